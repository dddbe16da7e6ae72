/*
 * Runs a single-screen scanner on a SurfaceView, with a torch toggle and a gallery path that
 * decodes a picked image and returns it under the "code" extra. setupViews initialises
 * CameraManager and creates the ScanController. onPause closes the camera driver and pauses the
 * scan animation, while onResume waits for the surface and resumes the animation. The gallery path
 * runs permission request, then ACTION_PICK, then QrImageDecoder, starting each step only on
 * RESULT_OK. Lifecycle callbacks touch views only when hasBinding() reports a binding.
 */
package com.telvono.travel.zxing

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityScanCodeBinding
import unnamed.CaptureHandler
import unnamed.ClickDebounce
import unnamed.PermissionLauncher
import unnamed.QrImageDecoder
import unnamed.CameraManager
import unnamed.ScanController

class ScanCodeOldActivity : BaseActivity<ActivityScanCodeBinding>(){
    private var scanController: ScanController? = null
    private var scanHelper: CaptureHandler? =null
    /**
     * Set once the surface exists and cleared when it is destroyed; onResume reads it to decide
     * whether it must wait for surfaceCreated.
     */
    private var surfaceReady = false
    /**
     * Holds the torch state locally. It starts false for each new activity and is never read back
     * from CameraManager.
     */
    private var torchOn = false

    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // A missing Uri or a decode exception leaves the screen open with no result. Unlike
            // ScanCodeActivity, no TYPE extra is added.
            val imageUri = result.data?.data ?: return@registerForActivityResult
            try {
                val qrCodeContent = QrImageDecoder.decode(this, imageUri)
                setResult(RESULT_OK, Intent().apply { putExtra("code", qrCodeContent) })
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            pickImageLauncher.launch(Intent(Intent.ACTION_PICK).apply { type = "image/*" })
        }
    }

    private fun onSurfaceHolderReady(holder: SurfaceHolder) {}

    /**
     * Flips torchOn first, then switches the flash and sets the label to R.string.open_light or
     * R.string.close_light.
     */
    private fun toggleTorch() {
        if (!torchOn) {
            torchOn = true
            CameraManager.get().turnOnFlash()
            binding.firstText.text = getString(R.string.open_light)
        } else {
            torchOn = false
            CameraManager.get().turnOffFlash()
            binding.firstText.text = getString(R.string.close_light)
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.imageView.setOnClickListener {
            finish()
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.firstText.setOnClickListener(ClickDebounce.debounce {
            toggleTorch()
        })

        binding.secondText.setOnClickListener {
            // Uses the same API-level choice of permissions as
            // ScanCodeActivity.requestStoragePermission.
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    PermissionLauncher.launchPermissionRequest(
                        permissionLauncher,
                        this,
                        getString(R.string.permission_refused),
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    PermissionLauncher.launchPermissionRequest(
                        permissionLauncher,
                        this,
                        getString(R.string.permission_refused),
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
                else -> {
                    PermissionLauncher.launchPermissionRequest(
                        permissionLauncher,
                        this,
                        getString(R.string.permission_refused),
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }

        // onPause and toggleTorch call CameraManager.get(), so init has to run before either
        // of them.
        CameraManager.init(application)
        // Cleared here so that the first onResume registers a surface callback instead of assuming
        // the surface is ready.
        surfaceReady = false
        scanController = ScanController(this)
    }

    override fun getInsetsTargetView(): View {
        return binding.imageView
    }

    override fun setupListeners() {}

    override fun onDestroy() {
        try {
            scanController?.shutdown()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        pickImageLauncher.unregister()
        permissionLauncher.unregister()
        // cancelAnimator runs only when a binding exists, after the controller shutdown and both
        // launchers are unregistered.
        if (hasBinding()) {
            binding.scanQQView.cancelAnimator()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // scanHelper is nulled after quitSynchronously, so no handler is kept across the pause.
        scanHelper?.quitSynchronously()
        scanHelper = null
        CameraManager.get().closeDriver()
        if (hasBinding()) {
            binding.scanQQView.pauseAnimator()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!hasBinding()) return

        val surfaceHolder = binding.surfaceView.holder
        if (surfaceReady) {
            onSurfaceHolderReady(surfaceHolder)
        } else {
            // Each resume that happens before the surface exists adds another callback. The
            // surfaceReady check in surfaceCreated lets only the first of them call
            // onSurfaceHolderReady.
            surfaceHolder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    if (!surfaceReady) {
                        surfaceReady = true
                        onSurfaceHolderReady(holder)
                    }
                }
                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
                // Removing the callback here means a later onResume finds surfaceReady false and
                // registers a fresh one.
                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    surfaceReady = false
                    holder.removeCallback(this)
                }
            })
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        }

        binding.scanQQView.resumeAnimator()
    }
}

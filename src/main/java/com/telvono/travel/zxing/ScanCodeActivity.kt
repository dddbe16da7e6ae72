/*
 * Hosts a two-page screen, ScanCodeFragment on page 0 and InviteCodeFragment on page 1, and hands
 * whatever is read back to the caller through setResult under the "code" extra before finishing. A
 * radio group and the ViewPager2 keep each other in step, and each switch recolours the header.
 * Picking an image runs in three steps: a permission request, then ACTION_PICK, then
 * QrImageDecoder, and each step starts only when the previous one returns RESULT_OK. Scan results
 * arrive through onBarcodeScanned and onCodeScanned, which both notify the ScanController given by
 * setScanController and then close the screen.
 */
package com.telvono.travel.zxing

import android.Manifest
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityScanQrcodeBinding
import com.telvono.travel.zxing.fragment.InviteCodeFragment
import com.telvono.travel.zxing.fragment.ScanCodeFragment
import com.google.zxing.Result
import unnamed.CaptureHandler
import unnamed.ClickDebounce
import unnamed.PermissionLauncher
import unnamed.QrImageDecoder
import unnamed.CameraManager
import unnamed.ScanController
import unnamed.ToastUtils2

class ScanCodeActivity : BaseActivity<ActivityScanQrcodeBinding>(){
    private var scanController: ScanController? = null
    private var scanHelper: CaptureHandler? = null
    private var codeType: Int = 0
    private var scanMode: Int = 0

    /**
     * Decodes the picked image and returns it with TYPE 0. A missing Uri or a decode exception
     * leaves the activity open with no result set, and the exception is only printed.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val imageUri = result.data?.data ?: return@registerForActivityResult
                try {
                    val qrCodeContent = QrImageDecoder.decode(this, imageUri)
                    setResult(RESULT_OK, Intent().apply {
                        putExtra("code", qrCodeContent)
                        putExtra("TYPE", 0)
                    })
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * Reached once PermissionLauncher reports back; any result code other than RESULT_OK ends the
     * flow quietly without opening the gallery.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                pickImageLauncher.launch(Intent(Intent.ACTION_PICK).apply { type = "image/*" })
            }
        }

    val supportsBackNav: Boolean get() = true
    val supportsScanFlow: Boolean get() = true
    /**
     * Exposes the current CaptureHandler as a plain Handler, so it is null before ensureScanHelper
     * and after releaseScanHelper.
     */
    val scanCallbackHandler: Handler? get() = scanHelper

    /**
     * Chooses permissions by API level: READ_MEDIA_IMAGES from TIRAMISU on, otherwise read and
     * write external storage, which the R branch and the fallback both pass. The refusal text
     * comes from R.string.permission_refused.
     */
    fun requestStoragePermission() {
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
    }

    override fun getInsetsTargetView(): View {
        return binding.space
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.imageView.setOnClickListener(ClickDebounce.debounce { finish() })
        binding.viewPager.run {
            // With only two pages, a limit of 1 keeps the other fragment created while either one
            // is shown.
            offscreenPageLimit = 1
            adapter = object : FragmentStateAdapter(this@ScanCodeActivity) {
                override fun getItemCount(): Int = 2
                override fun createFragment(position: Int): Fragment {
                    return if (position == 0) ScanCodeFragment() else InviteCodeFragment()
                }
            }
        }

        // rb_invite_code maps to page 1 and rb_scan_code to page 0. onPageSelected
        // applies the inverse mapping, and the two listeners trigger each other, so change both
        // together.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            val currentItem = binding.viewPager.currentItem
            when (checkedId) {
                R.id.rb_invite_code -> {
                    showScanTab()
                    // When onPageSelected checks this button, the pager is already on this page,
                    // so this guard skips setCurrentItem. Together with RadioGroup.check ignoring
                    // an id that is already checked, this stops the two listeners from calling
                    // each other forever.
                    if (currentItem != 1) {
                        binding.viewPager.setCurrentItem(1, false)
                    }
                }
                R.id.rb_scan_code -> {
                    showInviteTab()
                    if (currentItem != 0) {
                        binding.viewPager.setCurrentItem(0, false)
                    }
                }
            }
            ThinkingDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId)
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only 0 and 1 can arrive here, because getItemCount returns 2.
                val radioId = when (position) {
                    0 -> R.id.rb_scan_code
                    1 -> R.id.rb_invite_code
                    else -> 0
                }
                binding.radioGroup.check(radioId)
            }
        })
    }

    override fun setupListeners() {}

    /**
     * On empty text it shows a failure toast and finishes without calling setResult, so the caller
     * gets whatever result was set before, by default RESULT_CANCELED. Otherwise only "code" is
     * returned, with no TYPE extra.
     */
    fun onBarcodeScanned(result: Result) {
        scanController?.onScanResult()
        val text = result.text
        if (text == "") {
            ToastUtils2.show(this@ScanCodeActivity, R.string.QRcode_scan_failure)
        } else {
            setResult(RESULT_OK, Intent().apply {
                putExtra("code", text)
            })
        }
        finish()
    }

    /**
     * Follows the same flow as onBarcodeScanned for a plain string, but tags a non-empty result
     * with TYPE 2.
     */
    fun onCodeScanned(code: String) {
        scanController?.onScanResult()
        if (code == "") {
            ToastUtils2.show(this, R.string.QRcode_scan_failure)
        } else {
            setResult(RESULT_OK, Intent().apply {
                putExtra("code", code)
                putExtra("TYPE", 2)
            })
        }
        finish()
    }

    /**
     * Stored both here and on CameraManager, so a change made elsewhere can leave the two
     * copies out of step.
     */
    fun setScanMode(mode: Int) {
        scanMode = mode
        CameraManager.scanMode = mode
    }

    /**
     * Copies the value onto CameraManager in the same way setScanMode does.
     */
    fun setCodeType(type: Int) {
        codeType = type
        CameraManager.codeType = type
    }

    /**
     * Creates the CaptureHandler lazily; repeated calls reuse the same instance until
     * releaseScanHelper clears it.
     */
    fun ensureScanHelper() {
        if (scanHelper == null) {
            scanHelper = CaptureHandler(this)
        }
    }

    fun setScanController(controller: ScanController?) {
        scanController = controller
    }

    /**
     * quitSynchronously runs before the field is cleared, so the next ensureScanHelper builds a
     * new handler.
     */
    fun releaseScanHelper() {
        scanHelper?.quitSynchronously()
        scanHelper = null
    }

    /**
     * Sets a red icon, title and first button on a white bar, with the second button grey.
     * showInviteTab sets the opposite scheme, and the radio listener applies one of the two on
     * each selection.
     */
    fun showScanTab() {
        binding.imageView.imageTintList = ColorStateList.valueOf(getColor(R.color.ce00000))
        binding.textView.setTextColor(ContextCompat.getColor(this, R.color.ce00000))
        binding.linearLayout.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this,R.color.white))
        binding.secondRadioButton.setTextColor(ContextCompat.getColor(this, R.color.gray99))
        binding.firstRadioButton.setTextColor(ContextCompat.getColor(this, R.color.ce00000))

    }

    fun showInviteTab() {
        binding.imageView.imageTintList = ColorStateList.valueOf(getColor(R.color.white))
        binding.textView.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.linearLayout.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this,R.color.a333333))
        binding.secondRadioButton.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.firstRadioButton.setTextColor(ContextCompat.getColor(this, R.color.gray99))
    }


    /**
     * shutdown is wrapped so that a failure there still lets both launchers unregister and
     * super.onDestroy run.
     */
    override fun onDestroy() {
        try {
            scanController?.shutdown()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        pickImageLauncher.unregister()
        permissionLauncher.unregister()
        super.onDestroy()
    }
}

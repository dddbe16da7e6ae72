/*
 * Runs the camera preview used for code scanning, plus a torch toggle and a button that asks the
 * host for storage permission. initView sets up CameraManager and gives the host a ScanController.
 * Each onResume opens the camera once the surface exists, either at once or from a surface
 * callback. Each onPause releases the scan helper, stops the preview and closes the driver.
 * surfaceReady is shared by onResume and the callback, so the camera opens once per resume.
 * flashOn outlives a pause, so the lamp is restored when the camera reopens.
 */
package com.telvono.travel.zxing.fragment

import android.graphics.Point
import android.os.Bundle
import android.view.SurfaceHolder
import android.widget.Space
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.base.BaseFragment
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.databinding.FragmentScanCodeBinding
import com.telvono.travel.zxing.ScanCodeActivity
import java.util.concurrent.atomic.AtomicInteger
import unnamed.CameraManager
import unnamed.ScanController
import unnamed.debounce
import unnamed.dp2px

class ScanCodeFragment : BaseFragment<FragmentScanCodeBinding>() {
    /**
     * True from surfaceCreated until surfaceDestroyed. It is reset in initView because a new view
     * brings a new surface.
     */
    private var surfaceReady = false
    private var flashOn: Boolean = false
    override fun getHeaderView(): Space = binding.space

    override fun onResume() {
        super.onResume()
        if (!hasBinding()) return
        val surfaceHolder = binding.surfaceView.holder
        if (surfaceReady) {
            initCamera(surfaceHolder)
        } else {
            // The surface does not exist yet, so opening the camera is deferred until it is
            // created.
            surfaceHolder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    if (!surfaceReady) {
                        surfaceReady = true
                        initCamera(holder)
                    }
                }

                override fun surfaceChanged(
                    holder: SurfaceHolder,
                    format: Int,
                    width: Int,
                    height: Int
                ) {
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    surfaceReady = false
                    // The callback removes itself here, so a later resume registers a fresh one
                    // instead of stacking listeners.
                    holder.removeCallback(this)
                }
            })
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        }
        binding.scanView.resumeAnimator()
    }

    private fun initCamera(holder: SurfaceHolder) {
        try {
            CameraManager.getInstance().openDriver(holder)
            // onPause closes the driver, which turns the torch off; a lamp left on comes back.
            if (flashOn) CameraManager.getInstance().turnOnFlash()
            val point: Point = CameraManager.getInstance().cameraResolution
            val y: AtomicInteger = AtomicInteger(point.y)
            val x: AtomicInteger = AtomicInteger(point.x)
            // Scale the 300dp scan box from view size to camera resolution
            val viewHeight = requireContext().dp2px(300f)
            // Example: with x=1920, y=1080, 300dp at 900px and a layout of 1080x2000, y1 =
            // 1080*900/1080 = 900 and x1 = 900*1920/2000 = 864, with integer division truncating.
            // A layout of zero size throws ArithmeticException, which the catch below absorbs.
            val y1 = y.get() * viewHeight / binding.relativeLayout.width
            val x1 = viewHeight * x.get() / binding.relativeLayout.height
            (activity as ScanCodeActivity).setCodeType(y1)
            (activity as ScanCodeActivity).setScanMode(x1)
        } catch (ioe: Exception) {
            // A failure here returns before ensureScanHelper, so no helper is set up until a later
            // resume succeeds.
            return
        }
        (activity as ScanCodeActivity).ensureScanHelper()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.textView.setOnClickListener(debounce {
            toggleFlash()
        })
        binding.linearLayout.setOnClickListener {
            (activity as ScanCodeActivity).requestStoragePermission()
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
        CameraManager.init(TravelApplication.getInstance())
        surfaceReady = false
        (activity as ScanCodeActivity).setScanController(ScanController(activity))
    }

    /**
     * The label switches to the opposite action, so it reads "close" while the lamp is lit.
     */
    private fun toggleFlash() {
        if (!flashOn) {
            flashOn = true
            CameraManager.getInstance().turnOnFlash()
            binding.textView.text = getString(R.string.scan_close_lamp_str)
        } else {
            flashOn = false
            CameraManager.getInstance().turnOffFlash()
            binding.textView.text = getString(R.string.scan_open_lamp_str)
        }
    }

    override fun onDestroyView() {
        // The binding may already be gone, so the animator is only cancelled when it still exists.
        if (hasBinding()) binding.scanView.cancelAnimator()
        super.onDestroyView()

    }

    override fun onPause() {
        super.onPause()
        (activity as ScanCodeActivity).releaseScanHelper()
        CameraManager.getInstance().stopPreview()
        CameraManager.getInstance().closeDriver()
        if (hasBinding()) binding.scanView.pauseAnimator()
    }
}

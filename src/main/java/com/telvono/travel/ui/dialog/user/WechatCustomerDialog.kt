/*
 * Shows a full-screen, centered dialog that loads an image from the given content string. Tapping
 * the close icon dismisses it. A long press captures the container view as a bitmap and, once
 * storage permission is granted, passes it to the view model to save. The view model's boolean
 * result is observed to show a toast and then dismiss. The last captured bitmap is kept in a field
 * so it can be recycled on destroy.
 */
package com.telvono.travel.ui.dialog.user

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.telvono.travel.R
import com.telvono.travel.databinding.DialogWechatCustomerBinding
import com.telvono.travel.viewmodel.dialog.plan.QrcodeScanViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BitmapUtils
import unnamed.PermissionCallback
import unnamed.debounce
import unnamed.load
import unnamed.showToastRes

/**
 * 微信客服
 */
@AndroidEntryPoint
class WechatCustomerDialog : Hilt_WechatCustomerDialog<DialogWechatCustomerBinding>() {
    private val viewModel: QrcodeScanViewModel by viewModels()
    /**
     * Set by newInstance before the dialog is shown; it stays empty otherwise.
     */
    private var qrContent: String = ""
    private var previewBitmap: Bitmap? = null

    companion object {
        fun newInstance(qrContent: String): WechatCustomerDialog {
            return WechatCustomerDialog().apply {
                this.qrContent = qrContent
            }
        }
    }

    override fun getDialogHeight(): Int = LinearLayout.LayoutParams.MATCH_PARENT
    override fun getDialogWidth(): Int = LinearLayout.LayoutParams.MATCH_PARENT
    override fun getDialogGravity(): Int = Gravity.CENTER
    override fun getDialogAnimations(): Int = R.style.CenterScale_Dialog
    override fun isFullScreen(): Boolean = true
    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivCode.load(qrContent)

        // Tapping the close icon closes the dialog. Debounce drops rapid repeat taps.
        binding.ivCancel.setOnClickListener(debounce {
            dismissAllowingStateLoss()
        })


        binding.layoutContainer.setOnLongClickListener {
            // Captures the container as it is currently drawn; a null result skips the permission
            // request.
            previewBitmap = BitmapUtils.INSTANCE.captureView(binding.layoutContainer)
            previewBitmap?.let {
                requestStoragePermission(object : PermissionCallback {
                    override fun onGranted() {
                        viewModel.saveBitmap(requireContext(), previewBitmap)
                    }

                    override fun onDenied() {
                        showToastRes(context, R.string.something_error)
                    }

                })
            }
            // Returning true consumes the long press, so no click is delivered afterwards.
            true
        }
    }

    override fun afterViewCreated() {
        // The observer is tied to this fragment's lifecycle, and every result, whether true or
        // false, shows a toast and then closes the dialog.
        viewModel.booleanLiveData.observe(this) {
            showToastRes(activity, if (it) R.string.save_bitmap_success else R.string.save_bitmap_failed)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        // Frees the pixels of the most recent capture before the fragment goes away.
        previewBitmap?.recycle()
        super.onDestroy()
    }
}

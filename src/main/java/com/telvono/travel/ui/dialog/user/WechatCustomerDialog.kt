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
import unnamed.ShareListener
import unnamed.debounce
import unnamed.load
import unnamed.show

/**
 * 微信客服
 */
@AndroidEntryPoint
class WechatCustomerDialog : BaseBottomDialog<DialogWechatCustomerBinding>() {
    private val viewModel: QrcodeScanViewModel by viewModels()
    private var qrContent: String = ""
    private var previewBitmap: Bitmap? = null

    companion object {
        fun newInstance(qrContent: String): WechatCustomerDialog {
            return WechatCustomerDialog().apply {
                this.qrContent = qrContent
            }
        }
    }

    override val dialogHeight: Int = LinearLayout.LayoutParams.MATCH_PARENT
    override val dialogWidth: Int = LinearLayout.LayoutParams.MATCH_PARENT
    override val dialogGravity: Int = Gravity.CENTER
    override val dialogAnimations: Int = R.style.CenterScale_Dialog
    override val isFullScreen: Boolean = true
    override val isCancelableOnTouchOutside: Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        binding.avatarImage.load(qrContent)

        // Tapping the QR image closes the dialog. Debounce drops rapid repeat taps.
        binding.qrImage.setOnClickListener(debounce {
            dismissAllowingStateLoss()
        })


        binding.containerLayout.setOnLongClickListener {
            // Snapshots the whole container as currently drawn, so the saved image matches what
            // the user sees.
            previewBitmap = BitmapUtils.captureView(binding.containerLayout)
            previewBitmap?.let {
                shareBitmap(object : ShareListener {
                    override fun saveBitmap() {
                        viewModel.saveBitmap(requireContext(), previewBitmap)
                    }

                    override fun onFailure() {
                        context?.show(R.string.something_error)
                    }

                })
            }
            // Returning true consumes the long press, so no click is delivered after it.
            true
        }
    }

    override fun afterViewCreated() {
        viewModel.booleanLiveData.observe(this) {
            activity?.show(if (it) R.string.save_bitmap_success else R.string.save_bitmap_failed)
            // Closes the dialog after every save result, success or failure.
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        // Frees the capture from the last long press before teardown. It is null if the user never
        // long-pressed.
        previewBitmap?.recycle()
        super.onDestroy()
    }
}

/*
 * A full-screen dialog anchored to the bottom that slides in from right to left. It offers two tap
 * targets. Tapping the image closes it silently. Tapping the result text logs an "upload" click,
 * closes the dialog and then notifies the caller's callback.
 */
package com.telvono.travel.ui.dialog.travel

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogImageRecognizeBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Callback2
import unnamed.ClickUtils

@AndroidEntryPoint
class ImageRecognizeDialog : BaseDialog<DialogImageRecognizeBinding>() {

    override fun getDialogAnimations(): Int = R.style.DialogTransRightToLeft

    override fun isFullScreen() = true

    override fun isCancelableOnTouchOutside(): Boolean = true

    /**
     * A touch counts as inside only when it lands in containerLayout, because the window itself
     * fills the whole screen.
     */
    override fun isTouchInDialog(ev: MotionEvent) = isPointInView(binding.containerLayout, ev)

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * This is set only through newInstance. A dialog built directly keeps it null, so the upload
     * tap then just dismisses.
     */
    private var callback: Callback2<Any?>? = null

    override fun getTagName(): String = "图片上传弹窗"

    companion object {

        /**
         * 弹窗
         */
        fun newInstance(callback: Callback2<Any?>): ImageRecognizeDialog {
            val dialog = ImageRecognizeDialog()
            dialog.callback = callback
            return dialog
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.setupWindow()
        binding.imageView.setOnClickListener(
            ClickUtils.singleClick(
                block = {
                    dismissAllowingStateLoss()
                })
        )
        // The dialog is dismissed before the callback fires, and the callback always receives null
        // rather than any data.
        binding.resultText.setOnClickListener(
            ClickUtils.singleClick(
                block = {
                    trackPageClick("上传")
                    dismissAllowingStateLoss()
                    callback?.onResult(null)
                })
        )
    }
}

/*
 * Shows a full-screen hint dialog that slides in from the right and asks whether to end a
 * city-walk recording. The caller passes a callback through FACTORY.newInstance. "结束记录" fires that
 * callback and dismisses the dialog, while "继续记录" only dismisses it.
 */
package com.telvono.travel.ui.dialog.travel

import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogCitywalkHintBinding
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.ResourceUtils
import unnamed.loadImage

class CityWalkHintDialog : BaseDialog<DialogCitywalkHintBinding>() {

    /**
     * Only Factory.newInstance sets this. If it is still null, the ?. call skips the notification
     * and the dialog just closes.
     */
    private var resultCallback: Callback2<Any?>? = null

    override fun initView(savedInstanceState: Bundle?) {
        setupWindow()
        // 加载图片
        binding.iconView.loadImage(R.mipmap.ic_delete_confirm_logo)

        binding.titleText.text = ResourceUtils.getString(this, R.string.string_cityWalk_short_hint)

        // 点击 "结束记录"
        binding.hintText.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("结束记录")
            // The callback gets a null payload, because the call itself is the signal. It runs
            // before dismissal, while the dialog is still attached.
            resultCallback?.onResult(null)
            dismissAllowingStateLoss()
        })

        // 点击 "继续记录"
        binding.messageText.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("继续记录")
            dismissAllowingStateLoss()
        })
    }

    override fun isTouchInDialog(ev: MotionEvent): Boolean {
        // A touch counts as inside when it lands on either the content block or the icon. A touch
        // anywhere else is outside.
        return isPointInView(binding.contentLayout, ev) || isPointInView(binding.iconView, ev)
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogAnimations(): Int = R.style.dialog_from_right_anim
    override fun isFullScreen(): Boolean = true
    override fun isCancelableOnTouchOutside(): Boolean = true
    override fun getTagName(): String = "citywalk_里程时长提醒弹窗"

    class Factory {
        fun newInstance(callback: Callback2<Any?>): CityWalkHintDialog {
            val dialog = CityWalkHintDialog()
            dialog.resultCallback = callback
            return dialog
        }
    }

    companion object {
        val FACTORY = Factory()
    }
}

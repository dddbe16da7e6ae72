/*
 * Shows a bottom, full-screen dialog of the bill sharing rules. Its only behaviour is to close
 * when titleText is tapped.
 */
package com.telvono.travel.ui.dialog.bill

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.WindowManager

import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogBillSharingBinding

import unnamed.ClickDebounce

/**
 * 消费分摊规则
 */
class BillSharingRuleDialog : BaseDialog<DialogBillSharingBinding>() {

    override fun getDialogAnimations(): Int = R.style.BaseDialogAnim

    /**
     * Only contentLayout counts as inside the dialog for touch handling.
     */
    override fun isTouchInDialog(event: MotionEvent): Boolean {
        return isPointInView(binding.contentLayout, event)
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun initView(savedInstanceState: Bundle?) {
        // dismissAllowingStateLoss closes the dialog even if the host's state has already been
        // saved.
        binding.titleText.setOnClickListener(ClickDebounce.debounce {
            dismissAllowingStateLoss()
        })
    }
}

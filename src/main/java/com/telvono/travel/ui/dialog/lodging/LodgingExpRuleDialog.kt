/*
 * Shows an expense rule page in a full-screen dialog that slides in from the bottom. initView
 * loads the close icon and makes a tap on the tvLodgingCheckinHomerule view dismiss the dialog,
 * with the handler passed through ClickDebounce.wrap.
 */
package com.telvono.travel.ui.dialog.lodging

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogLodgingExpRuleBinding
import unnamed.ClickDebounce
import unnamed.ImageLoader

class LodgingExpRuleDialog : BaseDialog<DialogLodgingExpRuleBinding>() {
    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogAnimations(): Int = R.style.SlideDialogAnimation
    override fun isFullScreen() = true
    override fun getDialogGravity() = Gravity.BOTTOM
    /**
     * Only touches inside the scroll view count as inside the dialog. Any other touch can dismiss
     * it.
     */
    override fun isTouchInDialog(event: MotionEvent) = isPointInView(binding.lodgingExpCheckinScrollview, event)
    override fun isCancelableOnTouchOutside() = true
    override fun initView(savedInstanceState: Bundle?) {
        ImageLoader.load(binding.ivLodgingExpCheckinClose, R.drawable.app_icon_expense_rule_title_close)
        binding.tvLodgingCheckinHomerule.setOnClickListener(ClickDebounce.wrap {
            // dismissAllowingStateLoss lets the dismiss go through even after the fragment's state
            // has been saved.
            dismissAllowingStateLoss()
        })
    }
}

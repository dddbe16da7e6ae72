/*
 * Shows a bottom sheet telling the user their membership has ended, with a single renew button
 * that logs the tap, opens a membership purchase screen and then closes the sheet. The class keeps
 * no state of its own; all behaviour is wired up in initView.
 */
package com.telvono.travel.ui.dialog.vip

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogMembershipExpiredBinding
import com.telvono.travel.ui.activity.vip.VipActivity
import com.telvono.travel.ui.activity.vip.VipNewActivity
import unnamed.AppPrefs
import unnamed.ClickDebounce

class MembershipExpiredDialog : BaseDialog<DialogMembershipExpiredBinding>() {

    companion object {
        fun newInstance(): MembershipExpiredDialog = MembershipExpiredDialog()
    }

    /**
     * The close click is logged only for touches outside the dialog. Only touches inside binding.imageView count as
     * inside the dialog.
     */
    override fun isTouchInDialog(event: MotionEvent?): Boolean {
        val inDialog = isPointInView(binding.imageView, event)
        if (!inDialog) trackPageClick("关闭")
        return inDialog
    }

    override fun getDialogAnimations(): Int = R.style.AnimationBottomDialog

    override fun isFullScreen(): Boolean = true

    override fun isCancelable(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getTagName(): String = "会员过期弹窗"

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun initView(savedInstanceState: Bundle?) {
        trackPageView()
        binding.textView.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("立即续费")
            val entity = AppPrefs.getRechargeStrategy()
            // A missing strategy and a missing vipModelType both fall back to 1, so only an
            // explicit 2 chooses VipNewActivity; every other value opens VipActivity. Both are
            // started with 13.
            val type = entity?.getExtendInt("vipModelType") ?: 1
            if (type == 2) {
                VipNewActivity.start(context, 13)
            } else {
                VipActivity.launch(context, 13)
            }
            dismissAllowingStateLoss()
        })
    }
}

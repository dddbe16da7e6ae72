/*
 * Shows a bottom dialog for a plan opened through a share code, with the code placed in
 * cancelText's string and the title in confirmText. Tapping messageText tracks the click, passes
 * the tapped view to the listener from setConfirmListener and dismisses. Tapping contentLayout
 * tracks a cancel and dismisses. Both paths go through ClickDebounce.wrap.
 */
package com.telvono.travel.ui.dialog.travel

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogShareComeInBinding
import unnamed.ClickDebounce

class ShareComeInDialog : BaseDialog<DialogShareComeInBinding>() {
    private var confirmListener: View.OnClickListener? = null
    private var title: String = ""
    private var shareCode: String = ""

    fun setConfirmListener(confirmListener: View.OnClickListener?): ShareComeInDialog {
        this.confirmListener = confirmListener
        return this
    }

    companion object {
        /**
         * Sets title and shareCode as plain fields, so create must be used before showing for the
         * texts to be filled.
         */
        fun create(title: String, shareCode: String): ShareComeInDialog {
            val d = ShareComeInDialog()
            d.title = title
            d.shareCode = shareCode
            return d
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            cancelText.text = getString(R.string.plan_share_code_come_in, shareCode)
            confirmText.text = title
            messageText.setOnClickListener(
                ClickDebounce.wrap {
                    trackPageClick("查看计划")
                    // The listener runs before dismissal and receives the tapped messageText.
                    confirmListener?.onClick(it)
                    dismissAllowingStateLoss()
                }
            )
            // An empty handler makes iconLayout clickable, so its taps are consumed and trigger
            // nothing.
            iconLayout.setOnClickListener(
                ClickDebounce.wrap {}
            )
            contentLayout.setOnClickListener(
                ClickDebounce.wrap {
                    trackPageClick("取消（点击蒙层）")
                    dismissAllowingStateLoss()
                }
            )
        }
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogAnimations(): Int {
        return R.style.DialogBottom
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun getTagName(): String {
        return "计划_分享查看弹窗"
    }
}

/*
 * Shows a bottom sheet prompting the user to buy a membership, with a cancel button that closes it
 * and a buy button that opens VipDialogActivity. The type passed to newInstance is kept in a field
 * and read in initView, so setType must run before the view is built.
 */
package com.telvono.travel.ui.dialog.vip

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogVipBinding
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import unnamed.ClickDebounce
import unnamed.ImageLoader

/**
 * 无体验次数会员提示弹窗
 */
class VipDialog : BaseDialog<DialogVipBinding>() {

    companion object {
        fun newInstance(type: Int): VipDialog {
            return VipDialog().apply {
                setType(type)
            }
        }
    }

    private var type = 0
    fun setType(t: Int) = run { type = t }

    override fun isTouchInDialog(event: MotionEvent?): Boolean {
        // A touch inside either binding.layoutRechargeContainer or binding.ivImage counts as inside the dialog.
        return isPointInView(binding.layoutRechargeContainer, event) || isPointInView(binding.ivImage, event)
    }

    override fun getDialogAnimations(): Int = R.style.AnimationBottomDialog

    override fun isFullScreen(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getTagName(): String = "无体验次数提示弹窗"

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView(savedInstanceState: Bundle?) {
        trackPageView()
        ImageLoader.loadImage(binding.ivImage, R.mipmap.dialog_icon_vip)
        // Only type 14 shows the extra line; any other type, including the default 0, leaves
        // binding.tvBuy empty.
        val vipText = if (type == 14) {
            getString(R.string.vip_show_all_answer)
        } else {
            ""
        }
        binding.tvBuy.text = vipText
        binding.tvTitle.text = getString(R.string.vip_click_buy)
        binding.tvOldMoney.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("取消")
            dismissAllowingStateLoss()
        })
        // Unlike the cancel button, this one logs and starts the activity but does not dismiss the
        // dialog.
        binding.tvPrice.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("去开通")
            VipDialogActivity.start(context, 14)
        })
    }
}

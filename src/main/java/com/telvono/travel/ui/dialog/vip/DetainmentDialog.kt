/*
 * Shows a bottom sheet built around an image supplied by the caller, with buttons to decline an
 * offer, accept it, or read the service agreement. newInstance stores the drawable, and the
 * chained setters store click listeners that the buttons look up only when tapped, so a listener
 * set after showing but before a tap is still used. initView dismisses at once when no drawable is
 * present, and onDismiss drops the drawable reference.
 */
package com.telvono.travel.ui.dialog.vip

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogDetainmentBinding
import com.telvono.travel.ui.activity.WebViewActivity
import unnamed.ClickDebounce
import unnamed.DensityUtils
import unnamed.ResourceUtils

class DetainmentDialog : BaseDialog<DialogDetainmentBinding>() {

    companion object {
        private fun getAbandonListener(dialog: DetainmentDialog) = dialog.abandonListener
        private fun getExclusiveListener(dialog: DetainmentDialog) = dialog.exclusiveListener
        private fun setImageDrawable(dialog: DetainmentDialog, d: Drawable?) = run { dialog.imageDrawable = d }

        fun newInstance(draw: Drawable): DetainmentDialog {
            return DetainmentDialog().apply {
                setImageDrawable(this, draw)
            }
        }
    }
    private var imageDrawable: Drawable? = null
    private var exclusiveListener: View.OnClickListener? = null
    private var abandonListener: View.OnClickListener? = null

    //放弃优惠
    fun setAbandonListener(listener: View.OnClickListener?) = apply {
        this.abandonListener = listener
    }

    //特惠开通
    fun setExclusiveListener(listener: View.OnClickListener?) = apply {
        this.exclusiveListener = listener
    }

    override fun getDialogAnimations() = R.style.AnimationBottomDialog

    override fun isFullScreen() = true

    override fun isCancelableOnTouchOutside() = true

    override fun isDialogCancelable() = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        imageDrawable = null
    }

    override fun getDialogGravity() = Gravity.BOTTOM

    override fun getDialogHeight() = WindowManager.LayoutParams.MATCH_PARENT

    override fun getTagName() = "挽留弹窗"

    override fun getDialogWidth() = WindowManager.LayoutParams.MATCH_PARENT

    override fun initView(savedInstanceState: Bundle?) {
        trackPageView()
        if (imageDrawable == null) {
            dismissAllowingStateLoss()
            return
        }

        if (imageDrawable != null) {
            // The image is stretched to the full screen width and its height is scaled by the same
            // factor: a 1080×1620 drawable on a 720-pixel-wide screen gives a scale of 1.5 and a
            // height of 1080.
            val scale = imageDrawable!!.intrinsicWidth.toDouble() / DensityUtils.screenWidth(this)
            val height = imageDrawable!!.intrinsicHeight.toDouble() / scale
            val lp = binding.icon.layoutParams
            lp.width = DensityUtils.screenWidth(this)
            lp.height = height.toInt()
            binding.icon.layoutParams = lp
            binding.icon.setImageDrawable(imageDrawable)
        }
        binding.txRestar.text = ResourceUtils.getString(this, R.string.xieyi)

        // Each offer button logs its click, runs the caller's listener if one is set, then
        // dismisses, so the listener runs while the dialog is still showing.
        binding.txStay.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("放弃优惠")
            getAbandonListener(this)?.onClick(it)
            dismissAllowingStateLoss()
        })
        binding.txTitle.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("特惠开通")
            getExclusiveListener(this)?.onClick(it)
            dismissAllowingStateLoss()
        })
        // Opening the agreement leaves the dialog open, so the user comes back to the same offer.
        binding.txRestar.setOnClickListener(ClickDebounce.debounce {
            // 服务协议
            WebViewActivity.launch(
                context, "https://www.agreement.example/app/pro_service_agreement.html"
            )
        })
    }

}

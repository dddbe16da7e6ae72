/*
 * A bottom-anchored dialog that fills the width, wraps its height, animates vertically and closes
 * on an outside touch or a title tap. initView sizes the image from the screen width so that it
 * keeps a fixed aspect ratio.
 */
package com.telvono.travel.ui.dialog.publish

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogPublishExplainBinding
import unnamed.ClickUtils
import unnamed.DensityUtils

class PublishExplainDialog: BaseDialog<DialogPublishExplainBinding>() {
    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogAnimations(): Int {
        return R.style.AnimVertical
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This leaves 42dp of horizontal margin, so a 1080px screen at density 3 gives 1080 − 126
        // = 954px.
        val imageWidth = DensityUtils.screenWidth(context) - DensityUtils.dp(this, 42f)
        val lp = binding.imageView.layoutParams
        lp.width = imageWidth
        // The height is about 0.867 of the width, so 954px wide gives 826px tall after truncation.
        lp.height = (imageWidth.toDouble() * 0.8665338645418327).toInt()
        binding.imageView.layoutParams = lp
        binding.titleText.setOnClickListener(ClickUtils.singleClickListener {
            // dismissAllowingStateLoss avoids the exception that dismiss would throw after state
            // is saved.
            dismissAllowingStateLoss()
        })
    }

    companion object
}

/*
 * Shows a fixed-size full-screen dialog with three tap targets: the content text opens the
 * configured feedback page in a web view, the icon routes to "application_mall", and the title
 * only closes the dialog. Every handler is debounced and ends by dismissing with state loss
 * allowed.
 */
package com.telvono.travel.ui.dialog.user

import android.os.Bundle
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogEvaluateBinding
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.ui.activity.WebViewActivity
import unnamed.ActivityRouter
import unnamed.ClickUtils
import unnamed.DensityUtils

class EvaluateDialog : BaseDialog<DialogEvaluateBinding>() {

    companion object {
        fun newInstance(): EvaluateDialog = EvaluateDialog()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Opens the feedback page when one is configured
        binding.contentText.setOnClickListener(ClickUtils.debounce {
            val url = ServerConfig.instance.getUserFeedBackUrl()
            if(!url.isNullOrEmpty()) {
                WebViewActivity.launch(context, url)
            }
            // Runs even when no URL is configured, so the tap always closes the dialog.
            dismissAllowingStateLoss()
        })
        binding.icon.setOnClickListener(ClickUtils.debounce {
            // Copying the nullable fragment context into a local keeps the null check valid for
            // the navigate call.
            val context = context
            if (context != null) {
                ActivityRouter.navigate(context, "application_mall", null)
            }
            dismissAllowingStateLoss()
        })
        binding.titleText.setOnClickListener(ClickUtils.debounce {
            dismissAllowingStateLoss()
        })
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun getDialogWidth(): Int {
        // 312 dp scales with screen density, so at density 2.0 the width is 624 px.
        return DensityUtils.dpToPx(this, 312.0f)
    }
    override fun getDialogHeight(): Int {
        return DensityUtils.dpToPx(this, 411.0f)
    }

}

/*
 * Shows a centered, full-screen warning or info dialog that is configured through chained setters
 * before it is shown. type selects the header text and tint, message fills a scrollable body, and
 * title becomes the confirm button's text. Touches outside contentLayout may cancel it; confirming
 * calls the listener and then dismisses.
 */
package com.telvono.travel.ui.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogTipsBinding
import unnamed.ClickDebounce
import unnamed.ImageLoader

class TipsDialog : BaseDialog<DialogTipsBinding>() {

    /**
     * 0 selects the warning header with red tint; any other value selects the info header with
     * blue tint.
     */
    private var type = 0
    private var message: CharSequence? = null
    /**
     * Shown on confirmButton, not on titleText.
     */
    private var title: String? = null
    private var confirmListener: View.OnClickListener? = null

    fun setType(type: Int): TipsDialog {
        this.type = type
        return this
    }

    fun setMessage(message: CharSequence?): TipsDialog {
        this.message = message
        return this
    }

    fun setConfirmListener(listener: View.OnClickListener?): TipsDialog {
        confirmListener = listener
        return this
    }

    fun setTitle(title: String?): TipsDialog {
        this.title = title
        return this
    }

    override fun getDialogAnimations(): Int {
        return R.style.PopupAnimationStyle
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun isTouchInDialog(event: MotionEvent): Boolean {
        // contentLayout's bounds decide which touches count as inside the dialog for outside-touch
        // cancelling.
        return isPointInView(binding.contentLayout, event)
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImageLoader.load(binding.iconView, R.drawable.ic_icon)

        binding.tipsText.text = message
        binding.tipsText.text = message
        // Lets a long message scroll within the TextView.
        binding.tipsText.movementMethod = ScrollingMovementMethod()

        binding.confirmButton.text = title
        if (type == 0) {
            binding.titleText.text = getString(R.string.title_tips_warning)
            binding.titleText.backgroundTintList =
                ColorStateList.valueOf(requireContext().getColor(R.color.tip_red))
        } else {
            binding.titleText.text = getString(R.string.tip_text)
            binding.titleText.backgroundTintList =
                ColorStateList.valueOf(requireContext().getColor(R.color.tip_blue))
        }

        binding.confirmButton.setOnClickListener(ClickDebounce.debounce {
            // The listener runs before the dismiss.
            confirmListener?.onClick(it)
            dismissAllowingStateLoss()
        })
    }
}

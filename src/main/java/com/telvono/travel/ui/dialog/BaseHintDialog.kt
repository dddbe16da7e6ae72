/*
 * Bottom-anchored, full-screen hint dialog that shows a caller-supplied message and a fixed icon,
 * with an optional clickable disclaimer line. Callers create it through newInstance, which fixes
 * mode, and may chain setMessage before showing it, because initView copies both fields into the
 * views only once. Tapping titleText dismisses it, and the isTouchInDialog hook judges touches
 * against leftLayout alone.
 */
package com.telvono.travel.ui.dialog

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogBaseHintBinding
import com.telvono.travel.ui.activity.WebViewActivity
import unnamed.SpanTextBuilder
import unnamed.debounceClickListener
import unnamed.loadImage

class BaseHintDialog : BaseDialog<DialogBaseHintBinding>() {

    /**
     * Read only in initView, so setMessage must run before the view is created; a later call does
     * not change the text already shown.
     */
    private var message: CharSequence? = null
    /**
     * Set only by newInstance; the default 0 skips the disclaimer block in initView.
     */
    private var mode: Int = 0

    fun setMessage(message: CharSequence?): BaseHintDialog {
        this.message = message
        return this
    }

    /**
     * Answers the BaseDialog hook with the bounds of leftLayout only, so a touch anywhere else on
     * the full-screen window does not count as inside the dialog.
     */
    override fun isTouchInDialog(event: MotionEvent): Boolean {
        return isPointInView(binding.leftLayout, event)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.firstText.text = message
        binding.iconImage.loadImage(R.mipmap.ic_vip)
        // Only mode 1 fills and shows thirdText. Any other mode leaves it as the layout defines
        // it.
        when(mode){
            1 -> {
                binding.thirdText.visibility = View.VISIBLE
                val spanText = SpanTextBuilder.from(requireContext(), requireContext().getString(R.string.dialog_app_mixed_home_disclaimer_third))
                    .append(requireContext().getString(R.string.dialog_app_mixed_home_disclaimer_fourth))
                    .setClickSpan(object:ClickableSpan(){
                        override fun onClick(widget: View) {
                            WebViewActivity.launch(context, "https://www.app.example/android/ai-agreement.html")
                        }
                        override fun updateDrawState(ds: TextPaint) {
                            // Draws the clickable part in the theme color and drops the default
                            // link underline.
                            ds.color = ContextCompat.getColor(requireContext(), R.color.COLOR_THEME)
                            ds.isUnderlineText = false
                        }
                    }).create()
                // Without LinkMovementMethod the TextView does not route taps to the
                // ClickableSpan, so onClick would never fire.
                binding.thirdText.movementMethod = LinkMovementMethod.getInstance()
                binding.thirdText.text = spanText
            }
        }
        binding.titleText.setOnClickListener(debounceClickListener {
            // dismissAllowingStateLoss avoids the exception that plain dismiss throws when the
            // host state has already been saved.
            this.dismissAllowingStateLoss()
        })

    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun getDialogAnimations(): Int {
        return R.style.DialogSlideAnimFade
    }


    companion object Factory {
        fun newInstance(mode: Int): BaseHintDialog {
            return BaseHintDialog().apply {
                this.mode = mode
            }
        }
    }


}

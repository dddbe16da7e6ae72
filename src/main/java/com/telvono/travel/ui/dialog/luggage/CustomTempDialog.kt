/*
 * Collects a custom template name in a full-screen, bottom-anchored dialog, where
 * LengthLimitWatcher caps input at 16 grapheme clusters and refreshes a counter on each edit.
 * Tapping textView1 trims the text, then either shows a toast for a blank name or hands the name
 * to the callback and dismisses. slideTo lifts the input container while the keyboard is up.
 */
package com.telvono.travel.ui.dialog.luggage

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.telvono.travel.R
import com.telvono.travel.databinding.DialogCustomTempBinding
import com.telvono.travel.utils.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.DensityUtils
import unnamed.EmojiGraphemeSplitter
import unnamed.StringUtils
import unnamed.ToastUtils2

@AndroidEntryPoint
class CustomTempDialog : Hilt_CustomTempDialog<DialogCustomTempBinding>() {

    /**
     * Null until setCallback runs; without it a valid confirm tap only dismisses.
     */
    private var callback: Callback2<Any?>? = null


    /**
     * The start value is the container's current translation, so each call eases from where the
     * container is now.
     */
    private fun slideTo(bottom: Int) {
        val animator =
            ObjectAnimator.ofFloat(
                binding.linearLayout,
                "translationY",
                binding.linearLayout.translationY,
                bottom.toFloat()
            )
        animator.duration = 200
        animator.start()
    }

    override fun isTouchInDialog(event: MotionEvent): Boolean {
        return isPointInView(binding.linearLayout, event)
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    fun setCallback(callback: Callback2<Any?>): CustomTempDialog {
        this.callback = callback
        return this
    }

    override fun getDialogAnimations(): Int {
        return R.style.dialog_from_right_anim
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isDialogCancelable(): Boolean {
        return true
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The watcher keeps the dialog so it can update textView2's counter from afterTextChanged.
        this.binding.editText.addTextChangedListener(
            LengthLimitWatcher(
                16,
                this.binding.editText,
                this
            )
        )
        this.binding.textView1.setOnClickListener(
            ClickDebounce.debounce {
                // Only the trimmed text is checked and delivered, so "  abc " arrives as "abc" and
                // a name of only spaces counts as empty.
                val trim = StringUtils.trim(
                    this.binding.editText.text.toString()
                ).toString()
                // A blank name leaves the dialog open so the user can retry.
                if (trim.isEmpty()) {
                    ToastUtils2.showToast(
                        this.getActivity(),
                        this.getString(R.string.enter_custom_template_name)
                    )
                } else {
                    if (callback != null) {
                        callback!!.onResult(trim);
                    }
                    // dismissAllowingStateLoss lets the dismissal go through even after the state
                    // has been saved.
                    this.dismissAllowingStateLoss()
                }
            }
        )
        // Lift the input area while the soft keyboard is shown.
        KeyboardUtils.registerKeyboardListener(
            dialog?.window,
            object : KeyboardUtils.OnKeyboardListener {
                override fun onShow() {
                    // A negative translation moves the container up; at a density where 130dp is
                    // 390px the target is -390.
                    this@CustomTempDialog.slideTo(
                        -DensityUtils.dp2px(
                            this@CustomTempDialog,
                            130.0f
                        )
                    )
                }

                override fun onDismiss() {
                    this@CustomTempDialog.slideTo(0)
                }
            })
    }


    // Restores the previous text when an edit pushes the grapheme count past the limit.
    class LengthLimitWatcher(
        private val limit: Int,
        private val view: TextView,
        private val dialog: CustomTempDialog
    ) : TextWatcher {

        /**
         * The last accepted text, put back when an edit goes over the limit.
         */
        private var previousText: String = ""

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            previousText = s.toString()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            // Counts grapheme clusters rather than chars, so an emoji made of several code units
            // counts once.
            val graphemeLength = if (s.isNotEmpty()) {
                EmojiGraphemeSplitter.countGraphemes(s)
            } else {
                0
            }

            dialog.binding.textView2.text = dialog.getString(R.string.x_16, graphemeLength, 16)

            // A limit of 0 turns the check off, and only the counter is updated.
            if (limit != 0 && graphemeLength > limit) {
                // Moves the caret back by the number of chars the edit added: with previousText
                // "abc" and a two-char paste at the end, s.length is 5 and selectionStart 5,
                // giving 5 - 5 + 3 = 3.
                var selection = view.selectionStart - s.length + previousText.length
                // Together with the clamp below, this keeps the index within
                // 0..previousText.length so setSelection gets a valid position.
                if (selection < 0) {
                    selection = 0
                }
                view.text = previousText
                if (view is EditText) {
                    view.setSelection(if (selection > previousText.length) previousText.length else selection)
                }
            } else {
                // Each accepted edit becomes the new fallback.
                previousText = s.toString()
            }
        }
    }
}

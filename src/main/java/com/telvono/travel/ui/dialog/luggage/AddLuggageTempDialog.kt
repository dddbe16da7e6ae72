/*
 * A full-screen dialog that sits at the bottom of the screen and collects a luggage template name.
 * It caps the name at 16 graphemes, inserts a LuggageTempEntity through LuggageTempViewModel and
 * passes the saved entity to the callback given to create. initView wires the length guard, the
 * submit button and a keyboard listener that lifts the content while the keyboard is up.
 * afterViewCreated observes the insert result, which hides the loading indicator and then either
 * delivers the result and dismisses or shows an error toast.
 */
package com.telvono.travel.ui.dialog.luggage

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogAddLuggageTempBinding
import com.telvono.travel.entity.luggage.LuggageTempEntity
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.activity.luggage.LuggageTempViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.ServerClock
import unnamed.EmojiGraphemeSplitter
import unnamed.ToastUtils2

@AndroidEntryPoint
class AddLuggageTempDialog : BaseDialog<DialogAddLuggageTempBinding>() {
    private val viewModelDelegate: LuggageTempViewModel by viewModels()
    /**
     * Makes onShow lift the content only once for each keyboard appearance, and onDismiss clears
     * it.
     */
    private var keyboardShown = false

    /**
     * Set only by create; if it is null, a successful insert still shows the toast and dismisses
     * but reports to no one.
     */
    private var resultCallback: Callback2<LuggageTempEntity?>? = null

    companion object {
        fun create(callback: Callback2<LuggageTempEntity?>): AddLuggageTempDialog {
            return AddLuggageTempDialog().apply {
                resultCallback = callback
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The limit counts graphemes, so an emoji built from several UTF-16 units counts as one.
        val maxLength: Int = 16

        binding.editText.addTextChangedListener(object : TextWatcher {
            // Holds the last accepted text, which is what an over-limit edit is rolled back to.
            var oldText: String = ""
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
                oldText = s.toString()
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // The counter shows the grapheme count, not s.length, so it agrees with the limit
                // check below.
                val showCount = if (s.length > 0) EmojiGraphemeSplitter.countGraphemes(s) else 0
                context?.let {
                    binding.textView2.text =
                        getString(R.string.input_num_text, showCount, maxLength)
                    binding.textView2.setTextColor(
                        ContextCompat.getColor(
                            it,
                            if (showCount > 0) R.color.color_3367D6 else R.color.color_BBC2CC
                        )
                    )
                }
                // Over the limit: restore the previous text and keep the cursor within it
                if (maxLength != 0 && showCount > maxLength) {
                    var selEndIndex = this@AddLuggageTempDialog.binding.editText.selectionStart
                    // Moves the cursor back by the length of the rejected insertion, for example
                    // with 16 chars, pasting 3 at index 5 leaves selectionStart 8, and 8 - 19 + 16
                    // = 5 puts the cursor where the paste began.
                    selEndIndex = selEndIndex - s.length + oldText.length
                    if (selEndIndex < 0) {
                        selEndIndex = 0
                    }

                    // setText runs this watcher again: beforeTextChanged briefly stores the
                    // rejected text, then the else branch stores the restored text, so oldText is
                    // correct again by the time setSelection reads its length.
                    this@AddLuggageTempDialog.binding.editText.setText(oldText)
                    if (this@AddLuggageTempDialog.binding.editText is EditText) {
                        (this@AddLuggageTempDialog.binding.editText as EditText).setSelection(
                            if (selEndIndex > oldText.length) oldText.length else selEndIndex
                        )
                    }
                } else {
                    oldText = s.toString()
                }
            }
        })


        // The name is trimmed, so a name of only spaces gets the hint toast and no insert.
        binding.textView1.setOnClickListener(ClickDebounce {
            KeyboardUtils.hideSoftInput(binding.editText)
            val name = binding.editText.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils2.showToast(context, getString(R.string.add_luggage_temp_name_hint))
                return@ClickDebounce
            }
            // The loading indicator is hidden only in the insertResult observer, for both success
            // and failure.
            DialogUtils.showLoading(this@AddLuggageTempDialog)
            // createTime comes from ServerClock rather than the device clock.
            viewModelDelegate.insert(LuggageTempEntity(tempName = name, createTime = ServerClock.now()))
        })

        KeyboardUtils.registerKeyboardListener(dialog?.window, object : KeyboardUtils.OnKeyboardListener {
            override fun onShow() {
                if (!keyboardShown) {
                    // The value is negative, so the content moves up by 130dp converted to pixels.
                    animateTranslation(-DensityUtils.dp2px(this@AddLuggageTempDialog, 130f))
                    keyboardShown = true
                }
            }

            override fun onDismiss() {
                keyboardShown = false
                animateTranslation(0)
            }

        })
        binding.editText.postDelayed({
            KeyboardUtils.showSoftInput(binding.editText)
        }, 300L)

    }

    /**
     * Animates from the current translationY. The offset is in pixels, and a negative value moves the
     * content up.
     */
    private fun animateTranslation(offset: Int) {
        val animator = ObjectAnimator.ofFloat(
            binding.root,
            "translationY",
            binding.root.translationY,
            offset.toFloat()
        )
        // Lasts 200 ms in both directions, and it starts from the current position, so an
        // interrupted lift continues without a jump.
        animator.duration = 200
        animator.start()
    }

    override fun afterViewCreated() {
        super.afterViewCreated()
        // Tied to the dialog's lifecycle, so results are not delivered after the dialog is
        // destroyed.
        viewModelDelegate.insertResult.observe(this@AddLuggageTempDialog) { result ->
            DialogUtils.hideLoading(this@AddLuggageTempDialog)
            if (result.isSuccess) {
                // The data is cast to a nullable entity, so the callback may get null even when
                // the insert succeeds.
                resultCallback?.onResult(result.data as LuggageTempEntity?)
                ToastUtils2.showToast(
                    context,
                    getString(R.string.add_luggage_temp_success)
                )
                dismissAllowingStateLoss()
            } else {
                ToastUtils2.showToast(
                    context, if (result.msg.isEmpty()) getString(
                        R.string.add_luggage_temp_fail
                    ) else result.msg
                )
            }
        }
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogAnimations(): Int {
        return R.style.DialogDownAnimStyle
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun isTouchInDialog(ev: MotionEvent?): Boolean {
        // Only touches inside linearLayout count as inside the dialog, even though the window
        // fills the screen.
        return isPointInView(binding.linearLayout, ev)
    }
}

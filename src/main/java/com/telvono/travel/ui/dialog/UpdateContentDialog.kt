/*
 * A full-screen bottom dialog with one text field whose grapheme count is limited by
 * ContentLengthWatcher. On confirm it passes the trimmed text to the submit callback and closes.
 * initView attaches the watcher before filling in the initial text, so the counter label starts
 * with the initial length. While the soft keyboard is shown the content slides up by 130 dp, and
 * it slides back when the keyboard is dismissed.
 */
package com.telvono.travel.ui.dialog

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogUpdateContentBinding
import com.telvono.travel.utils.KeyboardUtils
import kotlin.jvm.internal.Ref
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.DensityUtils

class UpdateContentDialog: BaseDialog<DialogUpdateContentBinding>() {

    private var initialContent: String? = null
    private var hintText: String? = null
    private var confirmText: CharSequence? = null
    private var cancelText: CharSequence? = null
    /**
     * Copied into the watcher as its limit when initView runs; the watcher also reads this field
     * on every change for the counter label, so a later change alters only the label.
     */
    internal var maxLength: Int = 14
    private var confirmBackground: Int = R.drawable.ic_bt_blue_gradient1
    private var cancelBackground: Int = R.drawable.ic_bt_blue_stroke1
    private var submitCallback: Callback2<String?>? = null
    /**
     * Makes repeated shown events slide the content only once, until onDismiss resets it.
     */
    private var keyboardShown: Boolean = false

    override fun initView(bundle: Bundle?) {
        // Attached before setText so the initial content passes through the watcher, which fills
        // the counter label and the saved-text ref.
        binding.etNickname.addTextChangedListener(ContentLengthWatcher(
            maxLength,
            binding.etNickname,  //需要监听的EditText
            ref = Ref.ObjectRef<String>().apply { this.element = "" },  //编辑框上次的内容
            dialog = this
        ))
        binding.etNickname.setText(initialContent)
        if(!hintText.isNullOrEmpty()){
            binding.etNickname.hint = hintText
        }
        if(!confirmText.isNullOrEmpty()){
            binding.tvDialogConfirm.text = confirmText
        }
        if(!cancelText.isNullOrEmpty()){
            binding.tvDialogCancel.text = cancelText
        }
        binding.tvDialogConfirm.setBackgroundResource(confirmBackground)
        binding.tvDialogCancel.setBackgroundResource(cancelBackground)

        binding.tvDialogConfirm.setOnClickListener(ClickDebounce.debounce {
            // The callback runs before the dismiss, with the field's text trimmed at both ends.
            submitCallback?.onResult(binding.etNickname.text?.toString()?.trim())
            dismissAllowingStateLoss()
        })
        binding.tvDialogCancel.setOnClickListener { dismissAllowingStateLoss() }
        KeyboardUtils.observeKeyboard(dialog?.window, object: KeyboardUtils.KeyboardListener{
            override fun onKeyboardShown() {
                if(!keyboardShown){
                    // A negative translationY moves the whole content up by 130 dp converted to
                    // pixels.
                    slideTo(-DensityUtils.toPx(this@UpdateContentDialog, 130F))
                    keyboardShown = true
                }
            }

            override fun onDismiss() {
                keyboardShown = false
                slideTo(0)
            }
        })
        // Requests the soft keyboard for the field 300 ms after setup.
        binding.etNickname.postDelayed({
            KeyboardUtils.showSoftInput(binding.etNickname)
        }, 300L)

    }

    override fun getDialogAnimations(): Int {
        return R.style.AnimSlideUp
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    /**
     * The window fills the screen, so only touches outside the content layout count as outside and
     * close the dialog.
     */
    override fun isTouchInDialog(event: MotionEvent): Boolean {
        return isPointInView(binding.layoutDialogUpdateUsernameContent, event)
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setSubmitCallback(callback: Callback2<String?>): UpdateContentDialog{
        this.submitCallback = callback
        return this
    }

    /**
     * Does what the confirm button does, but without the click debounce.
     */
    fun onSubmitClick(view: View?){
        submitCallback?.onResult(binding.etNickname.text?.toString()?.trim())
        dismissAllowingStateLoss()
    }

    /**
     * The animation starts from the current translation.
     */
    private fun slideTo(to: Int){
        // Animates binding.root over 200 ms, so a slide started during another continues from the
        // current position.
        ObjectAnimator.ofFloat(binding.root, "translationY", binding.root.translationY, to.toFloat()).apply {
            this.duration = 200
            this.start()
        }
    }

}

/*
 * A centered, 320 dp wide dialog for editing a title of at most 40 graphemes. Confirming hands the
 * trimmed, non-empty title to the callback given to newInstance and closes the dialog. initView
 * loads the initial title with the cursor at its end and sets the button state before attaching
 * TitleLengthWatcher. The watcher then calls updateButtonsState on every change, so the buttons
 * and clear icon follow whether the trimmed text is non-empty.
 */
package com.telvono.travel.ui.dialog.ai

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogAiChatHistoryTitleBinding
import kotlin.jvm.internal.Ref
import unnamed.ClickDebounce
import unnamed.DensityUtils

class AiChatHistoryTitleDialog: BaseDialog<DialogAiChatHistoryTitleBinding>() {

    private var initialTitle: String = ""
    private var confirmCallback: ((String) -> Unit)? = null

    override fun initView(bundle: Bundle?) {
        binding.editText.setText(initialTitle)
        binding.editText.setSelection(binding.editText.text?.length ?: 0)
        // The watcher is added only below, so the initial state is set here by hand;
        // whitespace-only text counts as empty.
        updateButtonsState((binding.editText.text?.toString()?.trim() ?: "").isNotEmpty())
        binding.editText.addTextChangedListener(TitleLengthWatcher(
            40,
            binding.editText,  //需要监听的EditText
            ref = Ref.ObjectRef<String>().apply { this.element = "" },  //编辑框上次的内容
            dialog = this
        ))

        // Clearing fires the watcher, which disables both buttons and hides this icon.
        binding.imageView.setOnClickListener(::onClearClick)
        binding.textView1.setOnClickListener(ClickDebounce.debounce{
            // When the field holds only whitespace this button is disabled, and a click then does
            // nothing.
            if(!binding.textView1.isEnabled)
                return@debounce

            dismissAllowingStateLoss()
        })
        binding.textView2.setOnClickListener(ClickDebounce.debounce{
            if(!binding.textView2.isEnabled)
                return@debounce

            val title = binding.editText.text?.toString()?.trim() ?: ""
            // Returns early on an empty trimmed title, so the callback never receives an empty
            // string.
            if(title.isEmpty())
                return@debounce

            confirmCallback?.invoke(title)
            dismissAllowingStateLoss()
        })
    }

    override fun getDialogAnimations(): Int {
        return R.style.AnimScale
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun isTouchInDialog(event: MotionEvent): Boolean {
        return isPointInView(binding.linearLayout, event)
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogWidth(): Int {
        return DensityUtils.toPx(this, 320F)
    }

    fun onClearClick(view: View?){
        binding.editText.setText(null)
    }

    /**
     * When enabled, shows the clear icon and uses the active colors and backgrounds; textView2's
     * text color stays white in both states, and only its tint changes.
     */
    fun updateButtonsState(isEnabled: Boolean){
        binding.imageView.visibility = if(isEnabled) View.VISIBLE else View.GONE
        binding.textView1.isEnabled = isEnabled
        binding.textView2.isEnabled = isEnabled
        binding.textView1.setTextColor(ContextCompat.getColor(requireContext(), if(isEnabled) R.color.c_668ff5 else R.color.c_447bfc))
        binding.textView1.setBackgroundResource(if(isEnabled) R.drawable.info_travel_bt1 else R.drawable.info_travel_bt3)
        binding.textView2.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_ffffff))
        binding.textView2.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), if(isEnabled) R.color.c_4175f9 else R.color.c_4a7bfa))
    }


    companion object{

        /**
         * Sets the title shown on open and the callback run on confirm.
         */
        fun newInstance(title: String, callback: (String) -> Unit): AiChatHistoryTitleDialog{
            return AiChatHistoryTitleDialog().apply {
                this.initialTitle = title
                this.confirmCallback = callback
            }
        }

    }

}

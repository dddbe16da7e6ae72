/*
 * Limits how many graphemes an input field may hold. beforeTextChanged saves the text into the
 * shared previousText ref before every edit. afterTextChanged then counts graphemes, refreshes the
 * send button, and shows a toast once the count reaches 300. If the count is over maxLength, the
 * saved text is put back; otherwise the current text is saved. A maxLength of 0 turns off the
 * rollback but not the toast.
 */
package com.telvono.travel.ui.activity.ai

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.telvono.travel.R
import kotlin.jvm.internal.Ref
import unnamed.ToastUtils2
import unnamed.EmojiGraphemeSplitter

/**
 * 文本长度限制监听器
 */
class TextLimitWatcher(
    private val maxLength: Int,
    private val textView: TextView,
    private val previousText: Ref.ObjectRef<String?>,
    private val activity: PlanAIRouteNewActivity
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // This snapshot is what an edit that goes over the limit is rolled back to.
        previousText.element = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // 不需要实现
    }

    override fun afterTextChanged(s: Editable) {
        // 计算字符数量
        val textLength = if (s.isNotEmpty()) {
            // The length is measured with EmojiGraphemeSplitter rather than s.length, while the
            // cursor arithmetic below uses char lengths.
            EmojiGraphemeSplitter.countGraphemes(s as CharSequence)
        } else {
            0
        }

        updateSendButtonOf(activity)

        // This check ignores maxLength, so the toast appears after every edit while the count
        // stays at 300 or more.
        if (textLength >= 300) {
            val message = activity.getString(R.string.maximum_input_of_300_words)
            ToastUtils2.showToast(activity, message)
        }

        // 如果超过最大长度，回退到之前的文本
        if (maxLength != 0 && textLength > maxLength) {
            // Moves the cursor back by the size of the change. Example: 10 chars before, 13 after,
            // cursor at 13 gives 13 - 13 + 10 = 10, the end of the restored text. This depends on
            // beforeTextChanged having filled previousText, since !! throws on null. Setting
            // textView.text causes the watcher to fire again, and that pass sees the restored
            // text.
            val position = textView.selectionStart - s.length + previousText.element!!.length
            // A negative result is clamped to 0; the next step limits the value to the restored
            // text's length.
            val safePosition = if (position > 0) position else 0

            // 设置回之前的文本
            textView.text = previousText.element

            // 尝试设置光标位置
            if (textView is EditText) {
                (textView as EditText).setSelection(
                    if (safePosition > previousText.element!!.length) previousText.element!!.length else safePosition
                )
            }
        } else {
            // 更新previousText为当前文本
            previousText.element = s.toString()
        }
    }
}

/*
 * Enforces a grapheme-count limit on a text field and shows the live count. The text before each
 * edit is saved into the shared holder. An edit that takes the count past maxLength is undone by
 * restoring the saved text.
 */
package com.telvono.travel.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.telvono.travel.R
import kotlin.jvm.internal.Ref
import kotlin.math.min
import unnamed.EmojiGraphemeSplitter

class RemarkTextWatcher(
    val maxLength: Int,
    val textView: TextView,
    val lastText: Ref.ObjectRef<String>,
    val owner: ImageTextRemarkView,
    private val mContext: Context,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        lastText.element = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        val count = if (s.isNotEmpty()) {
            EmojiGraphemeSplitter.countGraphemes(s)
        } else 0
        owner.binding.labelText.text = mContext.getString(R.string.edit_remark_label_text, count)
        // maxLength 0 turns the limit off. The count is in graphemes, while the cursor math below
        // uses chars.
        if (maxLength != 0 && count > maxLength) {

            // Moves the caret back by the number of inserted chars. For example, pasting 5 chars
            // at caret 10 into 1000 chars gives 15 - 1005 + 1000 = 10.
            val newLength = textView.selectionStart - s.length + lastText.element.length

            var selecting: Int = if (newLength > 0) {
                newLength
            } else {
                0
            }

            // Assigning the text fires this watcher again with the restored text.
            textView.text = lastText.element
            if (textView is EditText
            ) {
                textView.setSelection(min(selecting, lastText.element.length))
            }
        } else {
            lastText.element = s.toString()
        }
    }
}

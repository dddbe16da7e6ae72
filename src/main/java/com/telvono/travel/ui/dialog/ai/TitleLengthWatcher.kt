/*
 * Caps an edit field at a grapheme limit by rolling back edits that exceed it. The pre-edit text
 * is saved in the shared ref, and above a nonzero limit it is restored with the cursor moved back
 * by the added length. Every change first sets the dialog's buttons by whether the trimmed text is
 * non-empty.
 */
package com.telvono.travel.ui.dialog.ai

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import kotlin.jvm.internal.Ref
import unnamed.EmojiGraphemeSplitter

class TitleLengthWatcher(
            private val maxLength: Int,
            private val view: TextView,
            private val ref: Ref.ObjectRef<String>,
            private val dialog: AiChatHistoryTitleDialog): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        ref.element = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val length = s.length
        val text = if (length > 0) EmojiGraphemeSplitter.countGraphemes(s) else 0
        val title = s.toString().trim()
        dialog.updateButtonsState(title.isNotEmpty())
        if (maxLength != 0 && text > maxLength) {
            var selectStart = view.selectionStart - s.length + ref.element!!.length
            selectStart = if (selectStart > 0) selectStart else 0
            // Setting the text re-enters this watcher, whose nested afterTextChanged stores the
            // restored text in ref, so setSelection below measures the restored text.
            view.text = ref.element
            if (view is EditText) {
                view.setSelection(if (selectStart > ref.element!!.length) ref.element!!.length else selectStart)
            }
        } else {
            ref.element = s.toString()
        }

    }

}

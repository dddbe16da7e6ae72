/*
 * Keeps an edit field within a grapheme limit and shows a running count in the dialog's label.
 * beforeTextChanged saves the pre-edit text in the shared ref. afterTextChanged counts graphemes
 * and writes the count and the dialog's maxLength into the label. It then either accepts the new
 * text into the ref or, above a nonzero limit, restores the saved text.
 */
package com.telvono.travel.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.telvono.travel.R
import kotlin.jvm.internal.Ref
import unnamed.EmojiGraphemeSplitter

class ContentLengthWatcher(private val maxLength: Int, private val view: TextView, private val ref: Ref.ObjectRef<String>, private val dialog: UpdateContentDialog): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        ref.element = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val length = s.length
        val text = if(length > 0) EmojiGraphemeSplitter.countGraphemes(s) else 0
        dialog.binding.tvNicknameSave.text = dialog.getString(R.string.max_length_s_with_total, text, dialog.maxLength)
        if(maxLength != 0 && text > maxLength){
            // Moves the cursor back by the number of chars the edit added: old length 14, new
            // length 16 and cursor at 16 give 14.
            var selectStart = view.selectionStart - s.length + ref.element!!.length
            selectStart  = if(selectStart > 0) selectStart else 0
            view.text = ref.element
            if(view is EditText){
                view.setSelection(if(selectStart > ref.element!!.length) ref.element!!.length else selectStart)
            }
        }else{
            ref.element = s.toString()
        }

    }

}

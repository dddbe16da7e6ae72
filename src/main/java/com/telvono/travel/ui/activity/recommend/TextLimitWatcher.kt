/*
 * Caps the search input at a number of graphemes, so an emoji counts once, and keeps
 * RecommendSearchActivity's views in step with the input. beforeTextChanged saves the text as it
 * was before each edit into the shared ref. afterTextChanged then either accepts the new text into
 * ref or, over the limit, restores ref's text and moves the cursor back.
 */
package com.telvono.travel.ui.activity.recommend

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import kotlin.jvm.internal.Ref
import unnamed.EmojiGraphemeSplitter
import com.telvono.travel.utils.KeyboardUtils

internal class TextLimitWatcher(
    private val limit: Int,
    private val view: TextView,
    private val ref: Ref.ObjectRef<String>,
    private val activity: RecommendSearchActivity,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        ref.element = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val length = s.length
        val calculateLength = if (length > 0) {
            EmojiGraphemeSplitter.countGraphemes(s)
        } else {
            0
        }
        // Empty input clears the keyword and returns the activity to the start view.
        if (calculateLength <= 0) {
            activity.keyword = ""
            activity.binding.scrollView.visibility = View.VISIBLE
            activity.binding.refreshLayout.visibility = View.GONE
            activity.binding.historyLayout.visibility = View.GONE
        } else if (KeyboardUtils.isSoftInputShown(activity.window)) {
            // 更新搜索按钮显示
            activity.binding.searchIcon.visibility =
                if (calculateLength > 0) View.VISIBLE else View.GONE
        }
        if (limit != 0 && calculateLength > limit) {
            var selectionStart = view.selectionStart
            // Moves the cursor back by the length of the rejected insertion. For example, pasting
            // 5 characters at the end of 30 gives selection 35, and 35 − 35 + 30 = 30.
            selectionStart -= s.length
            selectionStart += ref.element.length
            if (selectionStart <= 0) {
                selectionStart = 0
            }
            // Setting the text re-enters this watcher with the old text, which is within the limit
            // and so is stored in ref again.
            view.text = ref.element
            if (view is EditText) {
                val editText = view as EditText
                editText.setSelection(if (selectionStart > ref.element.length) ref.element.length else selectionStart)
            }
        } else {
            ref.element = s.toString()
        }
    }
}

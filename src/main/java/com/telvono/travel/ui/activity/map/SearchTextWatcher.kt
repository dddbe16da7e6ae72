/*
 * Watches the search box and clears the result list, hidden label and footer on every edit. When
 * entryType is 1 and the box becomes empty, it reloads the city area. It also enforces an optional
 * length limit: beforeTextChanged saves the text as it was, and if the text after an edit is
 * longer than the limit, afterTextChanged puts that saved text back.
 */
package com.telvono.travel.ui.activity.map

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import kotlin.jvm.internal.Ref
import unnamed.TextLengthUtils

/**
 * 输入内容改变监听
 *
 * @property maxLength 文字最大长度
 * @property textView 要监听的Textview
 * @property previousText 要监听的前一个text字符串引用
 */
class SearchTextWatcher(
  private val maxLength: Int,
  private val textView: TextView,
  private val previousText: Ref.ObjectRef<String?>,
  private val activity: MapSearchActivity,
) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    previousText.element = s.toString()
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

  override fun afterTextChanged(s: Editable) {
    // The length is measured by TextLengthUtils.count rather than by s.length, and an empty box
    // counts as 0.
    val editStart = if (s.isNotEmpty()) TextLengthUtils.count(s) else 0
    activity.adapter.setData(null)
    activity.binding.firstTextView.visibility = View.GONE
    if (activity.adapter.getFooterCount() > 0) {
      activity.adapter.removeFooterView(activity.footerBinding?.root)
      activity.adapter.notifyDataSetChanged()
    }
    if (s.isEmpty() && activity.entryType == 1) {
      activity.refreshCityArea()
    }
    // A maxLength of 0 disables the limit, and any accepted edit becomes the new fallback text.
    if (maxLength != 0 && editStart > maxLength) {
      // The cursor is moved back by the number of characters that were added. For example,
      // previous text "abc" (3 characters) with a paste giving "abcdef" and the cursor at 6 gives
      // 6 - 6 + 3 = 3, the end of the restored text. The result is clamped to the range 0 to the
      // previous length.
      var subtractStr = textView.selectionStart - s.length + previousText.element!!.length
      if (subtractStr < 0) {
        subtractStr = 0
      }
      textView.text = previousText.element
      (textView as? EditText)?.setSelection(
        if (subtractStr > previousText.element!!.length) previousText.element!!.length else subtractStr
      )
    } else {
      previousText.element = s.toString()
    }
  }
}

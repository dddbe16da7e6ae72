/*
 * Collects a code typed by the user and passes it to the hosting ScanCodeActivity. After each
 * edit, a text watcher counts the input's grapheme clusters and uses that count to enable and tint
 * the submit view. Clicks on the submit view are debounced and send the trimmed text to
 * onCodeScanned. The host must be a ScanCodeActivity, or the cast in the click handler throws.
 */
package com.telvono.travel.zxing.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Space
import com.telvono.travel.R
import com.telvono.travel.base.BaseFragment
import com.telvono.travel.databinding.FragmentInviteCodeBinding
import com.telvono.travel.zxing.ScanCodeActivity
import unnamed.EmojiGraphemeSplitter
import unnamed.debounce

class InviteCodeFragment : BaseFragment<FragmentInviteCodeBinding>() {
    override fun getHeaderView(): Space = binding.spacer

    override fun initView(savedInstanceState: Bundle?) {
        binding.codeInput.let {
            val max = 0
            var lastStr: String = ""
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    lastStr = s.toString()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable) {
                    val rest = s.length
                    // Counting graphemes means an emoji built from several chars counts as one.
                    // Empty text short-circuits to 0 without calling the splitter.
                    val length = if (rest > 0) EmojiGraphemeSplitter.countGraphemes(s) else 0
                    // At least one grapheme gives the color_000_X tint. Empty input gives
                    // color_333_X, which pairs with the disabled state set below.
                    binding.messageText.backgroundTintList = if (length > 0) {
                        ColorStateList.valueOf(requireContext().getColor(R.color.color_000_X))
                    } else {
                        ColorStateList.valueOf(requireContext().getColor(R.color.color_333_X))
                    }
                    binding.messageText.isEnabled = length > 0
                    if (max != 0 && length > max) {
                        // 字符串超出最大长度的处理办法
                        var selectEd = it.selectionStart + lastStr.length - rest
                        selectEd = if (selectEd > 0) selectEd else 0
                        it.setText(lastStr)
                        if (it is EditText) {
                            it.setSelection(if (selectEd > lastStr.length) lastStr.length else selectEd)
                        }
                    } else {
                        // 字符串未超出最大长度的处理办法
                        lastStr = s.toString()
                    }
                }
            })
        }
        // The text is trimmed before sending, so input of only spaces is sent as an empty string.
        binding.messageText.setOnClickListener(debounce {
            val code = binding.codeInput.text.toString().trim()
            (activity as ScanCodeActivity).onCodeScanned(code)
        })
    }


}

/*
 * Shows a bottom dialog that asks how to remove itinerary days: delete only the dates, or delete
 * everything. FACTORY builds it in one of two modes stored in arguments: day removal, or
 * shortening from originalDays to newDays. The mode picks the texts and the page_location sent
 * with every tracking call. The radio buttons only log clicks, and the choice is read from
 * radioGroup on confirm and passed to confirmCallback. Each option label splits at its first
 * newline, and its second part is coloured and shrunk.
 */
package com.telvono.travel.ui.dialog.travel

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.WindowManager
import androidx.core.content.ContextCompat
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogDeleteItineraryDaysBinding
import unnamed.ClickDebounce
import unnamed.ResourceUtils

class DeleteItineraryDaysDialog : BaseDialog<DialogDeleteItineraryDaysBinding>() {

    /**
     * Receives true when the delete-all option was checked. The caller sets it after creation, and
     * it is not kept in arguments.
     */
    var confirmCallback: ((deleteAll: Boolean) -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {
        trackPageView(buildTrackParams())
        // If arguments or the key are missing, this falls back to false, which selects the
        // shortening mode.
        val isDayRemoval = arguments?.getBoolean("dayRemoval") ?: false

        if (isDayRemoval) {
            binding.txDeleteOneDay.setText(R.string.string_quick_edit_delete_days_hint)
            binding.radioButton2.text =
                buildHighlightedText(R.string.string_quick_edit_delete_days_keep)
            binding.radioButton1.text =
                buildHighlightedText(R.string.string_quick_edit_delete_days_all)
        } else {
            // Both values default to 0 when missing. For example, 7 and 5 give the format
            // arguments 7, 5 and 2, where 2 is the number of days removed.
            val originalDays = arguments?.getInt("originalDays") ?: 0
            val newDays = arguments?.getInt("newDays") ?: 0
            binding.txDeleteOneDay.text = ResourceUtils.getFormattedString(
                this,
                R.string.string_shorten_days_hint,
                originalDays,
                newDays,
                originalDays - newDays
            )
            binding.radioButton2.text =
                buildHighlightedText(R.string.string_shorten_days_keep)
            binding.radioButton1.text =
                buildHighlightedText(R.string.string_shorten_days_all)
        }

        // 仅删除日期
        binding.radioButton2.setOnClickListener {
            trackPageClick("仅删除日期", buildTrackParams())
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }

        // 全部删除
        binding.radioButton1.setOnClickListener {
            trackPageClick("全部删除", buildTrackParams())
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }

        // 点击 "确认"
        binding.txDeleteAllDays.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("确认", buildTrackParams())
            // True only when the delete-all radio button is checked; no selection also yields false.
            val deleteAll = binding.radioGroup.checkedRadioButtonId == R.id.radioButton1
            confirmCallback?.invoke(deleteAll)
            dismissAllowingStateLoss()
        })

        // 点击 "取消"
        binding.txCancel.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("取消", buildTrackParams())
            dismissAllowingStateLoss()
        })
    }

    // 构建埋点参数
    private fun buildTrackParams(): Map<String, Any?> {
        // The mode is read again from arguments on every call, so each tracked event carries a
        // location that matches the texts shown.
        val isDayRemoval = arguments?.getBoolean("dayRemoval") ?: false
        val location = if (isDayRemoval) "快捷编辑页" else "编辑计划页"
        return mapOf("page_location" to location)
    }

    override fun getDialogGravity(): Int = Gravity.BOTTOM
    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT
    override fun getDialogAmount(): Float = 0.6f
    override fun getDialogAnimations(): Int = R.style.dialog_from_right_anim
    override fun isFullScreen(): Boolean = true
    override fun isCancelableOnTouchOutside(): Boolean = true
    override fun getTagName(): String = "行程日期删除方式弹窗"

    fun buildHighlightedText(textResId: Int): CharSequence {
        val text = getString(textResId)
        // This is -1 when there is no newline. Then splitIndex + 1 is 0, and both spans cover the
        // whole text.
        val splitIndex = text.indexOf('\n')
        val spannable = SpannableString(text)
        val highlightColor = ContextCompat.getColor(requireContext(), 2131099778)
        // Both spans cover only the text after the first newline. That part is coloured and drawn
        // slightly smaller than the first line.
        spannable.setSpan(
            ForegroundColorSpan(highlightColor),
            splitIndex + 1,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            RelativeSizeSpan(0.85714287f),
            splitIndex + 1,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    class Factory {
        /**
         * This creates the day-removal mode. originalDays and newDays are absent, and that mode
         * never reads them.
         */
        fun forDayRemoval(): DeleteItineraryDaysDialog {
            val dialog = DeleteItineraryDaysDialog()
            dialog.arguments = Bundle().apply { putBoolean("dayRemoval", true) }
            return dialog
        }

        /**
         * This creates the shortening mode. dayRemoval is absent, so it is read as false.
         */
        fun newInstance(originalDays: Int, newDays: Int): DeleteItineraryDaysDialog {
            val dialog = DeleteItineraryDaysDialog()
            dialog.arguments = Bundle().apply {
                putInt("originalDays", originalDays)
                putInt("newDays", newDays)
            }
            return dialog
        }
    }

    companion object {
        val FACTORY = Factory()
    }
}

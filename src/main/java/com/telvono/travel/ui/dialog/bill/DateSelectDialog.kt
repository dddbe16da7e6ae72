/*
 * Shows a bottom calendar on BaseDialog. newInstance sets the opening date and the callback, and
 * setTitle and setShowTime return the dialog for chaining. initView hands the date to the
 * calendar, keeps the month and year labels in step with the visible month, and lets two arrows
 * scroll a month either way. On a pick it calls back once and dismisses. The title is read only in
 * initView, while showTime is read when a day is picked.
 */
package com.telvono.travel.ui.dialog.bill

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogDateSelectBinding
import java.time.YearMonth
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.DateSelectListener

/**
 * Bottom calendar for picking one day. The day goes back as start-of-day millis, or with
 * setShowTime(true) at the time of day of the date it opened with.
 */
class DateSelectDialog : BaseDialog<DialogDateSelectBinding>() {

    private var date = 0L
    /**
     * With no callback, a pick only dismisses the dialog.
     */
    private var callback: Callback2<Long?>? = null
    private var title: String? = null
    private var showTime = false

    companion object {
        fun newInstance(date: Long, callback: Callback2<Long?>): DateSelectDialog =
            DateSelectDialog().apply {
                this.date = date
                this.callback = callback
            }
    }

    fun setShowTime(showTime: Boolean) = apply { this.showTime = showTime }

    fun setTitle(title: String) = apply { this.title = title }

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogGravity() = Gravity.BOTTOM

    override fun isCancelableOnTouchOutside() = true

    /**
     * Touches inside relativeLayout count as inside the dialog; any other touch counts as outside.
     */
    override fun isTouchInDialog(event: MotionEvent) = isPointInView(binding.relativeLayout, event)

    override fun initView(savedInstanceState: Bundle?) {
        title?.let { binding.textView.text = it }
        val calendar = binding.singleCalendarView
        calendar.selectDateMillis(date, object : DateSelectListener {
            override fun onDateSelected(millis: Long) {
                // The time of day of the opening date is kept when times are shown.
                val timeOfDay = if (showTime) date - startOfDay(date) else 0L
                // Example: opening at 14:30 gives a time of day of 52,200,000 ms, so picking a day
                // whose millis is its midnight returns that midnight plus 14:30; without showTime
                // the picked millis pass through unchanged.
                callback?.onResult(millis + timeOfDay)
                dismissAllowingStateLoss()
            }

            override fun onMonthChanged(yearMonth: YearMonth) = showMonth(yearMonth)
        })
        showMonth(YearMonth.from(calendar.currentYearMonth))
        binding.imageView1.setOnClickListener(ClickDebounce.debounce {
            // minusMonths and plusMonths roll over the year, so January steps back to December of
            // the year before.
            calendar.smoothScrollToMonth(YearMonth.from(calendar.currentYearMonth).minusMonths(1))
        })
        binding.imageView2.setOnClickListener(ClickDebounce.debounce {
            calendar.smoothScrollToMonth(YearMonth.from(calendar.currentYearMonth).plusMonths(1))
        })
    }

    private fun showMonth(yearMonth: YearMonth) {
        binding.radioButton1.text = yearMonth.monthValue.toString()
        binding.radioButton2.text = yearMonth.year.toString()
    }

    /**
     * Uses the device's default time zone, so the time of day kept above is local time.
     */
    private fun startOfDay(millis: Long): Long = java.util.Calendar.getInstance().apply {
        timeInMillis = millis
        set(java.util.Calendar.HOUR_OF_DAY, 0)
        set(java.util.Calendar.MINUTE, 0)
        set(java.util.Calendar.SECOND, 0)
        set(java.util.Calendar.MILLISECOND, 0)
    }.timeInMillis
}

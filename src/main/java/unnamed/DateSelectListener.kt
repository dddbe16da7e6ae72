package unnamed

import java.time.YearMonth

/** What a single-day calendar reports: the picked day (start-of-day millis) and the month scrolled to. */
interface DateSelectListener {
    fun onDateSelected(millis: Long)
    fun onMonthChanged(yearMonth: YearMonth)
}

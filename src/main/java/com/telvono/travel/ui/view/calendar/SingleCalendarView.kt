/*
 * Shows a scrollable month calendar with Monday as the first weekday, running from January 2010 to
 * December of DateUtils.getCurrentYear() plus ten, and colors one selected day and today
 * differently. Each constructor runs setupCalendar, which installs the day binder, sets the range,
 * scrolls to the current month and registers a scroll listener that reports each newly shown month
 * to mListener and redraws. selectDateMillis lets a caller register the listener and pick a day:
 * it converts epoch millis to a local date, stores it, scrolls there and rebinds. Taps on in-month
 * cells go back to mListener as start-of-day millis, and the click handler does not change
 * selectDay itself.
 */
package com.telvono.travel.ui.view.calendar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.telvono.travel.R
import com.telvono.travel.databinding.ItemCalendarNormalDayBinding
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.util.Calendar
import unnamed.DateSelectListener
import unnamed.DateUtils

class SingleCalendarView : CalendarView {
    /**
     * Receives month changes from the scroll listener and taps from DayViewHolder; each call is
     * skipped while it is null.
     */
    var mListener: DateSelectListener? = null
    /**
     * Taken once when the view is built; bind gives the matching in-month cell
     * R.color.color_2AB381 text unless that cell is also selectDay.
     */
    var currentDay: LocalDate = LocalDate.now()
    /**
     * bind draws this date with white text and the shape_bg_clock background; it starts as today.
     */
    var selectDay: LocalDate = LocalDate.now()
    /**
     * Set to the selected date by selectDateMillis and to day 1 of the visible month by the scroll
     * listener.
     */
    var currentYearMonth: LocalDate = LocalDate.now()

    constructor(context: Context) : super(context) {
        setupCalendar()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupCalendar()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupCalendar()
    }

    /**
     * Calendar.getInstance uses the default time zone, so any instant during local 5 March becomes
     * LocalDate 5 March; Calendar.MONTH is zero-based, hence the +1.
     */
    fun selectDateMillis(millis: Long, listener: DateSelectListener) {
        val calendar = Calendar.getInstance().apply { timeInMillis = millis }
        val localDate = LocalDate.of(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        this.mListener = listener
        this.selectDay = localDate
        this.currentYearMonth = localDate
        // notifyCalendarChanged rebinds the visible cells, so the old selection loses its
        // background even when the new date lies in the month already on screen.
        scrollToDate(localDate)
        notifyCalendarChanged()
    }

    private fun setupCalendar() {
        // The binder is installed before setup so the first cells the library binds already use
        // it.
        initDayBinder()
        val currentMonth = YearMonth.now()
        val firstMonth = YearMonth.of(2010, 1)
        val lastMonth = YearMonth.of(DateUtils.getCurrentYear() + 10, 12)
        val daysOfWeek = DayOfWeek.MONDAY
        // scrollToMonth below has to target a month inside the range fixed here.
        setup(firstMonth, lastMonth, daysOfWeek)
        scrollToMonth(currentMonth)

        // The month from findFirstVisibleMonth() is preferred when there is one. currentYearMonth is always kept on
        // day 1 of that month.
        monthScrollListener = { calendarMonth ->
            val yearMonth = findFirstVisibleMonth()?.yearMonth ?: calendarMonth.yearMonth
            mListener?.onMonthChanged(yearMonth)
            currentYearMonth = LocalDate.of(yearMonth.year, yearMonth.month, 1)
            notifyCalendarChanged()
        }
    }

    private fun initDayBinder() {
        // Fetched once; the same drawable instance becomes the background of whichever cell is
        // selected.
        val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.shape_bg_clock)
        dayBinder = object : MonthDayBinder<DayViewHolder> {
            override fun create(view: View): DayViewHolder {
                return DayViewHolder(this@SingleCalendarView, view)
            }

            // The background is cleared first because day views are reused; without it, a cell
            // that once held the selection would keep the background after scrolling. selectDay
            // takes priority over currentDay, so a selected today shows white text. Cells for
            // adjacent-month days get R.color.color_80_00B285 and no background, even if they
            // equal selectDay.
            override fun bind(container: DayViewHolder, data: CalendarDay) {
                container.day = data
                val textView = container.binding.primaryText
                textView.text = data.date.dayOfMonth.toString()
                textView.background = null
                when (data.position) {
                    DayPosition.MonthDate -> {
                        val currentDate = data.date
                        if (currentDate == selectDay) {
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    this@SingleCalendarView.context,
                                    R.color.white
                                )
                            )
                            showBackground(textView, drawable)
                        } else if (currentDate == currentDay) {
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    this@SingleCalendarView.context,
                                    R.color.color_2AB381
                                )
                            )
                        } else {
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    this@SingleCalendarView.context,
                                    R.color.color_242D40
                                )
                            )
                        }
                    }

                    else -> textView.setTextColor(
                        ContextCompat.getColor(
                            this@SingleCalendarView.context,
                            R.color.color_80_00B285
                        )
                    )
                }
            }
        }

    }

    /**
     * Also sets the view VISIBLE; a null drawable leaves the view with no background.
     */
    private fun showBackground(view: View, drawable: Drawable?) {
        view.visibility = View.VISIBLE
        view.background = drawable
    }

    /**
     * The click listener is set once but reads day when tapped, so it acts on the date that bind
     * stored last; bind assigns day on every call. Taps on adjacent-month days report nothing.
     */
    class DayViewHolder(
        calendarView: SingleCalendarView,
        view: View
    ) : ViewContainer(view) {
        val binding: ItemCalendarNormalDayBinding = ItemCalendarNormalDayBinding.bind(view)
        lateinit var day: CalendarDay

        init {
            view.setOnClickListener {
                if (day.position == DayPosition.MonthDate) {
                    calendarView.mListener?.onDateSelected(DateUtils.startOfDayMillis(day.date))
                }
            }
        }
    }
}

/*
 * Shows a month-by-month calendar where the user picks a date range, and marks days with status
 * dots, weather icons and a city picker in the current month's header. setData stores status, city
 * and weather lists and rebinds all cells. setDate must run before anything appears: it installs
 * the day and header binders, sets up the months and scrolls to the start of the selection. A tap
 * on a day goes through the DayViewHolder, which clamps the range, stores it in selection,
 * notifies the selection listener and rebinds everything. The header's city row opens a popup
 * whose choice is passed to the city listener.
 */
package com.telvono.travel.ui.view.calendar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.travel.R
import com.telvono.travel.adapter.WeatherCityAdapter
import com.telvono.travel.databinding.LayoutCalendarDayNewBinding
import com.telvono.travel.databinding.LayoutMonthHeaderBinding
import com.telvono.travel.entity.weather.CityWeather
import com.telvono.travel.utils.KeyboardUtils
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import unnamed.AttireHelper
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.DateRangeCalculator
import unnamed.DateSelection
import unnamed.DateUtils2
import unnamed.dpToPx
import unnamed.showToast

class RangeCalendarView : CalendarView {

    /**
     * Read by every day bind to pick the range styling; only this class and its nested holders
     * replace it.
     */
    var selection = DateSelection()
        private set
    private var selectionListener: Callback2<Any?>? = null
    private var cityListener: Callback2<Any?>? = null
    private var resetListener: Callback2<Any?>? = null

    /**
     * A full date, though only its year and month are used: for the default scroll target and for
     * weekday coloring of unselected days.
     */
    var currentYearMonth = LocalDate.now()
    /**
     * Headers for months in this year show only the month number; other years also show the year.
     */
    var currentYear = YearMonth.now().year
    /**
     * Keys are dates written as yyyy-M-d, so month and day carry no zero padding; a value of "off"
     * gives a dark dot and any other value gives a light dot.
     */
    private var dayStatuses: Map<String, String> = mutableMapOf()
    private var cities: List<String> = mutableListOf()
    private var weathers: List<CityWeather> = mutableListOf()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize()
    }

    private fun initialize() {
    }

    /**
     * Replaces all three data sets at once and rebinds every visible cell and header, so a new
     * list shows without calling setDate again.
     */
    fun setData(dayStatuses: Map<String, String>, cities: List<String>, weathers: List<CityWeather>) {
        this.dayStatuses = dayStatuses
        this.cities = cities
        this.weathers = weathers
        notifyCalendarChanged()
    }

    /**
     * Each listener setter returns this so the setters can be chained.
     */
    fun setCityListener(listener: Callback2<Any?>): RangeCalendarView {
        this.cityListener = listener
        return this
    }

    fun setResetListener(listener: Callback2<Any?>): RangeCalendarView {
        this.resetListener = listener
        return this
    }

    fun setSelectionListener(listener: Callback2<Any?>): RangeCalendarView {
        this.selectionListener = listener
        return this
    }

    /**
     * Creates new day and header binders each time it runs; the four range backgrounds are loaded
     * once here and shared by all cells.
     */
    private fun setupBinders() {
        val innerDrawable = ContextCompat.getDrawable(context, R.drawable.ic_calendar_date_bg)
        val leftDrawable = ContextCompat.getDrawable(context, R.drawable.ic_calendar_date_left_bg)
        val rightDrawable = ContextCompat.getDrawable(context, R.drawable.ic_calendar_date_right_bg)
        val singleDrawable = ContextCompat.getDrawable(context, R.drawable.ic_calendar_date_single_bg)

        dayBinder = object : MonthDayBinder<DayViewHolder> {
            private fun View.showDrawable(drawable: Drawable?) {
                visibility = View.VISIBLE
                background = drawable
            }

            override fun create(view: View) = DayViewHolder(this@RangeCalendarView,view)

            // Cells are recycled, so every bind first resets text colour, flags and icons before
            // applying this day's state; otherwise marks from another date would remain.
            override fun bind(container: DayViewHolder, data: CalendarDay) {
                container.day = data
                container.binding.apply {
                    dayText.text = data.date.dayOfMonth.toString()
                    dayText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )

                    trackingFlag.visibility = View.INVISIBLE
                    infoText.visibility = View.INVISIBLE
                    todayFlag.visibility = View.INVISIBLE
                    flagIcon.visibility = View.GONE

                    val start = selection.startDate
                    val end = selection.endDate
                    // True when no end is chosen or the range is a single day, so the start cell
                    // is drawn as a standalone pill.
                    val endSame = end == null || start == end

                    // 根据星期调整边距
                    val layoutParams = (root.layoutParams as LinearLayout.LayoutParams)
                    // With Monday as first day, Monday cells sit at the left edge and Sunday cells
                    // at the right edge of each row, so only those get the 20dp outer margin;
                    // other days reset both margins because the container may have held an edge
                    // day before.
                    if (data.date.dayOfWeek.value == 1) {
                        layoutParams.marginStart = context.dpToPx(20f)
                        layoutParams.marginEnd = 0
                    } else if (data.date.dayOfWeek.value == 7) {
                        layoutParams.marginStart = 0
                        layoutParams.marginEnd = context.dpToPx(20f)
                    } else {
                        layoutParams.marginStart = 0
                        layoutParams.marginEnd = 0
                    }
                    root.layoutParams = layoutParams

                    // Only days of this month are drawn; leading and trailing days from nearby
                    // months stay INVISIBLE so the grid keeps its shape.
                    if (data.position == DayPosition.MonthDate) {
                        root.visibility = View.VISIBLE

                        // 处理日期状态
                        if (dayStatuses.isNotEmpty()) {
                            val formattedDate = data.date.format(DateTimeFormatter.ofPattern("yyyy-M-d"))
                            val status = dayStatuses[formattedDate]
                            if (status != null) {
                                trackingFlag.visibility = View.VISIBLE
                                val isOff = status == "off"
                                if (isOff) trackingFlag.setBackgroundResource(R.drawable.ic_dark_point) else trackingFlag.setBackgroundResource(
                                    R.drawable.ic_light_point
                                )
                            }
                        }

                        // 处理天气
                        if (weathers.isNotEmpty()) {
                            // Weather is matched on a zero-padded yyyy-MM-dd string, unlike the
                            // unpadded keys of dayStatuses.
                            val weather = weathers.find {
                                it.weather?.fxDate == data.date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                            }
                            if (weather != null) {
                                flagIcon.visibility = View.VISIBLE
                                flagIcon.setImageResource(AttireHelper.INSTANCE.getWeatherIconRes(weather.weather?.iconDay))
                            } else {
                                flagIcon.visibility = View.GONE
                            }
                        }

                        // 处理选中状态
                        when {
                            // Branch order matters: the start checks come before the middle and
                            // end checks, so a start that equals the end is drawn as a single day.
                            data.date == start && endSame -> {
                                dayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                                infoText.text = context.getString(R.string.two)
                                infoText.visibility = View.VISIBLE
                                todayFlag.showDrawable(singleDrawable)
                            }

                            data.date == start -> {
                                dayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                                infoText.text = context.getString(R.string.two)
                                infoText.visibility = View.VISIBLE
                                // A start on Sunday sits in the last column with nothing to its
                                // right in that row, so it uses the single background instead of a
                                // left cap.
                                if (data.date.dayOfWeek.value == 7) {
                                    todayFlag.showDrawable(singleDrawable)
                                } else {
                                    todayFlag.showDrawable(leftDrawable)
                                }
                            }

                            // Days strictly between start and end get a left cap on Monday and a
                            // right cap on Sunday, because the range wraps onto a new row. For
                            // example, a range from Wednesday to the next Tuesday draws Wednesday
                            // as a left cap, Thursday to Saturday as inner, Sunday as a right cap,
                            // Monday as a left cap and Tuesday as the end.
                            start != null && end != null && data.date in start.plusDays(1)..end.minusDays(1) -> {
                                dayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                                if (data.date.dayOfWeek.value == 1) {
                                    todayFlag.showDrawable(leftDrawable)
                                } else if (data.date.dayOfWeek.value == 7) {
                                    todayFlag.showDrawable(rightDrawable)
                                } else {
                                    todayFlag.showDrawable(innerDrawable)
                                }
                            }

                            data.date == end -> {
                                dayText.setTextColor(ContextCompat.getColor(context, R.color.white))
                                infoText.text = context.getString(R.string.day)
                                infoText.visibility = View.VISIBLE
                                // An end on Monday starts its row with nothing selected to its
                                // left, so it uses the single background.
                                if (data.date.dayOfWeek.value == 1) {
                                    todayFlag.showDrawable(singleDrawable)
                                } else {
                                    todayFlag.showDrawable(rightDrawable)
                                }
                            }

                            else -> {
                                // Unselected days in the current month are coloured day_color on
                                // Monday to Friday (values 1 to 5) and black at the weekend; days
                                // of other months are always black.
                                if (DateUtils2.isSameMonth(data.date, currentYearMonth)) {
                                    dayText.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            if (
                                                data.date.dayOfWeek.value in 1 until 6
                                            ) R.color.day_color else R.color.black
                                        )
                                    )
                                } else {
                                    dayText.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.black
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        root.visibility = View.INVISIBLE
                    }
                }
            }
        }

        monthHeaderBinder = object : MonthHeaderFooterBinder<MonthHeaderViewHolder> {
            override fun create(view: View) = MonthHeaderViewHolder(this@RangeCalendarView,view)

            override fun bind(container: MonthHeaderViewHolder, data: CalendarMonth) {
                val yearMonth = data.yearMonth
                // For example, March of the current year shows "3月", while March of another year
                // shows the year before it.
                container.binding.subtitle.text = if (yearMonth.year == currentYear)
                    "${yearMonth.monthValue}月" else "${yearMonth.year}年${yearMonth.monthValue}月"
                // The city row only appears on the header of the real current month, and only when
                // both cities and weather are loaded; it shows the first weather entry's city.
                if (cities.isNotEmpty() && yearMonth == YearMonth.now()
                    && weathers.isNotEmpty()
                ) {
                    container.binding.container.visibility = View.VISIBLE
                    container.binding.textView.text = weathers[0].cityName
                } else {
                    container.binding.container.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Must be called before the calendar shows anything, because it installs the binders and runs
     * setup.
     */
    fun setDate(selection: DateSelection) {
        this.selection = selection
        setupBinders()

        // The scrollable span runs from January 2010 to December ten years after the current year,
        // with weeks starting on Monday.
        val startMonth = YearMonth.of(2010, 1)
        val endMonth = YearMonth.of(DateUtils2.getCurrentYear() + 10, 12)
        val firstDayOfWeek = DayOfWeek.MONDAY
        setup(startMonth, endMonth, firstDayOfWeek)

        // 滚动到初始月份
       val start = selection.startDate
        // Scrolls to the month of the selection's start, or to the month of currentYearMonth when
        // no start is set.
        val initialMonth = if (start == null) {
            YearMonth.of(currentYearMonth.year, currentYearMonth.monthValue)
        } else {
            YearMonth.of(start.year, start.monthValue)
        }
        scrollToMonth(initialMonth)
    }

    // ViewHolder 类定义
    class DayViewHolder(view: RangeCalendarView,itemView: View) : ViewContainer(itemView) {
        val binding = LayoutCalendarDayNewBinding.bind(itemView)
        /**
         * Set by the day binder's bind before the cell is shown, so a click always finds it
         * initialised.
         */
        lateinit var day: CalendarDay

        init {
            itemView.setOnClickListener {
                handleClick(view,it)
            }
        }

        private fun handleClick(view: RangeCalendarView, clicked: View) {
            // Taps on padding days from nearby months are ignored.
            if (day.position == DayPosition.MonthDate) {
                // The calculator builds the next selection from the tapped date and the current
                // one, with 365 passed as the day limit.
                val newRange = DateRangeCalculator.INSTANCE.clampRange(day.date, view.selection, 365)
                // A range reaching 365 days is refused with a toast, and the previous selection
                // stays unchanged.
                if ((newRange.days ?: 0L) >= 365L) {
                    view.context.showToast(view.context.getString(R.string.range_tips, 365))
                    return
                }
                view.selection = newRange
                view.selectionListener?.onResult(newRange)
                // Rebinding the whole calendar lets every cell in the old and new range redraw its
                // styling.
                view.notifyCalendarChanged()
            }
        }
    }

    // ViewHolder 类定义
    class MonthHeaderViewHolder(view: RangeCalendarView, itemView: View) : ViewContainer(itemView) {
        val binding = LayoutMonthHeaderBinding.bind(itemView)

        init {
            // Debounced so quick repeat taps do not open several popups.
            binding.container.setOnClickListener(ClickDebounce.debounce {
                // The reset listener is told before the popup opens, with an empty string as its
                // value.
                view.resetListener?.onResult("")
                val inflate = LayoutInflater.from(view.context).inflate(R.layout.layout_weather_city, null)
                val mWeatherCityAdapter = WeatherCityAdapter()
                // The last argument makes the popup focusable; together with the transparent
                // background and outside touch, a tap outside dismisses it.
                val popupWindow = PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true)
                popupWindow.setBackgroundDrawable(view.context.getDrawable(R.color.transparent))
                popupWindow.isOutsideTouchable = true
                // With clipping off, the popup may be placed partly beyond the screen edge by the
                // negative offsets below.
                popupWindow.isClippingEnabled = false
                // The city now shown in the header is marked as selected in the list.
                mWeatherCityAdapter.setSelectedCity(binding.textView.text.toString())
                val recyclerView = inflate.findViewById<RecyclerView>(R.id.rv_city)!!
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                recyclerView.adapter = mWeatherCityAdapter
                mWeatherCityAdapter.setData(view.cities)
                // Choosing a city passes it to the city listener and closes the popup, and the
                // dismiss listener then restores the collapse icon.
                mWeatherCityAdapter.setOnItemClickListener {_,city,_->
                    view.cityListener?.onResult(city)
                    popupWindow.dismiss()
                }
                binding.image.setImageResource(R.mipmap.ic_expand)
                popupWindow.setOnDismissListener {
                    binding.image.setImageResource(R.mipmap.ic_collapse)
                }
                // The soft keyboard is hidden first so it does not cover the dropdown.
                KeyboardUtils.hideSoftInput(binding.root.rootView)
                // The popup is anchored under the city row and shifted by -203dp horizontally and
                // -32dp vertically, aligned to the end side.
                popupWindow.showAsDropDown(binding.container, view.context.dpToPx(-203f), view.context.dpToPx(-32f),
                    Gravity.END
                )
            })
        }
    }
}

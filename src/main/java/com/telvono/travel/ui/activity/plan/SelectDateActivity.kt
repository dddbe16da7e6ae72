/*
 * Lets the user pick a trip date range on a month calendar and then creates a plan from the chosen
 * dates. setupViews reads the intent extras, closes at once if no name was passed, wires the
 * buttons and asks the view model for day-status data. The calendar is only set up once that data
 * arrives in setupListeners. Day taps handled in DayViewHolder replace the shared selection,
 * checked against maxSelectDays, then refresh the labels and the calendar. Both bottom buttons
 * show a loading dialog and call either createAiPlan, when collected locations were passed, or
 * loadPlanInfo; the observers close the dialog and, on success, leave the screen.
 */
package com.telvono.travel.ui.activity.plan

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.google.gson.reflect.TypeToken
import com.telvono.travel.R
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivitySelectDateBinding
import com.telvono.travel.databinding.ItemCalendarDayBinding
import com.telvono.travel.entity.ItemsReq
import com.telvono.travel.entity.ai.AICreatePlanEntity
import com.telvono.travel.entity.ai.AiCreateEntity
import com.telvono.travel.entity.collect.CollectLocationReq
import com.telvono.travel.entity.event.Finish
import com.telvono.travel.entity.plan.PlanInfo
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.viewmodel.activity.plan.SelectDateViewModel
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.ViewContainer
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import unnamed.AppPrefs
import unnamed.ClickDebounce
import unnamed.DateRangeCalculator
import unnamed.DateSelection
import unnamed.DateUtils2
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.ImageLoader
import unnamed.JsonHelper
import unnamed.TimeZoneUtils
import unnamed.ToastUtils2
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SelectDateActivity : BaseActivity<ActivitySelectDateBinding>() {

    /**
     * Supplies planInfoResult, dateListResult and aiCreateResult, which are all observed in
     * setupListeners.
     */
    private val viewModel: SelectDateViewModel by viewModels()

    /**
     * Set from the NAME extra only after it is checked to be non-empty, and sent with both plan
     * requests.
     */
    private var planName = ""
    /**
     * Captured once when the activity is built, so the today highlight in bind does not move if
     * the screen stays open past midnight.
     */
    private val today: LocalDate = LocalDate.now()
    /**
     * Shared state: bind reads it for every cell, and DayViewHolder replaces it as a whole on each
     * accepted tap.
     */
    private var selection = DateSelection()

    /**
     * Month shown in the header; bind gives in-month colours only to MonthDate cells in this
     * month. Changed by the scroll listener and the back-to-today arrow.
     */
    private var currentDate = LocalDate.now()

    /**
     * Upper limit on the inclusive span length, in days, that a tap may produce.
     */
    private var maxSelectDays = 30

    /**
     * When true, a successful plan creation only closes this screen instead of also opening the
     * plan detail.
     */
    private var isRemindCome = false

    /**
     * Passed unchanged to loadPlanInfo.
     */
    private var source = 0

    override fun getPageName(): String {
        return "计划时间设置页"
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so a VIP status gained while another screen was on top
        // applies as soon as this screen returns.
        maxSelectDays = if (AppPrefs.getUser().isVip()) {
            365
        } else {
            30
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        setupStatusBar()

        isRemindCome = intent.getBooleanExtra("IS_REMIND_COME", false)

        source = intent.getIntExtra("SOURCE", 0)

        // Only startWithCollectLocation puts this extra, so it is null when the screen is opened
        // through startWithName.
        val collectLocationStr = intent.getStringExtra("COLLECT_LOCATION")

        // The TypeToken keeps the List element type, which a plain class literal would lose to
        // erasure.
        val type = object : TypeToken<List<CollectLocationReq>>() {
        }.type

        val collectLocationList: List<CollectLocationReq>? = JsonHelper.fromJson<List<CollectLocationReq>>(collectLocationStr, type)

        // A null parse result becomes an empty list, and an empty list sends both buttons down the
        // loadPlanInfo path.
        val safeCollectLocationList = if (collectLocationList == null) ArrayList() else collectLocationList

        //获取计划名称
        val name = intent.getStringExtra("NAME")
        // Without a name the screen closes before any listener or request is set up.
        if (name.isNullOrEmpty()) {
            finish()
            return
        }

        // Read once; the display name goes on screen and the IANA id is kept for the confirm path.
        // The undecided path sends no zone.
        val timeZoneInfo = TimeZoneUtils.currentTimeZone()
        binding.startDateText.text = timeZoneInfo.displayName
        timeZoneId = timeZoneInfo.iana
        planName = name

        binding.titleLayout.leftIcon.setOnClickListener(ClickDebounce {
            finish()
        })

        // Undecided button: creates a plan without dates, using 0 for start and end and one day,
        // and mode 0 for loadPlanInfo.
        binding.firstWeekText.setOnClickListener(ClickDebounce {

            trackPageClick("还没想好")

            val planInfo = PlanInfo()
            planInfo.name = planName
            planInfo.starDate = 0
            planInfo.endDate = 0
            planInfo.totalDay = 1

            // Dismissed by the matching observer in setupListeners on both success and failure.
            DialogUtils.show(this)

            if (safeCollectLocationList.isNotEmpty()) {
                // AI request with user id, name, 1 day, zero start and end, and a null time zone.
                val aiCreatePlanEntity =
                    AiCreateEntity(AICreatePlanEntity(AppPrefs.getUserId(), planName, 1, 0, 0, "", null, ""), ItemsReq(viewModel.convertLocations(safeCollectLocationList)), null, null)
                viewModel.createAiPlan(aiCreatePlanEntity)
            } else {
                viewModel.loadPlanInfo(planInfo, source, 0)
            }
        })

        // Confirm button: needs at least a start date; a missing end date means a one-day trip.
        binding.secondWeekText.setOnClickListener(ClickDebounce {

            trackPageClick("确认")

            val start = selection.startDate
            val end = selection.endDate
            if (start == null) {
                ToastUtils2.showRes(this, R.string.select_travel_date)
                return@ClickDebounce
            }

            val startDate = start ?: start
            // A single-day selection uses the start as the end, so the range covers just that day.
            val endDate = end ?: startDate

            // Runs from the start of the first day to the end of the last day; for 3 to 5 March
            // that is the beginning of 3 March to the end of 5 March.
            val startMillis = DateUtils2.startOfDayMillis(startDate)
            val endMillis = DateUtils2.endOfDayMillis(endDate)

            // Adds one to the selection's days value, so 2 gives totalDay 3; a null days value
            // gives 1.
            val totalDay: Int = ((selection.days ?: 0L) + 1L).toInt()

            val planInfo = PlanInfo()
            planInfo.name = planName
            planInfo.starDate = startMillis
            planInfo.endDate = endMillis
            planInfo.totalDay = totalDay
            planInfo.timeZoneId = timeZoneId

            DialogUtils.show(this)

            if (safeCollectLocationList.isNotEmpty()) {
                val aiCreatePlanEntity =
                    AiCreateEntity(
                        AICreatePlanEntity(AppPrefs.getUserId(), planName, totalDay, startMillis, endMillis, "", timeZoneId, ""),
                        ItemsReq(viewModel.convertLocations(safeCollectLocationList)), null, null
                    )
                viewModel.createAiPlan(aiCreatePlanEntity)
            } else {
                // Mode 1 marks the dated request; the undecided path uses 0.
                viewModel.loadPlanInfo(planInfo, source, 1)
            }
        })

        val formatter = DateTimeFormatter.ofPattern("yyyy年M月")
        binding.monthText.text = currentDate.format(formatter)

        // The header month is worked out only when scrolling stops, not on every scroll frame.
        binding.calendarView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(r: RecyclerView, newState: Int) {
                super.onScrollStateChanged(r, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisibleDay = binding.calendarView.findFirstVisibleDay()
                    firstVisibleDay?.let {
                        val startDate = it.date
                        // The first visible cell may be a leading day from the previous month. If
                        // it and the day a week later share a month, the view starts in that
                        // month's last week, unless the cell is the 1st. Example: 24 Mar and 31
                        // Mar give April, 1 Mar gives March, and 27 Feb with 6 Mar gives March.
                        val otherDate = startDate.plusDays(7)
                        val newDate: LocalDate = if (DateUtils2.isSameMonth(startDate, otherDate)) {
                            if (startDate.dayOfMonth > 1) {
                                startDate.plusMonths(1)
                            } else {
                                startDate
                            }
                        } else {
                            otherDate
                        }
                        currentDate = newDate
                        binding.monthText.text = currentDate.format(formatter)
                        // Rebinds all cells, because their colours depend on currentDate.
                        binding.calendarView.notifyCalendarChanged()

                        // The back-to-today arrow shows only while the header month differs from
                        // the real current month.
                        if (!DateUtils2.isSameMonth(currentDate, LocalDate.now())) {
                            binding.leftImageView.visibility = View.VISIBLE
                        } else {
                            binding.leftImageView.visibility = View.INVISIBLE
                        }

                    }
                }
            }
        })

        // Resets currentDate to today and scrolls to the current month, since an explicit jump
        // does not rely on the scroll listener.
        binding.leftImageView.setOnClickListener(ClickDebounce {
            currentDate = LocalDate.now()
            binding.calendarView.scrollToMonth(YearMonth.now())
            binding.monthText.text = currentDate.format(formatter)
            binding.leftImageView.visibility = View.INVISIBLE
        })

        ImageLoader.load(binding.rightImageView, R.mipmap.tool_icon_arrow_right)

        //请求日期
        viewModel.loadDateList()
    }

    override fun setupListeners() {

        // Dismisses the loading dialog first, so it closes on failure too.
        viewModel.planInfoResult.observe(this) { result ->

            DialogUtils.dismiss(this)

            if (result.isSuccess) {
                ToastUtils2.showRes(this, R.string.create_success)

                val planId = result.data
                // On success with a null id, only the toast is shown and the screen stays open.
                planId?.let {
                    if (isRemindCome) {
                        // Finish is posted on the default EventBus before this screen closes, so
                        // its subscribers can react.
                        EventBus.getDefault().post(Finish())
                        finish()
                    } else {
                        TravelPlanDetailActivity.start(this, it)

                        EventBus.getDefault().post(Finish())
                        finish()
                    }
                }

            } else {
                ToastUtils2.showMessage(this, result.msg)
            }
        }

        // The day binder is assigned before setup, so the first bind pass already uses the new
        // status map.
        viewModel.dateListResult.observe(this) {
            //日历数据
            bindDayBinder(it)

            val currentMonth = YearMonth.now()
            val startMonth = currentMonth.plusYears(-10)
            val endMonth = currentMonth.plusYears(10)
            // Covers ten years on each side of the current month with Monday as the first column.
            // Each new result repeats the setup and scrolls back to the current month.
            binding.calendarView.setup(startMonth, endMonth, DayOfWeek.MONDAY)
            binding.calendarView.scrollToMonth(currentMonth)
        }

        // On success, opens the new plan's detail, posts Finish and closes; a null result keeps
        // the screen open.
        viewModel.aiCreateResult.observe(this) { result ->
            DialogUtils.dismiss(this)

            if (result.isSuccess) {
                ToastUtils2.showMessage(this, getString(R.string.ai_create_plan_title))

                val planResult = result.data
                planResult?.let {
                    TravelPlanDetailActivity.start(this, it.planId)
                    EventBus.getDefault().post(Finish())
                    finish()
                }
            } else {
                ToastUtils2.showMessage(this, result.msg)
            }
        }
    }

    /**
     * dayStatus maps yyyy-MM-dd strings to a status; "off" shows the off icon and any other value
     * shows the work icon.
     */
    private fun bindDayBinder(dayStatus: Map<String, String>) {
        // Level 5000, the middle of the 0 to 10000 drawable level range, is set only on the two
        // end-cap backgrounds.
        val drawableStart = ContextCompat.getDrawable(this, R.drawable.bg_end_left)?.apply { level = 5000 }

        val drawableEnd = ContextCompat.getDrawable(this, R.drawable.bg_end_right)?.apply { level = 5000 }

        val drawableMiddle = ContextCompat.getDrawable(this, R.drawable.bg_select_date_sel_center)
        val drawableMon = ContextCompat.getDrawable(this, R.drawable.bg_select_date_sel_left)
        val drawableSun = ContextCompat.getDrawable(this, R.drawable.bg_select_date_sel_right)
        // Each drawable is loaded once per bindDayBinder call and shared by every cell.
        val drawableSingleDayCircle = ContextCompat.getDrawable(this, R.drawable.bg_sel_day_cricle)

        binding.calendarView.dayBinder = object : MonthDayBinder<DayViewHolder> {

            // Shows the view with the given background
            private fun View.showDrawable(drawable: Drawable?) {
                visibility = View.VISIBLE
                background = drawable
            }

            override fun create(view: View): DayViewHolder {
                return DayViewHolder(this@SelectDateActivity, view)
            }

            // Cells are recycled, so every view is first reset to blank and hidden before this
            // day's state is applied.
            override fun bind(container: DayViewHolder, day: CalendarDay) {
                container.day = day
                val dayText = container.binding.dayText
                val statusOffWork = container.binding.markerTwo
                val currentTag = container.binding.lunarText
                val rangeBackground = container.binding.markerOne
                val currentDayBackground = container.binding.markerThree

                // Clears the -1dp margins that middle-of-range cells set further down, so a reused
                // cell does not keep them.
                val lp = rangeBackground.layoutParams as RelativeLayout.LayoutParams
                lp.marginStart = 0
                lp.marginEnd = 0
                rangeBackground.layoutParams = lp
                dayText.text = null
                statusOffWork.visibility = View.INVISIBLE
                currentTag.visibility = View.INVISIBLE
                rangeBackground.visibility = View.INVISIBLE
                currentDayBackground.visibility = View.INVISIBLE
                val selectionStart = selection.startDate
                val selectionEnd = selection.endDate

                when (day.position) {
                    DayPosition.MonthDate -> {

                        dayText.text = day.date.dayOfMonth.toString()

                        if (dayStatus.isNotEmpty()) {
                            val dateStr = day.date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                            val status = dayStatus[dateStr]
                            if (status != null) {
                                statusOffWork.visibility = View.VISIBLE
                                if (status == "off") {
                                    statusOffWork.setBackgroundResource(R.drawable.ic_date_off)
                                } else {
                                    statusOffWork.setBackgroundResource(R.drawable.ic_date_work)
                                }
                            }
                        }

                        // Branch order matters: start with no end, range start, strictly inside,
                        // range end, today, same month, and then the rest. A day matches only the
                        // first branch that fits.
                        if (selectionStart == day.date && selectionEnd == null) {
                            dayText.setTextColor(ContextCompat.getColor(this@SelectDateActivity, R.color.color_text_select_day))
                            currentTag.text = this@SelectDateActivity.getString(R.string.start_trip)
                            currentTag.visibility = View.VISIBLE
                            currentDayBackground.showDrawable(drawableSingleDayCircle)
                        } else if (day.date == selectionStart) {
                            dayText.setTextColor(ContextCompat.getColor(this@SelectDateActivity, R.color.color_text_select_day))
                            currentTag.text = this@SelectDateActivity.getString(R.string.start_trip)
                            currentTag.visibility = View.VISIBLE
                            // With Monday first, Sunday is the last column, so a range start on
                            // Sunday gets no band toward the right.
                            if (day.date.dayOfWeek.value != DayOfWeek.SUNDAY.value) {
                                rangeBackground.showDrawable(drawableEnd)
                            }
                            currentDayBackground.showDrawable(drawableSingleDayCircle)
                        } else if (selectionStart != null && selectionEnd != null && day.date > selectionStart && day.date < selectionEnd) {
                            dayText.setTextColor(ContextCompat.getColor(this@SelectDateActivity, R.color.color_theme))
                            // Sunday and Monday cells use the edge pieces at the row ends, and the
                            // other days use the plain middle band.
                            if (day.date.dayOfWeek == DayOfWeek.SUNDAY) {
                                rangeBackground.showDrawable(drawableSun)
                            } else if (day.date.dayOfWeek == DayOfWeek.MONDAY) {
                                rangeBackground.showDrawable(drawableMon)
                            } else {
                                // Negative margins make neighbouring middle bands overlap by 1dp
                                // so the band looks continuous.
                                lp.marginStart = DensityUtils.dpToPx(this@SelectDateActivity, -1f)
                                lp.marginEnd = DensityUtils.dpToPx(this@SelectDateActivity, -1f)
                                rangeBackground.layoutParams = lp
                                rangeBackground.showDrawable(drawableMiddle)
                            }
                        } else if (day.date == selectionEnd) {
                            dayText.setTextColor(ContextCompat.getColor(this@SelectDateActivity, R.color.color_text_select_day))
                            currentTag.text = this@SelectDateActivity.getString(R.string.end_trip)
                            currentTag.visibility = View.VISIBLE
                            // A range end on Monday sits in the first column, so it gets no band
                            // toward the left.
                            if (day.date.dayOfWeek.value != DayOfWeek.MONDAY.value) {
                                rangeBackground.showDrawable(drawableStart)
                            }
                            currentDayBackground.showDrawable(drawableSingleDayCircle)
                        } else if (day.date == today) {
                            dayText.setTextColor(ContextCompat.getColor(this@SelectDateActivity, R.color.color_theme))
                        } else if (DateUtils2.isSameMonth(day.date, currentDate)) {
                            // Day-of-week values 1 to 5 are Monday to Friday, and 6 and 7 get the
                            // holiday colour.
                            if (day.date.dayOfWeek.value in 1..5) {
                                dayText.setTextColor(ContextCompat.getColor(this@SelectDateActivity, R.color.color_text_day))
                            } else {
                                dayText.setTextColor(ContextCompat.getColor(this@SelectDateActivity, R.color.color_text_holiday))
                            }
                        } else {
                            dayText.setTextColor(ContextCompat.getColor(this@SelectDateActivity, R.color.color_text_indate_day))
                        }
                    }
                    // Leading cells from the previous month show no number, only the band when
                    // DateRangeCalculator places them in the span.
                    DayPosition.InDate -> {
                        if (selectionStart != null && selectionEnd != null) {
                            val isWithinSpan = DateRangeCalculator.INSTANCE.isWithinSpan(day.date, selectionStart, selectionEnd)
                            if (isWithinSpan) {
                                when (day.date.dayOfWeek.value) {
                                    DayOfWeek.SUNDAY.value -> rangeBackground.showDrawable(drawableSun)
                                    DayOfWeek.MONDAY.value -> rangeBackground.showDrawable(drawableMon)
                                    else -> rangeBackground.showDrawable(drawableMiddle)
                                }
                            }
                        }
                    }
                    // Trailing cells from the next month follow the same band rule with the
                    // end-month span check.
                    DayPosition.OutDate -> {
                        if (selectionStart != null && selectionEnd != null) {
                            val isWithinSpanEndMonth = DateRangeCalculator.INSTANCE.isWithinSpanEndMonth(day.date, selectionStart, selectionEnd)
                            if (isWithinSpanEndMonth) {
                                when (day.date.dayOfWeek.value) {
                                    DayOfWeek.SUNDAY.value -> rangeBackground.showDrawable(drawableSun)
                                    DayOfWeek.MONDAY.value -> rangeBackground.showDrawable(drawableMon)
                                    else -> rangeBackground.showDrawable(drawableMiddle)
                                }
                            }
                        }
                    }
                    else -> {}
                }

            }
        }
    }

    /**
     * Keeps a reference to the activity so a tap can read maxSelectDays and replace selection
     * directly.
     */
    class DayViewHolder(activity: SelectDateActivity, view: View) : ViewContainer(view) {

        /**
         * Assigned in bind before the cell is shown, so it is set by the time a click arrives.
         */
        lateinit var day: CalendarDay

        val binding = ItemCalendarDayBinding.bind(view)

        init {
            view.setOnClickListener { view ->

                activity.trackPageClick("日期选择")

                // Only days of the month being shown react to taps.
                if (day.position == DayPosition.MonthDate) {

                    // A cap of 365 is passed whatever the user's status; the tighter per-user
                    // limit is checked next.
                    val newRange =
                        DateRangeCalculator.INSTANCE.clampRange(day.date, activity.selection, 365)

                    // 天数上限校验（按 maxSelectDays）
                    val spanDays = (newRange.days ?: 0L) + 1
                    // Example at the 30-day limit: a new range whose days value is 30 gives a span
                    // of 31, which is rejected and leaves the selection unchanged.
                    if (spanDays > activity.maxSelectDays) {

                        // VIP users get a toast naming the limit, and other users get the VIP
                        // dialog with code 802.
                        if (AppPrefs.getUser().isVip()) {
                            ToastUtils2.showMessage(activity, activity.getString(R.string.select_some_date, activity.maxSelectDays))
                        }

                        if (!AppPrefs.getUser().isVip()) {
                            VipDialogActivity.start(activity, 802)
                        }
                        // The click is tracked on both the rejected and the accepted path.
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                        return@setOnClickListener
                    }
                    // 写回并刷新
                    activity.selection = newRange
                    activity.updateRangeLabels(activity.selection)

                    activity.binding.calendarView.notifyCalendarChanged()
                }

                ThinkingDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    /**
     * Both dates are formatted with a null zone argument. With no start date the labels are left
     * as they were.
     */
    fun updateRangeLabels(sel: DateSelection) {

        val start = sel.startDate
        val end = sel.endDate
        if (start != null && end != null) {
            val startMillis = DateUtils2.startOfDayMillis(start)
            val endMillis = DateUtils2.endOfDayMillis(end)
            binding.confirmText.text = getString(R.string.days_number_info, DateUtils2.formatMillisInZone(startMillis, "yyyy年M月d日", null))
            binding.yearText.text = getString(R.string.days_day_number_info, DateUtils2.formatMillisInZone(endMillis, "yyyy年M月d日", null))
        } else if (start != null) {
            val startMillis = DateUtils2.startOfDayMillis(start)
            binding.confirmText.text = getString(R.string.days_number_info, DateUtils2.formatMillisInZone(startMillis, "yyyy年M月d日", null))
            binding.yearText.text = getString(R.string.days_day_number_info_null)
        }
    }

    /**
     * Set in setupViews and sent only with the confirm-button requests.
     */
    private var timeZoneId: String? = null

    companion object {
        /**
         * Puts no COLLECT_LOCATION, so the screen uses the loadPlanInfo path. A null context does
         * nothing.
         */
        fun startWithName(activity: Context?, name: String, source: Int, isRemindCome: Boolean) {
            activity ?: return
            val intent = Intent(activity, SelectDateActivity::class.java)
            intent.putExtra("NAME", name)
            intent.putExtra("IS_REMIND_COME", isRemindCome)
            intent.putExtra("SOURCE", source)
            activity.startActivity(intent)
        }

        /**
         * Puts no IS_REMIND_COME, so that flag reads false and a successful plan opens its detail
         * screen.
         */
        fun startWithCollectLocation(activity: Context?, name: String, collectLocation: String, source: Int) {
            activity ?: return
            val intent = Intent(activity, SelectDateActivity::class.java)
            intent.putExtra("SOURCE", source)
            intent.putExtra("NAME", name)
            intent.putExtra("COLLECT_LOCATION", collectLocation)
            activity.startActivity(intent)
        }
    }
}

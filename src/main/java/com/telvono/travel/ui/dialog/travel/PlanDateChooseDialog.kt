/*
 * Lets the user set a plan's duration either as a date range on a calendar or as a plain number of
 * days on a wheel, then reports the choice through PlanDateSelectListener and closes. newInstance
 * seeds the start and end millis, the day count, the areas and the callback into fields, and
 * initView reads them to preselect the mode and calendar range before wiring every listener. Each
 * confirm path overwrites the shared fields and passes them with the system time zone id to the
 * callback; a day-count result always carries zero millis. Choosing a city on the calendar loads
 * its weather, and the observer set up in afterViewCreated pushes weather, the area map and city
 * names back into the calendar.
 */
package com.telvono.travel.ui.dialog.travel

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.viewModels
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.telvono.travel.R
import com.telvono.travel.databinding.DialogPlanDateBinding
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.weather.CityWeather
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.fragment.plan.ChangeDateViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.YearMonth
import unnamed.AppPrefs
import unnamed.DateSelection
import unnamed.DateUtils2
import unnamed.DensityUtils
import unnamed.PlanDateSelectListener
import unnamed.TimeZoneUtils
import unnamed.debounceClick

@AndroidEntryPoint
class PlanDateChooseDialog : Hilt_PlanDateChooseDialog<DialogPlanDateBinding>() {
    /**
     * Start-of-first-day and end-of-last-day millis; zero means no range, which makes initView
     * open in day-count mode.
     */
    private var startMillis = 0L
    private var endMillis = 0L
    /**
     * Reported as the plan length, and used to preselect the wheel and the custom-day dialog.
     */
    private var dayCount = 0
    /**
     * Year shown in the header; kept in step by month scrolling and the year picker, and used to
     * place the year wheel.
     */
    private var currentYear: Int = YearMonth.now().year
    /**
     * Set from the system zone in initView and passed unchanged with every result.
     */
    private var timeZoneId: String? = null
    private var pageType: Int = 0// 1-计划编辑页,2-景点推荐添加页
    val viewModel: ChangeDateViewModel by viewModels()
    private var selectedMode = 0 // 0-日期选择, 1-输入天数
    private var resultCallback: PlanDateSelectListener? = null
    /**
     * City names are matched against these entries for weather, and the first entry seeds
     * loadAreas.
     */
    private var areas: List<AreaInfo> = ArrayList()
    /**
     * Length of the day wheel: 365 for VIP users, otherwise 30.
     */
    private var maxDays = 30

    companion object {
        /**
         * Arguments go into plain fields rather than a Bundle, so they exist only on this
         * instance; this is why initView closes a recreated dialog.
         */
        fun newInstance(
            startMillis: Long,
            endMillis: Long,
            dayCount: Int,
            areas: List<AreaInfo>,
            block: PlanDateSelectListener,
            pageType: Int
        ): PlanDateChooseDialog {
            val dialog = PlanDateChooseDialog()
            dialog.startMillis = startMillis
            dialog.endMillis = endMillis
            dialog.dayCount = dayCount
            dialog.areas = areas
            dialog.resultCallback = block
            dialog.pageType = pageType
            return dialog
        }
    }

    /**
     * Only touches that land inside rightLayout count as being inside the dialog.
     */
    override fun isTouchInDialog(event: MotionEvent): Boolean {
        return isPointInView(binding.rightLayout, event)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Recreated by the system (rotation, process restore), it has lost its dates, areas and result callback, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        trackPageView(pageParams())
        // 使用大转盘组件
        setupDayWheel()
        val systemZone = TimeZoneUtils.currentTimeZone()
        binding.dateText.text = systemZone.displayName
        timeZoneId = systemZone.iana
        // 日历高度动态计算
        val calendarHeight =
            DensityUtils.getScreenHeight(this) - DensityUtils.getStatusBarHeight(context) - DensityUtils.dp2px(
                this,
                292f
            )
        val calendarParams = binding.calendarView.layoutParams
        calendarParams.height = calendarHeight
        binding.calendarView.layoutParams = calendarParams
        binding.noPaddingTextView.text = getString(R.string.format_year_monoth, currentYear)
        // Set before the initial radio button is checked below, so that check runs this listener,
        // switching layouts and sending a click event.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.firstRadioButton) {
                trackPageClick("具体日期", pageParams())
                //具体日期
                binding.relativeLayout.visibility = View.VISIBLE
                binding.bottomLayout.visibility = View.VISIBLE
                binding.middleLayout.visibility = View.GONE
            } else {
                trackPageClick("天数", pageParams())
                // 天数
                binding.relativeLayout.visibility = View.GONE
                binding.bottomLayout.visibility = View.GONE
                binding.middleLayout.visibility = View.VISIBLE
            }
            ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }
        //1.自定义日历滑动事件
        binding.calendarView.monthScrollListener = { calendar ->
            val selection = binding.calendarView.findFirstVisibleMonth()
            val cal = selection?.yearMonth ?: calendar.yearMonth
            currentYear = cal.year
            binding.noPaddingTextView.text = getString(R.string.format_year_monoth, cal.year)
            val localDate = LocalDate.of(cal.year, cal.month, 1)
            binding.calendarView.currentYearMonth = localDate
            binding.calendarView.notifyCalendarChanged()
        }
        //年份选择器
        binding.noPaddingTextView.setOnClickListener(debounceClick {
            showYearPicker()
        })
        binding.imageView.setOnClickListener(debounceClick {
            showYearPicker()
        })
        //2.自定义日历选择回调
        binding.calendarView.setSelectionListener {
            trackPageClick("日期选择", pageParams())
            //选择的日期范围
            val start = (it as DateSelection?)?.startDate
            if (start != null) {
                startMillis = DateUtils2.startOfDayMillis(start)
                val end = it.endDate ?: start
                endMillis = DateUtils2.endOfDayMillis(end)
            } else {
                val begin = LocalDate.now()
                startMillis = DateUtils2.startOfDayMillis(begin)
                val end = LocalDate.now()
                endMillis = DateUtils2.endOfDayMillis(end)
            }
        }.setCityListener { it ->
            if (it != null) {
                val area = areas.find { areaInfo -> areaInfo.name == it }
                if (area != null) {
                    viewModel.loadWeather(area)
                }
            }
        }.setResetListener {
            trackPageClick("城市切换", pageParams())
        }
        //3.自定义时长回调
        binding.linearLayout.setOnClickListener(debounceClick {
            trackPageClick("自定义天数", pageParams())
            SettingCustomDayDialog.newInstance(dayCount)
                .setListener({ day ->
                    if (day == null) {
                        return@setListener
                    }
                    dayCount = day
                    resultCallback?.onDateSelected(0, 0, dayCount, timeZoneId)
                    dismissAllowingStateLoss()
                })
                .show(childFragmentManager)
        })
        //4.选择日期回调
        binding.titleText.setOnClickListener(debounceClick {
            trackPageClick("确认", pageParams())
            // Reads the calendar's selection directly instead of relying on the values stored by
            // the selection listener.
            val dateSelection = binding.calendarView.selection
            val start = dateSelection.startDate
            if (start != null) {
                startMillis = DateUtils2.startOfDayMillis(start)
                val end = dateSelection.endDate ?: start
                endMillis = DateUtils2.endOfDayMillis(end)
            } else {
                val begin = LocalDate.now()
                startMillis = DateUtils2.startOfDayMillis(begin)
                val end = LocalDate.now()
                endMillis = DateUtils2.endOfDayMillis(end)
            }
            // days is offset by one, so days 2 reports dayCount 3, and a null days reports 1.
            dayCount = ((dateSelection.days ?: 0L) + 1L).toInt()
            resultCallback?.onDateSelected(startMillis, endMillis, dayCount, timeZoneId)
            dismissAllowingStateLoss()
        })
        //5.选择天数回调
        binding.subtitleText.setOnClickListener(debounceClick {
            trackPageClick("确认", pageParams())
            // Wheel position 0 means 1 day; the zeroed millis mark the result as count-only.
            dayCount = binding.wheelView.currentPosition + 1
            startMillis = 0
            endMillis = 0
            resultCallback?.onDateSelected(startMillis, endMillis, dayCount, timeZoneId)
            dismissAllowingStateLoss()
        })
        //6.初始化数据
        val defaultSelection = DateSelection(LocalDate.now(), null)
        // A stored range is restored only when both bounds are positive; otherwise today is
        // selected with no end.
        val selection = if (startMillis > 0 && endMillis > 0) {
            val start = DateUtils2.toLocalDate(startMillis)
            val end = DateUtils2.toLocalDate(endMillis)
            DateSelection(start, end)
        } else {
            defaultSelection
        }
        binding.calendarView.setDate(selection)
        // Only startMillis decides the mode, so startMillis 0 opens day-count mode.
        selectedMode = if (startMillis > 0) 0 else 1
        val radioButton = if (selectedMode == 0) {
            binding.firstRadioButton
        } else {
            binding.secondRadioButton
        }
        radioButton.isChecked = true
        areas.let {
            // An empty areas list passes null.
            viewModel.loadAreas(it.getOrNull(0))
        }
    }

    /**
     * Builds labels for 1 through maxDays and hands them to the wheel with dayCount - 1, matching
     * the confirm handler that adds 1 to the wheel position.
     */
    fun setupDayWheel() {
        //获取日期限制
        maxDays = if (AppPrefs.getUser().isVip()) 365 else 30
        val options = (1..maxDays).map { day -> getString(R.string.data_day, day) }
        binding.wheelView.I(options, dayCount - 1)
    }

    override fun afterViewCreated() {
        super.afterViewCreated()
        // 天气信息
        viewModel.weatherLiveData.observe(this@PlanDateChooseDialog) { list ->
            val areaMap = viewModel.areasLiveData.value as Map<String, String>? ?: mutableMapOf()
            val cities = areas.map { it.name } as MutableList<String>
            binding.calendarView.setData(areaMap, cities, list as List<CityWeather>? ?: mutableListOf())
        }
    }

    override fun getDialogAnimations(): Int {
        return R.style.DialogRightTransform
    }

    /**
     * pageType 1 and 2 select their pages; any other value, including the default 0, maps to the
     * basic-info page.
     */
    private fun pageParams(): Map<String, String> {
        return mapOf(
            "page_location" to when (pageType) {
                1 -> "编辑计划页"
                2 -> "景点推荐添加页"
                else -> "计划基础信息页"
            }
        )
    }

    /**
     * Shows a popup year wheel below the header; confirming jumps the calendar to January of the
     * chosen year, and the header arrow points up while the popup is open.
     */
    fun showYearPicker() {
        trackPageClick("年份切换", pageParams())
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_year_choose, null)
        val popWindow = PopupWindow(contentView, WRAP_CONTENT, WRAP_CONTENT, true)
        setFullScreen(true)
        popWindow.isOutsideTouchable = true
        //日期中的年
        val currentYearWheel = contentView.findViewById<WheelView>(R.id.second_wheelview)!!
        val defaultYear = DateUtils2.getCurrentYear()
        // Covers 2010 through ten years past the current year inclusive, so list index equals year
        // minus 2010.
        val options = (2010..defaultYear + 10).map { day -> getString(R.string.format_year_monoth, day) }
        // The starting index is currentYear - 2010, which assumes the shown year lies inside that
        // range.
        currentYearWheel.I(options, this@PlanDateChooseDialog.currentYear - 2010)
        // 确认按钮
        val confirmBtn = contentView.findViewById<TextView>(R.id.titleText)!!
        confirmBtn.setOnClickListener(debounceClick {
            // 获取选中的日期时间
            this@PlanDateChooseDialog.currentYear = currentYearWheel.getCurrentPosition() + 2010
            binding.calendarView.currentYearMonth = (
                LocalDate.of(
                    this@PlanDateChooseDialog.currentYear, 1, 1
                )
            )
            binding.calendarView.scrollToMonth(YearMonth.of(this@PlanDateChooseDialog.currentYear, 1))
            popWindow.dismiss()
        })
        popWindow.isClippingEnabled = false
        binding.imageView.setImageResource(R.mipmap.icon_common_top_arrow)
        popWindow.setOnDismissListener {
            binding.imageView.setImageResource(R.mipmap.icon_common_arrow)
        }
        // Keyboard is hidden first so the popup is not positioned against a shrunken window.
        KeyboardUtils.hideSoftInput(binding.root.rootView)
        // Offsets are window coordinates, not relative to the anchor, which only lends its window
        // token; at density 3 with a 60px header, y is 48 + 60 + 102 = 210px.
        popWindow.showAtLocation(
            binding.noPaddingTextView,
            Gravity.NO_GRAVITY,
            DensityUtils.dp2px(this, -10f),
            DensityUtils.dp2px(this, 16f) + binding.noPaddingTextView.measuredHeight + DensityUtils.dp2px(
                this,
                34f
            )
        )
    }

    override fun isFullScreen() = true

    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogGravity() = Gravity.BOTTOM

    override fun isCancelableOnTouchOutside() = true

    override fun getTagName() = "计划时间设置弹窗"

    /**
     * Recomputes the day limit with the same VIP rule as setupDayWheel when the dialog returns to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        //获取日期限制
        maxDays = if (AppPrefs.getUser().isVip()) {
            365
        } else {
            30
        }
    }
}

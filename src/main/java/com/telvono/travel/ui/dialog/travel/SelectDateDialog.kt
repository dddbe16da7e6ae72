/*
 * Bottom sheet for picking a date, a time and a time zone; it returns a millisecond timestamp
 * together with the zone id. The factory sets the start time, title and zone id, and the chainable
 * setters attach callbacks and display flags before the dialog is shown. initView seeds five
 * wheels from a Calendar in the chosen zone. Two listeners rebuild the day list when the year or
 * month changes, and a child ChooseTimeZoneDialog can replace the zone id. The confirm button
 * turns the wheel positions back into a string and parses it in the current zone. minuteWheel
 * carries years, hourWheel months, yearWheel days, monthWheel hours and dayWheel minutes.
 */
package com.telvono.travel.ui.dialog.travel

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogSelectDateBinding
import com.telvono.travel.entity.TimeZoneInfo
import com.telvono.travel.ui.dialog.ChooseTimeZoneDialog
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.DateUtils2
import unnamed.ResultCallback
import unnamed.ServerClock
import unnamed.ToastUtils2
import unnamed.TimeZoneUtils
import unnamed.WheelChangedListener
import java.time.Month
import java.util.Calendar
import java.util.TimeZone

/**
 * 选择时区、出发日期
 */
class SelectDateDialog : BaseDialog<DialogSelectDateBinding>() {

    companion object {
        @JvmField
        val FAC = Factory()

        class Factory {

            /**
             * @param timestamp 从进入选择器时的初始时间信息
             * @param title     弹窗标题
             * @param timeZone  初始时区名称
             */
            fun newInstance(timestamp: Long, title: String, timeZone: String): SelectDateDialog {
                return SelectDateDialog().also {
                    it.timestamp = timestamp
                    it.title = title
                    it.timeZoneId = timeZone
                }
            }
        }
    }

    // -----------------------------------------------
    // 初始时间戳(单位 毫秒)
    private var timestamp: Long = 0L

    // 是否隐藏时区选项（同时只允许选择未来时间）
    private var hideDate: Boolean = false

    // 点击取消按钮回调
    private var cancelListener: View.OnClickListener? = null

    // 点击确定按钮后回调
    private var callback: ResultCallback? = null

    // 日历
    private val calendar = Calendar.getInstance()
    // -----------------------------------------------

    private var title: String = ""
    private var subtitle: String = ""
    /**
     * When non-empty, this is written to titleText after subtitle, so it replaces any subtitle
     * text there.
     */
    private var note: String = ""


    // 是否显示取消按钮及分割线
    private var showButtons: Boolean = true

    // 是否显示确定按钮
    private var showTimeFields: Boolean = true

    // 时区id
    private var timeZoneId: String = ""


    override fun getDialogAnimations(): Int = R.style.DialogAnimationBottom

    override fun isFullScreen(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    /** 设置是否显示取消按钮及分割线。*/
    fun setShowButtons(show: Boolean): SelectDateDialog {
        showButtons = show

        return this
    }

    /**
     * 点击弹窗取消按钮回调。
     */
    fun setCancelListener(listener: View.OnClickListener?): SelectDateDialog {
        cancelListener = listener

        return this
    }

    /**
     * 点击确定按钮后的回调。
     */
    fun setCallback(resultCallback: ResultCallback): SelectDateDialog {
        // Receives the parsed timestamp and the zone id in effect at confirm time; without a
        // callback, confirming only closes.
        callback = resultCallback

        return this
    }

    /** 是否隐藏时区选项（同时只允许选择未来时间）。*/
    fun setHideDate(hide: Boolean): SelectDateDialog {
        hideDate = hide

        return this
    }

    /** 弹窗提示文本。*/
    fun setNote(text: String): SelectDateDialog {
        note = text

        return this
    }

    /**
     * 根据当前选中的年份和月份，更新“日”选项列表的可选内容。
     */
    private fun updateDayOptions(selectedYear: Int, selectedMonth: Int) {
        // A default-zone Calendar is used only to find the month length; day 1 exists in every
        // month, so set never rolls over into the next month.
        val c = Calendar.getInstance()

        c.set(selectedYear, selectedMonth - 1, 1)

        // 获取当月最大天数（如 2024-02 会返回 29）
        val maxDayOfMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH)
        // 根据当月最大天数，生成日选项列表
        val dayOptions = (1..maxDayOfMonth).map { getString(R.string.day_format, it) }

        // Keeps the selected day unless that day no longer exists. On position 30 (the 31st),
        // moving to a 29-day month gives 30 >= 29, so the 29th (position 28) is selected.
        if (binding.yearWheel.getCurrentPosition() >= maxDayOfMonth) {
            binding.yearWheel.setData(dayOptions, maxDayOfMonth - 1)
        } else {
            binding.yearWheel.setData(dayOptions, binding.yearWheel.getCurrentPosition())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Recreated by the system (rotation, process restore), it has lost its time, title, zone and callbacks, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        binding.wheelsLayout.visibility = if (hideDate) View.GONE else View.VISIBLE

        // 使用指定时区
        calendar.timeZone = TimeZone.getTimeZone(timeZoneId)

        // 使用当前时间为默认时间
        if (timestamp > 0) {
            calendar.timeInMillis = timestamp
        } else {
            calendar.timeInMillis = ServerClock.now()
        }

        // cancelText shows the title through the hour_reminder format string.
        binding.cancelText.text = getString(R.string.hour_reminder, title)
        if (subtitle.isNotEmpty()) {
            binding.titleText.text = subtitle
        }
        // titleText works as the cancel button, as its click listener below shows.
        binding.titleText.visibility = if (showButtons) View.VISIBLE else View.GONE // 取消按钮
        binding.spacer.visibility = if (showButtons) View.VISIBLE else View.GONE     // 分割线

        if (note.isNotEmpty()) {
            binding.titleText.text = note // 弹窗提示
        }

        // 确定按钮是否显示
        binding.subtitleText.visibility = if (showTimeFields) View.VISIBLE else View.GONE
        // confirmText shows the zone name and is refreshed when another zone is picked.
        binding.confirmText.text = TimeZoneUtils.findZone(timeZoneId).displayName

        // Years run from 2010 to ten years past the current year, so with current year N the list
        // holds N - 1999 entries.
        val years = (2010..DateUtils2.getCurrentYear() + 10).map { getString(R.string.year_format, it) }
        val months = (1..Month.values().size).map { getString(R.string.month_format, it) }
        // The day count comes from the seeded month, in the chosen zone.
        val days = (1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)).map { getString(R.string.day_format, it) }
        val hours = (0..23).map { if (it < 10) "0$it" else "$it" }
        val minutes = (0..59).map { if (it < 10) "0$it" else "$it" }

        // 设置初始选中值
        binding.minuteWheel.setData(years, years.indexOf(getString(R.string.year_format, calendar[Calendar.YEAR])))
        // Calendar.MONTH is zero-based, which matches positions in the 1-based month labels. Day
        // positions are DAY_OF_MONTH - 1, while hour and minute positions equal their values
        // because those lists start at 0.
        binding.hourWheel.setData(months, calendar[Calendar.MONTH])
        binding.yearWheel.setData(days, calendar[Calendar.DAY_OF_MONTH] - 1)
        binding.monthWheel.setData(hours, calendar[Calendar.HOUR_OF_DAY])
        binding.dayWheel.setData(minutes, calendar[Calendar.MINUTE])


        //region 时区选择弹窗
        binding.wheelsLayout.setOnClickListener(ClickDebounce.debounce {
            ChooseTimeZoneDialog.Factory
                .newInstance(timeZoneId, object : Callback2<TimeZoneInfo> {
                    override fun onResult(info: TimeZoneInfo?) {
                        // A null pick, or one without an IANA id, keeps the current zone.
                        if (info == null || info.iana.isNullOrEmpty()) return

                        // Only the zone id and its label change; the wheels keep their wall-clock
                        // values, and those are read in the new zone at confirm.
                        timeZoneId = info.iana!!
                        binding.confirmText.text = info.displayName
                    }
                })
                .show(childFragmentManager)
        })
        //endregion

        //region 点击取消按钮
        binding.titleText.setOnClickListener(ClickDebounce.debounce {
            // Cancel passes the clicked view to the listener, then closes.
            cancelListener?.onClick(it)

            dismissAllowingStateLoss()
        })
        //endregion

        //region 点击确定按钮
        binding.subtitleText.setOnClickListener(ClickDebounce.debounce {
            // Rebuilds a date string from wheel positions. Month position 2, day 4, hour 14 and
            // minute 30 append 3月5日 14:30 to the year label.
            val yearString = years[binding.minuteWheel.getCurrentPosition()]
            val monthString1 = "${binding.hourWheel.getCurrentPosition() + 1}月"
            val dayString1 =
                "${binding.yearWheel.getCurrentPosition() + 1}日 ${binding.monthWheel.getCurrentPosition()}:${binding.dayWheel.getCurrentPosition()}"
            val dateString = "$yearString$monthString1$dayString1"
            val date = DateUtils2.parseDate(dateString, "yyyy年M月d日 HH:mm", timeZoneId)
            // A string that cannot be parsed yields 0, which the future-only check below rejects.
            val timestamp = date?.time ?: 0L
            // In future-only mode the time must be later than ServerClock.now(); otherwise a toast
            // appears and the sheet stays open.
            if (hideDate && timestamp <= ServerClock.now()) {
                ToastUtils2.show(context, getString(R.string.select_future))
                return@debounce
            }

            // 回调时间戳和时区id
            callback?.onResult(timestamp, timeZoneId)

            dismissAllowingStateLoss()
        })
        //endregion

        //region 选定年或月后 -> 更新日选项
        // 监听月份选择器，变化后更新日选项
        binding.hourWheel.setOnWheelChangedListener(object : WheelChangedListener {
            override fun onScrollStarted(wheelView: WheelView?) {

            }

            override fun onScrollChanged(wheelView: WheelView?, offset: Int) {

            }

            override fun onScrollFinished(wheelView: WheelView?, position: Int) {

            }

            override fun onValueChanged(wheelView: WheelView?, idx: Int) {
                // On a month change, the year comes from the year wheel's label with 年 removed,
                // and idx is zero-based.
                val year = years[binding.minuteWheel.getCurrentPosition()].replace("年", "", false).toInt()
                val month = idx + 1  // 当前选中月份，从 1 开始
                updateDayOptions(year, month)
            }
        })

        // 监听年份选择器，变化后更新日选项
        binding.minuteWheel.setOnWheelChangedListener(object : WheelChangedListener {
            override fun onScrollStarted(wheelView: WheelView?) {

            }

            override fun onScrollChanged(wheelView: WheelView?, offset: Int) {

            }

            override fun onScrollFinished(wheelView: WheelView?, position: Int) {

            }

            override fun onValueChanged(wheelView: WheelView?, idx: Int) {
                // On a year change, both numbers are read back from their labels by removing the
                // suffix. This relies on year_format and month_format producing digits followed by
                // that character.
                val year = years[idx].replace("年", "", false).toInt()
                val month = months[binding.hourWheel.getCurrentPosition()].replace("月", "", false).toInt()
                updateDayOptions(year, month)
            }
        })
        //endregion
    }
}

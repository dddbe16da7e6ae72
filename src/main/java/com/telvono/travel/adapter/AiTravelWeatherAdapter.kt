/*
 * Shows daily weather forecasts either as compact fixed-size cards with a weekday or as full-width
 * rows. updateForecasts sets compactMode before handing over the data, because getItemType picks
 * the layout from that flag and onBindItem uses it again to pick the binder and layout params.
 * Dates, weekdays and temperatures come from loosely formatted strings by pulling out runs of
 * digits. Where nothing usable is found, "--" is shown as a placeholder.
 */
package com.telvono.travel.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telvono.travel.R
import com.telvono.travel.entity.ai.newchat.MessageForecastEntity
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import java.util.Calendar
import unnamed.AttireHelper
import unnamed.DensityUtils

class AiTravelWeatherAdapter : BaseQuickAdapter<MessageForecastEntity>() {

    var compactMode: Boolean = false

    /**
     * toMutableList copies the list, so the adapter never holds the caller's list instance.
     */
    fun updateForecasts(forecasts: List<MessageForecastEntity>, compactMode: Boolean) {
        this.compactMode = compactMode
        setData(forecasts.toMutableList())
    }

    override fun getItemType(t: MessageForecastEntity, position: Int): Int {
        // The layout resource id also serves as the view type, so the two modes never share
        // recycled holders.
        return if (compactMode) R.layout.item_ai_travel_widget_forecast else R.layout.item_ai_travel_weather_full
    }

    override fun onBindItem(holder: ViewHolder, t: MessageForecastEntity?, position: Int) {
        // A null item returns early and leaves the holder as it was.
        val entity = t ?: return
        if (compactMode) {
            bindCompactItem(holder, entity)
            // Layout params are set again on every bind because the trailing margin depends on
            // position and holders are recycled.
            holder.itemView.layoutParams = horizontalLayoutParams(position)
        } else {
            bindFullItem(holder, entity)
            holder.itemView.layoutParams = verticalLayoutParams(position)
        }
    }

    private fun bindFullItem(holder: ViewHolder, entity: MessageForecastEntity) {
        holder.setText(R.id.tv_date, formatDate(entity.date, "月日"))
            .setImageResource(R.id.iv_weather_icon, AttireHelper.INSTANCE.getWeatherIconRes(entity.code))
            .setText(R.id.tv_weather, entity.weather.ifEmpty { "--" })
            .setText(R.id.tv_temperature, formatTempRange(entity.tempHigh, entity.tempLow))
    }

    private fun bindCompactItem(holder: ViewHolder, entity: MessageForecastEntity) {
        val weekday = formatWeekday(entity.date)
        holder.setText(R.id.tv_date, formatDate(entity.date, "/"))
            .setImageResource(R.id.iv_weather_icon, AttireHelper.INSTANCE.getWeatherIconRes(entity.code))
            .setText(R.id.tv_weather, entity.weather.ifEmpty { "--" })
            .setText(R.id.tv_temperature, formatTempRange(entity.tempHigh, entity.tempLow))
        val weekdayView = holder.getView(R.id.tv_week_day) as TextView
        weekdayView.text = weekday
        weekdayView.visibility = if (weekday.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * With three or more numbers, the second and third are taken as month and day without a range
     * check: "2024-05-06" gives "5月6日" or "5/6". With two numbers, they must pass isValidMonthDay.
     * Digit-free text such as "明天" is shown trimmed, and blank text gives "--".
     */
    private fun formatDate(date: String, splitString: String): String {
        val nums = findNumbers(date)
        return when {
            nums.size >= 3 -> formatDatePart(nums[1], nums[2], splitString)
            nums.size >= 2 && isValidMonthDay(nums[0], nums[1]) -> formatDatePart(nums[0], nums[1], splitString)
            !date.isBlank() -> date.trim()
            else -> "--"
        }
    }

    private fun formatDatePart(month: Int, day: Int, splitString: String): String {
        // The literal "月日" selects the Chinese month/day form. Any other string is put between the
        // two numbers.
        return if (splitString == "月日") "${month}月${day}日" else "$month$splitString$day"
    }

    /**
     * For example, "28℃" and "20" give "28° / 20°". If only one side is usable, that side is shown
     * alone.
     */
    private fun formatTempRange(tempHigh: String, tempLow: String): String {
        val high = normalizeTemp(tempHigh)
        val low = normalizeTemp(tempLow)
        return when {
            high == "--" && low == "--" -> "--"
            high == "--" -> low
            low == "--" -> high
            else -> "$high / $low"
        }
    }

    /**
     * Unit marks are removed, and ° is added back only when a digit remains, so text like "N/A"
     * stays unchanged.
     */
    private fun normalizeTemp(temp: String): String {
        val value = temp.trim()
            .replace("℃", "")
            .replace("°C", "")
            .replace("°", "")
            .trim()
        if (value.isEmpty()) return "--"
        return if (value.any { it.isDigit() }) "${value}°" else value
    }

    private fun formatWeekday(date: String): String {
        val nums = findNumbers(date)
        val calendar = Calendar.getInstance()
        val components = when {
            // Three numbers are read as year, month and day. Two numbers use the current year.
            nums.size >= 3 && isValidMonthDay(nums[1], nums[2]) -> Triple(nums[0], nums[1], nums[2])
            nums.size >= 2 && isValidMonthDay(nums[0], nums[1]) -> Triple(calendar.get(Calendar.YEAR), nums[0], nums[1])
            else -> return ""
        }
        return try {
            calendar.run {
                // clear() resets the fields from getInstance so that only the parsed date counts.
                // The month is zero-based, hence the minus one. Calendar's default leniency rolls
                // a date like 2/31 into March instead of throwing.
                clear()
                set(components.first, components.second - 1, components.third)
                // DAY_OF_WEEK runs from 1 (Sunday) to 7. For 2024-05-06 it is 2, which gives index
                // 1, "周一".
                weekdayNames[get(Calendar.DAY_OF_WEEK) - 1]
            }
        } catch (e: Throwable) {
            ""
        }
    }

    private fun findNumbers(text: String): List<Int> {
        // toIntOrNull drops digit runs too long for Int.
        return digitRegex.findAll(text).mapNotNull { it.value.toIntOrNull() }.toList()
    }

    private fun isValidMonthDay(month: Int, day: Int): Boolean {
        // Any day up to 31 is accepted for every month.
        return month in 1..12 && day in 1..31
    }

    private fun verticalLayoutParams(position: Int): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(context, 64f)
        ).apply {
            // Rows are 64dp tall, with an 8dp gap below each one except the last.
            bottomMargin = if (position == data.lastIndex) {
                0
            } else {
                DensityUtils.dp2px(context, 8f)
            }
        }
    }

    private fun horizontalLayoutParams(position: Int): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            DensityUtils.dp2px(context, 62f),
            DensityUtils.dp2px(context, 148f)
        ).apply {
            // Cards are 62x148dp, with an 8dp gap to the right of each one except the last.
            rightMargin = if (position == data.lastIndex) {
                0
            } else {
                DensityUtils.dp2px(context, 8f)
            }
        }
    }

    companion object {
        private val digitRegex = Regex("\\d+")
        /**
         * The order starts at Sunday to match Calendar.DAY_OF_WEEK minus one.
         */
        private val weekdayNames = arrayOf(
            "周日",
            "周一",
            "周二",
            "周三",
            "周四",
            "周五",
            "周六"
        )
    }
}

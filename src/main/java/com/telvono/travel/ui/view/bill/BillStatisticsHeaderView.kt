/*
 * Renders the header above a bill statistics pie chart. showSummary writes the formatted total
 * into the title, switches the shadow on or off and hands the slices to the chart. The chart then
 * calls showSelection whenever a slice is selected or cleared. showSelection fills the name,
 * percent, money and optional round avatar, and rebuilds the chart's accessibility text from the
 * current title, so showSummary should run before any selection arrives.
 */
package com.telvono.travel.ui.view.bill

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.telvono.travel.R
import com.telvono.travel.databinding.ViewBillStatisticsHeaderBinding
import com.telvono.travel.entity.bill.BillChartSlice
import java.text.DecimalFormat
import kotlin.math.abs
import unnamed.CircleCropTransform
import unnamed.DotsDrawable
import unnamed.MoneyFormatter
import unnamed.AppPrefs
import unnamed.loadImage

class BillStatisticsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become direct children of this
     * FrameLayout.
     */
    private val binding = ViewBillStatisticsHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Prints at most two decimals and drops trailing zeros, so 12.5 prints as "12.5" and 30.0
     * prints as "30".
     */
    private val amountFormat = DecimalFormat("0.##")

    private val pieBackground = DotsDrawable(context)

    init {
        clipChildren = false
        clipToPadding = false
        binding.chartView.setShadowLayout(binding.cl1)
        // Every selection change on the chart comes straight here, including null when the
        // selection is cleared.
        binding.chartView.onSliceSelectedListener = ::showSelection
        binding.flChart.background = pieBackground
    }

    /**
     * Puts the stored currency symbol and the grouped amount into the bill_summary_money template.
     */
    private fun formatMoney(value: Double): String {
        return context.getString(
            R.string.bill_summary_money,
            AppPrefs.getCurrentSymbol(),
            MoneyFormatter.formatGrouped(value)
        )
    }

    fun showSummary(slices: List<BillChartSlice>, total: Double) {
        // Infinite or NaN totals are shown as zero
        val t = total.takeIf { abs(it) <= Double.MAX_VALUE } ?: 0.0
        binding.titleText.text = formatMoney(t)
        // The shadow is only drawn when there is at least one slice to chart.
        binding.cl1.setDropShadowEnabled(slices.isNotEmpty())
        binding.chartView.setSlices(slices)
    }

    fun showSelection(slice: BillChartSlice?) {
        // INVISIBLE rather than GONE keeps the row's space, so the header height stays the same as
        // the selection toggles.
        binding.ll2.isInvisible = slice == null
        if (slice == null) {
            binding.incomeText.text = ""
            binding.paymentText.text = ""
            binding.totalText.text = ""
            binding.action.isGone = true
            binding.action.setImageDrawable(null)
            // With no slice, the description falls back to the nav title plus the total text that
            // showSummary last wrote.
            binding.chartView.contentDescription =
                context.getString(R.string.bill_statistics_pie_nav_title) + " " + binding.titleText.text
            return
        }

        // Slices flagged isOther get a localized label instead of their own name.
        val name = if (slice.isOther) context.getString(R.string.bill_statistics_slice_other) else slice.name
        val percent = context.getString(R.string.bill_summary_percent, amountFormat.format(slice.percent))
        val money = formatMoney(slice.money)
        binding.incomeText.text = name
        binding.paymentText.text = percent
        binding.totalText.text = money
        // Hidden when there is no avatar or the slice is an isOther one; the image is then cleared
        // so an earlier slice's avatar does not stay on screen.
        binding.action.isGone = slice.avatar == null || slice.isOther
        if (binding.action.isGone) {
            binding.action.setImageDrawable(null)
        } else {
            // The launcher icon serves as both placeholder and error image, and the result is
            // cropped to a circle sized to the action view.
            binding.action.loadImage(
                slice.avatar,
                R.mipmap.ic_launcher,
                R.mipmap.ic_launcher,
                transformation = CircleCropTransform(binding.action)
            )
        }
        // Repeats the total, name, percent and money as one sentence, so the chart is described
        // without reading the separate text views.
        binding.chartView.contentDescription = context.getString(
            R.string.bill_summary_slice_content_description,
            binding.titleText.text,
            name,
            percent,
            money
        )
    }
}

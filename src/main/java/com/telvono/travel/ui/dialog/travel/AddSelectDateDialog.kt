/*
 * Bottom sheet that lets the user pick a travel date, or a day number, for a plan from a wheel.
 * Callers create it through newInstance, which stores the plan id and the starting wheel index.
 * initView checks the id and asks the view model for the plan's date range. The observer set up in
 * afterViewCreated turns each result into dateEntities and matching wheel labels. The confirm
 * click reads the wheel index, looks up that entity, passes a copy to the listener and closes the
 * dialog.
 */
package com.telvono.travel.ui.dialog.travel

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.telvono.travel.R
import com.telvono.travel.databinding.DialogSelectAddDateBinding
import com.telvono.travel.entity.plan.AddDateDialogEntity
import com.telvono.travel.viewmodel.dialog.traffic.TrafficDateDialogViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Callback2
import unnamed.ToastUtils2
import unnamed.debounce
import java.util.TimeZone

/**
 * 添加出行日期弹窗
 */
@AndroidEntryPoint
class AddSelectDateDialog : Hilt_AddSelectDateDialog<DialogSelectAddDateBinding>() {
    override fun isFullScreen(): Boolean = true
    override fun isCancelableOnTouchOutside(): Boolean = true
    override fun getDialogGravity(): Int = Gravity.BOTTOM
    override fun getDialogAnimations(): Int = R.style.BottomAnimation
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    companion object {
        fun newInstance(planId: String, dayCount: Int): AddSelectDateDialog =
            AddSelectDateDialog().apply {
                travelId = planId
                // Converts a day count into a zero-based wheel index, for example 5 days gives
                // index 4 (the last day), and 0 gives 0 rather than -1.
                position = if (dayCount == 0) 0 else dayCount - 1
            }
    }

    /**
     * Built in the same order as dateEntities, so a wheel index picks both the label and its
     * entity.
     */
    private var displayItems: MutableList<String?>? = null
    private var dateEntities: List<AddDateDialogEntity> = ArrayList()
    private var travelId: String = ""
    private var position: Int = 0

    // 回调
    private var listener: Callback2<AddDateDialogEntity>? = null

    fun setListener(listener: Callback2<AddDateDialogEntity>?) = apply {
        this.listener = listener
    }

    private val viewModel: TrafficDateDialogViewModel by viewModels()

    private fun setData(startTime: Long, endTime: Long, totalDay: Int, zoneId: String?) {
        // A null or empty zone id falls back to the device's default time zone id.
        val zone = if (zoneId.isNullOrEmpty()) TimeZone.getDefault().id else zoneId
        // 9998 表示尚未指定选中位置，默认选中最后一天
        if (position == 9998) {
            // Sets the wheel index to totalDay itself, not totalDay - 1.
            position = totalDay
        }
        displayItems = ArrayList()

        // When the start time is zero or negative, the wheel lists day counts built from totalDay,
        // and the end time and zone are not used.
        if (startTime <= 0) {
            dateEntities = viewModel.buildDayCountList(totalDay)
            for (entity in dateEntities) {
                displayItems?.add(entity.showContent)
            }
            binding.wheelView.setData(displayItems, position)
            return
        }
        dateEntities = viewModel.buildDateList(startTime, endTime, zone)
        for (entity in dateEntities) {
            displayItems?.add(entity.showContent)
        }
        binding.wheelView.setData(displayItems, position)
    }

    override fun afterViewCreated() {
        // The observer is tied to this dialog's lifecycle. A null result only shows a toast and
        // leaves the wheel as it was.
        viewModel.resultLive.observe(this) { dateRange ->
            if (dateRange != null) {
                setData(dateRange.startTime, dateRange.endTime, dateRange.totalDays, dateRange.zoneId)
                return@observe
            }
            ToastUtils2.showToast(activity, getString(R.string.tips_error_not_data))
        }
        super.afterViewCreated()
    }


    override fun initView(savedInstanceState: Bundle?) {
        // travelId is only set through newInstance. If it is empty, the dialog shows a toast and
        // closes before any fetch.
        if (travelId.isEmpty()) {
            ToastUtils2.showToast(activity, getString(R.string.tips_error_not_empty_travel_plan_id))
            dismissAllowingStateLoss()
            return
        }
        setupWindow()
        // 请求日期数据
        viewModel.fetchDates(travelId)

        binding.textView.setOnClickListener(debounce {
            val size = dateEntities.size
            // Ignores the click if the data has not arrived yet (size 0) or the wheel index is
            // outside the list.
            if (binding.wheelView.currentPosition < 0 || binding.wheelView.currentPosition >= size) return@debounce
            val dialogEntity = dateEntities[binding.wheelView.currentPosition]

            // Sends a new entity built from the selected one's fields. The dialog closes even when
            // no listener is set.
            listener?.onResult(
                AddDateDialogEntity(
                    dialogEntity.showContent,
                    dialogEntity.showDate,
                    dialogEntity.timestamp,
                    dialogEntity.currentDay
                )
            )
            dismissAllowingStateLoss()
        })
    }

}

/*
 * Lets the user pick trip dates, or plain day numbers, from a three-column grid in a full-screen
 * dialog anchored at the bottom. newInstance stores the title, prior trip entries and selection
 * mode on the instance, and initView checks the title and asks the view model to fetch dates for
 * it. The resultLive observer then builds the list through loadDates. Clicks flip each entry's
 * isChecked flag in place, and tapping the field label passes every checked entry to the confirm
 * listener.
 */
package com.telvono.travel.ui.dialog.lodging

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.DialogLodgingSelectDateAdapter
import com.telvono.travel.databinding.DialogLodgingAddDateBinding
import com.telvono.travel.entity.plan.AddDateDialogEntity
import com.telvono.travel.viewmodel.dialog.traffic.TrafficDateDialogViewModel
import com.evretec.library.recyclerview.decoration.GridItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Callback2
import unnamed.DialogUtils
import unnamed.ToastUtils2

@AndroidEntryPoint
class LodgingAddToDateDialog : Hilt_LodgingAddToDateDialog<DialogLodgingAddDateBinding>() {
    companion object {
        fun newInstance(
            title: String,
            tripTimes: List<AddDateDialogEntity>,
            isMultiSelect: Boolean,
        ) = LodgingAddToDateDialog().apply {
            this.title = title
            this.tripTimes = tripTimes
            this.multiSelect = isMultiSelect
        }
    }

    private var title: String = ""
    private var tripTimes: List<AddDateDialogEntity> = emptyList()
    private val viewModel: TrafficDateDialogViewModel by viewModels()

    private var confirmListener: Callback2<Any?>? = null
    private val adapter = DialogLodgingSelectDateAdapter()
    private var multiSelect: Boolean = false
    private var dateList = emptyList<AddDateDialogEntity>()

    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun isFullScreen() = true
    override fun getDialogAnimations(): Int = R.style.SlideDialogAnimation
    override fun getDialogGravity() = Gravity.BOTTOM
    override fun isTouchInDialog(event: MotionEvent) = isPointInView(binding.addDateContainer, event)
    override fun isCancelableOnTouchOutside() = true

    override fun initView(savedInstanceState: Bundle?) {
        // The value comes only from setTargetTitleRes; a missing bundle or key gives 0, which
        // leaves both labels at their layout text.
        val labelRes = arguments?.getInt("target_title_res") ?: 0
        if (labelRes != 0) {
            binding.tvLodgingDateField.setText(labelRes)
            binding.tvLodgingDateTitle.setText(R.string.lodging_add_to_date_title)
        }
        // An empty title stops here, before the grid or the fetch is set up, so the dialog closes
        // with only a toast.
        if (title.isEmpty()) {
            ToastUtils2.show(activity, getString(R.string.dialog_need_data))
            dismissAllowingStateLoss()
            return
        }

        binding.rvLodgingAddDate.layoutManager = GridLayoutManager(binding.rvLodgingAddDate.context, 3)
        binding.rvLodgingAddDate.addItemDecoration(
            GridItemDecoration(binding.rvLodgingAddDate.context)
                .setHorizontalSpacingDp(13f)
                .setVerticalSpacingDp(13f)
        )
        binding.rvLodgingAddDate.adapter = adapter

        // The loading indicator stays up until resultLive emits; the observer hides it for a
        // result and for null alike.
        DialogUtils.showLoading(this)
        viewModel.fetchDates(title)
        adapter.setOnItemClickListener { view, item, position ->
            onDateItemClick(view, item as AddDateDialogEntity, position)
        }
        binding.tvLodgingDateField.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onDateItemClick(view: View, item: AddDateDialogEntity, position: Int) {
        if (multiSelect) {
            // Only one item stays checked: uncheck the previous selection first
            val previousPosition = adapter.getSelectedIndex()
            // Tapping the already selected item changes nothing, so in this mode a checked item
            // can't be cleared by tapping it again.
            if (previousPosition != position) {
                // The bounds check covers the -1 index that loadDates sets when no entry started
                // checked.
                if (previousPosition >= 0 && previousPosition < adapter.getData().size) {
                    val previousItem = adapter.getData()[previousPosition] as AddDateDialogEntity
                    previousItem.isChecked = false
                    adapter.notifyItemChanged(previousPosition)
                }
                adapter.setSelectedIndex(position)
                item.isChecked = true
                adapter.notifyItemChanged(position)
            }
        } else {
            // In this mode each tap toggles only that entry, so any number of entries can end up
            // checked.
            item.isChecked = !item.isChecked
            adapter.notifyItemChanged(position)
        }
    }

    override fun afterViewCreated() {
        // The dialog itself is the lifecycle owner; a null result leaves the grid empty and only
        // shows a toast.
        viewModel.resultLive.observe(this) { result ->
            DialogUtils.hideLoading(this)
            if (result != null) {
                loadDates(
                    startTime = result.startTime,
                    endTime = result.endTime,
                    totalDays = result.totalDays,
                    zoneId = result.zoneId
                )
            } else {
                ToastUtils2.show(activity, getString(R.string.error_plan_not_found))
            }
        }
        super.afterViewCreated()
    }

    fun setConfirmListener(listener: Callback2<Any?>): LodgingAddToDateDialog {
        this.confirmListener = listener
        return this
    }

    fun setTargetTitleRes(titleRes: Int): LodgingAddToDateDialog {
        // An existing arguments bundle is reused so its other keys stay; initView reads this
        // value, so call this before the view is created.
        val args = arguments ?: Bundle()
        args.putInt("target_title_res", titleRes)
        arguments = args
        return this
    }

    private fun onConfirmClick(view: View) {
        // The filter runs over the full list built by loadDates, whose entries carry the isChecked
        // flags that the click handler sets.
        val list = dateList.filter { it.isChecked }
        // With nothing checked the dialog stays open; otherwise it closes even when no listener
        // was set.
        if (list.isNotEmpty()) {
            confirmListener?.onResult(list)
        } else {
            ToastUtils2.show(activity, getString(R.string.lodging_add_to_date_select_none))
            return
        }
        dismissAllowingStateLoss()
    }


    fun loadDates(startTime: Long, endTime: Long, totalDays: Int, zoneId: String?) {
        // A null or empty zone id falls back to the device's default zone, so null becomes
        // TimeZone.getDefault().id.
        val userZoneId: String = if ((zoneId ?: "").isEmpty()) java.util.TimeZone.getDefault().id else zoneId!!

        // Without a start time the list only counts days
        dateList = if (startTime <= 0) {
            // For example, startTime 0 with totalDays 4 builds the list from the day count alone,
            // ignoring endTime and the zone.
            viewModel.buildDayCountList(totalDays)
        } else {
            viewModel.buildDateList(startTime, endTime, userZoneId)
        }

        val sourceSet = tripTimes
        // An entry is pre-checked when any prior trip entry has the same currentDay; a prior entry
        // for day 2 checks the day-2 item, and nothing is unchecked here.
        dateList.forEach { dayItem ->
            if (sourceSet.any { it.currentDay == dayItem.currentDay }) {
                dayItem.isChecked = true
            }
        }
        // The result is -1 when nothing matched; this index becomes the adapter's selection, which
        // the single-choice click path unchecks first.
        val initialSelectedIndex = dateList.indexOfFirst { it.isChecked }

        adapter.setSelectedIndex(initialSelectedIndex)
        adapter.setData(dateList)

        // No scroll happens when the index is -1.
        if (initialSelectedIndex >= 0) {
            binding.rvLodgingAddDate.scrollToPosition(initialSelectedIndex)
        }
    }
}

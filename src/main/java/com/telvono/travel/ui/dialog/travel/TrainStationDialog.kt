/*
 * Shows a bottom sheet listing a train's stations, with the chosen station highlighted and
 * scrolled near the top. The stations, time window and selected name are set on the instance by
 * `newInstance`. `initView` passes the same start and end times both to the item decoration and to
 * the adapter's filters. If the list is empty, the dialog dismisses itself without building
 * anything.
 */
package com.telvono.travel.ui.dialog.travel

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.TrainStationAdapter
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogTrainStatitonBinding
import com.telvono.travel.decoration.TrainStationItemDecoration
import com.telvono.travel.entity.traffic.TrainStationEntity
import unnamed.ClickDebounce

class TrainStationDialog : BaseDialog<DialogTrainStatitonBinding>() {

    private var startTime = 0L
    private var endTime = 0L
    private var stations = mutableListOf<TrainStationEntity>()
    private var selectedStation = ""

    companion object {
        fun newInstance(
            stations: MutableList<TrainStationEntity>,
            startTime: Long,
            endTime: Long,
            selectedStation: String
        ) = TrainStationDialog().apply {
            this.stations = stations
            this.startTime = startTime
            this.endTime = endTime
            this.selectedStation = selectedStation
        }
    }

    /**
     * Only touches inside `layoutContainer` count as inside the dialog. This works together with
     * `isTouchCheckEnabled` returning true.
     */
    override fun isTouchInDialog(ev: MotionEvent): Boolean {
        return isPointInView(binding.layoutContainer, ev)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Returning early also skips the scroll below, where `indexOfFirst` on an empty list would
        // have nothing to find.
        if (stations.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        val adapter = TrainStationAdapter()
        binding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(
                TrainStationItemDecoration(startTime, endTime)
            )
            it.adapter = adapter
        }
        // The filters and the selected name are given to the adapter before `setData`.
        adapter.setFilterStart(startTime)
        adapter.setFilterEnd(endTime)
        adapter.setSelectedStationName(selectedStation)
        adapter.setData(stations)

        // Scroll so that two stations stay visible above the selected one
        val position = stations.indexOfFirst {
            it.stationName == selectedStation
        } - 2

        // Negative results clamp to the top. A station at index 5 scrolls to 3, and one at index 1
        // gives -1, which becomes 0. A name not found gives -1 - 2 = -3, which also becomes 0.
        binding.recyclerView.scrollToPosition(if (position > 0) position else 0)

        // Tapping the header tips only closes the dialog and reports nothing back.
        binding.tvHeaderTips.setOnClickListener(ClickDebounce {
            dismissAllowingStateLoss()
        })
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun isTouchCheckEnabled(): Boolean {
        return true

    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogAnimations(): Int {
        return R.style.fab_transition_from_bottom_right
    }

    override fun isFullScreen(): Boolean {
        return true
    }
}

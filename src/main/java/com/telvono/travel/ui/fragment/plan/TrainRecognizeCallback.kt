/*
 * Applies train recognition data to the traffic fragment. It stores the returned station list and
 * opens the departure station picker when auto-fill is on and stations exist. It also copies a
 * non-empty train number, seat and carriage into the form.
 */
package com.telvono.travel.ui.fragment.plan

import com.telvono.travel.databinding.FragmentSelectTrafficFragmentBinding
import com.telvono.travel.entity.traffic.RailwayRecognizeEntity
import unnamed.Callback2

internal class TrainRecognizeCallback(
    @JvmField val fragment: SelectTrafficFragment
) : Callback2<Any?> {
    override fun onResult(result: Any?) {
        applyRailwayRecognize(result as RailwayRecognizeEntity?)
    }

    fun applyRailwayRecognize(result: RailwayRecognizeEntity?) {
        if (result != null) {
            // pickMode is 1 when autoFillEnabled is true and 2 otherwise.
            fragment.pickMode = if (!fragment.autoFillEnabled) 2 else 1
            fragment.stationList = result.getTrainInfos()
            val stations = fragment.stationList
            // The picker opens only when the list is non-empty and autoFillEnabled is set.
            // selectedSide 0 marks the departure side, and the current depStationIndex is passed
            // along.
            if (stations != null && stations.size > 0 && fragment.autoFillEnabled) {
                fragment.selectedSide = 0
                fragment.showStationPickerDialog(fragment.stationList, fragment.depStationIndex)
            }
            val binding = fragment.binding as FragmentSelectTrafficFragmentBinding
            if (result.getTrainNo().isNotEmpty()) {
                binding.sixthEditText.setText(result.getTrainNo())
            }
            if (result.getSeat().isNotEmpty()) {
                binding.seventhEditText.setText(result.getSeat())
            }
            if (result.getCarriage().isNotEmpty()) {
                binding.thirdEditText.setText(result.getCarriage())
            }
        }
    }
}

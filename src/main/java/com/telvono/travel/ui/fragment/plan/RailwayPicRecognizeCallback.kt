/*
 * Applies a railway ticket recognized from a picture to the traffic fragment. It copies the ticket
 * fields, sets both places and times in the Asia/Shanghai zone, and finds each station's position
 * in the fragment's stationList. It then updates the shown times and zone names and starts
 * location searches for both stations before refreshing the addresses. A null result changes
 * nothing.
 */
package com.telvono.travel.ui.fragment.plan

import com.telvono.travel.databinding.FragmentSelectTrafficFragmentBinding
import com.telvono.travel.entity.traffic.RailwayPicRecognizeEntity
import unnamed.Callback2
import unnamed.DateUtils2
import unnamed.TimeZoneUtils

internal class RailwayPicRecognizeCallback(
    @JvmField val fragment: SelectTrafficFragment
) : Callback2<Any?> {
    override fun onResult(result: Any?) {
        applyRailwayPicRecognize(result as RailwayPicRecognizeEntity?)
    }

    fun applyRailwayPicRecognize(result: RailwayPicRecognizeEntity?) {
        if (result != null) {
            // pickMode is forced to 2 first; TrainRecognizeCallback sets the same field to 1 or 2.
            fragment.pickMode = 2
            val binding = fragment.binding as FragmentSelectTrafficFragmentBinding
            // Each ticket field is overwritten only when the recognized value is non-empty.
            if (result.getTrainNo().isNotEmpty()) {
                binding.sixthEditText.setText(result.getTrainNo())
            }
            if (result.getSeat().isNotEmpty()) {
                binding.seventhEditText.setText(result.getSeat())
            }
            if (result.getCarriage().isNotEmpty()) {
                binding.thirdEditText.setText(result.getCarriage())
            }
            fragment.trafficInfo.depPlace = result.getStartStationName()
            fragment.trafficInfo.arrPlace = result.getArriveStationName()
            // Both zones are fixed to Asia/Shanghai, and the same id is used to parse the times
            // below, so the stored millis and their display agree.
            fragment.trafficInfo.depTimeZoneId = "Asia/Shanghai"
            fragment.trafficInfo.arrTimeZoneId = "Asia/Shanghai"
            fragment.trafficInfo.depTime = DateUtils2.parseTime(
                result.getStartTime(), fragment.apiTimeFormat, "Asia/Shanghai"
            )
            fragment.trafficInfo.arrTime = DateUtils2.parseTime(
                result.getArriveTime(), fragment.apiTimeFormat, "Asia/Shanghai"
            )
            // Station indexes: -1 when the station is not in the list, 0 when there is no list
            var depIndex = 0
            // A linear search by exact name. With stations A, B, C and depPlace B, idx stops at 1;
            // with depPlace D the loop runs out and the index becomes -1.
            val stationsDep = fragment.stationList
            if (stationsDep != null) {
                var idx = 0
                var found = false
                for (item in stationsDep) {
                    if (item.stationName == fragment.trafficInfo.depPlace) {
                        found = true
                        break
                    }
                    idx++
                }
                depIndex = if (found) idx else -1
            }
            // A missing stationList gives 0, the same value as a match on the first station.
            fragment.depStationIndex = depIndex
            // The same search for the arrival station, reading stationList again.
            var arrIndex = 0
            val stationsArr = fragment.stationList
            if (stationsArr != null) {
                var idx = 0
                var found = false
                for (item in stationsArr) {
                    if (item.stationName == fragment.trafficInfo.arrPlace) {
                        found = true
                        break
                    }
                    idx++
                }
                arrIndex = if (found) idx else -1
            }
            fragment.arrStationIndex = arrIndex
            // The shown times come from the stored millis, not the raw strings, and are formatted
            // in the zones just set.
            binding.textView8.text = DateUtils2.formatMillisInZone(
                fragment.trafficInfo.depTime,
                fragment.displayTimeFormat,
                fragment.trafficInfo.depTimeZoneId
            )
            binding.textView2.text = DateUtils2.formatMillisInZone(
                fragment.trafficInfo.arrTime,
                fragment.displayTimeFormat,
                fragment.trafficInfo.arrTimeZoneId
            )
            binding.textView17.text =
                TimeZoneUtils.getTimeZone(fragment.trafficInfo.depTimeZoneId).displayName
            binding.textView16.text =
                TimeZoneUtils.getTimeZone(fragment.trafficInfo.arrTimeZoneId).displayName
            // The view model searches locations by station name; its results are not handled in
            // this class.
            fragment.viewModelInstance.searchDepartureLocation(fragment.trafficInfo.depPlace)
            fragment.viewModelInstance.searchArrivalLocation(fragment.trafficInfo.arrPlace)
            fragment.refreshAddresses(2)
        }
    }
}

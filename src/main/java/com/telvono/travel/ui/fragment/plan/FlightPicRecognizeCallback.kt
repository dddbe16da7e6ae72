/*
 * Applies a flight recognized from a picture to the traffic fragment. onResult casts the untyped
 * result and passes it to applyFlightPicEntity. That method writes place names, addresses and
 * times into trafficInfo, fills the form fields, and then refreshes the addresses. A null result
 * leaves everything untouched.
 */
package com.telvono.travel.ui.fragment.plan

import com.telvono.travel.databinding.FragmentSelectTrafficFragmentBinding
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.traffic.FlightPicEntity
import unnamed.Callback2
import unnamed.DateUtils2

internal class FlightPicRecognizeCallback(
    @JvmField val fragment: SelectTrafficFragment
) : Callback2<Any?> {
    override fun onResult(result: Any?) {
        // A result of any other type throws ClassCastException here.
        applyFlightPicEntity(result as FlightPicEntity?)
    }

    fun applyFlightPicEntity(entity: FlightPicEntity?) {
        if (entity != null) {
            fragment.trafficInfo.depPlace = entity.getDpName()
            fragment.trafficInfo.arrPlace = entity.getApName()
            // Start from empty addresses; recognized records replace them when present
            fragment.departureAddress = LocationAddress()
            fragment.arrivalAddress = LocationAddress()
            val depRecord = entity.getDepRecord()
            if (depRecord != null) {
                fragment.departureAddress = depRecord
            }
            val arrRecord = entity.getArrRecord()
            if (arrRecord != null) {
                fragment.arrivalAddress = arrRecord
            }

            val binding = fragment.binding as FragmentSelectTrafficFragmentBinding
            // An empty flight number keeps whatever the field already holds.
            if (entity.getFlightNo().isNotEmpty()) {
                binding.sixthEditText.setText(entity.getFlightNo())
            }
            // Times are stored as millis parsed with this pattern, while the raw strings are shown
            // as they are in the text views below.
            fragment.trafficInfo.depTime =
                DateUtils2.parseMillis(entity.getDepTime(), "yyyy-MM-dd HH:mm:ss")
            fragment.trafficInfo.arrTime =
                DateUtils2.parseMillis(entity.getArrTime(), "yyyy-MM-dd HH:mm:ss")
            binding.textView8.text = entity.getDepTime()
            binding.textView2.text = entity.getArrTime()
            binding.fourthEditText.setText(entity.getDtName())
            binding.firstEditText.setText(entity.getAtName())
            binding.thirdEditText.setText(entity.getGateNo())
            binding.seventhEditText.setText(entity.getSeat())
            // Passes 2, while AddressPickHandler passes 0 or 1 for a single side.
            fragment.refreshAddresses(2)
        }
    }
}

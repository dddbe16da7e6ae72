/*
 * Fills the traffic form from a flight the user selected. It sets the flight number, clears any
 * stopover along with its labels, and then lets the fragment fill in the remaining flight details.
 */
package com.telvono.travel.ui.fragment.plan

import android.view.View
import com.telvono.travel.R
import com.telvono.travel.databinding.FragmentSelectTrafficFragmentBinding
import com.telvono.travel.entity.plan.FlightEntity
import unnamed.Callback2

internal class FlightSelectCallback(
    @JvmField val fragment: SelectTrafficFragment
) : Callback2<Any?> {
    override fun onResult(result: Any?) {
        applyFlightEntity(result as FlightEntity?)
    }

    fun applyFlightEntity(entity: FlightEntity?) {
        if (entity != null) {
            val binding = fragment.binding as FragmentSelectTrafficFragmentBinding
            binding.sixthEditText.setText(entity.flightNo)
            // Clearing viaPlace and viaTime and hiding the via labels undoes what ViaPlaceListener
            // shows when a stopover is saved.
            fragment.trafficInfo.viaPlace = ""
            fragment.trafficInfo.viaTime = 0L
            binding.firstImageView.visibility = View.GONE
            binding.firstNoPaddingTextView.visibility = View.GONE
            binding.secondNoPaddingTextView.text = fragment.getString(R.string.choose)
            fragment.fillFlightDetails(entity)
        }
    }
}

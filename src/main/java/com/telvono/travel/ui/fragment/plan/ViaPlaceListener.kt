/*
 * Shows a saved stopover on the traffic form. The via icon and label appear only for a non-empty
 * place, and the time suffix appears only for a positive time.
 */
package com.telvono.travel.ui.fragment.plan

import android.view.View
import com.telvono.travel.R
import unnamed.StopoverCallback

internal class ViaPlaceListener(
    @JvmField val fragment: SelectTrafficFragment
) : StopoverCallback {
    override fun onSave(viaPlace: String, viaTime: Long, clock12: String) {
        fragment.binding.also { binding ->
            binding.firstImageView.visibility = if (viaPlace.isNotEmpty()) View.VISIBLE else View.GONE
            binding.firstNoPaddingTextView.visibility =
                if (viaPlace.isNotEmpty()) View.VISIBLE else View.GONE
            if (viaPlace.isNotEmpty()) {
                binding.firstNoPaddingTextView.text = fragment.getString(R.string.via, viaPlace)
                // An empty place hides the label but leaves the earlier trafficInfo.viaPlace in
                // place.
                fragment.trafficInfo.viaPlace = viaPlace
            }
            fragment.trafficInfo.viaTime = viaTime
            // For example, viaTime 1 with clock12 " 9:30 AM " gives " | 9:30 AM", while viaTime 0
            // clears the text.
            binding.secondNoPaddingTextView.text =
                if (viaTime > 0) " | ${clock12.trim()}" else ""
        }
    }
}

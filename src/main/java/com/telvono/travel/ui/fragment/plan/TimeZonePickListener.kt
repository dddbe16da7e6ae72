/*
 * Receives a time and zone chosen by the user. They go to the departure side when the fragment's
 * selectedSide is 0 and to the arrival side otherwise. The time is formatted into the given text
 * view, the zone's display name is shown, and both are stored in trafficInfo.
 */
package com.telvono.travel.ui.fragment.plan

import android.widget.TextView
import unnamed.DateUtils2
import unnamed.ResultCallback
import unnamed.TimeZoneUtils

internal class TimeZonePickListener(
    @JvmField val view: TextView,
    @JvmField val fragment: SelectTrafficFragment
) : ResultCallback {
    override fun onResult(timestamp: Long, timeZoneId: String) {
        view.text = DateUtils2.formatMillisInZone(
            timestamp, fragment.displayTimeFormat, timeZoneId
        )
        // Each of the three checks reads selectedSide, and any value other than 0 counts as
        // arrival.
        if (fragment.selectedSide == 0) {
            fragment.binding.textView17.text =
                TimeZoneUtils.getTimeZone(timeZoneId).displayName
        } else {
            fragment.binding.textView16.text =
                TimeZoneUtils.getTimeZone(timeZoneId).displayName
        }
        if (fragment.selectedSide == 0) {
            fragment.trafficInfo.depTime = timestamp
        } else {
            fragment.trafficInfo.arrTime = timestamp
        }
        if (fragment.selectedSide == 0) {
            fragment.trafficInfo.depTimeZoneId = timeZoneId
        } else {
            fragment.trafficInfo.arrTimeZoneId = timeZoneId
        }
    }
}

/*
 * Turns a resolved timestamp into the fragment's date-time text and starts a search with it and
 * dateKey. A trafficType of 0 starts a flight search; any other value starts a train station
 * query.
 */
package com.telvono.travel.ui.fragment.plan

import unnamed.Callback2
import unnamed.DateUtils2
import unnamed.hideLoading

internal class TimestampFormatCallback(
    @JvmField val fragment: SelectTrafficFragment,
    @JvmField val dateKey: String
) : Callback2<Any?> {
    override fun onResult(result: Any?) {
        onTimestampResolved(result as Long?)
    }

    fun onTimestampResolved(timestamp: Long?) {
        if (timestamp != null) {
            val formatted =
                DateUtils2.formatMillis(timestamp, fragment.dateTimeFormat)
            // A null timestamp or a null formatted string ends the call with no search.
            if (formatted != null) {
                // Only the flight path hides the loading indicator here.
                if (fragment.trafficType == 0) {
                    hideLoading(fragment)
                    fragment.viewModelInstance.searchFlight(dateKey, formatted)
                } else {
                    // TrainRecognizeCallback reads this flag to choose pickMode 1 and to decide
                    // whether to open the station picker.
                    fragment.autoFillEnabled = true
                    fragment.viewModelInstance.queryTrainStations(dateKey, formatted)
                }
            }
        }
    }
}

package com.telvono.travel.ui.activity.map

import unnamed.AppPrefs
import unnamed.FlagListener

class RouteFlagListener(val activity: DetailMapActivity) : FlagListener {

    override fun onFlagsChanged(showMarker: Boolean, showRoute: Boolean) {
            // Both preferences are saved on every change, even when the activity's state already
            // matches.
            AppPrefs.setLocationShow(showMarker)
            AppPrefs.setRouteShow(showRoute)

            // Update compact mode if marker mode changed
            if (activity.isCompactMarkers() != showMarker) {
                activity.setCompactMarkers(showMarker)
                activity.redrawMarkers(false)
            }

            // Update the route info flag and refresh the route card if a route is shown
            if (activity.isRouteInfoEnabled() != showRoute) {
                activity.setRouteInfoEnabled(showRoute)
                // The card is re-shown only when a route is on screen for a planned day.
                if (activity.isRouteVisible() && !activity.isUnplannedDayOf()) {
                    // Re-show current route card with new toggle state
                    activity.showRouteCardOf(activity.getCurrentRecordIdOf())
                }
            }
    }
}

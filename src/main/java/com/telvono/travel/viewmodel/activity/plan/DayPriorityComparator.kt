/*
 * Ranks routes on the given day before all others; within each group they compare as equal.
 */
package com.telvono.travel.viewmodel.activity.plan

import com.telvono.travel.entity.map.LocationRouteEntity

class DayPriorityComparator(
     private val day: Int
) : Comparator<LocationRouteEntity> {
    override fun compare(o1: LocationRouteEntity, o2: LocationRouteEntity): Int {
        // Maps each route to 0 or 1, so only the day match decides order.
        return (if (o1.day == day) 0 else 1).compareTo(if (o2.day == day) 0 else 1)
    }

}

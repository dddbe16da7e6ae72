/*
 * Sorts route entities so lower index values come first; ties return 0, and the sort decides their
 * final order.
 */
package com.telvono.travel.ui.activity.map

import com.telvono.travel.entity.map.LocationRouteEntity
import java.util.Comparator

class RouteIndexComparatorB : Comparator<LocationRouteEntity> {
    override fun compare(a: LocationRouteEntity, b: LocationRouteEntity): Int {
        return compareValues(a.index, b.index)
    }
}

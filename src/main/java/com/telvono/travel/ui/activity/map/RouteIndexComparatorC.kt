/*
 * Compares two route entities by index alone, smaller first; no other field breaks a tie between
 * them.
 */
package com.telvono.travel.ui.activity.map

import com.telvono.travel.entity.map.LocationRouteEntity
import java.util.Comparator

class RouteIndexComparatorC : Comparator<LocationRouteEntity> {
    override fun compare(o1: LocationRouteEntity, o2: LocationRouteEntity): Int {
        return compareValues(o1.index, o2.index)
    }
}

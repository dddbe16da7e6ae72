/*
 * Orders route entities by ascending index using compareValues; equal indexes give 0 and leave
 * their relative order to the sort.
 */
package com.telvono.travel.ui.activity.map

import com.telvono.travel.entity.map.LocationRouteEntity
import java.util.Comparator

class RouteIndexComparatorA : Comparator<LocationRouteEntity> {
    override fun compare(r1: LocationRouteEntity, r2: LocationRouteEntity): Int {
        return compareValues(r1.index, r2.index)
    }
}

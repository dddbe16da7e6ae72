/*
 * Stores an address the user picked into the traffic fragment and then asks the fragment to redraw
 * its addresses. A pickMode of 0 fills the departure side and any other value fills the arrival
 * side. A null title becomes an empty place name.
 */
package com.telvono.travel.ui.fragment.plan

import com.telvono.travel.entity.map.LocationAddress
import kotlin.jvm.internal.Lambda

internal class AddressPickHandler(
    @JvmField val pickMode: Int,
    @JvmField val fragment: SelectTrafficFragment
) : Lambda<Unit>(1), (LocationAddress) -> Unit {
    override fun invoke(v: LocationAddress) {
        if (pickMode == 0) {
            fragment.departureAddress = v
            fragment.trafficInfo.depPlace = if (v.title != null) v.title!! else ""
        } else {
            fragment.arrivalAddress = v
            fragment.trafficInfo.arrPlace = if (v.title != null) v.title!! else ""
        }
        fragment.refreshAddresses(pickMode)
    }
}

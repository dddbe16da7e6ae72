/*
 * Tests whether a saved favourite refers to the given address. It matches when the poiIds are
 * equal, or when both latitude and longitude are exactly equal.
 */
package com.telvono.travel.ui.activity.map

import com.telvono.travel.entity.collect.CollectBasicsEntity
import com.telvono.travel.entity.map.LocationAddress

class CollectMatchPredicate(private val address: LocationAddress) :
  (CollectBasicsEntity) -> Boolean {
  override fun invoke(entity: CollectBasicsEntity): Boolean {
    return entity.poiId == address.poiId || (entity.lat == address.latitude && entity.lon == address.longitude)
  }
}

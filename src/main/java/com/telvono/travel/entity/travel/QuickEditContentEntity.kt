/*
 * Bundles a plan, its SortDetailEntity cards and LocationRouteEntity routes with a revision
 * number, so a single quick-edit load carries all three together.
 */
package com.telvono.travel.entity.travel

import com.telvono.travel.entity.map.LocationRouteEntity

data class QuickEditContentEntity(
    val plan: PlanDetailEntity,
    val cards: List<SortDetailEntity>,
    val routes: List<LocationRouteEntity>,
    val revision: Long,
)

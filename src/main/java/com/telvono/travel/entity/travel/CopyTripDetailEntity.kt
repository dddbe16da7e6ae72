package com.telvono.travel.entity.travel

/**
 * Pairs one detailId with its day/sort targets; an empty list names none.
 */
data class CopyTripDetailEntity(val detailId: String, val copyInfos: List<CopyTripDayEntity>)

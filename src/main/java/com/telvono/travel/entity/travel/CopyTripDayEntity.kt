/*
 * Gives one copy target as a day number plus a sort value within that day.
 */
package com.telvono.travel.entity.travel

/**
 * Links a detail id to every CopyTripDayEntity target it should be copied to.
 */
data class CopyTripDayEntity(val day: Int, val sort: Int)

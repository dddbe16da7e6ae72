/*
 * Immutable record of a plan's days until start, departure date text and status flags; nothing
 * here keeps the three status flags mutually exclusive.
 */
package com.telvono.travel.entity.appwidget

data class TravelRemindWidgetData @JvmOverloads constructor(
    val planId: String = "",
    val planName: String = "行程提醒",
    val daysUntilStart: Int = 0,
    val departureDate: String = "待定",
    val isDateMissing: Boolean = false,
    val isCreator: Boolean = false,
    val isInProgress: Boolean = false,
    val isFinished: Boolean = false
)

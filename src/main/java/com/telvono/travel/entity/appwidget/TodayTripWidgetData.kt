/*
 * Carries a trip plan's widget state: date text, status flags, countdown and items.
 */
package com.telvono.travel.entity.appwidget

/**
 * Defaults describe an empty day: no plan id or items.
 */
data class TodayTripWidgetData @JvmOverloads constructor(
    val planId: String = "",
    val title: String = "今日行程",
    val dateText: String = "今日暂无行程",
    val isInProgress: Boolean = false,
    val daysUntilStart: Int = 0,
    val isDateMissing: Boolean = false,
    val isCreator: Boolean = false,
    val isFinished: Boolean = false,
    val items: List<TodayTripWidgetItem> = emptyList()
)

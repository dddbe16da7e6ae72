/*
 * Pairs one widget row's title with an integer type code.
 */
package com.telvono.travel.entity.appwidget

data class TodayTripWidgetItem(
    val type: Int,
    val title: String
)

/*
 * Immutable record of one named amount with an optional icon name.
 */
package com.telvono.travel.entity.appwidget

data class TravelBillWidgetItem(
    val name: String,
    val amount: Double,
    val iconName: String? = null
)

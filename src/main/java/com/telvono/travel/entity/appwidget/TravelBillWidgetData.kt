/*
 * Immutable snapshot of a plan's bill total, budget, entry count and entries, with a default for
 * every field.
 */
package com.telvono.travel.entity.appwidget

data class TravelBillWidgetData @JvmOverloads constructor(
    val planId: String = "",
    val planName: String = "旅行账单",
    val currency: String = "CNY",
    val total: Double = 0.0,
    val budgetAmount: Double = 0.0,
    val billCount: Int = 0,
    val items: List<TravelBillWidgetItem> = emptyList()
)

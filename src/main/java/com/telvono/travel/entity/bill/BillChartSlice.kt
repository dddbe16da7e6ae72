/*
 * One bill chart slice; percent defaults to 0.0 and avatar to null.
 */
package com.telvono.travel.entity.bill

data class BillChartSlice(
    val key: String,
    val name: String,
    val money: Double,
    val percent: Double = 0.0,
    val avatar: String? = null,
    val isOther: Boolean = false
)

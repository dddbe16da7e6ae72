/*
 * Groups a real amount, a base amount and a rate, all as Double.
 */
package com.telvono.travel.entity.bill

data class CurrencyConversionResult(
    val realMoney: Double,
    val baseMoney: Double,
    val rate: Double
)

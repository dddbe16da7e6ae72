/*
 * Carries a created order's payment-request fields, read from JSON by Gson.
 */
package com.telvono.travel.entity.vip

import com.google.gson.annotations.SerializedName

/**
 * JSON key package maps to packageValue; package is a Kotlin keyword.
 */
data class CreateOrderEntity(
    val orderId: String = "",
    val prepayId: String = "",
    val appId: String = "",
    val noncestr: String = "",
    @SerializedName("package") val packageValue: String = "",
    val partnerid: String = "",
    val timestamp: Long = 0,
    val sign: String = "",
    val body: String = "",
    var html: String? = null,
    var method: Int = 0,
    var payType: Int = 0
)

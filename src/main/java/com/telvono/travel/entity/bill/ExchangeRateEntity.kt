/*
 * Holds one currency's exchange-rate record as parsed from JSON by Gson. Each annotated field
 * accepts either its camelCase key or the capitalised alternate key, while sortOrder has no
 * annotation and matches only its own name.
 */
package com.telvono.travel.entity.bill

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and any JSON key
 * that is absent keeps the value shown here.
 */
data class ExchangeRateEntity(
    @SerializedName(value = "id", alternate = ["Id"])
    val id: String = "",
    @SerializedName(value = "flag", alternate = ["Flag"])
    val flag: String? = null,
    @SerializedName(value = "baseCurrency", alternate = ["BaseCurrency"])
    val baseCurrency: String = "CNY",
    @SerializedName(value = "shortName", alternate = ["ShortName"])
    val shortName: String = "",
    @SerializedName(value = "name", alternate = ["Name"])
    val name: String = "",
    @SerializedName(value = "symbol", alternate = ["Symbol"])
    val symbol: String = "",
    @SerializedName(value = "rate", alternate = ["Rate"])
    val rate: Double = 1.0,
    @SerializedName(value = "custom", alternate = ["Custom"])
    val custom: Int = 0,
    @SerializedName(value = "updateTime", alternate = ["UpdateTime"])
    val updateTime: String? = null,
    val sortOrder: Int = 0
)

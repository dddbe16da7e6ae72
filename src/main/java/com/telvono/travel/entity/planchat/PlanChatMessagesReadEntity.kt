/*
 * Groups read info for several messages under one plan and user; each key also deserializes from
 * its capitalized form through Gson alternate names.
 */
package com.telvono.travel.entity.planchat

import com.google.gson.annotations.SerializedName

data class PlanChatMessagesReadEntity(
    @SerializedName(value = "planId", alternate = ["PlanId"])
    val planId: String = "",
    @SerializedName(value = "userId", alternate = ["UserId"])
    val userId: String = "",
    @SerializedName(value = "messages", alternate = ["Messages"])
    val messages: List<PlanChatMessageReadEntity> = emptyList()
)

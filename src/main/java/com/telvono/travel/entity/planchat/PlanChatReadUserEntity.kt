/*
 * Describes one reader by id, optional name and avatar, and a readTime that defaults to 0.
 */
package com.telvono.travel.entity.planchat

import com.google.gson.annotations.SerializedName

/**
 * The alternates let Gson map both lowerCamel and capitalized JSON keys.
 */
data class PlanChatReadUserEntity(
    @SerializedName(value = "userId", alternate = ["UserId"])
    val userId: String = "",
    @SerializedName(value = "name", alternate = ["Name"])
    val name: String? = null,
    @SerializedName(value = "avatar", alternate = ["Avatar"])
    val avatar: String? = null,
    @SerializedName(value = "readTime", alternate = ["ReadTime"])
    val readTime: Long = 0L
)

/*
 * Holds read state as a flag, a count and a list of readers.
 */
package com.telvono.travel.entity.planchat

import com.google.gson.annotations.SerializedName

/**
 * Each alternate name also lets Gson accept the capitalized key, such as ReadCount.
 */
data class PlanChatReadInfoEntity(
    @SerializedName(value = "isReadByMe", alternate = ["IsReadByMe"])
    val isReadByMe: Boolean = false,
    @SerializedName(value = "readCount", alternate = ["ReadCount"])
    val readCount: Int = 0,
    @SerializedName(value = "users", alternate = ["Users"])
    val users: List<PlanChatReadUserEntity> = emptyList()
)

/*
 * Pairs a message id with its read info; Gson also accepts the capitalized keys MessageId and
 * ReadInfo.
 */
package com.telvono.travel.entity.planchat

import com.google.gson.annotations.SerializedName

data class PlanChatMessageReadEntity(
    @SerializedName(value = "messageId", alternate = ["MessageId"])
    val messageId: String = "",
    @SerializedName(value = "readInfo", alternate = ["ReadInfo"])
    val readInfo: PlanChatReadInfoEntity? = null
)

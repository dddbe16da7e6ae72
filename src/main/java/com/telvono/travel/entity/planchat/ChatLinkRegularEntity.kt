package com.telvono.travel.entity.planchat

import com.google.gson.annotations.SerializedName

data class ChatLinkRegularEntity(
    val name: String? = null,
    @SerializedName("urlreg") val urlReg: String? = null
)

package com.telvono.travel.entity.planchat

import com.google.gson.JsonElement

/**
 * `planChat.changed` 事件载荷。
 */
data class PlanChatChangedEntity(
    val planId: String = "",
    val scope: Int = 0,
    val updateTime: Long = 0,
    val isDeleted: Boolean? = null,
    val reason: String? = null,
    val chat: JsonElement? = null,
    val memberChangeInfo: PlanChatMemberBanEntity? = null
)

/*
 * Holds one plan chat's state as immutable values. Every field has a default, so an instance can
 * be built with no arguments, and members nests the chat's member entities.
 */
package com.telvono.travel.entity.planchat

data class PlanChatEntity(
    val id: String = "",
    val planId: String = "",
    val ownerUserId: String = "",
    val name: String = "",
    val alias: String? = null,
    val backgroundImage: String? = null,
    val locationId: String? = null,
    val isAllMuted: Boolean = false,
    val lastMessageSeq: Long = 0,
    val isChatMuted: Boolean = false,
    val chatNickname: String? = null,
    val chatBanUntil: Long? = null,
    val canSendMessage: Boolean = false,
    val isDeleted: Boolean = false,
    val createTime: Long = 0,
    val updateTime: Long = 0,
    val members: List<PlanChatMemberEntity> = emptyList()
)

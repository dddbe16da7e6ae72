/*
 * Describes one chat member's nickname, mute flag and optional ban-until time.
 */
package com.telvono.travel.entity.planchat

data class PlanChatMemberEntity(
    val userId: String = "",
    val chatNickname: String? = null,
    val isChatMuted: Boolean = false,
    val chatBanUntil: Long? = null,
)

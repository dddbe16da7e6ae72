/*
 * Carries one user's chat restrictions in a plan; the ban time and nickname default to null, and
 * sending defaults to false.
 */
package com.telvono.travel.entity.planchat

data class PlanChatMemberBanEntity(
    val planId: String = "",
    val userId: String = "",
    val chatBanUntil: Long? = null,
    val canSendMessage: Boolean = false,
    val chatNickname: String? = null,
)

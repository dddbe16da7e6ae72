/*
 * Holds a chat user; userId defaults to empty, and name and avatar default to null.
 */
package com.telvono.travel.entity.planchat

data class PlanChatUserEntity(
    val userId: String = "",
    val name: String? = null,
    val avatar: String? = null,
)

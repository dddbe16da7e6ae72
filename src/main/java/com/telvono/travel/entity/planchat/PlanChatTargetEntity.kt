/*
 * Holds one plan chat entry; avatars default to empty, and member count and dates default to zero.
 */
package com.telvono.travel.entity.planchat

data class PlanChatTargetEntity(
    val planId: String,
    val name: String,
    val lastMessageTime: Long,
    val createTime: Long,
    val avatars: List<String> = listOf(),
    val memberCount: Int = 0,
    val startDate: Long = 0L,
    val endDate: Long = 0L,
)

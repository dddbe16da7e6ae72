/*
 * Carries one message's seq, extend, content and update stamps; every field has a default.
 */
package com.telvono.travel.entity.planchat

data class PlanChatMessagePatchEntity(
    val planId: String = "",
    val messageId: String = "",
    val seq: Long = 0,
    val extend: String? = null,
    val updateVersion: Long = 0,
    val updateTime: Long = 0,
    val content: String? = null
)

/*
 * State record for one account and plan; syncTime defaults to zero, removed to false, chat and
 * background to null.
 */
package com.telvono.travel.entity.planchat

data class PlanChatLocalStateEntity(
    val accountId: String,
    val planId: String,
    val syncTime: Long = 0,
    val chat: String? = null,
    val background: String? = null,
    val removed: Boolean = false
)

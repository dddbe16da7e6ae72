/*
 * Event data class naming an account and, optionally, a plan id.
 */
package com.telvono.travel.entity.event

data class PlanChatCacheChangedEvent(
    val accountId: String,
    val planId: String = ""
)

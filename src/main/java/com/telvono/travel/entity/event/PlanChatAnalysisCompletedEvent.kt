/*
 * Event data class carrying account, plan and message ids plus a count.
 */
package com.telvono.travel.entity.event

data class PlanChatAnalysisCompletedEvent(
    val accountId: String,
    val planId: String,
    val messageId: String,
    val count: Int
)

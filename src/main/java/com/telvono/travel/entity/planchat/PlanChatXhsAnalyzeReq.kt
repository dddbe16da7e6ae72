/*
 * Carries a message ID and a URL; type defaults to zero when omitted.
 */
package com.telvono.travel.entity.planchat

data class PlanChatXhsAnalyzeReq(
    val messageId: String,
    val url: String,
    val type: Int = 0,
)

/*
 * Pairs one userId with a list of messageIds, both defaulting to empty.
 */
package com.telvono.travel.entity.planchat

data class PlanChatReadReceiptEntity(
    val userId: String = "",
    val messageIds: List<String> = emptyList()
)

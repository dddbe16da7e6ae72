/*
 * Pairs a nullable first sequence number with a flag marking the end.
 */
package com.telvono.travel.entity.planchat

data class PlanChatPageEntity(
    val firstSeq: Long?,
    val end: Boolean
)

/*
 * Links a from party and a to party to an amount and symbol; only billCount is nullable.
 */
package com.telvono.travel.entity.planchat

data class PlanChatSettlementItemEntity(
    val fromAvatar: String = "",
    val toAvatar: String = "",
    val amount: Double = 0.0,
    val symbol: String = "",
    val fromName: String = "",
    val toName: String = "",
    val billCount: Long? = null
)

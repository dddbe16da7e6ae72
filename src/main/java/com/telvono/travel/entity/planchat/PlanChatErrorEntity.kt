/*
 * Plan chat error with a message, a numeric code and optional detail data.
 */
package com.telvono.travel.entity.planchat

data class PlanChatErrorEntity(
    val message: String? = null,
    val code: Int = 0,
    val data: PlanChatErrorDataEntity? = null
) {
    companion object {
        const val PLAN_CHAT_BAN = 100
    }
}

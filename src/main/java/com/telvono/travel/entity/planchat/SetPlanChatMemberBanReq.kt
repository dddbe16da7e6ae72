/*
 * Holds a member-ban request; a negative minutes value throws IllegalArgumentException at
 * construction, and zero is accepted.
 */
package com.telvono.travel.entity.planchat

/**
 * 设置计划群聊指定成员禁言请求。
 */
data class SetPlanChatMemberBanReq(
    val planId: String,
    val userId: String,
    val minutes: Int
) {
    init {
        require(minutes >= 0) {
            "禁言分钟数不能小于 0"
        }
    }
}

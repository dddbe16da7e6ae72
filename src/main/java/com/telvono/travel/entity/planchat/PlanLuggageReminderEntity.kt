package com.telvono.travel.entity.planchat

/**
 * 提醒携带您的宝贝信息
 */
data class PlanLuggageReminderEntity(
    val reminderId: String? = null,                          // 提醒记录ID
    val targetUserId: String? = null,                        // 目标用户ID（接收提醒的用户）
    val reminderTime: Long? = null,                          // 提醒时间戳
    val type: Int? = null,                                   // 类型
    val quantity: Int? = null,                               // 数量
    val luggageId: String? = null,                           // 行李ID
    val luggageName: String? = null                          // 行李名称
)

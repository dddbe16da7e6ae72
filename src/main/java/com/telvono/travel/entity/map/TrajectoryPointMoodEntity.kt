package com.telvono.travel.entity.map

/**
 * 轨迹点心情实体
 */
data class TrajectoryPointMoodEntity(
    // 头像
    val avatar: String?,
    // 心情
    val moodIcon: String?,
    // 标签
    val moodTag: String
)

/*
 * Turns trip detail items into mood badges keyed by the record id of their attraction or hotel
 * node. toTrajectoryPointMoods picks the node id, keeps the current user's and public moods, puts
 * the user's own first and keeps at most four. resolveMoodAvatar supplies each badge's avatar from
 * the logged-in profile or the plan member list.
 */
package com.telvono.travel.entity.map

import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.UserTravelMoodEntity
import com.telvono.travel.entity.user.PlanMemberEntity

import unnamed.AppPrefs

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

/**
 * 将行程详情（路线点）转换为按景点/酒店记录 id 聚合的点心展示数据。
 *
 * 映射规则：
 * 1. 只在景点和酒店节点挂载点心。
 * 2. 展示自己的点心和公开点心，自己的排在前面，最多展示 [MAX_TRAJECTORY_MOOD_COUNT] 条。
 */
fun Iterable<DetailListEntity>.toTrajectoryPointMoods(
    members: Iterable<PlanMemberEntity> = emptyList()
): Map<String, List<TrajectoryPointMoodEntity>> {
    /**
     * If members repeat a userId, associate keeps the last avatar for it.
     */
    val avatarByUserId = members
        .associate { member -> member.userId to member.avatar }
    /**
     * Details of other schedule types, with a null or empty record id, or with no visible moods
     * are dropped; when two details share a record id, toMap keeps the later one.
     */
    return mapNotNull { detail ->
        val locationId = when (detail.scheduleType) {
            SCHEDULE_TYPE_TODO -> detail.location?.record?.id // 景点节点
            SCHEDULE_TYPE_HOTEL -> detail.hotel?.record?.id // 酒店节点
            else -> null
        }?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
        // sortedByDescending on a Boolean puts true (the user's own moods) first and is stable, so
        // order within each group survives before the cut to four.
        val moodEntities = detail.travelMoods
            .filter { mood -> mood.userId == AppPrefs.getUserId() || mood.shareType == PUBLIC_MOOD_SHARE_TYPE }
            .sortedByDescending { mood -> mood.userId == AppPrefs.getUserId() }
            .take(MAX_TRAJECTORY_MOOD_COUNT)
            .map { mood ->
                TrajectoryPointMoodEntity(
                    avatar = resolveMoodAvatar(mood, avatarByUserId),
                    moodIcon = mood.displayMoodIcon,
                    moodTag = mood.tag
                )
            }
            .takeIf { it.isNotEmpty() }
            ?: return@mapNotNull null
        locationId to moodEntities
    }.toMap()
}

/**
 * 当前登录用户的点心优先使用自己的头像；否则使用计划成员头像，均为空时返回 null。
 */
private fun resolveMoodAvatar(mood: UserTravelMoodEntity, avatarByUserId: Map<String, String?>): String? {
    // The profile avatar is used only for the current user's own mood and only when non-empty;
    // otherwise the member map decides, where a missing or empty avatar gives null.
    val currentUserAvatarUrl = AppPrefs.getUser().avatar
        ?.takeIf { mood.userId == AppPrefs.getUserId() && it.isNotEmpty() }
    if (currentUserAvatarUrl != null) return currentUserAvatarUrl
    return avatarByUserId[mood.userId]?.takeIf { it.isNotEmpty() }
}

private const val SCHEDULE_TYPE_TODO = 1
private const val SCHEDULE_TYPE_HOTEL = 2
private const val MAX_TRAJECTORY_MOOD_COUNT = 4
private const val PUBLIC_MOOD_SHARE_TYPE = 2

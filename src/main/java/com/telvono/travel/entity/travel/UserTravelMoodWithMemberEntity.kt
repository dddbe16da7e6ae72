/*
 * Attaches a member's nickname and avatar to a mood, both empty strings when not given.
 */
package com.telvono.travel.entity.travel

data class UserTravelMoodWithMemberEntity(
    val mood: UserTravelMoodEntity,
    val nickName: String = "",
    val avatar: String = "",
)

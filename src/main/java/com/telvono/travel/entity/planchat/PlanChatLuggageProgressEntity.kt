/*
 * Holds plan chat luggage progress as member and group lists, likes looked up by string key, and a
 * set of reminded strings, all empty by default.
 */
package com.telvono.travel.entity.planchat

data class PlanChatLuggageProgressEntity(
    val members: List<PlanChatLuggageMemberEntity> = emptyList(),
    val groups: List<PlanChatLuggageGroupEntity> = emptyList(),
    val likes: Map<String, PlanLuggageLikeEntity> = emptyMap(),
    val reminded: Set<String> = emptySet(),
)

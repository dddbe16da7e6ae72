/*
 * Badge count for one account and plan, with a version number and no defaults.
 */
package com.telvono.travel.entity.planchat

data class PlanChatLocalBadgeEntity(
    val accountId: String,
    val planId: String,
    val count: Long,
    val version: Long
)

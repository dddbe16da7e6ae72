/*
 * Wraps a single plan ID string with no other fields.
 */
package com.telvono.travel.entity.planchat

data class PlanChatPlanReq(
    val planId: String
)

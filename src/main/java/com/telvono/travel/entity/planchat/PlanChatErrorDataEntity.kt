/*
 * Optional function name and plan id attached to a plan chat error.
 */
package com.telvono.travel.entity.planchat

data class PlanChatErrorDataEntity(
    val func: String? = null,
    val planId: String? = null
)

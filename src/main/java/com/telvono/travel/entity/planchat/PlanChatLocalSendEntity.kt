/*
 * Pairs a chat send request with its send state; reportSend defaults to true and every other
 * optional field to null.
 */
package com.telvono.travel.entity.planchat

data class PlanChatLocalSendEntity(
    val request: SendPlanChatMessageReq,
    val state: PlanChatSendState,
    val filePath: String? = null,
    val placeSource: String? = null,
    val reportSend: Boolean = true,
    val picType: String? = null,
    val placeType: String? = null
)

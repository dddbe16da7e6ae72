/*
 * Bundles an account's outgoing chat message with its send request and its send state, which
 * starts as SENDING unless given.
 */
package com.telvono.travel.entity.planchat

import java.io.File

data class PlanChatOutgoingMessageEntity(
    val account: String,
    val request: SendPlanChatMessageReq,
    val message: PlanChatMessageEntity,
    val state: PlanChatSendState = PlanChatSendState.SENDING,
    val file: File? = null,
    val placeSource: String? = null,
    val reportSend: Boolean = true,
    val picType: String? = null,
    val placeType: String? = null,
)

/*
 * Captures a message queued for sending in a plan, tagged by an integer type; payload fields
 * default to empty lists, empty text or null.
 */
package com.telvono.travel.entity.planchat

import com.telvono.travel.entity.bill.BillCateEntity
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.recommend.RecommendTravel

data class PlanChatPendingSendEntity(
    val planId: String,
    val messageType: Int,
    val content: String = "",
    val places: List<LocationAddress> = emptyList(),
    val bills: List<BillCateEntity> = emptyList(),
    val settlement: PlanChatCardEntity? = null,
    val guide: RecommendTravel? = null,
    val imagePaths: List<String> = emptyList(),
    val positionPreview: String? = null,
    val picType: String = "用户发送",
    val placeSource: String? = null,
    val placeType: String? = null,
)

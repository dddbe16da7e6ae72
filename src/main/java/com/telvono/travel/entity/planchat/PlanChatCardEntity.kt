package com.telvono.travel.entity.planchat

import com.telvono.travel.entity.bill.BillCateEntity
import com.telvono.travel.entity.bill.TotalWindUpItemResp
import com.telvono.travel.entity.map.LocationAddress

/**
 * 顶层消息卡 payload 根，按 kind 区分卡片类型。
 */
data class PlanChatCardEntity(
    val version: Int = 1,
    val kind: String,
    val location: LocationAddress? = null,
    val bill: BillCateEntity? = null,
    val planId: String? = null,
    val planName: String? = null,
    val days: Int? = null,
    val placeCount: Int? = null,
    val settlement: List<TotalWindUpItemResp>? = null,
    val settlementMode: Int? = null,
    /** 成员 id → 名称映射 */
    val members: Map<String, String>? = null,
    val settlementItems: List<PlanChatSettlementItemEntity>? = null,
    val currency: String? = null,
)

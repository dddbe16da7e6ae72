package com.telvono.travel.entity.planchat

import com.telvono.travel.entity.bill.BillCateEntity

/**
 * 计划聊天中展示的账单行。
 */
data class PlanChatBillRowEntity(
    val bill: BillCateEntity? = null,
    val date: String = "",
    val expanded: Boolean = true
)

package com.telvono.travel.viewmodel.activity.planchat

import com.telvono.travel.viewmodel.activity.planchat.PlanChatViewModel

/** 读取聊天页的待发送消息列表。 */
@Suppress("UNCHECKED_CAST")
internal fun PlanChatViewModel.loadPendingSends(): List<com.telvono.travel.entity.planchat.PlanChatPendingSendEntity> =
    (savedValues["pending_chat_sends"] as List<com.telvono.travel.entity.planchat.PlanChatPendingSendEntity>?).orEmpty().toMutableList()

package com.telvono.travel.viewmodel.activity.planchat

/** 把消息列表和反应表组合成一对，交给收集器处理。 */
internal fun combineMessagesWithSenders(
    messages: List<com.telvono.travel.entity.planchat.PlanChatMessageSenderEntity>,
    reactions: Map<String, List<PlanChatReactionEntity>>
): Pair<List<com.telvono.travel.entity.planchat.PlanChatMessageSenderEntity>, Map<String, List<PlanChatReactionEntity>>> =
    messages to reactions

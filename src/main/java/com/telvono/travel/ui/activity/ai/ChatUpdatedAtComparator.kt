/*
 * Puts the chat history with the most recent updatedAt first.
 */
package com.telvono.travel.ui.activity.ai

import com.telvono.travel.entity.ai.AiChatHistoryEntity

/**
 * 按更新时间倒序排序的比较器
 * 将最近更新的对话排在前面
 */
class ChatUpdatedAtComparator : Comparator<AiChatHistoryEntity> {
    /**
     * The arguments are swapped to reverse the order: updatedAt 100 against 200 becomes
     * compareValues(200, 100), which is positive, so 200 goes first.
     */
    override fun compare(chat1: AiChatHistoryEntity, chat2: AiChatHistoryEntity): Int =
        // 更新时间降序：最新更新的排在最前
        compareValues(chat2.updatedAt, chat1.updatedAt)
}

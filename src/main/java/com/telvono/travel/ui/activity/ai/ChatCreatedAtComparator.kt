/*
 * Orders chat messages by ascending createdAt, so older messages come first; two entries that both
 * lack a valid time compare as equal.
 */
package com.telvono.travel.ui.activity.ai

import com.telvono.travel.entity.ai.newchat.NewChatEntity

/**
 * 消息按创建时间排序的比较器
 */
class ChatCreatedAtComparator : Comparator<NewChatEntity> {
    /**
     * Example: createdAt 0 against 1700 compares Long.MAX_VALUE with 1700, which gives a positive
     * result, so the entry with 0 goes after the one with 1700.
     */
    override fun compare(msg1: NewChatEntity, msg2: NewChatEntity): Int =
        // 创建时间不大于 0 时视为无效时间，放到最后
        compareValues(
            if (msg1.createdAt > 0) msg1.createdAt else Long.MAX_VALUE,
            if (msg2.createdAt > 0) msg2.createdAt else Long.MAX_VALUE
        )
}

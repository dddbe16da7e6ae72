/*
 * Summarises one category of user messages for display: a type that picks the title, a mutable
 * unread count, and the latest UserMessageEntity, which may be null. getTitle maps type 1 to the
 * system-message string and every other type to the notice string, both read from the application
 * context. setUnReadNum lets callers update the count in place.
 */
package com.telvono.travel.entity.message;

import com.telvono.travel.R;
import com.telvono.travel.base.TravelApplication;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 消息预览
 */
public final class MessagePreview {

    /** 消息类型:1=系统消息,其他=通知消息 */
    private final int messageType;
    /** 未读消息量 */
    private int unReadNum;
    /** 最后一条消息 */
    private final UserMessageEntity lastMessage;

    public MessagePreview() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments are replaced: type becomes 1, count
        // 0 and last message null.
        this(0, 0, null, 7, null);
    }

    /** mask 中置位的参数取默认值 */
    public MessagePreview(int messageType, int unReadNum, UserMessageEntity lastMessage, int mask,
            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 1 : messageType, (mask & 2) != 0 ? 0 : unReadNum, (mask & 4) != 0 ? null : lastMessage);
    }

    public MessagePreview(int messageType, int unReadNum, UserMessageEntity lastMessage) {
        this.messageType = messageType;
        this.unReadNum = unReadNum;
        this.lastMessage = lastMessage;
    }

    public final UserMessageEntity getLastMessage() {
        return lastMessage;
    }

    public final int getMessageType() {
        return messageType;
    }

    public final String getTitle() {
        if (messageType == 1) {
            return TravelApplication.Companion.getAppContext().getString(R.string.user_message_system);
        } else {
            return TravelApplication.Companion.getAppContext().getString(R.string.user_message_notity);
        }
    }

    public final int getUnReadNum() {
        return unReadNum;
    }

    public final void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}

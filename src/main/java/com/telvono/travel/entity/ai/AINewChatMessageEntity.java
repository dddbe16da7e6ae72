/*
 * Outgoing chat message with its text, conversation id and user id; only the conversation id can
 * be replaced after construction.
 */
package com.telvono.travel.entity.ai;

import org.jetbrains.annotations.NotNull;

import unnamed.AppPrefs;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AINewChatMessageEntity {
    @NotNull
    private final String message;
    @NotNull
    private String conversationId;
    @NotNull
    private final String userId;

    @NotNull
    public final String getMessage() {
        return this.message;
    }

    @NotNull
    public final String getConversationId() {
        return this.conversationId;
    }

    public final void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    @NotNull
    public final String getUserId() {
        return this.userId;
    }

    public AINewChatMessageEntity(@NotNull String message, @NotNull String conversationId, @NotNull String userId) {
        this.message = message;
        this.conversationId = conversationId;
        this.userId = userId;
    }

    /**
     * Only bit 4 of mask is checked, replacing userId with the value read from AppPrefs. Bits 1
     * and 2 are ignored, so message and conversationId always pass through as given, and the class
     * has no no-argument constructor.
     */
    public AINewChatMessageEntity(String message, String conversationId, String userId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(message, conversationId, (mask & 4) != 0 ? AppPrefs.INSTANCE.getUserId() : userId);
    }
}

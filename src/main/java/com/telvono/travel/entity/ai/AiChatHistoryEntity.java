/*
 * One row of a chat history list, either a date row or a chat row as told by type, with a title,
 * conversation id and update time.
 */
package com.telvono.travel.entity.ai;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AiChatHistoryEntity {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * Row type values; nothing in this class checks that type is one of them.
     */
    public static final int TYPE_DATE = 0;
    public static final int TYPE_CHAT = 1;
    private final int type;
    @NotNull
    private String title;
    @NotNull
    private final String conversationId;
    private final long updatedAt;

    public final int getType() {
        return this.type;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @NotNull
    public final String getConversationId() {
        return this.conversationId;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public AiChatHistoryEntity(int type, @NotNull String title, @NotNull String conversationId, long updatedAt) {
        this.type = type;
        this.title = title;
        this.conversationId = conversationId;
        this.updatedAt = updatedAt;
    }

    /**
     * Type is always taken as given, since no bit covers it, and bit 1 is unused; bits 2, 4 and 8
     * give an empty title, an empty conversation id and a zero update time.
     */
    public AiChatHistoryEntity(int type, String title, String conversationId, long updatedAt, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(type,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? "" : conversationId,
                (mask & 8) != 0 ? 0L : updatedAt);
    }

    /**
     * Has no members; the type constants are reached directly as static fields of the outer class.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

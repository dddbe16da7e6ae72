/*
 * One conversation as read from JSON: id, owner, title, creation and update times, plus a withChat
 * flag. The SerializedName alternates let Gson fill the same fields from camelCase or snake_case
 * keys.
 */
package com.telvono.travel.entity.ai;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AiConversationEntity {
    @NotNull
    private final String id;
    /**
     * Gson reads either "userId" or "user_id" into this field and writes it back as "userId".
     */
    @SerializedName(
            value = "userId",
            alternate = {"user_id"}
    )
    @NotNull
    private final String userId;
    @NotNull
    private final String title;
    @SerializedName(
            value = "createdAt",
            alternate = {"created_at"}
    )
    private final long createdAt;
    @SerializedName(
            value = "updatedAt",
            alternate = {"updated_at"}
    )
    private final long updatedAt;
    /**
     * Has no SerializedName and is not final, so it can be changed after the object is built.
     */
    private boolean withChat;

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getUserId() {
        return this.userId;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final boolean getWithChat() {
        return this.withChat;
    }

    public final void setWithChat(boolean withChat) {
        this.withChat = withChat;
    }

    public AiConversationEntity(@NotNull String id, @NotNull String userId, @NotNull String title, long createdAt, long updatedAt, boolean withChat) {
        this.id = id;
        this.userId = userId;
        this.title = title;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.withChat = withChat;
    }

    /**
     * Bits 1 through 32 map in order to id, userId, title, createdAt, updatedAt and withChat; set
     * bits give empty strings, zero times and false.
     */
    public AiConversationEntity(String id, String userId, String title, long createdAt, long updatedAt, boolean withChat, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? "" : userId,
                (mask & 4) != 0 ? "" : title,
                (mask & 8) != 0 ? 0L : createdAt,
                (mask & 16) != 0 ? 0L : updatedAt,
                (mask & 32) != 0 ? false : withChat);
    }

    /**
     * Mask 63 is all six bits, giving an empty conversation with zero times and withChat false.
     */
    public AiConversationEntity() {
        this(null, null, null, 0L, 0L, false, 63, null);
    }
}

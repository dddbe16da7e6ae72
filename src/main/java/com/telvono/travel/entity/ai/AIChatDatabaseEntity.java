/*
 * One stored chat record: a record id, the owning user id, the chat text, an index and a distance
 * score. Only distanse can change after construction.
 */
package com.telvono.travel.entity.ai;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;

import unnamed.AppPrefs;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AIChatDatabaseEntity {
    @NotNull
    private final String id;
    @NotNull
    private final String userId;
    @NotNull
    private final String chat;
    private final int index;
    /**
     * Not final, unlike the other fields, so the score can be set after the record is built.
     */
    private double distanse;

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getUserId() {
        return this.userId;
    }

    @NotNull
    public final String getChat() {
        return this.chat;
    }

    public final int getIndex() {
        return this.index;
    }

    public final double getDistanse() {
        return this.distanse;
    }

    public final void setDistanse(double distanse) {
        this.distanse = distanse;
    }

    public AIChatDatabaseEntity(@NotNull String id, @NotNull String userId, @NotNull String chat, int index, double distanse) {
        this.id = id;
        this.userId = userId;
        this.chat = chat;
        this.index = index;
        this.distanse = distanse;
    }

    /**
     * Defaults are computed per call: bit 1 draws a new random UUID for id and bit 2 reads the
     * current user id from AppPrefs at that moment, while bits 4, 8 and 16 give an empty chat,
     * index 0 and distance 0.0.
     */
    public AIChatDatabaseEntity(String id, String userId, String chat, int index, double distanse, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : id,
                (mask & 2) != 0 ? AppPrefs.INSTANCE.getUserId() : userId,
                (mask & 4) != 0 ? "" : chat,
                (mask & 8) != 0 ? 0 : index,
                (mask & 16) != 0 ? 0.0 : distanse);
    }

    /**
     * Mask 31 applies every default, so two instances built this way get different ids but the
     * same user id as long as the stored user is unchanged.
     */
    public AIChatDatabaseEntity() {
        this(null, null, null, 0, 0.0F, 31, null);
    }
}

/*
 * Holds one page of chat messages as a list of NewChatEntity items, plus an end flag that Gson
 * reads from the JSON key isEnd or is_end. The no-argument constructor goes through the mask
 * constructor with mask 3.
 */
package com.telvono.travel.entity.ai;

import com.google.gson.annotations.SerializedName;
import com.telvono.travel.entity.ai.newchat.NewChatEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AiConversationMessageListEntity {

    private final List<NewChatEntity> items;

    @SerializedName(alternate = {"is_end"}, value = "isEnd")
    private final boolean isEnd;

    public AiConversationMessageListEntity() {
        this(null, false, 3, null);
    }

    public AiConversationMessageListEntity(List<NewChatEntity> items, boolean isEnd) {
        this.items = items;
        this.isEnd = isEnd;
    }

    public final List<NewChatEntity> getItems() {
        return this.items;
    }

    public final boolean isEnd() {
        return this.isEnd;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default.
    public AiConversationMessageListEntity(List list, boolean isEnd, int mask, DefaultConstructorMarker marker) {
        // Mask 3 sets both bits, so a fresh instance has a new empty ArrayList, not null, and
        // isEnd true rather than false.
        this((mask & 1) != 0 ? new ArrayList() : list, (mask & 2) != 0 ? true : isEnd);
    }
}

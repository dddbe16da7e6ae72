/*
 * One page of conversations plus whether it is the last page; isEnd is read from either a
 * camelCase or a snake_case key.
 */
package com.telvono.travel.entity.ai;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AiConversationListEntity {
    @NotNull
    private final List<AiConversationEntity> items;
    @SerializedName(
            value = "isEnd",
            alternate = {"is_end"}
    )
    private final boolean isEnd;

    @NotNull
    public final List<AiConversationEntity> getItems() {
        return this.items;
    }

    public final boolean isEnd() {
        return this.isEnd;
    }

    public AiConversationListEntity(@NotNull List<AiConversationEntity> items, boolean isEnd) {
        this.items = items;
        this.isEnd = isEnd;
    }

    /**
     * Bit 1 gives a new empty list and bit 2 sets isEnd to true.
     */
    public AiConversationListEntity(List items, boolean isEnd, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? new ArrayList() : items, (mask & 2) != 0 ? true : isEnd);
    }

    /**
     * Mask 3 sets both bits, so the false passed here is dropped and a default instance is an
     * empty last page.
     */
    public AiConversationListEntity() {
        this(null, false, 3, null);
    }
}

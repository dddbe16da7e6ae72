/*
 * Immutable pair of a collect flag and an int source.
 */
package com.telvono.travel.entity.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 收藏相关刷新事件
 */
public final class CollectEvent{

    private final boolean isCollect;
    private final int source;

    /**
     *
     * @param isCollect 是否收藏，默认状态为：取消收藏
     * @param source 来源
     */
    public CollectEvent(boolean isCollect, int source) {
        this.isCollect = isCollect;
        this.source = source;
    }

    public CollectEvent(boolean isCollect, int source, int mask, DefaultConstructorMarker marker) {
        // Bit 1 resets isCollect to false and bit 2 resets source to 0.
        this((mask & 1) != 0 ? false : isCollect, (mask & 2) != 0 ? 0 : source);
    }

    public final int getSource() {
        return this.source;
    }

    public final boolean isCollect() {
        return this.isCollect;
    }

    public CollectEvent() {
        // Mask 3 sets both bits, so this yields isCollect false and source 0.
        this(false, 0, 3, null);
    }
}

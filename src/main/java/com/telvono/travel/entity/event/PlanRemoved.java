/*
 * Immutable event carrying an int type code.
 */
package com.telvono.travel.entity.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 计划删除情况
 */
public final class PlanRemoved{
    private final int type;


    public PlanRemoved(int type) {
        this.type = type;
    }

    public PlanRemoved(int type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1 : type);
    }

    public final int getType() {
        return this.type;
    }

    public PlanRemoved() {
        // Mask 1 replaces the passed 0 with -1, so this constructor yields type -1.
        this(0, 1, null);
    }
}

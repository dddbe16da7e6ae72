/*
 * Immutable event carrying one refresh flag.
 */
package com.telvono.travel.entity.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 首页计划数据更新
 */
public final class UpdatePlanDetail{
    private final boolean refresh;

    public UpdatePlanDetail(boolean refresh, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask forces refresh to false, and the no-argument constructor sets that bit, so
        // it yields false.
        this((mask & 1) != 0 ? false : refresh);
    }

    public final boolean getRefresh() {
        return this.refresh;
    }

    public UpdatePlanDetail(boolean refresh) {
        this.refresh = refresh;
    }

    public UpdatePlanDetail() {
        this(false, 1, null);
    }
}

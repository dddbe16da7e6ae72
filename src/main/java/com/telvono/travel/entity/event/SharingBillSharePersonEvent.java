/*
 * Mutable event holding an untyped list of objects, which setEntity can swap after construction.
 */
package com.telvono.travel.entity.event;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 计划账单的成员选中没选中事件
 */
public final class SharingBillSharePersonEvent{
    private List<Object> entity;


    public SharingBillSharePersonEvent(List<Object> list, int mask, DefaultConstructorMarker marker) {
        // A set bit 1 yields null rather than an empty list, so the no-argument constructor leaves
        // entity null until a setter runs.
        this((mask & 1) != 0 ? (List) null : list);
    }

    public final List<Object> getEntity() {
        return this.entity;
    }

    public final void setEntity(List<Object> entity) {
        this.entity = entity;
    }

    public SharingBillSharePersonEvent(List<Object> entity) {
        this.entity = entity;
    }

    public SharingBillSharePersonEvent() {
        this(null, 1, null);
    }
}

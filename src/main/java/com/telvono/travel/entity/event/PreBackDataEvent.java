/*
 * Mutable event holding an untyped list of objects, which setEntity can replace.
 */
package com.telvono.travel.entity.event;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PreBackDataEvent{
    private List<Object> entity;

    public PreBackDataEvent(List<Object> list, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask yields a null list, not an empty one. The no-argument constructor sets
        // that bit, so its entity starts as null.
        this((mask & 1) != 0 ? (List) null : list);
    }

    public final List<Object> getEntity() {
        return this.entity;
    }

    public final void setEntity(List<Object> entity) {
        this.entity = entity;
    }

    public PreBackDataEvent(List<Object> entity) {
        this.entity = entity;
    }

    public PreBackDataEvent() {
        this(null, 1, null);
    }
}

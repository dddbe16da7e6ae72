/*
 * Immutable pairing of an int position with a list of location route entities.
 */
package com.telvono.travel.entity.event;

import com.telvono.travel.entity.map.LocationRouteEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EventDetailMap{
    private final int position;
    private final List<LocationRouteEntity> list;

    public EventDetailMap(int position, List list, int mask, DefaultConstructorMarker marker) {
        // Bit 1 resets position to 0, and bit 2 swaps list for a new empty ArrayList.
        this((mask & 1) != 0 ? 0 : position, (mask & 2) != 0 ? new ArrayList<LocationRouteEntity>() : list);
    }

    public final List<LocationRouteEntity> getList() {
        return this.list;
    }

    public final int getPosition() {
        return this.position;
    }

    public EventDetailMap(int position, List<LocationRouteEntity> list) {
        this.position = position;
        this.list = list;
    }

    public EventDetailMap() {
        // Mask 3 sets both bits, so this yields position 0 and an empty, non-null list.
        this(0, null, 3, null);
    }
}

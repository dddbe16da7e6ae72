/*
 * Pairs a planId with a list of CityWeatherEntity items in a mutable bean. The list reference is
 * stored and returned as is, so a caller who changes the list after construction or setItems
 * changes what getItems returns.
 */
package com.telvono.travel.entity.weather;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CityWeatherReq {
    private String planId;
    private List<CityWeatherEntity> items;

    public CityWeatherReq(String planId, List<CityWeatherEntity> items) {
        this.planId = planId;
        this.items = items;
    }

    // Each set bit in mask makes the matching parameter take its default value.
    public CityWeatherReq(String planId, List<CityWeatherEntity> items, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : planId, (mask & 2) != 0 ? null : items);
    }

    public CityWeatherReq() {
        // Mask 3 sets both bits, leaving planId and items null rather than empty.
        this(null, null, 3, null);
    }

    public final List<CityWeatherEntity> getItems() {
        return this.items;
    }

    public final String getPlanId() {
        return this.planId;
    }

    public final void setItems(List<CityWeatherEntity> items) {
        this.items = items;
    }

    public final void setPlanId(String planId) {
        this.planId = planId;
    }
}

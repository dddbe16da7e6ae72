/*
 * Immutable event holding one adCode string.
 */
package com.telvono.travel.entity.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 游记二级返回光标移动
 */
public final class BackTravelLight{
    private final String adCode;


    /**
     * Bit 1 of mask replaces adCode with an empty string, so the no-argument constructor yields
     * that instead of null.
     */
    public BackTravelLight(String adCode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : adCode);
    }

    public final String getAdCode() {
        return this.adCode;
    }

    public BackTravelLight(String adCode) {
        this.adCode = adCode;
    }

    public BackTravelLight() {
        this(null, 1, null);
    }
}

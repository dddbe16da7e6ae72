/*
 * Mutable result pairing a city string with a recommendCount integer through plain getters and
 * setters; no validation is done, so any count, including a negative one, is stored as given.
 */
package com.telvono.travel.entity.smartCreate;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SmartFillRecommendResp {
    private String city;
    private int recommendCount;

    public SmartFillRecommendResp(String city, int recommendCount) {
        this.city = city;
        this.recommendCount = recommendCount;
    }

    public final String getCity() {
        return this.city;
    }

    public final int getRecommendCount() {
        return this.recommendCount;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setRecommendCount(int recommendCount) {
        this.recommendCount = recommendCount;
    }

    // Uses the default value for each argument whose bit is set in mask
    public SmartFillRecommendResp(String city, int recommendCount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : city, (mask & 2) != 0 ? 0 : recommendCount);
    }

    /**
     * Mask 3 sets bits 1 and 2, so both arguments are replaced by defaults, leaving city null and
     * recommendCount 0 until the setters run.
     */
    public SmartFillRecommendResp() {
        this(null, 0, 3, null);
    }
}

/*
 * Mutable request carrying a citys list and a day count, each with a plain getter and setter;
 * nothing is validated, so a null list or a zero or negative days value is stored as given.
 */
package com.telvono.travel.entity.smartCreate;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SmartFillRecommendReq {
    private List<String> citys;
    private int days;

    public SmartFillRecommendReq(List<String> citys, int days) {
        this.citys = citys;
        this.days = days;
    }

    public final List<String> getCitys() {
        return this.citys;
    }

    public final int getDays() {
        return this.days;
    }

    public final void setCitys(List<String> citys) {
        this.citys = citys;
    }

    public final void setDays(int days) {
        this.days = days;
    }

    // Uses the default value for each argument whose bit is set in mask
    public SmartFillRecommendReq(List citys, int days, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : citys, (mask & 2) != 0 ? 0 : days);
    }

    /**
     * Mask 3 sets both bits, so this yields citys null and days 0.
     */
    public SmartFillRecommendReq() {
        this(null, 0, 3, null);
    }
}

/*
 * Mutable request holding a citys list, a day count and a page index, each with a getter and
 * setter that store values unchecked. Its defaults differ from the field zeros: an unset pageIndex
 * becomes 1, not 0.
 */
package com.telvono.travel.entity.smartCreate;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SmartCreateRecommendReq {
    private List<String> citys;
    private int days;
    private int pageIndex;

    public SmartCreateRecommendReq(List<String> citys, int days, int pageIndex) {
        this.citys = citys;
        this.days = days;
        this.pageIndex = pageIndex;
    }

    public final List<String> getCitys() {
        return this.citys;
    }

    public final int getDays() {
        return this.days;
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    public final void setCitys(List<String> citys) {
        this.citys = citys;
    }

    public final void setDays(int days) {
        this.days = days;
    }

    public final void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    // Uses the default value for each argument whose bit is set in mask
    public SmartCreateRecommendReq(List citys, int days, int pageIndex, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : citys, (mask & 2) != 0 ? 0 : days, (mask & 4) != 0 ? 1 : pageIndex);
    }

    /**
     * Mask 7 sets bits 1, 2 and 4, so the null and zeros passed here are all replaced, giving
     * citys null, days 0 and pageIndex 1. The three-argument constructor, by contrast, keeps
     * whatever pageIndex it is given.
     */
    public SmartCreateRecommendReq() {
        this(null, 0, 0, 7, null);
    }
}

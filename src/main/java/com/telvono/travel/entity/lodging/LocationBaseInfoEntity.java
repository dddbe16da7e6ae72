/*
 * Holds three plain ints, day, sort and count, set through the constructors or setters with no
 * range checks.
 */
package com.telvono.travel.entity.lodging;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LocationBaseInfoEntity {
    private int count;
    private int day;
    private int sort;

    public LocationBaseInfoEntity(int day, int sort, int count) {
        super();
        this.day = day;
        this.sort = sort;
        this.count = count;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public LocationBaseInfoEntity(int day, int sort, int count, int mask, DefaultConstructorMarker marker) {
        // For example mask 4 with count 5 still yields count 0, while day and sort keep their
        // passed values.
        this((mask & 1) != 0 ? 0 : day, (mask & 2) != 0 ? 0 : sort, (mask & 4) != 0 ? 0 : count);
    }

    public LocationBaseInfoEntity() {
        // Mask 7 flags all three arguments; since each default is 0, the result equals calling the
        // three-int constructor with zeros.
        this(0, 0, 0, 7, null);
    }

    public final void setDay(int day) {
        this.day = day;
    }

    public final int getDay() {
        return this.day;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    public final int getSort() {
        return this.sort;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }
}

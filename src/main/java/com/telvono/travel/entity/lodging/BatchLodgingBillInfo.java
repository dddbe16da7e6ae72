/*
 * Groups travel bills under a day and a sort value, as mutable fields set through the constructors
 * or setters.
 */
package com.telvono.travel.entity.lodging;

import com.telvono.travel.entity.travel.TravelBillEntity;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BatchLodgingBillInfo {
    private List<TravelBillEntity> bills;
    private int day;
    private int sort;

    public BatchLodgingBillInfo(int day, int sort, List<TravelBillEntity> bills) {
        super();
        this.day = day;
        this.sort = sort;
        this.bills = bills;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public BatchLodgingBillInfo(int day, int sort, List bills, int mask, DefaultConstructorMarker marker) {
        // For example mask 5 zeroes day and sets bills to null while keeping sort.
        this((mask & 1) != 0 ? 0 : day, (mask & 2) != 0 ? 0 : sort, (mask & 4) != 0 ? null : bills);
    }

    public BatchLodgingBillInfo() {
        // Mask 7 flags all three arguments, giving day 0, sort 0 and a null bills list, so
        // iterating getBills() before setBills throws a NullPointerException.
        this(0, 0, null, 7, null);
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

    public final void setBills(List<TravelBillEntity> bills) {
        this.bills = bills;
    }

    public final List<TravelBillEntity> getBills() {
        return this.bills;
    }
}

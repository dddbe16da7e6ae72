/*
 * Groups a list of TravelBillEntity items under a plan id, day, long time, type and trip detail
 * id. Only bills can change after construction, by swapping the whole list through setBills.
 */
package com.telvono.travel.entity.traffic;

import com.telvono.travel.entity.travel.TravelBillEntity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TrafficCateEntity {

    @NotNull
    private List<TravelBillEntity> bills;

    private final int day;

    private final long time;

    @NotNull
    private final String planId;

    private final int type;

    @NotNull
    private final String tripDetailId;

    public TrafficCateEntity(@NotNull String planId, int day, long time, int type, @NotNull String tripDetailId, @NotNull List<TravelBillEntity> bills) {
        this.planId = planId;
        this.day = day;
        this.time = time;
        this.type = type;
        this.tripDetailId = tripDetailId;
        this.bills = bills;
    }

    // Uses the default for each argument whose bit is set in mask.
    public TrafficCateEntity(String planId, int day, long time, int type, String tripDetailId, List bills, int mask, DefaultConstructorMarker marker) {
        // Bit 32 builds a new ArrayList for each instance, so default-built entities never share
        // one bills list. Mask 63 from the no-arg constructor sets all six bits, giving "", 0, 0L,
        // 0, "" and an empty list.
        this((mask & 1) != 0 ? "" : planId, (mask & 2) != 0 ? 0 : day, (mask & 4) != 0 ? 0L : time, (mask & 8) != 0 ? 0 : type, (mask & 16) != 0 ? "" : tripDetailId, (mask & 32) != 0 ? new ArrayList() : bills);
    }

    public TrafficCateEntity() {
        this((String)null, 0, 0L, 0, (String)null, (List)null, 63, (DefaultConstructorMarker)null);
    }

    @NotNull
    public final List<TravelBillEntity> getBills() {
        // Returns the stored list itself, so adding to it changes this entity's bills.
        return this.bills;
    }

    public final int getDay() {
        return this.day;
    }

    @NotNull
    public final String getPlanId() {
        return this.planId;
    }

    public final long getTime() {
        return this.time;
    }

    @NotNull
    public final String getTripDetailId() {
        return this.tripDetailId;
    }

    public final int getType() {
        return this.type;
    }

    public final void setBills(@NotNull List<TravelBillEntity> bills) {
        this.bills = bills;
    }
}

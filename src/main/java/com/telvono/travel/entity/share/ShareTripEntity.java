/*
 * Holds a plan's trip summary for sharing: plan id, title, day and trip counts, start time,
 * mileage and a list of trip items.
 */
package com.telvono.travel.entity.share;

import java.util.ArrayList;
import java.util.List;

public final class ShareTripEntity {
    private String planId = "";
    private String title = "";
    /**
     * Both counts start at 1; startTime and mileage stay zero until set.
     */
    private int totalDays = 1;
    private int totalTripCount = 1;
    private long startTime;
    private double mileage;
    /**
     * Declared as List<Object>, so it can mix item types and callers must check each element's
     * type. It starts empty and is null only if setTripList is passed null.
     */
    private List<Object> tripList = new ArrayList<>();

    public final double getMileage() {
        return this.mileage;
    }

    public final String getPlanId() {
        return this.planId;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getTotalDays() {
        return this.totalDays;
    }

    public final int getTotalTripCount() {
        return this.totalTripCount;
    }

    public final List<Object> getTripList() {
        return this.tripList;
    }

    public final void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public final void setPlanId(String planId) {
        this.planId = planId;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public final void setTotalTripCount(int totalTripCount) {
        this.totalTripCount = totalTripCount;
    }

    public final void setTripList(List<Object> tripList) {
        this.tripList = tripList;
    }
}

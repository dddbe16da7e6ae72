/*
 * Holds a plan's luggage list for sharing, with plan id, title, trip span, trip count, start time
 * and mileage. Luggage items are grouped as string lists under string keys in mapLuggage.
 */
package com.telvono.travel.entity.share;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ShareLuggageEntity {
    private String planId = "";
    private String title = "";
    /**
     * totalDays and totalTripCount both start at 1; startTime and mileage start at zero.
     */
    private int totalDays = 1;
    private int totalTripCount = 1;
    private long startTime;
    private double mileage;
    /**
     * LinkedHashMap keeps keys in insertion order, so groups come back in the order they were
     * added; setMapLuggage can put in any Map, and that map's own ordering then applies.
     */
    private Map<String, List<String>> mapLuggage = new LinkedHashMap<>();

    public final Map<String, List<String>> getMapLuggage() {
        return this.mapLuggage;
    }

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

    public final void setMapLuggage(Map<String, List<String>> mapLuggage) {
        this.mapLuggage = mapLuggage;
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
}

/*
 * Bundles the values for working on one day of a plan. These are the plan id, day count, day
 * number, time values, sort position, name, user id, cities, an insert flag, a detail id to
 * replace and a deferred-refresh flag. Plan id, total days, start time and end time are final;
 * everything else can change through setters. The class implements no interface, and isValid tells
 * whether the id and day values are usable.
 */
package com.telvono.travel.entity.plan;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlanParcelable {
    private String city;
    private final long endTime;
    private boolean isInsert;
    private boolean deferDetailRefresh;
    private int day;
    private String name;

    /**
     * Final; the no-arg constructor makes this an empty string, which isValid rejects.
     */
    private final String planId;
    private String replaceDetailId;
    private final long startTime;
    private int sort;
    private long time;
    private final int totalDay;
    private String travelCity;
    private String userId;

    public PlanParcelable(String planId, int totalDay, int day, long time, long startTime, long endTime, int sort, String name, String userId, String city, String travelCity, boolean isInsert, String replaceDetailId, boolean deferDetailRefresh) {
        this.planId = planId;
        this.totalDay = totalDay;
        this.day = day;
        this.time = time;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sort = sort;
        this.name = name;
        this.userId = userId;
        this.city = city;
        this.travelCity = travelCity;
        this.isInsert = isInsert;
        this.replaceDetailId = replaceDetailId;
        this.deferDetailRefresh = deferDetailRefresh;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public PlanParcelable(String planId, int totalDay, int day, long time, long startTime, long endTime, int sort, String name, String userId, String city, String travelCity, boolean isInsert, String replaceDetailId, boolean deferDetailRefresh, int mask, DefaultConstructorMarker marker) {
        // Bits follow the parameter order, from 1 for planId to 8192 for deferDetailRefresh.
        // Omitted strings become empty, numbers become 0 and both booleans become false.
        this((mask & 1) != 0 ? "" : planId, (mask & 2) != 0 ? 0 : totalDay, (mask & 4) != 0 ? 0 : day, (mask & 8) != 0 ? 0L : time, (mask & 16) != 0 ? 0L : startTime, (mask & 32) != 0 ? 0L : endTime, (mask & 64) != 0 ? 0 : sort, (mask & 128) != 0 ? "" : name, (mask & 256) != 0 ? "" : userId, (mask & 512) != 0 ? "" : city, (mask & 1024) != 0 ? "" : travelCity, (mask & 2048) != 0 ? false : isInsert, (mask & 4096) != 0 ? "" : replaceDetailId, (mask & 8192) != 0 ? false : deferDetailRefresh);
    }

    /** Kotlin callers pass only the plan id; every other argument takes its default. */
    public PlanParcelable(String planId) {
        // 16382 sets every bit except 1, so only planId is kept and everything else takes its
        // default. Because totalDay is final and becomes 0, isValid always returns false for
        // objects built here, even after setDay.
        this(planId, 0, 0, 0L, 0L, 0L, 0, null, null, null, null, false, null, false, 16382, null);
    }

    public PlanParcelable() {
        // 16383 sets all fourteen bits, so planId also becomes an empty string.
        this(null, 0, 0, 0L, 0L, 0L, 0, null, null, null, null, false, null, false, 16383, null);
    }

    public final String getCity() {
        return this.city;
    }

    public final int getDay() {
        return this.day;
    }

    public final boolean getDeferDetailRefresh() {
        return this.deferDetailRefresh;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPlanId() {
        return this.planId;
    }

    public final String getReplaceDetailId() {
        return this.replaceDetailId;
    }

    public final int getSort() {
        return this.sort;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final long getTime() {
        return this.time;
    }

    public final int getTotalDay() {
        return this.totalDay;
    }

    public final String getTravelCity() {
        return this.travelCity;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final boolean isInsert() {
        return this.isInsert;
    }

    public final boolean isValid() {
        // All three checks must pass: a non-empty planId, totalDay above 0 and day above 0. For
        // example, planId "p1" with totalDay 3 and day 1 passes, while day 0 fails. day is not
        // compared with totalDay.
        return this.planId.length() > 0 && this.totalDay > 0 && this.day > 0;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setDay(int day) {
        this.day = day;
    }

    public final void setDeferDetailRefresh(boolean deferDetailRefresh) {
        this.deferDetailRefresh = deferDetailRefresh;
    }

    public final void setInsert(boolean isInsert) {
        this.isInsert = isInsert;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setReplaceDetailId(String replaceDetailId) {
        this.replaceDetailId = replaceDetailId;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setTravelCity(String travelCity) {
        this.travelCity = travelCity;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints only planId, totalDay, day, time, startTime, endTime and name; sort, user id,
        // cities, the replace id and both flags are left out.
        return "PlanParcelable(planId='" + this.planId + "', totalDay=" + this.totalDay + ", day=" + this.day + ", time=" + this.time + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", name=" + this.name + ')';
    }
}

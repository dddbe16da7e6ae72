/*
 * Collects the inputs for creating a plan: user id, description, day count, start and end values,
 * city, optional time zone id and travel city. Every field except userId has a setter, so a caller
 * can build a default instance and fill it step by step. The userId is fixed at construction and,
 * when defaulted, taken from AppPrefs, so an instance keeps the user who was current when it was
 * built.
 */
package com.telvono.travel.entity.ai;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppPrefs;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AICreatePlanEntity {
    @NotNull
    private final String userId;
    @NotNull
    private String desc;
    private int totalDays;
    private long startDate;
    private long endDate;
    @NotNull
    private String city;
    /**
     * The only nullable field; its default is null.
     */
    @Nullable
    private String timeZoneId;
    @NotNull
    private String travelCity;

    @NotNull
    public final String getUserId() {
        return this.userId;
    }

    @NotNull
    public final String getDesc() {
        return this.desc;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final int getTotalDays() {
        return this.totalDays;
    }

    /**
     * Nothing here checks totalDays against startDate and endDate; keeping them consistent is up
     * to the caller.
     */
    public final void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public final long getStartDate() {
        return this.startDate;
    }

    public final void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public final long getEndDate() {
        return this.endDate;
    }

    public final void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    @NotNull
    public final String getCity() {
        return this.city;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    @Nullable
    public final String getTimeZoneId() {
        return this.timeZoneId;
    }

    public final void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    @NotNull
    public final String getTravelCity() {
        return this.travelCity;
    }

    public final void setTravelCity(String travelCity) {
        this.travelCity = travelCity;
    }

    public AICreatePlanEntity(@NotNull String userId, @NotNull String desc, int totalDays, long startDate, long endDate, @NotNull String city, @Nullable String timeZoneId, @NotNull String travelCity) {
        this.userId = userId;
        this.desc = desc;
        this.totalDays = totalDays;
        this.startDate = startDate;
        this.endDate = endDate;
        this.city = city;
        this.timeZoneId = timeZoneId;
        this.travelCity = travelCity;
    }

    /**
     * Bits 1 to 128 map in order to userId, desc, totalDays, startDate, endDate, city, timeZoneId
     * and travelCity; a set bit picks the user id from AppPrefs, empty strings for text fields,
     * zero for numbers and null for timeZoneId.
     */
    public AICreatePlanEntity(String userId, String desc, int totalDays, long startDate, long endDate, String city, String timeZoneId, String travelCity, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? AppPrefs.INSTANCE.getUserId() : userId,
                (mask & 2) != 0 ? "" : desc,
                (mask & 4) != 0 ? 0 : totalDays,
                (mask & 8) != 0 ? 0L : startDate,
                (mask & 16) != 0 ? 0L : endDate,
                (mask & 32) != 0 ? "" : city,
                (mask & 64) != 0 ? null : timeZoneId,
                (mask & 128) != 0 ? "" : travelCity);
    }

    /**
     * Mask 255 is all eight bits (1+2+...+128), so every argument is replaced by its default.
     */
    public AICreatePlanEntity() {
        this(null, null, 0, 0L, 0L, null, null, null, 255, null);
    }
}

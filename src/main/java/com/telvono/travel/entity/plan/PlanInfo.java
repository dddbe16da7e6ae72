/*
 * Holds the values of a travel plan: day count, start and end dates, name, icon, mileage, city,
 * time zone id and travel city. toTravelPlan turns them into a TravelPlanEntity. Every field has a
 * setter, so callers can fill an empty instance step by step before converting it.
 */
package com.telvono.travel.entity.plan;

import com.telvono.travel.entity.travel.TravelPlanEntity;

import unnamed.AppPrefs;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ServerClock;

public final class PlanInfo {
    private String city;
    private long endDate;
    private String iconUrl;
    private double mileage;
    private String name;
    /**
     * toTravelPlan copies this into the plan's start time, together with endDate as its end time.
     */
    private long starDate;
    private String timeZoneId;
    private int totalDay;
    private String travelCity;

    public PlanInfo(int totalDay, long starDate, long endDate, String name, String iconUrl, double mileage, String city, String timeZoneId, String travelCity) {
        this.totalDay = totalDay;
        this.starDate = starDate;
        this.endDate = endDate;
        this.name = name;
        this.iconUrl = iconUrl;
        this.mileage = mileage;
        this.city = city;
        this.timeZoneId = timeZoneId;
        this.travelCity = travelCity;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public PlanInfo(int totalDay, long starDate, long endDate, String name, String iconUrl, double mileage, String city, String timeZoneId, String travelCity, int mask, DefaultConstructorMarker marker) {
        // Bits map in parameter order, from 1 for totalDay up to 256 for travelCity. name, iconUrl
        // and timeZoneId default to null, while city and travelCity default to empty strings.
        this((mask & 1) != 0 ? 0 : totalDay, (mask & 2) != 0 ? 0 : starDate, (mask & 4) != 0 ? 0 : endDate, (mask & 8) != 0 ? (String) null : name, (mask & 16) != 0 ? (String) null : iconUrl, (mask & 32) != 0 ? 0.0d : mileage, (mask & 64) != 0 ? "" : city, (mask & 128) != 0 ? (String) null : timeZoneId, (mask & 256) != 0 ? "" : travelCity);
    }

    public PlanInfo() {
        // 511 sets all nine bits, giving zero counts, dates and mileage, a null name, icon and
        // time zone id, and an empty city and travel city.
        this(0, 0L, 0L, null, null, 0.0d, null, null, null, 511, null);
    }

    public final String getCity() {
        return this.city;
    }

    public final long getEndDate() {
        return this.endDate;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final double getMileage() {
        return this.mileage;
    }

    public final String getName() {
        return this.name;
    }

    public final long getStarDate() {
        return this.starDate;
    }

    public final String getTimeZoneId() {
        return this.timeZoneId;
    }

    public final int getTotalDay() {
        return this.totalDay;
    }

    public final String getTravelCity() {
        return this.travelCity;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public final void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public final void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setStarDate(long starDate) {
        this.starDate = starDate;
    }

    public final void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public final void setTotalDay(int totalDay) {
        this.totalDay = totalDay;
    }

    public final void setTravelCity(String travelCity) {
        this.travelCity = travelCity;
    }

    /**
     * The user id is read from AppPrefs at call time, not stored in this object. Both timestamp
     * arguments come from ServerClock.Companion.now().
     */
    public final TravelPlanEntity toTravelPlan(String planId) {
        // planId is passed through unchecked. Name, icon, day count, mileage, city, time zone id
        // and travel city come from this object's current field values.
        TravelPlanEntity travelPlanEntity = new TravelPlanEntity(planId, null, this.name, this.iconUrl, 0L, 0L, this.totalDay, this.mileage, ServerClock.Companion.now(), ServerClock.Companion.now(), 0, 0.0d, 0.0d, 0, AppPrefs.INSTANCE.getUserId(), null, 0L, this.city, this.timeZoneId, this.travelCity, null, null, null, 7453746, null);
        // Start and end come from starDate and endDate through setters after construction, not
        // through the 0L constructor arguments.
        travelPlanEntity.setStartTime(this.starDate);
        travelPlanEntity.setEndTime(this.endDate);
        return travelPlanEntity;
    }
}

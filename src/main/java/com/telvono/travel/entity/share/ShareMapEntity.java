/*
 * Holds what a shared map view needs: plan identity, trip span, the selected day, two display
 * flags and two lists, location markers and route entries. Each field has a default and a
 * getter/setter pair, and no method derives one field from another.
 */
package com.telvono.travel.entity.share;

import com.telvono.travel.entity.map.LocationMarker;
import com.telvono.travel.entity.map.LocationRouteEntity;

import java.util.ArrayList;
import java.util.List;

public final class ShareMapEntity {
    private String planId = "";
    private String title = "";
    private int totalDays = 1;
    private int totalTripCount = 1;
    /**
     * Starts at 0 while totalDays starts at 1; nothing here keeps day within totalDays.
     */
    private int day;
    private long startTime;
    /**
     * Both flags default to true. Because this field is named isLine, its accessors are isLine()
     * and setLine(), while showLocationTitle uses getShowLocationTitle().
     */
    private boolean isLine = true;
    private boolean showLocationTitle = true;
    /**
     * Both lists start as empty ArrayLists; the setters store the passed reference, so a caller
     * that keeps it can still change the entity's list.
     */
    private List<LocationMarker> locationList = new ArrayList<>();
    private List<LocationRouteEntity> transport = new ArrayList<>();

    public final int getDay() {
        return this.day;
    }

    public final List<LocationMarker> getLocationList() {
        return this.locationList;
    }

    public final String getPlanId() {
        return this.planId;
    }

    public final boolean getShowLocationTitle() {
        return this.showLocationTitle;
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

    public final List<LocationRouteEntity> getTransport() {
        return this.transport;
    }

    public final boolean isLine() {
        return this.isLine;
    }

    public final void setDay(int day) {
        this.day = day;
    }

    public final void setLine(boolean isLine) {
        this.isLine = isLine;
    }

    public final void setLocationList(List<LocationMarker> locationList) {
        this.locationList = locationList;
    }

    public final void setPlanId(String planId) {
        this.planId = planId;
    }

    public final void setShowLocationTitle(boolean showLocationTitle) {
        this.showLocationTitle = showLocationTitle;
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

    public final void setTransport(List<LocationRouteEntity> transport) {
        this.transport = transport;
    }
}

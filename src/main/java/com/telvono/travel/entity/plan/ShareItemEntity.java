/*
 * Holds one entry of a shared plan: a time, a day number and a list of location strings, with
 * defaults filled in by the masked constructor.
 */
package com.telvono.travel.entity.plan;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShareItemEntity {
    private int day;

    private List<String> locationList;
    private long time;

    public ShareItemEntity(long time, int day, List<String> locationList) {
        this.time = time;
        this.day = day;
        this.locationList = locationList;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public ShareItemEntity(long time, int day, List locationList, int mask, DefaultConstructorMarker marker) {
        // Bit 4 creates a new ArrayList on each call, so defaulted instances never share one list.
        this((mask & 1) != 0 ? 0L : time, (mask & 2) != 0 ? 0 : day, (mask & 4) != 0 ? new ArrayList() : locationList);
    }

    public ShareItemEntity() {
        // 7 sets all three bits, giving time 0, day 0 and a fresh empty list. The list is
        // therefore non-null here, unlike the main constructor, which stores a null list as given.
        this(0L, 0, null, 7, null);
    }

    public final int getDay() {
        return this.day;
    }

    public final List<String> getLocationList() {
        return this.locationList;
    }

    public final long getTime() {
        return this.time;
    }

    public final void setDay(int day) {
        this.day = day;
    }

    public final void setLocationList(List<String> locationList) {
        this.locationList = locationList;
    }

    public final void setTime(long time) {
        this.time = time;
    }
}

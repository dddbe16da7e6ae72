/*
 * Summarises one day's trip album: the day number, a time, how many images it contains and a list
 * of location strings. Every field can be changed through a setter. The no-argument constructor
 * leaves the numbers at 0 and location null.
 */
package com.telvono.travel.entity.album;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 行程相册信息
 */
public final class TripAlbumInfo {

    /**
     * 当前第几天行程
     */
    private int day;

    /**
     * 图集时间
     */
    private long time;

    /**
     * 图集数量
     */
    private int count;

    /**
     * 图集位置
     */
    private List<String> location;

    // Bits of mask select the arguments that fall back to their defaults
    public TripAlbumInfo(int day, long time, int count, List<String> location, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 reset day, time, count and location to 0, 0, 0 and null. For example,
        // mask 4 with count 9 gives count 0 and keeps the other arguments.
        this((mask & 1) != 0 ? 0 : day, (mask & 2) != 0 ? 0L : time, (mask & 4) != 0 ? 0 : count,
                (mask & 8) != 0 ? null : location);
    }

    public final int getCount() {
        return this.count;
    }


    public final int getDay() {
        return this.day;
    }


    public final List<String> getLocation() {
        return this.location;
    }


    public final long getTime() {
        return this.time;
    }


    public final void setCount(int count) {
        this.count = count;
    }


    public final void setDay(int day) {
        this.day = day;
    }


    public final void setLocation(List<String> location) {
        this.location = location;
    }


    public final void setTime(long time) {
        this.time = time;
    }


    public TripAlbumInfo(int day, long time, int count, List<String> location) {
        super();
        this.day = day;
        this.time = time;
        this.count = count;
        this.location = location;
    }

    public TripAlbumInfo() {
        // Mask 15 sets all four bits, so the zeros and null passed here are replaced by the same
        // zeros and null.
        this(0, 0, 0, null, 15, null);
    }
}

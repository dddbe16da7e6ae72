/*
 * Groups two lists of SortDetailEntity, old and new, with a mutable type, a fixed day and time,
 * and a mutable distance.
 */
package com.telvono.travel.entity.travel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 可自己操作的的整理数据
 */
public final class SmartSortEntity {
    /** 数据 */
    private List<SortDetailEntity> old;
    private List<SortDetailEntity> new_;
    private int type;
    private final int day;
    private final long time;
    /**
     * No constructor sets this, so it stays 0.0 until setDistance is called.
     */
    private float distance;

    public final List<SortDetailEntity> getOld() {
        return this.old;
    }

    public final void setOld(List<SortDetailEntity> old) {
        this.old = old;
    }

    public final List<SortDetailEntity> getNew() {
        return this.new_;
    }

    public final void setNew(List<SortDetailEntity> new_) {
        this.new_ = new_;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final int getDay() {
        return this.day;
    }

    public final long getTime() {
        return this.time;
    }

    public final float getDistance() {
        return this.distance;
    }

    public final void setDistance(float distance) {
        this.distance = distance;
    }

    /**
     * @param type 自动整理类型
     */
    public SmartSortEntity(int type, int day, long time) {
        super();
        this.type = type;
        this.day = day;
        this.time = time;
        // Whichever constructor is used, both lists start as new empty ArrayLists, so getOld and
        // getNew return non-null values until a setter stores null.
        this.old = new ArrayList<>();
        this.new_ = new ArrayList<>();
    }

    public SmartSortEntity(int type, int day, long time, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : type, (mask & 2) != 0 ? 0 : day, (mask & 4) != 0 ? 0L : time);
    }

    public SmartSortEntity() {
        // Mask 7 sets all three bits, giving type 0, day 0 and time 0.
        this(0, 0, 0L, 7, (DefaultConstructorMarker) null);
    }
}

/*
 * Extends TravelDetailEntity with display and editing state for one entry of a sortable trip list.
 * That state is a title flag, text, time, added and changed flags, a styled description, an
 * arrival route id, and start and end points, all mutable through setters. copy produces a new
 * entry repeating this state plus the inherited day, sort, trip detail id and schedule type.
 */
package com.telvono.travel.entity.travel;

import android.text.SpannableStringBuilder;

import com.amap.api.maps.model.LatLng;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 文件描述 有关行程【时间、名称，地点】排序
 */
public final class SortDetailEntity extends TravelDetailEntity {
    /**
     * 是否是标题
     */
    private boolean isTitle;
    /**
     * 用于显示 文字
     */
    private String text;
    /**
     * 时间
     */
    private long time;
    /**
     * 是否新增
     */
    private boolean isAdd;
    /**
     * 是否被改变
     */
    private boolean isChanged;
    private SpannableStringBuilder desc;
    /**
     * The constructor sets this to an empty string, so it is non-null unless setRouteArrivalId
     * stores null.
     */
    private String routeArrivalId;
    /**
     * 起点
     */
    private LatLng depPoint;
    /**
     * 终点
     */
    private LatLng arrPoint;

    public final boolean isTitle() {
        return this.isTitle;
    }

    public final void setTitle(boolean isTitle) {
        this.isTitle = isTitle;
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final long getTime() {
        return this.time;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final boolean isAdd() {
        return this.isAdd;
    }

    public final void setAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public final boolean isChanged() {
        return this.isChanged;
    }

    public final void setChanged(boolean isChanged) {
        this.isChanged = isChanged;
    }

    public final SpannableStringBuilder getDesc() {
        return this.desc;
    }

    public final void setDesc(SpannableStringBuilder desc) {
        this.desc = desc;
    }

    public final String getRouteArrivalId() {
        return this.routeArrivalId;
    }

    public final void setRouteArrivalId(String routeArrivalId) {
        this.routeArrivalId = routeArrivalId;
    }

    public final LatLng getDepPoint() {
        return this.depPoint;
    }

    public final void setDepPoint(LatLng depPoint) {
        this.depPoint = depPoint;
    }

    public final LatLng getArrPoint() {
        return this.arrPoint;
    }

    public final void setArrPoint(LatLng arrPoint) {
        this.arrPoint = arrPoint;
    }

    /**
     * The parent receives placeholder values with a mask; only text, time and desc are taken from
     * the arguments here.
     */
    public SortDetailEntity(String text, long time, SpannableStringBuilder desc) {
        super(null, null, null, 0, 0, 0, 0L, 0L, false, 511, null);
        this.text = text;
        this.time = time;
        this.desc = desc;
        this.routeArrivalId = "";
    }

    /**
     * Bit 1 defaults text to an empty string, bit 2 defaults time to 0 and bit 4 defaults desc to
     * null; the no-argument constructor sets all three.
     */
    public SortDetailEntity(String text, long time, SpannableStringBuilder desc, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : text, (mask & 2) != 0 ? 0L : time, (mask & 4) != 0 ? (SpannableStringBuilder)null : desc);
    }

    public SortDetailEntity() {
        this((String)null, 0L, (SpannableStringBuilder)null, 7, (DefaultConstructorMarker)null);
    }

    @Override
    public String toString() {
        // Only text and the inherited day and sort appear; every other field is left out.
        return "SortDetailEntity(text='" + this.text + "', day=" + this.getDay() + ", sort=" + this.getSort() + ')';
    }

    public final com.telvono.travel.entity.travel.SortDetailEntity copy() {
        // Mask 4 starts desc as null, but desc is assigned from this entry further down anyway.
        com.telvono.travel.entity.travel.SortDetailEntity copy = new com.telvono.travel.entity.travel.SortDetailEntity(this.text, this.time, (SpannableStringBuilder)null, 4, (DefaultConstructorMarker)null);
        copy.setDay(this.getDay());
        copy.setSort(this.getSort());
        copy.isTitle = this.isTitle;
        copy.setTripDetailId(this.getTripDetailId());
        // desc, arrPoint and depPoint are assigned by reference, so the copy and the original
        // share the same LatLng and SpannableStringBuilder objects, and editing the builder
        // through one shows in both. Inherited state other than day, sort, tripDetailId and
        // scheduleType keeps the constructor's values.
        copy.arrPoint = this.arrPoint;
        copy.depPoint = this.depPoint;
        copy.setScheduleType(this.getScheduleType());
        copy.isAdd = this.isAdd;
        copy.isChanged = this.isChanged;
        copy.desc = this.desc;
        copy.routeArrivalId = this.routeArrivalId;
        return copy;
    }
}

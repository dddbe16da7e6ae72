/*
 * Immutable record of a trip detail id, the day it falls on and its order within that day, all
 * fixed at construction.
 */
package com.telvono.travel.entity.travel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 计划预览 保存行程序号服务器交互
 */
public final class SortChangeEntity {
    /** 行程ID **/
    private final String tripDetailId;
    /** 第几天 **/
    private final int day;
    /** 顺序 **/
    private final int sort;

    public final String getTripDetailId() {
        return this.tripDetailId;
    }

    public final int getDay() {
        return this.day;
    }

    public final int getSort() {
        return this.sort;
    }

    public SortChangeEntity(String tripDetailId, int day, int sort) {
        super();
        this.tripDetailId = tripDetailId;
        this.day = day;
        this.sort = sort;
    }

    /**
     * Bits 1, 2 and 4 default tripDetailId to an empty string and day and sort to 0. The
     * no-argument constructor passes 7, so all three apply and the id is never null there.
     */
    public SortChangeEntity(String tripDetailId, int day, int sort, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : tripDetailId, (mask & 2) != 0 ? 0 : day, (mask & 4) != 0 ? 0 : sort);
    }

    public SortChangeEntity() {
        this((String)null, 0, 0, 7, (DefaultConstructorMarker)null);
    }

}

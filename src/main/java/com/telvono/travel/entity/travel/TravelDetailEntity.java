/*
 * Records one entry in a user's travel plan schedule: the plan and trip detail it belongs to, its
 * day and sort position, a schedule type, two update timestamps and a deletion flag. The
 * no-argument constructor, and the bitmask constructor for flagged arguments, read userId from
 * AppPrefs at construction time. Both also default strings to "", numbers to 0, isDeleted to false
 * and scheduleType to -1.
 */
package com.telvono.travel.entity.travel;

import org.jetbrains.annotations.NotNull;

import unnamed.AppPrefs;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 用户旅行轨迹实体
 *
 */

public class TravelDetailEntity {
    private String userId;
    private String planId;
    private String tripDetailId;
    private int day;
    private int sort;
    /**
     * Set to -1 when no type is given.
     */
    private int scheduleType;
    private long updateTime;           //更新时间
    private long detailUpdateTime;     //明细更新时间
    /**
     * Deletion is stored as this flag on the entry.
     */
    private boolean isDeleted;

    public TravelDetailEntity(String userId, String planId, String tripDetailId, int day, int sort, int scheduleType, long updateTime, long detailUpdateTime, boolean isDeleted) {
        this.userId = userId;
        this.planId = planId;
        this.tripDetailId = tripDetailId;
        this.day = day;
        this.sort = sort;
        this.scheduleType = scheduleType;
        this.updateTime = updateTime;
        this.detailUpdateTime = detailUpdateTime;
        this.isDeleted = isDeleted;
    }

    //mask中置位的参数使用默认值
    public TravelDetailEntity(String userId, String planId, String tripDetailId, int day, int sort, int scheduleType, long updateTime, long detailUpdateTime, boolean isDeleted, int mask, DefaultConstructorMarker marker) {
        // Bits 1 through 0x100 map to the nine parameters in order, so mask 0x1FF produces the
        // same values as the no-argument constructor.
        this((mask & 1) != 0 ? AppPrefs.INSTANCE.getUserId() : userId,
                (mask & 2) != 0 ? "" : planId,
                (mask & 4) != 0 ? "" : tripDetailId,
                (mask & 8) != 0 ? 0 : day,
                (mask & 0x10) != 0 ? 0 : sort,
                (mask & 0x20) != 0 ? -1 : scheduleType,
                (mask & 0x40) != 0 ? 0L : updateTime,
                (mask & 0x80) != 0 ? 0L : detailUpdateTime,
                (mask & 0x100) != 0 ? false : isDeleted);
    }

    public TravelDetailEntity() {
        // The user id is read here, once, so this instance keeps it even if the stored user id
        // changes later.
        this(AppPrefs.INSTANCE.getUserId(), "", "", 0, 0, -1, 0, 0, false);
    }

    public final int getDay() {
        return day;
    }

    public final void setDay(int day) {
        this.day = day;
    }

    public final long getDetailUpdateTime() {
        return detailUpdateTime;
    }

    public final void setDetailUpdateTime(long detailUpdateTime) {
        this.detailUpdateTime = detailUpdateTime;
    }

    public final String getPlanId() {
        return planId;
    }

    public final void setPlanId(@NotNull String planId) {
        this.planId = planId;
    }

    public final int getScheduleType() {
        return scheduleType;
    }

    public final void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    public final int getSort() {
        return sort;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    public final String getTripDetailId() {
        return tripDetailId;
    }

    public final void setTripDetailId(@NotNull String tripDetailId) {
        this.tripDetailId = tripDetailId;
    }

    public final long getUpdateTime() {
        return updateTime;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setUserId(@NotNull String userId) {
        this.userId = userId;
    }

    public final boolean isDeleted() {
        return isDeleted;
    }

    public final void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }
}

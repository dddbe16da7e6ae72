/*
 * Holds one shared plan's summary fields together with its detailed content as a
 * PlanDetailServerEntity; all are fixed at construction and read through getters.
 */
package com.telvono.travel.entity.travel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 接口响应数据
 */
public final class SharePlanDetailsResult {
    //旅程id
    private final String id;

    //旅程描述
    private final String desc;

    //开始时间
    private final long startDate;

    //结束时间
    private final long endDate;

    //里程数
    private final double mileage;

    //用户id
    private final String userId;

    //昵称
    private final String nickName;

    //行程详情
    private final PlanDetailServerEntity travelDetails;
    public final String getId() {
        return this.id;
    }

    public final String getDesc() {
        return this.desc;
    }

    //开始时间
    public final long getStartDate() {
        return this.startDate;
    }

    public final long getEndDate() {
        return this.endDate;
    }

    public final double getMileage() {
        return this.mileage;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final PlanDetailServerEntity getTravelDetails() {
        return this.travelDetails;
    }

    /**
     * Stores the arguments unchanged, so null strings or a null travelDetails are kept when this
     * constructor is called directly.
     */
    public SharePlanDetailsResult(String id, String desc, long startDate, long endDate, double mileage, String userId, String nickName, PlanDetailServerEntity travelDetails) {
        super();
        this.id = id;
        this.desc = desc;
        this.startDate = startDate;
        this.endDate = endDate;
        this.mileage = mileage;
        this.userId = userId;
        this.nickName = nickName;
        this.travelDetails = travelDetails;
    }

    public SharePlanDetailsResult(String id, String desc, long startDate, long endDate, double mileage, String userId, String nickName, PlanDetailServerEntity travelDetails, int mask, DefaultConstructorMarker marker) {
        // Bits 1 to 128 follow parameter order. Set bits give empty strings, zero times and
        // mileage, and for travelDetails a new PlanDetailServerEntity whose lists are all empty.
        this((mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? "" : desc,
                (mask & 4) != 0 ? 0L : startDate,
                (mask & 8) != 0 ? 0L : endDate,
                (mask & 16) != 0 ? 0.0D : mileage,
                (mask & 32) != 0 ? "" : userId,
                (mask & 64) != 0 ? "" : nickName,
                (mask & 128) != 0
                        ? new PlanDetailServerEntity(null, null, null, null, null, null, null, null, null, null, false, 2047, null)
                        : travelDetails);
    }

    /**
     * 255 sets all eight bits, so none of the nulls passed here survive. id, desc, userId and
     * nickName become empty strings, the numbers become zero, and travelDetails becomes an empty,
     * non-null container.
     */
    public SharePlanDetailsResult() {
        this((String)null, (String)null, 0L, 0L, 0.0D, (String)null, (String)null, (PlanDetailServerEntity)null, 255, (DefaultConstructorMarker)null);
    }

}

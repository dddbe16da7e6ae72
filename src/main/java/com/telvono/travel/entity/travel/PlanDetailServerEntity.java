/*
 * Carries one batch of plan content as eleven values: ten lists (trip detail, city-walk, hotel,
 * remark, location, traffic, bill, luggage, transport-record and mood entries) plus an end flag.
 * The main constructor stores each list reference as given. A null argument therefore comes back
 * null from its getter, and callers share the same list objects. The masked constructor fills
 * gaps: each set bit replaces its argument with a new empty ArrayList, or with false for the flag.
 * The no-argument constructor sets every bit.
 */
package com.telvono.travel.entity.travel;

import com.telvono.travel.entity.travel.record.TravelCityWalkRecordEntity;
import com.telvono.travel.entity.travel.record.TravelHotelRecordEntity;
import com.telvono.travel.entity.travel.record.TravelLocationRecordEntity;
import com.telvono.travel.entity.travel.record.TravelTrafficRecordEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 *  根据团队规划获取当前规划下发的 具体内容【酒店 交通 游玩地点等】
 */
public final class PlanDetailServerEntity {
    /**结束标志**/
    private final boolean isEnd;
    /** 行程信息列表 */
    private final List<TravelDetailEntity> travelTripDetailsInfo;
    /** 旅程城市漫步信息列表 */
    private final List<TravelCityWalkRecordEntity> tripCityWalkInfo;
    /** 旅程酒店信息列表 */
    private final List<TravelHotelRecordEntity> tripHotelInfo;
    /** 图文备注信息列表 */
    private final List<TravelImageTextRemarkEntity> tripImageTextRemarksInfo;
    /** 旅程地点信息列表 */
    private final List<TravelLocationRecordEntity> tripLocationInfo;
    /** 旅程交通信息列表 */
    private final List<TravelTrafficRecordEntity> tripTrafficInfo;
    /** 账单信息列表 */
    private final List<TravelBillEntity> billsInfo;
    /** 行李信息列表 */
    private final List<TravelLuggageEntity> travelLuggageListInfo;
    /** 交通记录信息列表 */
    private final List<TransportRecordEntity> tripTransportRecordInfo;
    /** 心情信息列表 */
    private final List<UserTravelMoodEntity> userTravelMoodInfo;

    public final List<TravelBillEntity> getBillsInfo() {
        return this.billsInfo;
    }

    public final List<TravelLuggageEntity> getTravelLuggageListInfo() {
        return this.travelLuggageListInfo;
    }

    public final List<TravelDetailEntity> getTravelTripDetailsInfo() {
        return this.travelTripDetailsInfo;
    }

    public final List<TravelCityWalkRecordEntity> getTripCityWalkInfo() {
        return this.tripCityWalkInfo;
    }

    public final List<TravelHotelRecordEntity> getTripHotelInfo() {
        return this.tripHotelInfo;
    }

    public final List<TravelImageTextRemarkEntity> getTripImageTextRemarksInfo() {
        return this.tripImageTextRemarksInfo;
    }

    public final List<TravelLocationRecordEntity> getTripLocationInfo() {
        return this.tripLocationInfo;
    }

    public final List<TravelTrafficRecordEntity> getTripTrafficInfo() {
        return this.tripTrafficInfo;
    }

    public final List<TransportRecordEntity> getTripTransportRecordInfo() {
        return this.tripTransportRecordInfo;
    }

    public final List<UserTravelMoodEntity> getUserTravelMoodInfo() {
        return this.userTravelMoodInfo;
    }

    /**
     * Reports the end flag exactly as constructed; it cannot change afterwards because the field
     * is final.
     */
    public final boolean isEnd() {
        return this.isEnd;
    }

    /**
     * The fields are final, but the lists are stored unwrapped, so anyone holding them can still
     * change their contents.
     */
    public PlanDetailServerEntity(List<TravelDetailEntity> travelTripDetailsInfo, List<TravelCityWalkRecordEntity> tripCityWalkInfo, List<TravelHotelRecordEntity> tripHotelInfo, List<TravelImageTextRemarkEntity> tripImageTextRemarksInfo, List<TravelLocationRecordEntity> tripLocationInfo, List<TravelTrafficRecordEntity> tripTrafficInfo, List<TravelBillEntity> billsInfo, List<TravelLuggageEntity> travelLuggageListInfo, List<TransportRecordEntity> tripTransportRecordInfo, List<UserTravelMoodEntity> userTravelMoodInfo, boolean isEnd) {
        super();
        this.travelTripDetailsInfo = travelTripDetailsInfo;
        this.tripCityWalkInfo = tripCityWalkInfo;
        this.tripHotelInfo = tripHotelInfo;
        this.tripImageTextRemarksInfo = tripImageTextRemarksInfo;
        this.tripLocationInfo = tripLocationInfo;
        this.tripTrafficInfo = tripTrafficInfo;
        this.billsInfo = billsInfo;
        this.travelLuggageListInfo = travelLuggageListInfo;
        this.tripTransportRecordInfo = tripTransportRecordInfo;
        this.userTravelMoodInfo = userTravelMoodInfo;
        this.isEnd = isEnd;
    }

    /**
     * Bits follow parameter order: 1 for travelTripDetailsInfo up to 512 for userTravelMoodInfo,
     * and 1024 for isEnd. With mask 5 (1 + 4), travelTripDetailsInfo and tripHotelInfo become new
     * empty lists, while the other arguments pass through unchanged, nulls included.
     */
    public PlanDetailServerEntity(List travelTripDetailsInfo, List tripCityWalkInfo, List tripHotelInfo, List tripImageTextRemarksInfo, List tripLocationInfo, List tripTrafficInfo, List billsInfo, List travelLuggageListInfo, List tripTransportRecordInfo, List userTravelMoodInfo, boolean isEnd, int mask, DefaultConstructorMarker marker) {
        // Each defaulted list is a separate new ArrayList, so two defaulted fields never share one
        // instance.
        this((mask & 1) != 0 ? new ArrayList() : travelTripDetailsInfo,
                (mask & 2) != 0 ? new ArrayList() : tripCityWalkInfo,
                (mask & 4) != 0 ? new ArrayList() : tripHotelInfo,
                (mask & 8) != 0 ? new ArrayList() : tripImageTextRemarksInfo,
                (mask & 16) != 0 ? new ArrayList() : tripLocationInfo,
                (mask & 32) != 0 ? new ArrayList() : tripTrafficInfo,
                (mask & 64) != 0 ? new ArrayList() : billsInfo,
                (mask & 128) != 0 ? new ArrayList() : travelLuggageListInfo,
                (mask & 256) != 0 ? new ArrayList() : tripTransportRecordInfo,
                (mask & 512) != 0 ? new ArrayList() : userTravelMoodInfo,
                (mask & 1024) != 0 ? false : isEnd);
    }

    /**
     * 2047 is the sum of all eleven bits, 1 through 1024. Every list therefore starts empty and
     * non-null, isEnd is false, and none of the null arguments are stored.
     */
    public PlanDetailServerEntity() {
        this((List)null, (List)null, (List)null, (List)null, (List)null, (List)null, (List)null, (List)null, (List)null, (List)null, false, 2047, (DefaultConstructorMarker)null);
    }
}

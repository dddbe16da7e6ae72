/*
 * Top-level map data for a whole itinerary: the day count, the transport route list, one
 * DetailMapEntity per day, the creator's id and a start time. detailMap, planUserId and startTime
 * are final and have no setters, so they are fixed at construction. totalDay and transport can be
 * replaced later. Default construction gives each instance its own fresh empty lists.
 */
package com.telvono.travel.entity.map;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 地图路线数据模型
 */
public final class DetailMapWithTransport {
    /**
    * 总天数
    */
    private int totalDay;

    /**
    * 交通线路list
    */
    private List<LocationRouteEntity> transport;

    /**
     * The reference is final, but getDetailMap returns this list, so its contents can still be
     * changed in place.
     */
    private final List<DetailMapEntity> detailMap;

    /**
     * 当前行程创建者的Id
     */
    private final String planUserId;

    private final long startTime;

    public DetailMapWithTransport(int totalDay, List<LocationRouteEntity> transport, List<DetailMapEntity> detailMap, String planUserId, long startTime) {
        super();
        this.totalDay = totalDay;
        this.transport = transport;
        this.detailMap = detailMap;
        this.planUserId = planUserId;
        this.startTime = startTime;
    }

    // mask 中置位的参数使用默认值
    public DetailMapWithTransport(int totalDay, List<LocationRouteEntity> transport, List<DetailMapEntity> detailMap, String planUserId, long startTime, int mask, DefaultConstructorMarker marker) {
        // Defaults create a new ArrayList on each call, so two instances built with default lists
        // never share one. For example, mask 0x6 keeps totalDay, planUserId and startTime but
        // gives empty transport and detailMap lists.
        this((mask & 1) != 0 ? 0 : totalDay, (mask & 2) != 0 ? new ArrayList<LocationRouteEntity>() : transport,
                (mask & 4) != 0 ? new ArrayList<DetailMapEntity>() : detailMap, (mask & 8) != 0 ? "" : planUserId,
                (mask & 0x10) != 0 ? 0L : startTime);
    }

    public DetailMapWithTransport() {
        this(0, new ArrayList<LocationRouteEntity>(), new ArrayList<DetailMapEntity>(), "",0);
    }

    /**
     * 获取行程日程行程列表
     */
    public final List<DetailMapEntity> getDetailMap() {
        return this.detailMap;
    }

    /**
     * 获取行程创建者的ID
     */
    public final String getPlanUserId() {
        return this.planUserId;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    /**
     * 获取行程天数
     */
    public final int getTotalDay() {
        return this.totalDay;
    }

    /**
     * 每段交通的路线列表数据
     */
    public final List<LocationRouteEntity> getTransport() {
        return this.transport;
    }

    public final void setTotalDay(int totalDay) {
        this.totalDay = totalDay;
    }

    public final void setTransport(List<LocationRouteEntity> transport) {
        this.transport = transport;
    }
}

/*
 * Bundles trip totals: a distance, a list of LocationRouteEntity routes and two untyped lists
 * whose elements may be of any type. The no-argument constructor, and the bitmask constructor for
 * flagged lists, create new empty ArrayLists, so a default instance has three separate, mutable,
 * non-null lists.
 */
package com.telvono.travel.entity.travel;

import com.telvono.travel.entity.map.LocationRouteEntity;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 旅行里程实体
 *
 */

public final class TravelDetailTotalEntity {
    /**
     * Typed as Object, so readers must check each element's type before casting it.
     */
    private List<Object> list;
    private int distance;
    private List<LocationRouteEntity> routeList;
    private List<Object> overViewList;

    public TravelDetailTotalEntity(List<Object> list, int distance, List<LocationRouteEntity> routeList, List<Object> overViewList) {
        this.list = list;
        this.distance = distance;
        this.routeList = routeList;
        this.overViewList = overViewList;
    }

    //mask中置位的参数使用默认值
    public TravelDetailTotalEntity(List<Object> list, int distance, List<LocationRouteEntity> routeList, List<Object> overViewList, int mask, DefaultConstructorMarker marker) {
        // Each flagged list gets its own new ArrayList, so instances never share a default list.
        this((mask & 1) != 0 ? new ArrayList<>() : list,
                (mask & 2) != 0 ? 0 : distance,
                (mask & 4) != 0 ? new ArrayList<>() : routeList,
                (mask & 8) != 0 ? new ArrayList<>() : overViewList);
    }

    public TravelDetailTotalEntity() {
        this(new ArrayList<>(), 0, new ArrayList<>(), new ArrayList<>());
    }

    public final int getDistance() {
        return distance;
    }

    @NotNull
    public final List<Object> getList() {
        return list;
    }

    @NotNull
    public final List<Object> getOverViewList() {
        return overViewList;
    }

    @NotNull
    public final List<LocationRouteEntity> getRouteList() {
        return routeList;
    }

    public final void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * Setters keep the given list reference without copying it, so later changes the caller makes
     * show up here.
     */
    public final void setList(@NotNull List<Object> list) {
        this.list = list;
    }

    public final void setOverViewList(@NotNull List<Object> overViewList) {
        this.overViewList = overViewList;
    }

    public final void setRouteList(@NotNull List<LocationRouteEntity> routeList) {
        this.routeList = routeList;
    }
}

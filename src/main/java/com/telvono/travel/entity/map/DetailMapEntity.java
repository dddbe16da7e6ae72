/*
 * Groups one itinerary day's map markers with that day's detail entries under a day number. Both
 * lists start empty and the getters return the live lists. Callers can fill the lists in place or
 * replace them as a whole through the setters.
 */
package com.telvono.travel.entity.map;

import com.telvono.travel.entity.travel.DetailListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 某一天的地图标识点与行程详情
 */
public final class DetailMapEntity {

    /**
    * 第几天的marker集合
    */
    private List<MapMarker> markerList;

    /**
     * 第几天的日程行程详情列表
     */
    private List<DetailListEntity> detailMapList;

    /**
     * Stays at the int default of 0 until setDay is called, because the constructor does not
     * assign it.
     */
    private int day;

    public DetailMapEntity() {
        super();
        this.markerList = new ArrayList<MapMarker>();
        this.detailMapList = new ArrayList<DetailListEntity>();
    }

    /**
     * 获取当前天数
     */
    public final int getDay() {
        return this.day;
    }

    /**
     * 获取当前天数之行程列表
     */
    public final List<DetailListEntity> getDetailMapList() {
        return this.detailMapList;
    }

    /**
     * 获取第几天的标识点
     */
    public final List<MapMarker> getMarkerList() {
        return this.markerList;
    }

    /**
     * 设置为第几天
     * @param day 第几天
     */
    public final void setDay(int day) {
        this.day = day;
    }

    /**
     * 设置第几天的行程列表对象
     * @param detailMapList 行程列表
     */
    public final void setDetailMapList(List<DetailListEntity> detailMapList) {
        this.detailMapList = detailMapList;
    }

    /**
     * 把第几天的行程标识点对象赋值
     * @param markerList  行程标识点的集合
     */
    public final void setMarkerList(List<MapMarker> markerList) {
        // Stores the given reference as it is; null is accepted and is then returned by
        // getMarkerList.
        this.markerList = markerList;
    }

}

/*
 * Carries one bus or subway line's type, name, duration, distance and price as a plain mutable
 * value object. The five-argument constructor is where fields are first assigned. The mask and
 * no-argument constructors only choose which of those arguments fall back to "" or zero.
 */
package com.telvono.travel.entity.map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 公交线路信息
 */
public final class BusLineEntity {

    /**
     * 公交类型
     */
    private String busLineType;

    /**
     * 公交名
     */
    private String busLineName;

    /**
     * 公交时长
     */
    private float duration;

    /**
     * 公交距离
     */
    private int distance;

    /**
     * 公交价格
     */
    private double price;

    /**
     * Values are stored as passed, with no range or null checks, so a negative distance or a null
     * name is kept as it is.
     */
    public BusLineEntity(String busLineType, String busLineName, float duration, int distance, double price) {
        super();
        this.busLineType = busLineType;
        this.busLineName = busLineName;
        this.duration = duration;
        this.distance = distance;
        this.price = price;
    }

    // mask 中置位的参数使用默认值
    public BusLineEntity(String busLineType, String busLineName, float duration, int distance, double price, int mask, DefaultConstructorMarker marker) {
        // Mask bits follow the parameter order: 1 type, 2 name, 4 duration, 8 distance, 0x10
        // price. For example, mask 0x1C keeps the type and name and sets duration, distance and
        // price to zero.
        this((mask & 1) != 0 ? "" : busLineType, (mask & 2) != 0 ? "" : busLineName, (mask & 4) != 0 ? 0.0f : duration,
                (mask & 8) != 0 ? 0 : distance, (mask & 0x10) != 0 ? 0.0d : price);
    }

    /**
     * Yields empty strings and all-zero numbers, the same state as the mask constructor with mask
     * 0x1F.
     */
    public BusLineEntity() {
        this("", "", 0.0f, 0, 0.0d);
    }

    /**
     * 获取公交名
     * @return String
     */
    public final String getBusLineName() {
        return busLineName;
    }

    /**
     * 获取公交类型
     * @return String
     */
    public final String getBusLineType() {
        return busLineType;
    }

    /**
     * 获取公交路线总距离
     * @return int
     */
    public final int getDistance() {
        return distance;
    }

    /**
     * 获取公交时长
     * @return float
     */
    public final float getDuration() {
        return duration;
    }

    /**
     * 获取公交路线总价格
     * @return double
     */
    public final double getPrice() {
        return price;
    }

    /**
     * 设置公交和地铁的名称
     *
     * @param busLineName 公交名
     */
    public final void setBusLineName(String busLineName) {
        this.busLineName = busLineName;
    }

    /**
     * 设置公交类型和地铁
     *
     *
     */
    public final void setBusLineType(String busLineType) {
        this.busLineType = busLineType;
    }

    /**
     * 设置公交的距离
     *
     *
     */
    public final void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * 设置耗时
     *
     *
     */
    public final void setDuration(float duration) {
        this.duration = duration;
    }

    /**
     * 设置价格
     *
     *
     */
    public final void setPrice(double price) {
        this.price = price;
    }

}

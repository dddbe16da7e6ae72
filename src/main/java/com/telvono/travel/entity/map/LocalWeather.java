/*
 * Holds one city's weather for a date: area code, city name, day and night temperatures and the
 * daytime weather, with every value mutable. Temperatures are kept as strings. Unlike AreaInfo and
 * BusLineEntity, the defaults here are null rather than empty strings, so callers must check for
 * null after default construction.
 */
package com.telvono.travel.entity.map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 当地的天气
 */
public final class LocalWeather {

    private String adCode;
    private String city;
    /**
     * The date is a long whose unit this class does not fix; it is 0 after default construction.
     */
    private long   date;
    private String dayTemp;
    private String dayWeather;
    private String nightTemp;

    /**
     * Arguments are stored as given with no parsing, so the temperature text keeps whatever format
     * its source supplied.
     */
    public LocalWeather(String adCode, String city, long date, String dayTemp, String dayWeather, String nightTemp) {
        super();
        this.adCode = adCode;
        this.city = city;
        this.date = date;
        this.dayTemp = dayTemp;
        this.dayWeather = dayWeather;
        this.nightTemp = nightTemp;
    }

    // mask 中置位的参数使用默认值
    public LocalWeather(String adCode, String city, long date, String dayTemp, String dayWeather, String nightTemp, int mask, DefaultConstructorMarker marker) {
        // Mask bits run in parameter order: 1 adCode, 2 city, 4 date, 8 dayTemp, 0x10 dayWeather,
        // 0x20 nightTemp. Each set bit yields null, or 0 for date, so mask 0x3F gives the same
        // state as the no-argument constructor.
        this((mask & 1) != 0 ? null : adCode, (mask & 2) != 0 ? null : city, (mask & 4) != 0 ? 0L : date,
                (mask & 8) != 0 ? null : dayTemp, (mask & 0x10) != 0 ? null : dayWeather, (mask & 0x20) != 0 ? null : nightTemp);
    }

    public LocalWeather() {
        this(null, null, 0, null, null, null);
    }

    /**
     * 获取城市的区域编码
     */
    public final String getAdCode() {
        return this.adCode;
    }

    /**
     * 获取天气城市中文字样
     */
    public final String getCity() {
        return this.city;
    }

    /**
     * 获取到当前的天气时间
     */
    public final long getDate() {
        return this.date;
    }

    /**
     * 获取白天的天气温度
     */
    public final String getDayTemp() {
        return this.dayTemp;
    }

    /**
     * 获取白天的天气
     */
    public final String getDayWeather() {
        return this.dayWeather;
    }

    /**
     * 获取天气夜晚的温度
     */
    public final String getNightTemp() {
        return this.nightTemp;
    }

    /**
     * 设置 城市的区域编码
     *
     *
     * @param adCode 区域编码
     */
    public final void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    /**
     * 设置天气的城市的字样
     *
     *
     * @param city 城市
     */
    public final void setCity(String city) {
        this.city = city;
    }

    /**
     * 设置天气的日期
     *
     *
     * @param date 日期
     */
    public final void setDate(long date) {
        this.date = date;
    }

    /**
     *设置白天的天气温度
     *
     *
     * @param dayTemp 白天温度
     */
    public final void setDayTemp(String dayTemp) {
        this.dayTemp = dayTemp;
    }

    /**
     *  白天的天气
     *
     *
     * @param dayWeather 白天天气
     */
    public final void setDayWeather(String dayWeather) {
        this.dayWeather = dayWeather;
    }

    /**
     *  夜晚的天气温度
     *
     *
     * @param nightTemp 夜晚温度
     */
    public final void setNightTemp(String nightTemp) {
        this.nightTemp = nightTemp;
    }
}

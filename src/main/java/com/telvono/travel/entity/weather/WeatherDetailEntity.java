/*
 * Groups, under one cityName, adCode and planId, a list of AttireRecommend entries and a list of
 * CityWeather rows; each row can yield a WeatherEntity through getWeather. It is a mutable bean
 * whose getters return the stored references and whose setters replace them without copying or
 * checks.
 */
package com.telvono.travel.entity.weather;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WeatherDetailEntity {
    private String cityName;
    private String adCode;
    private String planId;
    /**
     * Either list may be null, and nothing here ties the two lists' sizes or order to each other.
     */
    private List<AttireRecommend> recommend;
    private List<CityWeather> items;

    public WeatherDetailEntity(String cityName, String adCode, String planId, List<AttireRecommend> recommend, List<CityWeather> items) {
        this.cityName = cityName;
        this.adCode = adCode;
        this.planId = planId;
        this.recommend = recommend;
        this.items = items;
    }

    // Each set bit in mask makes the matching parameter take its default value.
    public WeatherDetailEntity(String cityName, String adCode, String planId, List<AttireRecommend> recommend,
            List<CityWeather> items, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cityName, (mask & 2) != 0 ? null : adCode, (mask & 4) != 0 ? null : planId,
                (mask & 8) != 0 ? null : recommend, (mask & 0x10) != 0 ? null : items);
    }

    public WeatherDetailEntity() {
        // Mask 31, binary 11111, sets a bit for each of the five parameters, so all fields start
        // null, including both lists.
        this(null, null, null, null, null, 31, null);
    }

    public final String getAdCode() {
        return this.adCode;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final List<CityWeather> getItems() {
        return this.items;
    }

    public final String getPlanId() {
        return this.planId;
    }

    public final List<AttireRecommend> getRecommend() {
        return this.recommend;
    }

    public final void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final void setItems(List<CityWeather> items) {
        this.items = items;
    }

    public final void setPlanId(String planId) {
        this.planId = planId;
    }

    /**
     * Stores the caller's list itself, so later edits to that list are visible through
     * getRecommend.
     */
    public final void setRecommend(List<AttireRecommend> recommend) {
        this.recommend = recommend;
    }
}

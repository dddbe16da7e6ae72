/*
 * Holds one city's weather row whose content field carries serialized text, which getWeather turns
 * into a WeatherEntity through JsonHelper on demand. The other fields are kept as stored. The day
 * field is a nullable Integer, so unboxing it to int when unset throws NullPointerException.
 */
package com.telvono.travel.entity.weather;

import unnamed.JsonHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CityWeather {
    private String adCode;
    private Integer day;
    private String content;
    private String apiUpdateTime;
    private String cityName;

    public CityWeather(String adCode, Integer day, String content, String apiUpdateTime, String cityName) {
        this.adCode = adCode;
        this.day = day;
        this.content = content;
        this.apiUpdateTime = apiUpdateTime;
        this.cityName = cityName;
    }

    // Each set bit in mask makes the matching parameter take its default value.
    public CityWeather(String adCode, Integer day, String content, String apiUpdateTime, String cityName, int mask,
            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : adCode, (mask & 2) != 0 ? null : day, (mask & 4) != 0 ? null : content,
                (mask & 8) != 0 ? null : apiUpdateTime, (mask & 0x10) != 0 ? null : cityName);
    }

    public CityWeather() {
        // Mask 31 is binary 11111, which covers all five parameters, so every field starts null.
        this(null, null, null, null, null, 31, null);
    }

    public final String getAdCode() {
        return this.adCode;
    }

    public final String getApiUpdateTime() {
        return this.apiUpdateTime;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final String getContent() {
        return this.content;
    }

    public final Integer getDay() {
        return this.day;
    }

    /**
     * Parses content afresh on each call and keeps nothing. Two calls therefore return separate
     * objects, and edits to a returned WeatherEntity are not written back into content; only
     * setContent changes what later calls return.
     */
    public final WeatherEntity getWeather() {
        return JsonHelper.INSTANCE.fromJson(this.content, WeatherEntity.class);
    }

    public final void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public final void setApiUpdateTime(String apiUpdateTime) {
        this.apiUpdateTime = apiUpdateTime;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setDay(Integer day) {
        this.day = day;
    }
}

/*
 * Pairs a list of CityWeather rows with one AlertInfoEntity in a mutable bean, and both fields may
 * be null. The list is held by reference, not copied, so outside changes to it show through
 * getItems.
 */
package com.telvono.travel.entity.weather;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CityWeatherResp {
    private List<CityWeather> items;
    private AlertInfoEntity alertInfo;

    public CityWeatherResp(List<CityWeather> items, AlertInfoEntity alertInfo) {
        this.items = items;
        this.alertInfo = alertInfo;
    }

    // Each set bit in mask makes the matching parameter take its default value.
    public CityWeatherResp(List<CityWeather> items, AlertInfoEntity alertInfo, int mask,
            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : items, (mask & 2) != 0 ? null : alertInfo);
    }

    public CityWeatherResp() {
        // Mask 3 covers both parameters, so a no-arg response has null items and null alertInfo.
        this(null, null, 3, null);
    }

    public final AlertInfoEntity getAlertInfo() {
        return this.alertInfo;
    }

    public final List<CityWeather> getItems() {
        return this.items;
    }

    public final void setAlertInfo(AlertInfoEntity alertInfo) {
        this.alertInfo = alertInfo;
    }

    public final void setItems(List<CityWeather> items) {
        this.items = items;
    }
}

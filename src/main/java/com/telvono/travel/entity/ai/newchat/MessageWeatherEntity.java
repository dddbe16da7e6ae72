/*
 * Holds a city, a summary text and a list of forecast entries; when mask bits are set, the
 * defaults are empty strings and a new empty ArrayList.
 */
package com.telvono.travel.entity.ai.newchat;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessageWeatherEntity {
    private final String city;
    private final List<MessageForecastEntity> forecast;
    private final String summary;

    public MessageWeatherEntity() {
        this((String) null, (String) null, (List) null, 7, (DefaultConstructorMarker) null);
    }

    public MessageWeatherEntity(String city, String summary, List<MessageForecastEntity> forecast) {
        this.city = city;
        this.summary = summary;
        // The list is stored by reference and getForecast returns that same list, so changes made
        // through it are seen by everything holding this entity.
        this.forecast = forecast;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public MessageWeatherEntity(String city, String summary, List forecast, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : city, (mask & 2) != 0 ? "" : summary, (mask & 4) != 0 ? new ArrayList() : forecast);
    }

    public final String getCity() {
        return this.city;
    }

    public final List<MessageForecastEntity> getForecast() {
        return this.forecast;
    }

    public final String getSummary() {
        return this.summary;
    }
}

/*
 * Holds one forecast day entirely as strings: date, wind, weather, humidity, low and high
 * temperature, and a code. Nothing is parsed or validated, so readers get the text exactly as
 * supplied. The no-argument constructor routes through the mask constructor, which makes every
 * field an empty string.
 */
package com.telvono.travel.entity.ai.newchat;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessageForecastEntity {

    private final String code;

    private final String date;

    private final String humidity;

    private final String tempHigh;

    private final String tempLow;

    private final String weather;

    private final String wind;

    public MessageForecastEntity() {
        // Mask 127 is seven set bits, one per string, so all seven fields default to empty.
        this(null, null, null, null, null, null, null, 127, null);
    }

    /**
     * Arguments come in the order date, wind, weather, humidity, tempLow, tempHigh, code, not in
     * field order. Swapping tempLow and tempHigh would compile silently because both are strings.
     */
    public MessageForecastEntity(String date, String wind, String weather, String humidity, String tempLow, String tempHigh, String code) {
        this.date = date;
        this.wind = wind;
        this.weather = weather;
        this.humidity = humidity;
        this.tempLow = tempLow;
        this.tempHigh = tempHigh;
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getHumidity() {
        return this.humidity;
    }

    public final String getTempHigh() {
        return this.tempHigh;
    }

    public final String getTempLow() {
        return this.tempLow;
    }

    public final String getWeather() {
        return this.weather;
    }

    public final String getWind() {
        return this.wind;
    }

    public MessageForecastEntity(String str, String str2, String str3, String str4, String str5, String str6, String str7, int i, DefaultConstructorMarker defaultConstructorMarker) {

        // Bit 64 maps to the seventh argument, code. For example, mask 48 (16 + 32) blanks only
        // tempLow and tempHigh.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? "" : str5, (i & 32) != 0 ? "" : str6, (i & 64) != 0 ? "" : str7);
    }

}

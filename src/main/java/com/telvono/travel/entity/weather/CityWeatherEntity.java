/*
 * Holds one city's descriptive data in a mutable bean: adCode, country, pName and cityName as
 * strings, plus lon and lat as nullable Doubles. CityWeatherReq carries a list of these. Getters
 * return fields as stored, and setters overwrite them without range or null checks.
 */
package com.telvono.travel.entity.weather;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CityWeatherEntity {
    private String adCode;
    private String country;
    private String pName;
    private String cityName;
    /**
     * lon and lat are boxed, so null stands for a missing value, and unboxing it into a double
     * throws NullPointerException. Nothing here keeps them within any coordinate range.
     */
    private Double lon;
    private Double lat;

    public CityWeatherEntity(String adCode, String country, String pName, String cityName, Double lon, Double lat) {
        this.adCode = adCode;
        this.country = country;
        this.pName = pName;
        this.cityName = cityName;
        this.lon = lon;
        this.lat = lat;
    }

    // Each set bit in mask makes the matching parameter take its default value.
    public CityWeatherEntity(String adCode, String country, String pName, String cityName, Double lon, Double lat,
            int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : adCode, (mask & 2) != 0 ? null : country, (mask & 4) != 0 ? null : pName,
                (mask & 8) != 0 ? null : cityName, (mask & 0x10) != 0 ? null : lon, (mask & 0x20) != 0 ? null : lat);
    }

    public CityWeatherEntity() {
        // Mask 63 is binary 111111, one bit for each of the six parameters, so all fields start
        // null.
        this(null, null, null, null, null, null, 63, null);
    }

    public final String getAdCode() {
        return this.adCode;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final String getCountry() {
        return this.country;
    }

    public final Double getLat() {
        return this.lat;
    }

    public final Double getLon() {
        return this.lon;
    }

    public final String getPName() {
        return this.pName;
    }

    public final void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    /**
     * Stores any Double as given, including null, NaN or out-of-range values.
     */
    public final void setLat(Double lat) {
        this.lat = lat;
    }

    public final void setLon(Double lon) {
        this.lon = lon;
    }

    public final void setPName(String pName) {
        this.pName = pName;
    }
}

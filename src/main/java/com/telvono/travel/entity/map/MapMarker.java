/*
 * Holds one marker on a plan map: a position, a title, a card id, an index, a city name and a
 * record id. It can be duplicated with copy.
 */
package com.telvono.travel.entity.map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MapMarker {
    private Double lat;
    private Double lon;
    private String title;
    private String cardId;
    private int index;
    private String cityName;
    private String recordId;


    /**
     * Returns a new marker with the same seven values, so setters on the copy leave the original
     * unchanged; the values themselves are shared, not duplicated.
     */
    public final MapMarker copy() {
        return new MapMarker(this.lat, this.lon, this.title, this.cardId, this.index, this.cityName, this.recordId);
    }

    public final String getCardId() {
        return this.cardId;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final int getIndex() {
        return this.index;
    }

    public final Double getLat() {
        return this.lat;
    }

    public final Double getLon() {
        return this.lon;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setLat(Double lat) {
        this.lat = lat;
    }

    public final void setLon(Double lon) {
        this.lon = lon;
    }

    public final void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints only the first five fields; cityName and recordId are left out, so two markers
        // that differ only in those print the same.
        return "MapMarker(lat=" + this.lat + ", lon=" + this.lon + ", title=" + this.title + ", " +
                "cardId=" + this.cardId + ", index=" + this.index + ')';
    }

    public MapMarker(Double lat, Double lon, String title, String cardId, int index, String cityName, String recordId) {
        this.lat = lat;
        this.lon = lon;
        this.title = title;
        this.cardId = cardId;
        this.index = index;
        this.cityName = cityName;
        this.recordId = recordId;
    }

    /**
     * Bits 0 to 6 of mask replace the arguments in order. lat, lon, title and cardId fall back to
     * null, index to 0, but cityName and recordId fall back to "".
     */
    public /* synthetic */ MapMarker(Double lat, Double lon, String title, String cardId, int index, String cityName, String recordId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (Double) null : lat, (mask & 2) != 0 ? (Double) null : lon, (mask & 4) != 0 ? (String) null : title, (mask & 8) != 0 ? (String) null : cardId, (mask & 16) != 0 ? 0 : index, (mask & 32) != 0 ? "" : cityName, (mask & 64) != 0 ? "" : recordId);
    }

    public MapMarker() {
        // Mask 127 sets all seven bits, so a new marker has null position, title and card id,
        // index 0, and "" for cityName and recordId.
        this(null, null, null, null, 0, null, null, 127, null);
    }
}

/*
 * Holds a titled point with optional coordinates. It can be compared exactly with a map LatLng or
 * turned into one when both coordinates are present.
 */
package com.telvono.travel.entity.map;

import com.amap.api.maps.model.LatLng;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocationMarker {
    private String title;
    private Double lat;
    private Double lon;

    /**
     * Returns false for a null LatLng or a null latitude or longitude here; otherwise both
     * coordinates must match the LatLng exactly, with no tolerance.
     */
    public final boolean equal(LatLng latLng) {
        boolean sameLon = false;
        if (latLng == null) {
            return false;
        }
        if (Intrinsics.areEqual(this.lat, latLng.latitude)) {
            if (Intrinsics.areEqual(this.lon, latLng.longitude)) {
                sameLon = true;
            }
            if (sameLon) {
                return true;
            }
        }
        return false;
    }

    public final Double getLat() {
        return this.lat;
    }

    public final Double getLon() {
        return this.lon;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setLat(Double lat) {
        this.lat = lat;
    }

    public final void setLon(Double lon) {
        this.lon = lon;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns null rather than throwing when either coordinate is missing, so callers must
     * null-check before handing the result to the map.
     */
    public final LatLng toLatLng() {
        if (this.lat == null) {
            return null;
        }
        if (this.lon == null) {
            return null;
        }
        Double d = this.lat;
        double doubleValue = d.doubleValue();
        d = this.lon;
        return new LatLng(doubleValue, d.doubleValue());
    }

    public LocationMarker(Double lat, Double lon, String title) {
        this.lat = lat;
        this.lon = lon;
        this.title = title;
    }

    public /* synthetic */ LocationMarker(Double lat, Double lon, String title, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (Double) null : lat, (mask & 2) != 0 ? (Double) null : lon, (mask & 4) != 0 ? (String) null : title);
    }

    public LocationMarker() {
        // Mask 7 sets all three bits, so title and both coordinates start null.
        this(null, null, null, 7, null);
    }
}

/*
 * Bundles a traced route for display: its point list, the southwest and northeast corners of its
 * bounds, and the markers along it.
 */
package com.telvono.travel.entity.map;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public final class TrajectoryInfo {
    private final List<LatLng> latLngList;
    private final LatLng northeast;
    private final List<LocationMarker> markerList;
    private final LatLng southwest;

    /**
     * Takes southwest before northeast, the reverse of the field order. It keeps the given lists
     * themselves rather than copies, so later changes made through the caller's references show up
     * through the getters.
     */
    public TrajectoryInfo(List<LatLng> latLngList, LatLng southwest, LatLng northeast, List<LocationMarker> markerList) {
        this.latLngList = latLngList;
        this.southwest = southwest;
        this.northeast = northeast;
        this.markerList = markerList;
    }

    public final List<LatLng> getLatLngList() {
        return this.latLngList;
    }

    public final List<LocationMarker> getMarkerList() {
        return this.markerList;
    }

    public final LatLng getNortheast() {
        return this.northeast;
    }

    public final LatLng getSouthwest() {
        return this.southwest;
    }
}

/*
 * Describes one sub-region for a map: a code string, the map Polygon objects drawn for it, the
 * LatLng point lists behind them, and two flags, isLight and isAnimation, read and flipped through
 * their setters.
 */
package com.telvono.travel.entity.light;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SubRegionEntity {
    private String adCode;
    /**
     * regionList and regionPoint are separate lists, and nothing here keeps their sizes or
     * contents in step.
     */
    private List<Polygon> regionList;
    private boolean isLight;
    private List<List<LatLng>> regionPoint;
    private boolean isAnimation;

    /**
     * No argument is checked or copied; passing null lists stores null.
     */
    public SubRegionEntity(String adCode, List<Polygon> regionList, List<List<LatLng>> regionPoint,
                           boolean isLight, boolean isAnimation) {
        super();
        this.adCode = adCode;
        this.regionList = regionList;
        this.regionPoint = regionPoint;
        this.isLight = isLight;
        this.isAnimation = isAnimation;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SubRegionEntity(String adCode, List regionList, List regionPoint, boolean isLight, boolean isAnimation,
                           int mask, DefaultConstructorMarker marker) {
        // adCode always passes through because bit 1 is never tested. Bits 2 and 4 each build a
        // new ArrayList, so defaulted instances never share a list; for example mask 24 clears
        // both flags and keeps the given lists.
        this(adCode,
                (mask & 2) != 0 ? new ArrayList() : regionList,
                (mask & 4) != 0 ? new ArrayList() : regionPoint,
                (mask & 8) != 0 ? false : isLight,
                (mask & 16) != 0 ? false : isAnimation);
    }

    public final void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public final String getAdCode() {
        return this.adCode;
    }

    public final void setRegionList(List<Polygon> regionList) {
        this.regionList = regionList;
    }

    public final List<Polygon> getRegionList() {
        return this.regionList;
    }

    public final void setLight(boolean isLight) {
        this.isLight = isLight;
    }

    public final boolean isLight() {
        return this.isLight;
    }

    public final void setRegionPoint(List<List<LatLng>> regionPoint) {
        this.regionPoint = regionPoint;
    }

    public final List<List<LatLng>> getRegionPoint() {
        return this.regionPoint;
    }

    public final void setAnimation(boolean isAnimation) {
        this.isAnimation = isAnimation;
    }

    public final boolean isAnimation() {
        return this.isAnimation;
    }
}

/*
 * Holds one entry of a day-by-day list: either a title row or a location row, with its day, time
 * and sort order, a checked flag and an optional route. The location is fixed at construction,
 * while every other field can be changed through setters. toLocationEntity turns the entry into a
 * LodgingLocationInfoEntity for the user id stored in AppPrefs. It copies the location's fields
 * into a MapRecordEntity and fills gaps with null, empty strings or zero, so a missing location
 * still yields an object.
 */
package com.telvono.travel.entity.smartCreate;

import com.telvono.travel.entity.collect.CollectLocationReq;
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity;
import com.telvono.travel.entity.map.LocationRouteEntity;
import com.telvono.travel.entity.plan.MapRecordEntity;

import unnamed.AppPrefs;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SmartNeatenEntity {
    private boolean isTitle;
    private int day;
    private long time;
    private int sort;
    /**
     * isRoute and route are independent: setRoute(boolean) changes only this flag and
     * setRoute(LocationRouteEntity) changes only the route object.
     */
    private boolean isRoute;
    private final CollectLocationReq location;
    /**
     * Starts false, since no constructor sets it.
     */
    private boolean isCheck;
    private LocationRouteEntity route;

    public SmartNeatenEntity(boolean isTitle, int day, long time, int sort, CollectLocationReq location) {
        this.isTitle = isTitle;
        this.day = day;
        this.time = time;
        this.sort = sort;
        this.location = location;
    }

    public final int getDay() {
        return this.day;
    }

    public final CollectLocationReq getLocation() {
        return this.location;
    }

    public final LocationRouteEntity getRoute() {
        return this.route;
    }

    public final int getSort() {
        return this.sort;
    }

    public final long getTime() {
        return this.time;
    }

    public final boolean isCheck() {
        return this.isCheck;
    }

    public final boolean isRoute() {
        return this.isRoute;
    }

    public final boolean isTitle() {
        return this.isTitle;
    }

    public final void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public final void setDay(int day) {
        this.day = day;
    }

    public final void setRoute(boolean isRoute) {
        this.isRoute = isRoute;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final void setTitle(boolean isTitle) {
        this.isTitle = isTitle;
    }

    /**
     * Reads the user id at call time, so the result reflects whatever AppPrefs holds then. The
     * type argument is passed through unchanged and day is copied, but time and sort are not
     * carried into the result.
     */
    public final LodgingLocationInfoEntity toLocationEntity(int type) {
        String userId = AppPrefs.INSTANCE.getUserId();
        int day = this.day;
        String provinceName = this.location != null ? this.location.getPName() : null;
        String provinceCode = this.location != null ? this.location.getPCode() : null;
        String cityName = this.location != null ? this.location.getCityName() : null;
        String cityCode = this.location != null ? this.location.getCityCode() : null;
        String adName = this.location != null ? this.location.getAdName() : null;
        String adCode = this.location != null ? this.location.getAdCode() : null;
        String recordAddress = this.location != null ? this.location.getAddress() : null;
        // Boxed so the coordinates can be null when location is null.
        Double lon = this.location != null ? Double.valueOf(this.location.getLon()) : null;
        Double lat = this.location != null ? Double.valueOf(this.location.getLat()) : null;
        String poiId = this.location != null ? this.location.getPoiId() : null;
        String avatar = this.location != null ? this.location.getAvatar() : null;
        String poiType = this.location != null ? this.location.getType() : null;
        double score = this.location != null ? this.location.getScore() : 0.0D;
        String opentimeWeek = this.location != null ? this.location.getOpentimeWeek() : null;
        String tel = this.location != null ? this.location.getTel() : null;
        String webSite = this.location != null ? this.location.getWebSite() : null;
        // Only poiId, avatar, type, opentimeWeek, tel and webSite fall back to empty text in the
        // record. The province, city, ad and address fields stay null when missing, and score
        // falls back to 0.0.
        String recordPoiId = poiId != null ? poiId : "";
        String recordAvatar = avatar != null ? avatar : "";
        String recordType = poiType != null ? poiType : "";
        String recordOpentimeWeek = opentimeWeek != null ? opentimeWeek : "";
        String recordTel = tel != null ? tel : "";
        MapRecordEntity record = new MapRecordEntity(provinceName, provinceCode, cityName, cityCode, adName, adCode, recordAddress, lon, lat, recordPoiId, recordAvatar, recordType, score, recordOpentimeWeek, recordTel, webSite != null ? webSite : "");
        // Avatar and address are read a second time for the outer entity, where both become empty
        // text when null. With a null address, the record keeps null while locationAddress is
        // empty.
        String name = this.location != null ? this.location.getName() : null;
        String locationAvatar = this.location != null ? this.location.getAvatar() : null;
        String address = this.location != null ? this.location.getAddress() : null;
        name = name != null ? name : "";
        locationAvatar = locationAvatar != null ? locationAvatar : "";
        String locationAddress = address != null ? address : "";
        return new LodgingLocationInfoEntity(null, null, userId, day, type, record, name, locationAvatar, locationAddress, 0L, 0L, null, null, null, null, null, null, false, 261635, null);
    }

    public final void setRoute(LocationRouteEntity route) {
        this.route = route;
    }

    // Uses the default value for each argument whose bit is set in mask
    public SmartNeatenEntity(boolean isTitle, int day, long time, int sort, CollectLocationReq location, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isTitle, (mask & 2) != 0 ? 0 : day, (mask & 4) != 0 ? 0L : time, (mask & 8) != 0 ? 0 : sort,
                (mask & 16) != 0 ? null : location);
    }

    public SmartNeatenEntity() {
        // Mask 31 sets all five bits, giving a non-title entry with day 0, time 0, sort 0 and no
        // location.
        this(false, 0, 0L, 0, null, 31, null);
    }
}

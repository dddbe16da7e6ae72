/*
 * Carries one lodging entry for a plan: user and plan ids, a map record for the place, name,
 * address, check-in and check-out longs with optional time-zone ids, description, image, search
 * range, an isInsert flag and per-day groups of bills. Fields are mutable and set through the
 * constructors or setters. The mask constructor fills defaults, including a user id read from
 * AppPrefs and a fresh empty MapRecordEntity. toTravelRecordEntity turns the held record plus a
 * caller-given id into a TravelRecordEntity, replacing null place-name strings with "".
 */
package com.telvono.travel.entity.lodging;

import com.telvono.travel.entity.plan.MapRecordEntity;
import com.telvono.travel.entity.travel.TravelRecordEntity;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.AppPrefs;

public final class BatchLodgingInfo {
    private List<BatchLodgingBillInfo> items;
    private String userId;
    private String planId;
    private String address;
    private long checkIn;
    private long checkOut;
    private String desc;
    private String image;
    private String searchRange;
    private boolean isInsert;

    public BatchLodgingInfo() {
        // Mask 16383 is 2^14−1, flagging all 14 arguments, so a new object gets its user id from
        // AppPrefs at this moment, "" for planId, name, address, desc, image and searchRange, null
        // time-zone ids and items, zero times, isInsert false and a new default MapRecordEntity.
        this(null, null, null, null, null, null, 0L, 0L, null, null, null, null, null, false, 16383, null);
    }

    /**
     * Set by every constructor path even though it is declared after the no-argument constructor;
     * toTravelRecordEntity reads it.
     */
    private MapRecordEntity record;
    private String name;
    /**
     * The two time-zone ids are the only strings here whose default is null rather than "".
     */
    private String checkInTimeZoneId;
    private String checkOutTimeZoneId;


    public BatchLodgingInfo(List<BatchLodgingBillInfo> items, String userId, String planId,
                            MapRecordEntity record, String name, String address, long checkIn, long checkOut,
                            String checkInTimeZoneId, String checkOutTimeZoneId,
                            String desc, String image, String searchRange, boolean isInsert) {
        super();
        this.items = items;
        this.userId = userId;
        this.planId = planId;
        this.record = record;
        this.name = name;
        this.address = address;
        this.checkIn = checkIn;
        this.checkOut = checkOut;
        this.checkInTimeZoneId = checkInTimeZoneId;
        this.checkOutTimeZoneId = checkOutTimeZoneId;
        this.desc = desc;
        this.image = image;
        this.searchRange = searchRange;
        this.isInsert = isInsert;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public BatchLodgingInfo(List items, String userId, String planId, MapRecordEntity record,
                            String name, String address, long checkIn, long checkOut, String checkInTimeZoneId,
                            String checkOutTimeZoneId, String desc, String image, String searchRange,
                            boolean isInsert, int mask, DefaultConstructorMarker marker) {
        // The userId default is read from AppPrefs when the object is built, so later changes
        // there do not reach an existing object. The record default uses MapRecordEntity's own
        // mask 65535, which is 2^16−1 and flags all 16 of its arguments. Example: mask 64 | 128
        // zeroes checkIn and checkOut and keeps everything else.
        this(
                (mask & 1) != 0 ? null : items,
                (mask & 2) != 0 ? AppPrefs.INSTANCE.getUserId() : userId,
                (mask & 4) != 0 ? "" : planId,
                (mask & 8) != 0
                        ? new MapRecordEntity(null, null, null, null, null, null, null, null, null, null, null, null,
                        0.0, null, null, null, 65535, null) : record,
                (mask & 16) != 0 ? "" : name,
                (mask & 32) != 0 ? "" : address,
                (mask & 64) != 0 ? 0L : checkIn,
                (mask & 128) != 0 ? 0L : checkOut,
                (mask & 256) != 0 ? null : checkInTimeZoneId,
                (mask & 512) != 0 ? null : checkOutTimeZoneId,
                (mask & 1024) != 0 ? "" : desc,
                (mask & 2048) != 0 ? "" : image,
                (mask & 4096) != 0 ? "" : searchRange,
                (mask & 8192) != 0 ? false : isInsert);
    }

    public final void setItems(List<BatchLodgingBillInfo> items) {
        this.items = items;
    }

    public final List<BatchLodgingBillInfo> getItems() {
        return this.items;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setPlanId(String planId) {
        this.planId = planId;
    }

    public final String getPlanId() {
        return this.planId;
    }

    public final void setRecord(MapRecordEntity record) {
        this.record = record;
    }

    public final MapRecordEntity getRecord() {
        return this.record;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final String getAddress() {
        return this.address;
    }

    public final void setCheckIn(long checkIn) {
        this.checkIn = checkIn;
    }

    public final long getCheckIn() {
        return this.checkIn;
    }

    public final void setCheckOut(long checkOut) {
        this.checkOut = checkOut;
    }

    public final long getCheckOut() {
        return this.checkOut;
    }

    public final void setCheckInTimeZoneId(String checkInTimeZoneId) {
        this.checkInTimeZoneId = checkInTimeZoneId;
    }

    public final String getCheckInTimeZoneId() {
        return this.checkInTimeZoneId;
    }

    public final void setCheckOutTimeZoneId(String checkOutTimeZoneId) {
        this.checkOutTimeZoneId = checkOutTimeZoneId;
    }

    public final String getCheckOutTimeZoneId() {
        return this.checkOutTimeZoneId;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setSearchRange(String searchRange) {
        this.searchRange = searchRange;
    }

    public final String getSearchRange() {
        return this.searchRange;
    }

    public final void setInsert(boolean isInsert) {
        this.isInsert = isInsert;
    }

    public final boolean isInsert() {
        return this.isInsert;
    }

    /**
     * Returns null when record is null, as after setRecord(null); an object built with the record
     * bit set in the mask always has a record.
     */
    public final TravelRecordEntity toTravelRecordEntity(String id) {
        if (this.record == null) {
            return null;
        }
        MapRecordEntity record = this.record;
        // lon and lat pass through even when null, as do poiId, avatar, type, tel and website;
        // only pName, pcCode, cityName, cityCode, adName and adCode are swapped to "" when null.
        Double lon = record.getLon();
        Double lat = this.record.getLat();
        String pName = this.record.getPName();
        if (pName == null) {
            pName = "";
        }
        String pcCode = this.record.getPcCode();
        if (pcCode == null) {
            pcCode = "";
        }
        String cityName = this.record.getCityName();
        if (cityName == null) {
            cityName = "";
        }
        String cityCode = this.record.getCityCode();
        if (cityCode == null) {
            cityCode = "";
        }
        String adName = this.record.getAdName();
        if (adName == null) {
            adName = "";
        }
        String adCode = this.record.getAdCode();
        String adCodeOrEmpty = adCode == null ? "" : adCode;
        String poiId = this.record.getPoiId();
        String avatar = this.record.getAvatar();
        String pType = this.record.getType();
        String tel = this.record.getTel();
        // Mask 946176 sets bits 4096, 8192, 16384, 131072, 262144 and 524288, flagging the 13th,
        // 14th, 15th, 18th, 19th and 20th arguments, the placeholder 0.0, nulls, 0L and 0.0, while
        // the 14 values taken from id and record stay unflagged.
        return new TravelRecordEntity(id, lon, lat, pName, pcCode, cityName, cityCode, adName, adCodeOrEmpty, poiId, avatar, pType, 0.0d, null, null, tel, this.record.getWebsite(), null, 0L, 0.0d, 946176, null);
    }
}

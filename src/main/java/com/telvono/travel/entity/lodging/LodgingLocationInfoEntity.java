/*
 * A mutable holder for one lodging entry of a plan. It carries identifiers, a day and sort
 * position, a map record, check-in and check-out values with their time zone IDs, and a list of
 * bill categories. Callers build it through the full constructor or the defaulting one and adjust
 * it through setters. They then call the to* methods, each of which copies a different subset of
 * fields into a new record, detail, bill, hotel, location or batch object. No conversion changes
 * this object, and conversions that take an id or planId argument use it instead of the stored
 * field.
 */
package com.telvono.travel.entity.lodging;

import com.telvono.travel.entity.bill.BillCateEntity;
import com.telvono.travel.entity.plan.MapRecordEntity;
import com.telvono.travel.entity.travel.TravelBillEntity;
import com.telvono.travel.entity.travel.TravelDetailEntity;
import com.telvono.travel.entity.travel.TravelHotelEntity;
import com.telvono.travel.entity.travel.TravelLocationEntity;
import com.telvono.travel.entity.travel.TravelRecordEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPrefs;
import unnamed.ServerClock;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LodgingLocationInfoEntity {
    private String address;
    private String avatar;
    private List<BillCateEntity> bills;
    /**
     * checkIn and checkOut go unchanged, with their time zone IDs, to the hotel, location and
     * batch conversions. This class never reads them as times, and both default to 0.
     */
    private long checkIn;
    private String checkInTimeZoneId;
    private long checkOut;
    private String checkOutTimeZoneId;
    private int day;
    private String desc;
    private String id;
    private String image;
    private boolean isInsert;
    private String name;
    private String planId;
    /**
     * Source of the coordinates and place names for toTravelRecordEntity, which returns null when
     * this is null. toBatchHotelInfo passes it on, and copy shares it.
     */
    private MapRecordEntity record;
    private String searchRange;
    private int sort;
    private String userId;

    /**
     * Passes 262143, which has the low 18 bits set, so each of the 18 parameters takes its
     * default: empty strings for text, the current AppPrefs user id, zeros, a fresh
     * MapRecordEntity, null bills and time zone IDs, and false.
     */
    public LodgingLocationInfoEntity() {
        this(null, null, null, 0, 0, null, null, null, null, 0, 0, null, null, null, null, null, null, false, 262143, null);
    }

    /**
     * Stores every argument as given, so the record and bills references stay shared with the
     * caller.
     */
    public LodgingLocationInfoEntity(String id, String planId, String userId, int day, int sort, MapRecordEntity record, String name, String avatar, String address, long checkIn, long checkOut, String desc, String image, String searchRange, List<BillCateEntity> bills, String checkInTimeZoneId, String checkOutTimeZoneId, boolean isInsert) {
        this.id = id;
        this.planId = planId;
        this.userId = userId;
        this.day = day;
        this.sort = sort;
        this.record = record;
        this.name = name;
        this.avatar = avatar;
        this.address = address;
        this.checkIn = checkIn;
        this.checkOut = checkOut;
        this.desc = desc;
        this.image = image;
        this.searchRange = searchRange;
        this.bills = bills;
        this.checkInTimeZoneId = checkInTimeZoneId;
        this.checkOutTimeZoneId = checkOutTimeZoneId;
        this.isInsert = isInsert;
    }

    // Each bit of mask selects the default value for the parameter at that position.
    public LodgingLocationInfoEntity(String id, String planId, String userId, int day, int sort, MapRecordEntity record, String name, String avatar, String address, long checkIn, long checkOut, String desc, String image, String searchRange, List bills, String checkInTimeZoneId, String checkOutTimeZoneId, boolean isInsert, int mask, DefaultConstructorMarker marker) {
        // The userId default is read from AppPrefs when the object is built. A defaulted record is
        // a new MapRecordEntity per instance, so two defaulted objects never share one.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : planId, (mask & 4) != 0 ? AppPrefs.INSTANCE.getUserId() : userId, (mask & 8) != 0 ? 0 : day, (mask & 16) != 0 ? 0 : sort, (mask & 32) != 0 ? new MapRecordEntity(null, null, null, null, null, null, null, null, null, null, null, null, 0.0, null, null, null, 65535, null) : record, (mask & 64) != 0 ? "" : name, (mask & 128) != 0 ? "" : avatar, (mask & 256) != 0 ? "" : address, (mask & 512) != 0 ? 0 : checkIn, (mask & 1024) == 0 ? checkOut : 0, (mask & 2048) != 0 ? "" : desc, (mask & 4096) != 0 ? "" : image, (mask & 8192) == 0 ? searchRange : "", (mask & 16384) != 0 ? null : bills, (32768 & mask) != 0 ? null : checkInTimeZoneId, (mask & 65536) == 0 ? checkOutTimeZoneId : null, (mask & 131072) != 0 ? false : isInsert);
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getPlanId() {
        return this.planId;
    }

    public final void setPlanId(String planId) {
        this.planId = planId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final int getDay() {
        return this.day;
    }

    public final void setDay(int day) {
        this.day = day;
    }

    public final int getSort() {
        return this.sort;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    public final MapRecordEntity getRecord() {
        return this.record;
    }

    public final void setRecord(MapRecordEntity record) {
        this.record = record;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final String getAddress() {
        return this.address;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final long getCheckIn() {
        return this.checkIn;
    }

    public final void setCheckIn(long checkIn) {
        this.checkIn = checkIn;
    }

    public final long getCheckOut() {
        return this.checkOut;
    }

    public final void setCheckOut(long checkOut) {
        this.checkOut = checkOut;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final String getSearchRange() {
        return this.searchRange;
    }

    public final void setSearchRange(String searchRange) {
        this.searchRange = searchRange;
    }

    public final List<BillCateEntity> getBills() {
        return this.bills;
    }

    public final void setBills(List<BillCateEntity> bills) {
        this.bills = bills;
    }

    public final String getCheckInTimeZoneId() {
        return this.checkInTimeZoneId;
    }

    public final void setCheckInTimeZoneId(String checkInTimeZoneId) {
        this.checkInTimeZoneId = checkInTimeZoneId;
    }

    public final String getCheckOutTimeZoneId() {
        return this.checkOutTimeZoneId;
    }

    public final void setCheckOutTimeZoneId(String checkOutTimeZoneId) {
        this.checkOutTimeZoneId = checkOutTimeZoneId;
    }

    public final boolean isInsert() {
        return this.isInsert;
    }

    public final void setInsert(boolean isInsert) {
        this.isInsert = isInsert;
    }

    /**
     * Builds a TravelRecordEntity under the given id, not this.id. Coordinates, POI id, type, tel
     * and website pass through and may be null, while the six place-name and code fields become
     * empty strings when null.
     */
    public final TravelRecordEntity toTravelRecordEntity(String id) {
        MapRecordEntity record = this.record;
        if (record == null) {
            return null;
        }
        Double lon = record.getLon();
        Double lat = this.record.getLat();
        String pName = this.record.getPName();
        // This one variable is the fallback for the first five fields and then holds the adCode
        // result. It is reassigned only after all five fallbacks are taken, so a non-null adCode
        // never leaks into them. Example: pName null and adCode "A1" give pName "" and adCode
        // "A1".
        String emptyOrAdCode = "";
        if (pName == null) {
            pName = emptyOrAdCode;
        }
        String pcCode = this.record.getPcCode();
        if (pcCode == null) {
            pcCode = emptyOrAdCode;
        }
        String cityName = this.record.getCityName();
        if (cityName == null) {
            cityName = emptyOrAdCode;
        }
        String cityCode = this.record.getCityCode();
        if (cityCode == null) {
            cityCode = emptyOrAdCode;
        }
        String adName = this.record.getAdName();
        if (adName == null) {
            adName = emptyOrAdCode;
        }
        String adCode = this.record.getAdCode();
        if (adCode != null) {
            emptyOrAdCode = adCode;
        }
        String poiId = this.record.getPoiId();
        // The avatar comes from the map record; this object's own avatar field is not used here.
        String recordAvatar = this.record.getAvatar();
        String type = this.record.getType();
        String tel = this.record.getTel();
        return new TravelRecordEntity(id, lon, lat, pName, pcCode, cityName, cityCode, adName, emptyOrAdCode, poiId, recordAvatar, type, 0.0, null, null, tel, this.record.getWebsite(), null, 0, 0.0, 946176, null);
    }

    /**
     * Shallow copy through the full constructor. The new object holds the same MapRecordEntity and
     * bills list, so changing their contents through one object shows through the other, while
     * setters affect only the object they are called on.
     */
    public final LodgingLocationInfoEntity copy() {
        return new LodgingLocationInfoEntity(this.id, this.planId, this.userId, this.day, this.sort, this.record, this.name, this.avatar, this.address, this.checkIn, this.checkOut, this.desc, this.image, this.searchRange, this.bills, this.checkInTimeZoneId, this.checkOutTimeZoneId, this.isInsert);
    }

    /**
     * Uses the stored userId, planId, day and sort plus the caller's code and type.
     * ServerClock.now() is called separately for each of the two time arguments.
     */
    public final TravelDetailEntity toDetailEntity(String code, int type) {
        return new TravelDetailEntity(this.userId, this.planId, code, this.day, this.sort, type, ServerClock.Companion.now(), ServerClock.Companion.now(), false, 256, null);
    }

    /**
     * Same as toDetailEntity, except day and sort come from the arguments rather than this object,
     * and type is always 2.
     */
    public final TravelDetailEntity batchToDetailEntity(String code, int day, int sort) {
        return new TravelDetailEntity(this.userId, this.planId, code, day, sort, 2, ServerClock.Companion.now(), ServerClock.Companion.now(), false, 256, null);
    }

    /**
     * Returns a new list with one copyBill() result per bill, in the same order. A null bills list
     * gives an empty list rather than null.
     */
    public final List<TravelBillEntity> toTravelBillList() {
        ArrayList result = new ArrayList();
        List<BillCateEntity> bills = this.bills;
        if (bills != null) {
            for (BillCateEntity bill : bills) {
                result.add(bill.copyBill());
            }
        }
        return result;
    }

    /**
     * Copies the descriptive fields and the check-in and check-out values with their zones under
     * the given id and planId. Record, day, sort, userId, bills and isInsert are not carried over.
     */
    public final TravelHotelEntity toHotelEntity(String id, String planId) {
        return new TravelHotelEntity(id, planId, this.name, this.avatar, this.address, this.checkIn, this.checkOut, this.desc, this.image, this.searchRange, this.checkInTimeZoneId, this.checkOutTimeZoneId);
    }

    /**
     * Uses the same field mapping as toHotelEntity, but produces a TravelLocationEntity.
     */
    public final TravelLocationEntity toLocationEntity(String id, String planId) {
        return new TravelLocationEntity(id, planId, this.name, this.avatar, this.address, this.checkIn, this.checkOut, this.desc, this.image, this.searchRange, this.checkInTimeZoneId, this.checkOutTimeZoneId);
    }

    /**
     * userId, planId, record and isInsert go into the batch object; id, avatar, day, sort and
     * bills do not.
     */
    public final BatchLodgingInfo toBatchHotelInfo() {
        return new BatchLodgingInfo(null, this.userId, this.planId, this.record, this.name, this.address, this.checkIn, this.checkOut, this.checkInTimeZoneId, this.checkOutTimeZoneId, this.desc, this.image, this.searchRange, this.isInsert, 1, null);
    }
}

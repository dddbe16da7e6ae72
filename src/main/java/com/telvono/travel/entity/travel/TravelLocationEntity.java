/*
 * Holds one visited location's record with the same shape as the hotel entity: names, address,
 * check-in and check-out times, each with its own zone id, plus a description and an image string
 * that Gson reads from the "image" key. getInZoneId and getOutZoneId turn a missing zone into a
 * fixed default, so time formatting never gets an empty zone. The bitmask constructor swaps
 * flagged parameters for defaults, and the no-arg constructor flags all of them.
 */
package com.telvono.travel.entity.travel;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class TravelLocationEntity {
    private String id;
    private String recordId;
    private String name;
    private String avatar;
    private String address;
    private long checkIn;
    private long checkOut;
    private String desc;
    /**
     * Gson reads and writes this field under the key "image", whatever the field is called.
     */
    @SerializedName(value = "image")
    private String images;
    /**
     * searchRange and the two zone ids default to null rather than "", unlike the other strings.
     */
    private String searchRange;
    private String checkInTimeZoneId;
    private String checkOutTimeZoneId;

    /**
     * Assigns every argument unchanged; it accepts null, and the times are taken as given.
     */
    public TravelLocationEntity(String id,
                                String recordId,
                                String name,
                                String avatar,
                                String address,
                                long checkIn,
                                long checkOut,
                                String desc,
                                String images,
                                String searchRange,
                                String checkInTimeZoneId,
                                String checkOutTimeZoneId) {
        this.id = id;
        this.recordId = recordId;
        this.name = name;
        this.avatar = avatar;
        this.address = address;
        this.checkIn = checkIn;
        this.checkOut = checkOut;
        this.desc = desc;
        this.images = images;
        this.searchRange = searchRange;
        this.checkInTimeZoneId = checkInTimeZoneId;
        this.checkOutTimeZoneId = checkOutTimeZoneId;
    }

    /**
     * Bits 1 through 2048 map in order to the twelve parameters; a set bit gives "", 0 or null by
     * field. For example, i = 32 resets only checkIn to 0.
     */
    public TravelLocationEntity(String id, String recordId, String name, String avatar, String address, long checkIn, long checkOut, String desc, String images, String searchRange, String checkInTimeZoneId, String checkOutTimeZoneId, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : id, (i & 2) != 0 ? "" : recordId, (i & 4) != 0 ? "" : name, (i & 8) != 0 ? "" : avatar, (i & 16) != 0 ? "" : address, (i & 32) != 0 ? 0 : checkIn, (i & 64) != 0 ? 0 : checkOut, (i & 128) != 0 ? "" : desc, (i & 256) != 0 ? "" : images, (i & 512) != 0 ? null : searchRange, (i & 1024) != 0 ? null : checkInTimeZoneId, (i & 2048) != 0 ? null : checkOutTimeZoneId);
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final void setRecordId(String recordId) {
        this.recordId = recordId;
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

    /**
     * Returns the stored JSON text unparsed.
     */
    public final String getImages() {
        return this.images;
    }

    public final void setImages(String images) {
        this.images = images;
    }

    public final String getSearchRange() {
        return this.searchRange;
    }

    public final void setSearchRange(String searchRange) {
        this.searchRange = searchRange;
    }

    public final String getCheckInTimeZoneId() {
        return this.checkInTimeZoneId;
    }

    // Falls back to a fixed zone when no check-in zone is set
    public final String getInZoneId() {
        // Both null and "" count as unset; any other string, valid zone or not, is returned as is.
        String zoneId = this.checkInTimeZoneId;
        if (zoneId != null && zoneId.length() != 0) {
            return zoneId;
        }
        return "Asia/Shanghai";
    }

    public final void setCheckInTimeZoneId(String checkInTimeZoneId) {
        this.checkInTimeZoneId = checkInTimeZoneId;
    }

    public final String getCheckOutTimeZoneId() {
        return this.checkOutTimeZoneId;
    }

    // Falls back to a fixed zone when no check-out zone is set
    public final String getOutZoneId() {
        // Uses the check-out id independently, so a stay can start and end in different zones.
        String zoneId = this.checkOutTimeZoneId;
        if (zoneId != null && zoneId.length() != 0) {
            return zoneId;
        }
        return "Asia/Shanghai";
    }

    public final void setCheckOutTimeZoneId(String checkOutTimeZoneId) {
        this.checkOutTimeZoneId = checkOutTimeZoneId;
    }

    public TravelLocationEntity() {
        // 4095 sets all twelve bits: nine fields become "" or 0 and searchRange plus both zone ids
        // stay null.
        this(null, null, null, null, null, 0L, 0L, null, null, null, null, null, 4095, null);
    }
}

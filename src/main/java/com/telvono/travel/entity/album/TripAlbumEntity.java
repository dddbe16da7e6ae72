/*
 * Represents one photo placed in a trip itinerary: its day, time, image, name, detail id and sort
 * position. It also carries a localId fixed at construction and an isChecked selection flag. The
 * masked constructor supplies zero, empty or null defaults and a random UUID for localId, so each
 * default-built instance gets its own id. copy() produces a new instance with the same localId and
 * field values, but with isChecked reset to false.
 */
package com.telvono.travel.entity.album;

import com.telvono.travel.entity.travel.ImageEntity;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 行程相册信息实体
 *
 * @param day 第x天行程
 * @param sort 图片在行程中的排序
 * @param name 行程名字
 * @param tripDetailId tripDetailId
 * @param time 图片时间
 */
public final class TripAlbumEntity {

    /**
     * 第x天行程
     */
    private int day;

    /**
     * 图片时间
     */
    private long time;

    /**
     * 图片
     */
    private ImageEntity image;

    /**
     * 行程名字
     */
    private String name;

    /**
     * tripDetailId
     */
    private String tripDetailId;

    /**
     * 图片在行程中的排序
     */
    private int sort;
    /**
     * The only final field: it is set once in the constructor and has no setter.
     */
    private final String localId;
    /**
     * Not a constructor parameter, so it starts false in every new instance, copies included.
     */
    private boolean isChecked;


    // Bits of mask select the arguments that fall back to their defaults; localId defaults to a random UUID
    public TripAlbumEntity(int day, long time, ImageEntity image, String name, String tripDetailId, int sort, String localId, int mask, DefaultConstructorMarker marker) {
        // The bits run from 1 (day) to 0x40 (localId). For example, mask 0x40 keeps every passed
        // value but replaces localId with a new random UUID.
        this((mask & 1) != 0 ? 0 : day, (mask & 2) != 0 ? 0L : time, (mask & 4) != 0 ? null : image,
                (mask & 8) != 0 ? "" : name, (mask & 0x10) != 0 ? "" : tripDetailId, (mask & 0x20) != 0 ? 0 : sort,
                (mask & 0x40) != 0 ? UUID.randomUUID().toString() : localId);
    }


    public final TripAlbumEntity copy() {

        // localId is passed through unchanged, so the copy and the original share the same id. The
        // image reference is shared, not duplicated.
        int day = this.day;
        long time = this.time;
        ImageEntity image = this.image;
        String name = this.name;
        String tripDetailId = this.tripDetailId;
        int sort = this.sort;
        String localId = this.localId;

        // The seven-argument constructor has no isChecked parameter, so the copy's selection flag
        // is false even when this instance is checked.
        TripAlbumEntity tripAlbumEntity = new TripAlbumEntity(day, time, image, name, tripDetailId, sort, localId);

        return tripAlbumEntity;
    }


    public final int getDay() {
        return this.day;
    }


    public final ImageEntity getImage() {
        return this.image;
    }


    public final String getLocalId() {
        return this.localId;
    }


    public final String getName() {
        return this.name;
    }


    public final int getSort() {
        return this.sort;
    }


    public final long getTime() {
        return this.time;
    }


    public final String getTripDetailId() {
        return this.tripDetailId;
    }


    public final boolean isChecked() {
        return this.isChecked;
    }


    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }


    public final void setDay(int day) {
        this.day = day;
    }


    public final void setImage(ImageEntity image) {
        this.image = image;
    }


    public final void setName(String name) {
        this.name = name;
    }


    public final void setSort(int sort) {
        this.sort = sort;
    }


    public final void setTime(long time) {
        this.time = time;
    }


    public final void setTripDetailId(String tripDetailId) {
        this.tripDetailId = tripDetailId;
    }


    /**
     * Assigns every argument as given. Because the field is final, a null localId passed here
     * stays null for the object's whole life.
     */
    public TripAlbumEntity(int day, long time, ImageEntity image, String name, String tripDetailId, int sort, String localId) {

        super();
        this.day = day;
        this.time = time;
        this.image = image;
        this.name = name;
        this.tripDetailId = tripDetailId;
        this.sort = sort;
        this.localId = localId;
    }

    public TripAlbumEntity() {
        // 127 is 0x7F, all seven bits. The result is day 0, time 0, a null image, "" for name and
        // tripDetailId, sort 0 and a random UUID as localId.
        this(0, 0, null, null, null, 0, null, 127, null);
    }
}

package com.telvono.travel.entity.travel;

import com.telvono.travel.entity.upload.UploadTask;

import java.io.File;
import java.util.UUID;

import unnamed.AppPrefs;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * Photo record attached to a plan. It can point at a local file, an uploaded url and an original
 * url, and can be queued for upload.
 */
public final class TravelAlbumEntity {
    /**
     * This is final and has no setter, so the value chosen at construction is permanent.
     * toUploadTask passes it as the task's first argument.
     */
    private final String localId;
    private String id;
    private String planId;
    private String userId;
    private String url;
    private String local;
    private Long time;
    private Double lat;
    private Double lon;
    private String originalUrl;
    private String poiId;
    private String cityName;
    private String cityCode;
    private String address;
    private long size;
    private long originalSize;
    private int uploadState;
    private int priority;
    /**
     * No constructor sets this, so every instance starts unchecked.
     */
    private boolean isChecked;

    public final String getLocalId() {
        return this.localId;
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

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setLocal(String local) {
        this.local = local;
    }

    public final Long getTime() {
        return this.time;
    }

    public final void setTime(Long time) {
        this.time = time;
    }

    public final Double getLat() {
        return this.lat;
    }

    public final void setLat(Double lat) {
        this.lat = lat;
    }

    public final Double getLon() {
        return this.lon;
    }

    public final void setLon(Double lon) {
        this.lon = lon;
    }

    public final String getOriginalUrl() {
        return this.originalUrl;
    }

    public final void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public final String getPoiId() {
        return this.poiId;
    }

    public final void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final String getCityCode() {
        return this.cityCode;
    }

    public final void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public final String getAddress() {
        return this.address;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final long getSize() {
        return this.size;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final long getOriginalSize() {
        return this.originalSize;
    }

    public final void setOriginalSize(long originalSize) {
        this.originalSize = originalSize;
    }

    public final int getUploadState() {
        return this.uploadState;
    }

    public final void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public final void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public final String getLocal() {
        return this.local;
    }

    /**
     * A null originalUrl returns false before startsWith is called. The trailing 2 and null are a
     * default-argument mask and marker in the same style as the constructors in this file.
     */
    public final boolean isOriginal() {
        String originalUrl = this.originalUrl;
        if (originalUrl == null) {
            return false;
        }
        return StringsKt.startsWith(originalUrl, "http", false);
    }

    // Prefers an existing local file, then the uploaded url, then the original url.
    public final String getLoadImage() {
        // The file's existence is checked on disk on every call, so the result can change while
        // the entity itself stays the same. An empty or null local path skips the disk check.
        if (this.local != null && this.local.length() != 0 && new File(this.local).exists()) {
            return "file://" + this.local;
        }
        // A null url is treated as empty, so null and "" both fall through to originalUrl.
        String url = this.url;
        if (url == null) {
            url = "";
        }
        // String.valueOf on a null originalUrl yields the text "null". The method therefore
        // returns a non-null string even when every source is missing.
        return String.valueOf(url.length() == 0 ? this.originalUrl : url);
    }

    public final ImageEntity toImageEntity() {
        // Only image fields are copied across. localId, id, planId, userId, uploadState, priority
        // and isChecked are dropped, and a null url becomes "".
        return new ImageEntity(this.url == null ? "" : this.url, this.local, this.time, this.lat, this.lon, this.originalUrl, this.poiId, this.cityName, this.cityCode, this.address, this.size, this.originalSize);
    }

    public final UploadTask toUploadTask() {
        // 56 is 8+16+32 (bits 3 to 5), matching the three placeholder arguments after priority.
        // The entity itself is passed along rather than a copy.
        return new UploadTask(this.localId, this, this.priority, null, 0.0f, 0L, 56, null);
    }

    @Override
    public String toString() {
        return "TravelAlbumEntity(localId='" + this.localId + "', id='" + this.id + "', planId='" + this.planId + "', userId='" + this.userId + "', url=" + this.url + ", local=" + this.local + ", time=" + this.time + ", lat=" + this.lat + ", lon=" + this.lon + ", originalUrl=" + this.originalUrl + ", poiId=" + this.poiId + ", cityName=" + this.cityName + ", cityCode=" + this.cityCode + ", address=" + this.address + ", size=" + this.size + ", originalSize=" + this.originalSize + ", uploadState=" + this.uploadState + ", priority=" + this.priority + ", isChecked=" + this.isChecked + ")";
    }

    public TravelAlbumEntity(String localId, String id, String planId, String userId, String url, String local, Long time, Double lat, Double lon, String originalUrl, String poiId, String cityName, String cityCode, String address, long size, long originalSize, int uploadState, int priority) {
        this.localId = localId;
        this.id = id;
        this.planId = planId;
        this.userId = userId;
        this.url = url;
        this.local = local;
        this.time = time;
        this.lat = lat;
        this.lon = lon;
        this.originalUrl = originalUrl;
        this.poiId = poiId;
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.address = address;
        this.size = size;
        this.originalSize = originalSize;
        this.uploadState = uploadState;
        this.priority = priority;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public TravelAlbumEntity(String localId, String id, String planId, String userId, String url, String local, Long time, Double lat, Double lon, String originalUrl, String poiId, String cityName, String cityCode, String address, long size, long originalSize, int uploadState, int priority, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // localId gets a new random UUID for each instance, and userId is read from AppPrefs at
        // construction time. id and planId default to "", while the other strings and the boxed
        // time, lat and lon default to null.
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : localId,
                (mask & 2) != 0 ? "" : id,
                (mask & 4) != 0 ? "" : planId,
                (mask & 8) != 0 ? AppPrefs.INSTANCE.getUserId() : userId,
                (mask & 0x10) != 0 ? null : url,
                (mask & 0x20) != 0 ? null : local,
                (mask & 0x40) != 0 ? null : time,
                (mask & 0x80) != 0 ? null : lat,
                (mask & 0x100) != 0 ? null : lon,
                (mask & 0x200) != 0 ? null : originalUrl,
                (mask & 0x400) != 0 ? null : poiId,
                (mask & 0x800) != 0 ? null : cityName,
                (mask & 0x1000) != 0 ? null : cityCode,
                (mask & 0x2000) != 0 ? null : address,
                (mask & 0x4000) != 0 ? 0L : size,
                (mask & 0x8000) != 0 ? 0L : originalSize,
                (mask & 0x10000) != 0 ? 0 : uploadState,
                (mask & 0x20000) != 0 ? 0 : priority);
    }

    public TravelAlbumEntity() {
        // 262143 is 0x3FFFF (2^18 - 1), which sets all 18 bits, one for each argument, so every
        // placeholder here is replaced by its default. The mask must widen if a parameter is
        // added.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, 0L, 0, 0, 262143, null);
    }
}

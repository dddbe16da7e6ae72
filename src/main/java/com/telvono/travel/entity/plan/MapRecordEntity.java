/*
 * Holds sixteen fields for one map record and lets Android carry it between components as a
 * Parcelable. Most fields are strings, alongside nullable longitude and latitude and a primitive
 * score. writeToParcel flattens the fields in a fixed order, and Creator.createFromParcel reads
 * them back in the same order straight into the full constructor. Those two methods and the
 * constructor's parameter list therefore have to change together. The masked and no-arg
 * constructors fill omitted values with null, empty strings or 0.0, depending on the field.
 */
package com.telvono.travel.entity.plan;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MapRecordEntity implements Parcelable {

    /**
     * Android looks up this static field by name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<MapRecordEntity> CREATOR = new Creator();

    private String address;

    private String adCode;

    private String adName;

    private String avatar;

    private String cityCode;

    private String cityName;

    /**
     * Kept as a boxed Double so that a missing coordinate can stay null through parceling, unlike
     * score.
     */
    private Double lat;

    private Double lon;

    private String opentimeWeek;

    private String pName;

    private String pcCode;

    private String poiId;
    /**
     * This is a primitive, so it defaults to 0.0 and is parceled without a presence flag.
     */
    private double score;

    private String tel;

    private String type;

    private String website;

    /**
     * Rebuilds instances for CREATOR; newArray lets Android allocate typed arrays of this class.
     */
    public static final class Creator implements Parcelable.Creator<MapRecordEntity> {
        @Override
        public final MapRecordEntity createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads happen in exactly the write
            // order. That order is seven strings, then for longitude and for latitude an int flag
            // (0 gives null, anything else is followed by the double), then three strings, the
            // score, and three more strings. A reordered read would shift values into the wrong
            // fields or misread the stream.
            return new MapRecordEntity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final MapRecordEntity[] newArray(int size) {
            return new MapRecordEntity[size];
        }
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are among the written values.
        return 0;
    }

    public final String getAdCode() {
        return this.adCode;
    }

    public final String getAdName() {
        return this.adName;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getCityCode() {
        return this.cityCode;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final Double getLat() {
        return this.lat;
    }

    public final Double getLon() {
        return this.lon;
    }

    public final String getOpentimeWeek() {
        return this.opentimeWeek;
    }

    public final String getPName() {
        return this.pName;
    }

    public final String getPcCode() {
        return this.pcCode;
    }

    public final String getPoiId() {
        return this.poiId;
    }

    public final double getScore() {
        return this.score;
    }

    public final String getTel() {
        return this.tel;
    }

    public final String getType() {
        return this.type;
    }

    public final String getWebsite() {
        return this.website;
    }

    public final void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public final void setAdName(String adName) {
        this.adName = adName;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final void setLat(Double lat) {
        this.lat = lat;
    }

    public final void setLon(Double lon) {
        this.lon = lon;
    }

    public final void setOpentimeWeek(String opentimeWeek) {
        this.opentimeWeek = opentimeWeek;
    }

    public final void setPName(String pName) {
        this.pName = pName;
    }

    public final void setPcCode(String pcCode) {
        this.pcCode = pcCode;
    }

    public final void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public final void setScore(double score) {
        this.score = score;
    }

    public final void setTel(String tel) {
        this.tel = tel;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setWebsite(String website) {
        this.website = website;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order is the read order in createFromParcel, so any new field must be added
        // at matching positions in both methods.
        parcel.writeString(this.pName);
        parcel.writeString(this.pcCode);
        parcel.writeString(this.cityName);
        parcel.writeString(this.cityCode);
        parcel.writeString(this.adName);
        parcel.writeString(this.adCode);
        parcel.writeString(this.address);
        // Nullable doubles are written as a presence flag followed by the value
        Double lon = this.lon;
        if (lon == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(lon.doubleValue());
        }
        Double lat = this.lat;
        if (lat == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(lat.doubleValue());
        }
        parcel.writeString(this.poiId);
        parcel.writeString(this.avatar);
        parcel.writeString(this.type);
        // Written without a flag, since a primitive double cannot be null.
        parcel.writeDouble(this.score);
        parcel.writeString(this.opentimeWeek);
        parcel.writeString(this.tel);
        parcel.writeString(this.website);
    }

    /**
     * Stores all values as given, keeping null strings and coordinates; only the masked and no-arg
     * constructors substitute defaults.
     */
    public MapRecordEntity(String pName, String pcCode, String cityName, String cityCode, String adName, String adCode, String address, Double lon, Double lat, String poiId, String avatar, String type, double score, String opentimeWeek, String tel, String website) {
        this.pName = pName;
        this.pcCode = pcCode;
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.adName = adName;
        this.adCode = adCode;
        this.address = address;
        this.lon = lon;
        this.lat = lat;
        this.poiId = poiId;
        this.avatar = avatar;
        this.type = type;
        this.score = score;
        this.opentimeWeek = opentimeWeek;
        this.tel = tel;
        this.website = website;
    }

    public MapRecordEntity() {
        // 65535 sets all sixteen bits. That gives null for the first nine values (seven strings,
        // lon and lat), empty strings for poiId, avatar, type, opentimeWeek, tel and website, and
        // 0.0 for score.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 0.0d, null, null, null, 65535, null);
    }

    // Each set bit in mask replaces the matching argument with its default value
    public MapRecordEntity(String pName, String pcCode, String cityName, String cityCode, String adName, String adCode, String address, Double lon, Double lat, String poiId, String avatar, String type, double score, String opentimeWeek, String tel, String website, int mask, DefaultConstructorMarker marker) {
        // Bits follow the parameter order, from 1 for pName to 32768 for website. Bits 1 to 256
        // default to null, while bits 512 and above default to empty strings or 0.0. For example,
        // mask 384 (128 + 256) clears only the two coordinates.
        this((mask & 1) != 0 ? (String) null : pName, (mask & 2) != 0 ? (String) null : pcCode, (mask & 4) != 0 ? (String) null : cityName, (mask & 8) != 0 ? (String) null : cityCode, (mask & 16) != 0 ? (String) null : adName, (mask & 32) != 0 ? (String) null : adCode, (mask & 64) != 0 ? (String) null : address, (mask & 128) != 0 ? (Double) null : lon, (mask & 256) != 0 ? (Double) null : lat, (mask & 512) != 0 ? "" : poiId, (mask & 1024) != 0 ? "" : avatar, (mask & 2048) != 0 ? "" : type, (mask & 4096) != 0 ? 0.0d : score, (mask & 8192) != 0 ? "" : opentimeWeek, (mask & 16384) != 0 ? "" : tel, (mask & 32768) != 0 ? "" : website);
    }
}

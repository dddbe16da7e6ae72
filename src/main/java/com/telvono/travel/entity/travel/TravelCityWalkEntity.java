/*
 * Holds one city-walk leg between two recorded points: departure and arrival record ids and times,
 * elapsed time, distance, step count, arrival altitude, an image and a JSON details string. It
 * implements Parcelable so it can be passed between Android components. writeToParcel and
 * Creator.createFromParcel must handle the eleven fields in the same order and with the same
 * types. Both the bitmask constructor and the no-argument constructor default strings to "" and
 * numbers to 0.
 */
package com.telvono.travel.entity.travel;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvono.travel.entity.map.CityWalkDetail;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.JsonHelper;

public class TravelCityWalkEntity implements Parcelable {
    /**
     * Android finds this static field by name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<TravelCityWalkEntity> CREATOR = new Creator();

    public TravelCityWalkEntity(String id, String depRecordId, String arrRecordId, long depTime, long arrTime, long takeTime, int distance,
                                String details, String image, double arrAltitude, int totalStepCount) {
        this.id = id;
        this.depRecordId = depRecordId;
        this.arrRecordId = arrRecordId;
        this.depTime = depTime;
        this.arrTime = arrTime;
        this.takeTime = takeTime;
        this.distance = distance;
        this.details = details;
        this.image = image;
        this.arrAltitude = arrAltitude;
        this.totalStepCount = totalStepCount;
    }

    //mask中置位的参数使用默认值
    public TravelCityWalkEntity(String id, String depRecordId, String arrRecordId, long depTime, long arrTime, long takeTime, int distance,
                                String details, String image, double arrAltitude, int totalStepCount, int mask,
                                DefaultConstructorMarker marker) {
        // Bits 1 through 0x400 map to the eleven parameters in declaration order. For example,
        // mask 0x180 replaces details and image with "" and keeps everything else.
        this((mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? "" : depRecordId,
                (mask & 4) != 0 ? "" : arrRecordId,
                (mask & 8) != 0 ? 0L : depTime,
                (mask & 0x10) != 0 ? 0L : arrTime,
                (mask & 0x20) != 0 ? 0L : takeTime,
                (mask & 0x40) != 0 ? 0 : distance,
                (mask & 0x80) != 0 ? "" : details,
                (mask & 0x100) != 0 ? "" : image,
                (mask & 0x200) != 0 ? 0.0 : arrAltitude,
                (mask & 0x400) != 0 ? 0 : totalStepCount);
    }

    public TravelCityWalkEntity() {
        this("", "", "", 0, 0, 0, 0, "", "", 0, 0);
    }

    @NotNull
    public final String getId() {
        return id;
    }

    public final void setId(@NotNull String id) {
        this.id = id;
    }

    @NotNull
    public final String getDepRecordId() {
        return depRecordId;
    }

    public final void setDepRecordId(@NotNull String depRecordId) {
        this.depRecordId = depRecordId;
    }

    @NotNull
    public final String getArrRecordId() {
        return arrRecordId;
    }

    public final void setArrRecordId(@NotNull String arrRecordId) {
        this.arrRecordId = arrRecordId;
    }

    public final long getDepTime() {
        return depTime;
    }

    public final void setDepTime(long depTime) {
        this.depTime = depTime;
    }

    public final long getArrTime() {
        return arrTime;
    }

    public final void setArrTime(long arrTime) {
        this.arrTime = arrTime;
    }

    public final long getTakeTime() {
        return takeTime;
    }

    public final void setTakeTime(long takeTime) {
        this.takeTime = takeTime;
    }

    public final int getDistance() {
        return distance;
    }

    public final void setDistance(int distance) {
        this.distance = distance;
    }

    @NotNull
    public final String getDetails() {
        return details;
    }

    public final void setDetails(@NotNull String details) {
        this.details = details;
    }

    public final CityWalkDetail getCityWalkDetail() {
        // Parses details into a CityWalkDetail on every call and caches nothing, so each call
        // builds a new object and edits to it are not written back to details.
        return JsonHelper.INSTANCE.fromJson(this.details, CityWalkDetail.class);
    }

    @NotNull
    public final String getImage() {
        return image;
    }

    public final void setImage(@NotNull String image) {
        this.image = image;
    }

    public final double getArrAltitude() {
        return arrAltitude;
    }

    public final void setArrAltitude(double arrAltitude) {
        this.arrAltitude = arrAltitude;
    }

    public final int getTotalStepCount() {
        return totalStepCount;
    }

    public final void setTotalStepCount(int totalStepCount) {
        this.totalStepCount = totalStepCount;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int i) {
        // Fields are written in the order createFromParcel reads them: three strings, three longs,
        // an int, two strings, a double, then an int. Adding or moving a field means changing both
        // places the same way; otherwise every later value is read from the wrong slot.
        out.writeString(this.id);
        out.writeString(this.depRecordId);
        out.writeString(this.arrRecordId);
        out.writeLong(this.depTime);
        out.writeLong(this.arrTime);
        out.writeLong(this.takeTime);
        out.writeInt(this.distance);
        out.writeString(this.details);
        out.writeString(this.image);
        out.writeDouble(this.arrAltitude);
        out.writeInt(this.totalStepCount);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public static final class Creator implements Parcelable.Creator<TravelCityWalkEntity> {
        @Override
        @NotNull
        public final TravelCityWalkEntity createFromParcel(@NotNull Parcel in) {
            // Java evaluates arguments left to right, so the values are read in the same order
            // they were written.
            return new TravelCityWalkEntity(in.readString(), in.readString(), in.readString(), in.readLong(), in.readLong(), in.readLong(), in.readInt(), in.readString(), in.readString(), in.readDouble(), in.readInt());
        }

        @Override
        @NotNull
        public final TravelCityWalkEntity[] newArray(int i) {
            // Returns an array of nulls for the framework to fill.
            return new TravelCityWalkEntity[i];
        }
    }

    private String id;
    private String depRecordId;     //起点
    private String arrRecordId;     //终点
    private long depTime;           //起点时间
    private long arrTime;           //终点时间
    private long takeTime;          //途经时间
    private int distance;           //距离
    private String details;         //city_walk详细信息
    private String image;

    private double arrAltitude;     //海拔高度
    private int totalStepCount;     //步数

}

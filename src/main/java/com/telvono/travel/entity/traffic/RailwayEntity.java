package com.telvono.travel.entity.traffic;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import unnamed.DateUtils2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Gson maps these fields to the snake_case JSON keys named in each SerializedName. Keys absent
 * from the JSON keep the "" set by the no-arg constructor.
 */
public final class RailwayEntity {

    @SerializedName("arrive_time")
    @NotNull
    private final String arriveTime;

    @SerializedName("start_time")
    @NotNull
    private final String departureTime;

    @SerializedName("is_start")
    @NotNull
    private final String isStartStation;

    @SerializedName("start_station_name")
    @NotNull
    private final String startStatioName;

    @SerializedName("station_name")
    @NotNull
    private final String stationName;

    public RailwayEntity(@NotNull String stationName, @NotNull String startStatioName, @NotNull String isStartStation, @NotNull String departureTime, @NotNull String arriveTime) {
        this.stationName = stationName;
        this.startStatioName = startStatioName;
        this.isStartStation = isStartStation;
        this.departureTime = departureTime;
        this.arriveTime = arriveTime;
    }

    // Uses the default for each argument whose bit is set in mask.
    public RailwayEntity(String stationName, String startStatioName, String isStartStation, String departureTime, String arriveTime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : stationName, (mask & 2) != 0 ? "" : startStatioName, (mask & 4) != 0 ? "" : isStartStation, (mask & 8) != 0 ? "" : departureTime, (mask & 16) != 0 ? "" : arriveTime);
    }

    public RailwayEntity() {
        this((String)null, (String)null, (String)null, (String)null, (String)null, 31, (DefaultConstructorMarker)null);
    }

    @NotNull
    public final String getArriveTime() {
        return this.arriveTime;
    }

    @NotNull
    public final String getDepartureTime() {
        return this.departureTime;
    }

    @NotNull
    public final String getStartStatioName() {
        return this.startStatioName;
    }

    @NotNull
    public final String getStationName() {
        return this.stationName;
    }

    @NotNull
    public final String isStartStation() {
        return this.isStartStation;
    }

    @NotNull
    public final TrainStationEntity toTrainStationEntity() {
        // Mask 17 = 1 + 16, so the new station gets a fresh random UUID as id and an empty
        // tripDetailId; each call yields a different id. Both times go through parseTimeInZone
        // with the zone id "Asia/Shanghai", and its mask 2 leaves the null second argument to its
        // default.
        return new TrainStationEntity((String)null, this.stationName, DateUtils2.parseTimeInZone$default(DateUtils2.INSTANCE, this.arriveTime, (String)null, "Asia/Shanghai", 2, (Object)null), DateUtils2.parseTimeInZone$default(DateUtils2.INSTANCE, this.departureTime, (String)null, "Asia/Shanghai", 2, (Object)null), (String)null, 17, (DefaultConstructorMarker)null);
    }
}

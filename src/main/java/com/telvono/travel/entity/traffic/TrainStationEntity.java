package com.telvono.travel.entity.traffic;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;

import unnamed.DateUtils2;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Only id and tripDetailId can change after construction.
 */
public final class TrainStationEntity {

    private final long arriveTime;

    @NotNull
    private String id;

    private final long startTime;

    @NotNull
    private final String stationName;

    @NotNull
    private String tripDetailId;

    public TrainStationEntity(
            @NotNull String id,
            @NotNull String stationName,
            long arriveTime,
            long startTime,
            @NotNull String tripDetailId) {
        this.id = id;
        this.stationName = stationName;
        this.arriveTime = arriveTime;
        this.startTime = startTime;
        this.tripDetailId = tripDetailId;
    }

    // Uses the default for each argument whose bit is set in mask; the id defaults to a random UUID.
    public TrainStationEntity(
            String id, String stationName, long arriveTime, long startTime, String tripDetailId, int mask, DefaultConstructorMarker marker) {
        // Every defaulted instance, including each no-arg one, gets a new random id.
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : id, (mask & 2) != 0 ? "" : stationName,
                (mask & 4) != 0 ? 0L : arriveTime, (mask & 8) != 0 ? 0L : startTime, (mask & 16) != 0 ? "" : tripDetailId);
    }

    public TrainStationEntity() {
        // Both times default to 0.
        this((String) null, (String) null, 0L, 0L, (String) null, 31, (DefaultConstructorMarker) null);
    }

    public final long getArriveTime() {
        return this.arriveTime;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    @NotNull
    public final String getStationName() {
        return this.stationName;
    }

    @NotNull
    public final String getTripDetailId() {
        return this.tripDetailId;
    }

    public final void setId(@NotNull String id) {
        this.id = id;
    }

    public final void setTripDetailId(@NotNull String tripDetailId) {
        this.tripDetailId = tripDetailId;
    }

    @NotNull
    public final RailwayEntity toRailwayEntity() {
        // Mask 6 = 2 + 4 leaves startStatioName and isStartStation as "". id and tripDetailId are
        // not carried over, so converting back does not restore them. Times are written as
        // "yyyy-M-d HH:mm:ss", with month and day unpadded.
        return new RailwayEntity(this.stationName, (String) null, (String) null,
                String.valueOf(DateUtils2.formatTime$default(DateUtils2.INSTANCE, this.startTime, "yyyy-M-d HH:mm:ss", null, 4, null)),
                String.valueOf(DateUtils2.formatTime$default(DateUtils2.INSTANCE, this.arriveTime, "yyyy-M-d HH:mm:ss", null, 4, null)), 6, (DefaultConstructorMarker) null);
    }
}

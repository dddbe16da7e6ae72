/*
 * Immutable set of seven train trip strings. Gson reads the snake_case keys through
 * @SerializedName, and carriage, seat and trainNo under their own field names. isEmpty reports
 * whether nothing was filled in, which is exactly the state the no-arg constructor produces.
 */
package com.telvono.travel.entity.traffic;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RailwayPicRecognizeEntity {
    @SerializedName("arrive_station_name")
    @NotNull
    private final String arriveStationName;
    @SerializedName("arrive_time")
    @NotNull
    private final String arriveTime;
    @NotNull
    private final String carriage;
    @NotNull
    private final String seat;
    @SerializedName("start_station_name")
    @NotNull
    private final String startStationName;
    @SerializedName("start_time")
    @NotNull
    private final String startTime;
    @NotNull
    private final String trainNo;

    @NotNull
    public final String getArriveStationName() {
        return this.arriveStationName;
    }

    @NotNull
    public final String getArriveTime() {
        return this.arriveTime;
    }

    @NotNull
    public final String getCarriage() {
        return this.carriage;
    }

    @NotNull
    public final String getSeat() {
        return this.seat;
    }

    @NotNull
    public final String getStartStationName() {
        return this.startStationName;
    }

    @NotNull
    public final String getStartTime() {
        return this.startTime;
    }

    @NotNull
    public final String getTrainNo() {
        return this.trainNo;
    }

    /**
     * True only when all seven fields have length 0; the && chain stops at the first non-empty
     * field, checking trainNo first. Each field is dereferenced, so a null field throws
     * NullPointerException from length() instead of counting as empty.
     */
    public final boolean isEmpty() {
        return this.trainNo.length() == 0 &&
                this.startStationName.length() == 0 &&
                this.arriveStationName.length() == 0 &&
                this.startTime.length() == 0 &&
                this.arriveTime.length() == 0 &&
                this.seat.length() == 0 &&
                this.carriage.length() == 0;
    }

    /**
     * A single non-empty argument, such as trainNo "1", makes isEmpty() false regardless of the
     * other six.
     */
    public RailwayPicRecognizeEntity(
            @NotNull String trainNo,
            @NotNull String startStationName,
            @NotNull String arriveStationName,
            @NotNull String startTime,
            @NotNull String arriveTime,
            @NotNull String seat,
            @NotNull String carriage) {
        this.trainNo = trainNo;
        this.startStationName = startStationName;
        this.arriveStationName = arriveStationName;
        this.startTime = startTime;
        this.arriveTime = arriveTime;
        this.seat = seat;
        this.carriage = carriage;
    }

    // Uses the default for each argument whose bit is set in mask.
    public RailwayPicRecognizeEntity(
            String trainNo,
            String startStationName,
            String arriveStationName,
            String startTime,
            String arriveTime,
            String seat,
            String carriage,
            int mask,
            DefaultConstructorMarker marker) {
        // Bit values follow parameter order: trainNo 1, startStationName 2, arriveStationName 4,
        // startTime 8, arriveTime 16, seat 32, carriage 64.
        this((mask & 1) != 0 ? "" : trainNo, (mask & 2) != 0 ? "" : startStationName,
                (mask & 4) != 0 ? "" : arriveStationName, (mask & 8) != 0 ? "" : startTime,
                (mask & 16) != 0 ? "" : arriveTime, (mask & 32) != 0 ? "" : seat, (mask & 64) != 0 ? "" : carriage);
    }

    public RailwayPicRecognizeEntity() {
        // Mask 127 sets all seven bits, so every field is "" and isEmpty() returns true.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 127, (DefaultConstructorMarker) null);
    }
}

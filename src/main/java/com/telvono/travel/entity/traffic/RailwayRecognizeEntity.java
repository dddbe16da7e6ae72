/*
 * Immutable train trip summary: train number, seat, carriage and departure date strings, plus an
 * optional list of RailwayEntity stops. Unlike the strings, the list defaults to null rather than
 * empty, so readers of getTrainInfos must handle null.
 */
package com.telvono.travel.entity.traffic;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RailwayRecognizeEntity {
    @NotNull
    private final String carriage;
    @NotNull
    private final String depDate;
    @NotNull
    private final String seat;
    @NotNull
    private final String trainNo;
    @Nullable
    private final List<RailwayEntity> trainInfos;

    @NotNull
    public final String getCarriage() {
        return this.carriage;
    }

    @NotNull
    public final String getDepDate() {
        return this.depDate;
    }

    @NotNull
    public final String getSeat() {
        return this.seat;
    }

    @Nullable
    public final List<RailwayEntity> getTrainInfos() {
        return this.trainInfos;
    }

    @NotNull
    public final String getTrainNo() {
        return this.trainNo;
    }

    public RailwayRecognizeEntity(@Nullable List<RailwayEntity> trainInfos, @NotNull String trainNo, @NotNull String seat, @NotNull String carriage, @NotNull String depDate) {
        this.trainInfos = trainInfos;
        this.trainNo = trainNo;
        this.seat = seat;
        this.carriage = carriage;
        this.depDate = depDate;
    }

    // Uses the default for each argument whose bit is set in mask.
    public RailwayRecognizeEntity(List trainInfos, String trainNo, String seat, String carriage, String depDate, int mask, DefaultConstructorMarker marker) {
        // Bit 1 yields a null list, not an empty one, while bits 2 to 16 yield "". A clear bit
        // passes the list argument through as given.
        this((mask & 1) != 0 ? null : trainInfos, (mask & 2) != 0 ? "" : trainNo, (mask & 4) != 0 ? "" : seat, (mask & 8) != 0 ? "" : carriage, (mask & 16) != 0 ? "" : depDate);
    }

    public RailwayRecognizeEntity() {
        // Mask 31 sets all five bits: trainInfos is null and the four strings are "".
        this((List)null, (String)null, (String)null, (String)null, (String)null, 31, (DefaultConstructorMarker)null);
    }
}

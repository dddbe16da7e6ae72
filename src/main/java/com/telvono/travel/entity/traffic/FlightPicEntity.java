/*
 * Holds thirteen strings read from a flight picture plus two optional LocationAddress records. The
 * strings are fixed at construction. arrRecord and depRecord are the only mutable state: every
 * constructor leaves them null and only their setters fill them in. Callers attach the addresses
 * after building the entity, and readers must null-check getArrRecord and getDepRecord.
 */
package com.telvono.travel.entity.traffic;

import com.telvono.travel.entity.map.LocationAddress;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FlightPicEntity {
    @NotNull
    private final String aCode;
    @NotNull
    private final String apName;
    @Nullable
    private LocationAddress arrRecord;
    @NotNull
    private final String arrTime;
    @NotNull
    private final String atName;
    @NotNull
    private final String dCode;
    @Nullable
    private LocationAddress depRecord;
    @NotNull
    private final String depTime;
    @NotNull
    private final String dpName;
    @NotNull
    private final String dtName;
    @NotNull
    private final String flightNo;
    @NotNull
    private final String gateNo;
    @NotNull
    private final String seat;
    @NotNull
    private final String viaDuration;
    @NotNull
    private final String viaName;

    @NotNull
    public final String getACode() {
        return this.aCode;
    }

    @NotNull
    public final String getApName() {
        return this.apName;
    }

    @Nullable
    public final LocationAddress getArrRecord() {
        return this.arrRecord;
    }

    @NotNull
    public final String getArrTime() {
        return this.arrTime;
    }

    @NotNull
    public final String getAtName() {
        return this.atName;
    }

    @NotNull
    public final String getDCode() {
        return this.dCode;
    }

    @Nullable
    public final LocationAddress getDepRecord() {
        return this.depRecord;
    }

    @NotNull
    public final String getDepTime() {
        return this.depTime;
    }

    @NotNull
    public final String getDpName() {
        return this.dpName;
    }

    @NotNull
    public final String getDtName() {
        return this.dtName;
    }

    @NotNull
    public final String getFlightNo() {
        return this.flightNo;
    }

    @NotNull
    public final String getGateNo() {
        return this.gateNo;
    }

    @NotNull
    public final String getSeat() {
        return this.seat;
    }

    @NotNull
    public final String getViaDuration() {
        return this.viaDuration;
    }

    @NotNull
    public final String getViaName() {
        return this.viaName;
    }

    /**
     * Replaces the arrival record outright; passing null clears it again.
     */
    public final void setArrRecord(@Nullable LocationAddress arrRecord) {
        this.arrRecord = arrRecord;
    }

    /**
     * Same contract as setArrRecord, applied to the departure record.
     */
    public final void setDepRecord(@Nullable LocationAddress depRecord) {
        this.depRecord = depRecord;
    }

    /**
     * The parameter order differs from the field declaration order, so the masked constructor and
     * any positional caller must follow this list, not the fields.
     */
    public FlightPicEntity(
            @NotNull String dpName,
            @NotNull String apName,
            @NotNull String viaName,
            @NotNull String viaDuration,
            @NotNull String dtName,
            @NotNull String atName,
            @NotNull String depTime,
            @NotNull String arrTime,
            @NotNull String dCode,
            @NotNull String aCode,
            @NotNull String seat,
            @NotNull String gateNo,
            @NotNull String flightNo) {
        // Every string is stored as given; nothing here replaces a null or trims input, so
        // @NotNull holds only if the caller or the masked constructor supplies non-null values.
        this.dpName = dpName;
        this.apName = apName;
        this.viaName = viaName;
        this.viaDuration = viaDuration;
        this.dtName = dtName;
        this.atName = atName;
        this.depTime = depTime;
        this.arrTime = arrTime;
        this.dCode = dCode;
        this.aCode = aCode;
        this.seat = seat;
        this.gateNo = gateNo;
        this.flightNo = flightNo;
    }

    // Uses the default for each argument whose bit is set in mask.
    public FlightPicEntity(
            String dpName,
            String apName,
            String viaName,
            String viaDuration,
            String dtName,
            String atName,
            String depTime,
            String arrTime,
            String dCode,
            String aCode,
            String seat,
            String gateNo,
            String flightNo,
            int mask,
            DefaultConstructorMarker marker) {
        // Bits follow parameter order, one power of two each: dpName is 1, viaName 4, depTime 64
        // and flightNo 4096. For example, mask 6 empties apName and viaName and keeps the other
        // eleven arguments.
        this((mask & 1) != 0 ? "" : dpName, (mask & 2) != 0 ? "" : apName,
                (mask & 4) != 0 ? "" : viaName, (mask & 8) != 0 ? "" : viaDuration, (mask & 16) != 0 ? "" : dtName,
                (mask & 32) != 0 ? "" : atName, (mask & 64) != 0 ? "" : depTime,
                (mask & 128) != 0 ? "" : arrTime, (mask & 256) != 0 ? "" : dCode,
                (mask & 512) != 0 ? "" : aCode, (mask & 1024) != 0 ? "" : seat,
                (mask & 2048) != 0 ? "" : gateNo, (mask & 4096) != 0 ? "" : flightNo);
    }

    public FlightPicEntity() {
        // 8191 is 2^13 − 1, the low thirteen bits, so all thirteen string fields become "" and
        // both records stay null.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 8191, (DefaultConstructorMarker) null);
    }
}

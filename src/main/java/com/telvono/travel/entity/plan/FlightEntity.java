/*
 * Carries one flight's details as strings that are fixed at construction: names, departure and
 * arrival times and zones, codes, seat, gate, flight number and via values. Only four fields can
 * change afterwards. The departure and arrival LocationAddress records start null, the stopover
 * airport starts as an empty string and the stopover time starts at 0.
 */
package com.telvono.travel.entity.plan;

import com.telvono.travel.entity.map.LocationAddress;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FlightEntity {
    private final String aCode;
    private final String apName;
    /**
     * No constructor fills this, so it stays null until setArrRecord is called.
     */
    private LocationAddress arrRecord;
    private final String arrTime;
    private final String arrZone;
    private final String atName;
    private final String dCode;
    /**
     * Like arrRecord, this stays null until setDepRecord is called.
     */
    private LocationAddress depRecord;
    private final String depTime;
    private final String depZone;
    private final String dpName;
    private final String dtName;
    private final String flightNo;
    private final String gateNo;
    private final String seat;
    /**
     * The main constructor sets this to an empty string, so it is non-null until
     * setStopoverAirport stores another value.
     */
    private String stopoverAirport;
    /**
     * No constructor sets this, so it stays 0 until setStopoverTime runs.
     */
    private long stopoverTime;
    private final String viaDuration;
    private final String viaName;

    /**
     * Stores every string argument as given, null included; only the masked and no-arg
     * constructors substitute empty strings.
     */
    public FlightEntity(String dpName, String apName, String dtName, String atName, String depTime, String arrTime, String dCode, String aCode, String seat, String gateNo, String flightNo, String depZone, String arrZone, String viaDuration, String viaName) {
        this.dpName = dpName;
        this.apName = apName;
        this.dtName = dtName;
        this.atName = atName;
        this.depTime = depTime;
        this.arrTime = arrTime;
        this.dCode = dCode;
        this.aCode = aCode;
        this.seat = seat;
        this.gateNo = gateNo;
        this.flightNo = flightNo;
        this.depZone = depZone;
        this.arrZone = arrZone;
        this.viaDuration = viaDuration;
        this.viaName = viaName;
        this.stopoverAirport = "";
    }

    public FlightEntity() {
        // 32767 sets all fifteen low bits, so the masked constructor turns every string argument
        // into an empty string and none of the nulls passed here are stored.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
    }

    public final String getACode() {
        return this.aCode;
    }

    public final String getApName() {
        return this.apName;
    }

    public final LocationAddress getArrRecord() {
        return this.arrRecord;
    }

    public final String getArrTime() {
        return this.arrTime;
    }

    public final String getArrZone() {
        return this.arrZone;
    }

    public final String getAtName() {
        return this.atName;
    }

    public final String getDCode() {
        return this.dCode;
    }

    public final LocationAddress getDepRecord() {
        return this.depRecord;
    }

    public final String getDepTime() {
        return this.depTime;
    }

    public final String getDepZone() {
        return this.depZone;
    }

    public final String getDpName() {
        return this.dpName;
    }

    public final String getDtName() {
        return this.dtName;
    }

    public final String getFlightNo() {
        return this.flightNo;
    }

    public final String getGateNo() {
        return this.gateNo;
    }

    public final String getSeat() {
        return this.seat;
    }

    public final String getStopoverAirport() {
        return this.stopoverAirport;
    }

    public final long getStopoverTime() {
        return this.stopoverTime;
    }

    public final String getViaDuration() {
        return this.viaDuration;
    }

    public final String getViaName() {
        return this.viaName;
    }

    public final void setArrRecord(LocationAddress arrRecord) {
        this.arrRecord = arrRecord;
    }

    public final void setDepRecord(LocationAddress depRecord) {
        this.depRecord = depRecord;
    }

    public final void setStopoverAirport(String stopoverAirport) {
        this.stopoverAirport = stopoverAirport;
    }

    public final void setStopoverTime(long stopoverTime) {
        this.stopoverTime = stopoverTime;
    }

    // Each set bit in mask replaces the matching argument with an empty string
    public FlightEntity(String dpName, String apName, String dtName, String atName, String depTime, String arrTime, String dCode, String aCode, String seat, String gateNo, String flightNo, String depZone, String arrZone, String viaDuration, String viaName, int mask, DefaultConstructorMarker marker) {
        // Bits follow the parameter order, from 1 for dpName and 2 for apName up to 16384 for
        // viaName. For example, mask 24576 (8192 + 16384) blanks only viaDuration and viaName and
        // keeps the other thirteen values.
        this((mask & 1) != 0 ? "" : dpName, (mask & 2) != 0 ? "" : apName, (mask & 4) != 0 ? "" : dtName, (mask & 8) != 0 ? "" : atName, (mask & 16) != 0 ? "" : depTime, (mask & 32) != 0 ? "" : arrTime, (mask & 64) != 0 ? "" : dCode, (mask & 128) != 0 ? "" : aCode, (mask & 256) != 0 ? "" : seat, (mask & 512) != 0 ? "" : gateNo, (mask & 1024) != 0 ? "" : flightNo, (mask & 2048) != 0 ? "" : depZone, (mask & 4096) != 0 ? "" : arrZone, (mask & 8192) != 0 ? "" : viaDuration, (mask & 16384) != 0 ? "" : viaName);
    }
}

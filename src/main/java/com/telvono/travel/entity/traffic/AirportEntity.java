/*
 * Immutable airport record of a code, a city name and an int Domestic flag; the no-arg constructor
 * passes mask 7, which sets all three bits and yields "", "" and Domestic 1.
 */
package com.telvono.travel.entity.traffic;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AirportEntity {

    @NotNull
    private final String CityName;

    @NotNull
    private final String Code;

    private final int Domestic;

    public AirportEntity(@NotNull String Code, @NotNull String CityName, int Domestic) {
        this.CityName = CityName;
        this.Code = Code;
        this.Domestic = Domestic;
    }

    // Uses the default for each argument whose bit is set in mask.
    public AirportEntity(String code, String cityName, int domestic, int mask, DefaultConstructorMarker marker) {
        // Domestic defaults to 1, not 0, when bit 4 is set, which is why the no-arg constructor's
        // explicit 0 never reaches the field.
        this((mask & 1) != 0 ? "" : code, (mask & 2) != 0 ? "" : cityName, (mask & 4) != 0 ? 1 : domestic);
    }

    public AirportEntity() {
        this((String)null, (String)null, 0, 7, (DefaultConstructorMarker)null);
    }

    @NotNull
    public final String getCityName() {
        return this.CityName;
    }

    @NotNull
    public final String getCode() {
        return this.Code;
    }

    public final int getDomestic() {
        return this.Domestic;
    }
}

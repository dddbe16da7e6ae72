/*
 * Mutable location record of an address, city, code, country and three ints (domestic, day,
 * index), all changeable through setters after construction. supplementKeyWord builds its string
 * from country and city on each call, so it reflects the latest setter values.
 */
package com.telvono.travel.entity.traffic;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LocationInfoEntity {

    @NotNull
    private String address;

    @NotNull
    private String city;

    @NotNull
    private String code;

    @NotNull
    private String country;

    private int day;

    private int domestic;

    private int index;

    /**
     * The parameter order puts domestic before day and index and country last, unlike the field
     * list.
     */
    public LocationInfoEntity(
            @NotNull String address,
            @NotNull String city,
            @NotNull String code,
            int domestic,
            int day,
            int index,
            @NotNull String country) {
        this.address = address;
        this.city = city;
        this.code = code;
        this.domestic = domestic;
        this.day = day;
        this.index = index;
        this.country = country;
    }

    // Uses the default for each argument whose bit is set in mask.
    public LocationInfoEntity(String address, String city, String code, int domestic, int day, int index, String country, int mask, DefaultConstructorMarker marker) {
        // Defaults are "" for the strings, 1 for domestic and 0 for day and index. The no-arg
        // constructor's mask 127 sets all seven bits, so its 0 for domestic becomes 1.
        this((mask & 1) != 0 ? "" : address, (mask & 2) != 0 ? "" : city, (mask & 4) != 0 ? "" : code, (mask & 8) != 0 ? 1 : domestic, (mask & 16) != 0 ? 0 : day, (mask & 32) != 0 ? 0 : index, (mask & 64) != 0 ? "" : country);
    }

    public LocationInfoEntity() {
        this((String)null, (String)null, (String)null, 0, 0, 0, (String)null, 127, (DefaultConstructorMarker)null);
    }

    @NotNull
    public final String getAddress() {
        return this.address;
    }

    @NotNull
    public final String getCity() {
        return this.city;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    @NotNull
    public final String getCountry() {
        return this.country;
    }

    public final int getDay() {
        return this.day;
    }

    public final int getDomestic() {
        return this.domestic;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setAddress(@NotNull String address) {
        this.address = address;
    }

    public final void setCity(@NotNull String city) {
        this.city = city;
    }

    public final void setCode(@NotNull String code) {
        this.code = code;
    }

    public final void setCountry(@NotNull String country) {
        this.country = country;
    }

    public final void setDay(int day) {
        this.day = day;
    }

    public final void setDomestic(int domestic) {
        this.domestic = domestic;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    @NotNull
    public final String supplementKeyWord() {
        // Concatenates country then city with no separator: country "A" and city "B" give "AB".
        // When both are "" (the defaults) the result is "", and address and code play no part.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.country);
        stringBuilder.append(this.city);
        return stringBuilder.toString();
    }
}

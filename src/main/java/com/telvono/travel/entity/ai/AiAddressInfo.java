/*
 * Immutable address with city and country, plus a check of whether the country equals one fixed
 * literal.
 */
package com.telvono.travel.entity.ai;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AiAddressInfo {
    @NotNull
    private final String address;
    @NotNull
    private final String city;
    @NotNull
    private final String country;

    @NotNull
    public final String getAddress() {
        return this.address;
    }

    @NotNull
    public final String getCity() {
        return this.city;
    }

    @NotNull
    public final String getCountry() {
        return this.country;
    }

    /**
     * Objects.equals makes a null country give false rather than throw; the match is exact, so any
     * difference in spacing or spelling is not domestic.
     */
    public final boolean isDomestic() {
        return Objects.equals(country, "中国");
    }

    public AiAddressInfo(@NotNull String address, @NotNull String city, @NotNull String country) {
        this.address = address;
        this.city = city;
        this.country = country;
    }

    /**
     * Bits 1 and 2 give an empty address and city; bit 4 gives the same literal that isDomestic
     * tests, so a defaulted country counts as domestic.
     */
    public AiAddressInfo(String address, String city, String country, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : address,
                (mask & 2) != 0 ? "" : city,
                (mask & 4) != 0 ? "中国" : country);
    }

    /**
     * Mask 7 applies all defaults, so this instance is domestic with empty address and city.
     */
    public AiAddressInfo() {
        this(null, null, null, 7, null);
    }
}

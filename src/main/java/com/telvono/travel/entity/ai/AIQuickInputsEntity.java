/*
 * Four nullable texts for city recommendation, weather, food recommendation and trip; isEmpty
 * tells whether any of them has content.
 */
package com.telvono.travel.entity.ai;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AIQuickInputsEntity {
    @Nullable
    private final String cityrecommend;
    @Nullable
    private final String weather;
    @Nullable
    private final String foodecommend;
    @Nullable
    private final String trip;

    @Nullable
    public final String getCityrecommend() {
        return this.cityrecommend;
    }

    @Nullable
    public final String getWeather() {
        return this.weather;
    }

    @Nullable
    public final String getFoodecommend() {
        return this.foodecommend;
    }

    @Nullable
    public final String getTrip() {
        return this.trip;
    }

    /**
     * True only when each of the four is null or has length zero; whitespace counts as content, so
     * a weather value of " " makes this false.
     */
    public final boolean isEmpty() {
        return (this.cityrecommend == null || this.cityrecommend.length() == 0)
                && (this.weather == null || this.weather.length() == 0)
                && (this.foodecommend == null || this.foodecommend.length() == 0)
                && (this.trip == null || this.trip.length() == 0);
    }

    public AIQuickInputsEntity(@Nullable String cityrecommend, @Nullable String weather, @Nullable String foodecommend, @Nullable String trip) {
        this.cityrecommend = cityrecommend;
        this.weather = weather;
        this.foodecommend = foodecommend;
        this.trip = trip;
    }

    /**
     * Bits 1, 2, 4 and 8 of mask null cityrecommend, weather, foodecommend and trip in that order.
     */
    public AIQuickInputsEntity(String cityrecommend, String weather, String foodecommend, String trip, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : cityrecommend,
                (mask & 2) != 0 ? null : weather,
                (mask & 4) != 0 ? null : foodecommend,
                (mask & 8) != 0 ? null : trip);
    }

    /**
     * Mask 15 nulls all four, so a default instance reports isEmpty true.
     */
    public AIQuickInputsEntity() {
        this(null, null, null, null, 15, null);
    }
}

/*
 * Immutable description of a time zone as several nullable names plus an offset in seconds from
 * UTC; nothing here checks that the names and the offset agree.
 */
package com.telvono.travel.entity;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimeZoneInfo {
    @Nullable
    private final String name;
    @Nullable
    private final String displayName;
    @Nullable
    private final String standardName;
    /**
     * Boxed Integer, so a missing offset stays null instead of reading as zero; unboxing it
     * without a null check throws NullPointerException.
     */
    @Nullable
    private final Integer utcOffSetSeconds;
    @Nullable
    private final String iana;

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getDisplayName() {
        return this.displayName;
    }

    @Nullable
    public final String getStandardName() {
        return this.standardName;
    }

    @Nullable
    public final Integer getUtcOffSetSeconds() {
        return this.utcOffSetSeconds;
    }

    @Nullable
    public final String getIana() {
        return this.iana;
    }

    public TimeZoneInfo(@Nullable String name, @Nullable String displayName, @Nullable String standardName, @Nullable Integer utcOffSetSeconds, @Nullable String iana) {
        this.name = name;
        this.displayName = displayName;
        this.standardName = standardName;
        this.utcOffSetSeconds = utcOffSetSeconds;
        this.iana = iana;
    }

    /**
     * Bits 1 through 16 of mask map in order to name, displayName, standardName, utcOffSetSeconds
     * and iana; each set bit makes that field null.
     */
    public TimeZoneInfo(String name, String displayName, String standardName, Integer utcOffSetSeconds, String iana, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : name,
                (mask & 2) != 0 ? null : displayName,
                (mask & 4) != 0 ? null : standardName,
                (mask & 8) != 0 ? null : utcOffSetSeconds,
                (mask & 16) != 0 ? null : iana);
    }

    /**
     * Mask 31 sets all five bits, so every field, the offset included, is null.
     */
    public TimeZoneInfo() {
        this(null, null, null, null, null, 31, null);
    }
}

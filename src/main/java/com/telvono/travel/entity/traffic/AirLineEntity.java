/*
 * Immutable holder for a code and a name; the no-arg constructor goes through the masked
 * constructor with mask 3, which sets both bits so both fields become "".
 */
package com.telvono.travel.entity.traffic;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AirLineEntity {

    @NotNull
    private final String code;

    @NotNull
    private final String name;

    public AirLineEntity(@NotNull String code, @NotNull String name) {
        this.code = code;
        this.name = name;
    }

    // Uses the default for each argument whose bit is set in mask.
    public AirLineEntity(String code, String name, int mask, DefaultConstructorMarker marker) {
        // A clear bit passes its argument through unchanged, so that argument must then be
        // non-null to honour the @NotNull field.
        this((mask & 1) != 0 ? "" : code, (mask & 2) != 0 ? "" : name);
    }

    public AirLineEntity() {
        this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }
}

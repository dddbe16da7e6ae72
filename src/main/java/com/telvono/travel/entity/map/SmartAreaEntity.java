/*
 * Holds an area's code and name and whether it is domestic, with setters for all three.
 */
package com.telvono.travel.entity.map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SmartAreaEntity {
    private String code;
    private String name;
    private boolean isDomestic;

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isDomestic() {
        return this.isDomestic;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setDomestic(boolean isDomestic) {
        this.isDomestic = isDomestic;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public SmartAreaEntity(String code, String name, boolean isDomestic) {
        this.code = code;
        this.name = name;
        this.isDomestic = isDomestic;
    }

    public /* synthetic */ SmartAreaEntity(String code, String name, boolean isDomestic, int mask, DefaultConstructorMarker marker) {
        // Set bits in mask replace code and name with "" and isDomestic with true, not false.
        this((mask & 1) != 0 ? "" : code, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? true : isDomestic);
    }

    public SmartAreaEntity() {
        // Mask 7 sets all three bits, so the false passed here is discarded and a new entity is
        // domestic, with empty code and name.
        this(null, null, false, 7, null);
    }
}

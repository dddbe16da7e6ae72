/*
 * Immutable option with a name, tag, icon and outline icon, all set once through the constructor.
 * The no-arg constructor passes 15, which sets all four default bits, so each field becomes ""
 * instead of null.
 */
package com.telvono.travel.entity.travel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TravelMoodOptionEntity {
    private final String name;
    private final String tag;
    private final String icon;
    private final String outlineIcon;

    public TravelMoodOptionEntity(String name, String tag, String icon, String outlineIcon) {
        this.name = name;
        this.tag = tag;
        this.icon = icon;
        this.outlineIcon = outlineIcon;
    }

    /**
     * Bits 1, 2, 4 and 8 replace name, tag, icon and outlineIcon with "", and the marker is
     * ignored.
     */
    public TravelMoodOptionEntity(String name, String tag, String icon, String outlineIcon, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : name, (i & 2) != 0 ? "" : tag, (i & 4) != 0 ? "" : icon, (i & 8) != 0 ? "" : outlineIcon);
    }

    public final String getName() {
        return this.name;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getOutlineIcon() {
        return this.outlineIcon;
    }

    public TravelMoodOptionEntity() {
        this(null, null, null, null, 15, null);
    }
}

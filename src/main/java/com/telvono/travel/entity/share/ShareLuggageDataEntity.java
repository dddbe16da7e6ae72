/*
 * Holds a mutable title and luggage string for sharing.
 */
package com.telvono.travel.entity.share;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ShareLuggageDataEntity {
    private String title;
    private String luggage;

    public ShareLuggageDataEntity(String title, String luggage) {
        this.title = title;
        this.luggage = luggage;
    }

    public ShareLuggageDataEntity() {
        // Mask 3 defaults both fields, so a new instance has empty strings for title and luggage.
        this(null, null, 3, null);
    }

    public final String getLuggage() {
        return luggage;
    }

    public final String getTitle() {
        return title;
    }

    public final void setLuggage(String luggage) {
        this.luggage = luggage;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ShareLuggageDataEntity(String title, String luggage, int mask, DefaultConstructorMarker marker) {
        // Unlike BaseShareEntity, both defaults here are empty strings; for example, mask 2 keeps
        // the given title and empties luggage.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : luggage);
    }
}

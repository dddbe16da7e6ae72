package com.telvono.travel.entity.ai.newchat;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MessageQuickEntity {
    private final String text;

    /**
     * Mask 1 defaults the only argument, so text starts as "" rather than null.
     */
    public MessageQuickEntity() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    public MessageQuickEntity(String text) {
        this.text = text;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public MessageQuickEntity(String text, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : text);
    }

    public final String getText() {
        return this.text;
    }
}

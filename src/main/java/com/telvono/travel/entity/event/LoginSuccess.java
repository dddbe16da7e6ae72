/*
 * Immutable event carrying one isGuide flag.
 */
package com.telvono.travel.entity.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginSuccess{
    private final boolean isGuide;


    public LoginSuccess(boolean isGuide, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask forces isGuide to false. The no-argument constructor sets that bit, so it
        // yields false.
        this((mask & 1) != 0 ? false : isGuide);
    }

    public final boolean isGuide() {
        return this.isGuide;
    }

    public LoginSuccess(boolean isGuide) {
        this.isGuide = isGuide;
    }

    public LoginSuccess() {
        this(false, 1, null);
    }
}

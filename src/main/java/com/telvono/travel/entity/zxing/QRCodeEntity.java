/*
 * Wraps a single code string, and the no-argument constructor sets mask bit 1 so that code
 * defaults to "" rather than null.
 */
package com.telvono.travel.entity.zxing;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class QRCodeEntity {
    private final String code;

    public QRCodeEntity(String code, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : code);
    }

    public final String getCode() {
        return code;
    }

    public QRCodeEntity(String code) {
        this.code = code;
    }

    public QRCodeEntity() {
        this(null, 1, null);
    }
}

/*
 * Holds the business and parameter pair from the JSON sample below. Mask bit 1 defaults business
 * to "" and bit 2 defaults parameter to "". So the no-argument constructor, passing mask 3, leaves
 * both as empty strings instead of null.
 */
package com.telvono.travel.entity.zxing;

import kotlin.jvm.internal.DefaultConstructorMarker;

// QRCodeScanEntity
/*
{
	"business": "",
	"parameter": ""
}
 */
public final class QRCodeScanEntity {
    private final String business;
    private final String parameter;

    public QRCodeScanEntity(String business, String parameter, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : business, (mask & 2) != 0 ? "" : parameter);
    }

    public final String getBusiness() {
        return business;
    }

    public final String getParameter() {
        return parameter;
    }

    public QRCodeScanEntity(String business, String parameter) {
        this.business = business;
        this.parameter = parameter;
    }

    public QRCodeScanEntity() {
        this(null, null, 3, null);
    }
}

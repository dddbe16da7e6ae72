/*
 * Holds the planID and inviteName pair from the JSON sample below, and the two fields default
 * differently. Mask bit 1 turns planID into "", while bit 2 turns inviteName into null. So the
 * no-argument constructor, passing mask 3, yields planID "" and inviteName null.
 */
package com.telvono.travel.entity.zxing;

import kotlin.jvm.internal.DefaultConstructorMarker;

/*
{
	"planID": "",
	"inviteName": ""
}
 */
public final class QRCodeJsonEntity {
    private final String planID;
    private final String inviteName;

    public QRCodeJsonEntity(String planID, String inviteName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : planID, (mask & 2) != 0 ? null : inviteName);
    }

    public final String getInviteName() {
        return inviteName;
    }

    public final String getPlanID() {
        return planID;
    }

    public QRCodeJsonEntity(String planID, String inviteName) {
        this.planID = planID;
        this.inviteName = inviteName;
    }

    public QRCodeJsonEntity() {
        this(null, null, 3, null);
    }
}

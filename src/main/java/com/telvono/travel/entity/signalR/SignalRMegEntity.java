/*
 * Wraps one signal message: a user id, a business name string and a SignalData payload, all final.
 * Nothing here checks businessName against the BusinessName constants.
 */
package com.telvono.travel.entity.signalR;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SignalRMegEntity {
    private final String userId;
    private final String businessName;
    private final SignalData data;

    public SignalRMegEntity(String userId, String businessName, SignalData data) {
        this.userId = userId;
        this.businessName = businessName;
        this.data = data;
    }

    public SignalRMegEntity() {
        // Mask 7 sets all three bits: userId and businessName become "" and data becomes null, so
        // callers of getData must check for null.
        this(null, null, null, 7, null);
    }

    public final String getBusinessName() {
        return this.businessName;
    }

    public final SignalData getData() {
        return this.data;
    }

    public final String getUserId() {
        return this.userId;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SignalRMegEntity(String userId, String businessName, SignalData data, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : userId, (mask & 2) != 0 ? "" : businessName, (mask & 4) != 0 ? null : data);
    }
}

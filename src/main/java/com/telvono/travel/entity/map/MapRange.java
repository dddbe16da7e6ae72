/*
 * Holds a map area code tied to a user and a plan, under its own id. id and planId are fixed once
 * built, while code and userId can change.
 */
package com.telvono.travel.entity.map;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MapRange {
    /**
     * The four-argument constructor stores whatever id it receives, null included; only the
     * no-argument path generates one.
     */
    private final String id;
    private String code;
    private String userId;
    private final String planId;

    public /* synthetic */ MapRange(String id, String code, String userId, String planId, int mask, DefaultConstructorMarker marker) {
        // Bit 0 of mask replaces id with a fresh random UUID string, and bits 1 to 3 replace code,
        // userId and planId with "".
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : id, (mask & 2) != 0 ? "" : code, (mask & 4) != 0 ? "" : userId, (mask & 8) != 0 ? "" : planId);
    }

    public final String getCode() {
        return this.code;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPlanId() {
        return this.planId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public MapRange(String id, String code, String userId, String planId) {
        this.id = id;
        this.code = code;
        this.userId = userId;
        this.planId = planId;
    }

    public MapRange() {
        // Mask 15 sets all four bits, so each instance built this way gets a new UUID id and empty
        // code, userId and planId; planId then stays "" because it has no setter.
        this(null, null, null, null, 15, null);
    }
}

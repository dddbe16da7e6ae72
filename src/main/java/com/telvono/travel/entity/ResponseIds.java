/*
 * Immutable holder for four nullable identifier strings; no method here derives one from another
 * or checks them against each other.
 */
package com.telvono.travel.entity;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResponseIds {
    @Nullable
    private final String id;
    @Nullable
    private final String arrRecordId;
    @Nullable
    private final String depRecordId;
    @Nullable
    private final String recordId;

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getArrRecordId() {
        return this.arrRecordId;
    }

    @Nullable
    public final String getDepRecordId() {
        return this.depRecordId;
    }

    @Nullable
    public final String getRecordId() {
        return this.recordId;
    }

    public ResponseIds(@Nullable String id, @Nullable String arrRecordId, @Nullable String depRecordId, @Nullable String recordId) {
        this.id = id;
        this.arrRecordId = arrRecordId;
        this.depRecordId = depRecordId;
        this.recordId = recordId;
    }

    /**
     * Each set bit of i, from 1 for id up to 8 for recordId, replaces that argument with null; for
     * example i = 6 keeps id and recordId but nulls arrRecordId and depRecordId.
     */
    public ResponseIds(String id, String arrRecordId, String depRecordId, String recordId, int i, DefaultConstructorMarker constructormarker) {
        this((i & 1) != 0 ? null : id, (i & 2) != 0 ? null : arrRecordId, (i & 4) != 0 ? null : depRecordId,
                (i & 8) != 0 ? null : recordId);
    }

    /**
     * Mask 15 covers all four bits, so every id is null.
     */
    public ResponseIds() {
        this(null, null, null, null, 15, null);
    }
}

/*
 * Pairs a user id with an integer status, both fixed at construction. The no-argument constructor
 * passes mask 3, so a fresh instance has an empty user id and status 1000, not 0.
 */
package com.telvono.travel.entity.ai;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AiStatusEntity {

    private final int status;

    private final String userId;

    public AiStatusEntity() {
        this(null, 0, 3, null);
    }

    public AiStatusEntity(String userId, int status) {
        this.userId = userId;
        this.status = status;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getUserId() {
        return this.userId;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default.
    public AiStatusEntity(String userId, int status, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : userId, (mask & 2) != 0 ? 1000 : status);
    }
}

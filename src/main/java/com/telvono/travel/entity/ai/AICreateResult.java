/*
 * Immutable result holding a plan id, a list of location requests and a list of remark ids.
 */
package com.telvono.travel.entity.ai;

import com.telvono.travel.entity.lodging.LocationReq;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AICreateResult {
    @NotNull
    private final String planId;
    @NotNull
    private final List<LocationReq> locationsInfo;
    @NotNull
    private final List<String> remarksIds;

    @NotNull
    public final String getPlanId() {
        return this.planId;
    }

    @NotNull
    public final List<LocationReq> getLocationsInfo() {
        // Returns the stored list itself, not a copy, so changes made through it show up in this
        // object.
        return this.locationsInfo;
    }

    @NotNull
    public final List<String> getRemarksIds() {
        return this.remarksIds;
    }

    public AICreateResult(@NotNull String planId, @NotNull List<LocationReq> locationsInfo, @NotNull List<String> remarksIds) {
        this.planId = planId;
        this.locationsInfo = locationsInfo;
        this.remarksIds = remarksIds;
    }

    /**
     * A set bit gives an empty planId (bit 1) or a new ArrayList (bits 2 and 4), so default
     * instances never share a list.
     */
    public AICreateResult(String planId, List locationsInfo, List remarksIds, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : planId,
                (mask & 2) != 0 ? new ArrayList() : locationsInfo,
                (mask & 4) != 0 ? new ArrayList() : remarksIds);
    }

    /**
     * Mask 7 defaults all three fields.
     */
    public AICreateResult() {
        this(null, null, null, 7, null);
    }
}

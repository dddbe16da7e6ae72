/*
 * Names a plan and a detail within it and holds a list of LocationBaseInfoEntity values, each a
 * day, sort and count, all as mutable fields.
 */
package com.telvono.travel.entity.lodging;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CopyLocationEntity {
    private List<LocationBaseInfoEntity> copyInfos;
    private String detailId;
    private String planId;

    public CopyLocationEntity(String planId, String detailId, List<LocationBaseInfoEntity> copyInfos) {
        super();
        this.planId = planId;
        this.detailId = detailId;
        this.copyInfos = copyInfos;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CopyLocationEntity(String planId, String detailId, List<LocationBaseInfoEntity> copyInfos, int mask,
                              DefaultConstructorMarker marker) {
        // Mask 1 blanks planId, 2 blanks detailId and 4 sets copyInfos to null; for example mask 3
        // keeps only the given list.
        this((mask & 1) != 0 ? "" : planId,
                (mask & 2) != 0 ? "" : detailId,
                (mask & 4) != 0 ? null : copyInfos);
    }

    public CopyLocationEntity() {
        // Mask 7 flags all three arguments, giving "" for both ids and a null list; iterating
        // getCopyInfos() before setting it throws a NullPointerException.
        this(null, null, null, 7, null);
    }

    public final void setPlanId(String planId) {
        this.planId = planId;
    }

    public final String getPlanId() {
        return this.planId;
    }

    public final void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public final String getDetailId() {
        return this.detailId;
    }

    public final void setCopyInfos(List<LocationBaseInfoEntity> copyInfos) {
        this.copyInfos = copyInfos;
    }

    public final List<LocationBaseInfoEntity> getCopyInfos() {
        return this.copyInfos;
    }
}

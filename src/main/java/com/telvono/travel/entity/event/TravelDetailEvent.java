/*
 * Mutable event holding a detail list entity, an int fType and an isPre flag, each replaceable
 * through its setter after construction. Every constructor ends in the three-argument one, which
 * stores the values without checks.
 */
package com.telvono.travel.entity.event;

import com.telvono.travel.entity.travel.DetailListEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 游记详情数据变化
 */
public final class TravelDetailEvent{
    private DetailListEntity entity;
    private int fType;
    private boolean isPre;


    /**
     * @param isPre 是否是预备的数据
     */
    public TravelDetailEvent(DetailListEntity entity, int fType, boolean isPre) {
        this.entity = entity;
        this.fType = fType;
        this.isPre = isPre;
    }

    /** Not prepared data: isPre false. */
    public TravelDetailEvent(DetailListEntity entity, int fType) {
        this(entity, fType, false);
    }

    public TravelDetailEvent(DetailListEntity detailListEntity, int fType, boolean isPre, int mask, DefaultConstructorMarker marker) {
        // Bit 1 sets entity to null and bit 4 sets isPre to false. fType is always taken as
        // passed, since no bit covers it. For example, mask 5 yields a null entity, the given
        // fType and isPre false.
        this((mask & 1) != 0 ? (DetailListEntity) null : detailListEntity, fType, (mask & 4) != 0 ? false : isPre);
    }

    public final DetailListEntity getEntity() {
        return this.entity;
    }

    public final int getFType() {
        return this.fType;
    }

    public final boolean isPre() {
        return this.isPre;
    }

    public final void setEntity(DetailListEntity detailListEntity) {
        this.entity = detailListEntity;
    }

    public final void setFType(int fType) {
        this.fType = fType;
    }

    public final void setPre(boolean isPre) {
        this.isPre = isPre;
    }
}

/*
 * Immutable event carrying one isNotifyRadioGroup flag.
 */
package com.telvono.travel.entity.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 编辑后更新游记详情
 */
public final class UpdateDetailTripAlbum{
    private final boolean isNotifyRadioGroup;

    public UpdateDetailTripAlbum(boolean isNotifyRadioGroup, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask forces the flag to false.
        this((mask & 1) != 0 ? false : isNotifyRadioGroup);
    }

    public final boolean isNotifyRadioGroup() {
        return this.isNotifyRadioGroup;
    }

    /**
     * @param isNotifyRadioGroup 更新最新的
     */
    public UpdateDetailTripAlbum(boolean isNotifyRadioGroup) {
        this.isNotifyRadioGroup = isNotifyRadioGroup;
    }

    public UpdateDetailTripAlbum() {
        // Sets bit 1, so this constructor always produces false.
        this(false, 1, null);
    }
}

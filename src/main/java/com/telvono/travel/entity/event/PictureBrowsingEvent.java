/*
 * Immutable event carrying a list of image view infos and two flags, isChoose and isTrip.
 */
package com.telvono.travel.entity.event;

import com.telvono.travel.entity.ImageViewInfo;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 图片浏览事件
 */
public final class PictureBrowsingEvent{
    private final boolean isChoose;
    private final List<ImageViewInfo> list;
    private final boolean isTrip;

    /**
     * @param isChoose 是否为选中状态
     * @param isTrip 是否是旅记
     */
    public PictureBrowsingEvent(boolean isChoose, List<ImageViewInfo> list, boolean isTrip) {
        this.isChoose = isChoose;
        this.list = list;
        this.isTrip = isTrip;

    }

    public PictureBrowsingEvent(boolean isChoose, List list, boolean isTrip, int mask, DefaultConstructorMarker marker) {
        // Only bits 1 and 4 are read: bit 1 forces isChoose to false and bit 4 forces isTrip to
        // false. The list is passed through as given whatever bit 2 holds, so a null list stays
        // null; for example, mask 5 yields both flags false and the list unchanged.
        this((mask & 1) != 0 ? false : isChoose, list, (mask & 4) != 0 ? false : isTrip);
    }

    public final List<ImageViewInfo> getList() {
        return this.list;
    }

    public final boolean isChoose() {
        return this.isChoose;
    }

    public final boolean isTrip() {
        return this.isTrip;
    }

}

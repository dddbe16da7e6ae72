/*
 * Holds one coupon's key, name, title, two long countdown values and a show flag as a mutable
 * value with getters and setters and no logic of its own; VipConfigTotal keeps a list of them. A
 * bitmask constructor fills in defaults, and the no-argument constructor uses it so every field
 * starts at null, zero or false.
 */
package com.telvono.travel.entity.vip;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CouponEntity {
    private String key;
    private String name;
    private String title;
    private long countdown;
    private long countdownType;
    private boolean isShowCoupon;


    /**
     * Each set bit of i swaps the matching argument for its default, from bit 1 for key up to bit
     * 32 for isShowCoupon; for example i = 5 (bits 1 and 4) nulls key and title and keeps the
     * other four as passed. The marker argument is never read.
     */
    public CouponEntity(String key, String name, String title, long countdown,
            long countdownType, boolean isShowCoupon, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : key, (i & 2) != 0 ? null : name, (i & 4) != 0 ? null : title,
                (i & 8) != 0 ? 0 : countdown, (i & 16) != 0 ? 0 : countdownType, (i & 32) != 0 ? false : isShowCoupon);
    }

    public CouponEntity(String key, String name, String title, long countdown,
            long countdownType, boolean isShowCoupon) {
        super();
        this.key = key;
        this.name = name;
        this.title = title;
        this.countdown = countdown;
        this.countdownType = countdownType;
        this.isShowCoupon = isShowCoupon;
    }

    public CouponEntity() {
        // 63 sets all six low bits, so every field takes its default whatever the other arguments
        // are.
        this(null, null, null, 0L, 0L, false, 63, null);
    }

    public final long getCountdown() {
        return this.countdown;
    }

    public final long getCountdownType() {
        return this.countdownType;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isShowCoupon() {
        return this.isShowCoupon;
    }

    public final void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public final void setCountdownType(long countdownType) {
        this.countdownType = countdownType;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setShowCoupon(boolean isShowCoupon) {
        this.isShowCoupon = isShowCoupon;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

}

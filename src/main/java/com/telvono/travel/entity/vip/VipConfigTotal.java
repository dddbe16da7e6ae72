/*
 * Bundles one VipConfig, a list of CouponEntity, a list of CouponProProductCondition and a show
 * flag as a mutable holder with getters and setters. The no-argument constructor gives proProduct
 * a fully defaulted VipConfig, so getProProduct is non-null unless null is passed or set, while
 * both lists start null and the flag false.
 */
package com.telvono.travel.entity.vip;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VipConfigTotal {
    private VipConfig proProduct;
    private List<CouponEntity> coupons;

    private List<CouponProProductCondition> couponProProductCondition;
    private boolean isShowCoupon;

    /**
     * Bit 1 of i builds a new VipConfig with mask 131071, every field at its default; bits 2, 4
     * and 8 null coupons, null couponProProductCondition and clear the flag. Bit 4 is tested with
     * == 0, which keeps the argument when the bit is clear, the same outcome as the other bits.
     */
    public VipConfigTotal(VipConfig proProduct, List coupons, List couponProProductCondition, boolean isShowCoupon, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(
                (i & 1) != 0 ? new VipConfig(
                        null, 0, null, null,
                        0, 0, 0.0d, 0.0d, 0.0d, null,
                        null, null, null, null, 0, 0, null, 131071, null) : proProduct,
                (i & 2) != 0 ? null : coupons,
                (i & 4) == 0 ? couponProProductCondition : null,
                (i & 8) != 0 ? false : isShowCoupon
        );
    }

    public VipConfigTotal(VipConfig proProduct, List<CouponEntity> coupons, List<CouponProProductCondition> couponProProductCondition, boolean isShowCoupon) {
        super();
        this.proProduct = proProduct;
        this.coupons = coupons;
        this.couponProProductCondition = couponProProductCondition;
        this.isShowCoupon = isShowCoupon;
    }

    public VipConfigTotal() {
        // 15 sets all four bits, so the null proProduct argument is replaced by a new defaulted
        // VipConfig.
        this(null, null, null, false, 15, null);
    }

    public final List<CouponProProductCondition> getCouponProProductCondition() {
        return this.couponProProductCondition;
    }

    public final List<CouponEntity> getCoupons() {
        return this.coupons;
    }

    public final VipConfig getProProduct() {
        return this.proProduct;
    }

    public final boolean isShowCoupon() {
        return this.isShowCoupon;
    }

    public final void setCouponProProductCondition(List<CouponProProductCondition> couponProProductCondition) {
        this.couponProProductCondition = couponProProductCondition;
    }

    public final void setCoupons(List<CouponEntity> coupons) {
        this.coupons = coupons;
    }

    public final void setProProduct(VipConfig vipConfig) {
        this.proProduct = vipConfig;
    }

    public final void setShowCoupon(boolean isShowCoupon) {
        this.isShowCoupon = isShowCoupon;
    }
}

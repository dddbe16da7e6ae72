/*
 * Pairs a map of String keys to Boolean flags with one VipConfig as a mutable holder with getters
 * and setters; VipConfigTotal keeps a list of these, and the no-argument constructor leaves both
 * fields null.
 */
package com.telvono.travel.entity.vip;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CouponProProductCondition {
    private Map<String, Boolean> coupons;
    private VipConfig proProduct;

    /**
     * Bit 1 of i nulls coupons and bit 2 nulls proProduct, so the mask 3 from the no-argument
     * constructor nulls both.
     */
    public CouponProProductCondition(Map coupons, VipConfig proProduct, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : coupons, (i & 2) != 0 ? null : proProduct);
    }

    public CouponProProductCondition(Map<String, Boolean> coupons, VipConfig proProduct) {
        super();
        this.coupons = coupons;
        this.proProduct = proProduct;
    }

    public CouponProProductCondition() {
        this(null, null, 3, null);
    }

    public final Map<String, Boolean> getCoupons() {
        return this.coupons;
    }

    public final VipConfig getProProduct() {
        return this.proProduct;
    }

    public final void setCoupons(Map<String, Boolean> coupons) {
        this.coupons = coupons;
    }

    public final void setProProduct(VipConfig vipConfig) {
        this.proProduct = vipConfig;
    }
}

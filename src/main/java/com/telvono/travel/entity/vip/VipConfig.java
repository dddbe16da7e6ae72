/*
 * Describes one plan as a mutable holder: SKU, type, name, unit, days, first-order free days,
 * three prices, display texts, payment method codes, a default method, a countdown and a map of
 * coupon check flags, with getters and setters and no checks. VipConfigTotal and
 * CouponProProductCondition each hold one. A bitmask constructor supplies defaults, and unlike the
 * null default of the other reference fields, payMethods and isCheckCoupon default to a fresh
 * empty ArrayList and LinkedHashMap.
 */
package com.telvono.travel.entity.vip;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VipConfig {
    /**
     * SKU
     */
    private String sku;
    private int type;
    /**
     * 套餐名字，Title
     */
    private String name;
    private String unit;
    /**
     * 包含的天数
     */
    private int days;
    /**
     * 首单免费天数
     */
    private int firstPayFreeDay;
    /**
     * 签约首月价格
     */
    private double firstSignPrice;
    /**
     * 当前价
     */
    private double price;
    /**
     * 原价
     */
    private double originalPrice;
    /**
     * 角标
     */
    private String subscript;
    /**
     * 标签
     */
    private String tag;
    /**
     * 描述
     */
    private String description;
    /**
     * 支付文案
     */
    private String payBtnText;
    /**
     * 可选的付款方式
     */
    private List<Integer> payMethods;
    /**
     * 套餐默认的PayMethod
     */
    private int defaultPayMethod;
    private long countdown;
    /**
     * 优惠券选中状态
     */
    private Map<String, Boolean> isCheckCoupon;


    /**
     * Each of the 17 bits of i, from 1 for sku up to 65536 for isCheckCoupon, swaps its argument
     * for a default: null for strings, 0 for numbers, a new ArrayList for payMethods (bit 8192)
     * and a new LinkedHashMap for isCheckCoupon (bit 65536). For example i = 8192 keeps everything
     * passed but gives payMethods a new empty list even if a list was passed. Bit 256 is tested
     * with == 0, which keeps originalPrice when the bit is clear and gives 0 when set, the same
     * outcome as the other bits.
     */
    public VipConfig(String sku, int type, String name, String unit, int days, int firstPayFreeDay, double firstSignPrice, double price, double originalPrice, String subscript, String tag, String description, String payBtnText, List payMethods, int defaultPayMethod, long countdown, Map isCheckCoupon, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(
                (i & 1) != 0 ? null : sku,
                (i & 2) != 0 ? 0 : type,
                (i & 4) != 0 ? null : name,
                (i & 8) != 0 ? null : unit,
                (i & 16) != 0 ? 0 : days,
                (i & 32) != 0 ? 0 : firstPayFreeDay,
                (i & 64) != 0 ? 0 : firstSignPrice,
                (i & 128) != 0 ? 0 : price,
                (i & 256) == 0 ? originalPrice : 0,
                (i & 512) != 0 ? null : subscript,
                (i & 1024) != 0 ? null : tag,
                (i & 2048) != 0 ? null : description,
                (i & 4096) != 0 ? null : payBtnText,
                (i & 8192) != 0 ? new ArrayList<Integer>() : payMethods,
                (i & 16384) != 0 ? 0 : defaultPayMethod,
                (i & 32768) != 0 ? 0 : countdown,
                (i & 65536) != 0 ? new LinkedHashMap() : isCheckCoupon
        );
    }

    /**
     * References are stored as given, so the caller's payMethods list and isCheckCoupon map are
     * shared with this object and a null stays null.
     */
    public VipConfig(String sku, int type, String name, String unit, int days, int firstPayFreeDay, double firstSignPrice, double price, double originalPrice, String subscript, String tag, String description, String payBtnText, List<Integer> payMethods, int defaultPayMethod, long countdown, Map<String, Boolean> isCheckCoupon) {
        super();
        this.sku = sku;
        this.type = type;
        this.name = name;
        this.unit = unit;
        this.days = days;
        this.firstPayFreeDay = firstPayFreeDay;
        this.firstSignPrice = firstSignPrice;
        this.price = price;
        this.originalPrice = originalPrice;
        this.subscript = subscript;
        this.tag = tag;
        this.description = description;
        this.payBtnText = payBtnText;
        this.payMethods = payMethods;
        this.defaultPayMethod = defaultPayMethod;
        this.countdown = countdown;
        this.isCheckCoupon = isCheckCoupon;
    }

    public VipConfig() {
        // 131071 is 2^17 - 1, all 17 bits set, so every field takes its default and both
        // collections start empty rather than null.
        this(null, 0, null, null, 0, 0, 0, 0, 0, null, null, null, null, null, 0, 0, null, 131071, null);
    }

    public final long getCountdown() {
        return this.countdown;
    }

    public final int getDays() {
        return this.days;
    }

    public final int getDefaultPayMethod() {
        return this.defaultPayMethod;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getFirstPayFreeDay() {
        return this.firstPayFreeDay;
    }

    public final double getFirstSignPrice() {
        return this.firstSignPrice;
    }

    public final String getName() {
        return this.name;
    }

    public final double getOriginalPrice() {
        return this.originalPrice;
    }

    public final String getPayBtnText() {
        return this.payBtnText;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this config.
     */
    public final List<Integer> getPayMethods() {
        return this.payMethods;
    }

    public final double getPrice() {
        return this.price;
    }

    public final String getSku() {
        return this.sku;
    }

    public final String getSubscript() {
        return this.subscript;
    }

    public final String getTag() {
        return this.tag;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUnit() {
        return this.unit;
    }

    /**
     * Named like a boolean getter but returns the whole map; after the no-argument constructor it
     * is an empty LinkedHashMap, while the full constructor or setCheckCoupon can leave it null.
     */
    public final Map<String, Boolean> isCheckCoupon() {
        return this.isCheckCoupon;
    }

    public final void setCheckCoupon(Map<String, Boolean> isCheckCoupon) {
        this.isCheckCoupon = isCheckCoupon;
    }

    public final void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public final void setDays(int days) {
        this.days = days;
    }

    public final void setDefaultPayMethod(int defaultPayMethod) {
        this.defaultPayMethod = defaultPayMethod;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setFirstPayFreeDay(int firstPayFreeDay) {
        this.firstPayFreeDay = firstPayFreeDay;
    }

    public final void setFirstSignPrice(double firstSignPrice) {
        this.firstSignPrice = firstSignPrice;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public final void setPayBtnText(String payBtnText) {
        this.payBtnText = payBtnText;
    }

    /**
     * Replaces the list wholesale; passing null gives up the empty-list default.
     */
    public final void setPayMethods(List<Integer> payMethods) {
        this.payMethods = payMethods;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setSku(String sku) {
        this.sku = sku;
    }

    public final void setSubscript(String subscript) {
        this.subscript = subscript;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setUnit(String unit) {
        this.unit = unit;
    }

}

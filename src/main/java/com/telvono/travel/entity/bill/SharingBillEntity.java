/*
 * Holds one user's share of a bill within a plan: four string ids, a required amount, and three
 * optional fields for currency and a second amount. Gson can read each of those three under either
 * a lower- or upper-case leading name. Callers either pass every value to the full constructor, or
 * use the no-arg one and then change fields through the setters. The no-arg constructor fills in a
 * random id and blanks, and SharingBillMemberEntity builds on that path.
 */
package com.telvono.travel.entity.bill;

import java.util.UUID;

public class SharingBillEntity {

    /**
     * Both constructors set this; the no-arg one uses a random UUID string, so two default-built
     * instances get different ids.
     */
    @org.jetbrains.annotations.NotNull()
    private java.lang.String id;
    @org.jetbrains.annotations.NotNull()
    private java.lang.String userId;
    @org.jetbrains.annotations.NotNull()
    private java.lang.String billId;
    @org.jetbrains.annotations.NotNull()
    private java.lang.String planId;
    /**
     * A primitive, so it cannot be null and reads 0.0 when unset; realMoney below is boxed
     * instead, so that null can stand apart from zero.
     */
    private double money;
    /**
     * Gson writes this as "currency" but also accepts "Currency" when reading; realCurrency and
     * realMoney pair their names the same way, while the fields above use only their own names.
     */
    @com.google.gson.annotations.SerializedName(value = "currency", alternate = {"Currency"})
    @org.jetbrains.annotations.Nullable()
    private java.lang.String currency;
    @com.google.gson.annotations.SerializedName(value = "realCurrency", alternate = {"RealCurrency"})
    @org.jetbrains.annotations.Nullable()
    private java.lang.String realCurrency;
    @com.google.gson.annotations.SerializedName(value = "realMoney", alternate = {"RealMoney"})
    @org.jetbrains.annotations.Nullable()
    private java.lang.Double realMoney;

    public SharingBillEntity(@org.jetbrains.annotations.NotNull()
    java.lang.String id, @org.jetbrains.annotations.NotNull()
    java.lang.String userId, @org.jetbrains.annotations.NotNull()
    java.lang.String billId, @org.jetbrains.annotations.NotNull()
    java.lang.String planId, double money, @org.jetbrains.annotations.Nullable()
    java.lang.String currency, @org.jetbrains.annotations.Nullable()
    java.lang.String realCurrency, @org.jetbrains.annotations.Nullable()
    java.lang.Double realMoney) {
        super();
        this.id = id;
        this.userId = userId;
        this.billId = billId;
        this.planId = planId;
        this.money = money;
        this.currency = currency;
        this.realCurrency = realCurrency;
        this.realMoney = realMoney;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getId() {
        return id;
    }

    public final void setId(@org.jetbrains.annotations.NotNull()
    java.lang.String id) {
        this.id = id;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getUserId() {
        return userId;
    }

    public final void setUserId(@org.jetbrains.annotations.NotNull()
    java.lang.String userId) {
        this.userId = userId;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getBillId() {
        return billId;
    }

    public final void setBillId(@org.jetbrains.annotations.NotNull()
    java.lang.String billId) {
        this.billId = billId;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getPlanId() {
        return planId;
    }

    public final void setPlanId(@org.jetbrains.annotations.NotNull()
    java.lang.String planId) {
        this.planId = planId;
    }

    public final double getMoney() {
        return money;
    }

    public final void setMoney(double money) {
        this.money = money;
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getCurrency() {
        return currency;
    }

    public final void setCurrency(@org.jetbrains.annotations.Nullable()
    java.lang.String currency) {
        this.currency = currency;
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getRealCurrency() {
        return realCurrency;
    }

    public final void setRealCurrency(@org.jetbrains.annotations.Nullable()
    java.lang.String realCurrency) {
        this.realCurrency = realCurrency;
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.Double getRealMoney() {
        return realMoney;
    }

    public final void setRealMoney(@org.jetbrains.annotations.Nullable()
    java.lang.Double realMoney) {
        this.realMoney = realMoney;
    }

    /**
     * Leaves the three nullable fields null and the three other id strings empty, so only id is
     * meaningful after this call. Gson uses a no-arg constructor like this when one exists, so
     * JSON that omits a field keeps these defaults.
     */
    public SharingBillEntity() {
        this(UUID.randomUUID().toString(), "", "", "", 0.0, null, null, null);
    }
}

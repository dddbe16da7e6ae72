/*
 * Carries a payer, the amount paid and a list of SharesReq entries in one mutable object, set
 * through the constructor or the setters.
 */
package com.telvono.travel.entity.bill;

public final class SharingBillReq {
    @org.jetbrains.annotations.Nullable()
    private java.lang.String payer;
    /**
     * Primitive, so an unset amount reads 0.0 rather than null.
     */
    private double payAmount;
    @org.jetbrains.annotations.Nullable()
    private java.util.List<com.telvono.travel.entity.bill.SharesReq> shares;

    public SharingBillReq(@org.jetbrains.annotations.Nullable()
    java.lang.String payer, double payAmount, @org.jetbrains.annotations.Nullable()
    java.util.List<com.telvono.travel.entity.bill.SharesReq> shares) {
        super();
        this.payer = payer;
        this.payAmount = payAmount;
        this.shares = shares;
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getPayer() {
        return payer;
    }

    public final void setPayer(@org.jetbrains.annotations.Nullable()
    java.lang.String payer) {
        this.payer = payer;
    }

    public final double getPayAmount() {
        return payAmount;
    }

    public final void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    @org.jetbrains.annotations.Nullable()
    public final java.util.List<com.telvono.travel.entity.bill.SharesReq> getShares() {
        return shares;
    }

    public final void setShares(@org.jetbrains.annotations.Nullable()
    java.util.List<com.telvono.travel.entity.bill.SharesReq> shares) {
        this.shares = shares;
    }

    public SharingBillReq() {
        this(null, 0.0, null);
    }
}

/*
 * Groups a user's settlement: a user id, an amount, and the list of TotalWindUpItemResp lines
 * behind it.
 */
package com.telvono.travel.entity.bill;

public final class TotalWindUpResp {
    /**
     * Marked non-null, so the no-arg constructor uses an empty string instead of null.
     */
    @org.jetbrains.annotations.NotNull()
    private java.lang.String userId;
    private double amount;
    /**
     * Unlike userId this may be null, and the no-arg constructor leaves it null, so a result with
     * no lines may carry null instead of an empty list.
     */
    @org.jetbrains.annotations.Nullable()
    private java.util.List<com.telvono.travel.entity.bill.TotalWindUpItemResp> sharingResultDetails;

    public TotalWindUpResp(@org.jetbrains.annotations.NotNull()
    java.lang.String userId, double amount, @org.jetbrains.annotations.Nullable()
    java.util.List<com.telvono.travel.entity.bill.TotalWindUpItemResp> sharingResultDetails) {
        super();
        this.userId = userId;
        this.amount = amount;
        this.sharingResultDetails = sharingResultDetails;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getUserId() {
        return userId;
    }

    public final void setUserId(@org.jetbrains.annotations.NotNull()
    java.lang.String userId) {
        this.userId = userId;
    }

    public final double getAmount() {
        return amount;
    }

    /**
     * The amount is not recomputed from sharingResultDetails; setting either one leaves the other
     * unchanged, so callers must keep them in step.
     */
    public final void setAmount(double amount) {
        this.amount = amount;
    }

    @org.jetbrains.annotations.Nullable()
    public final java.util.List<com.telvono.travel.entity.bill.TotalWindUpItemResp> getSharingResultDetails() {
        return sharingResultDetails;
    }

    public final void setSharingResultDetails(@org.jetbrains.annotations.Nullable()
    java.util.List<com.telvono.travel.entity.bill.TotalWindUpItemResp> sharingResultDetails) {
        this.sharingResultDetails = sharingResultDetails;
    }

    public TotalWindUpResp() {
        this("", 0.0, null);
    }
}

/*
 * Describes one settlement line: an amount going from one party to another, each party held as a
 * nullable string.
 */
package com.telvono.travel.entity.bill;

public final class TotalWindUpItemResp {
    @org.jetbrains.annotations.Nullable()
    private java.lang.String from;
    @org.jetbrains.annotations.Nullable()
    private java.lang.String to;
    private double amount;

    public TotalWindUpItemResp(@org.jetbrains.annotations.Nullable()
    java.lang.String from, @org.jetbrains.annotations.Nullable()
    java.lang.String to, double amount) {
        super();
        this.from = from;
        this.to = to;
        this.amount = amount;
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getFrom() {
        return from;
    }

    public final void setFrom(@org.jetbrains.annotations.Nullable()
    java.lang.String from) {
        this.from = from;
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getTo() {
        return to;
    }

    public final void setTo(@org.jetbrains.annotations.Nullable()
    java.lang.String to) {
        this.to = to;
    }

    public final double getAmount() {
        return amount;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * Leaves from and to null and amount 0.0, so a line built this way and never filled names no
     * parties; code reading it should check both ends for null.
     */
    public TotalWindUpItemResp() {
        this(null, null, 0.0);
    }
}

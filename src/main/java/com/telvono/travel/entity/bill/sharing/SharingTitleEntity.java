/*
 * Describes a header row for one user in the sharing view: the user's id, avatar and name with
 * three amounts. The identity fields are final while the amounts have setters, so one instance can
 * be kept and its totals updated in place. getLevel reports 1, against 2 for SharingUserEntity,
 * which lets the two row kinds be told apart through their shared BaseLevelItem type.
 */
package com.telvono.travel.entity.bill.sharing;

import unnamed.BaseLevelItem;

public final class SharingTitleEntity extends BaseLevelItem {
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String userId;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String avatar;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String name;
    /**
     * No relation among totalMoney, payMoney and consumeMoney is computed or checked here; each is
     * set independently.
     */
    private double totalMoney;
    private double payMoney;
    private double consumeMoney;

    public SharingTitleEntity(@org.jetbrains.annotations.NotNull()
    java.lang.String userId, @org.jetbrains.annotations.NotNull()
    java.lang.String avatar, @org.jetbrains.annotations.NotNull()
    java.lang.String name, double totalMoney, double payMoney, double consumeMoney) {
        super();
        this.userId = userId;
        this.avatar = avatar;
        this.name = name;
        this.totalMoney = totalMoney;
        this.payMoney = payMoney;
        this.consumeMoney = consumeMoney;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getUserId() {
        return userId;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getAvatar() {
        return avatar;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getName() {
        return name;
    }

    public final double getTotalMoney() {
        return totalMoney;
    }

    public final void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public final double getPayMoney() {
        return payMoney;
    }

    public final void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public final double getConsumeMoney() {
        return consumeMoney;
    }

    public final void setConsumeMoney(double consumeMoney) {
        this.consumeMoney = consumeMoney;
    }

    /**
     * Fixed at 1 for every title row, while SharingUserEntity returns 2.
     */
    @java.lang.Override()
    public int getLevel() {
        return 1;
    }

    public SharingTitleEntity() {
        this("", "", "", 0.0, 0.0, 0.0);
    }
}

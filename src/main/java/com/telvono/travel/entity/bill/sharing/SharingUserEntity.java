/*
 * Describes one transfer row between two users: a from side and a to side, each with id, avatar
 * and name, plus the amount. All six identity strings are final, and only money can change after
 * construction. It shares the BaseLevelItem type with SharingTitleEntity and reports level 2 where
 * the title reports 1.
 */
package com.telvono.travel.entity.bill.sharing;

import unnamed.BaseLevelItem;

public final class SharingUserEntity extends BaseLevelItem {
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String fromUserId;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String fromAvatar;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String fromName;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String toUserId;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String toAvatar;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String toName;
    /**
     * The only mutable field, so an existing row can have its amount adjusted without rebuilding
     * it; nothing here checks its sign.
     */
    private double money;

    public SharingUserEntity(@org.jetbrains.annotations.NotNull()
    java.lang.String fromUserId, @org.jetbrains.annotations.NotNull()
    java.lang.String fromAvatar, @org.jetbrains.annotations.NotNull()
    java.lang.String fromName, @org.jetbrains.annotations.NotNull()
    java.lang.String toUserId, @org.jetbrains.annotations.NotNull()
    java.lang.String toAvatar, @org.jetbrains.annotations.NotNull()
    java.lang.String toName, double money) {
        super();
        this.fromUserId = fromUserId;
        this.fromAvatar = fromAvatar;
        this.fromName = fromName;
        this.toUserId = toUserId;
        this.toAvatar = toAvatar;
        this.toName = toName;
        this.money = money;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getFromUserId() {
        return fromUserId;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getFromAvatar() {
        return fromAvatar;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getFromName() {
        return fromName;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getToUserId() {
        return toUserId;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getToAvatar() {
        return toAvatar;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getToName() {
        return toName;
    }

    public final double getMoney() {
        return money;
    }

    public final void setMoney(double money) {
        this.money = money;
    }

    /**
     * Constant 2 for every instance, one more than SharingTitleEntity.
     */
    @java.lang.Override()
    public int getLevel() {
        return 2;
    }

    /**
     * Sets all six strings to empty rather than null, in line with their non-null markings, and
     * money to 0.0.
     */
    public SharingUserEntity() {
        this("", "", "", "", "", "", 0.0);
    }
}

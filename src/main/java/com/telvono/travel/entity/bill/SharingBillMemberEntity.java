/*
 * Extends the shared-bill record with display data for one member: a nickname, an avatar and an
 * int status, all fixed at construction.
 */
package com.telvono.travel.entity.bill;

public final class SharingBillMemberEntity extends com.telvono.travel.entity.bill.SharingBillEntity {
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String nickName;
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String avatar;
    private final int status;

    public SharingBillMemberEntity(@org.jetbrains.annotations.Nullable()
    java.lang.String nickName, @org.jetbrains.annotations.Nullable()
    java.lang.String avatar, int status) {
        // Runs the parent's no-arg constructor, so each member starts with a fresh random id and
        // empty user, bill and plan ids that must then be set through the inherited setters.
        super();
        this.nickName = nickName;
        this.avatar = avatar;
        this.status = status;
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getNickName() {
        return nickName;
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getAvatar() {
        return avatar;
    }

    public final int getStatus() {
        return status;
    }

    public SharingBillMemberEntity() {
        this(null, null, 0);
    }
}

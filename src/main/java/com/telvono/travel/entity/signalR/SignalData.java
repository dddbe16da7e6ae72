/*
 * Carries a signal payload: user, plan and operator ids, avatar, nickname, status, operability
 * type and an optional budget amount. All fields are final, so an instance is fixed once built.
 * toPlanMember copies the member-related fields into a PlanMemberEntity.
 */
package com.telvono.travel.entity.signalR;

import com.telvono.travel.entity.user.PlanMemberEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SignalData {
    private final String userId;
    private final String planId;
    private final String operatorUserId;
    private final String avatar;
    private final String nickName;
    private final int status;
    private final int operabilityType;
    /**
     * Boxed Double so it can be null, unlike the int fields, which default to 0.
     */
    private final Double budgetAmount;

    public SignalData(String userId, String planId, String operatorUserId, String avatar, String nickName, int status, int operabilityType, Double budgetAmount) {
        this.userId = userId;
        this.planId = planId;
        this.operatorUserId = operatorUserId;
        this.avatar = avatar;
        this.nickName = nickName;
        this.status = status;
        this.operabilityType = operabilityType;
        this.budgetAmount = budgetAmount;
    }

    public SignalData() {
        // Mask 255 has all eight low bits set, so every argument is replaced: the five strings
        // become "", status and operabilityType 0, and budgetAmount null.
        this(null, null, null, null, null, 0, 0, null, 255, null);
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final Double getBudgetAmount() {
        return this.budgetAmount;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final int getOperabilityType() {
        return this.operabilityType;
    }

    public final String getOperatorUserId() {
        return this.operatorUserId;
    }

    public final String getPlanId() {
        return this.planId;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final PlanMemberEntity toPlanMember() {
        // operatorUserId and budgetAmount are not carried over; the trailing 0.0, 64 and null are
        // passed to PlanMemberEntity's constructor as they stand.
        return new PlanMemberEntity(this.planId, this.userId, this.nickName, this.avatar, this.operabilityType, this.status, 0.0, 64, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SignalData(String userId, String planId, String operatorUserId, String avatar, String nickName, int status, int operabilityType, Double budgetAmount, int mask, DefaultConstructorMarker marker) {
        // Bits 1 to 16 cover the five strings in order, 32 and 64 the two ints, and 128
        // budgetAmount; for example, mask 4 empties only operatorUserId.
        this((mask & 1) != 0 ? "" : userId, (mask & 2) != 0 ? "" : planId, (mask & 4) != 0 ? "" : operatorUserId, (mask & 8) != 0 ? "" : avatar, (mask & 16) != 0 ? "" : nickName, (mask & 32) != 0 ? 0 : status, (mask & 64) != 0 ? 0 : operabilityType, (mask & 128) != 0 ? null : budgetAmount);
    }
}

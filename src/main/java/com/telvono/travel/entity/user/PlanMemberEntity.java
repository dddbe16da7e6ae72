/*
 * Describes one member of a plan: plan and user ids, nickname, avatar, operability type, status
 * and amount. It also holds a checked flag and nullable Long createTime and chatBanUntil values,
 * which only their setters set. The four string fields are checked non-null in the constructor.
 * planId is the only one of them that can change, and setPlanId keeps it non-null.
 */
package com.telvono.travel.entity.user;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlanMemberEntity {

	private String planId;
	private final String userId;
	private final String nickName;
	private final String avatar;
	private final int operabilityType;
	private final int status;
	private final double amount;

	/**
	 * Starts false; no constructor sets it.
	 */
	private boolean isChecked;

	/**
	 * Both start null and stay so until their setters are called.
	 */
	private Long createTime;
	private Long chatBanUntil;

	public PlanMemberEntity(String planId, String userId, String nickName, String avatar, int operabilityType, int status, double amount) {
		// Throws NullPointerException for a null string argument before any field is set.
		planId.getClass();
		userId.getClass();
		nickName.getClass();
		avatar.getClass();
		this.planId = planId;
		this.userId = userId;
		this.nickName = nickName;
		this.avatar = avatar;
		this.operabilityType = operabilityType;
		this.status = status;
		this.amount = amount;
	}

	public PlanMemberEntity() {
		// Mask 127 sets all seven bits: the strings become empty, and the numbers become zero.
		this(null, null, null, null, 0, 0, 0.0d, 127, null);
	}

	public final double getAmount() {
		return this.amount;
	}

	public final String getAvatar() {
		return this.avatar;
	}

	public final Long getChatBanUntil() {
		return this.chatBanUntil;
	}

	public final Long getCreateTime() {
		return this.createTime;
	}

	public final String getNickName() {
		return this.nickName;
	}

	public final int getOperabilityType() {
		return this.operabilityType;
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

	public final boolean isChecked() {
		return this.isChecked;
	}

	public final void setChatBanUntil(Long chatBanUntil) {
		this.chatBanUntil = chatBanUntil;
	}

	public final void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public final void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public final void setPlanId(String planId) {
		// Throws NullPointerException on null, keeping planId non-null.
		planId.getClass();
		this.planId = planId;
	}

	// Each set bit in mask replaces the matching argument with its default
	public PlanMemberEntity(String planId, String userId, String nickName, String avatar, int operabilityType, int status, double amount, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? "" : planId, (mask & 2) != 0 ? "" : userId, (mask & 4) != 0 ? "" : nickName, (mask & 8) != 0 ? "" : avatar, (mask & 16) != 0 ? 0 : operabilityType, (mask & 32) != 0 ? 0 : status, (mask & 64) != 0 ? 0.0d : amount);
	}
}

/*
 * Holds two counters read from JSON; Gson maps unReadMessageNum to messageNum and allLikeNum to
 * praiseNum.
 */
package com.telvono.travel.entity.user;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MineInfoEntity {

	@SerializedName(value = "unReadMessageNum")
	private final int messageNum;

	@SerializedName(value = "allLikeNum")
	private final int praiseNum;

	public MineInfoEntity(int messageNum, int praiseNum) {
		this.messageNum = messageNum;
		this.praiseNum = praiseNum;
	}

	public MineInfoEntity() {
		// Mask 3 sets both bits, so both counts default to 0.
		this(0, 0, 3, null);
	}

	public final int getMessageNum() {
		return this.messageNum;
	}

	public final int getPraiseNum() {
		return this.praiseNum;
	}

	// Each set bit in mask replaces the matching argument with its default
	public MineInfoEntity(int messageNum, int praiseNum, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? 0 : messageNum, (mask & 2) != 0 ? 0 : praiseNum);
	}
}

/*
 * Holds three grid span values; by default spanCount is 6, and halfSpan and thirdSpan are 6/2 = 3
 * and 6/3 = 2.
 */
package com.telvono.travel.entity.user;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MineSpanCount {

	private final int spanCount;
	private final int halfSpan;
	private final int thirdSpan;

	public MineSpanCount(int spanCount, int halfSpan, int thirdSpan) {
		this.spanCount = spanCount;
		this.halfSpan = halfSpan;
		this.thirdSpan = thirdSpan;
	}

	public MineSpanCount() {
		// Mask 7 discards the zeros passed here, giving 6, 3 and 2.
		this(0, 0, 0, 7, null);
	}

	public final int getHalfSpan() {
		return this.halfSpan;
	}

	public final int getSpanCount() {
		return this.spanCount;
	}

	public final int getThirdSpan() {
		return this.thirdSpan;
	}

	// Each set bit in mask replaces the matching argument with its default
	public MineSpanCount(int spanCount, int halfSpan, int thirdSpan, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? 6 : spanCount, (mask & 2) != 0 ? 3 : halfSpan, (mask & 4) != 0 ? 2 : thirdSpan);
	}
}

/*
 * Describes one membership right for display: a key, three image ints, a title, a hint, two limit
 * texts and a sort value. Only imageDialog can change after construction. Title and hint must be
 * non-null, and the mask constructor turns them into empty strings when their bits are set.
 */
package com.telvono.travel.entity.user;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MembershipRightsEntity {

	private final int key;
	private final int image;
	private final int perViewImage;

	private int imageDialog;

	private final String title;
	private final CharSequence hint;
	private final CharSequence normalLimit;
	private final CharSequence proLimit;
	private final int sort;

	public MembershipRightsEntity(int key, int image, int perViewImage, int imageDialog, String title, CharSequence hint, CharSequence normalLimit, CharSequence proLimit, int sort) {
		// Throws NullPointerException when title or hint is null; normalLimit and proLimit may be
		// null.
		title.getClass();
		hint.getClass();
		this.key = key;
		this.image = image;
		this.perViewImage = perViewImage;
		this.imageDialog = imageDialog;
		this.title = title;
		this.hint = hint;
		this.normalLimit = normalLimit;
		this.proLimit = proLimit;
		this.sort = sort;
	}

	public MembershipRightsEntity() {
		// Mask 511 sets all nine bits, so the null title and hint are replaced by empty strings
		// before the checks run.
		this(0, 0, 0, 0, null, null, null, null, 0, 511, null);
	}

	public final CharSequence getHint() {
		return this.hint;
	}

	public final int getImage() {
		return this.image;
	}

	public final int getImageDialog() {
		return this.imageDialog;
	}

	public final int getKey() {
		return this.key;
	}

	public final CharSequence getNormalLimit() {
		return this.normalLimit;
	}

	public final int getPerViewImage() {
		return this.perViewImage;
	}

	public final CharSequence getProLimit() {
		return this.proLimit;
	}

	public final int getSort() {
		return this.sort;
	}

	public final String getTitle() {
		return this.title;
	}

	public final void setImageDialog(int imageDialog) {
		this.imageDialog = imageDialog;
	}

	// Each set bit in mask replaces the matching argument with its default
	public MembershipRightsEntity(int key, int image, int perViewImage, int imageDialog, String title, CharSequence hint, CharSequence normalLimit, CharSequence proLimit, int sort, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? 0 : key, (mask & 2) != 0 ? 0 : image, (mask & 4) != 0 ? 0 : perViewImage, (mask & 8) != 0 ? 0 : imageDialog, (mask & 16) != 0 ? "" : title, (mask & 32) != 0 ? "" : hint, (mask & 64) != 0 ? null : normalLimit, (mask & 128) != 0 ? null : proLimit, (mask & 256) != 0 ? 0 : sort);
	}
}

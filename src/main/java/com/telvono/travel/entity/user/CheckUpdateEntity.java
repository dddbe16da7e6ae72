/*
 * Carries one app update notice (id, title, contents, target version, a dialog cycle value, a
 * mandatory flag and the APK link) and passes it between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must keep the same field order: four strings, the
 * cycle int, the flag as an int, then the link. The no-argument constructor fills every field
 * through the mask constructor, where dialogCycle defaults to -1 instead of 0.
 */
package com.telvono.travel.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CheckUpdateEntity implements Parcelable {

	/**
	 * The platform uses this to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator<CheckUpdateEntity> CREATOR = new CheckUpdateEntity.Creator();

	private final String id;

	private final String title;

	private final String contents;

	private final String targetVersion;

	private final int dialogCycle;

	private boolean must;

	private String apkUrl;

	public CheckUpdateEntity(String id, String title, String contents, String targetVersion, int dialogCycle, boolean must, String apkUrl) {
		this.id = id;
		this.title = title;
		this.contents = contents;
		this.targetVersion = targetVersion;
		this.dialogCycle = dialogCycle;
		this.must = must;
		this.apkUrl = apkUrl;
	}

	public CheckUpdateEntity() {
		// Mask 127 sets all seven bits, so the dialogCycle argument 0 here is replaced by -1.
		this(null, null, null, null, 0, false, null, 127, null);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public final String getApkUrl() {
		return this.apkUrl;
	}

	public final String getContents() {
		return this.contents;
	}

	public final int getDialogCycle() {
		return this.dialogCycle;
	}

	public final String getId() {
		return this.id;
	}

	public final String getLocalId() {
		// Prefixes the id, e.g. id "42" gives "update_42"; a null id gives "update_null".
		return "update_" + this.id;
	}

	public final boolean getMust() {
		return this.must;
	}

	public final String getTargetVersion() {
		return this.targetVersion;
	}

	public final String getTitle() {
		return this.title;
	}

	public final void setApkUrl(String apkUrl) {
		this.apkUrl = apkUrl;
	}

	public final void setMust(boolean must) {
		this.must = must;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Throws NullPointerException when parcel is null.
		parcel.getClass();
		parcel.writeString(this.id);
		parcel.writeString(this.title);
		parcel.writeString(this.contents);
		parcel.writeString(this.targetVersion);
		parcel.writeInt(this.dialogCycle);
		// The boolean travels as 1 or 0; createFromParcel turns any non-zero int back into true.
		parcel.writeInt(this.must ? 1 : 0);
		parcel.writeString(this.apkUrl);
	}

	// Each set bit in mask replaces the matching argument with its default
	public CheckUpdateEntity(String id, String title, String contents, String targetVersion, int dialogCycle, boolean must, String apkUrl, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : contents, (mask & 8) != 0 ? null : targetVersion, (mask & 16) != 0 ? -1 : dialogCycle, (mask & 32) != 0 ? false : must, (mask & 64) != 0 ? null : apkUrl);
	}

	public static final class Creator implements Parcelable.Creator<CheckUpdateEntity> {
		@Override
		public final CheckUpdateEntity createFromParcel(Parcel parcel) {
			parcel.getClass();
			// Java evaluates arguments left to right, so the reads follow the order writeToParcel
			// wrote them.
			return new CheckUpdateEntity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readString());
		}

		@Override
		public final CheckUpdateEntity[] newArray(int size) {
			return new CheckUpdateEntity[size];
		}
	}
}

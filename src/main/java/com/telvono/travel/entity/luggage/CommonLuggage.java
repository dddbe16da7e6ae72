/*
 * A Parcelable luggage entry with a name, a group name and an isAdd flag, so it can travel through
 * Android Parcels.
 */
package com.telvono.travel.entity.luggage;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CommonLuggage implements Parcelable {

    public static final class Creator implements Parcelable.Creator<CommonLuggage> {
        @Override // android.os.Parcelable.Creator
        public final CommonLuggage createFromParcel(Parcel parcel) {
            // Reads name, groupName and then the flag in the order writeToParcel writes them, and
            // any nonzero int becomes true. Changing only one of the two orders would mix up the
            // fields read back.
            return new CommonLuggage(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final CommonLuggage[] newArray(int size) {
            return new CommonLuggage[size];
        }
    }

    public CommonLuggage(String name, String groupName, boolean isAdd) {
        this.name = name;
        this.groupName = groupName;
        this.isAdd = isAdd;
    }

    // Bit 4 of mask selects the default value for isAdd.
    public CommonLuggage(String name, String groupName, boolean isAdd, int mask, DefaultConstructorMarker marker) {
        this(name, groupName, (mask & 4) != 0 ? false : isAdd);
    }

    private String name;
    private String groupName;
    private boolean isAdd;

    /**
     * Android finds this public static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CommonLuggage> CREATOR = new Creator();

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public final boolean isAdd() {
        return this.isAdd;
    }

    public final void setAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor or other special
        // object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.groupName);
        // The boolean is written as 1 or 0, which the nonzero check in createFromParcel turns back
        // into the flag.
        parcel.writeInt(this.isAdd ? 1 : 0);
    }
}

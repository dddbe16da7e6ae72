/*
 * Describes one linked login account of a user, an openId with its openType and an optional
 * nickName. Each of these sits in User.userOpens and is written field by field in the order the
 * Parcel constructor reads.
 */
package com.telvono.travel.entity.user

import android.os.Parcel
import android.os.Parcelable

data class UserOpen(
    //用户 openId
    var openId: String,
    var openType: Int,
    var nickName: String? = null
) : Parcelable {
    /**
     * A null openId read back becomes "", because openId is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "LoginWay(openId='$openId', openType=$openType, nickName=$nickName)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(openId)
        parcel.writeInt(openType)
        parcel.writeString(nickName)
    }

    companion object CREATOR : Parcelable.Creator<UserOpen> {
        override fun createFromParcel(parcel: Parcel): UserOpen {
            return UserOpen(parcel)
        }

        override fun newArray(size: Int): Array<UserOpen?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a user's membership expiry and last product, parceled as a long followed by a nullable
 * string. The Parcel constructor reads the values back in that same order, so both must change
 * together. Inside User this object is carried as JSON instead.
 */
package com.telvono.travel.entity.user

import android.os.Parcel
import android.os.Parcelable

/**
 * User compares proExpireTime with ServerClock.now() to decide VIP status.
 */
data class UserInfoEntity(
    // 服务时间
    var proExpireTime: Long = 0L,
    var lastProProduct: String? = null
) : Parcelable {
    /**
     * Trailing comma after the last argument is allowed in Kotlin and does not add a field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),

    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "UserInfoEntity(proExpireTime=$proExpireTime, lastProProduct=$lastProProduct)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(proExpireTime)
        parcel.writeString(lastProProduct)
    }

    companion object CREATOR : Parcelable.Creator<UserInfoEntity> {
        override fun createFromParcel(parcel: Parcel): UserInfoEntity {
            return UserInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds a user's profile and decides membership status from userType and the expiry time in
 * userInfo, measured against ServerClock. Parcelable support is hand-written, so writeToParcel and
 * the Parcel constructor must handle fields in the same order. userOpens and userInfo travel
 * through the Parcel as JSON strings made by JsonHelper, not as nested parcelables.
 */
package com.telvono.travel.entity.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import unnamed.DateUtils2
import unnamed.JsonHelper
import unnamed.ServerClock

data class User(

    //用户id
    @SerializedName("userId")
    val id: String = "",

    //用户手机号码
    var phone: String = "",
    var nickName: String? = null,
    var avatar: String? = null,
    var createTime: Long = 0L,

    //推荐渠道
    val reChannel: String? = null,
    var userOpens: ArrayList<UserOpen>? = null,

    //用户类型：3-永久权益
    var userType: Int = 1,
    var userInfo: UserInfoEntity? = null,
) : Parcelable {
    /**
     * Reads each value in exactly the order writeToParcel writes it, so adding a field means
     * changing both places. A null id or phone read back becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        JsonHelper.fromJson<ArrayList<UserOpen>?>(parcel.readString(), object : TypeToken<ArrayList<UserOpen>?>(){}.type),
        parcel.readInt(),
        JsonHelper.fromJson<UserInfoEntity?>(parcel.readString(), UserInfoEntity::class.java)
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isForeverVip(): Boolean {

        // When userType is not 3, the result is true only if the expiry is more than 50 years of
        // 365-day years beyond server time. With no userInfo the left side is 0 minus now, which
        // is negative, so the result is false.
        return if (userType == 3) {

            true

        } else {

            (userInfo?.proExpireTime ?: 0) - ServerClock.now() >
                    DateUtils2.getMillisPerDay() * 365 * 50

        }

    }

    fun isVip(): Boolean {

        return if (userType == 3) {

            true

        } else {

            (userInfo?.proExpireTime ?: 0) > ServerClock.now()

        }

    }

    override fun toString(): String {
        return "User(id=$id, phone=$phone, nickName=$nickName, avatar=$avatar, createTime=$createTime, reChannel=$reChannel, userOpens=$userOpens, userType=$userType, userInfo=$userInfo)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(phone)
        parcel.writeString(nickName)
        parcel.writeString(avatar)
        parcel.writeLong(createTime)
        parcel.writeString(reChannel)
        parcel.writeString(JsonHelper.toJson(userOpens))
        parcel.writeInt(userType)
        parcel.writeString(JsonHelper.toJson(userInfo))
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }


}

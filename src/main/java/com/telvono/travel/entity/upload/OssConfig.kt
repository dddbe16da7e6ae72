/*
 * Holds the OSS upload settings and signature, and passes them between Android components as a
 * Parcelable. writeToParcel and the nested Creator handle the seven fields in one fixed order.
 * isExpire checks expire against ServerClock.
 */
package com.telvono.travel.entity.upload

import android.os.Parcel
import android.os.Parcelable
import unnamed.ServerClock

// 上传OSS配置实体类
data class OssConfig(
    var accessid: String? = null,
    var callback: String? = null,
    var dir: String? = null,
    var expire: Long = 0,
    var host: String? = null,
    var policy: String? = null,
    var signature: String? = null
) : Parcelable {

    /**
     * True once now() reaches expire, e.g. expire 1000 and now 1000 gives 0, so expired; a default
     * expire of 0 counts as expired whenever now() is at least 0.
     */
    fun isExpire(): Boolean {
        return expire - ServerClock.now() <= 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or fields are restored into
     * the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessid)
        parcel.writeString(callback)
        parcel.writeString(dir)
        parcel.writeLong(expire)
        parcel.writeString(host)
        parcel.writeString(policy)
        parcel.writeString(signature)
    }

    class Creator : Parcelable.Creator<OssConfig> {
        override fun createFromParcel(parcel: Parcel): OssConfig {
            return OssConfig(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OssConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OssConfig> = Creator()
    }
}

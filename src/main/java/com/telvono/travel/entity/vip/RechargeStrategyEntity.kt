/*
 * Holds one recharge strategy that can be passed between Android components as a Parcelable:
 * display texts, two countdown values, a nested limit dialog and a raw JSON string named extend.
 * The extend string is parsed into a map on first use, and that map is cached on the instance.
 * Typed getters read keys from the map and convert whatever number or string value the parser
 * produced into the type asked for. writeToParcel and the Parcel constructor must list the fields
 * in the same order.
 */
package com.telvono.travel.entity.vip

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.reflect.TypeToken
import unnamed.JsonHelper

data class RechargeStrategyEntity(
    var discountName: String? = null,
    var pcTitle: String? = null,
    var pcSubtitle: String? = null,
    var pcBtnText: String? = null,
    var dialog: String? = null,
    var hbImg: String? = null,
    var countdown: Long = 0L,
    val limitDialog: LimitDialogEntity? = null,
    var hbRealCountDown: Long = 0L,
    val extend: String? = null
) : Parcelable {

    // limitDialog is carried through the parcel as a JSON string
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        JsonHelper.fromJson(parcel.readString(), LimitDialogEntity::class.java),
        parcel.readLong(),
        parcel.readString()
    )

    /**
     * A null discountName gives "recharge_strategy_null", because Kotlin string concatenation
     * turns null into "null".
     */
    val localId: String
        get() = "recharge_strategy_" + discountName

    /**
     * A missing key or a non-numeric string gives null, and null == 1 is false, so an absent flag
     * means false.
     */
    val routePlanning: Boolean
        get() = getExtendInt("routePlanning") == 1

    /**
     * The value falls back to 1 only when the key is missing or cannot be converted; planing below
     * falls back to 2 in the same way.
     */
    val proAlertType: Int
        get() = getExtendInt("proAlertType") ?: 1

    val planing: Int
        get() = getExtendInt("aiPlanning") ?: 2

    val searchMode: Boolean
        get() = getExtendInt("search") == 2

    /** 把 extend 转为 map */
    private var cachedExtendMap: Map<String, Any>? = null
    /**
     * The cache is declared in the class body, so copy(), equals and hashCode ignore it, and a
     * copy parses its own map again. Because extend is a val, the cached map never goes stale.
     */
    val extendMap: Map<String, Any>?
        get() {
            cachedExtendMap?.let { return it }
            // Nothing is cached here, so a null or empty extend is checked again on every access.
            // A parse that returns null also leaves the cache empty.
            if (extend.isNullOrEmpty()) return null

            cachedExtendMap = JsonHelper.fromJsonType(
                extend,
                object : TypeToken<Map<String, Any>>() {}.type
            )
            return cachedExtendMap
        }

    fun getExtendData(key: String, extendMap0: Map<String, Any>? = extendMap): Any? {
        return extendMap0?.get(key)
    }

    fun getExtendString(key: String, extendMap0: Map<String, Any>? = extendMap): String? {
        // Numbers keep the form they were parsed in, so a value parsed as the Double 3.0 comes
        // back as "3.0", not "3".
        return when (val data = extendMap0?.get(key)) {
            is Double -> data.toString()
            is Long -> data.toString()
            is Float -> data.toString()
            is Short -> data.toInt().toString()
            is Int -> data.toString()
            is String -> data
            else -> data?.toString()
        }
    }

    fun getExtendBoolean(key: String, extendMap0: Map<String, Any>? = extendMap): Boolean? {
        // Only the exact lowercase strings "true" and "false" convert; a numeric 1 gives null.
        return when (val data = extendMap0?.get(key)) {
            is Boolean -> data
            is String -> data.toBooleanStrictOrNull()
            else -> null
        }
    }

    fun getExtendInt(key: String, extendMap0: Map<String, Any>? = extendMap): Int? {
        // A Double is cut toward zero, so 2.9 gives 2. A string such as "2.0" gives null, because
        // toIntOrNull accepts no decimal point.
        return when (val data = extendMap0?.get(key)) {
            is Double -> data.toInt()
            is Long -> data.toInt()
            is Float -> data.toInt()
            is Short -> data.toInt()
            is Int -> data
            is String -> data.toIntOrNull()
            else -> null
        }
    }

    /**
     * @param extendMap0 获取时的map 传参就不会去解析，提升性能
     */
    fun getExtendLong(key: String, extendMap0: Map<String, Any>? = extendMap): Long? {
        // A fractional string such as "12.5" gives null here, while the Double 12.5 gives 12.
        return when (val data = extendMap0?.get(key)) {
            is Double -> data.toLong()
            is Long -> data
            is Float -> data.toLong()
            is Short -> data.toLong()
            is Int -> data.toLong()
            is String -> data.toLongOrNull()
            else -> null
        }
    }

    /**
     * @param extendMap0 获取时的map 传参就不会去解析，提升性能
     */
    fun getExtendDouble(key: String, extendMap0: Map<String, Any>? = extendMap): Double? {
        return when (val data = extendMap0?.get(key)) {
            is Double -> data
            is Long -> data.toDouble()
            is Float -> data.toDouble()
            is Short -> data.toDouble()
            is Int -> data.toDouble()
            is String -> data.toDoubleOrNull()
            else -> null
        }
    }

    /**
     * @param extendMap0 获取时的map 传参就不会去解析，提升性能
     */
    fun getExtendFloat(key: String, extendMap0: Map<String, Any>? = extendMap): Float? {
        return when (val data = extendMap0?.get(key)) {
            is Double -> data.toFloat()
            is Long -> data.toFloat()
            is Float -> data
            is Short -> data.toFloat()
            is Int -> data.toFloat()
            is String -> data.toFloatOrNull()
            else -> null
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order must match the read order in the Parcel constructor; moving one field
     * shifts every field read after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(discountName)
        parcel.writeString(pcTitle)
        parcel.writeString(pcSubtitle)
        parcel.writeString(pcBtnText)
        parcel.writeString(dialog)
        parcel.writeString(hbImg)
        parcel.writeLong(countdown)
        parcel.writeString(JsonHelper.toJson(limitDialog))
        parcel.writeLong(hbRealCountDown)
        parcel.writeString(extend)
    }

    /**
     * The companion object is named CREATOR so that Android's Parcelable mechanism finds it as the
     * class's static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<RechargeStrategyEntity> {
        override fun createFromParcel(parcel: Parcel): RechargeStrategyEntity {
            return RechargeStrategyEntity(parcel)
        }

        override fun newArray(size: Int): Array<RechargeStrategyEntity?> {
            return arrayOfNulls(size)
        }
    }
}

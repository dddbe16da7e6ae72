/*
 * Extends WidgetUser with a size code, category, VIP flag, host widget id and plan name, and can
 * be written to a Parcel. The Parcel layout is this class's five fields followed by the WidgetUser
 * block, and the Parcel constructor reads them back in that order, then assigns the inherited
 * fields one by one. toUserWidget and copy rebuild objects field by field.
 */
package com.telvono.travel.entity.appwidget

import android.os.Parcel
import android.os.Parcelable

data class WidgetData(
    var type: Int = 0,//0 小 1中 2大
    var category: String = "",
    var hasVip: Boolean = false,
    val appWidgetId: Int = 0,
    val planName:String? = null
) : WidgetUser() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetData> = object : Parcelable.Creator<WidgetData> {
            override fun createFromParcel(parcel: Parcel) = WidgetData(parcel)
            override fun newArray(size: Int): Array<WidgetData?> = arrayOfNulls(size)
        }
    }

    /**
     * Type 0 gives 小, 1 gives 中, and any other value, including negatives or codes above 2, gives
     * 大.
     */
    val size: String
        get() =
            when (type) {
                0 -> "小"
                1 -> "中"
                else -> "大"
            }

    /**
     * Only the inherited fields reach the new WidgetUser, so type, category, VIP flag, appWidgetId
     * and planName are dropped.
     */
    fun toUserWidget(): WidgetUser {
        return WidgetUser(
            id,
            widgetBaseId,
            userId,
            alpha,
            color,
            expandPlanId,
            expand
        )
    }

    // Copies the own fields and the inherited user widget fields
    fun copy(): WidgetData {
        val data = WidgetData(type, category, hasVip, appWidgetId, planName)
        data.id = id
        data.widgetBaseId = widgetBaseId
        data.userId = userId
        data.alpha = alpha
        data.color = color
        data.expandPlanId = expandPlanId
        data.expand = expand
        return data
    }

    /**
     * Own fields come first, matching writeToParcel; a null category becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readString()
    ) {
        // These reads must mirror WidgetUser.writeToParcel's order, since super writes after this
        // class's fields; null widgetBaseId or userId become empty strings.
        id = parcel.readLong()
        widgetBaseId = parcel.readString() ?: ""
        userId = parcel.readString() ?: ""
        alpha = parcel.readInt()
        color = parcel.readString()
        expandPlanId = parcel.readString()
        expand = parcel.readString()
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "WidgetData(type=$type, category='$category', hasVip=$hasVip, appWidgetId=$appWidgetId)," + super.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(category)
        parcel.writeByte(if (hasVip) 1 else 0)
        parcel.writeInt(appWidgetId)
        parcel.writeString(planName)
        super.writeToParcel(parcel, flags)
    }

}

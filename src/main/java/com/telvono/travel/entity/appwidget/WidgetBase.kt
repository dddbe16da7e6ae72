/*
 * Describes a widget type by id, size code, category, VIP flag, sort order and default color, and
 * can be written to a Parcel. The drawable, preview and display name are looked up on every access
 * by building resource names from widgetId through the application context, so that context must
 * already be set. toWidgetData seeds a new WidgetData from these fields. The CREATOR must read
 * fields in exactly the order writeToParcel writes them.
 */
package com.telvono.travel.entity.appwidget

import android.os.Parcel
import android.os.Parcelable

import com.telvono.travel.base.TravelApplication

import unnamed.ResourceUtils

data class WidgetBase(
    var widgetId: String = "",
    var type: Int = 0,  //0 小 1中 2大
    var category: String = "",
    var hasVip: Boolean = false,
    var sort: Int = 0,
    var defaultColor: String? = null  // 默认背景颜色
) : Parcelable {
    companion object {
        // 账单小组件默认背景颜色
        const val TRAVEL_BILL_DEFAULT_COLOR = "59C5FF"

        @JvmField
        val CREATOR: Parcelable.Creator<WidgetBase> = object : Parcelable.Creator<WidgetBase> {
            // Reads in writeToParcel's order, field for field; the !! on widgetId and category
            // throws if a null string was written, which their non-null types prevent.
            override fun createFromParcel(parcel: Parcel) = WidgetBase(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()
            )
            override fun newArray(size: Int): Array<WidgetBase?> = arrayOfNulls(size)
        }
    }

    val imageResource get() = ResourceUtils.getDrawableId(TravelApplication.appContext, "ic_widget_${widgetId}")
    //预览图
    val previewResource get() = ResourceUtils.getDrawableId(TravelApplication.appContext, "ic_widget_preview_${widgetId}")

    val name
        get() = let {
            val context = TravelApplication.appContext
            val id = ResourceUtils.getStringId(context, widgetId)
            // An id of zero is treated as no matching string resource, so name is null rather than
            // a lookup failing.
            if (id == 0) {
                null
            } else context.getString(id)
        }

    override fun describeContents(): Int = 0

    /**
     * Copies id, size code, category, VIP flag and default color into a fresh WidgetData; sort has
     * no counterpart and is not carried over.
     */
    fun toWidgetData() =
        WidgetData().also {
            it.widgetBaseId = widgetId
            it.type = type
            it.category = category
            it.hasVip = hasVip
            it.color = defaultColor
        }

    override fun toString(): String {
        return "WidgetBase(widgetId='$widgetId', type=$type, category='$category', hasVip=$hasVip, sort=$sort, defaultColor=$defaultColor)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(widgetId)
        parcel.writeInt(type)
        parcel.writeString(category)
        parcel.writeInt(if (hasVip) 1 else 0)
        parcel.writeInt(sort)
        parcel.writeString(defaultColor)
    }
}

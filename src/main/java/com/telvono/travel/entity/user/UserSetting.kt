/*
 * Keeps the user's smart plan ids as one JSON string, with parcel code generated by @Parcelize.
 */
package com.telvono.travel.entity.user

import android.os.Parcelable
import com.google.gson.reflect.TypeToken
import kotlinx.parcelize.Parcelize
import unnamed.JsonHelper

@Parcelize
data class UserSetting(
    var smartPlanIdList: String? = null
) : Parcelable {

    /**
     * Parses the string again on each call, returning an empty ArrayList when JsonHelper yields
     * null. Changes to the returned list are not written back to smartPlanIdList.
     */
    fun getSmartId(): MutableList<String> {
        return JsonHelper.fromJson<MutableList<String>?>(
            smartPlanIdList,
            object : TypeToken<List<String>>() {}.type
        ) ?: ArrayList()

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "UserSetting(smartPlanIdList=$smartPlanIdList)"
    }


}

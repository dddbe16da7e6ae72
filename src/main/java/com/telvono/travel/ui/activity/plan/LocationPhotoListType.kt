package com.telvono.travel.ui.activity.plan

import com.google.gson.reflect.TypeToken
import com.telvono.travel.entity.lodging.LocationPhotoEntity

/**
 * 地点照片列表
 */
class LocationPhotoListType : TypeToken<MutableList<LocationPhotoEntity>>() {
}

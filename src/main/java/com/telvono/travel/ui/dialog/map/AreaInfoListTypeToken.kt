package com.telvono.travel.ui.dialog.map

import com.google.gson.reflect.TypeToken
import com.telvono.travel.entity.map.AreaInfo

/**
 * 区域信息列表类型令牌，用于 Gson 解析行程中的旅行区域列表。
 */
class AreaInfoListTypeToken : TypeToken<List<AreaInfo>>()

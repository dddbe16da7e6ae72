package com.telvono.travel.ui.activity.bill

import com.google.gson.reflect.TypeToken
import com.telvono.travel.entity.travel.ImageEntity

/**
 * 图片 Json 反序列化类型
 */
class ImageListTypeToken : TypeToken<MutableList<ImageEntity?>?>()

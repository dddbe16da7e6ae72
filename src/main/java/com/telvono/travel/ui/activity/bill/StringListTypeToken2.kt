package com.telvono.travel.ui.activity.bill

import com.google.gson.reflect.TypeToken

/**
 * 字符串集合反序列化类型
 */
class StringListTypeToken2 : TypeToken<MutableList<String?>?>()

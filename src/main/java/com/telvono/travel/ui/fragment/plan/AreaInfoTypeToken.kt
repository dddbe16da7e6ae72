/*
 * Captures the AreaInfo type so Gson can deserialize into it.
 */
package com.telvono.travel.ui.fragment.plan

import com.google.gson.reflect.TypeToken
import com.telvono.travel.entity.map.AreaInfo

internal class AreaInfoTypeToken : TypeToken<AreaInfo>()

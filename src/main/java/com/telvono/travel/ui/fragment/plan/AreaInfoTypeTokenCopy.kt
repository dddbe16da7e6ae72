/*
 * A second Gson type token for AreaInfo, the same as AreaInfoTypeToken.
 */
package com.telvono.travel.ui.fragment.plan

import com.google.gson.reflect.TypeToken
import com.telvono.travel.entity.map.AreaInfo

internal class AreaInfoTypeTokenCopy : TypeToken<AreaInfo>()

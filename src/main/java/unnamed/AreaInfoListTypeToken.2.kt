package unnamed

import com.google.gson.reflect.TypeToken
import com.telvono.travel.entity.map.AreaInfo

/**
 * Gson needs this subclass to keep List<AreaInfo>'s element type at runtime.
 */
class AreaInfoListTypeToken : TypeToken<List<AreaInfo>>()

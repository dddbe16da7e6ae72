/*
 * Carries the full List<AreaInfo> type to Gson despite generic type erasure.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.telvono.travel.entity.map.AreaInfo

class AreaInfoListTypeToken : TypeToken<List<AreaInfo>>()

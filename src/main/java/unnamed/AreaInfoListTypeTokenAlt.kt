/*
 * Same List<AreaInfo> Gson type capture, but visible only within the module.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.telvono.travel.entity.map.AreaInfo

internal class AreaInfoListTypeTokenAlt : TypeToken<List<AreaInfo>>()

/*
 * Declares the Gson type token for parsing a JSON list of AreaInfo.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.telvono.travel.entity.map.AreaInfo

class CityAreaInfoListTypeToken : TypeToken<List<AreaInfo>>()

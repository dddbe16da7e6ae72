/*
 * Gives Gson the generic Map<String, String> type for parsing holiday JSON.
 */
package unnamed

import com.google.gson.reflect.TypeToken

internal class StringMapTypeToken : TypeToken<Map<String, String>>()

/*
 * File-private Gson type capture for List<String>, keeping the element type at runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken

private class StringListTypeToken : TypeToken<List<String>>()

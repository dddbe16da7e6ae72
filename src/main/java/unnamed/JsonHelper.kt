package unnamed

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/** The app's one Gson: objects to JSON text and back; empty or unreadable text reads as null. */
object JsonHelper {
    @JvmField
    val gson: Gson = Gson()

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = fromJsonType(json, clazz)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? = fromJsonType(json, type)

    @JvmStatic
    fun <T> fromJsonType(json: String?, type: Type): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: JsonParseException) {
            null
        }
    }
}

package unnamed

import java.net.URLEncoder

/**
 * URL-encodes a value (UTF-8) before it is put into a link's query; null becomes "".
 */
object TokenEncoder {
    fun encode(value: String?): String = URLEncoder.encode(value ?: "", "UTF-8")
}

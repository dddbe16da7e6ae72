package unnamed

object UrlUtils {
    /** The last path segment of the URL without query and extension: ".../abc.pdf?x=1" gives "abc". */
    fun baseName(url: String): String =
        url.substringBefore('?').substringBefore('#').substringAfterLast('/').substringBeforeLast('.')
}

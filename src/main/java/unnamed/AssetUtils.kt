package unnamed

import android.content.Context
import java.io.File

/** Reads the text of bundled assets and of files in the app's folders. */
object AssetUtils {

    /** The text of the asset [name], "" when it cannot be read. */
    @JvmStatic
    fun readAsset(context: Context?, name: String): String {
        context ?: return ""
        return try {
            context.assets.open(name).bufferedReader().use { it.readText() }
        } catch (e: java.io.IOException) {
            ""
        }
    }

    @JvmStatic fun readFromAssets(context: Context?, name: String) = readAsset(context, name)
    @JvmStatic fun readText(context: Context?, name: String) = readAsset(context, name)

    /** The text of the file [name] in [dir], "" when there is no such file. */
    @JvmStatic
    fun readFromDir(dir: File?, name: String): String {
        val file = if (dir == null) File(name) else File(dir, name)
        return if (file.isFile) file.readText() else ""
    }

    @JvmStatic fun readFromDir(dir: String?, name: String) = readFromDir(dir?.let { File(it) }, name)
    @JvmStatic fun resolveFile(dir: File?, name: String) = readFromDir(dir, name)
    @JvmStatic fun resolveFile(dir: String?, name: String) = readFromDir(dir, name)
    @JvmStatic fun readFile(dir: File?, name: String) = readFromDir(dir, name)
    @JvmStatic fun readFile(dir: String?, name: String) = readFromDir(dir, name)
}

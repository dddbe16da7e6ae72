package unnamed

import android.content.Context
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipInputStream

/**
 * Unpacks a zip archive (the district outlines) into a folder: from a downloaded file, or from the
 * app's assets into a folder under the cache root. A missing or broken archive leaves what was
 * unpacked so far and returns false.
 */
class AssetExtractor {

    fun extract(zipPath: String, destDir: String): Boolean =
        try {
            File(zipPath).inputStream().use { unzip(it, File(destDir)) }
            true
        } catch (e: IOException) {
            false
        }

    fun extract(context: Context, assetName: String, dirName: String): Boolean =
        try {
            context.assets.open(assetName).use { unzip(it, File(DownloadHelper.cacheRootOf(context), dirName)) }
            true
        } catch (e: IOException) {
            false
        }

    private fun unzip(input: InputStream, destDir: File) {
        destDir.mkdirs()
        ZipInputStream(input).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val out = File(destDir, entry.name)
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    out.outputStream().use { zip.copyTo(it) }
                }
                entry = zip.nextEntry
            }
        }
    }
}

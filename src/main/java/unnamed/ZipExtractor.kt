package unnamed

import android.content.Context
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipInputStream

/** Unpacks a zip archive (a file, or one of the app's assets) into a directory. */
class ZipExtractor {

    /** Unpacks the zip file at [zipPath] into [destDir]; false when it can't be read. */
    fun extract(zipPath: String, destDir: String): Boolean =
        unzip({ File(zipPath).inputStream() }, File(destDir))

    /** Unpacks the asset [assetName] into [dirName] under the app's cache root. */
    fun extract(context: Context, assetName: String, dirName: String): Boolean =
        unzip({ context.assets.open(assetName) }, File(DownloadHelper.cacheRootOf(context), dirName))

    private fun unzip(open: () -> InputStream, destDir: File): Boolean = try {
        destDir.mkdirs()
        ZipInputStream(open()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val out = File(destDir, entry.name)
                val root = destDir.canonicalPath
                if (out.canonicalPath != root && !out.canonicalPath.startsWith(root + File.separator)) throw IOException("Entry outside destination: ${entry.name}")
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    out.outputStream().use { zip.copyTo(it) }
                }
                entry = zip.nextEntry
            }
        }
        true
    } catch (e: IOException) {
        false
    }
}

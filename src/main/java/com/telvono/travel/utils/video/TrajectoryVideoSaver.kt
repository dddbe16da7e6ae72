package com.telvono.travel.utils.video

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * 将生成的轨迹视频保存到相册（Movies/Travel）。
 */
object TrajectoryVideoSaver {

    /**
     * Below API 29 the file is copied straight into Movies/Travel and scanned; from 29 on it goes
     * through MediaStore. Normal quality would be a smaller re-encode by the video engine, which
     * this build does not have, so both qualities save the recorded file.
     */
    fun saveToGallery(context: Context, file: File, isHd: Boolean): Boolean {
        if (!file.exists() || file.length() <= 0L) return false
        val fileName = "VID_" + System.currentTimeMillis() + (if (isHd) "_hd" else "") + ".mp4"
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Travel")
            if (!dir.exists() && !dir.mkdirs()) return false
            val target = runCatching { file.copyTo(File(dir, fileName), overwrite = true) }.getOrNull() ?: return false
            MediaScannerConnection.scanFile(context, arrayOf(target.path), arrayOf("video/mp4"), null)
            return true
        }
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/Travel")
        }
        val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        val copied = runCatching {
            resolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } } != null
        }.getOrDefault(false)
        // A failed copy leaves no empty video entry behind.
        if (!copied) resolver.delete(uri, null, null)
        return copied
    }
}

package unnamed

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

/**
 * Watches the media store for new screenshots between [startWatching] and [stopWatching], and
 * hands each one's path to the screenshot listener on the main thread. An image counts as a
 * screenshot when its path names one and it was added within the last ten seconds; each path is
 * reported once. A refused read of the media store goes to the message listener.
 */
class ScreenshotWatcher private constructor(private val context: Context) {
    private val handler = Handler(Looper.getMainLooper())
    private var screenshotListener: ((String) -> Unit)? = null
    private var messageListener: ((String) -> Unit)? = null
    private var lastPath: String? = null
    private var watching = false

    private val observer = object : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            checkLatest()
        }
    }

    fun onScreenshot(listener: (String) -> Unit): ScreenshotWatcher = apply { screenshotListener = listener }

    fun onMessage(listener: (String) -> Unit): ScreenshotWatcher = apply { messageListener = listener }

    fun startWatching() {
        if (watching) return
        watching = true
        context.contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
    }

    fun stopWatching() {
        if (!watching) return
        watching = false
        context.contentResolver.unregisterContentObserver(observer)
    }

    fun release() {
        stopWatching()
        screenshotListener = null
        messageListener = null
    }

    private fun checkLatest() {
        val path = try {
            latestScreenshot()
        } catch (e: SecurityException) {
            messageListener?.invoke(e.message.orEmpty())
            return
        } ?: return
        if (path == lastPath) return
        lastPath = path
        screenshotListener?.invoke(path)
    }

    private fun latestScreenshot(): String? {
        val columns = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED)
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            if (!cursor.moveToFirst()) return null
            val path = cursor.getString(0) ?: return null
            val addedSeconds = cursor.getLong(1)
            if (System.currentTimeMillis() / 1000 - addedSeconds > 10) return null
            return if (path.lowercase().contains("screenshot")) path else null
        }
        return null
    }

    companion object {
        fun create(context: Context): ScreenshotWatcher = ScreenshotWatcher(context.applicationContext ?: context)
    }
}

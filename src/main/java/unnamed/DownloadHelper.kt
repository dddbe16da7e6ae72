/*
 * Resolves app storage directories, builds VIEW intents for files whose MIME type comes from the
 * file extension, and drives one download notification. Callers use the companion's callStart,
 * callProgress, callFinish and callFail, which post messages to the singleton's main-looper
 * Handler. The Handler owns the notification manager, the builder and a fixed id. The builder is
 * created only by the start message, so a progress or fail message that arrives before start shows
 * nothing. Because every download goes through one instance and one id, a new download replaces
 * the previous notification.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import java.io.File
import kotlin.LazyThreadSafetyMode

class DownloadHelper {
    private val MIME_ANY = "*/*"
    private val MIME_APK = "application/vnd.android.package-archive"
    private val MIME_VIDEO = "video/*"
    private val MIME_AUDIO = "audio/*"
    private val MIME_HTML = "text/html"
    private val MIME_IMAGE = "image/*"
    private val MIME_PPT = "application/vnd.ms-powerpoint"
    private val MIME_XLS = "application/vnd.ms-excel"
    private val MIME_DOC = "application/msword"
    private val MIME_CHM = "application/x-chm"
    private val MIME_TXT = "text/plain"
    private val MIME_PDF = "application/pdf"
    private val MIME_CSV = "text/comma-separated-values"
    /**
     * These what codes are used only to route this class's own messages inside notifyHandler.
     */
    private val startWhat = 17
    private val progressWhat = 18
    private val finishWhat = 19
    private val failWhat = 20
    /**
     * Both branches are identical and return the app-specific external cache path with a trailing
     * slash; if externalCacheDir is null, the nullable path concatenates to "null/".
     */
    fun externalCacheRoot(context: Context): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.externalCacheDir?.absolutePath + '/'
        } else {
            context.externalCacheDir?.absolutePath + '/'
        }
    }

    fun externalFilesRoot(context: Context, type: String): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.getExternalFilesDir(type)?.absolutePath + '/'
        } else {
            context.getExternalFilesDir(type)?.absolutePath + '/'
        }
    }

    fun buildIntent(context: Context, f: File): Intent? {
        try {
            val intent = Intent("android.intent.action.VIEW")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                var type = getMIMEType(f.name)
                // For video files this adds CLEAR_TOP and sets the "oneshot" and "configchange"
                // extras to 0 before the Uri is chosen.
                if (type == MIME_VIDEO) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("oneshot", 0)
                    intent.putExtra("configchange", 0)
                }
                val apkUri: Uri
                // HTML files bypass FileProvider and get a content Uri with the authority
                // com.android.htmlfileprovider and the raw file path as the path.
                if (type != MIME_HTML) {
                    apkUri = FileProvider.getUriForFile(
                        context,
                        context.applicationContext.packageName + ".fileProvider", f
                    )
                } else {
                    val path = f.path
                    apkUri = Uri.parse(path).buildUpon()
                        .encodedAuthority("com.android.htmlfileprovider")
                        .scheme("content").encodedPath(path).build()
                }
                intent.setDataAndType(apkUri, type)
            } else {
                var type = getMIMEType(f.name)
                if (type == MIME_VIDEO) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("oneshot", 0)
                    intent.putExtra("configchange", 0)
                }
                val apkUri: Uri
                if (type != MIME_HTML) {
                    // Before N the plain file Uri is allowed, so no permission grant is added.
                    apkUri = Uri.fromFile(f)
                } else {
                    val path = f.path
                    apkUri = Uri.parse(path).buildUpon()
                        .encodedAuthority("com.android.htmlfileprovider")
                        .scheme("content").encodedPath(path).build()
                }
                intent.setDataAndType(apkUri, type)
            }
            return intent
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun getMIMEType(fName: String): String {
        var type = ""

        if (fName.endsWith(".m4a") || fName.endsWith(".mp3") || fName.endsWith(".mid") || fName.endsWith(".xmf") || fName.endsWith(".ogg") || fName.endsWith(".wav")) {
            type = MIME_AUDIO // 音频
        } else if (fName.endsWith(".3gp") || fName.endsWith(".mp4")) {
            type = MIME_VIDEO // 视频
        } else if (fName.endsWith(".jpg") || fName.endsWith(".gif") || fName.endsWith(".png") || fName.endsWith(".jpeg") || fName.endsWith(".bmp")) {
            type = MIME_IMAGE // 图片
        } else if (fName.endsWith(".apk")) {
            type = MIME_APK // apk
        } else if (fName.endsWith(".html") || fName.endsWith(".htm")) {
            type = MIME_HTML // htm
        } else if (fName.endsWith(".ppt") || fName.endsWith(".pptx")) {
            type = MIME_PPT // ppt
        } else if (fName.endsWith(".xls") || fName.endsWith(".xlsx")) {
            type = MIME_XLS // excel
        } else if (fName.endsWith(".doc") || fName.endsWith(".docx")) {
            type = MIME_DOC // doc
        } else if (fName.endsWith(".pdf")) {
            type = MIME_PDF // pdf
        } else if (fName.endsWith(".chm")) {
            type = MIME_CHM // chm
        } else if (fName.endsWith(".txt")) {
            type = MIME_TXT // txt
        } else if (fName.endsWith(".csv")) {
            type = MIME_CSV // csv
        } else {
            type = MIME_ANY
        }

        return type
    }

    /**
     * Does nothing when buildIntent returns null; NEW_TASK is already set, so a non-Activity
     * context works here.
     */
    fun openFile(context: Context, filePath: File) {
        val intent = buildIntent(context, filePath)
        if (null != intent) context.startActivity(intent)
    }

    /**
     * Bound to the main looper, so call* methods can post from any thread while the builder and
     * manager are touched only on the main thread, in the order the messages were posted.
     */
    val notifyHandler: Handler = object : Handler(Looper.getMainLooper()) {
        private var notificationManager: NotificationManager? = null
        private var builder: NotificationCompat.Builder? = null
        // Every notify uses this one id, so each update replaces the same notification instead of
        // adding new ones.
        private val notificationId = 0
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // The manager is fetched once and reused. The "download" channel is created on O
                // and later before the builder references it. The builder is rebuilt on every
                // start, which resets the title and progress.
                startWhat -> {
                    val context = TravelApplication.getInstance()
                    if (null == notificationManager) {
                        notificationManager = context.getSystemService(
                                Context.NOTIFICATION_SERVICE
                            ) as NotificationManager
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val NOTIFICATION_CHANNEL_ID = "download"
                        notificationManager?.createNotificationChannel(
                            NotificationChannel(
                                NOTIFICATION_CHANNEL_ID,
                                context.getString(R.string.notification_channel_name),
                                NotificationManager.IMPORTANCE_DEFAULT
                            )
                        )
                    }
                    val contentTitle = context.getString(R.string.download_default_title)
                    val NOTIFICATION_CHANNEL_ID = "download"
                    builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setContentTitle(contentTitle)
                        .setChannelId(NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.small_enclosure)
                        .setLargeIcon(
                            BitmapFactory.decodeResource(
                                context.resources,
                                context.applicationInfo.icon
                            )
                        )
                        .setDefaults(0x4)
                        .setPriority(Notification.PRIORITY_MIN) //修改优先级
                        .setAutoCancel(false)
                    // The bar has a maximum of 100, so progress values are treated as percentages,
                    // starting at 0.
                    val info = context.getString(R.string.download_info, 0)
                    builder?.setContentText(info)?.setProgress(100, 0, false)
                    val notify = builder?.build() ?: return
                    notificationManager?.notify(notificationId, notify)
                }
                progressWhat -> {
                    // Expects msg.obj to be a boxed Int percent; any other payload, or a missing
                    // builder because start never ran, ends handling silently.
                    val progress = msg.obj as? Int ?: return
                    builder?.setProgress(100, progress, false)?.setContentText(
                        TravelApplication.getInstance()
                            .getString(R.string.download_info, progress)
                    )
                    val notify = builder?.build() ?: return
                    // The flags are assigned outright rather than OR'ed in, so repeated progress
                    // updates do not re-alert and the notification can be dismissed by tapping.
                    notify.flags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONLY_ALERT_ONCE
                    notificationManager?.notify(notificationId, notify)
                }
                finishWhat -> {
                    // The tap action is buildIntent's result, or an empty Intent when that returns
                    // null. FLAG_IMMUTABLE is required on S and later. With request code 0 and
                    // UPDATE_CURRENT, each finish overwrites the same PendingIntent.
                    val file = msg.obj as? File ?: return
                    val context = TravelApplication.getInstance()
                    val intent = buildIntent(context, file)
                    val pIntent = PendingIntent.getActivity(
                        context,
                        0,
                        intent ?: Intent(),
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        } else {
                            PendingIntent.FLAG_UPDATE_CURRENT
                        }
                    )
                    // 完成
                    val fName = file.name
                    val type = getMIMEType(fName)
                    // An APK gets a generic install title and content, and is also opened at once
                    // below; other files show their name in the title.
                    val isApk = type == MIME_APK
                    val title =
                        if (isApk) context.getString(R.string.download_finish_apk_title) else context.getString(
                            R.string.download_finish_title, fName
                        )
                    val info = if (isApk) context.getString(R.string.download_finish_apk_content) else context.getString(
                        R.string.download_finish_content
                    )
                    // setProgress(0, 0, false) removes the progress bar, and the content intent
                    // opens the file when the notification is tapped.
                    builder?.setContentTitle(title)
                        ?.setContentText(info)?.setAutoCancel(true)?.setProgress(0, 0, false)
                        ?.setContentIntent(pIntent)
                    val notify = builder?.build()
                    if (notify != null) {
                        notify.flags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONLY_ALERT_ONCE
                        notificationManager?.notify(notificationId, notify)
                    }
                    // Runs even when builder is null, so the APK viewer still launches if no start
                    // message was handled.
                    if (isApk) {
                        openFile(context, file)
                    }
                }
                // Only the title changes; the text and progress bar keep the last values set.
                failWhat -> {
                    builder?.setContentTitle(TravelApplication.getInstance().getString(R.string.download_fail))
                    val notify = builder?.build() ?: return
                    notify.flags = Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONLY_ALERT_ONCE
                    notificationManager?.notify(notificationId, notify)
                }
            }
        }
    }

    private fun openFileNow(
        context: Context,
        f: File
    ) {
        val intent = buildIntent(context, f)
        if (null != intent) context.startActivity(intent)
    }

    private fun postFail() {
        notifyHandler.sendEmptyMessage(failWhat)
    }

    /**
     * The Int is boxed into obj, which is the form the progressWhat branch casts back with as?
     * Int.
     */
    private fun postProgress(progress: Int) {
        val msg = Message()
        msg.what = progressWhat
        msg.obj = progress
        notifyHandler.sendMessage(msg)
    }

    private fun postStart() {
        notifyHandler.sendEmptyMessage(startWhat)
    }

    private fun postFinish(file: File) {
        val msg = Message()
        msg.what = finishWhat
        msg.obj = file
        notifyHandler.sendMessage(msg)
    }

    companion object {
        /**
         * A lazily created, synchronized singleton, so every companion call shares one
         * notifyHandler and its notification state. It must stay declared above jsonDirPath and
         * districtDirPath, whose initializers read it during companion initialization.
         */
        val instance: DownloadHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DownloadHelper()
        }
        /**
         * Both paths are computed once, when the companion is first initialized. With a root of
         * ".../cache/" they become ".../cache/json/" and ".../cache/district", the latter without
         * a trailing slash.
         */
        private var jsonDirPath = "${cacheRootOf(TravelApplication.getInstance())}json/"
        private var districtDirPath = "${cacheRootOf(TravelApplication.getInstance())}"+ "district"
        
        fun cachedDistrictDirPath(): String{
            return districtDirPath
        }
        
        fun cacheRootOf(context: Context): String {
            return instance.externalCacheRoot(context)
        }

        fun downloadDir(context: Context): String {
            return cacheRootOf(context) + "download/"
        }

        /**
         * Points into shared external storage rather than the app-specific directories the other
         * helpers return.
         */
        fun appSdcardDir(): String {
            return Environment.getExternalStorageDirectory().absolutePath + "/Gooh/"
        }

        /**
         * Pictures go in the app-specific external files directory, while images and downloads go
         * under the external cache root.
         */
        fun picturesDir(context: Context): String {
            return instance.externalFilesRoot(context, Environment.DIRECTORY_PICTURES)
        }

        fun imagesDir(context: Context): String {
            return cacheRootOf(context) + "images/";
        }

        fun getJsonDirPath(): String = jsonDirPath

        fun openFile(context: Context, filePath: File) {
            instance.openFileNow(context, filePath)
        }

        /**
         * These four helpers only enqueue messages, so they return at once and the notification
         * changes later on the main thread; callStart should come first, because the other
         * messages depend on the builder it creates.
         */
        fun callFail() {
            instance.postFail()
        }

        fun callProgress(progress: Int) {
            instance.postProgress(progress)
        }

        fun callStart() {
            instance.postStart()
        }

        fun callFinish(file: File) {
            instance.postFinish(file)
        }

    }
}

/*
 * Download callback that fills a shared reference with JSON text: the downloaded file on success,
 * otherwise the bundled asset of the same name.
 */
package unnamed

import com.telvono.travel.base.TravelApplication
import java.io.File
import kotlin.jvm.internal.Ref

class LuggageDownloadListener(
    private val result: Ref.ObjectRef<String>,
    private val dir: String,
    private val fileName: String
) : DownloadCallback {
    override fun onStart() {}

    override fun onProgress(progress: Int) {}

    override fun onSuccess(file: File) {
        // Records the update time only on success, so a failed download leaves it unchanged.
        AppPrefs.setLuggageUpdateTime(ServerClock.now())
        result.element = AssetUtils.readFromDir(dir, fileName)
    }

    override fun onError(errMsg: String) {
        result.element = AssetUtils.readFromAssets(
            TravelApplication.getInstance(), fileName
        )
    }
}

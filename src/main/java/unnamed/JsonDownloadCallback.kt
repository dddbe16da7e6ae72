/*
 * Receives the outcome of the holiday JSON download and writes the file text into the shared ref
 * that loadVacationArrangement later parses.
 */
package unnamed

import com.telvono.travel.base.TravelApplication
import java.io.File
import kotlin.jvm.internal.Ref

class JsonDownloadCallback(
    private val ref: Ref.ObjectRef<String>,
    private val dir: String,
    private val fileName: String
) : DownloadCallback {
    override fun onStart() {}

    override fun onProgress(progress: Int) {}

    override fun onSuccess(file: File) {
        // A successful download stamps the holidays update time with server time before re-reading
        // the saved file.
        AppPrefs.setHolidaysUpdateTime(ServerClock.now())
        ref.element = AssetUtils.readFile(dir, fileName)
    }

    // Falls back to the bundled copy when the download fails
    override fun onError(err: String) {
        ref.element = AssetUtils.readFromAssets(TravelApplication.getInstance(), fileName)
    }
}

package unnamed

import java.io.File

/** A file download's progress: start, whole percentages, then either the saved file or an error. */
interface DownloadCallback {
    fun onStart()

    fun onProgress(progress: Int)

    fun onSuccess(file: File)

    fun onError(message: String)
}

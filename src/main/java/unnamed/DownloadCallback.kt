package unnamed

import java.io.File

/** Progress of one file download (TravelDataRepository.downloadFile). */
interface DownloadCallback {
    fun onStart()

    fun onProgress(progress: Int)

    fun onComplete(file: File)

    fun onFailure(message: String)
}

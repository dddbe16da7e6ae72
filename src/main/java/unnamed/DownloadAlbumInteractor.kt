package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Fetches one album picture into the given folder (path ends with "/"). */
class DownloadAlbumInteractor : TravelDataRepository() {

    fun download(scope: CoroutineScope, url: String, path: String, callback: DownloadCallback) =
        scope.launch(Dispatchers.IO) { downloadToDirectory(url, path, callback) }
}

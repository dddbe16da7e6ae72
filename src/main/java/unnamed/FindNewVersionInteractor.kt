package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Fetches the installation package of a new version into the download folder. */
class FindNewVersionInteractor : TravelDataRepository() {

    fun download(scope: CoroutineScope, url: String, callback: DownloadCallback) =
        scope.launch(Dispatchers.IO) { downloadToDirectory(url, null, callback) }
}

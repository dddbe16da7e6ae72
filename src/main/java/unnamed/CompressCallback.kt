/*
 * Adapts Luban compression results to the picture selector's key-value callback: the source is the
 * key, the compressed file's path is the value on success, and null is the value on error.
 */
package unnamed

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import top.zibin.luban.OnNewCompressListener

class CompressCallback(
    private val listener: OnKeyValueResultCallbackListener?,
) : OnNewCompressListener {
    override fun onStart() {
        // nop
    }

    override fun onSuccess(source: String?, compressFile: File?) {
        listener?.onCallback(source, compressFile?.absolutePath)
    }

    override fun onError(source: String?, e: Throwable?) {
        listener?.onCallback(source, null)
    }
}

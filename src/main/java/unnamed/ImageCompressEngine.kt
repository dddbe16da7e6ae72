/*
 * Provides one shared compression engine that passes the picker's source URIs to Luban with a size
 * threshold, a renaming rule and a filter, then sends each result to the caller through
 * CompressCallback.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import kotlin.LazyThreadSafetyMode
import top.zibin.luban.Luban

class ImageCompressEngine private constructor() : CompressFileEngine {
    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener
    ) {
        Luban.with(context)
            .load(source)
            .ignoreBy(100)
            .setRenameListener(::createCompressFileName)
            .filter(::needCompress)
            .setCompressListener(CompressCallback(call))
            .launch()
    }

    companion object {
        val instance: ImageCompressEngine by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ImageCompressEngine()
        }

        fun needCompress(url: String?): Boolean {
            // Because && binds tighter than ||, any non-null URL that is not a GIF passes, and a
            // GIF passes only when it counts as an image and is not an http URL.
            return url != null && (PictureMimeType.isUrlHasImage(url) && !PictureMimeType.isHasHttp(url) || !PictureMimeType.isUrlHasGif(url))
        }

        private fun createCompressFileName(imageFileName: String?): String {
            var fileSuffixName = ".jpg"
            // Everything from the first dot onward is kept, so "a.b.png" yields ".b.png"; a null
            // name or a name without a dot falls back to ".jpg".
            imageFileName?.indexOf(".")?.let {
                if (it != -1) {
                    fileSuffixName = imageFileName.substring(it)
                }
            }
            return "${DateUtils.getCreateFileName("CMP_")}$fileSuffixName"
        }
    }
}

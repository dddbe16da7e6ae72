package unnamed

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import coil.load
import com.drew.imaging.ImageMetadataReader
import com.drew.metadata.exif.ExifSubIFDDirectory
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.telvono.travel.entity.travel.ImageEntity
import java.io.File
import java.util.TimeZone

/**
 * Opens the image gallery (PictureSelector) for up to maxCount pictures and hands the picks back
 * as ImageEntity: the file to upload as local (and as url until it is uploaded) with its size,
 * the photo's taken time from its EXIF, and the original's path and size when the user kept the
 * original.
 */
object ImagePicker {

    @JvmStatic
    fun <T> pick(
        activity: Activity?,
        maxCount: Int,
        showCamera: Boolean,
        crop: Boolean,
        origin: Boolean,
        preview: Boolean = true,
        listener: OnResultCallbackListener<T>,
        cropWidth: Float = 1f,
        cropHeight: Float = 1f,
    ) {
        if (activity == null) return
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngine)
            .setMaxSelectNum(maxCount)
            .isDisplayCamera(showCamera)
            .isOriginalControl(origin)
            .isPreviewImage(preview)
            .setCropEngine(if (crop) PictureCropEngine.instance.setAspectRatio(cropWidth, cropHeight) else null)
            .setCompressEngine(ImageCompressEngine.instance)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                @Suppress("UNCHECKED_CAST")
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    listener.onResult(ArrayList(result.orEmpty().map(::toImageEntity)) as ArrayList<T>)
                }

                override fun onCancel() = listener.onCancel()
            })
    }

    private fun toImageEntity(media: LocalMedia): ImageEntity {
        val path = media.availablePath
        val original = if (media.isOriginal) media.originalPath else null
        return ImageEntity().apply {
            local = path
            url = path
            size = File(path).length()
            time = takenTime(path)
            originalUrl = original
            originalSize = original?.let { File(it).length() } ?: 0L
        }
    }

    /** When the photo was taken (EXIF DateTimeOriginal, a local time), or null when it holds none. */
    private fun takenTime(path: String): Long? = runCatching {
        ImageMetadataReader.readMetadata(File(path)).getFirstDirectoryOfType(ExifSubIFDDirectory::class.java)
            ?.getDateOriginal(TimeZone.getDefault())?.time
    }.getOrNull()

    /** The gallery's thumbnails and previews, loaded with Coil. */
    private object CoilEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            imageView.load(url)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            imageView.load(url) { size(maxWidth, maxHeight) }
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            imageView.load(url)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            imageView.load(url)
        }

        override fun pauseRequests(context: Context) {}

        override fun resumeRequests(context: Context) {}
    }
}

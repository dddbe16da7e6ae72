/*
 * Crop engine for the picture selector that starts a uCrop screen and uses Coil to load preview
 * images and decode bitmaps for cropping. The aspect ratio and circle-dimming settings are mutable
 * fields on a shared lazy instance, and they are read only when onStartCrop builds the options.
 * Call setAspectRatio and setCircleDimmed before onStartCrop. Those values then persist for every
 * later caller of the same instance. The uCrop colours come from the picture selector's global
 * style, with the app's colorPrimary and white as fallbacks.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import coil.Coil
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.target.Target
import com.telvono.travel.R
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.luck.picture.lib.utils.StyleUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.yalantis.ucrop.UCropImageEngine.OnCallbackListener
import java.io.File
import androidx.core.graphics.drawable.toBitmap

class PictureCropEngine : CropFileEngine {

    /**
     * Image engine handed to uCrop; it loads into views by string path and decodes Uris into
     * bitmaps through a callback.
     */
    private class CoilImageEngine : UCropImageEngine {
        /**
         * Adapts a Coil Target to uCrop's listener: an error reports a null bitmap, and a success
         * converts the drawable to a bitmap.
         */
        private class DrawableCallback(val listener: OnCallbackListener<Bitmap?>?) : Target {
            override fun onError(error: Drawable?) {
                listener?.onCall(null)
            }

            override fun onSuccess(result: Drawable) {
                listener?.onCall(result.toBitmap())
            }
        }

        override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
            // Returns early without loading when ActivityCompatHelper rejects the context or the
            // url is null.
            if (!ActivityCompatHelper.assertValidRequest(context) || url == null) return
            // Strings containing a scheme separator are loaded as given. Anything else is treated
            // as a filesystem path and wrapped in a File.
            if (url.contains("://")) {
                //网络图片
                imageView?.apply {
                    // Loads straight into the ImageView using the view's own context; nothing
                    // happens if imageView is null.
                    Coil.imageLoader(this.context).enqueue(
                        ImageRequest.Builder(this.context)
                            .data(url)
                            .target(this)
                            .diskCachePolicy(CachePolicy.ENABLED)
                            .build()
                    )
                }
            } else {
                //本地图片
                imageView?.apply {
                    Coil.imageLoader(this.context).enqueue(
                        ImageRequest.Builder(this.context)
                            .data(File(url))
                            .target(this)
                            .diskCachePolicy(CachePolicy.ENABLED)
                            .build()
                    )
                }
            }
        }

        /**
         * Decodes the Uri at no more than maxWidth by maxHeight and hands the result to call. On
         * the early returns below, call is never invoked.
         */
        override fun loadImage(
            context: Context?, url: Uri?,
            maxWidth: Int, maxHeight: Int, call: OnCallbackListener<Bitmap?>?
        ) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            if (context == null || url == null) return
            val imageRequest = ImageRequest.Builder(context)
                .data(url)
                .size(maxWidth, maxHeight)
                .target(DrawableCallback(call))
                .diskCachePolicy(CachePolicy.ENABLED)
                .build()

            val imageLoader = ImageLoader.Builder(context).build()
            imageLoader.enqueue(imageRequest)
        }
    }

    /**
     * The width and height parts of the crop ratio default to 1:1. They are replaced through
     * setAspectRatio and read in createUCropOptions.
     */
    private var aspectRatioX = 1f

    private var aspectRatioY = 1f

    /**
     * Builds uCrop options from the current fields and the selector style: a fixed ratio, no crop
     * frame or grid, and hidden bottom controls.
     */
    fun createUCropOptions(context: Context): UCrop.Options {
        return UCrop.Options().apply {
            setHideBottomControls(true)
            setFreeStyleCropEnabled(false)
            setShowCropFrame(false)
            setShowCropGrid(false)
            setCircleDimmedLayer(circleDimmed)
            withAspectRatio(aspectRatioX, aspectRatioY)
            // Crops are written to a crop/ folder under the external cache root. If creating the
            // folder throws, the error is printed and the path is still used.
            val destinationPath = DownloadHelper.instance.externalCacheRoot(context) + "crop/"
            try {
                File(destinationPath).let {
                    if (it.exists().not()) {
                        it.mkdirs()
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            setCropOutputPathDir(destinationPath)
            isCropDragSmoothToCenter(false)
            setSkipCropMimeType(
                PictureMimeType.ofGIF(), PictureMimeType.ofBMP(),
                PictureMimeType.ofWEBP(), PictureMimeType.ofWapBMP()
            )
            isForbidCropGifWebp(true)
            isForbidSkipMultipleCrop(true)
            setMaxScaleMultiplier(100f)
            val selectorStyle =
                SelectorProviders.getInstance().selectorConfig.selectorStyle
            // A status bar colour of 0 counts as unset, and the else branch then applies
            // colorPrimary and white.
            if (selectorStyle.selectMainStyle.statusBarColor != 0) {
                val mainStyle = selectorStyle.selectMainStyle
                val darkStatusBarBlack = mainStyle.isDarkStatusBarBlack
                val statusBarColor = mainStyle.statusBarColor
                isDarkStatusBarBlack(darkStatusBarBlack)
                // If the style's colour fails the validity check, colorPrimary is used for both
                // the status bar and the toolbar.
                if (StyleUtils.checkStyleValidity(statusBarColor)) {
                    setStatusBarColor(statusBarColor)
                    setToolbarColor(statusBarColor)
                } else {
                    setStatusBarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                }
                val titleBarStyle = selectorStyle.titleBarStyle
                if (StyleUtils.checkStyleValidity(titleBarStyle.titleTextColor)) {
                    setToolbarWidgetColor(titleBarStyle.titleTextColor)
                } else {
                    setToolbarWidgetColor(ContextCompat.getColor(context, R.color.white))
                }
            } else {
                setStatusBarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                setToolbarWidgetColor(ContextCompat.getColor(context, R.color.white))
            }
        }
    }

    /**
     * Values that are not positive fall back to 1, and NaN also fails the check. For example,
     * setAspectRatio(16f, 0f) gives 16:1. The method returns this for chaining.
     */
    fun setAspectRatio(x: Float, y: Float) = apply {
        aspectRatioX = x.takeIf { t -> t > 0f } ?: 1f
        aspectRatioY = y.takeIf { t -> t > 0f } ?: 1f
    }

    /**
     * Returns this for chaining. The field defaults to true.
     */
    fun setCircleDimmed(circleDimmed: Boolean) = apply {
        this.circleDimmed = circleDimmed
    }

    private var circleDimmed = true

    /**
     * Starts cropping only when the fragment, its context and activity, and both Uris are all
     * present; otherwise it does nothing. dataSource is passed to UCrop.of unchanged.
     */
    override fun onStartCrop(
        fragment: Fragment?, srcUri: Uri?, destinationUri: Uri?,
        dataSource: ArrayList<String>?, requestCode: Int
    ) {
        if (fragment != null) {
            val context = fragment.context
            if (context != null) {
                val activity = fragment.activity
                if (activity != null && srcUri != null && destinationUri != null) {
                    val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
                    uCrop.setImageEngine(CoilImageEngine())
                    // The options are rebuilt on every start, so the latest ratio and circle
                    // setting apply.
                    val options = createUCropOptions(context)
                    uCrop.withOptions(options)
                    uCrop.start(activity, fragment, requestCode)
                }
            }
        }
    }

    companion object {

        /**
         * One instance is created on first access under a lock and shared by all callers.
         */
        val instance: PictureCropEngine by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PictureCropEngine()
        }
    }
}

package unnamed

import android.graphics.drawable.Drawable

/** Told how an image load ended; callers override the pair of names they use. */
interface ImageLoadCallback {
    fun onLoadSuccess(drawable: Drawable) {}

    fun onLoadFailed(drawable: Drawable?) {}

    fun onSuccess(drawable: Drawable) {}

    fun onFailure(drawable: Drawable?) {}

    fun deliverSuccess(drawable: Drawable) {
        onLoadSuccess(drawable)
        onSuccess(drawable)
    }

    fun deliverFailure(drawable: Drawable?) {
        onLoadFailed(drawable)
        onFailure(drawable)
    }
}

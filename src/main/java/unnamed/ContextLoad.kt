package unnamed

import android.content.Context
import coil.imageLoader
import coil.request.ImageRequest

/** Fetches an image into the app's image cache ahead of its first display. */
fun Context.load(data: Any?) {
    imageLoader.enqueue(ImageRequest.Builder(this).data(data).build())
}

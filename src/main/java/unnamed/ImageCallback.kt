package unnamed

/**
 * Told whether an image load ended with the picture shown or with an error.
 */
interface ImageCallback {
    fun onSuccess() {}

    fun onFailure() {}
}

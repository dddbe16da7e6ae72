package unnamed

/** Hears whether a permission request was granted. */
interface PermissionCallback {
    fun onGranted()

    fun onDenied()
}

package unnamed

/** Result of an OAID (advertising id) request. */
interface OaidCallback {
    fun onSuccess(oaid: String?)

    fun onError(e: Exception?)
}

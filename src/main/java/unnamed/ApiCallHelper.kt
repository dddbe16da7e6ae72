package unnamed

import com.telvono.travel.R
import com.telvono.travel.api.BusinessException
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.ApiResult
import retrofit2.Response

/**
 * Executes the given Retrofit call and wraps the response into [ApiResult].
 * A non-successful HTTP response yields its status code with the default error message.
 */
suspend fun <T> callApi(
    block: suspend () -> Response<T>
): ApiResult<T> {
    val response = block()
    return if (response.isSuccessful) {
        // A successful response can still have a null body; ApiResult.data is nullable for it.
        ApiResult(response.body())
    } else {
        ApiResult(
            response.code(),
            TravelApplication.instance.getString(R.string.label_default_error_msg)
        )
    }
}

/**
 * Like [callApi], but turns a thrown exception into a failed [ApiResult].
 */
suspend fun <T> callApiSafely(
    block: suspend () -> Response<T>
): ApiResult<T> = try {
    callApi(block)
} catch (e: BusinessException) {
    ApiResult(
        e.code,
        e.message ?: TravelApplication.instance.getString(R.string.label_default_error_msg)
    )
} catch (e: Exception) {
    // Any other exception becomes code -1, with its message or the default error text.
    ApiResult(
        -1,
        e.message ?: TravelApplication.instance.getString(R.string.label_default_error_msg)
    )
}

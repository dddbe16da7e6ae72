package unnamed

import android.os.Build
import okhttp3.Interceptor
import org.json.JSONObject

/**
 * The signed-in user as the network layer sees it: the token (HubTokenProvider) and the
 * common-parameter header "cp" that every request and the web pages (headerCp) carry. The header
 * is built once and built again when the user or the privacy consent changes.
 */
class CurrentUserProvider {

    @Volatile
    private var headerCp: String? = null

    fun update(forceRefresh: Boolean = false) {
        if (forceRefresh || headerCp == null) {
            headerCp = JSONObject()
                .put("userId", getToken())
                .put("platform", "android")
                .put("osVersion", Build.VERSION.RELEASE ?: "")
                .put("model", Build.MODEL ?: "")
                .toString()
        }
    }

    companion object {
        val instance = CurrentUserProvider()

        fun getToken(): String = HubTokenProvider.getToken() ?: ""

        fun getHeaderCp(): String {
            instance.update()
            return instance.headerCp ?: ""
        }

        fun setPrivacyAgreed(agreed: Boolean) {
            instance.update(forceRefresh = true)
        }

        fun setUserChanged(changed: Boolean) {
            if (changed) instance.update(forceRefresh = true)
        }

        fun getInterceptor(): Interceptor = Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("cp", getHeaderCp()).build())
        }
    }
}

package unnamed

import android.content.Context
import com.telvono.travel.ui.activity.WebViewActivity

/**
 * Opens the target of a server-given jump (operation popups): type 1 is a web page at [param],
 * type 2 a screen of the app named by its class in [param] with [pageParams] (JSON) as extras;
 * any other type opens nothing.
 */
object JumpHelper {
    @JvmStatic
    fun jump(context: Context?, type: Int, param: String?, pageParams: String?) {
        if (context == null || param.isNullOrEmpty()) return
        when (type) {
            1 -> WebViewActivity.launch(context, param)
            2 -> ActivityRouter.navigate(context, param, pageParams)
        }
    }
}

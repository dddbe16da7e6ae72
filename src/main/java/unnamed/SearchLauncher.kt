package unnamed

import android.content.Context
import android.content.Intent
import com.telvono.travel.ui.activity.ai.PlanAIRouteActivity

/** Opens the AI route chat with [message] as its first question; [source] names the calling page. */
object SearchLauncher {
    @JvmStatic
    fun open(context: Context?, message: String?, source: Int) {
        context?.startActivity(
            Intent(context, PlanAIRouteActivity::class.java).putExtra("MESSAGE", message).putExtra("SOURCE", source)
        )
    }
}

package unnamed

import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.plan.PlanParcelable
import dagger.hilt.EntryPoints
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The plan repository for PlanHelper, which is no injection target. */
interface PlanHelperEntryPoint {
    fun planRepository(): TravelPlanRepository2
}

/** Plan work that outlives the screen that starts it. */
object PlanHelper {
    /**
     * Refreshes the plan's detail from the server into the local database, then calls [onDone] on
     * the main thread; a failed refresh keeps the cached detail and still calls it.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun updateDetail(plan: PlanParcelable, onDone: () -> Unit) {
        val repository = EntryPoints.get(TravelApplication.instance, PlanHelperEntryPoint::class.java).planRepository()
        GlobalScope.launch(Dispatchers.IO) {
            runCatching { repository.refreshPlanDetail(plan.planId, true) }
            withContext(Dispatchers.Main) { onDone() }
        }
    }
}

package unnamed

import com.telvono.travel.entity.plan.PlanParcelable

/** Hands a saved card's update events on, except for a plan whose detail refresh is deferred (the quick edit page). */
object PlanEventHelper {
    fun dispatch(plan: PlanParcelable?, post: () -> Unit) {
        if (plan?.deferDetailRefresh != true) post()
    }
}

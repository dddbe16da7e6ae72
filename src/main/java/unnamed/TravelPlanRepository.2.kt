package unnamed

import com.telvono.travel.entity.event.UpdatePlan

class TravelPlanRepository : TravelDataRepository() {

    // ── API data source ─────────────────────────────────────────────
    suspend fun fetchPlanDetail(planId: String) = dataApiDataSource.fetchPlan(planId)

    // ── Detail data source ──────────────────────────────────────────
    suspend fun fetchDetail(planId: String) = detailDataSource.queryDetail(planId)

    // ── API data source ─────────────────────────────────────────────
    suspend fun fetchPlanInfo(planId: String) = dataApiDataSource.fetchPlanInfo(planId)

    // ── TravelPlan data source ──────────────────────────────────────
    suspend fun loadPlan(planId: String) = travelPlanDataSource.loadPlanDetail(planId)

    // ── Plan composite operations ───────────────────────────────────

    /** Mark plan as shared (shareType = 2) and broadcast UpdatePlan event. */
    suspend fun markPlanShared(planId: String) {
        // If the plan is not stored locally, nothing is updated and no UpdatePlan event is posted.
        val plan = loadPlan(planId) ?: return
        plan.shareType = 2
        travelPlanDataSource.updatePlan(plan)
        // Posted only after updatePlan returns, so listeners that reload the plan see shareType 2.
        EventDispatcher.getDefault().post(UpdatePlan())
    }

    // ── Summary ────────────────────────────────────────────────────

    suspend fun fetchSummary(planId: String) = dataApiDataSource.fetchSummary(planId)
}

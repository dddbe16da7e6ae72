/*
 * Adds transport plan calls to TravelDataRepository: loading a plan by trip id, and saving global
 * travel settings through dataApiDataSource. Only a successful save logs an analytics event, syncs
 * the trip and then updates the local plan. A failed result is returned unchanged.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.travel.TravelPlanEntity

import javax.inject.Inject

class TransportPlanViewModel : TravelDataRepository() {

    @Inject
    lateinit var transportRecordDataSource: TransportRecordDataSource

    suspend fun loadTransportRecords(tripId: String) = travelPlanDataSource.getPlan(tripId)

    /**
     * 保存行程设置：保存成功后上报埋点，并同步、更新行程
     */
    suspend fun saveGlobalTravelSettings(req: TravelPlanEntity, localId: Int, sourceStr: String): ApiResult<TravelPlanEntity> {
        val res = dataApiDataSource.updateTravelPlan(req).toResult(req)
        if (res.isSuccess) {
            val prefs = req.transportPreferenceList
            // Holds one min/max/type map per transport preference, and stays empty when there are
            // none. A localId of 0 is reported as a first setup.
            val rules = mutableListOf<Map<String, Any?>>()
            prefs?.forEach {
                rules.add(mapOf("min" to it.min, "max" to it.max, "type" to it.typeName))
            }

            // 埋点
            AnalyticsTracker.log("global_travel_settings", mapOf(
                "action" to if (localId == 0) "首次设置" else "编辑",
                "source" to sourceStr,
                "rule_count" to rules.size,
                "rules_detail" to rules
            ))

            transportRecordDataSource.syncTrip(req.id)
            travelPlanDataSource.updatePlan(req)
        }
        return res
    }
}

/*
 * Saves a plan's transport preference settings. It uploads the plan first, then reports the rules
 * to analytics, records the save and stores the plan locally, in that order.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TravelPlanEntity

class TransportSettingsSync : BaseViewModel2() {
    lateinit var transportRecordDataSource: TransportRecordDataSource

    suspend fun queryTransportRecord(planId: String?): PlanDetailEntity? {
        return userRepository().queryById(planId)
    }

    suspend fun saveTransportSettings(plan: TravelPlanEntity, editType: Int, beforeSettingCount: String?): ApiResult<*> {
        val apiResult = remoteService().uploadPlan(plan)
        if (!apiResult.isSuccess) {
            // When the upload fails, nothing is tracked, recorded or stored locally.
            return apiResult
        }
        val preferenceList = plan.transportPreferenceList
        val rules = ArrayList<Any>()
        // A null preference list gives an empty rules list and a rule_count of 0.
        if (preferenceList != null) {
            for (preference in preferenceList) {
                rules.add(mapOf("min" to preference.min, "max" to preference.max, "type" to preference.typeName))
            }
        }
        // An editType of 0 is labelled as a first-time setup, and any other value as an edit.
        val columns = mapOf("action" to if (editType == 0) "首次设置" else "编辑", "source" to beforeSettingCount, "rule_count" to rules.size, "rules_detail" to rules)
        AnalyticsTracker.track("global_travel_settings", columns)
        transportRecordDataSource.saveRecord(plan.id)
        userRepository().savePlanLocal(plan) //保存规划在本地
        return apiResult
    }
}

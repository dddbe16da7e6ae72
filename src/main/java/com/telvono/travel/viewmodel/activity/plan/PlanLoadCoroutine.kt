/*
 * Loads one day page of a plan into the view model: an optional city update, then the plan itself,
 * then trip details anchored at the record before that day, with each outcome posted to LiveData.
 * The next request page for each day is kept in model.pageMap and reset to 1 on failure, on a
 * final or empty page, or on any exception.
 */
package com.telvono.travel.viewmodel.activity.plan

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.map.AreaInfo
import java.util.concurrent.CancellationException

class PlanLoadCoroutine(
    private val info: AreaInfo?,
    private val model: QuickEditViewModel,
    private val planId: String,
    private val page: Int){
    suspend fun run(){
        try {
            info?.let {
                val result = model.travelPlanManager.updatePlanCity(
                    planId, it)
                // A failed city update is posted and loading stops before the plan is fetched.
                if (!result.isSuccess) {
                    model.loadResultLiveData.postValue(result.toResult())
                    return
                }
            }
            val plan = model.travelPlanManager.fetchPlan(planId)
            if (plan == null) {
                // Caught below, which resets the page and posts code 400.
                throw IllegalStateException("计划信息无效")
            }
            model.planLiveData.postValue(plan)
            val current = model.itineraryEditor.findRecordBeforeDay(
                plan.id, page)
            val area = plan.areaInfo
            // With neither an anchor record nor an area there is nothing to query, so the page
            // number is posted instead.
            if (current == null && area == null) {
                model.countLiveData.postValue(page)
                return
            }
            val lastPage = model.pageMap[page] ?: 1
            val result = model.travelRepository.createTravelDetails(
                current?.lat,
                current?.lon,
                current?.adCode?.ifEmpty { area?.code ?: "" } ?: area?.code ?: "",
                plan.id, lastPage, page, plan.userId, true)
            val routes = result.data?.travelTripDetailsInfo ?: emptyList()
            val resultSize = routes.size
            // Example: lastPage 2 with 10 routes and isEnd false stores 3; isEnd true or zero
            // routes stores 1.
            model.pageMap[page] = if (result.isSuccess && resultSize != 0
                && result.data?.isEnd != true) lastPage+1 else 1
            val idsBuff = if (result.isSuccess) {
                routes.map { it.tripDetailId }.distinct().toMutableList()
            } else ArrayList()
            model.setPendingRoutes(idsBuff)
            // A success with zero routes still posts the response's code and message.
            model.loadResultLiveData.postValue(if (result.isSuccess && resultSize > 0)
                ApiResult(resultSize) else ApiResult(result.code, result.msg))
        } catch (e : CancellationException) {
            throw e
        } catch (e: Exception) {
            model.pageMap[page] = 1
            model.loadResultLiveData.postValue(ApiResult(code = 400))
        }
    }
}

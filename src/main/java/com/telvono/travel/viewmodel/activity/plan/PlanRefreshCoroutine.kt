/*
 * Records the load key, folds the diff of incoming changes into pendingChanges when this plan is
 * the one shown, then applies the routes and reloads a page if one was given.
 */
package com.telvono.travel.viewmodel.activity.plan

import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.SortChangeEntity
import com.telvono.travel.entity.travel.SortDetailEntity

class PlanRefreshCoroutine(
    private val model: QuickEditViewModel,
    private val planId: String,
    private val routes: MutableList<SortDetailEntity>,
    private val changes: MutableList<SortChangeEntity>?,
    private val plan: PlanDetailEntity,
    private val page: Int?,
){
    suspend fun run(){
        model.setLoadKey(planId to routes)
        if (model.currentContent?.plan?.id == planId) {
            val diffEntities = model.itineraryEditor.diffSortChanges(
                changes, model.sortItems.filterNot { it.isTitle || it.isAdd }.map { it.tripDetailId }.toSet(), model.pendingChanges.values
            )
            // A diff for an existing tripDetailId replaces that pending entry.
            diffEntities.forEach { model.pendingChanges[it.tripDetailId] = it }
        }
        model.applyRoutes(changes, plan)
        if (page != null) model.loadPlanAt(planId, page)
    }
}

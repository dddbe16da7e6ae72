/*
 * Continues one-click scheduling after an area is picked in the search dialog: it logs the search,
 * replaces the plan's travel cities with that one area, saves it through the view model, then
 * fills the day with no starting record.
 */
package com.telvono.travel.ui.fragment.travel

import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.travel.DetailListTitleEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import unnamed.Analytics2
import unnamed.Callback2
import unnamed.DialogUtils
import unnamed.JsonHelper

/**
 * Area search dialog callback.
 * Add new detail item for travel plan after city selected.
 */
internal class PlaceSearchCallback(
    private val entity: PlanDetailEntity,
    private val fragment: DetailTripFragment,
    private val titleItem: Any?,
    private val index: Int,
) : Callback2<Any?> {

    override fun onResult(result: Any?) {
        onAreaSelected(result as AreaInfo?)
    }

    fun onAreaSelected(info: AreaInfo?) {
        // A null result ends here without logging or any update.
        if (info == null) return
        val map = mutableMapOf(
            "search_scope" to if (info.isDomestic) "国内" else "国外",
            "city" to mutableListOf(info.name),
            "source" to "计划详情页",
        )
        Analytics2.track("place_search", map)
        entity.travelCity = JsonHelper.toJson(mutableListOf(info.cityToMap()))
        DialogUtils.showLoading(fragment)
        fragment.viewModel.updateTravelCity(entity)
        // index is the day's fill counter from the listener, bumped here the same way.
        fragment.viewModel.oneClickFill(entity, (titleItem as DetailListTitleEntity).day, index, null)
        fragment.expandedDays[titleItem.day] = index + 1
    }

}

/*
 * Posts a "mapSharePlan" event, records a share click labelled by whether the plan is a
 * recommendation, then opens the plan share screen for the selected day.
 */
package com.telvono.travel.ui.activity.map

import com.telvono.travel.entity.travel.DetailDayEntity
import com.telvono.travel.ui.activity.share.PlanShareActivity
import unnamed.Callback2
import unnamed.EventDispatcher

class ShareCallback(val activity: DetailMapActivity) : Callback2<Any?> {

    override fun onResult(result: Any?) {
        EventDispatcher.getDefault().post("mapSharePlan")
        activity.trackPageClick(
            "分享",
            mapOf("source" to if (activity.isRecommendOf()) "推荐计划详情页" else "旅行计划详情"),
        )

        val data = activity.daysAdapter.data
        val currentIndex = activity.daysAdapter.getSelectedPosition()
        // If the selected position is outside the adapter data or its entry is null, the day falls
        // back to 0.
        val day = (data.getOrNull(currentIndex) as DetailDayEntity?)?.day ?: 0
        val planSource = if (activity.planId.startsWith("pub_")) 3 else 2
        // A route is shared only when it is visible and the selected day is not the unplanned one.
        val shareRoute = activity.isRouteVisible() && !activity.isUnplannedDayOf()

        PlanShareActivity.start(
            activity,
            activity.planId,
            planSource,
            day,
            shareRoute,
            2
        )
    }
}

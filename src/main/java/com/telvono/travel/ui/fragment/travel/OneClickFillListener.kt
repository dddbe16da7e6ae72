/*
 * Starts one-click scheduling for a tapped day header. After logging, it may only clear undo state
 * or show the VIP dialog; otherwise it searches the adapter backward for the last known place and
 * asks the view model to fill that day. With no place and no area on the plan, an area search
 * dialog takes over through PlaceSearchCallback.
 */
package com.telvono.travel.ui.fragment.travel

import android.view.View
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.DetailListTitleEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TravelRecordEntity
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.ui.dialog.map.SearchAreaDialog
import unnamed.AppPrefs
import unnamed.Analytics2
import unnamed.DialogUtils

/**
 * 一键排程.
 */
internal class OneClickFillListener(
    private val fragment: DetailTripFragment,
    private val clickedItem: Any?,
    private val index: Int,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        fragment.agentPageClick("一键规划", fragment.getTabParams())
        val map = mutableMapOf<String, Any>("action" to "发起")
        val cities = fragment.planDetail?.cityName
        if (!cities.isNullOrEmpty()) {
            map["travel_citys"] = cities
        }
        Analytics2.track("one_clickfill", map)
        // Unlike the other listeners, the click ends after clearing the undo state; the analytics
        // above are still sent.
        if ((fragment.activity as TravelPlanDetailActivity).isUndoVisible()) {
            (fragment.activity as TravelPlanDetailActivity).resetTripState()
            return
        }
        // Non-VIP users get the VIP dialog when the server flag is off or the plan id is in their
        // smart id list.
        if ((!ServerConfig.instance.oneClickfillVip ||
            AppPrefs.getUserSetting().getSmartId().contains(fragment.planDetail?.id)) &&
            !AppPrefs.getUser().isVip()
        ) {
            VipDialogActivity.start(fragment.context, 16)
            return
        }
        if (clickedItem is DetailListTitleEntity) {
            // Walk back from this day to find the last known place to plan from
            var record: TravelRecordEntity? = null
            // Each non-null hit breaks out at once, so any exception ends the search with record
            // still null.
            try {
                outter@for (x in index downTo 0) {
                    val item = fragment.tripAdapter?.data?.get(x)
                    if (item is DetailListTitleEntity) {
                        // Items run from last to first; for each item the location record wins,
                        // then the hotel, then the traffic arrival, then the departure.
                        for (y in item.subItems.size - 1 downTo 0) {
                            val detailListEntity = item.subItems[y] as DetailListEntity
                            record = detailListEntity.location?.record
                            if (detailListEntity.location != null && record != null) break@outter
                            record = detailListEntity.hotel?.record
                            if (record != null) break@outter
                            record = detailListEntity.traffic?.arrRecord ?: detailListEntity.traffic?.depRecord
                            if (record != null) break@outter
                        }
                    }
                }
            } catch (ex: Throwable) {
                // skip
            }

            val day = clickedItem.day
            // This shadows the constructor index: a day's counter starts at 1 and is stored as one
            // more after each fill, so the first fill passes 1 and the next passes 2.
            var index = fragment.expandedDays[day] ?: 1
            val entity: PlanDetailEntity? = fragment.planDetail
            if (entity != null) {
                if (record == null && entity.areaInfo == null) {
                    val dialog = SearchAreaDialog.newInstance(2)
                    dialog.setListener(PlaceSearchCallback(entity, fragment, clickedItem, index)).show(fragment.childFragmentManager)
                    return
                }
                DialogUtils.showLoading(fragment)
                fragment.viewModel.oneClickFill(entity, clickedItem.day, index, record)
                fragment.expandedDays[clickedItem.day] = index + 1
            }
        }
    }

}

/*
 * Handles a trip refresh event on the plan detail screen. A plan with shareType 1 that belongs to
 * another user only shows a toast. Otherwise the plan detail and the stored position go to every
 * DetailTripFragment.
 */
package com.telvono.travel.ui.activity.plan

import com.telvono.travel.R
import com.telvono.travel.ui.fragment.travel.DetailTripFragment
import unnamed.AppPrefs
import unnamed.EventCallback
import unnamed.showToast

/**
 * 文件描述：行程刷新回调，他人分享的计划只提示，否则把计划详情交给行程页
 *
 */
class TripRefreshCallback(
    private val activity: TravelPlanDetailActivity,
    private val position: Int
) : EventCallback {
    override fun onEvent(
        data: Any?
    ) {
        // Nothing happens when the activity has no travel plan or no plan detail.
        activity.getTravelPlan()?.let {
            if (it.shareType == 1 && it.userId != AppPrefs.getUserId()) {
                activity.showToast(activity.getString(R.string.tip_only_view_plan))
                return
            }
            activity.getPlanDetail()?.let { planDetail ->
                activity.binding.viewPager.post {
                    activity.supportFragmentManager.fragments.forEach {
                        if (it is DetailTripFragment) {
                            it.sharePlanDetail(planDetail, position)
                        }
                    }
                }
            }
        }
    }
}

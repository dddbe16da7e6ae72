/*
 * Turns the plan menu actions into view-model calls for the one plan it was built with. Each
 * action reads the hosting TravelFragment's viewModel and the entity passed in. The fragment's
 * LiveData observers report the results and dismiss any loading dialog shown here. The plan whose
 * id equals the fixed literal is treated differently: copying it runs at once, and deleting it
 * only sets a preference and reloads. Every other plan goes through a confirm dialog first.
 */
package com.telvono.travel.ui.fragment.main

import android.view.View
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.ui.activity.plan.TravelCoverActivity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.DialogUtils
import unnamed.ResourceUtils
import unnamed.TravelOperationListener

class PlanActionListener(
    private val fragment: TravelFragment,
    private val entity: PlanDetailEntity,
) : TravelOperationListener {

    /**
     * @description 更改封面
     */
    override fun onCover() {
        // Every cover change started from this list passes 0 as the third argument.
        TravelCoverActivity.start(fragment.context, entity.id, 0)
    }

    /**
     * @description 复制计划
     */
    override fun copy() {
        // 示例计划
        if (entity.id == "3792f02e9bc1438e8b0b9fae71b144b9") {
            Analytics2.trackEvent("add_travel_start", mutableMapOf("source" to "首页复制"))
            // This path shows no loading dialog, unlike copyPlanAndStart, so nothing is dismissed
            // until planCreatedLiveData emits.
            fragment.viewModel.copyPlan(entity)
        } else {
            // The dialog is shown on the hosting activity's support fragment manager, so a
            // detached fragment hands it a null manager.
            DeleteConfirmDialog().setTitle(fragment.getString(R.string.copy_simple_plan))
                .setMessage(
                    ResourceUtils.getFragmentString(fragment, R.string.do_you_want_to_copy_plan)
                )
                .setCancelText(fragment.getString(R.string.no))
                .setConfirmText(fragment.getString(R.string.yes))
                .setConfirmClickListener { copyPlanAndStart(it) }
                .show(fragment.activity?.supportFragmentManager)
        }
    }

    /**
     * @description 删除计划
     */
    override fun delete() {
        // 示例计划
        if (entity.id == "3792f02e9bc1438e8b0b9fae71b144b9") {
            // This plan is not deleted through the view model. The preference is set and loadPlans
            // runs again so the list is rebuilt from it.
            AppPrefs.setDeleteSimpleTravel(true)
            fragment.viewModel.loadPlans()
            Analytics2.trackEvent(
                "delete_travel_finish", mutableMapOf(
                    "source" to "首页（旅行列表页）",
                    "type" to "示例计划"
                )
            )
        } else {
            // The context is null once the fragment is detached, so the message, cancel and
            // confirm texts are then null.
            val context = fragment.context
            DeleteConfirmDialog().setMessage(context?.let {
                ResourceUtils.getString(
                    it, R.string.do_you_want_to_delete_plan
                )
            })
                .setCancelText(context?.getString(R.string.no))
                .setConfirmText(context?.getString(R.string.delete))
                .setConfirmClickListener { deletePlanAndRefresh(it) }
                .show(fragment.childFragmentManager)
        }
    }

    /**
     * Runs only from the dialog's confirm button. The loading dialog stays up until
     * TravelFragment's planCreatedLiveData observer dismisses it.
     */
    private fun copyPlanAndStart(view: View) {
        DialogUtils.showLoading(fragment)
        Analytics2.trackEvent("add_travel_start", mutableMapOf("source" to "首页复制"))
        fragment.viewModel.copyPlan(entity)
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Runs only from the delete confirm button. TravelFragment's actionLiveData observer dismisses
     * the loading dialog and toasts either success or the server message.
     */
    private fun deletePlanAndRefresh(view: View) {
        DialogUtils.showLoading(fragment)
        fragment.viewModel.deletePlan(entity)
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }
}

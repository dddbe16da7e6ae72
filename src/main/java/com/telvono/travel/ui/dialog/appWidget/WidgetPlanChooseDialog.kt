/*
 * Shows a full-screen, bottom-anchored dialog that lists plans, lets the user pick one and passes
 * the chosen plan to a callback. A caller builds the dialog with newInstance, which stores the raw
 * plans and the preselected id, and registers the callback with withOnSelected. initView sorts the
 * plans, drops a preselected id that matches no plan, and binds the list. Tapping a row only moves
 * the highlight. Clicking the title view delivers the highlighted plan and dismisses the dialog.
 * Every row tap updates both the dialog's selectedId and the adapter's selected id, so the two
 * stay in step.
 */
package com.telvono.travel.ui.dialog.appWidget

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.adapter.WidgetPlanAdapter
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogWidgetPlanChooseBinding
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import com.telvono.travel.R
import unnamed.ClickDebounce
import unnamed.DensityUtils

class WidgetPlanChooseDialog : BaseDialog<DialogWidgetPlanChooseBinding>() {

    private val adapter = WidgetPlanAdapter()
    private var selectedId: String? = null
    private var plans: List<PlanDetailEntity> = ArrayList()
    private var onSelected: ((PlanDetailEntity) -> Unit)? = null

    override fun getDialogAnimations(): Int = R.style.dialog_from_right_anim

    override fun isFullScreen(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initView(bundle: Bundle?) {
        // Sorting has to happen before the selection check and setData, so that the adapter
        // receives the plans in display order.
        plans = sortPlans(plans)
        // Keeps the preselected id only if some plan has that id; a null or unmatched id becomes
        // empty, which leaves the title disabled below.
        selectedId = selectedId?.takeIf { current -> plans.any { it.id == current } }.orEmpty()
        adapter.setSelectedId(selectedId.orEmpty())
        adapter.setData(plans)
        adapter.setOnItemClickListener { view, item, position ->
            onPlanSelected(view, item, position)
        }
        binding.plan1.layoutManager = LinearLayoutManager(context)
        binding.plan1.addItemDecoration(LinearItemDecoration().setVerticalEdges(0, DensityUtils.dpToPx(context, 12f)))
        binding.plan1.adapter = adapter
        binding.confirm.visibility = if (plans.isEmpty()) View.VISIBLE else View.GONE
        binding.title.isEnabled = !selectedId.isNullOrBlank()
        binding.title.setOnClickListener(ClickDebounce {
            // If no plan matches selectedId, the click does nothing and the dialog stays open.
            val target = plans.firstOrNull { plan -> plan.id == selectedId } ?: return@ClickDebounce
            onSelected?.invoke(target)
            dismissAllowingStateLoss()
        })
    }

    private fun onPlanSelected(view: View, item: PlanDetailEntity?, position: Int) {
        item ?: return
        // Looks up the previously highlighted row before the adapter's selected id is replaced, so
        // that both the old and the new rows get redrawn; -1 means no row was highlighted.
        val oldPos = (adapter.data as List<PlanDetailEntity>).indexOfFirst { currentPlan -> currentPlan.id == adapter.getSelectedId() }
        adapter.setSelectedId(item.id)
        selectedId = item.id
        // Any tapped row is a valid choice, so confirming through the title becomes possible from
        // this point on.
        binding.title.isEnabled = true
        if (oldPos != -1) {
            adapter.notifyItemChanged(oldPos)
        }
        adapter.notifyItemChanged(position)
    }

    /**
     * Returns this so the call can be chained after newInstance; the callback is read only when
     * the title is clicked.
     */
    fun withOnSelected(block: (PlanDetailEntity) -> Unit): WidgetPlanChooseDialog {
        onSelected = block
        return this
    }

    companion object {
        /**
         * Stores the plans unsorted and the id unchecked; initView sorts the plans and validates
         * the id later.
         */
        fun newInstance(plans: List<PlanDetailEntity>, selectedId: String?): WidgetPlanChooseDialog {
            return WidgetPlanChooseDialog().apply {
                this.plans = plans
                this.selectedId = selectedId
            }
        }
    }

    /**
     * Orders type 1 plans by newest creation first, then type 2 plans with a start time by start time,
     * then type 2 plans without one by creation time, then all other plans by latest start time.
     */
    private fun sortPlans(sourceList: List<PlanDetailEntity>): List<PlanDetailEntity> {
        val done = mutableListOf<PlanDetailEntity>()
        val ongoing = mutableListOf<PlanDetailEntity>()
        val other = mutableListOf<PlanDetailEntity>()
        sourceList.forEach {
            when (it.type) {
                1 -> done.add(it)
                2 -> ongoing.add(it)
                else -> other.add(it)
            }
        }
        val doneSorted = done.sortedWith(CreateTimeDescComparator())
        // Only a positive startTime counts as having a start time; plans with a zero or negative
        // value go after these, ordered oldest creation first.
        val ongoingWithStartTime = ongoing.filter { it.startTime > 0 }.sortedWith(StartTimeAscComparator())
        val ongoingWithoutStartTime = ongoing.filter { it.startTime <= 0 }.sortedWith(CreateTimeAscComparator())
        val ongoingSorted = ongoingWithStartTime + ongoingWithoutStartTime
        // Plans of other types go latest start first, and equal start times are broken by newer
        // creation time.
        val otherSorted = other.sortedWith(ThenCreateTimeDescComparator(StartTimeDescComparator()))
        return (doneSorted + ongoingSorted + otherSorted).toMutableList()
    }
}

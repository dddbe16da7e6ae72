/*
 * Shows the user's plans as a single-choice list and hands the chosen plan back to the caller as
 * JSON. createIntent packs a type, a list of plan ids and an optional plan id to preselect, and
 * setupViews reads them back into fields. onResume asks the view model to load plans with type and
 * planIds, and the observer in setupListeners fills the adapter and picks a default row. The
 * selection is kept in two places, adapter.selectedPosition for highlighting and selectedPlan for
 * the result, and every change updates both together.
 */
package com.telvono.travel.ui.activity.remind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.RemindPlanListAdapter
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.callback.empty.EmptyCallback
import com.telvono.travel.databinding.ActivityRemindPlanListBinding
import com.telvono.travel.entity.empty.NormalData
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.ui.activity.plan.SmartCreatePlanActivity
import com.telvono.travel.viewmodel.activity.remind.RemindPlanListViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ItemBinder2
import unnamed.JsonHelper
import unnamed.ClickDebounce

@AndroidEntryPoint
class RemindPlanListActivity : Hilt_RemindPlanListActivity<ActivityRemindPlanListBinding>() {

    private var type = 0

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so a plan created in SmartCreatePlanActivity shows up on
        // return.
        viewModel.loadPlanList(type, planIds)
    }

    private val viewModel by viewModels<RemindPlanListViewModel>()

    private val adapter = RemindPlanListAdapter()

    /**
     * Stays an empty entity until the observer sees a non-empty list.
     */
    private var selectedPlan : PlanDetailEntity = PlanDetailEntity()

    private var planIds: ArrayList<String> = arrayListOf()

    private var planId = ""

    override fun getPageName(): String = "选择计划页"

    override fun setupViews(savedInstanceState: Bundle?) {
        setupStatusBar()
        type = intent.getIntExtra(TYPE, 0)
        planIds = intent.getStringArrayListExtra(LIST) ?: arrayListOf()
        planId = intent.getStringExtra(PLAN_ID) ?: ""

        binding.titleLayout.titleText.text = getString(R.string.plan_title)
        binding.titleLayout.leftIcon.setOnClickListener(ClickDebounce.debounce {
            finish()
        })

        binding.planList.layoutManager = LinearLayoutManager(this)
        binding.planList.adapter = adapter
        binding.planList.addItemDecoration(
            LinearItemDecoration(binding.planList.context)
                .setSpacingDp(10f)
        )
        adapter.setLoadWhenEmpty(true)
            .setBindListener(object : ItemBinder2<PlanDetailEntity> {

                override fun onBind(
                    holder: ViewHolder,
                    item: PlanDetailEntity,
                    position: Int
                ) {
                    holder.setOnClickListener(R.id.root_view) {
                        trackPageClick("选择计划")

                        // Tapping the row that is already selected does nothing.
                        if (adapter.selectedPosition == position) {
                            return@setOnClickListener
                        }

                        // Both the old and new positions are refreshed, so exactly two rows
                        // rebind; for example, moving from row 2 to row 4 redraws rows 2 and 4.
                        val last = adapter.selectedPosition
                        adapter.selectedPosition = position
                        adapter.notifyItemChanged(last)
                        adapter.notifyItemChanged(position)
                        selectedPlan = item
                    }
                }
            })

        binding.addText.setOnClickListener(ClickDebounce.debounce {
            // With rows present, the button confirms the selection by returning selectedPlan as
            // JSON under "ENTITY" with RESULT_OK; with no rows, it opens plan creation instead.
            if (adapter.getDataSize() > 0) {

                trackPageClick("确定选择")

                val intent = Intent()
                intent.putExtra("ENTITY", JsonHelper.toJson(selectedPlan))
                setResult(RESULT_OK, intent)
                finish()
            } else {

                trackPageClick("创建旅行计划")

                SmartCreatePlanActivity.start(
                    this,
                    7
                )
            }
        })
    }

    override fun setupListeners() {
        viewModel.getPlanList().observe(this) { planList ->

            if (planList.size > 0) {
                // Row 0 is the default selection whenever the list has at least one plan.
                selectedPlan = planList[0]
                adapter.selectedPosition = 0
                // Preselect the plan passed in via PLAN_ID, if it is in the list
                if (planId.isNotEmpty()) {
                    val pos = planList.indexOfFirst { it.id == planId }
                    // pos > 0 covers both other cases: -1 means planId was not found and row 0
                    // stays selected, and 0 is already selected; for example, a match at index 3
                    // selects planList[3] and row 3.
                    if (pos > 0) {
                        selectedPlan = planList[pos]
                        adapter.selectedPosition = pos
                    }
                }
            }

            // When setData returns true, the empty view with its create-plan action is shown and
            // the confirm button is hidden; otherwise the confirm button is made visible.
            if (adapter.setData(planList)) {
                adapter.setEmptyViewWithData(
                    EmptyCallback::class.java,
                    NormalData(getString(R.string.no_related_plans), getString(R.string.create_plan), true, null, 0, null, null, false)
                ) {
                    trackPageClick("创建旅行计划")
                    SmartCreatePlanActivity.start(
                        this,
                        5
                    )
                }
                adapter.notifyDataSetChanged()
                binding.addText.visibility = View.INVISIBLE
            } else {
                binding.addText.visibility = View.VISIBLE
            }
        }
    }

    companion object {

        private const val PLAN_ID = "PLAN_ID"

        private const val TYPE = "TYPE"

        private const val LIST = "LIST"

        /**
         * planId has no default, so every caller must pass one; an empty string turns off
         * preselection in the observer.
         */
        fun createIntent(
            context: Context,
            type: Int = 0,
            list: ArrayList<String> = arrayListOf(),
            planId: String
        ): Intent {
            val intent = Intent(
                context,
                RemindPlanListActivity::class.java
            )

            intent.putExtra(LIST, list)
            intent.putExtra(TYPE, type)
            intent.putExtra(PLAN_ID, planId)
            return intent
        }
    }
}

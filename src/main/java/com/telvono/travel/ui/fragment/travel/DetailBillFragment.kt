/*
 * Shows a travel plan's bill section: a three-page ViewPager2 of child fragments (bill detail,
 * category statistics, member statistics) kept in step with a radio group, plus an empty panel
 * (rl) and a content panel (rl1). The host activity calls bindPlan, which stores the plan, owner
 * and member flags and asks the ViewModel to load the bill. The observed result is pushed into
 * every child that already exists and picks which panel shows. Children created later pull the
 * same state through the sync methods. Budget changes come from the dialogs or updateBudget, and
 * UpdatePlanBill events reload the bill.
 */
package com.telvono.travel.ui.fragment.travel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.base.BaseFragment
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.databinding.FragmentDetailBillBinding
import com.telvono.travel.entity.bill.DetailBillEntity
import com.telvono.travel.entity.event.UpdatePlanBill
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import com.telvono.travel.ui.activity.bill.BillEditActivity
import com.telvono.travel.ui.activity.bill.WindUpSharingBillActivity
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity
import com.telvono.travel.ui.dialog.travel.SettingBudgetDialog
import com.telvono.travel.viewmodel.fragment.travel.DetailBillViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics
import unnamed.AppPrefs
import unnamed.ClickDebounce
import unnamed.loadImage
import unnamed.toast

@AndroidEntryPoint
class DetailBillFragment : BaseFragment<FragmentDetailBillBinding>() {

    /**
     * Fragment-scoped ViewModel whose detailResult holds the last loaded bill; the observer, the
     * sync methods and the empty-state checks all read it.
     */
    private val viewModel: DetailBillViewModel by viewModels()

    private var plan: TravelPlanEntity? = null
    /**
     * Seeded from the host activity in initView, then replaced by bindPlan, the budget dialogs or
     * updateBudget; any value at or below zero counts as no budget.
     */
    private var budget = 0.0
    /**
     * Set only from each observed bill result and handed to the detail child together with the
     * budget.
     */
    private var total = 0.0
    private var isOwner = false
    /**
     * Set by bindPlan; while true the observer keeps the empty panel showing and hides the
     * currency and budget-hint views, whatever the data holds.
     */
    private var loading = false
    /**
     * True when the plan has more than one member; it controls swiping and the third tab, and
     * children receive its negation.
     */
    private var hasMultipleMembers = false
    private var source: String = ""
    /**
     * Stays empty until bindPlan runs, and the dialogs and settlement pass it on as it stands.
     */
    private var planId = ""

    override fun getPageName(): String = "旅行计划详情页"

    private fun billTabArgs() = mapOf("tab" to "旅行账单")

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // The cast throws if the fragment is hosted by any activity other than
        // TravelPlanDetailActivity; the same holds for every later cast.
        budget = (activity as TravelPlanDetailActivity).getDataValue()

        binding.totalCurrencyTv.setOnClickListener(ClickDebounce.debounce {
            // When isSdkInitialized returns true, the host's function dialog opens instead and the
            // bill editor is not started.
            if (TravelApplication.Companion.isSdkInitialized()) {
                (activity as TravelPlanDetailActivity).showFunctionDialog(3)
                return@debounce
            }
            // Before bindPlan, plan is null, so the click does nothing.
            plan?.let {
                BillEditActivity.start(
                    context,
                    0,
                    "",
                    it.id,
                    "",
                    0L,
                    0
                )
            }
        })

        val vp = binding.vp
        // With three pages, a limit of 2 keeps every other page within reach of any position, so
        // the broadcasts through childFragmentManager.fragments can reach all three children.
        vp.offscreenPageLimit = 2
        // Passing this fragment makes the pages its children, which is how applyBillToChildren and
        // refreshChildFragments find them.
        vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 3
            override fun createFragment(position: Int): androidx.fragment.app.Fragment = when (position) {
                0 -> DetailBillDetailFragment()
                1 -> DetailBillStatisticsFragment()
                else -> DetailBillMemberFragment()
            }
        }
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A swipe checks the matching radio button, which fires the check listener and
                // logs a tab click. The isChecked guard skips that when the button is already
                // checked.
                val rb = when (position) {
                    0 -> binding.list
                    1 -> binding.report
                    else -> binding.listDetail
                }
                if (!rb.isChecked) {
                    rb.isChecked = true
                }
            }
        })

        // Any checked id other than list or report maps to page 2.
        binding.rg.setOnCheckedChangeListener { group, checkedId ->
            val index = when (checkedId) {
                R.id.list -> {
                    agentPageClick("账单明细", billTabArgs())
                    0
                }
                R.id.report -> {
                    agentPageClick("类目统计", billTabArgs())
                    1
                }
                else -> {
                    agentPageClick("成员统计", billTabArgs())
                    2
                }
            }
            // This guard and the isChecked guard above stop the page and the radio group from
            // updating each other in a loop.
            if (binding.vp.currentItem != index) binding.vp.currentItem = index
            ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }

        // The empty-state hint starts a new budget through createBudget.
        binding.totalPriceTvHint.setOnClickListener(ClickDebounce.debounce { createBudget() })
    }

    override fun onViewReady() {
        super.onViewReady()
        // Example: budget 0 and an empty detailList while not loading leads to showEmptyState;
        // budget 500 with no bills shows rl1.
        viewModel.detailResult.observe(viewLifecycleOwner) { entity ->
            total = entity.total
            applyBillToChildren(entity)
            if (!loading) {
                refreshTopBarState()
                if (budget <= 0.0 && entity.detailList.isEmpty()) {
                    showEmptyState()
                } else {
                    binding.rl.visibility = View.GONE
                    binding.rl1.visibility = View.VISIBLE
                }
            } else {
                binding.rl1.visibility = View.GONE
                binding.totalCurrencyTv.visibility = View.GONE
                binding.rl.visibility = View.VISIBLE
                // The placeholder image loads only if clearIv has no drawable yet, so repeated
                // results do not reload it.
                if (binding.clearIv.drawable == null) {
                    binding.clearIv.loadImage(R.drawable.icon_no_data_book, radius = 0)
                }
                binding.totalPriceTvHint.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // A page view is tracked only when the fragment is visible.
        if (isVisible) {
            agentPageView(billTabArgs())
        }
        // While the empty panel shows, the placeholder reloads on every resume, unlike the
        // drawable-null checks elsewhere.
        if (binding.rl.visibility == View.VISIBLE) {
            binding.clearIv.loadImage(R.drawable.icon_no_data_book, radius = 0)
        }
        refreshTopBarState()
    }

    private fun editBudget() {
        // The action label depends on whether a budget above zero already exists.
        Analytics.track("budget", mapOf("action" to if (budget > 0) "编辑预算" else "新建预算"))
        if (TravelApplication.Companion.isSdkInitialized()) {
            (activity as TravelPlanDetailActivity).showFunctionDialog(3)
            return
        }
        if (isOwner) {
            // The dialog is prefilled with the current budget; a null result is stored as 0.0.
            SettingBudgetDialog.create(budget, planId)
                .setResultListener {
                    budget = (it ?: 0.0)
                    if (budget > 0.0) {
                        binding.rl.visibility = View.GONE
                        binding.rl1.visibility = View.VISIBLE
                    } else {
                        // The value is true when the list is null or empty, so the branch below
                        // shows content only when bills exist.
                        val hasDetail = viewModel.detailResult.value?.detailList.isNullOrEmpty()
                        if (!hasDetail) {
                            binding.rl.visibility = View.GONE
                            binding.rl1.visibility = View.VISIBLE
                        } else {
                            showEmptyState()
                        }
                    }
                    refreshChildFragments()
                    refreshTopBarState()
                }
                .show(activity?.supportFragmentManager)
        } else {
            // Anyone who is not the owner gets a toast and no dialog.
            activity.toast(R.string.not_current_plan_owner)
        }
    }

    fun openBudgetSetting() {
        editBudget()
    }

    // Opened from the empty state; starts a new budget without the owner check.
    private fun createBudget() {
        Analytics.track("budget", mapOf("action" to "新建预算"))
        if (TravelApplication.Companion.isSdkInitialized()) {
            (activity as TravelPlanDetailActivity).showFunctionDialog(3)
            return
        }
        // Unlike editBudget, the current budget is not passed in.
        SettingBudgetDialog.create(planId = planId)
            .setResultListener {
                budget = (it ?: 0.0)
                // Example: the dialog returns null, budget becomes 0.0, and with no loaded bills
                // the empty panel shows.
                if (budget <= 0.0 && viewModel.detailResult.value?.detailList.isNullOrEmpty()) {
                    showEmptyState()
                } else {
                    binding.rl.visibility = View.GONE
                    binding.rl1.visibility = View.VISIBLE
                }
                refreshChildFragments()
                refreshTopBarState()
            }
            .show(activity?.supportFragmentManager)
    }

    /**
     * Only children that exist get the data; pages created later receive it through the sync
     * methods.
     */
    private fun applyBillToChildren(entity: DetailBillEntity) {
        childFragmentManager.fragments.forEach { fragment ->
            when (fragment) {
                is DetailBillDetailFragment -> fragment.setBillData(entity.detailList, entity.total)
                is DetailBillStatisticsFragment -> fragment.setData(entity.staticList, entity.categoryChart, entity.total)
                is DetailBillMemberFragment -> fragment.setData(entity.memberList, entity.haveSharingBill, entity.memberChart, entity.total)
            }
        }
    }

    /**
     * Pushes the current budget, total and flags; children get the negated hasMultipleMembers.
     */
    private fun refreshChildFragments() {
        childFragmentManager.fragments.forEach { fragment ->
            when (fragment) {
                is DetailBillDetailFragment -> fragment.setBudget(budget, total, !hasMultipleMembers, isOwner)
                is DetailBillStatisticsFragment -> fragment.setAdapterEnabled(!hasMultipleMembers)
                is DetailBillMemberFragment -> fragment.setEditMode(!hasMultipleMembers)
            }
        }
    }

    fun updateBudget(value: Double) {
        budget = value
        // Applies the same rule as the createBudget result listener for a budget set from outside.
        if (value <= 0.0 && viewModel.detailResult.value?.detailList.isNullOrEmpty()) {
            showEmptyState()
        } else {
            binding.rl.visibility = View.GONE
            binding.rl1.visibility = View.VISIBLE
        }
        refreshChildFragments()
        refreshTopBarState()
    }

    /**
     * State is stored first, so the child refresh and top bar use the new flags, but total is
     * still the old value until the load finishes and the observer runs.
     */
    fun bindPlan(data: PlanDetailEntity, isLoading: Boolean, entrySource: String) {
        plan = data
        loading = isLoading
        source = entrySource
        budget = data.budgetAmount
        // Ownership means the plan's userId equals the stored user id.
        isOwner = data.userId == AppPrefs.getUserId()
        hasMultipleMembers = data.memberList.size > 1
        planId = data.id
        binding.listDetail.visibility = if (hasMultipleMembers) View.VISIBLE else View.GONE
        binding.vp.isUserInputEnabled = hasMultipleMembers
        // If the member tab is current but now hidden, this moves back to page 0. Checking the
        // list button also fires the check listener, whose currentItem guard then does nothing.
        if (!hasMultipleMembers && binding.vp.currentItem == 2) {
            binding.vp.currentItem = 0
            binding.list.isChecked = true
        }
        refreshChildFragments()
        refreshTopBarState()
        viewModel.loadDetailBill(data.id)
    }

    /**
     * Called for a child created after data arrived; it applies the flags, then the last result if
     * there is one.
     */
    fun syncDetailChild(fragment: DetailBillDetailFragment) {
        fragment.setBudget(budget, total, !hasMultipleMembers, isOwner)
        viewModel.detailResult.value?.let { fragment.setBillData(it.detailList, it.total) }
    }

    fun syncMemberChild(fragment: DetailBillMemberFragment) {
        fragment.setEditMode(!hasMultipleMembers)
        viewModel.detailResult.value?.let { fragment.setData(it.memberList, it.haveSharingBill, it.memberChart, it.total) }
    }

    fun syncStatisticsChild(fragment: DetailBillStatisticsFragment) {
        fragment.setAdapterEnabled(!hasMultipleMembers)
        viewModel.detailResult.value?.let { fragment.setData(it.staticList, it.categoryChart, it.total) }
    }

    fun settleSharingBill() {
        agentPageClick("分账结算", billTabArgs())
        // Before bindPlan this passes empty planId, name and userId.
        WindUpSharingBillActivity.start(
            context,
            planId,
            plan?.name ?: "",
            plan?.userId ?: ""
        )
    }

    private fun refreshTopBarState() {
        // Uses the last result's count, or 0 before any result arrives. The first argument is true
        // once there is a budget or at least one counted bill.
        val count = viewModel.detailResult.value?.count ?: 0
        (activity as TravelPlanDetailActivity)
            .updateActionButtons(budget > 0 || count > 0, 1)
    }

    private fun showEmptyState() {
        binding.rl1.visibility = View.GONE
        binding.rl.visibility = View.VISIBLE
        binding.totalCurrencyTv.visibility = View.VISIBLE
        // The budget hint shows only to the owner, matching createBudget's lack of an owner check.
        binding.totalPriceTvHint.visibility = if (isOwner) View.VISIBLE else View.GONE
        if (binding.clearIv.drawable == null) {
            binding.clearIv.loadImage(R.drawable.icon_no_data_book, radius = 0)
        }
    }

    /**
     * Delivered on the main thread; the bill reloads only once a plan is bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBill(bill: UpdatePlanBill) {
        plan?.let { viewModel.loadDetailBill(it.id) }
    }
}

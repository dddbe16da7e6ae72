/*
 * Shows a list of bill entries in a RecyclerView, under a header that compares the amount spent
 * with a budget. The parent DetailBillFragment pushes values in through setBudget and setBillData,
 * whether or not the view exists yet. The fields always keep the latest values, but the view is
 * touched only when a binding is present. initView builds the header and then calls the parent's
 * syncDetailChild. It then reapplies the stored icon flag and list. Header text is redrawn in a
 * fixed chain: updateSpentText writes the spent amount, then calls updateBudgetStatus for the
 * budget lines.
 */
package com.telvono.travel.ui.fragment.travel

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.DetailBillAdapter
import com.telvono.travel.base.BaseFragment
import com.telvono.travel.databinding.FragmentDetailBillDetailBinding
import com.telvono.travel.databinding.HeaderDetailBillBudgetBinding
import com.telvono.travel.decoration.TravelBillDecoration
import com.telvono.travel.entity.bill.BillCateEntity
import com.telvono.travel.ui.activity.bill.BillEditActivity
import com.evretec.library.recyclerview.viewholder.ViewHolder
import kotlin.math.abs
import unnamed.ClickUtils
import unnamed.ImageLoader
import unnamed.ItemBinder2
import unnamed.MoneyFormatter
import unnamed.SpanTextBuilder
import unnamed.AppPrefs

/**
 * 明细子页。
 */
class DetailBillDetailFragment : BaseFragment<FragmentDetailBillDetailBinding>() {
    /**
     * The adapter lives as long as the fragment, not the view, so onDestroyView must remove the
     * header that initView adds each time the view is built.
     */
    private val adapter = DetailBillAdapter(0)
    /**
     * These fields keep the parent's last values so a view built later can show them.
     */
    private var bills: List<Any> = ArrayList()
    private var spentAmount: Double = 0.0
    private var budgetAmount: Double = 0.0
    private var showClearIcon: Boolean = true
    /**
     * This is non-null only between initView and onDestroyView, and each header update returns
     * early through it when the view is gone.
     */
    private var headerBinding: HeaderDetailBillBudgetBinding? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.rv.run {
            layoutManager = LinearLayoutManager(context)
            // Qualified: inside run, a bare "adapter" would be the RecyclerView's own (still null) adapter
            setAdapter(this@DetailBillDetailFragment.adapter)
            addItemDecoration(TravelBillDecoration())
        }
        // The header is inflated against the RecyclerView for layout params but not attached,
        // because the adapter places it as its header row.
        headerBinding = HeaderDetailBillBudgetBinding.inflate(layoutInflater, binding.rv, false).also { header ->
            adapter.addHeaderView(header.root)
            adapter.setBindListener(object : ItemBinder2<Any> {
                override fun onBind(viewHolder: ViewHolder, item: Any?, position: Int) {
                    // Only BillCateEntity rows get a click handler; other objects in the List<Any>
                    // stay unclickable.
                    if (item is BillCateEntity) {
                        viewHolder.setOnItemClickListener { view, entity, itemPosition -> onBillItemClick(view, entity as BillCateEntity, itemPosition) }
                    }
                }
            })
            // Title and subtitle both open budget setting, and updateBudgetStatus shows exactly
            // one of them at a time, so one tap target is always visible.
            header.titleView.setOnClickListener(ClickUtils.debounce { (parentFragment as? DetailBillFragment)?.openBudgetSetting() })
            header.subtitleView.setOnClickListener(ClickUtils.debounce { (parentFragment as? DetailBillFragment)?.openBudgetSetting() })
            ImageLoader.load(header.imageView, R.drawable.ic_banner)
        }
        (parentFragment as? DetailBillFragment)?.syncDetailChild(this)
        updateClearIcon()
        refreshAdapter()
    }

    override fun onDestroyView() {
        // The header view is removed from the fragment-lifetime adapter before the binding
        // reference is dropped.
        headerBinding?.let { adapter.removeHeaderView(it.root) }
        headerBinding = null
        super.onDestroyView()
    }

    private fun onBillItemClick(view: View, entity: BillCateEntity, position: Int) {
        BillEditActivity.startEdit(context, entity, 0)
    }

    fun updateClearIcon() {
        // Only the end-side drawable is set, and 0 removes it when showClearIcon is false.
        headerBinding?.titleView?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (showClearIcon) R.drawable.ic_arrow_r else 0,
            0
        )
    }

    fun refreshAdapter() {
        if (hasBinding()) {
            adapter.setData(bills)
        }
    }

    fun updateSpentText() {
        headerBinding?.noPaddingTextView?.let {
            // After the spent amount is written, updateBudgetStatus is chained so the budget lines
            // always match it.
            SpanTextBuilder.of(AppPrefs.getCurrentSymbol()).size(16).append(" ")
                .append(MoneyFormatter.formatGrouped(spentAmount))
                .into(it)
                .let { _ -> updateBudgetStatus() }
        }
    }

    fun updateBudgetStatus() {
        val header = headerBinding ?: return
        // A budget of zero or less counts as no budget, so only the title is shown.
        if (budgetAmount <= 0.0) {
            header.amountView.visibility = View.GONE
            header.dividerView.visibility = View.GONE
            header.subtitleView.visibility = View.GONE
            header.titleView.visibility = View.VISIBLE
            return
        }
        header.amountView.visibility = View.VISIBLE
        header.dividerView.visibility = View.VISIBLE
        header.subtitleView.visibility = View.VISIBLE
        header.titleView.visibility = View.GONE

        // For example, a budget of 500 and spending of 620 give diff 120 and over budget (red).
        // Spending of exactly 500 gives diff 0 and uses the under-budget string, because the test
        // is strictly greater.
        val diff = abs(budgetAmount - spentAmount)
        val isOverBudget = spentAmount > budgetAmount
        val message = if (isOverBudget) R.string.str_over_budget else R.string.str_under_budget
        SpanTextBuilder.of(getString(message))
            .append(" " + AppPrefs.getCurrentSymbol() + " " + MoneyFormatter.formatGrouped(diff))
            .color(ContextCompat.getColor(requireContext(), if (isOverBudget) R.color.red_btn_bg_color else R.color.color666))
            .into(header.amountView)

        SpanTextBuilder.withContext(requireContext(), getString(R.string.str_budget_amount))
            .append(" " + AppPrefs.getCurrentSymbol() + " " + MoneyFormatter.formatGrouped(budgetAmount) + " ")
            .color(ContextCompat.getColor(requireContext(), R.color.color99))
            .icon(R.drawable.ico_budget_setting)
            .into(header.subtitleView)
    }

    /**
     * The adapter's hide status is updated even without a view, while the header refresh waits for
     * a binding.
     */
    fun setBudget(budgetAmount: Double, spentAmount: Double, isOverview: Boolean, showClearIcon: Boolean) {
        this.budgetAmount = budgetAmount
        this.spentAmount = spentAmount
        this.showClearIcon = showClearIcon
        adapter.setHideStatus(isOverview)
        if (hasBinding()) {
            updateClearIcon()
            updateSpentText()
        }
    }

    /**
     * The spent amount arrives with the list so the header total stays consistent with the rows
     * shown.
     */
    fun setBillData(bills: List<Any>, spentAmount: Double) {
        this.bills = bills
        this.spentAmount = spentAmount
        if (hasBinding()) {
            refreshAdapter()
            updateSpentText()
        }
    }
}

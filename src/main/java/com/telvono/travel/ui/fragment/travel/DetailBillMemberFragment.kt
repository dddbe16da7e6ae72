/*
 * Lists members' bill entries in a RecyclerView. Its header shows a chart summary of the
 * statistics slices with a total, and tapping it asks the parent to settle shared bills. setData
 * stores the values and then pushes them through refreshContent and updateVisibility. initView
 * does the same after registering with the parent through syncMemberChild. onDestroyView removes
 * the header, drops its binding and detaches the adapter, which lives as long as the fragment.
 */
package com.telvono.travel.ui.fragment.travel

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.adapter.DetailBillAdapter
import com.telvono.travel.base.BaseFragment
import com.telvono.travel.databinding.FragmentDetailBillMemberBinding
import com.telvono.travel.databinding.HeaderDetailBillStatisticsBinding
import com.telvono.travel.decoration.TravelBillDecoration
import com.telvono.travel.entity.bill.BillCateEntity
import com.telvono.travel.ui.activity.bill.BillEditActivity
import com.telvono.travel.entity.bill.BillChartSlice
import com.evretec.library.recyclerview.viewholder.ViewHolder
import unnamed.ClickUtils
import unnamed.ItemBinder2
import unnamed.ListUtils

/**
 * 成员分账子页。
 */
class DetailBillMemberFragment : BaseFragment<FragmentDetailBillMemberBinding>() {
    private val adapter = DetailBillAdapter(2)
    private var members: List<Any> = ArrayList()
    private var visible: Boolean = false
    /**
     * This starts empty so a refresh before any setData still passes a list to the summary.
     */
    private var statistics: List<BillChartSlice> = ListUtils.empty()
    private var total: Double = 0.0
    private var headerBinding: HeaderDetailBillStatisticsBinding? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.rv.run {
            layoutManager = LinearLayoutManager(context)
            // Qualified: inside run, a bare "adapter" would be the RecyclerView's own (still null) adapter
            setAdapter(this@DetailBillMemberFragment.adapter)
            addItemDecoration(TravelBillDecoration(20f))
        }
        headerBinding = HeaderDetailBillStatisticsBinding.inflate(layoutInflater, binding.rv, false).also { header ->
            adapter.addHeaderView(header.root)
            adapter.setHeaderFooterEnabled(true, false)
            adapter.setBindListener(object : ItemBinder2<Any> {
                override fun onBind(viewHolder: ViewHolder, item: Any?, position: Int) {
                    // Click handling is attached only to BillCateEntity rows.
                    if (item is BillCateEntity) {
                        viewHolder.setOnItemClickListener { view, entity, itemPosition -> onBillItemClick(view, entity as BillCateEntity, itemPosition) }
                    }
                }
            })
            // The whole header container is the tap target, so hiding it in updateVisibility also
            // removes the settle action.
            header.container.setOnClickListener(ClickUtils.debounce { (parentFragment as? DetailBillFragment)?.settleSharingBill() })
        }
        (parentFragment as? DetailBillFragment)?.syncMemberChild(this)
        refreshContent()
        updateVisibility()
    }

    override fun onDestroyView() {
        headerBinding?.let { adapter.removeHeaderView(it.root) }
        headerBinding = null
        // This detaches the fragment-lifetime adapter from the destroyed RecyclerView.
        binding.rv.setAdapter(null)
        super.onDestroyView()
    }

    private fun onBillItemClick(view: View, entity: BillCateEntity, position: Int) {
        BillEditActivity.startEdit(context, entity, 0)
    }

    private fun refreshContent() {
        if (hasBinding()) {
            // The statistics summary is skipped when headerBinding is null, even if the list is
            // set.
            adapter.setData(members)
            headerBinding?.statisticsHeader?.showSummary(statistics, total)
        }
    }

    fun updateVisibility() {
        // No binding check is needed here, because a null headerBinding makes this do nothing.
        headerBinding?.container?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setData(members: List<Any>, visible: Boolean, statistics: List<BillChartSlice>, total: Double) {
        this.members = members
        this.visible = visible
        this.statistics = statistics
        this.total = total
        // This is safe before the view exists, because both calls check for a binding or the
        // header.
        refreshContent()
        updateVisibility()
    }

    fun setEditMode(isEdit: Boolean) {
        adapter.setHideStatus(isEdit)
    }
}

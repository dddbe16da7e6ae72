/*
 * Shows the entries of one bill category in a plan as a checkable list and deletes the checked
 * ones. The start helper passes the plan id, name and id as extras. setupViews reads them, wires
 * the select-all toggle in the title, per-row toggling and the delete button, then asks the view
 * model for the entries. setupListeners observes three results. saveResult fills the list.
 * listResult handles a deletion by reloading or, when every entry went, by calling loadCategory.
 * cateResult closes the page. The isChecked flags on the entity objects are the selection state
 * that the click handlers and observers share.
 */
package com.telvono.travel.ui.activity.bill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.adapter.CategoryBillDetailAdapter
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityDetailBillBinding
import com.telvono.travel.entity.bill.BillCateEntity
import com.telvono.travel.entity.cate.CateEntity
import com.telvono.travel.entity.event.UpdatePlanBill
import com.telvono.travel.entity.event.UpdatePlanDetail
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.viewmodel.activity.bill.BillDetailsViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickDebounce
import unnamed.DialogUtils
import unnamed.DensityUtils
import unnamed.ResourceUtils
import unnamed.ToastUtils2
import org.greenrobot.eventbus.EventBus

/**
 * 账单分类详情
 */
@AndroidEntryPoint
class DetailBillActivity : BaseActivity<ActivityDetailBillBinding>() {
    private var planId: String = ""
    /**
     * Id placed into the CateEntity given to loadCategory once every entry has been deleted.
     */
    private var billId = ""
    private val adapter = CategoryBillDetailAdapter()
    /**
     * The same list instance is handed to the adapter, so changing isChecked here is what the rows
     * show after a notify; saveResult replaces it wholesale.
     */
    private var entities: MutableList<BillCateEntity> = ArrayList()
    /**
     * True only while every row in entities is checked; decides which label and style the title
     * action shows.
     */
    private var allChecked: Boolean = false
    private var billName: String = ""
    /**
     * Snapshot of the checked rows taken when delete is pressed; it outlives the dialog so
     * listResult can compare its size with entities.
     */
    private var selectedItems: MutableList<BillCateEntity> = ArrayList()
    private val viewModel by viewModels<BillDetailsViewModel>()

    companion object {
        // A null context makes this a no-op; the extra keys must match the ones read in
        // setupViews.
        fun start(context: Context?, planId: String, name: String, id: String) {
            if (context == null) return
            val starter = Intent(context, DetailBillActivity::class.java)
            starter.putExtra("PLAN_ID", planId)
            starter.putExtra("NAME", name)
            starter.putExtra("ID", id)
            context.startActivity(starter)
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        trackPageView()
        planId = intent.getStringExtra("PLAN_ID") ?: ""
        if (planId.isEmpty()) finish()
        billName = intent.getStringExtra("NAME") ?: ""
        billId = intent.getStringExtra("ID") ?: ""
        binding.titleBinding.titleText.text = getString(R.string.item_bill)
        binding.titleBinding.subtitleText.visibility = View.VISIBLE
        binding.titleBinding.subtitleText.text = getString(R.string.text_select_all)
        binding.titleBinding.subtitleText.setPadding(DensityUtils.dpToPx(this, 12f),DensityUtils.dpToPx(this, 5f), DensityUtils.dpToPx(this, 12f), DensityUtils.dpToPx(this, 5f))
        binding.titleBinding.subtitleText.setTextColor(resources.getColor(R.color.c_808080))
        binding.titleBinding.subtitleText.setBackgroundResource(R.drawable.text_action_btn_unchecked)
        binding.titleBinding.leftIcon.setOnClickListener(ClickDebounce.debounce {
            finish()
        })
        // Flips allChecked, sets every row's isChecked to the new value, restyles the title
        // action, then one full adapter refresh redraws all rows.
        binding.titleBinding.subtitleText.setOnClickListener(ClickDebounce.debounce {
            if (!allChecked) {
                allChecked = true
                trackPageClick("全选")
                binding.titleBinding.subtitleText.text = getString(R.string.text_select_cancel)
                binding.titleBinding.subtitleText.setTextColor(resources.getColor(R.color.c_black))
                binding.titleBinding.subtitleText.setBackgroundResource(R.drawable.text_action_btn_checked)
                entities.forEach {
                    it.isChecked = true
                }
            } else {
                allChecked = false
                trackPageClick("取消全选")
                entities.forEach {
                    it.isChecked = false
                }
                binding.titleBinding.subtitleText.text = getString(R.string.text_select_all)
                binding.titleBinding.subtitleText.setTextColor(resources.getColor(R.color.c_black_30))
                binding.titleBinding.subtitleText.setBackgroundResource(R.drawable.text_action_btn_unchecked)
            }
            adapter.notifyAllItemsChanged()
        })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@DetailBillActivity)
            adapter = this@DetailBillActivity.adapter
            addItemDecoration(LinearItemDecoration(context).setSpacingDp(15F))
        }
        // The cast holds because the adapter is only ever given BillCateEntity lists from this
        // class.
        adapter.setOnItemClickListener { view, item, position ->
            onItemCheckChanged(view, (item as BillCateEntity), position)
        }
        binding.totalText.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("取消")
            finish()
        })
        // Rebuilds the selection from the checked flags; an empty selection shows a toast and
        // returns before any dialog opens.
        binding.dateText.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("删除")
            selectedItems = ArrayList()
            entities.forEach {
                if (it.isChecked) {
                    selectedItems.add(it)
                }
            }
            if (selectedItems.size <= 0) {
                ToastUtils2.show(this@DetailBillActivity, getString(R.string.chose_delete_items))
                return@debounce
            } else {
                // Example: with 5 rows and 5 checked the delete-all text is used, with 3 of 5 the
                // partial text; listResult repeats the same size comparison to pick its follow-up.
                val message = if (selectedItems.size == entities.size) {
                    getString(R.string.text_delete_bill_all_tip)
                } else {
                    ResourceUtils.getText(this@DetailBillActivity, R.string.text_delete_bill_tip)
                }
                val deleteConfirmDialog = DeleteConfirmDialog()
                deleteConfirmDialog.setTitle(getString(R.string.text_delete_tip))
                    .setMessage(message)
                    .setCancelText(getString(R.string.txt_cancel))
                    .setConfirmText(getString(R.string.txt_confirm))
                    .setConfirmBackground(0)
                    .setConfirmClickListener { v: View ->
                        // 确认按钮回调
                        DialogUtils.showLoading(this@DetailBillActivity)
                        // Loading shown just above is hidden again in the listResult observer.
                        viewModel.loadList(selectedItems)
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
                    }
                    .show(supportFragmentManager)
            }
        })
        // Initial load of the rows; its outcome arrives through saveResult in setupListeners.
        viewModel.submitBill(planId, billName)
    }

    override fun getPageName(): String {
        return "分类账单详情页"
    }

    /**
     * Sends a "checked" or "unChecked" payload so the adapter can update just that row, flips the
     * entity at position, then recomputes allChecked over all rows. The title action is restyled
     * only when the flip crosses the all-checked boundary: unchecking from a full selection
     * reverts to select-all, and checking the last unchecked row switches to cancel. Position must
     * index the same list as entities.
     */
    fun onItemCheckChanged(view: View, entity: BillCateEntity, position: Int) {
        if (entity.isChecked) {
            adapter.notifyItemChanged(position, "unChecked")
            entities[position].isChecked = false
            allChecked = entities.all { it.isChecked }
            if (!allChecked) {
                binding.titleBinding.subtitleText.text = getString(R.string.text_select_all)
                binding.titleBinding.subtitleText.setTextColor(resources.getColor(R.color.c_808080))
                binding.titleBinding.subtitleText.setBackgroundResource(R.drawable.text_action_btn_unchecked)
            }
        } else {
            adapter.notifyItemChanged(position, "checked")
            entities[position].isChecked = true
            allChecked = entities.all { it.isChecked }
            if (allChecked) {
                binding.titleBinding.subtitleText.text = getString(R.string.text_select_cancel)
                binding.titleBinding.subtitleText.setTextColor(resources.getColor(R.color.c_black))
                binding.titleBinding.subtitleText.setBackgroundResource(R.drawable.text_action_btn_checked)
            }
        }
    }

    override fun setupListeners() {
        // Null or empty results are ignored, so whatever rows were shown stay on screen.
        viewModel.saveResult.observe(this) {
            it?.let {
                if (it.isNotEmpty()) {
                    entities = it
                    adapter.setData(entities)
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // On success it posts two EventBus events so other screens can refresh, then chooses the
        // follow-up below; on failure it only shows the returned message.
        viewModel.listResult.observe(this) {
            DialogUtils.hideLoading(this)
            if (it.isSuccess) {
                EventBus.getDefault().post(UpdatePlanBill())
                EventBus.getDefault().post(UpdatePlanDetail())
                ToastUtils2.show(this, getString(R.string.success_delete, "账单"))
                // Example: deleting all 4 of 4 rows calls loadCategory with billId and planId,
                // empty strings and 0L; deleting 2 of 4 clears the list and reloads through
                // submitBill.
                if (selectedItems.size == entities.size) {
                    viewModel.loadCategory(CateEntity(billId, "", "", planId, 0L))
                } else {
                    // Clearing first removes the deleted rows from view at once; if the reload
                    // comes back empty, saveResult ignores it and the list stays blank.
                    entities = ArrayList()
                    adapter.setData(entities)
                    adapter.notifyDataSetChanged()
                    viewModel.submitBill(planId, billName)
                }
            } else {
                ToastUtils2.show(this, it.msg)
            }
        }

        // The page closes after this result whether it succeeded or failed.
        viewModel.cateResult.observe(this) {
            DialogUtils.hideLoading(this)
            if (it.isSuccess) {
                ToastUtils2.show(this, getString(R.string.success_delete, "分类"))
            } else {
                ToastUtils2.show(this, it.msg)
            }
            finish()
        }
    }
}

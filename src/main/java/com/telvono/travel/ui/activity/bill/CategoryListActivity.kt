/*
 * Lists the bill categories of one plan and lets the user add, rename or delete them. The plan id
 * travels as the "PLAN_ID" extra from start to setupViews. setupViews wires the list and the
 * dialogs. onResume asks the view model to load categories for the stored planId. The observer in
 * setupListeners then pushes each loaded list into the adapter. Results from EditCategoryDialog
 * change the adapter's rows directly rather than triggering a reload.
 */
package com.telvono.travel.ui.activity.bill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.travel.R
import com.telvono.travel.adapter.CategoryListAdapter
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityCategoryListBinding
import com.telvono.travel.entity.cate.CateEntity
import com.telvono.travel.ui.dialog.bill.EditCategoryDialog
import com.telvono.travel.viewmodel.activity.bill.CategoryListViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CateCallback
import unnamed.ClickUtils
import unnamed.DialogUtils
import unnamed.ItemBinder2

@AndroidEntryPoint
class CategoryListActivity : BaseActivity<ActivityCategoryListBinding>() {

    companion object {
        /**
         * Does nothing for a null context; the id is stored under the same key that setupViews
         * reads back.
         */
        fun start(context: Context?, planId: String) {
            if (context == null) {
                return
            }
            val intent = Intent(context, CategoryListActivity::class.java)
            intent.putExtra("PLAN_ID", planId)
            context.startActivity(intent)
        }
    }

    /**
     * Empty until setupViews copies the extra; stays empty if the extra is absent.
     */
    private var planId: String = ""
    private val viewModel by viewModels<CategoryListViewModel>()
    private val adapter = CategoryListAdapter()
    /**
     * Set by the categories observer to how many loaded entries have a non-empty planId.
     */
    private var itemCount: Int = 0

    /**
     * Reloads on every resume, so the list is refetched each time the activity returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        val planId = this.planId
        DialogUtils.setDimAmount(this)
        viewModel.loadCategories(planId)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        trackPageView()
        planId = intent.getStringExtra("PLAN_ID") ?: ""
        // Without a plan id the method stops here, leaving the title, list and add button unwired.
        if (planId.isEmpty()) {
            return
        }
        binding.titleLayout.titleText.text = getString(R.string.cat_manage)
        binding.titleLayout.leftIcon.setOnClickListener(
            ClickUtils.debounce {
                finish()
            }
        )
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
            it.addItemDecoration(LinearItemDecoration(it.context).setSpacingDp(10f))
        }
        // Each bound row gets a click handler that captures that row's entity and holder.
        adapter.setBindListener(object : ItemBinder2<CateEntity> {
            override fun onBind(holder: ViewHolder, item: CateEntity?, position: Int) {
                val entity = item
                holder.setOnClickListener(
                    R.id.llCategory,
                    ClickUtils.debounce {
                        if (entity != null) {
                            // Only categories that belong to a plan can be edited
                            if (entity.planId.isEmpty()) {
                                return@debounce
                            }
                            EditCategoryDialog.getInstance(
                                entity,
                                entity.planId,
                                object : CateCallback {
                                    override fun onCateLoaded(result: CateEntity?) {
                                        if (result != null) {
                                            // Renames the entity object the adapter already holds,
                                            // so a redraw of that one row is enough.
                                            entity.name = result.name
                                            // The position is read when the dialog answers, not at
                                            // bind time, because rows may have shifted since;
                                            // NO_POSITION means the row is no longer shown, so
                                            // nothing is notified.
                                            val current = holder.adapterPosition
                                            if (current != RecyclerView.NO_POSITION) {
                                                adapter.notifyItemChanged(current)
                                            }
                                        }
                                    }

                                    // Uses the same current-position lookup as the rename path, so
                                    // a row that moved since bind is still removed correctly.
                                    override fun delete() {
                                        // Removes the row at the holder's current adapter position.
                                        val current = holder.adapterPosition
                                        if (current != RecyclerView.NO_POSITION) {
                                            adapter.removeAt(current)
                                        }
                                    }
                                }
                            ).show(supportFragmentManager)
                        }
                    }
                )
            }
        })
        binding.textView.setOnClickListener(
            ClickUtils.debounce {
                trackPageClick("添加分类")
                // Opened with no entity and the page's planId. The returned category is appended
                // and scrolled into view. With 4 rows, for example, it lands at index 4, and
                // getDataSize() - 1 gives 4.
                EditCategoryDialog.getInstance(
                    null,
                    planId,
                    object : CateCallback {
                        override fun onCateLoaded(entity: CateEntity?) {
                            adapter.addItem(entity)
                            binding.recyclerView.smoothScrollToPosition(adapter.getDataSize() - 1)
                        }

                        // The new category is not in the list yet, so there is no row to remove.
                        override fun delete() {
                        }
                    }
                ).show(supportFragmentManager)
            }
        )
    }

    override fun getPageName(): String {
        return "账单分类管理页"
    }

    override fun setupListeners() {
        // Each emission hides the loading dialog and replaces the whole adapter list.
        viewModel.categories.observe(this) { list ->
            DialogUtils.dismissLoading(this)
            // Count the categories that belong to a plan
            var count = 0
            // For a list of 5 in which 2 entries have an empty planId, count ends at 3.
            list.forEach { entity ->
                if (entity.planId.isNotEmpty()) {
                    count += 1
                }
            }
            this.itemCount = count
            adapter.setData(list)
        }
    }
}

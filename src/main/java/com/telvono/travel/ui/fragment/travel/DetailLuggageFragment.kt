package com.telvono.travel.ui.fragment.travel

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.adapter.DetailLuggageAdapter
import com.telvono.travel.databinding.FragmentDetailLuggageBinding
import com.telvono.travel.R
import com.telvono.travel.entity.event.UpdatePlanLuggage
import com.telvono.travel.entity.luggage.LuggageTitleEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TravelLuggageEntity
import com.telvono.travel.ui.activity.luggage.AddLuggageLibraryActivity
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity
import com.telvono.travel.ui.activity.luggage.LuggageSortActivity
import com.telvono.travel.ui.dialog.luggage.AddLuggageDialog
import com.telvono.travel.ui.dialog.luggage.ChooseLuggageMenuDialog
import com.telvono.travel.ui.dialog.luggage.CustomTempDialog
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.evretec.library.recyclerview.viewholder.ViewHolder
import com.telvono.travel.entity.luggage.LuggageTempEntity
import unnamed.Callback2
import unnamed.HtmlUtils
import unnamed.ItemBinder2
import unnamed.ToastUtils2
import com.telvono.travel.viewmodel.fragment.travel.DetailLuggageViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.JsonHelper

/**
 * The luggage tab of the plan detail: the plan's checklist grouped by category.
 */
class DetailLuggageFragment : Hilt_DetailLuggageFragment<FragmentDetailLuggageBinding>() {

    private val viewModel: DetailLuggageViewModel by viewModels()
    private val adapter = DetailLuggageAdapter()
    private var planId = ""
    private var sharePlan = false
    private var widgetBaseId = ""
    private val suggestions = arrayListOf<String>()

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // A shared plan is read only.
        adapter.setHideCheckbox(sharePlan)
        viewModel.groupedLuggageLiveData.observe(this) {
            adapter.setData(it)
            showProgress()
        }
        viewModel.deleteLiveData.observe(this) { if (it.isSuccess) reload() }
        // A tap ticks or unticks an item, a long press opens it for editing or deleting.
        adapter.setOnItemClickListener { _, item, position ->
            if (item is TravelLuggageEntity && !sharePlan) {
                item.status = 1 - item.status
                adapter.syncGroupCheckAll(item, position)
                viewModel.checkLuggage(item)
                showProgress()
            }
        }
        adapter.setOnItemLongClickListener { _, item, position ->
            (item is TravelLuggageEntity).also { if (it) editLuggage(position, item as TravelLuggageEntity) }
        }
        // A row's "Edit" opens it as the long press does; a group's "Delete" deletes the group's items.
        adapter.setBindListener(object : ItemBinder2<Any> {
            override fun onBind(holder: ViewHolder, item: Any?, position: Int) {
                if (item is TravelLuggageEntity) holder.setOnClickListener(R.id.editBtn) { editLuggage(position, item) }
                else if (item is LuggageTitleEntity) holder.setOnClickListener(R.id.deleteBtn) { deleteGroup(item) }
            }
        })
        // A name for the checklist as a template: a free user keeps one own template, a taken name is refused.
        viewModel.validateLiveData.observe(this) {
            when (it.code) {
                2001 -> VipDialogActivity.start(context, 6)
                2002 -> ToastUtils2.show(context, getString(R.string.string_custom_template_name_repeat))
                else -> it.data?.let { temp -> viewModel.saveTemp(temp) }
            }
        }
        viewModel.saveLiveData.observe(this) {
            ToastUtils2.show(context, if (it.isSuccess) getString(R.string.string_create_temp_success) else it.msg)
        }
        binding.fourthImage.setOnClickListener {
            if (planId.isNotEmpty()) ChooseLuggageMenuDialog()
                .setSortListener { LuggageSortActivity.startWithPlanId(context, planId) }
                .setSaveTemplateListener { saveAsTemplate() }
                .show(childFragmentManager)
        }
        // The weather suggestions open the library with those names picked.
        binding.fourthLayout.setOnClickListener {
            if (planId.isNotEmpty()) AddLuggageLibraryActivity.start(context, planId, 0, suggestions, 2)
        }
    }

    // The hub's luggage add bar (from the library, a template, or typed) shows while this page is shown.
    override fun onResume() {
        super.onResume()
        (activity as? TravelPlanDetailActivity)?.updateActionButtons(true, 2)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun bindPlan(detail: PlanDetailEntity?, sharePlan: Boolean, widgetBaseId: String) {
        this.planId = detail?.id.orEmpty()
        this.sharePlan = sharePlan
        this.widgetBaseId = widgetBaseId
        if (hasBinding()) adapter.setHideCheckbox(sharePlan)
        reload()
    }

    /** Opens the add dialog; an entity with an id is edited, an empty one is added. */
    fun editLuggage(position: Int, entity: TravelLuggageEntity) {
        if (planId.isEmpty() || sharePlan) return
        val json = if (entity.id.isNullOrEmpty()) null else JsonHelper.toJson(entity)
        AddLuggageDialog.create(planId, 0, json).show(childFragmentManager, "AddLuggageDialog")
    }

    /** Asks, then deletes the group's items (at the server, then here); the list reloads on success. */
    private fun deleteGroup(group: LuggageTitleEntity) {
        if (planId.isEmpty() || sharePlan) return
        DeleteConfirmDialog()
            .setTitle(getString(R.string.delete_remind))
            .setMessage(HtmlUtils.fromRes(requireContext(), R.string.delete_group_remind))
            .setCancelText(getString(R.string.cancel))
            .setConfirmText(getString(R.string.ok))
            .setConfirmClickListener {
                viewModel.deleteLuggage(group.subItems.filterIsInstance<TravelLuggageEntity>().toMutableList(), group.group)
            }
            .show(childFragmentManager)
    }

    /** Saves the checklist's items as a template under the name the dialog asks for. */
    private fun saveAsTemplate() {
        val items = adapter.data.flatMap { (it as? LuggageTitleEntity)?.subItems.orEmpty() }.filterIsInstance<TravelLuggageEntity>()
        CustomTempDialog().setCallback(object : Callback2<Any?> {
            override fun onResult(data: Any?) {
                viewModel.validateTemp(LuggageTempEntity(tempName = data as String, tempJson = JsonHelper.toJson(items)))
            }
        }).show(childFragmentManager)
    }

    /** The tab's progress: ticked items of all the checklist's items. */
    private fun showProgress() {
        val total = adapter.data.sumOf { (it as? LuggageTitleEntity)?.subItems?.size ?: 0 }
        binding.firstNoPaddingText.text = getString(R.string.string_count, adapter.countChecked(), total)
    }

    /** Names the plan's weather suggests packing. */
    fun updateLuggage(luggage: List<String>) {
        suggestions.clear()
        suggestions.addAll(luggage)
    }

    private fun reload() {
        if (planId.isNotEmpty()) viewModel.loadGroupedLuggage(planId, emptyList())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventLuggage(event: UpdatePlanLuggage) {
        reload()
    }
}

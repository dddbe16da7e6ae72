/*
 * A bottom dialog whose state lives in PlanChatPlaceSummaryViewModel. initView wires the list and
 * buttons, observes four view model values, then calls loadPlaces with the plan id from the
 * arguments. A load result fills the adapter and the status line. The selected id set drives the
 * ticks and the select-all label through showSelection. The merging flag disables the add button,
 * and a merge result either toasts the error or toasts success and closes. Create it with
 * newInstance, since the plan id is read only from the arguments.
 */
package com.telvono.travel.ui.dialog.planchat

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evretec.library.recyclerview.viewholder.ViewHolder
import com.telvono.travel.R
import com.telvono.travel.adapter.PlanChatPlaceSummaryAdapter
import com.telvono.travel.databinding.DialogPlanChatPlaceSummaryBinding
import com.telvono.travel.entity.planchat.PlanChatPlaceSummaryEntity
import com.telvono.travel.viewmodel.dialog.planchat.PlanChatPlaceSummaryViewModel
import unnamed.ItemBinder2
import unnamed.showToast

/**
 * The chat's places (its quick action): every place shared in the plan's chat once, with its likes
 * and dislikes, all ticked at first; the ticked ones are added to the plan's places not yet planned.
 */
class PlanChatPlaceSummaryDialog : Hilt_PlanChatPlaceSummaryDialog<DialogPlanChatPlaceSummaryBinding>() {
    private val viewModel: PlanChatPlaceSummaryViewModel by viewModels()
    private val placeAdapter = PlanChatPlaceSummaryAdapter()

    /**
     * Read on first use in initView; a missing argument gives an empty id.
     */
    private val planId by lazy { arguments?.getString(ARG_PLAN_ID).orEmpty() }

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        binding.placesRecycler.layoutManager = LinearLayoutManager(context)
        binding.placesRecycler.adapter = placeAdapter
        placeAdapter.setBindListener(object : ItemBinder2<PlanChatPlaceSummaryEntity?> {
            override fun onBind(holder: ViewHolder, item: PlanChatPlaceSummaryEntity?, position: Int) {
                // A row with no poiId gets no click handler on its tick.
                val poiId = item?.place?.poiId ?: return
                holder.setOnClickListener(R.id.checked) { viewModel.togglePlaceSelection(poiId) }
            }
        })
        // The same call is made whatever the button says; showSelection sets its label.
        binding.previewBtn.setOnClickListener { viewModel.selectAllPlaces() }
        binding.add.setOnClickListener { viewModel.mergeSelectedPlaces() }
        // The status line shows a failed load; a tap on it loads again.
        binding.time.setOnClickListener { viewModel.loadPlaces(planId) }
        viewModel.getPlaceListResult().observe(this) { result ->
            binding.time.isVisible = !result.isSuccess
            binding.time.text = result.msg
            val places = result.data.orEmpty()
            placeAdapter.setData(places)
            // A successful empty load shows contentWrapper and hides both buttons; a failed load
            // keeps contentWrapper hidden and shows the status line instead.
            binding.contentWrapper.isVisible = result.isSuccess && places.isEmpty()
            binding.add.isVisible = places.isNotEmpty()
            binding.previewBtn.isVisible = places.isNotEmpty()
            // showSelection reads the adapter's rows, so it runs after setData.
            showSelection()
        }
        // The emitted set is not used here; showSelection reads it back from the view model.
        viewModel.getSelectedPoiIds().observe(this) { showSelection() }
        viewModel.getMerging().observe(this) { binding.add.isEnabled = !it }
        viewModel.getMergeResult().observe(this) { result ->
            if (!result.isSuccess) {
                context.showToast(result.msg)
                return@observe
            }
            context.showToast(getString(R.string.string_plan_chat_added))
            dismissAllowingStateLoss()
        }
        viewModel.loadPlaces(planId)
    }

    private fun showSelection() {
        val selected = viewModel.getSelectedPoiIds().value.orEmpty()
        placeAdapter.updateSelectedIds(selected)
        val all = placeAdapter.getData().map { it.place.poiId }.toSet()
        // Example: with rows p1 and p2 both selected, the cancel label shows; with only p1
        // selected, or with no rows at all, the select-all label shows.
        binding.previewBtn.setText(if (all.isNotEmpty() && selected == all) R.string.plan_chat_cancel_select_all else R.string.plan_chat_select_all)
    }

    companion object {
        private const val ARG_PLAN_ID = "plan_id"

        fun newInstance(planId: String) = PlanChatPlaceSummaryDialog().apply {
            arguments = Bundle().apply { putString(ARG_PLAN_ID, planId) }
        }
    }
}

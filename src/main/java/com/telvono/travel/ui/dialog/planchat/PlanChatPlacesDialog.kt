/*
 * A bottom dialog with a horizontal day strip and a place list, both fed by
 * PlanChatPlacesViewModel. Each load result is kept in days, a map from day number to places. The
 * strip gets Int.MIN_VALUE followed by the sorted keys, and showDay fills the place list for the
 * chosen entry. A tapped place is sent through the view model. A successful result carries a
 * draft, which goes to the hosting PlanChatActivity's queuePendingSend before the dialog closes.
 */
package com.telvono.travel.ui.dialog.planchat

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.viewholder.ViewHolder
import com.telvono.travel.adapter.PlanChatDayAdapter
import com.telvono.travel.databinding.DialogPlanChatPlacesBinding
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.ui.activity.planchat.PlanChatActivity
import com.telvono.travel.viewmodel.dialog.planchat.PlanChatPlacesViewModel
import unnamed.showToast

/**
 * The more panel's place entry: the plan's places by day ("All" first, then each day, the places
 * not yet planned last); a tap on one sends it to the chat as a place message, through a draft the
 * chat sends as it sends the sharing screens' drafts.
 */
class PlanChatPlacesDialog : Hilt_PlanChatPlacesDialog<DialogPlanChatPlacesBinding>() {
    private val viewModel: PlanChatPlacesViewModel by viewModels()
    private val dayAdapter = PlanChatDayAdapter()
    /**
     * A plain two-line row: title in text1, desc in text2.
     */
    private val placeAdapter = object : BaseQuickAdapter<LocationAddress>(android.R.layout.simple_list_item_2) {
        override fun onBindItem(holder: ViewHolder, item: LocationAddress, position: Int) {
            holder.setText(android.R.id.text1, item.title).setText(android.R.id.text2, item.desc)
        }
    }
    /**
     * Replaced whole by each load result; empty until the first one.
     */
    private var days: Map<Int, List<LocationAddress>> = emptyMap()

    private val planId by lazy { arguments?.getString(ARG_PLAN_ID).orEmpty() }

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        binding.creditHistoryPreferenceFilterText4.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.creditHistoryPreferenceFilterText4.adapter = dayAdapter
        binding.searchResults.layoutManager = LinearLayoutManager(context)
        binding.searchResults.adapter = placeAdapter
        dayAdapter.setOnItemClickListener { _, day, _ -> showDay(day) }
        placeAdapter.setOnItemClickListener { _, place, _ -> viewModel.sendPlaceMessage(planId, planId, place) }
        binding.cancel.setOnClickListener { dismissAllowingStateLoss() }
        // The status line shows a failed load; a tap on it loads again.
        binding.submit.setOnClickListener { viewModel.loadPlaces(planId, true) }
        viewModel.loading.observe(this) { binding.loading.isVisible = it }
        viewModel.places.observe(this) { result ->
            if (result == null) return@observe
            binding.submit.isVisible = !result.isSuccess
            binding.submit.text = result.msg
            @Suppress("UNCHECKED_CAST")
            days = (result.data as? Map<Int, List<LocationAddress>>).orEmpty()
            // Example: day keys 3, 1, 2 give a strip of Int.MIN_VALUE, 1, 2, 3, so the all entry
            // always comes first.
            dayAdapter.setData(listOf(Int.MIN_VALUE) + days.keys.sorted())
            // Each load starts again on the all entry.
            showDay(Int.MIN_VALUE)
        }
        viewModel.sendResult.observe(this) { result ->
            if (result == null) return@observe
            val draft = result.data
            // A failure or a missing draft only toasts, leaving the dialog open.
            if (!result.isSuccess || draft == null) {
                context.showToast(result.msg)
                return@observe
            }
            (activity as? PlanChatActivity)?.viewModel?.queuePendingSend(draft)
            dismissAllowingStateLoss()
        }
        viewModel.loadPlaces(planId)
    }

    /** Lists the places of [day] (Int.MIN_VALUE: every day's). */
    private fun showDay(day: Int) {
        // The all entry is passed to the day adapter as null.
        dayAdapter.setSelectedDay(day.takeIf { it != Int.MIN_VALUE })
        dayAdapter.notifyDataSetChanged()
        // Example: with days 2 to [C] and 1 to [A, B], the all entry lists A, B, C and day 2 lists
        // C; a day missing from the map lists nothing.
        val places = if (day == Int.MIN_VALUE) days.keys.sorted().flatMap { days[it].orEmpty() } else days[day].orEmpty()
        placeAdapter.setData(places)
        // The empty view shows only for an empty list after a successful load, so a failed load
        // shows just the status line.
        binding.buttons.isVisible = places.isEmpty() && viewModel.places.value?.isSuccess == true
    }

    companion object {
        private const val ARG_PLAN_ID = "plan_id"

        fun newInstance(planId: String) = PlanChatPlacesDialog().apply {
            arguments = Bundle().apply { putString(ARG_PLAN_ID, planId) }
        }
    }
}

/*
 * Shows one settlement card's items in a list, using a view model shared with the host activity.
 * newInstance stores a mode of 0 or 1, and initView reads it back, builds the list with a
 * scrolling title header and wires the retry text. onViewReady observes the card map and the
 * loading flag, fills the adapter when this mode's result changes, and restores a saved scroll
 * position once a successful result arrives. The scroll position is kept in scrollState across
 * view destruction and in the saved bundle, and updateViews derives the visibility of each view
 * from the current view model values.
 */
package com.telvono.travel.ui.fragment.planchat

import android.os.Bundle
import android.os.Parcelable
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.PlanChatBillsSettlementAdapter
import com.telvono.travel.databinding.FragmentPlanChatSettlementBinding
import com.telvono.travel.databinding.HeaderPlanChatBillsSettlementBinding
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.planchat.PlanChatCardEntity
import com.telvono.travel.ui.activity.planchat.PlanChatBillsActivity
import com.telvono.travel.viewmodel.activity.planchat.PlanChatBillsViewModel
import unnamed.debounceClickListener

class PlanChatSettlementFragment :
    Hilt_PlanChatSettlementFragment<FragmentPlanChatSettlementBinding>() {

    companion object {
        fun newInstance(mode: Int): PlanChatSettlementFragment = PlanChatSettlementFragment().apply {
            arguments = Bundle().apply {
                // Out-of-range modes are clamped, so 5 becomes 1 and -3 becomes 0, and only two
                // slots of the card map are ever read.
                putInt("settlement_mode", mode.coerceIn(0, 1))
            }
        }
    }

    private val viewModel: PlanChatBillsViewModel by activityViewModels()
    private var settlementMode: Int = 0
    private var adapter: PlanChatBillsSettlementAdapter? = null
    private var scrollState: Parcelable? = null
    private var lastResult: ApiResult<PlanChatCardEntity>? = null

    override fun initView(savedInstanceState: Bundle?) {
        settlementMode = arguments?.getInt("settlement_mode", 0)
            ?.coerceIn(0, 1)
            ?: 0

        // A position captured in onDestroyView takes priority over the bundle, because the
        // fragment instance can outlive its view.
        scrollState = scrollState ?: savedInstanceState?.getParcelable("settlement_scroll_state")

        val settlementAdapter = PlanChatBillsSettlementAdapter().also { adapter = it }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = settlementAdapter

        // 使用 header 承载标题，跟随 RecyclerView 一起滚动
        val headerBinding = HeaderPlanChatBillsSettlementBinding.inflate(layoutInflater, binding.recyclerView, false)
        val titleRes = if (settlementMode == 0)
            R.string.plan_chat_title_settlement else R.string.plan_chat_title_cash_settlement
        headerBinding.titleText.setText(titleRes)

        // Runs on every layout pass of the header, and only when the host is
        // PlanChatBillsActivity.
        headerBinding.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            (activity as? PlanChatBillsActivity)?.alignIndicatorToTab(headerBinding.iconImage, settlementMode)
        }

        settlementAdapter.addHeaderView(headerBinding.root)

        binding.textView.setOnClickListener(debounceClickListener {
            // A tap has an effect only while updateViews leaves the text clickable: not loading,
            // and the last result not a success.
            viewModel.loadCard(settlementMode, force = true)
        })
    }

    override fun onViewReady() {
        viewModel.cardList.observe(viewLifecycleOwner) { result ->
            val cardResult = result[settlementMode]
            // An identity check means the adapter is reset only when this mode's result object
            // changes, while updateViews still runs on every emission.
            if (cardResult !== lastResult) {
                lastResult = cardResult
                adapter?.setData(
                    (cardResult?.takeIf { it.isSuccess }?.data?.settlementItems ?: emptyList()).toMutableList()
                )
                // The position is applied only after real data is set, then cleared so that later
                // refreshes keep the current scroll.
                if (cardResult?.isSuccess == true) {
                    scrollState?.let {
                        binding.recyclerView.layoutManager?.onRestoreInstanceState(it)
                        scrollState = null
                    }
                }
            }
            updateViews()
        }
        viewModel.loading.observe(viewLifecycleOwner) { updateViews() }
    }

    override fun onDestroyView() {
        // A position that has not yet been applied is kept, so it is not overwritten by the state
        // of an empty list.
        if (scrollState == null) {
            scrollState = binding.recyclerView.layoutManager?.onSaveInstanceState()
        }
        binding.recyclerView.adapter = null
        adapter = null
        // Clearing this makes the next view's observer treat the current result as new, so it
        // refills the new adapter.
        lastResult = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The binding may already be gone here, so a null state is stored instead.
        val state = scrollState ?: if (hasBinding())
            binding.recyclerView.layoutManager?.onSaveInstanceState() else null
        outState.putParcelable("settlement_scroll_state", state)
        super.onSaveInstanceState(outState)
    }

    /** 根据数据状态刷新 ProgressBar / TextView / RecyclerView 的可见性 */
    private fun updateViews() {
        val result = viewModel.cardList.value?.get(settlementMode)
        // Before the first emission the result is null, which counts as loading, so the spinner
        // shows.
        val isLoading = viewModel.loading.value == true || result == null
        val entity = result?.data
        val list = entity?.settlementItems
        val isEmpty = list.isNullOrEmpty()
        binding.progressBar.isVisible = isLoading && isEmpty
        // Example: not loading, with a failed result and no items, hides the spinner, shows a
        // clickable failure message and leaves the list invisible.
        binding.textView.isVisible = !isLoading && (result?.isSuccess != true || isEmpty)
        binding.recyclerView.isInvisible = result?.isSuccess != true || isEmpty
        binding.textView.setText(
            if (result?.isSuccess == false) R.string.str_loading_failed
            else R.string.str_loading_no_data
        )
        binding.textView.isClickable = !isLoading && result?.isSuccess != true
    }
}

/*
 * A bottom dialog that lets the user choose a start and an end point among one day's trip items,
 * asks the view model to reorder the route between them, and shows the old and new orders so the
 * user can accept the result. newInstance packs the candidates, plan owner id and day into
 * arguments. initView rebuilds the lists, picks default endpoints, restores saved state and
 * decides which page to show. One integer page field drives every view switch in setPage: 0
 * summary, 1 and 2 endpoint lists, 3 loading, 4 comparison, 5 finished, 6 failure. Observed
 * view-model results feed showSmartSort. The back key and the Android 13+ back callback both go
 * through handleBackPress.
 */
package com.telvono.travel.ui.dialog.travel

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.telvono.travel.R
import com.telvono.travel.adapter.RouteComparisonAdapter
import com.telvono.travel.adapter.RouteEndpointAdapter
import com.telvono.travel.databinding.DialogRouteEndpointsBinding
import com.telvono.travel.entity.travel.SmartSortEntity
import com.telvono.travel.entity.travel.SortDetailEntity
import com.telvono.travel.viewmodel.activity.plan.QuickEditViewModel
import unnamed.AppPrefs
import unnamed.CardEventLogger
import unnamed.ClickDebounce
import unnamed.DensityUtils
import unnamed.JsonHelper
import unnamed.ResourceUtils
import unnamed.ToastUtils2

class RouteEndpointsDialog : Hilt_RouteEndpointsDialog<DialogRouteEndpointsBinding>() {

    companion object {
        /**
         * Drops title and add rows, then copies each remaining item and clears its desc before
         * serializing the list to JSON. The day is read from the first item of the unfiltered
         * list, or 0 when it is empty.
         */
        fun newInstance(data: List<SortDetailEntity>, userId: String): RouteEndpointsDialog {
            return RouteEndpointsDialog().apply {
                val copyList = data
                    .filter {
                        !it.isTitle && !it.isAdd
                    }
                    .map { entity ->
                        entity.copy().apply {
                            desc = null
                        }
                    }
                arguments = Bundle().apply {
                    putString("route_candidates", JsonHelper.toJson(copyList))
                    putString("route_plan_user_id", userId)
                    putInt("route_day", data.firstOrNull()?.day ?: 0)
                }
            }
        }
    }

    /**
     * Scoped to this fragment through viewModels(), so smartSortResult outlives a configuration
     * change and initView can resume from its current value.
     */
    private val viewModel: QuickEditViewModel by viewModels()
    private val endpointAdapter = RouteEndpointAdapter()
    private val comparisonAdapter = RouteComparisonAdapter()
    /**
     * candidates holds every non-title, non-add item sent to the optimizer. endpoints is the
     * subset with a departure or arrival point; its indexes back the picker list and its click
     * positions.
     */
    private var candidates: List<SortDetailEntity> = emptyList()
    private var endpoints: List<SortDetailEntity> = emptyList()

    /**
     * Hold tripDetailId values, which are compared against list items to find the chosen
     * endpoints.
     */
    private var startTripId: String? = ""
    private var endTripId: String? = ""

    // 1 and 2 show the list for picking the start and end point
    private var page = 0

    /**
     * Holds the latest result whose type is not 1. The accept button reads it only while page is
     * 4, and isAccepted stops the listener from running twice.
     */
    private var selectedEntity: SmartSortEntity? = null
    private var isAccepted = false
    private var confirmListener: ((SmartSortEntity) -> Unit)? = null

    /**
     * Yields "创建者" when the plan's user id matches the signed-in user, otherwise "成员". The value
     * is passed both to the optimizer and to event logging.
     */
    private val userRole get() = if (arguments?.getString("route_plan_user_id") == AppPrefs.getUserId()) "创建者" else "成员"

    /**
     * Set once the user commits an endpoint different from the current one. It is saved across
     * recreation and sent with both optimize requests and card events.
     */
    private var isCustomEndpoint = false
    override fun isCancelableOnTouchOutside() = true

    override fun afterViewCreated() {
        viewModel.smartSortResult.observe(viewLifecycleOwner) { showSmartSort(it) }
        // A failure switches to page 6 only while the loading page is still shown, so failures
        // arriving after the user has left page 3 are ignored.
        viewModel.optimizeFailed.observe(viewLifecycleOwner) {
            if (it && page == 3) {
                setPage(6)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        isCustomEndpoint = savedInstanceState?.getBoolean("route_custom_endpoint") ?: false
        candidates = (JsonHelper.fromJson<List<SortDetailEntity>?>(arguments?.getString("route_candidates"), object : TypeToken<List<SortDetailEntity>>() {}.type)
            ?: emptyList())
            .filter { !it.isTitle && !it.isAdd }
        endpoints = candidates.filter { it.depPoint != null || it.arrPoint != null }
        // Fewer than three endpoints closes the dialog with a toast, before any default endpoint
        // is computed.
        if (endpoints.size < 3) {
            logCardEvent("地点不足")
            ToastUtils2.showToast(context, getString(R.string.plan_edit_need_two_points))
            dismissAllowingStateLoss()
            return
        }
        trackPageView()
        // The default start is the first endpoint with scheduleType 2, or the first endpoint if
        // none has it. The end is the last scheduleType 2 item other than the start, otherwise the
        // last item whose id differs. Example: A(type 2), B, C gives start A and end C.
        val startTripId = (endpoints.firstOrNull { it.scheduleType == 2 } ?: endpoints.first()).tripDetailId
        val endTripId = (endpoints.lastOrNull { it.scheduleType == 2 && it.tripDetailId != startTripId } ?: endpoints.last { it.tripDetailId != startTripId }).tripDetailId
        // Saved values win over the defaults, so user choices survive recreation.
        this.startTripId = savedInstanceState?.getString("route_start") ?: startTripId
        this.endTripId = savedInstanceState?.getString("route_end") ?: endTripId
        page = savedInstanceState?.getInt("route_page") ?: 0
        endpointAdapter.selectedTripDetailId = savedInstanceState?.getString("route_selection") ?: ""
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = endpointAdapter
        endpointAdapter.setData(endpoints.toMutableList())
        // A tap only moves the highlight; nothing is committed until textView3 calls
        // applySelection.
        endpointAdapter.setOnItemClickListener { _, _, position ->
            val tripId = endpoints.getOrNull(position)?.tripDetailId
            if (tripId != null) {
                endpointAdapter.selectedTripDetailId = tripId
                endpointAdapter.notifyDataSetChanged()
            }
        }
        binding.routeEndpointRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.routeEndpointRecyclerView.adapter = comparisonAdapter
        binding.start.image.setImageResource(R.drawable.svg_point_start)
        binding.end.image.setImageResource(R.drawable.svg_point_end)
        binding.start.subTitle.setText(R.string.plan_edit_start_point)
        binding.end.subTitle.setText(R.string.plan_edit_end_point)
        binding.start.subTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.logo))
        binding.end.subTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.warning))
        binding.textView5.text = ResourceUtils.getString(this, R.string.plan_edit_auto_pick_points)
        binding.start.textLayout.setOnClickListener(ClickDebounce.debounced { pickEndpoint(1) })
        binding.end.textLayout.setOnClickListener(ClickDebounce.debounced { pickEndpoint(2) })
        binding.textView3.setOnClickListener(ClickDebounce.debounced { applySelection() })
        binding.textView4.setOnClickListener(ClickDebounce.debounced { optimizeRoute(true) })
        binding.textView2.setOnClickListener(ClickDebounce.debounced { trackPageClick("暂不使用"); dismissAllowingStateLoss() })
        // Accepting requires a stored result on page 4 with type 2, not yet accepted, and a
        // listener. confirmListener is not kept in saved state, so after recreation it stays null
        // until setConfirmListener is called again.
        binding.textView1.setOnClickListener(ClickDebounce.debounced {
            val entity = selectedEntity ?: return@debounced
            if (this.page != 4 || entity.type != 2 || isAccepted) return@debounced
            val listener = confirmListener ?: return@debounced
            trackPageClick("采纳方案")
            isAccepted = true
            listener.invoke(entity)
            logCardEvent("采纳成功", CardEventLogger.getCardType(entity))
            dismissAllowingStateLoss()
        })
        binding.textView7.setOnClickListener(ClickDebounce.debounced {
            // On the failure page this button closes the dialog so another edit mode can be used.
            dismissAllowingStateLoss()
        })
        updateEndpointText()
        val smartSort: SmartSortEntity? = viewModel.smartSortResult.value
        // Page 5 means a result already closed the dialog, so it closes again. A cached result is
        // re-rendered. An interrupted loading or comparison page restarts optimization. Any other
        // page is simply restored.
        when {
            page == 5 -> {
                dismissAllowingStateLoss()
            }

            smartSort != null -> {
                showSmartSort(smartSort)
            }

            page == 3 || page == 4 -> {
                optimizeRoute()
            }

            else -> {
                setPage(page)
            }
        }
    }

    private fun updateEndpointText() {
        // Titles are looked up by id and fall back to empty text when no endpoint matches.
        binding.start.title.text = endpoints.firstOrNull { it.tripDetailId == startTripId }?.text.orEmpty()
        binding.end.title.text = endpoints.firstOrNull { it.tripDetailId == endTripId }?.text.orEmpty()
    }

    private fun pickEndpoint(type: Int) {
        trackPageClick(if (type == 1) "起点" else "终点")
        // Preselects the endpoint currently in effect. The scroll below uses coerceAtLeast(0)
        // because indexOfFirst returns -1 when no row matches.
        endpointAdapter.selectedTripDetailId = if (type == 1) startTripId else endTripId
        endpointAdapter.notifyDataSetChanged()
        setPage(type)
        (binding.recyclerView).scrollToPosition(endpoints.indexOfFirst { it.tripDetailId == endpointAdapter.selectedTripDetailId }.coerceAtLeast(0))
    }

    private fun applySelection() {
        val selectedTripDetailId = endpointAdapter.selectedTripDetailId
        if (endpoints.isEmpty()) return
        val selectedItem = endpoints.firstOrNull { it.tripDetailId == selectedTripDetailId } ?: return
        // Choosing the point already used as the other endpoint is rejected. Example: on page 1
        // with start A and end C, picking C only shows the warning; picking B sets start to B and
        // marks isCustomEndpoint; picking A again changes nothing.
        if (selectedTripDetailId == if (page == 1) endTripId else startTripId) {
            ToastUtils2.showToast(context, getString(R.string.plan_edit_split_node_warning))
            return
        }
        if (selectedTripDetailId != if (page == 1) startTripId else endTripId) {
            isCustomEndpoint = true
        }
        if (page == 1) {
            startTripId = selectedItem.tripDetailId
        } else {
            endTripId = selectedItem.tripDetailId
        }
        updateEndpointText()
        setPage(0)
    }

    /**
     * Sets page, then updates padding, title and visibility of every section to match it. Because
     * each view is set explicitly, any page value renders consistently.
     */
    fun setPage(page: Int) {
        this.page = page
        val isList = page == 1 || page == 2
        binding.root.setPadding(
            binding.root.paddingLeft,
            DensityUtils.dpToPx(this, if (isList) 27f else 30f),
            binding.root.paddingRight,
            DensityUtils.dpToPx(this, if (isList) 48f else if (page == 4) 25f else 34f)
        )
        binding.textView8.setText(when (page) {
                1 -> R.string.plan_edit_select_start_point
                2 -> R.string.plan_edit_select_end_point
                else -> R.string.plan_edit_quick_edit_route
            }
        )
        binding.textView3.visibility = if (isList) View.VISIBLE else View.GONE;
        binding.llThirdRouteEndpoint.visibility = if (page == 0) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (isList) View.VISIBLE else View.GONE
        binding.llSecondRouteEndpoint.visibility = if (page == 4) View.VISIBLE else View.GONE
        // The spinner layout is shown only on page 3, while this container serves both loading and
        // failure (page 6).
        binding.llFourRouteEndpoint.visibility = if (page != 3 && page != 6) View.GONE else View.VISIBLE
        binding.layout.visibility = if (page == 3) View.VISIBLE else View.GONE
        binding.textView7.visibility = if (page == 6) View.VISIBLE else View.GONE
        binding.textView6.setText(if (page == 6) R.string.plan_edit_fallback_generated_route else R.string.plan_edit_generate_optimized_route)
        binding.textView7.setText(if (page == 6) R.string.plan_edit_try_other_edit_modes else R.string.confirm)
        if (isList) {
            binding.recyclerView.layoutParams = binding.recyclerView.layoutParams.also {
                // Each row gets 58dp, capped at 72% of the screen height minus 137dp and never
                // below one row. Example: 5 endpoints ask for 290dp unless the cap is smaller.
                it.height = minOf(DensityUtils.dpToPx(this, 58f * endpoints.size), (DensityUtils.screenHeight(this) * 0.72f).toInt() - DensityUtils.dpToPx(this, 137f)).coerceAtLeast(DensityUtils.dpToPx(this, 58f))
            }
        }
    }
    override fun getTagName() = "智能优化弹窗"
    override fun isFullScreen() = true

    override fun getDialogGravity() = Gravity.BOTTOM

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogAmount() = 0.6f

    override fun getDialogAnimations() = R.style.Dialog_Bottom_Anim_Style

    fun optimizeRoute(isClick: Boolean = false) {
        // Repeated clicks while loading are ignored, as are equal endpoints or fewer than three
        // endpoints.
        if (isClick && this.page == 3) return
        if (startTripId == endTripId || endpoints.size < 3) return
        if (isClick) {
            trackPageClick("智能优化")
            logCardEvent("优化发起")
        }
        // Clears the previous result before switching to the loading page. Day and date text come
        // from the first candidate; with no candidates no request is made, although page 3 stays
        // shown.
        selectedEntity = null
        setPage(3)
        candidates.firstOrNull()?.let {
            viewModel.optimize(
                scheduleDays = it.day,
                scheduleDateText = it.time,
                candidates = candidates,
                startDetailId = startTripId,
                endDetailId = endTripId,
                userRole = userRole,
                customEndpoint = isCustomEndpoint
            )
        }
    }

    private fun showSmartSort(entity: SmartSortEntity) {
        // Once page 5 is reached, further emissions, including the value replayed after
        // recreation, are ignored.
        if (page == 5) return
        when (entity.type) {
            1 -> {
                // Type 1 is treated as an unchanged route. Page 5 is set before dismissing so
                // initView closes immediately if the dialog is recreated.
                page = 5
                selectedEntity = null
                ToastUtils2.showToast(context, getString(R.string.plan_edit_route_unchanged))
                dismissAllowingStateLoss()
            }
            else -> {
                selectedEntity = entity
                // The old order feeds the comparison texts and the new order becomes the rows,
                // then page 4 reveals the accept button.
                comparisonAdapter.setCompareTexts(entity.old)
                comparisonAdapter.setData(entity.new)
                setPage(4)
            }
        }
    }

    fun logCardEvent(type: String,cardType: Int = 0) {
        // The day comes from the arguments written by newInstance, defaulting to 0.
        CardEventLogger.reportEvent(type, "卡片编辑页", arguments?.getInt("route_day") ?: 0, userRole, cardType, isCustomEndpoint)
    }

    /**
     * Returns this dialog so the call can be chained after newInstance.
     */
    fun setConfirmListener(listener: (SmartSortEntity) -> Unit) = apply { confirmListener = listener }

    override fun onDestroy() {
        // Drops the caller's callback so the dialog no longer holds a reference to it after
        // destruction.
        confirmListener = null
        super.onDestroy()
    }

    /**
     * Saves exactly the fields initView reads back from savedInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("route_start", startTripId)
        outState.putString("route_end", endTripId)
        outState.putString("route_selection", endpointAdapter.selectedTripDetailId)
        outState.putInt("route_page", page)
        outState.putBoolean("route_custom_endpoint", isCustomEndpoint)
        super.onSaveInstanceState(outState)
    }

    private var backCallback: OnBackInvokedCallback? = null

    override fun getKeyListener(): DialogInterface.OnKeyListener {
        return DialogInterface.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Both the down and up events of the back key are consumed, but handling runs only
                // on up, so one press acts once.
                if (event.action == KeyEvent.ACTION_UP) {
                    handleBackPress()
                }
                true // 消费掉事件，阻止系统默认返回行为
            } else {
                false // 其他按键不处理
            }
        }
    }

    private fun handleBackPress() {
        when (page) {
            // Backing out of an endpoint list returns to the summary without applying the
            // highlighted item. On any other page it closes the dialog.
            1, 2 -> setPage(0)
            else -> {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later the callback is registered on the dialog window at overlay
            // priority in onStart and removed in onStop, so it is active only while the dialog is
            // visible.
            backCallback = OnBackInvokedCallback {
                // 处理返回逻辑
                handleBackPress()
            }

            dialog?.window?.onBackInvokedDispatcher?.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                backCallback!!
            )
        }
    }

    override fun onStop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            backCallback?.let { callback ->
                dialog?.window?.onBackInvokedDispatcher?.unregisterOnBackInvokedCallback(callback)
            }
            backCallback = null
        }
        super.onStop()
    }
}

/*
 * Shows a full-width bottom dialog that lists places recognized for a plan, lets the user select
 * some or all of them, and then either sends the selection back to the chat or adds it to the
 * itinerary. The arguments written by create are read lazily into plan and places. initView checks
 * them, wires the row and button clicks, and hands the list to PlanChatRecognizedPlacesViewModel.
 * That view model's places, selectedIds, loading and submitResult LiveData then drive the adapter
 * and buttons through the observers set up in afterViewCreated. Outcomes reach the parent through
 * setFragmentResult. Collect toggles go through LocationSearchDialogViewModel, and pendingAddress
 * lets onResume resync the collect state of a place whose details page was opened.
 */
package com.telvono.travel.ui.dialog.planchat

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.telvono.travel.R
import com.telvono.travel.adapter.PlanChatPlaceSummaryAdapter
import com.telvono.travel.adapter.PlanChatPlaceSummaryItemDecoration
import com.telvono.travel.databinding.DialogPlanChatRecognizedPlacesBinding
import com.telvono.travel.entity.lodging.AddressRecordEntity
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.planchat.PlanChatPlaceSummaryEntity
import com.telvono.travel.ui.activity.plan.LocationDetailsActivity
import com.telvono.travel.viewmodel.dialog.map.LocationSearchDialogViewModel
import com.telvono.travel.viewmodel.dialog.planchat.PlanChatRecognizedPlacesViewModel
import com.evretec.library.recyclerview.viewholder.ViewHolder
import unnamed.DensityUtils
import unnamed.ItemBinder2
import unnamed.debounceClick
import unnamed.showToast

class PlanChatRecognizedPlacesDialog : Hilt_PlanChatRecognizedPlacesDialog<DialogPlanChatRecognizedPlacesBinding>() {
    private val viewModel: PlanChatRecognizedPlacesViewModel by viewModels()
    /**
     * Scoped to this dialog through viewModels(). Its collectLiveData updates single rows'
     * collected flags by poiId.
     */
    private val locationSearchViewModel: LocationSearchDialogViewModel by viewModels()
    /**
     * Created with the fragment and kept as a field, so onDestroyView detaches it from the
     * RecyclerView.
     */
    private val placeAdapter = PlanChatPlaceSummaryAdapter()

    // Place whose details page is open; its collect state is refreshed on return
    private var pendingAddress: LocationAddress? = null

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun isFullScreen(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogAmount(): Float = 0.6f

    override fun getDialogAnimations(): Int = R.style.DialogBottomShowAnimation

    override fun getTagName(): String = "地点选择弹窗"

    override fun initView(savedInstanceState: Bundle?) {
        // A missing plan, or places that are missing or failed to parse, shows the send-failed
        // toast and closes the dialog. Returning here leaves the listeners unwired and the view
        // model without data.
        if (plan.isBlank() || places.isEmpty()) {
            context.showToast(getString(R.string.plan_chat_send_failed))
            dismissAllowingStateLoss()
            return
        }
        trackPageView(getSourceParams())
        binding.placesRecycler.layoutManager = LinearLayoutManager(context)
        binding.placesRecycler.adapter = placeAdapter
        binding.placesRecycler.addItemDecoration(
            PlanChatPlaceSummaryItemDecoration(135F, 0F)
        )
        placeAdapter.setBindListener(object : ItemBinder2<PlanChatPlaceSummaryEntity?> {
            override fun onBind(holder: ViewHolder, entity: PlanChatPlaceSummaryEntity?, position: Int) {
                // Rows bound with a null entity get no click listeners.
                val data = entity ?: return
                holder.setOnClickListener(
                    R.id.checked,
                    debounceClick { _ ->
                        if (viewModel.loading.value == true) {
                            return@debounceClick
                        }
                        // The tracking label is chosen before toggle runs, so it names the action
                        // about to happen: a key already in selectedIds logs the deselect label.
                        val selectedIds = viewModel.selectedIds.value.orEmpty()
                        trackPageClick(
                            if (selectedIds.contains(with(viewModel) { data.place.placeKey() })) "取消选中" else "选中地点",
                            getSourceParams()
                        )
                        viewModel.toggle(data.place)
                    }
                )
                holder.setOnClickListener(
                    R.id.item_locationsearch_collect,
                    debounceClick { _ ->
                        if (viewModel.loading.value == true) {
                            return@debounceClick
                        }
                        locationSearchViewModel.toggleCollect(data.place)
                    }
                )
                // Tapping either the name or the info view opens the same details page.
                holder.setOnClickListener(
                    R.id.locationName,
                    debounceClick { _ ->
                        openLocationDetails(data.place)
                    }
                )
                holder.setOnClickListener(
                    R.id.info,
                    debounceClick { _ ->
                        openLocationDetails(data.place)
                    }
                )
            }
        })
        binding.text.setOnClickListener(
            debounceClick { _ ->
                if (viewModel.loading.value == true || placeAdapter.getData().isEmpty()) {
                    return@debounceClick
                }
                // Computed before toggleSelectAll so the tracked label describes the pending
                // change. For example, 3 rows whose 3 keys are all in selectedIds log the
                // cancel-all label.
                val allSelected = placeAdapter.getData().all {
                    viewModel.selectedIds.value.orEmpty().contains(with(viewModel) { it.place.placeKey() })
                }
                trackPageClick(if (allSelected) "取消全选" else "全选", getSourceParams())
                viewModel.toggleSelectAll()
            }
        )
        binding.text2.setOnClickListener(
            debounceClick { _ ->
                if (viewModel.loading.value == true) {
                    return@debounceClick
                }
                // A null selection set and an empty one both stop here.
                val selectedIds = viewModel.selectedIds.value ?: return@debounceClick
                if (selectedIds.isEmpty()) {
                    return@debounceClick
                }
                // Checked separately from selectedIds, since the view model's resolved place list
                // can still be empty.
                val selectedPlaces = viewModel.selectedPlaces()
                if (selectedPlaces.isEmpty()) {
                    return@debounceClick
                }
                trackPageClick("发送到聊天", getSourceParams())
                // The parent receives the plan, the selected places as JSON under
                // ARG_SELECTED_PLACES, and the source label from getPlaceSource. The dialog then
                // closes.
                parentFragmentManager.setFragmentResult(
                    RESULT_KEY_ON_SEND,
                    Bundle().apply {
                        putString(ARG_PLAN, plan)
                        putString(ARG_SELECTED_PLACES, Gson().toJson(selectedPlaces))
                        putString(ARG_PLACE_SOURCE, getPlaceSource())
                    }
                )
                dismissAllowingStateLoss()
            }
        )
        binding.add.setOnClickListener(
            debounceClick { _ ->
                if (viewModel.loading.value == true) {
                    return@debounceClick
                }
                val selectedIds = viewModel.selectedIds.value ?: return@debounceClick
                if (selectedIds.isEmpty()) {
                    return@debounceClick
                }
                trackPageClick("一键加入行程", getSourceParams())
                // The outcome arrives through the submitResult observer in afterViewCreated.
                viewModel.submit()
            }
        )
        // The listener runs again when onStart requests insets after the window is made
        // edge-to-edge.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyWindowInsets)
        // Hands the plan and the parsed places to the view model, whose places LiveData then fills
        // the adapter.
        viewModel.setPlaces(plan, places)
    }

    override fun afterViewCreated() {
        // Replaces the adapter data with a mutable copy. The current selection is then reapplied,
        // because fresh rows carry none of it.
        viewModel.places.observe(viewLifecycleOwner) { response ->
            placeAdapter.setData(response?.data.orEmpty().toMutableList())
            placeAdapter.updateSelectedIds(viewModel.selectedIds.value.orEmpty())
            updateActionButtons()
        }
        viewModel.selectedIds.observe(viewLifecycleOwner) { selectedIds ->
            placeAdapter.updateSelectedIds(selectedIds)
            updateActionButtons()
        }
        // Loading only affects button enablement and cancelability, both handled in
        // updateActionButtons.
        viewModel.loading.observe(viewLifecycleOwner) {
            updateActionButtons()
        }
        viewModel.submitResult.observe(viewLifecycleOwner) { response ->
            if (response == null) {
                return@observe
            }
            // Cleared right away so that LiveData, which replays its latest value to new
            // observers, does not handle the same response twice.
            viewModel.clearSubmitResult()
            if (response.isSuccess) {
                parentFragmentManager.setFragmentResult(
                    RESULT_KEY_ADD_TO_ITINERARY_SUCCESS,
                    Bundle().apply {
                        // Forwards the source argument the dialog was created with, or null if
                        // there was none.
                        putString(ARG_SOURCE, arguments?.getString(ARG_SOURCE))
                    }
                )
                dismissAllowingStateLoss()
            } else if (response.code != -10001) {
                context.showToast(response.msg)
            }
        }
        // A failed toggle shows its message, but any returned data is still applied to the
        // matching row.
        locationSearchViewModel.collectLiveData.observe(viewLifecycleOwner) { response ->
            if (!response.isSuccess) {
                context.showToast(response.msg)
            }
            response.data?.let {
                placeAdapter.setPlaceCollected(it.poiId, it.isCollect)
            }
        }
    }

    /**
     * Applies the system bar and cutout insets as side padding and as extra bottom margin on
     * actions. The list height is capped at the smaller of 600dp and 86% of the screen height
     * minus 74dp, with a minimum of 1px. For example, on a 2000px screen at density 3, min(1800,
     * 1720 − 222) gives 1498px. The insets are returned unconsumed.
     */
    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )
        view.setPadding(systemBars.left, 0, systemBars.right, 0)
        binding.actions.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = DensityUtils.dp2px(requireContext(), 35F) + systemBars.bottom
        }
        binding.placesRecycler.maxHeight = minOf(
            DensityUtils.dp2px(requireContext(), 600F),
            (DensityUtils.getScreenHeight(this) * 0.86f).toInt() - DensityUtils.dp2px(requireContext(), 74F)
        ).coerceAtLeast(1)
        return insets
    }

    override fun onResume() {
        super.onResume()
        // Resyncs the collect state of the place whose details page was opened, then clears it so
        // openLocationDetails accepts the next tap. On first show pendingAddress is null and
        // nothing runs.
        pendingAddress?.let(locationSearchViewModel::syncCollectState)
        pendingAddress = null
    }

    override fun onStart() {
        super.onStart()
        // Draws behind a transparent navigation bar with dark icons. requestApplyInsets makes
        // applyWindowInsets run with the new layout.
        dialog?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.navigationBarColor = Color.TRANSPARENT
            WindowCompat.getInsetsController(window, binding.root).isAppearanceLightNavigationBars = true
            ViewCompat.requestApplyInsets(binding.root)
        }
    }

    override fun onDestroyView() {
        // Done before super so the adapter field no longer points into a destroyed view hierarchy.
        binding.placesRecycler.adapter = null
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
        super.onDestroyView()
    }

    /**
     * Called by the places, selectedIds and loading observers, so every change to the state it
     * reads rebuilds the button state.
     */
    private fun updateActionButtons() {
        val loading = viewModel.loading.value == true
        val selectedIds = viewModel.selectedIds.value.orEmpty()
        // An empty list never counts as all selected, so the button label stays on select-all.
        val allSelected = placeAdapter.getData().isNotEmpty() && placeAdapter.getData().all {
            selectedIds.contains(with(viewModel) { it.place.placeKey() })
        }
        binding.text2.isEnabled = !loading && selectedIds.isNotEmpty()
        // The add button follows the send button's enabled state. Its alpha is pinned to 1, so the
        // disabled state shows through the tint color instead.
        binding.add.isEnabled = binding.text2.isEnabled
        binding.add.alpha = 1F
        binding.add.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                binding.root.context,
                if (binding.add.isEnabled) R.color.color_1A4C54 else R.color.color_B6BCBF
            )
        )
        binding.text.isEnabled = !loading && placeAdapter.getData().isNotEmpty()
        binding.text.setText(
            if (allSelected) {
                R.string.plan_chat_cancel_select_all
            } else {
                R.string.plan_chat_select_all
            }
        )
        binding.text.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (allSelected) R.color.color_26535B else R.color.color_1A4C54
            )
        )
        binding.text.setBackgroundResource(
            if (allSelected) R.drawable.shape_plan_chat_safe_select_all else R.drawable.shape_plan_chat_preview_stadium
        )
        // While a request is loading, neither back nor an outside tap can dismiss the dialog.
        isCancelable = !loading
        dialog?.setCanceledOnTouchOutside(!loading)
    }

    private fun openLocationDetails(address: LocationAddress) {
        // Blocks while loading, and while another details page is still pending, so a double tap
        // cannot start two activities. pendingAddress is set before start so onResume can find it.
        if (viewModel.loading.value == true || pendingAddress != null) {
            return
        }
        trackPageClick("查看地点详情", getSourceParams())
        pendingAddress = address
        LocationDetailsActivity.start(
            context,
            AddressRecordEntity(address.title.orEmpty(), address.desc.orEmpty()).apply {
                lat = address.latitude
                lon = address.longitude
                poiId = address.poiId
                avatar = address.photos
                cityName = address.cityName.orEmpty()
                cityCode = address.cityCode.orEmpty()
                type = address.typeDesc
                score = address.score
                opentimeWeek = address.opentimeWeek
                tel = address.tel
                website = address.website
            },
            type = 11
        )
    }

    private fun getSourceParams(): Map<String, String> {
        return mapOf("source" to getPlaceSource())
    }

    /**
     * Exactly one source value maps to the first label. Any other value, including a missing
     * argument, maps to the second.
     */
    fun getPlaceSource(): String {
        return if (arguments?.getString(ARG_SOURCE) == "群聊-小红书地点") {
            "小红书"
        } else {
            "攻略"
        }
    }

    /**
     * Read once on first access; a missing argument gives an empty string, which initView rejects.
     */
    private val plan by lazy { arguments?.getString(ARG_PLAN).orEmpty() }

    /**
     * A missing argument or unparsable JSON ends up as an empty list instead of throwing, and
     * initView then treats it as a failed open.
     */
    private val places by lazy {
        runCatching {
            Gson().fromJson(arguments?.getString(ARG_PLACES), Array<PlanChatPlaceSummaryEntity>::class.java)
                ?.toList()
        }.getOrNull().orEmpty()
    }

    /**
     * ARG_SELECTED_PLACES and the two result keys are public so that parents can read results; the
     * other keys are private.
     */
    companion object {
        private const val ARG_PLAN = "plan"
        private const val ARG_PLACES = "places"
        private const val ARG_SOURCE = "source"
        private const val ARG_PLACE_SOURCE = "place_source"
        const val ARG_SELECTED_PLACES = "selected_places"
        const val RESULT_KEY_ON_SEND = "plan_chat_recognized_places_send"
        const val RESULT_KEY_ADD_TO_ITINERARY_SUCCESS = "plan_chat_places_added"

        /**
         * Stores the places as JSON in the fragment arguments, which the framework restores when
         * the dialog is recreated; places is then parsed back from them.
         */
        fun create(
            plan: String,
            places: List<PlanChatPlaceSummaryEntity>,
            source: String
        ): PlanChatRecognizedPlacesDialog {
            return PlanChatRecognizedPlacesDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_PLAN, plan)
                    putString(ARG_PLACES, Gson().toJson(places))
                    putString(ARG_SOURCE, source)
                }
            }
        }
    }
}

/*
 * Shows a full-screen bottom dialog that searches places within a chosen area and either gathers
 * picks into a selection for a plan or hands one pick back to the caller. newInstance packs the
 * plan, mode, collect flag, area and source into arguments, initView reads them and wires
 * adapters, input, tabs and buttons, and loadSearchResults asks LocationSearchDialogViewModel for
 * results. The view model's LiveData then drive refreshViews and refreshSelected, which work out
 * what to show from the loading state, result, submitted keyword, mode and keyboardVisible.
 * onStart installs layout, inset and inset-animation listeners that feed adjustForKeyboard, which
 * pads triFlayout by the keyboard height, and onStop removes them. While savingLiveData is true,
 * selection changes, closing and opening details are ignored.
 */
package com.telvono.travel.ui.dialog.map

import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

import com.telvono.travel.R
import com.telvono.travel.adapter.LocationSearchResultAdapter
import com.telvono.travel.adapter.SearchSelectedLocationAdapter
import com.telvono.travel.databinding.DialogLocationSearchBinding
import com.telvono.travel.databinding.FooterMapSearchBinding
import com.telvono.travel.entity.event.UpdatePlanDetail
import com.telvono.travel.entity.lodging.AddressRecordEntity
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.plan.PlanParcelable
import com.telvono.travel.entity.travel.TravelRecordEntity
import com.telvono.travel.ui.activity.plan.AddPlanLodgingActivity
import com.telvono.travel.ui.activity.plan.LocationDetailsActivity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.dialog.map.LocationSearchDialogViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import unnamed.AppPrefs
import unnamed.ItemBinder2
import unnamed.JsonHelper
import unnamed.dp2px
import org.greenrobot.eventbus.EventBus
import unnamed.throttleClick
import unnamed.toast

class LocationSearchDialog : Hilt_LocationSearchDialog<DialogLocationSearchBinding>() {
    //地点搜索弹窗
    companion object {
        /**
         * The plan and area travel as JSON strings and are parsed back in initView. The callback
         * is kept only on this instance, not in the arguments bundle, so a dialog rebuilt from
         * saved state has none and selectAddress falls back to AddPlanLodgingActivity.
         */
        fun newInstance(
            parcelable: PlanParcelable?,
            type: Int = 1,
            isCollect: Boolean = false,
            info: AreaInfo? = null,
            source: String? = null,
            callback: ((LocationAddress) -> Unit)? = null
        ): LocationSearchDialog {
            val dialog = LocationSearchDialog()
            dialog.arguments = bundleOf(
                "MY_PLAN" to JsonHelper.toJson(parcelable),
                "TYPE" to type,
                "IS_COLLECT" to isCollect,
                "CITY" to JsonHelper.toJson(info),
                "SOURCE" to source,
            )
            dialog.onPickCallback = callback
            return dialog
        }
    }

    //引入viewmodel
    private val viewModel by viewModels<LocationSearchDialogViewModel>()

    //列表适配器
    private val searchAdapter = LocationSearchResultAdapter()

    //选中列表
    private val selectedAdapter = SearchSelectedLocationAdapter()

    private var plan: PlanParcelable? = null//行程
    /**
     * 1 selects plan mode, where picks toggle in a selection list; any other value is single-pick
     * mode unless the plan carries a replaceDetailId.
     */
    private var mode: Int = 1//类型
    private var isCollect: Boolean = false//是否收藏
    /**
     * Nationwide fallback, used when neither the CITY argument nor the plan's travel areas supply
     * an area.
     */
    private var area: AreaInfo = AreaInfo("100000", "全国", "全国")
    /**
     * Last submitted search text: only search() sets it and the text watcher clears it, so it can
     * differ from what is currently typed in the input.
     */
    private var keyword = ""
    private var type = 0 // 搜索类型 -1=收藏，0=景点，1=美食，2=购物，3=娱乐
    private var footerBinding: FooterMapSearchBinding? = null
    /**
     * Keyboard visibility last seen by adjustForKeyboard; refreshViews switches to the compact
     * layout while it is true.
     */
    private var keyboardVisible = false
    /**
     * True from onPrepare to onEnd of a keyboard inset animation, so the layout and inset
     * listeners stand aside while onProgress sets the padding frame by frame.
     */
    private var imeAnimating = false
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Address whose details page is open; onResume uses it once to resync its collect state, and
     * while it is set showDetails refuses to open another page.
     */
    private var pendingAddress: LocationAddress? = null
    private var onPickCallback: ((LocationAddress) -> Unit)? = null
    /**
     * An explicit SOURCE argument wins; otherwise the label follows collect mode, then replace
     * mode, then the default. Every tracking call in this dialog attaches this map.
     */
    private fun sourceParams(): Map<String, String> {
        val source = arguments?.getString("SOURCE") ?: when {
            isCollect -> "收藏"
            isReplaceDetail() -> "点击行程卡片菜单"
            else -> "卡片添加弹窗页"
        }
        return mapOf("source" to source)
    }

    /**
     * The plan and isCollect are read before trackPageView because sourceParams depends on both,
     * directly and through isReplaceDetail.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //接收上个页面传递的参数
        plan = JsonHelper.fromJson(
            arguments?.getString("MY_PLAN"),
            PlanParcelable::class.java
        )
        mode = arguments?.getInt("TYPE", 1) ?: 1
        isCollect = arguments?.getBoolean("IS_COLLECT", false) ?: false
        trackPageView(sourceParams())
        // The plan's travelCity JSON is read as a list of AreaInfo through the type token; the
        // result is null when the plan or the field is absent.
        val myTravelAreas: List<AreaInfo>? = JsonHelper.fromJsonType(
            plan?.travelCity,
            AreaInfoListTypeToken().type
        )
        // Area precedence: the CITY argument, then the first travel area of the plan, then the
        // nationwide default.
        area = JsonHelper.fromJson(
            arguments?.getString("CITY"),
            AreaInfo::class.java
        ) ?: myTravelAreas?.firstOrNull() ?: AreaInfo("100000", "全国", "全国")
        binding.typeNoImageTitle.text = area.name
        binding.typeTriptitlleText.visibility = if (isCollect) View.GONE else View.VISIBLE

        searchAdapter.setShowLeftIcon(!isCollect)
        binding.triptriplistRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.triptriplistRecyclerView.adapter = searchAdapter
        binding.triptriplistRecyclerView.addItemDecoration(
            LinearItemDecoration(activity).setVerticalEdges(
                0, dp2px(10f)
            )
        )
        // Inflated against the list without attaching, then added as an adapter footer;
        // footerBinding keeps it so refreshViews can toggle it and onDestroyView can detach it.
        val footer = FooterMapSearchBinding.inflate(layoutInflater, binding.triptriplistRecyclerView, false)
        searchAdapter.addFooterView(footer.root)
        footer.title2.visibility = if (isCollect) View.GONE else View.VISIBLE
        footer.title.visibility = if (isCollect) View.GONE else View.VISIBLE
        // The footer's title2 repeats typeTriptitlleText: both save the typed text as a bare place
        // name.
        footer.title2.setOnClickListener(throttleClick { refreshFooterClick() })
        footer.text.setOnClickListener(throttleClick { sendFeedback() })
        footerBinding = footer

        binding.triptriplistRecyclerViewCity.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.triptriplistRecyclerViewCity.adapter = selectedAdapter
        //搜索条目点击动作
        searchAdapter.setBindListener(ItemBinder2<LocationAddress?> { holder, item, _ ->
            item ?: return@ItemBinder2
            holder.setOnClickListener(R.id.button) {
                onAddressClick(item, it)
            }
            holder.setOnClickListener(R.id.image_collect, throttleClick {
                // The tracking label is taken from the state before toggleCollect changes it.
                trackPageClick(if (item.isCollect) "取消收藏" else "收藏", sourceParams())
                viewModel.toggleCollect(item)
            })
            holder.setOnClickListener(R.id.text_detail_desc, throttleClick { showDetails(item) })
            holder.setOnClickListener(R.id.text_title, throttleClick { showDetails(item) })
        })
        //选中条目点击动作
        selectedAdapter.setBindListener(ItemBinder2<LocationAddress?> { holder, item, _ ->
            item ?: return@ItemBinder2
            // Removing a chip is ignored during a save and is tracked as a deletion before
            // toggleSelection runs.
            holder.setOnClickListener(R.id.image_close, throttleClick {
                if (viewModel.savingLiveData.value == true) return@throttleClick
                trackPageClick("删除选中", sourceParams())
                viewModel.toggleSelection(item, isReplaceDetail())
            })
        })
        //搜索框监听，清空关键词时重新加载
        binding.etSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // The save-name button is enabled only for non-blank input outside a save, and the
            // footer mirrors it. Clearing the text after a submitted search resets the keyword and
            // reloads unfiltered; for example keyword "museum" with the input emptied gives
            // keyword "" and loadSearchResults(false), while a blank input with an empty keyword
            // triggers nothing.
            override fun afterTextChanged(s: Editable?) {
                binding.typeTriptitlleText.isEnabled = !s.isNullOrBlank() && viewModel.savingLiveData.value != true
                footerBinding?.title2?.isEnabled = binding.typeTriptitlleText.isEnabled
                if (!s.isNullOrBlank()) return
                if (keyword.isEmpty()) return
                keyword = ""
                loadSearchResults(false)
            }
        })

        // Accepts the IME search action, or a hardware Enter on key up; every other event returns
        // false so the framework handles it.
        binding.etSearchInput.setOnEditorActionListener { view, actionId, event ->
            if (
                actionId != EditorInfo.IME_ACTION_SEARCH &&
                (event?.keyCode != KeyEvent.KEYCODE_ENTER || event.action != KeyEvent.ACTION_UP)
            ) {
                return@setOnEditorActionListener false
            }
            search()
            true
        }
        binding.mapSearchclose.setOnClickListener(throttleClick { search() })

        binding.tripmoodContainer.setOnCheckedChangeListener { group, checkedId ->
            type = when (checkedId) {
                // Unchecked or unknown ids fall to 0, the attractions type; the list is restyled
                // and reloaded without refresh before the radio change is tracked.
                R.id.rb_collect -> -1
                R.id.rb_food -> 1
                R.id.rb_fun -> 3
                R.id.rb_shop -> 2
                else -> 0
            }
            updateRadioStyles()
            loadSearchResults(isRefresh = false)
            ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }

        // Each tab click is tracked by name separately from the check-change handler that performs
        // the reload.
        listOf(
            binding.tripicktripmood to "收藏tab",
            binding.tripicktripmood2 to "美食tab",
            binding.tripicktripmood4 to "景点tab",
            binding.tripicktripmood5 to "购物tab",
            binding.tripicktripmood3 to "娱乐tab",
        ).forEach { (view, name) ->
            view.setOnClickListener {
                trackPageClick(name, sourceParams())
                ThinkingDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        // The keyboard is hidden before the area picker opens; a null pick is ignored, otherwise
        // the area is saved through AppPrefs.setMapRangeNew and the list reloads.
        binding.typeNoImageTitle.setOnClickListener(throttleClick {
            trackPageClick("搜索范围", sourceParams())
            KeyboardUtils.hideSoftInput(binding.etSearchInput)
            SearchAreaDialog.newInstance(0)
                .setListener { info ->
                    val areaInfo = info ?: return@setListener
                    area = areaInfo
                    binding.typeNoImageTitle.text = areaInfo.name
                    AppPrefs.setMapRangeNew(areaInfo)
                    loadSearchResults(isRefresh = false)
                }
                .show(childFragmentManager)
        })
        binding.typeTriptitlleText.setOnClickListener(throttleClick { refreshFooterClick() })
        binding.typeTextTxt2.setOnClickListener(throttleClick { sendFeedback() })
        // Confirm needs a plan; the save outcome arrives through planSaveLiveData in
        // afterViewCreated.
        binding.typeNoImageTxt.setOnClickListener(throttleClick {
            val selectedPlan = plan ?: return@throttleClick
            trackPageClick("确认", sourceParams())
            viewModel.savePlan(selectedPlan)
        })
        binding.view.setOnClickListener { onCloseClick(it) }
        binding.typeTextTxt.setOnClickListener { onRetryClick(it) }
        // Styles and the first load run after every listener is in place, and the first load uses
        // refresh mode.
        updateRadioStyles()
        loadSearchResults(isRefresh = true)
    }
    /**
     * 行程模式或替换行程卡片地点
     */
    private fun isNormalMode() = mode == 1 || isReplaceDetail()

    /**
     * The close area above the sheet takes 19.6% of the screen height, for example 392px on a
     * 2000px screen.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        binding.view.layoutParams = binding.view.layoutParams.apply {
            height = (resources.displayMetrics.heightPixels * 0.196f).toInt()
        }
        // From API 30 the window is not resized for the keyboard, and adjustForKeyboard pads from
        // insets instead; older versions resize the window.
        window.setSoftInputMode(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            } else {
                @Suppress("DEPRECATION")
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            }
        )
        refreshViews()
        // Global-layout fallback that recalculates keyboard padding whenever layout changes,
        // except during an inset animation.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            if (!imeAnimating) adjustForKeyboard()
        }
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(listener)
        globalLayoutListener = listener
        // Continue-on-subtree dispatch lets child views still receive the inset animation events.
        ViewCompat.setWindowInsetsAnimationCallback(
            binding.root,
            object : WindowInsetsAnimationCompat.Callback(
                WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE
            ) {
                override fun onPrepare(animation: WindowInsetsAnimationCompat) {
                    // Only keyboard animations set the flag; other inset animations leave the
                    // listeners active.
                    if ((animation.typeMask and WindowInsetsCompat.Type.ime()) != 0) imeAnimating = true
                }

                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    adjustForKeyboard(insets)
                    return insets
                }

                override fun onEnd(animation: WindowInsetsAnimationCompat) {
                    if ((animation.typeMask and WindowInsetsCompat.Type.ime()) != 0) {
                        imeAnimating = false
                        // A final pass after the animation reads the settled root insets.
                        adjustForKeyboard()
                    }
                }
            }
        )
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            if (!imeAnimating) adjustForKeyboard(insets)
            insets
        }
        // Requests a first inset dispatch so the padding is right before the user types.
        ViewCompat.requestApplyInsets(binding.root)
        // Only single-pick mode opens the keyboard on start; plan and replace modes show the list
        // first.
        if (mode != 1 && !isReplaceDetail()) KeyboardUtils.showSoftInput(binding.etSearchInput)
    }

    /**
     * Listeners and the bottom padding are undone only while the dialog is still showing, but the
     * flags always reset so the next onStart begins with the keyboard treated as hidden.
     */
    override fun onStop() {
        if (dialog?.isShowing == true) {
            globalLayoutListener?.let { binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it) }
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
            ViewCompat.setWindowInsetsAnimationCallback(binding.root, null)
            binding.triFlayout.setPadding(
                binding.triFlayout.paddingLeft,
                binding.triFlayout.paddingTop,
                binding.triFlayout.paddingRight,
                0
            )
        }
        globalLayoutListener = null
        imeAnimating = false
        keyboardVisible = false
        super.onStop()
    }

    override fun onDestroyView() {
        // The adapter is a field that outlives the view, so the footer is detached and its binding
        // dropped; refreshViews and the click handlers then skip it through the null checks.
        footerBinding?.let { searchAdapter.removeFooterView(it.root) }
        footerBinding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on return from the details page: the pending address is cleared first, which
        // reopens showDetails, then its collect state is synced.
        pendingAddress?.let {
            pendingAddress = null
            viewModel.syncCollectState(it)
        }
    }

    override fun afterViewCreated() {
        //加载中
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            refreshViews()
        }
        //搜索结果
        viewModel.searchResultLiveData.observe(viewLifecycleOwner) { result ->
            searchAdapter.setData((result.data as? List<LocationAddress> ?: emptyList()).toMutableList())
            refreshSelected()
            refreshViews()
        }
        //选中列表
        viewModel.selectedLiveData.observe(viewLifecycleOwner) { selectedList ->
            selectedAdapter.setData(selectedList.toMutableList())
            // The selected strip shows only outside collect mode and only when something is
            // selected.
            binding.tabsBox.visibility = if (isCollect || selectedList.isEmpty()) View.GONE else View.VISIBLE
            refreshSelected()
        }
        //保存中
        viewModel.savingLiveData.observe(viewLifecycleOwner) { saving ->
            isCancelable = !saving
            binding.typeNoImageTitle.isEnabled = !saving
            binding.typeTriptitlleText.isEnabled = !saving && !binding.etSearchInput.text.isNullOrBlank()
            footerBinding?.title2?.isEnabled = binding.typeTriptitlleText.isEnabled
            refreshSelected()
        }
        //保存行程
        viewModel.planSaveLiveData.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                // On success the plan screen is told to refresh only when a plan exists, a
                // non-empty message is shown and the dialog closes; code 201 opens
                // VipDialogActivity instead of a message.
                plan?.let { EventBus.getDefault().post(UpdatePlanDetail(true)) }
                if (result.msg.isNotEmpty()) context.toast(result.msg)
                dismissAllowingStateLoss()
                return@observe
            }
            if (result.code == 201) {
                VipDialogActivity.start(context, 102)
                return@observe
            }
            context.toast(result.msg)
        }
        //收藏/取消收藏
        viewModel.collectLiveData.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                // On the collect tab with no keyword the list is reloaded, because toggling a
                // favourite changes which items belong there.
                searchAdapter.notifyDataSetChanged()
                if (type == -1 && keyword.isEmpty()) loadSearchResults(isRefresh = true)
                return@observe
            }
            context.toast(result.msg)
        }
    }
    /**
     * 加载搜索结果
     * @param isRefresh 是否刷新
     */
    fun loadSearchResults(isRefresh: Boolean = false) {
        // The adapter receives the keyword and the layout refreshes for it before the request,
        // which carries an empty plan id when there is no plan.
        searchAdapter.setKeyword(keyword)
        refreshViews()
        viewModel.searchAreas(
            area, keyword, type,
            plan?.planId.orEmpty(), isNormalMode(),
            isRefresh
        )
    }

    private fun search() {
        trackPageClick("搜索", sourceParams())
        // The trimmed input becomes the keyword; an empty input is allowed and loads the
        // unfiltered list.
        keyword = binding.etSearchInput.text.toString().trim()
        KeyboardUtils.hideSoftInput(binding.etSearchInput)
        binding.etSearchInput.clearFocus()
        loadSearchResults(isRefresh = true)
    }

    /**
     * The checked tab gets the theme colour and bold type, every other tab black and regular.
     */
    private fun updateRadioStyles() {
        listOf(
            binding.tripicktripmood,
            binding.tripicktripmood2,
            binding.tripicktripmood3,
            binding.tripicktripmood4,
            binding.tripicktripmood5
        ).forEach { option ->
            option.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (option.isChecked) R.color.color_theme else R.color.black
                )
            )
            option.typeface = if (option.isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    private fun refreshSelected() {
        // Rows are matched by addressKey rather than identity, so a place from a new search still
        // shows as selected. Confirm is enabled only with at least one selection outside a save.
        val selectedKeys = viewModel.selectedLiveData.value.orEmpty()
            .map { viewModel.addressKey(it) }
            .toSet()
        searchAdapter.updateSelection { selectedKeys.contains(viewModel.addressKey(it as LocationAddress)) }
        val enabled = selectedKeys.isNotEmpty() && viewModel.savingLiveData.value != true
        binding.typeNoImageTxt.isEnabled = enabled
        binding.typeNoImageTxt.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(requireContext(), if (enabled) R.color.color_theme else R.color.color_b5b5b5)
        )
    }

    private fun refreshViews() {
        // failed needs a finished, unsuccessful result; empty covers null, non-list or empty data,
        // so before any result arrives empty is true and failed false.
        val loading = viewModel.loadingLiveData.value == true
        val result = viewModel.searchResultLiveData.value
        val failed = !loading && result != null && !result.isSuccess
        val empty = !loading && !failed && (result?.data as? List<*>).isNullOrEmpty()
        // 键盘弹出，或非行程模式下未输入关键词时使用紧凑提示
        val showingList = keyboardVisible || (!isNormalMode() && keyword.isEmpty())
        // The compact placeholder appears only in single-pick mode.
        val showPlaceholder = showingList && !isNormalMode()

        // The input hint block shows only in plan or replace mode, before any search and with the
        // keyboard hidden.
        binding.llSearchInputView.visibility = if (!keyboardVisible && isNormalMode() && keyword.isEmpty()) View.VISIBLE else View.GONE
        binding.triProgressbar.visibility = if (!showingList && loading) View.VISIBLE else View.GONE
        binding.typeTextTxt.visibility = if (!showingList && failed) View.VISIBLE else View.GONE
        val errorMsg = result?.msg.orEmpty()
        // A message that already contains "重试" is shown unchanged; any other message is wrapped in
        // the retry format string.
        binding.typeTextTxt.text = if (errorMsg.contains("重试")) errorMsg else getString(
            R.string.search_retry_load_failed,
            errorMsg
        )
        // moodBox holds either the compact placeholder or the empty state of an unfiltered search.
        binding.moodBox.visibility = if (showPlaceholder || (!showingList && empty && keyword.isEmpty())) View.VISIBLE else View.GONE
        // With a keyword the list stays visible even when empty, so its footer can offer to save
        // the typed name; for example "abc" with no hits shows the list with only the footer.
        binding.triptriplistRecyclerView.visibility = if (!showingList && !loading && !failed && (!empty || keyword.isNotEmpty())) View.VISIBLE else View.GONE
        binding.triptriplistRecyclerView.setPadding(
            binding.triptriplistRecyclerView.paddingLeft,
            dp2px(if (keyword.isNotEmpty()) 31f else 13f),
            binding.triptriplistRecyclerView.paddingRight,
            binding.triptriplistRecyclerView.paddingBottom
        )
        // The compact search icon is 52x64dp, the full one 157x81dp.
        binding.mapSearch.setImageResource(if (showingList) R.drawable.icon_search_blue_big else R.drawable.icon_search_big)
        binding.mapSearch.layoutParams = binding.mapSearch.layoutParams.apply {
            width = dp2px(if (showingList) 52f else 157f)
            height = dp2px(if (showingList) 64f else 81f)
        }
        binding.typeNoFound.layoutParams = (binding.typeNoFound.layoutParams as RelativeLayout.LayoutParams).apply {
            // A subject of 0 removes the BELOW rule, so typeNoFound is no longer placed under the
            // search content while the keyboard is up.
            addRule(RelativeLayout.BELOW, if (keyboardVisible) 0 else R.id.search_content)
        }
        binding.moodBox.setPadding(
            dp2px(20f),
            0,
            dp2px(20f),
            dp2px(if (keyboardVisible) 0f else 150f)
        )
        // Compact mode shows the ranked-place hint, the collect tab its own empty hint, and every
        // other case the prompt to enter a destination.
        binding.typeText.text = when {
            showingList -> getString(R.string.search_no_loaded_ranked_poi)
            type == -1 -> getString(R.string.search_empty_collect_hint)
            else -> getString(R.string.search_enter_destination_hint)
        }
        binding.typeText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (showingList) R.color.color_emptyTv else R.color.color_theme
            )
        )
        binding.typeText.textSize = if (showingList) 12f else 14f
        binding.typeText.layoutParams = (binding.typeText.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = dp2px(if (showingList) 15f else 24f)
        }

        // The footer needs a submitted keyword, a hidden keyboard and a finished load; on failure
        // neighborhoodBox replaces it and confirm rises from 20dp to 68dp.
        val footerVisible = !keyboardVisible && keyword.isNotEmpty() && !loading
        val numberVisible = footerVisible && failed
        binding.neighborhoodBox.visibility = if (numberVisible) View.VISIBLE else View.GONE
        footerBinding?.root?.visibility = if (footerVisible && !failed) View.VISIBLE else View.GONE
        binding.typeNoImageTxt.layoutParams = (binding.typeNoImageTxt.layoutParams as FrameLayout.LayoutParams).apply {
            bottomMargin = dp2px(if (numberVisible) 68f else 20f)
        }
        // Confirm shows in plan or replace mode only, outside collect mode and while the keyboard
        // is hidden.
        binding.typeNoImageTxt.visibility = if (isCollect || (mode != 1 && !isReplaceDetail()) || keyboardVisible) View.GONE else View.VISIBLE
    }

    private fun selectAddress(address: LocationAddress) {
        // In replace mode the chosen address is stamped with the current search area.
        if (isCollect || viewModel.savingLiveData.value == true) return
        if (isReplaceDetail()) {
            address.searchRange = area
        }
        // Single-pick mode hands the address to the callback, or opens AddPlanLodgingActivity when
        // there is none, and closes the dialog.
        if (mode != 1 && !isReplaceDetail()) {
            onPickCallback?.invoke(address)
                ?: AddPlanLodgingActivity.start(context, plan, address, 0)
            dismissAllowingStateLoss()
            return
        }

        // Without a keyword or typed text the source is the current tab, for example type 1 gives
        // "美食"; otherwise it is "搜索".
        val source = if (keyword.isBlank() && binding.etSearchInput.text.isNullOrBlank()) {
            when (type) {
                -1 -> "收藏"
                1 -> "美食"
                2 -> "购物"
                3 -> "娱乐"
                else -> "景点"
            }
        } else {
            "搜索"
        }
        viewModel.toggleSelection(address, isReplaceDetail(), source)
    }

    private fun adjustForKeyboard(insets: WindowInsetsCompat? = null) {
        // Stops when the dialog is hidden or the root has not been laid out, because zero sizes
        // would give a wrong height.
        if (dialog?.isShowing != true) return
        val window = dialog?.window ?: return
        if (binding.root.height == 0) return
        val rootInsets = insets ?: ViewCompat.getRootWindowInsets(binding.root)
        val systemKeyboardVisible = rootInsets?.let {
            it.isVisible(WindowInsetsCompat.Type.ime()) || it.getInsets(WindowInsetsCompat.Type.ime()).bottom > 0
        } ?: false
        // Below API 30 insets may not report the keyboard, so KeyboardUtils is consulted as well.
        val visible = systemKeyboardVisible || (
            Build.VERSION.SDK_INT < Build.VERSION_CODES.R && KeyboardUtils.isSoftInputVisible(window)
        )
        val visibleFrame = Rect()
        binding.root.getWindowVisibleDisplayFrame(visibleFrame)
        val rootLocation = IntArray(2)
        binding.root.getLocationOnScreen(rootLocation)
        val keyboardHeight = when {
            // From API 30 the keyboard inset is reduced by the part of the screen below the root;
            // for example an inset of 900, screen bottom 2400 and root bottom 2300 give 900 - 100
            // = 800, capped at triFlayout's height.
            visible && rootInsets != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                val screenLocation = IntArray(2)
                window.decorView.getLocationOnScreen(screenLocation)
                val visibleBottom = rootLocation[1] + binding.root.height
                val screenBottom = screenLocation[1] + window.decorView.height
                val hiddenShift = (screenBottom - visibleBottom).coerceAtLeast(0)
                val ime = rootInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                (ime - hiddenShift).coerceIn(0, binding.triFlayout.height)
            }
            // Older versions measure how far the root extends past the visible frame; root bottom
            // 2300 and frame bottom 1500 give 800.
            visible -> {
                (rootLocation[1] + binding.root.height - visibleFrame.bottom).coerceIn(0, binding.triFlayout.height)
            }
            else -> 0
        }
        val keyboardChanged = keyboardVisible != visible
        keyboardVisible = visible
        if (binding.triFlayout.paddingBottom != keyboardHeight) {
            binding.triFlayout.setPadding(
                binding.triFlayout.paddingLeft,
                binding.triFlayout.paddingTop,
                binding.triFlayout.paddingRight,
                keyboardHeight
            )
        }
        // refreshViews runs only when visibility flips, not on every animation frame.
        if (keyboardChanged) refreshViews()
    }

    /**
     * Full width and height, pinned to the bottom, with a 0.6 dim behind it and the BottomDialog
     * animations.
     */
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun isFullScreen(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getDialogAmount(): Float = 0.6f

    override fun getDialogAnimations(): Int = R.style.BottomDialog

    override fun getTagName(): String = "地点搜索弹窗"

    /**
     * False when there is no plan or its replaceDetailId is null or empty.
     */
    private fun isReplaceDetail(): Boolean {
        return !plan?.replaceDetailId.isNullOrEmpty()
    }

    private fun sendFeedback() {
        val context = context ?: return
        trackPageClick("我要反馈", sourceParams())
        // The customer-service chat request is sent only when the installed WeChat app reports an
        // API level at or above the fixed minimum; otherwise the tap does nothing.
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        if (api.wxAppSupportAPI >= 671090490) {
            WXOpenCustomerServiceChat.Req().apply {
                corpId = "YOUR_CORP_ID"
                url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            }.let(api::sendReq)
        }
    }

    private fun showDetails(data: LocationAddress) {
        // Refused during a save or while another details page is pending; pendingAddress is set
        // before launch so onResume can resync the collect state.
        if (viewModel.savingLiveData.value == true || pendingAddress != null) return
        val ctx = this@LocationSearchDialog.context ?: return
        pendingAddress = data
        KeyboardUtils.hideSoftInput(binding.etSearchInput)
        LocationDetailsActivity.start(
            ctx,
            AddressRecordEntity.createEntity(
                data.title,
                data.desc,
                TravelRecordEntity().apply {
                    lat = data.latitude
                    lon = data.longitude
                    // Missing region names and codes become empty strings; the other fields are
                    // passed through as they are.
                    pName = data.provinceName.orEmpty()
                    pcCode = data.provinceCode.orEmpty()
                    cityName = data.cityName.orEmpty()
                    cityCode = data.cityCode.orEmpty()
                    adName = data.districtName.orEmpty()
                    adCode = data.districtCode.orEmpty()
                    poiId = data.poiId
                    avatar = data.photos
                    type = data.typeDesc
                    score = data.score
                    opentimeWeek = data.opentimeWeek
                    tel = data.tel
                    website = data.website
                }
            ),
            type = 3
        )
    }

    // 仅以输入的名称作为地点
    private fun refreshFooterClick() {
        // The address carries only the typed name and the current area, and goes through
        // selectAddress so the mode rules still apply.
        val name = binding.etSearchInput.text.toString().trim()
        if (name.isNotEmpty() && !isCollect && viewModel.savingLiveData.value != true) {
            trackPageClick("仅保存地点名称", sourceParams())
            selectAddress(LocationAddress().apply { title = name; searchRange = area })
        }
    }

    /**
     * Collect mode and saves only track the click. The label is taken before selectAddress, so a
     * place already selected is tracked as being unselected.
     */
    private fun onAddressClick(
        data: LocationAddress,
        view: View,
    ) {
        if (isCollect || viewModel.savingLiveData.value == true) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        val trackName = if (mode == 1 || isReplaceDetail()) {
            if (viewModel.selectedLiveData.value.orEmpty()
                    .any { viewModel.addressKey(it) == viewModel.addressKey(data) }
            ) "取消选中" else "选中地点"
        } else {
            "添加"
        }
        trackPageClick(trackName, sourceParams())

        selectAddress(data)
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onCloseClick(view: View) {
        // During a save the tap is tracked but the dialog stays open.
        if (viewModel.savingLiveData.value == true) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        dismissAllowingStateLoss()
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onRetryClick(view: View) {
        // Retry reloads in refresh mode with the current area, keyword and type.
        loadSearchResults(true)
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }
}

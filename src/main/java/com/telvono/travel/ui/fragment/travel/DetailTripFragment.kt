/*
 * Shows one travel plan's itinerary in three RecyclerViews: a horizontal day strip
 * (secondRecyclerView), a per-day trip list (firstRecyclerView) and an overview list
 * (thirdRecyclerView) that can carry a trajectory header and a weather footer. bindPlan stores the
 * plan, builds the day strip and asks DetailTripViewModel to load. The LiveData observers set up
 * in onViewReady push results through applyTripResult into updateTripList and updateDays, which
 * keep expansion, scroll position and the selected day across refreshes. Day taps, overview taps
 * and scrolling of the trip list all move the strip selection, and the scrolling flag keeps
 * programmatic scrolls from fighting the scroll listener. EventBus events set pendingRefresh, and
 * onResume turns it into one UpdatePlan post.
 */
package com.telvono.travel.ui.fragment.travel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.binioter.guideview.GuideBuilder
import com.telvono.travel.R
import com.telvono.travel.adapter.DetailDaysAdapter
import com.telvono.travel.adapter.DetailOverviewAdapter
import com.telvono.travel.adapter.DetailTripAdapter
import com.telvono.travel.adapter.HeaderWeatherAdapter
import com.telvono.travel.adapter.WeatherCityAdapter
import com.telvono.travel.base.BaseFragment
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.callback.DetailDaysDiffCallback
import com.telvono.travel.databinding.FragmentDetailTripBinding
import com.telvono.travel.databinding.HeaderDetailsTrajectoryBinding
import com.telvono.travel.databinding.HeaderDetailsWeatherBinding
import com.telvono.travel.databinding.ItemRlvPlanDetailDaysAddBinding
import com.telvono.travel.decoration.OverviewItemDecoration
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.event.UpdatePlan
import com.telvono.travel.entity.event.UpdatePlanDetail
import com.telvono.travel.entity.event.UpdatePlanTransport
import com.telvono.travel.entity.event.WeatherDetailEvent
import com.telvono.travel.entity.map.LocationRouteEntity
import com.telvono.travel.entity.share.PlanShareEntity
import com.telvono.travel.entity.share.ShareSelectAction
import com.telvono.travel.entity.travel.DetailDayEntity
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.DetailListTitleEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import com.telvono.travel.entity.travel.UserTravelMoodRequest
import com.telvono.travel.entity.weather.CityWeather
import com.telvono.travel.ui.activity.map.DetailMapActivity
import com.telvono.travel.ui.activity.map.DynamicTrajectoryActivity
import com.telvono.travel.ui.activity.plan.QuickEditActivity
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity
import com.telvono.travel.ui.activity.plan.WeatherDetailActivity
import com.telvono.travel.ui.activity.share.PlanShareActivity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.ui.dialog.PrivacyAgreementDialog
import com.telvono.travel.ui.dialog.travel.AddPlanContentDialog
import com.telvono.travel.ui.dialog.travel.LocationMoodDialog
import com.telvono.travel.ui.dialog.travel.ShareSelectDialog
import com.telvono.travel.ui.dialog.travel.TrafficTotalMoneyDialog
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.utils.recycler.StickyTopicItemLayoutManager
import com.telvono.travel.viewmodel.fragment.travel.DetailTripViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.OnTotalMoneyListener
import unnamed.AnalyticsTracker
import unnamed.ClickDebounce
import unnamed.DateUtils
import unnamed.DensityUtils
import unnamed.GuideShape
import unnamed.GuideTip
import unnamed.ItemBinder2
import unnamed.DialogUtils
import unnamed.Callback2
import unnamed.ServerClock
import unnamed.ToastUtils
import unnamed.AppPrefs
import java.util.Date

/**
 * 行程详情页
 */
@AndroidEntryPoint
class DetailTripFragment : BaseFragment<FragmentDetailTripBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so it outlives view recreation and its
     * LiveData re-delivers the latest values to the observers that onViewReady registers again.
     */
    internal val viewModel by viewModels<DetailTripViewModel>()

    /*总览列表adapter*/
    private var overviewAdapter = DetailOverviewAdapter()

    /* 天数列表adapter */
    private val daysAdapter = DetailDaysAdapter()

    /* 详情列表adapter */
    internal var tripAdapter: DetailTripAdapter? = null
    /**
     * The "add day" footer for the day strip; it is inflated in initView, but bindPlan attaches it
     * only when the current user owns the plan and totalDays is below 365.
     */
    private var daysAddBinding: ItemRlvPlanDetailDaysAddBinding? = null
    /* 天气城市头部 */
    private var weatherHeader: HeaderDetailsWeatherBinding? = null
    /**
     * Feeds the horizontal forecast list inside weatherHeader; its data is replaced by each city
     * weather result and by each city picked in the popup.
     */
    private val weatherAdapter = HeaderWeatherAdapter()

    /* 轨迹头部 */
    private var trajectoryHeader: HeaderDetailsTrajectoryBinding? = null

    /**
     * Set by bindPlan; most click handlers and loads return early while it is still null.
     */
    internal var planDetail: PlanDetailEntity? = null
    /**
     * Lets scrollToToday run its body once per fragment instance; the first call clears it.
     */
    private var firstLoad = true
    /**
     * True until detailListLiveData first delivers, which sets it false. While true,
     * planListLiveData results end the pull-to-refresh, overview results may drop the weather
     * footer, and bindPlan always does a full loadTravelDetails.
     */
    private var allowEdit = true
    /**
     * Recomputed on every onResume (50 for VIP users, 5 otherwise) and compared with the count
     * delivered by undoResult.
     */
    private var maxDays = 5
    /**
     * Analytics context per mood business id (the card's tripDetailId). handleMoodSaved fills it
     * when a mood is saved, and onMoodUpdated removes the entry when the submit result arrives.
     */
    private val moodRequests = mutableMapOf<String, MoodSiteAnalyticsContext>()
    /**
     * The card whose bottom add button was tapped; the undoResult and selectedEntityResult
     * observers read it to open AddPlanContentDialog for that card.
     */
    private var selectedEntity: DetailListEntity? = null
    /**
     * When above 0, each planListLiveData result scrolls back to this day-strip index.
     */
    var selectedDayIndex = -1
    /**
     * True while a programmatic scroll of the trip list is pending, so onScrolled does not
     * re-select days mid-flight. A user drag clears it, and so does any scroll that cannot run.
     */
    private var scrolling = false
    private var isShared = false
    private var addContentShown = false
    /**
     * Day number mapped to 1 for each day reported by oneClickCodeLiveData.
     */
    internal var expandedDays = mutableMapOf<Int, Int>()
    /**
     * City names from the latest weather result; the header opens the city picker only when this
     * holds two or more names.
     */
    private var cityNames: List<String>? = null
    private var source = ""
    /**
     * Set by EventBus handlers when the plan changed. onResume posts one UpdatePlan for it and
     * clears the flag.
     */
    private var pendingRefresh = false
    /**
     * The anchor that updateTripList last applied. It is kept until the next layout pass, so a
     * second update arriving before layout reuses it instead of reading positions that are not
     * laid out yet.
     */
    private var scrollAnchor: TripListAnchor? = null
    /**
     * Id of the plan whose rows the trip list last showed; updateTripList keeps expansion and
     * scroll position only while this matches planDetail's id.
     */
    private var lastPlanId: String? = null

    /** 初始化视图 */
    override fun initView(savedInstanceState: Bundle?) {
        // A new trip adapter is made for every view, and tapping an entity opens the mood dialog
        // for it.
        tripAdapter = DetailTripAdapter(activity).also {
            it.setEntityClickListener { entity ->
                showMoodDialog(entity)
            }
        }
        // Cleared because the view is new, so the first list update cannot restore a scroll anchor
        // measured on the old view.
        lastPlanId = null
        scrollAnchor = null
        binding.firstRecyclerView.run {
            layoutManager = StickyTopicItemLayoutManager(context)
            itemAnimator = null
            adapter = tripAdapter
            // Zero top edge and a 120dp bottom edge around the trip list.
            val itemDecoration =
                LinearItemDecoration(context).setVerticalEdges(0, DensityUtils.dp2px(this@DetailTripFragment, 120f))
            addItemDecoration(itemDecoration)
        }

        /* 总览 */
        binding.thirdRecyclerView.run {
            layoutManager = StickyTopicItemLayoutManager(context)
            itemAnimator = null
            addItemDecoration(OverviewItemDecoration(context))
            adapter = overviewAdapter
        }
        // Uses the default argument planDetail?.id. With no plan bound yet, the id is null and the
        // call only removes a header, of which there is none at this point.
        showTrajectoryHeader()
        /* 头部 */
        weatherHeader = HeaderDetailsWeatherBinding.inflate(
            layoutInflater,
            binding.thirdRecyclerView,
            false
        ).also {
            it.forecastList.layoutManager =
                LinearLayoutManager(it.forecastList.context, LinearLayoutManager.HORIZONTAL, false)
            it.forecastList.addItemDecoration(
                LinearItemDecoration(it.forecastList.context).setSpacingDp(16f).setHorizontalEdges(
                    DensityUtils.dip2px(it.forecastList.context, 15f),
                    DensityUtils.dip2px(it.forecastList.context, 15f)
                )
            )
            it.forecastList.adapter = weatherAdapter
            // The picker opens only when there are at least two cities; the arrow icon turns up
            // here and the popup's dismiss listener turns it back down.
            it.container.setOnClickListener(ClickDebounce.create { view ->
                AnalyticsTracker.trackClick("行程总览页", "切换城市")
                val cities = cityNames ?: return@create
                if (cities.size > 1) {
                    weatherHeader?.weatherIcon?.setImageResource(R.mipmap.ic_up_arrow)
                    openWeatherCityPicker(view, cities.toMutableList())
                }
            })
            // Needs both weather data and a plan. The city sent is the header's current text, so
            // the detail screen opens on the city picked in the header. The event is posted sticky
            // so WeatherDetailActivity can read it after it starts.
            it.shadowLayout.setOnClickListener(ClickDebounce.create {
                val weathers = viewModel.cityWeatherLiveData.value ?: return@create
                AnalyticsTracker.trackClick("行程总览页", "天气预报")
                val plan = planDetail ?: return@create
                val city = weatherHeader?.temperatureText?.text.toString()
                EventBus.getDefault().postSticky(WeatherDetailEvent(city, weathers, plan))
                WeatherDetailActivity.start(context)
            })
        }

        weatherAdapter.setOnItemClickListener { view, entity, position ->
            onWeatherItemClick(view, entity as CityWeather, position)
        }
        overviewAdapter.setOnItemClickListener { v, t, p ->
            onTripItemClick(v, t, p)
        }

        /* 天数列表 */
        binding.secondRecyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = daysAdapter
            val itemDecoration = LinearItemDecoration(context)
                .setHorizontalEdge(DensityUtils.dp2px(this@DetailTripFragment, 20f))
                .setSpacing(DensityUtils.dp2px(this@DetailTripFragment, 10f))
            addItemDecoration(itemDecoration)
        }
        daysAdapter.setUseTodayLabel(false)
        daysAddBinding = ItemRlvPlanDetailDaysAddBinding.inflate(layoutInflater, binding.secondRecyclerView, false)
        // Hides any activity tip first. Shared plans only show a toast and guests get the privacy
        // dialog. Plans of 30 or more days need VIP: for example, a non-VIP user with a 30-day
        // plan gets VipDialogActivity with code 801. Otherwise a loading dialog shows and the view
        // model adds a day.
        daysAddBinding?.root?.setOnClickListener(ClickDebounce.create {
            (activity as TravelPlanDetailActivity).run {
                if (isTipShowing()) {
                    hideTip()
                }
            }
            if (isShared) {
                ToastUtils.show(activity, getString(R.string.string_hide_700))
                return@create
            }
            agentPageClick("天数编辑", getTabParams())
            if (TravelApplication.isGuest()) {
                showPrivacyAgreement()
                return@create
            }
            val travelPlan = planDetail ?: return@create
            if (travelPlan.totalDays >= 30 && AppPrefs.getUser().isVip().not()) {
                VipDialogActivity.start(context, 801)
                return@create
            }
            DialogUtils.show(this@DetailTripFragment)
            viewModel.addDay(travelPlan.id)
        })
        daysAdapter.setOnItemClickListener { view, entity, index ->
            onDayClick(view, entity as DetailDayEntity, index)
        }
        // Keeps the day strip in step with the trip list while the user scrolls, and tries the
        // newcomer guide whenever scrolling stops.
        binding.firstRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A user drag ends any programmatic-scroll state, so onScrolled starts syncing the
                // strip again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrolling = false
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showGuide()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Syncs only for user scrolls while the trip list is the visible list.
                if (!scrolling && recyclerView.visibility == View.VISIBLE) {
                    val linear = binding.firstRecyclerView.layoutManager as LinearLayoutManager
                    val startPos = linear.findFirstVisibleItemPosition()
                    // Both day titles and cards carry a day. Any other row type gives 0, which
                    // stops the sync.
                    val find = tripAdapter?.getItem(startPos) ?: return
                    val day = when (find) {
                        is DetailListTitleEntity -> find.day
                        is DetailListEntity -> find.day
                        else -> 0
                    }
                    if (day <= 0) return
                    // Index in the strip, where index 0 is the overview entry (day 0). An
                    // unmatched day, or a day that is already selected, ends the sync.
                    val target = dayItems().indexOfFirst { it.day == day }
                    if (target < 0 || target >= dayItems().size) return
                    if (daysAdapter.getSelectedPosition() == target) return
                    // Selection moves to the matched index, but when that index is 1 the strip
                    // scrolls to 0. For example, day 1 at index 1 is selected while the strip
                    // scrolls to position 0.
                    val next = if (target == 1) 0 else target
                    daysAdapter.setSelectedPosition(target)
                    daysAdapter.notifyDataSetChanged()
                    binding.secondRecyclerView.smoothScrollToPosition(next)
                }
            }
        })
        // Opens quick edit for the whole plan with an empty tripDetailId; does nothing for shared
        // plans and guests.
        binding.layout.setOnClickListener(ClickDebounce.create {
            if (isShared || TravelApplication.isGuest()) {
                return@create
            }
            val planDetail = planDetail ?: return@create
            agentPageClick("快捷编辑", getTabParams())
            QuickEditActivity.start(
                context,
                planDetail.id,
                planDetail.userId,
                ""
            )
        })
        /* 长按快捷编辑 */
        tripAdapter?.setOnItemLongClickListener { v, t, p ->
            onItemLongClick(v, t, p)
        }

        // Attaches debounced click handlers by view id every time a row binds. The handlers in
        // this class return early when the row's data is not a DetailListEntity.
        tripAdapter?.setBindListener(object : ItemBinder2<Any?> {
            override fun onBind(holder: ViewHolder, data: Any?, position: Int) {
                holder.setOnClickListener(R.id.btnSearch, ClickDebounce.create { sawTrainStation(data) })
                    .setOnClickListener(R.id.train_container, ClickDebounce.create { sawTrainStationAlt(data) })
                    .setOnClickListener(R.id.btn_bottom_add, ClickDebounce.create { addCard(data) })
                    .setOnClickListener(R.id.btn_bottom_trans, ClickDebounce.create { transportMode(data, position) })
                    .setOnClickListener(R.id.btn_bottom_map, ClickDebounce.create { navigate(data) })
                    .setOnClickListener(R.id.clMiddle, ClickDebounce.create(LocationDetailClickListener(this@DetailTripFragment, data)))
                    .setOnClickListener(R.id.location_mood_chip, ClickDebounce.create { billCategory(data) })
                    .setOnClickListener(R.id.tvFillOneClick, ClickDebounce.create(OneClickFillListener(this@DetailTripFragment, data, position)))
            }
        })
        val refreshLayout = binding.refreshLayout
        // Evaluated once, when the view is created, from isShared and the guest state as they
        // stand at that moment.
        refreshLayout.isEnabled = !(TravelApplication.isGuest() || isShared)
        refreshLayout.setDragRate(0.9f)
        refreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh hides the activity tip and asks the activity to reload the plan.
        refreshLayout.setOnRefreshListener { onRefresh() }
    }

    override fun getPageName(): String = "旅行计划详情页"

    override fun onViewReady() {
        super.onViewReady()
        // onMoodUpdated runs first so the analytics entry is removed for both outcomes. On failure
        // the toast text depends on whether the request's tag is empty: empty means a clear
        // failed, otherwise a save failed.
        viewModel.moodResultLiveData.observe(viewLifecycleOwner) {
            onMoodUpdated(it)
            if (it.isSuccess) {
                onMoodCleared(it)
                return@observe
            }
            context?.let { ctx ->
                val msg =
                    if (it.request.tag.isEmpty()) "清除心情失败，请重试" else "心情保存失败，请重试"
                ToastUtils.show(ctx, msg)
            }
        }
        // After applying the list, scrolls back to selectedDayIndex, passing that index as both
        // the strip index and the day number.
        viewModel.planListLiveData.observe(viewLifecycleOwner) { result ->
            applyTripResult(result)
            if (selectedDayIndex > 0) {
                scrollToDayIndex(selectedDayIndex, selectedDayIndex)
            }
            if (allowEdit) {
                binding.refreshLayout.finishRefresh()
            }
        }
        // Sets the data even after a failure toast. While allowEdit is true and the plan type is
        // neither 1 nor 2, the weather footer is removed; a null plan type stops here.
        viewModel.overviewLiveData.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess.not()) {
                ToastUtils.show(context, getString(R.string.common_server_error))
            }
            overviewAdapter.setData(result.data)
            if (allowEdit) {
                val type = planDetail?.type ?: return@observe
                if (type in 1..2) {
                    return@observe
                }
                if (overviewAdapter.getFooterCount() > 0) {
                    overviewAdapter.removeFooterView(weatherHeader?.root)
                    overviewAdapter.notifyDataSetChanged()
                }
            }
        }
        // runCatching swallows an exception from any step, and the steps after it are then
        // skipped. allowEdit turns false here, so later bindPlan calls without reload read the
        // stored cards through loadSharedDetails. Then the list scrolls to today (once only) and
        // may prompt for adding a trip.
        viewModel.detailListLiveData.observe(viewLifecycleOwner) { result ->
            runCatching {
                binding.refreshHeader.setLocalUpdateTime(ServerClock.now())
                DialogUtils.dismiss(this@DetailTripFragment)
                binding.refreshLayout.finishRefresh()
                allowEdit = false
                applyTripResult(result)
                scrollToToday()
                promptAddTrip(result.data)
            }
        }
        // Switches the trip adapter into check mode before applying the rows.
        viewModel.tripListLiveData.observe(viewLifecycleOwner) { result ->
            DialogUtils.dismiss(this@DetailTripFragment)
            tripAdapter?.setCheckMode(true)
            applyTripResult(result)
        }
        // The value is compared with maxDays. At or above it, non-VIP users see the VIP dialog
        // with code 1 and VIP users get nothing; for example, a non-VIP count of 5 against maxDays
        // 5 opens the dialog. Below the limit, content is requested only if a card was picked
        // through addCard.
        viewModel.undoResult.observe(viewLifecycleOwner) {
            if (it >= maxDays) {
                if (AppPrefs.getUser().isVip().not()) {
                    VipDialogActivity.start(context, 1)
                }
                return@observe
            }
            val plan = planDetail
            if (plan != null && selectedEntity != null) {
                viewModel.requestAddContent(plan)
            }
        }
        // Builds the dialog's parcelable from the card picked through addCard; nothing opens if
        // that card is null.
        viewModel.selectedEntityResult.observe(viewLifecycleOwner) { t ->
            t?.let {
                val parcelable = selectedEntity?.convertPlanParcelable(t)
                if (parcelable != null) {
                    AddPlanContentDialog.create(context, parcelable)
                        .show(childFragmentManager)
                }
            }
        }
        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.routeFlow.collect(RouteFlowCollector(this@DetailTripFragment))
        }
        // On success, hands the copied plan to the host activity; on failure, shows the server
        // message.
        viewModel.addPlanResultLiveData.observe(viewLifecycleOwner) { result ->
            DialogUtils.dismiss(this@DetailTripFragment)
            if (result.isSuccess) {
                result.data?.let { (activity as TravelPlanDetailActivity).onPlanCopied(it) }
                return@observe
            }
            ToastUtils.show(context, result.msg)
        }
        // A nonzero code opens the VIP dialog with that code; 0 is ignored.
        viewModel.errorCodeLiveData.observe(viewLifecycleOwner) {
            if (it != 0) {
                VipDialogActivity.start(context, it)
            }
        }
        // For each server record, finds transport rows with the same arrival and departure record
        // ids and copies the server id into them. Sub-items under titles are updated without a
        // notify call. Top-level rows are notified, and the first match in each list ends that
        // list's loop for this record.
        viewModel.transportListLiveData.observe(viewLifecycleOwner) { records ->
            for (record in records) {
                tripAdapter?.data?.let { data ->
                    for ((index, item) in data.withIndex()) {
                        if (item is DetailListTitleEntity) {
                            item.subItems?.let { subs ->
                                for (sub in subs) {
                                    val child = sub as DetailListEntity
                                    val transport = child.transportRecordEntity
                                    if (transport != null &&
                                        transport.arrRecordId == record.arrRecordId &&
                                        transport.depRecordId == record.depRecordId
                                    ) {
                                        transport.id = record.id
                                    }
                                }
                            }
                        } else if (item is DetailListEntity) {
                            val transport = item.transportRecordEntity
                            if (transport != null &&
                                transport.arrRecordId == record.arrRecordId &&
                                transport.depRecordId == record.depRecordId
                            ) {
                                transport.id = record.id
                                tripAdapter?.notifyItemChanged(index)
                                break
                            }
                        }
                    }
                }
                overviewAdapter.data?.let { data ->
                    for ((index, item) in data.withIndex()) {
                        if (item is DetailListEntity) {
                            val transport = item.transportRecordEntity
                            if (transport != null &&
                                transport.arrRecordId == record.arrRecordId &&
                                transport.depRecordId == record.depRecordId
                            ) {
                                transport.id = record.id
                                overviewAdapter.notifyItemChanged(index)
                                break
                            }
                        }
                    }
                }
            }
        }
        // On success, shows a toast and posts UpdatePlan so other screens reload the plan.
        viewModel.editFinishLiveData.observe(viewLifecycleOwner) { result ->
            DialogUtils.dismiss(this@DetailTripFragment)
            if (result.isSuccess) {
                ToastUtils.showRes(context, R.string.create_travel_plan_update)
                EventBus.getDefault().post(UpdatePlan())
                return@observe
            }
            ToastUtils.show(context, result.msg)
        }
        // A non-empty removed list reloads the details, shows the activity's undo banner with the
        // removed count and records the plan id in the activity's view model. An empty or null
        // list only shows the message.
        viewModel.oneClickResultLiveData.observe(viewLifecycleOwner) {
            DialogUtils.dismiss(this@DetailTripFragment)
            val removed = it.data
            if (removed != null && removed.isNotEmpty()) {
                viewModel.loadTravelDetails(planDetail!!, allowEdit)
                (activity as TravelPlanDetailActivity).showUndoBanner(removed.size)
                // The filled plan is recorded (smartPlanIdList), which OneClickFillListener's gate reads.
                (activity as TravelPlanDetailActivity).viewModel.addSmartPlanId(planDetail!!.id)
            } else {
                ToastUtils.show(context, it.msg)
            }
        }
        // Marks the reported day in expandedDays with value 1.
        viewModel.oneClickCodeLiveData.observe(viewLifecycleOwner) {
            expandedDays[it] = 1
        }
        // After a successful revoke, the cards are reloaded through loadSharedDetails; a failure
        // with an empty message falls back to a fixed text.
        viewModel.revokeResultLiveData.observe(viewLifecycleOwner) { result ->
            DialogUtils.dismiss(this@DetailTripFragment)
            if (result.isSuccess) {
                planDetail?.let { viewModel.loadSharedDetails(it, allowEdit) }
                return@observe
            }
            ToastUtils.show(context, result.msg.ifEmpty { "撤销失败" })
        }
        // Ignored for shared plans and guests. A non-empty list shows the first city's forecast,
        // hides the arrow icon when there is only one city and adds the footer once. For type 2
        // plans, luggage from every recommend entry is split on commas, with duplicates and blanks
        // dropped; for example, "a,b" and "b,,c" give [a, b, c]. The list, empty for other types,
        // goes to every DetailLuggageFragment in the activity's fragment manager. A null or empty
        // result removes the footer.
        viewModel.cityWeatherLiveData.observe(viewLifecycleOwner) { weatherDetails ->
            if (isShared || TravelApplication.isGuest()) {
                return@observe
            }
            if (weatherDetails != null && weatherDetails.size > 0) {
                cityNames = weatherDetails.map { it.cityName }
                weatherAdapter.setData(weatherDetails[0].items)
                weatherHeader?.temperatureText?.text = weatherDetails[0].cityName
                weatherHeader?.weatherIcon?.visibility =
                    if (weatherDetails.size <= 1) View.GONE else View.VISIBLE
                if (overviewAdapter.getFooterCount() <= 0) {
                    overviewAdapter.addFooterView(weatherHeader?.root)
                }
                val luggage = ArrayList<String>()
                if (planDetail?.type == 2) {
                    for (weather in weatherDetails) {
                        weather.recommend?.forEach { recommend ->
                            for (item in recommend.luggage.split(",")) {
                                if (!luggage.contains(item) && item.isNotEmpty()) {
                                    luggage.add(item)
                                }
                            }
                        }
                    }
                }
                activity?.supportFragmentManager?.fragments?.forEach { fragment ->
                    if (fragment is DetailLuggageFragment) {
                        fragment.updateLuggage(luggage)
                    }
                }
                overviewAdapter.notifyDataSetChanged()
                return@observe
            }
            if (overviewAdapter.getFooterCount() > 0) {
                overviewAdapter.removeFooterView(weatherHeader?.root)
                overviewAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Registered for the whole fragment lifetime, not the view's, so handlers can run while the
     * fragment is stopped; eventDetail checks the lifecycle state for this reason.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The adapters are fields of the fragment and outlive the view, so the headers inflated
     * against the old view are taken out of overviewAdapter without animation. The anchor state is
     * cleared so the next view starts fresh.
     */
    override fun onDestroyView() {
        lastPlanId = null
        scrollAnchor = null
        removeTrajectoryHeader(animated = false)
        weatherHeader?.root?.let { overviewAdapter.removeFooterView(it) }
        weatherHeader = null
        super.onDestroyView()
    }

    /* 列表更新 */
    fun updateTripList(groups: List<*>) {
        val adapter = tripAdapter ?: return
        val recycler = binding.firstRecyclerView
        val layoutManager = recycler.layoutManager as? LinearLayoutManager
        // True only when the list last showed this same plan id. On first display or after a plan
        // switch, every day is expanded and no scroll is restored.
        val planRefreshed = lastPlanId != null && lastPlanId == planDetail?.id
        val oldData = adapter.data
        val expandedByDay = if (planRefreshed) {
            // Expanded state of the old titles, keyed by day number.
            oldData.filterIsInstance<DetailListTitleEntity>().associate { it.day to it.isExpanded }
        } else {
            emptyMap()
        }
        val firstVisibleIndex = layoutManager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
        val anchorKey = if (planRefreshed) getScrollKey(oldData, firstVisibleIndex) else null
        // Day of the last title at or above the first visible row, used when the key cannot be
        // matched later. With NO_POSITION (-1), take(0) is empty and the day is null.
        val currentDay = oldData.take(firstVisibleIndex + 1).filterIsInstance<DetailListTitleEntity>()
            .lastOrNull()?.day
        // Pixel offset of the first visible row from the top of the list, with its top margin and
        // the list's top padding removed, so scrollToPositionWithOffset can put it back. For
        // example, decorated top 40, margin 10 and padding 0 give 30.
        val firstVisibleTop = if (layoutManager == null || firstVisibleIndex == RecyclerView.NO_POSITION) {
            0
        } else {
            val view = layoutManager.findViewByPosition(firstVisibleIndex)
            if (view == null) {
                0
            } else {
                val decoratedTop = layoutManager.getDecoratedTop(view)
                val topMargin = (view.layoutParams as RecyclerView.LayoutParams).topMargin
                decoratedTop - topMargin - recycler.paddingTop
            }
        }
        // Reuses an anchor that is still waiting for layout; otherwise builds one from the current
        // first visible row.
        val beforeUpdate = if (planRefreshed) {
            scrollAnchor ?: anchorKey?.let { TripListAnchor(it, currentDay, firstVisibleTop) }
        } else {
            null
        }
        // Flattens the groups: titles are always added with their saved state (expanded by
        // default), and other rows are kept only while the latest title is expanded. Rows before
        // any title are kept, because isExpanded starts true.
        val list = mutableListOf<Any?>()
        var isExpanded = true
        groups.forEach { item ->
            if (item is DetailListTitleEntity) {
                item.isExpanded = expandedByDay[item.day] ?: true
                isExpanded = item.isExpanded
                list.add(item)
            } else if (isExpanded) {
                list.add(item)
            }
        }
        // Stops a running fling so it cannot carry the list away after the position is restored.
        if (beforeUpdate != null) {
            recycler.stopScroll()
        }
        adapter.setData(list)
        lastPlanId = planDetail?.id
        scrollAnchor = null
        if (beforeUpdate != null && layoutManager != null) {
            // Matches by key first, then falls back to the saved day's title. For example, if the
            // anchored card was deleted, the list returns to its day's title at the same offset.
            val anchorPosition = list.indices.firstOrNull { getScrollKey(list, it) == beforeUpdate.key }
                ?: list.indices.firstOrNull { (list[it] as? DetailListTitleEntity)?.day == beforeUpdate.day }
            if (anchorPosition != null) {
                layoutManager.scrollToPositionWithOffset(anchorPosition, beforeUpdate.offset)
                val appliedAnchor = TripListAnchor(
                    getScrollKey(list, anchorPosition) ?: beforeUpdate.key,
                    beforeUpdate.day,
                    beforeUpdate.offset
                )
                scrollAnchor = appliedAnchor
                // One-shot listener: after the next layout it clears the anchor, unless a newer
                // anchor has replaced it, which the identity check detects.
                recycler.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        if (scrollAnchor === appliedAnchor) {
                            scrollAnchor = null
                        }
                    }
                })
            }
        }
    }

    /**
     * Builds a string key for the row at index that survives a reload. Titles and add rows are
     * keyed by day, cards by scheduleType and tripDetailId, and route rows by day plus the
     * tripDetailId of the nearest real card before and after them; for example, "route:2:A:B" is
     * the route between cards A and B. Other rows and out-of-range indexes give null.
     */
    fun getScrollKey(groups: List<*>, index: Int): String? {
        return when (val item = groups.getOrNull(index)) {
            is DetailListTitleEntity -> "day:${item.day}"
            is DetailListEntity -> {
                when {
                    item.addTrip -> "add:${item.day}"
                    item.transportRecordEntity != null -> {
                        val prev = groups.subList(0, index).filterIsInstance<DetailListEntity>()
                            .lastOrNull { !it.addTrip && it.transportRecordEntity == null }
                        val next = groups.drop(index + 1).filterIsInstance<DetailListEntity>()
                            .firstOrNull { !it.addTrip && it.transportRecordEntity == null }
                        "route:${item.transportRecordEntity?.day}:${prev?.tripDetailId}:${next?.tripDetailId}"
                    }
                    item.tripDetailId.isNotEmpty() -> "card:${item.scheduleType}:${item.tripDetailId}"
                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * A failed result only shows a toast and leaves the list and strip as they are. Otherwise the
     * strip is rebuilt from its current entries with day 9999 moved to the end. For shared plans,
     * day 9999 is added only when the data has a 9999 title.
     */
    private fun applyTripResult(result: ApiResult<List<Any>>) {
        if (result.isSuccess.not()) {
            ToastUtils.show(context, getString(R.string.common_server_error))
            return
        }
        updateTripList(result.data ?: emptyList<Any>())
        val groups = mutableListOf<DetailDayEntity>()
        dayItems().forEach {
            if (it.day != 9999) {
                groups.add(it)
            }
        }
        if (isShared) {
            val data = result.data ?: emptyList<Any>()
            // 分享的方案只有存在待规划分组时才显示待规划天
            if (data.filterIsInstance<DetailListTitleEntity>().none { it.day == 9999 }) {
                updateDays(groups)
                updateEditButton(result.data)
                return
            }
        }
        groups.add(DetailDayEntity(9999, 0L))
        updateDays(groups)
        updateEditButton(result.data)
    }

    /**
     * Not shown for shared plans. It is removed when there is no id or the id was dismissed into
     * FACTORY_SET, and it is inflated and added only when none exists yet.
     */
    fun showTrajectoryHeader(code: String? = planDetail?.id) {
        if (isShared) {
            return
        }
        if (code.isNullOrEmpty() || FACTORY_SET.contains(code)) {
            removeTrajectoryHeader(animated = true)
            return
        }
        if (trajectoryHeader == null) {
            val header = HeaderDetailsTrajectoryBinding.inflate(
                layoutInflater,
                binding.thirdRecyclerView,
                false
            )
            trajectoryHeader = header
            overviewAdapter.addHeaderView(header.root)
            header.root.setOnClickListener(ClickDebounce.create {
                AnalyticsTracker.trackClick("行程总览页", "轨迹视频")
                val travelPlan = planDetail
                DynamicTrajectoryActivity.start(
                    context,
                    viewModel.currentDetailList,
                    0,
                    travelPlan?.id.orEmpty()
                )
            })
            header.startIcon.setOnClickListener(ClickDebounce.create {
                AnalyticsTracker.trackClick("行程总览页", "关闭视频横幅")
                // The dismissed id goes into the companion set, so the banner stays hidden for
                // that plan in any instance of this fragment while the process lives.
                planDetail?.id?.takeIf { it.isNotEmpty() }?.let { FACTORY_SET.add(it) }
                removeTrajectoryHeader(animated = true)
            })
        }
    }

    /**
     * The binding is cleared so showTrajectoryHeader inflates a new header next time; animated
     * removal goes through notifyRemoveHeaderView.
     */
    private fun removeTrajectoryHeader(animated: Boolean) {
        val headerRoot = trajectoryHeader?.root ?: return
        if (animated) {
            overviewAdapter.notifyRemoveHeaderView(headerRoot)
        } else {
            overviewAdapter.removeHeaderView(headerRoot)
        }
        trajectoryHeader = null
    }

    /* 更新天数列表 */
    fun updateDays(days: List<DetailDayEntity>) {
        if (days.isEmpty()) {
            return
        }
        val selected = daysAdapter.getSelectedPosition()
        val selectedDay = (daysAdapter.getItem(selected) as? DetailDayEntity)?.day
        val index = days.indexOfFirst {
            selectedDay?.let { day -> it.day == day } == true
        }
        val todayIndex = days.indexOfLast {
            it.day != 9999
        }.coerceAtLeast(0)
        val targetIndex = when {
            index >= 0 -> index
            else -> selected.coerceIn(0, todayIndex)
        }
        daysAdapter.setSelectedPosition(targetIndex)
        daysAdapter.updateWithDiff(DetailDaysDiffCallback(days))
        // Only the old and new rows are redrawn when the selection moved, and the old row only if
        // its index still exists in the new list.
        if (selected != targetIndex) {
            if (selected in 0 until days.size) {
                daysAdapter.notifyItemChanged(selected)
            }
            daysAdapter.notifyItemChanged(targetIndex)
        }
    }

    /**
     * scheduleType 2 takes the hotel's name and any other type the location's name; a missing name
     * gives an empty string.
     */
    private fun getEntityName(entity: DetailListEntity): String {
        return if (entity.scheduleType == 2) {
            entity.hotel?.name.orEmpty()
        } else {
            entity.location?.name.orEmpty()
        }
    }

    fun getCardTypeLabel(entity: DetailListEntity): String {
        return if (entity.scheduleType == 2) "住宿卡片" else "地点卡片"
    }

    /**
     * Zero-based business type sent with mood requests; onMoodCleared matches rows with the same
     * minus-one mapping.
     */
    private fun getScheduleTypeIndexOf(entity: DetailListEntity): Int = entity.scheduleType - 1

    internal fun getTabParams(): Map<String, String> = mapOf("tab" to "行程")

    /**
     * Only the day entries of the strip, so the add-day footer never shows up here.
     */
    private fun dayItems(): List<DetailDayEntity> = daysAdapter.getData().filterIsInstance<DetailDayEntity>()

    private fun notifyTripAdapter() {
        tripAdapter?.notifyDataSetChanged()
    }

    /**
     * Shows the picked city's forecast if that city is in the weather data, then dismisses the
     * popup, whose dismiss listener turns the arrow back down.
     */
    private fun onCitySelected(
        adapter: WeatherCityAdapter,
        popup: PopupWindow,
        anchor: View,
        city: String,
        position: Int
    ) {
        adapter.setSelectedCity(city)
        weatherHeader?.temperatureText?.text = city
        val weatherDetail = viewModel.cityWeatherLiveData.value?.firstOrNull { it.cityName == city }
        if (weatherDetail != null) {
            weatherDetail.items?.let { weatherAdapter.setData(it) }
        }
        popup.dismiss()
    }

    /**
     * Tapping a title slides to the trip list and scrolls to that day. Tapping a card with an id
     * first expands its day if collapsed, so the card has a row to scroll to. A card that is not
     * found gives index -1, which onDayTransitionEnd treats as a scroll to the day.
     */
    private fun onTripItemClick(view: View, item: Any?, index: Int) {
        val items = overviewAdapter.getData()
        when (val entity = items[index]) {
            is DetailListTitleEntity -> {
                AnalyticsTracker.trackClick("行程总览页", "行程天数")
                val overview = binding.thirdRecyclerView
                val trips = binding.firstRecyclerView
                scrollAndSwap(overview, trips, -1, entity.day)
            }
            is DetailListEntity -> {
                if (entity.tripDetailId.isNotEmpty()) {
                    AnalyticsTracker.trackClick("行程总览页", "列表_地点")
                    val tripAdapter = tripAdapter ?: return
                    val position = tripAdapter.getData().run {
                        indexOfFirst {
                            it is DetailListTitleEntity && it.day == entity.day
                        }
                    }
                    val title = tripAdapter.getData().getOrNull(position)
                    if (title is DetailListTitleEntity && title.isExpanded.not()) {
                        tripAdapter.expandItemAt(position, false, true)
                    }
                    val itemPosition = tripAdapter.getData().indexOfFirst {
                        it is DetailListEntity && entity.tripDetailId == it.tripDetailId
                    }
                    val overview = binding.thirdRecyclerView
                    val trips = binding.firstRecyclerView
                    scrollAndSwap(overview, trips, itemPosition, entity.day)
                }
            }
        }
    }

    /**
     * Index 0 is the overview entry: the overview list shows and the trip list hides. Any other
     * index shows the trip list and scrolls to that day, but scrollToDayIndex does nothing when
     * that index is already selected.
     */
    private fun onDayClick(view: View, day: DetailDayEntity, index: Int) {
        if (index == 0) {
            AnalyticsTracker.trackPage("行程总览页")
            agentPageClick("总览", getTabParams())
            binding.firstRecyclerView.stopScroll()
            daysAdapter.setSelectedPosition(0)
            binding.firstRecyclerView.visibility = View.GONE
            binding.thirdRecyclerView.visibility = View.VISIBLE
            daysAdapter.notifyDataSetChanged()
        } else {
            if (day.day == 9999) {
                agentPageClick("待规划", getTabParams())
            }
            binding.thirdRecyclerView.stopScroll()
            binding.firstRecyclerView.visibility = View.VISIBLE
            binding.thirdRecyclerView.visibility = View.GONE
            scrollToDayIndex(index, day.day)
        }
    }

    /**
     * Hides the outgoing list and resets its translation, then looks up the day's strip index. A
     * scrollIndex of -1 means scroll to the day, and any other value means scroll to that row.
     */
    private fun onDayTransitionEnd(view: View, scrollIndex: Int, targetDay: Int) {
        view.visibility = View.GONE
        view.translationX = 0f
        val i = dayItems().indexOfFirst {
            it.day == targetDay
        }
        if (i < 0) {
            return
        }
        if (scrollIndex == -1) {
            scrollToDayIndex(i, targetDay)
        } else {
            scrollToTripPosition(scrollIndex, i)
        }
    }

    /**
     * If the trip list is not visible, no scroll events will arrive, so the flag is cleared here
     * instead of waiting for a drag.
     */
    private fun scrollTripListTo(scrollIndex: Int) {
        if (binding.firstRecyclerView.visibility != View.VISIBLE) {
            scrolling = false
            return
        }
        binding.firstRecyclerView.smoothScrollToPosition(scrollIndex)
    }

    /* 总览与详情列表切换动画 */
    private fun scrollAndSwap(view: View, target: View, scrollIndex: Int, day: Int) {
        target.bringToFront()
        target.translationX = view.width.toFloat()
        target.visibility = View.VISIBLE
        val interpolator = OvershootInterpolator()
        view.animate().translationX(-view.width.toFloat()).setDuration(200L)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction { onDayTransitionEnd(view, scrollIndex, day) }
        target.animate().translationX(0f).setDuration(200L).setInterpolator(interpolator)
            .withEndAction { notifyTripAdapter() }
    }

    /**
     * Selects the day in the strip. When the adapter's dayIndex already equals the row, the list
     * does not scroll again. The scroll is posted so it runs after the pending layout.
     */
    private fun scrollToTripPosition(position: Int, dayIndex: Int) {
        daysAdapter.setSelectedPosition(dayIndex)
        binding.secondRecyclerView.smoothScrollToPosition(dayIndex)
        daysAdapter.notifyDataSetChanged()
        if (tripAdapter?.dayIndex == position) {
            return
        }
        tripAdapter?.dayIndex = position
        scrolling = true
        binding.firstRecyclerView.post { scrollTripListTo(position) }
    }

    /**
     * Does nothing when the index is already selected. The posted scroll checks visibility and
     * bounds again at run time and clears the flag whenever it cannot scroll.
     */
    private fun scrollToDayIndex(index: Int, day: Int) {
        if (daysAdapter.getSelectedPosition() != index) {
            daysAdapter.setSelectedPosition(index)
            binding.secondRecyclerView.smoothScrollToPosition(index)
            daysAdapter.notifyDataSetChanged()
            val position = tripAdapter?.data?.indexOfFirst {
                it is DetailListTitleEntity && it.day == day
            }
            if (position != null && position != -1) {
                scrolling = true
                binding.firstRecyclerView.post {
                    val recycler = binding.firstRecyclerView
                    if (recycler.visibility != View.VISIBLE) {
                        scrolling = false
                        return@post
                    }
                    val count = recycler.adapter?.itemCount ?: 0
                    if (position in 0 until count) {
                        recycler.smoothScrollToPosition(position)
                    } else {
                        scrolling = false
                    }
                }
            }
        }
    }

    /* 滚动到今天 */
    private fun scrollToToday() {
        // Runs its body once per instance, because the first call clears firstLoad and every later
        // call returns.
        if (firstLoad) {
            firstLoad = false
        } else {
            return
        }
        // With no start time, no strip entry has a date, so only the guide is tried, after a 300ms
        // delay.
        if ((planDetail?.startTime ?: 0L) <= 0L) {
            binding.refreshLayout.postDelayed({ showGuide() }, 300)
            return
        }
        // Entries without a date (the overview and day 9999 carry time 0) do not match today;
        // every entry that does match triggers a scroll.
        for ((index, day) in dayItems().withIndex()) {
            if (DateUtils.isToday(Date(day.time))) {
                // 如果是今天
                scrollToDayIndex(index, day.day)
            }
        }
    }

    /* 设置方案分享 */
    fun sharePlanDetail(planDetailEntity: PlanDetailEntity, share: Int) {
        EventBus.getDefault().postSticky(PlanShareEntity(planDetailEntity, tripAdapter?.data ?: ArrayList()))
        PlanShareActivity.start(
            context,
            planDetailEntity.id,
            0,
            0,
            type = share
        )
    }

    /**
     * The picked action decides the screen: TRAJECTORY opens the trajectory player with the
     * current detail list in mode 1, and any other result goes to the share screen through a
     * sticky PlanShareEntity.
     */
    fun sharePlanDetail(plan: PlanDetailEntity) {
        ShareSelectDialog.create(plan, 0, object : Callback2<Any?> {
            override fun onResult(result: Any?) {
                if (result == ShareSelectAction.TRAJECTORY) {
                    DynamicTrajectoryActivity.start(
                        context,
                        viewModel.currentDetailList,
                        1,
                        plan.id
                    )
                } else {
                    EventBus.getDefault().postSticky(PlanShareEntity(plan, tripAdapter?.data ?: ArrayList()))
                    PlanShareActivity.start(
                        context,
                        plan.id,
                        0,
                        0
                    )
                }
            }
        }).show(childFragmentManager)
    }

    /* 操作分享日程*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sharePlan(event: String) {
        // Only the "mapSharePlan" string is handled; it re-posts the current plan and trip rows as
        // a sticky share event, and other strings are ignored.
        if (event == "mapSharePlan") {
            val planDetailEntity = planDetail ?: return
            EventBus.getDefault().postSticky(
                PlanShareEntity(
                    planDetailEntity,
                    tripAdapter?.data ?: ArrayList()
                )
            )
        }
    }

    /* 天气详情 */
    private fun onWeatherItemClick(view: View, entity: CityWeather, position: Int) {
        // Same path as tapping the header: the header's current city, the full weather list and
        // the plan go out as a sticky event before the detail screen opens.
        val weathers = viewModel.cityWeatherLiveData.value ?: return
        val plan = planDetail ?: return
        val city = weatherHeader?.temperatureText?.text.toString()
        EventBus.getDefault().postSticky(WeatherDetailEvent(city, weathers, plan))
        WeatherDetailActivity.start(context)
    }

    /**
     * 打开天气城市选择
     */
    private fun openWeatherCityPicker(anchor: View, cities: List<String>) {
        // Focusable wrap-content popup for switching the forecast city, with the city from the
        // header marked selected. The keyboard is hidden first, then the popup drops below the
        // anchor, offset by -173dp and -20dp.
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_weather_change_city, null)
        val cityAdapter = WeatherCityAdapter()
        val popup = PopupWindow(contentView, -2, -2, true)
        popup.setBackgroundDrawable(context?.getDrawable(2131099699))
        popup.isOutsideTouchable = true
        popup.isClippingEnabled = false
        val recycler = contentView.findViewById<RecyclerView>(R.id.rlv_city)!!
        recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.VERTICAL, false)
        recycler.adapter = cityAdapter
        cityAdapter.setSelectedCity(weatherHeader?.temperatureText?.text.toString())
        cityAdapter.setData(cities)
        cityAdapter.setOnItemClickListener { view, city, position ->
            onCitySelected(cityAdapter, popup, view, city as String, position)
        }
        popup.setOnDismissListener {
            weatherHeader?.weatherIcon?.setImageResource(R.mipmap.ic_weather_arrow_down)
        }
        KeyboardUtils.hideSoftInput(anchor.rootView)
        popup.showAsDropDown(
            anchor,
            DensityUtils.dp2px(this, -173f),
            DensityUtils.dp2px(this, -20f),
            8388613
        )
    }

    /* 长按编辑 */
    private fun onItemLongClick(view: View, item: Any?, index: Int): Boolean {
        // Only real cards (not add rows, not route rows) of non-shared plans, for non-guests.
        // Returning true consumes the long press even when planDetail is null and nothing opens.
        if (!isShared && !TravelApplication.isGuest() && item is DetailListEntity) {
            if (!item.addTrip && item.transportRecordEntity == null) {
                planDetail?.let {
                    agentPageClick("卡片_长按", getTabParams())
                    QuickEditActivity.start(context, it.id, it.userId, item.tripDetailId)
                }
                return true
            }
        }
        return false
    }

    /**
     * Only cards with scheduleType 1 or 2. The analytics context is built when the dialog opens,
     * so "new" versus "edit" reflects the moods at that moment. On save, the context is recorded
     * before the request is submitted.
     */
    private fun showMoodDialog(entity: DetailListEntity) {
        val planDetailEntity = planDetail ?: return
        if (entity.scheduleType in 1..2) {
            agentPageClick("心情")
            val cursor = buildMoodStateOf(planDetailEntity, entity)
            LocationMoodDialog.newInstance(
                planDetailEntity.id,
                entity.tripDetailId,
                getEntityName(entity),
                getScheduleTypeIndexOf(entity)
            ).setSaveListener { request ->
                handleMoodSaved(request, cursor)
                viewModel.submitTravelMood(request)
            }.show(childFragmentManager, "location_mood")
        }
    }

    private fun sawTrainStation(data: Any?) {
        val entity = data as? DetailListEntity ?: return
        val plan = planDetail ?: return
        // Opens quick edit focused on this card.
        QuickEditActivity.start(context, plan.id, plan.userId, entity.tripDetailId)
    }

    private fun sawTrainStationAlt(data: Any?) {
        sawTrainStation(data)
    }

    /**
     * Remembers the card and asks for the day's content count; the undoResult observer then
     * decides between the VIP dialog and adding content.
     */
    private fun addCard(data: Any?) {
        val entity = data as? DetailListEntity ?: return
        val plan = planDetail ?: return
        selectedEntity = entity
        viewModel.loadContentCount(plan.id, entity.day)
    }

    private fun transportMode(data: Any?, position: Int) {
        val entity = data as? DetailListEntity ?: return
        // Selecting an item in the dialog redraws only the tapped row.
        showTrafficMoneyDialog(tripAdapter?.data ?: emptyList<Any>(), position, entity)
    }

    private fun navigate(data: Any?) {
        // Opens the map screen for the strip's selected day; the card itself is not passed.
        if (data is DetailListEntity) {
            openMapMode()
        }
    }


    private fun billCategory(data: Any?) {
        val entity = data as? DetailListEntity ?: return
        showMoodDialog(entity)
    }


    /* 编辑操作 */
    fun updateEditButton(data: List<*>?) {
        val hasEditableTrip = data?.any { item ->
            when (item) {
                is DetailListEntity -> item.scheduleType in 0..2
                is DetailListTitleEntity -> item.subItems.any { sub -> (sub as DetailListEntity).scheduleType in 0..2 }
                else -> false
            }
        } == true

        (activity as TravelPlanDetailActivity).updateActionButtons(hasEditableTrip, 0)
    }

    /* 新手引导 */
    private fun showGuide() {
        // Skipped for guests and while the fragment is hidden. Which preference gates it depends
        // on whether the activity reports a new plan. Once the edit guide was shown, control goes
        // straight to the route guide. The preference is set before showing, so the guide appears
        // at most once, and dismissing it chains to the route guide.
        if (TravelApplication.isGuest() || isHidden) return
        val guideEnabled = if ((activity as TravelPlanDetailActivity).isNewPlan()) {
            AppPrefs.isAddPlanGuide()
        } else {
            AppPrefs.isDeletePlanGuide()
        }
        if (!guideEnabled) return
        if (AppPrefs.isEditPlanGuide()) {
            showRouteGuide()
            return
        }
        val guideTarget = findVisibleCardView() ?: return
        (activity as TravelPlanDetailActivity).run {
            if (isTipShowing()) {
                hideTip()
            }
        }
        AppPrefs.setEditPlanGuide(true)

        // A quarter of the target's width sets the tip icon's horizontal offset; the mark is
        // characters 7 to 14 of the tip string.
        val quarterWidth = guideTarget.width / 4
        GuideBuilder()
            .n(guideTarget)
            .h(2)
            .m(GuideShape())
            .j(true).c(127)
            .o(false)
            .d(true)
            .l(false)
            .e(750)
            .f(R.anim.guide_enter_animator)
            .g(R.anim.guide_exit_animator)
            .a(
                GuideTip(
                    fitPosition = 32,
                    anchor = 2,
                    iconOffsetX = -DensityUtils.dp2px(this, (quarterWidth / 2f)),
                    iconAlign = 1,
                    text = getString(R.string.guide_first_tip),
                    mark = getString(R.string.guide_first_tip).substring(7, 15),
                    markIcon = 0,
                    markOffsetY = 50,
                    markOffsetX = -20
                )
            )
            .k(object : GuideBuilder.b {
                override fun onDismiss() {
                    showRouteGuide()
                }

                override fun onShown() {}
            })
            .b()
            .l(activity)
    }

    /* 交通路线引导 */
    private fun showRouteGuide() {
        // Shown at most once, tracked by the preference, and only when a route row is on screen.
        if (AppPrefs.isRouteGuide()) return
        val guideTarget = findRouteView() ?: return
        (activity as TravelPlanDetailActivity).run {
            if (isTipShowing()) {
                hideTip()
            }
        }
        AppPrefs.setRouteGuide(true)

        // Here the icon offset uses a third of the quarter width, and the mark is characters 5 to
        // 11 of the route tip string.
        val quarterWidth = guideTarget.width / 4
        GuideBuilder()
            .n(guideTarget)
            .h(2)
            .m(GuideShape(15f, -5f, -5f, 10f, 10f))
            .j(true).c(127)
            .o(false)
            .d(true)
            .l(false)
            .e(750)
            .f(R.anim.guide_enter_animator)
            .g(R.anim.guide_exit_animator)
            .a(
                GuideTip(
                    -20,
                    fitPosition = 32,
                    anchor = 2,
                    iconOffsetX = DensityUtils.dp2px(this, quarterWidth / 3f),
                    iconAlign = 1,
                    text = getString(R.string.string_guide_add_route),
                    mark = getString(R.string.string_guide_add_route).substring(5, 12),
                    markIcon = 0,
                    markOffsetY = 60,
                    markOffsetX = -20
                )
            )
            .b()
            .l(activity)
    }

    /**
     * Walks the completely visible rows from top to bottom and returns the view of the first card
     * whose scheduleType is not -1. getChildAt counts laid-out children, so the index is the row
     * position minus the first partly visible position; for example, a card at row 5 with row 3
     * first visible is child 2. With no completely visible row, both bounds are -1 and the walk
     * stops at once.
     */
    fun findVisibleCardView(): View? {
        val linear = binding.firstRecyclerView.layoutManager as LinearLayoutManager
        val end = linear.findFirstCompletelyVisibleItemPosition()
        var visibleItemCount = end
        val first = linear.findLastCompletelyVisibleItemPosition()
        val visibleItemCount1 = linear.findFirstVisibleItemPosition()
        if (visibleItemCount <= first) {
            while (true) {
                val data = tripAdapter?.getData()
                if (data != null && data.isNotEmpty()) {
                    if (visibleItemCount !in data.indices) break
                    val o = data[visibleItemCount] as? DetailListEntity ?: run {
                        if (visibleItemCount == first) break
                        visibleItemCount++
                        continue
                    }
                    if (o.scheduleType != -1) {
                        return linear.getChildAt(visibleItemCount - visibleItemCount1)
                    } else {
                        if (visibleItemCount == first) break
                        visibleItemCount++
                    }
                } else {
                    break
                }
            }
        }
        return null
    }

    /**
     * 隐私协议
     */
    private fun showPrivacyAgreement() {
        PrivacyAgreementDialog().show(childFragmentManager)
    }

    /**
     * Same walk as findVisibleCardView, but it looks for the first route row and returns null when
     * that row's top lies below the screen height.
     */
    fun findRouteView(): View? {
        val linear = binding.firstRecyclerView.layoutManager as LinearLayoutManager
        val end = linear.findFirstCompletelyVisibleItemPosition()
        var visibleItemCount = end
        val first = linear.findLastCompletelyVisibleItemPosition()
        val visibleItemCount1 = linear.findFirstVisibleItemPosition()
        if (visibleItemCount <= first) {
            while (true) {
                val data = tripAdapter?.getData()
                if (data != null && data.isNotEmpty()) {
                    if (visibleItemCount !in data.indices) break
                    val o = data[visibleItemCount] as? DetailListEntity ?: run {
                        if (visibleItemCount == first) break
                        visibleItemCount++
                        continue
                    }
                    if (o.transportRecordEntity != null) {
                        val childAt = linear.getChildAt(visibleItemCount - visibleItemCount1)
                        val location = IntArray(2)
                        childAt?.getLocationOnScreen(location)
                        val topY = location[1]
                        val maxHeight = DensityUtils.screenHeight(this)
                        if (topY > maxHeight) {
                            return null
                        } else {
                            return childAt
                        }
                    } else {
                        if (visibleItemCount == first) break
                        visibleItemCount++
                    }
                } else {
                    break
                }
            }
        }
        return null
    }

    private fun promptAddTrip(groups: List<*>?) {
        // Shown at most once per instance, only for the "app_widget_large_today_trip" source, for
        // non-shared type 1 plans. It needs a dated strip entry for today whose rows hold only an
        // add row and no real card.
        if (addContentShown || source != "app_widget_large_today_trip" || isShared) return
        val detail = planDetail ?: return
        if (detail.type != 1) {
            return
        }
        val currentDay = dayItems().find {
            it.day > 0 && it.time > 0 && DateUtils.isToday(Date(it.time))
        } ?: return

        val day = currentDay.day
        val candidates = (groups ?: emptyList<Any>()).filterIsInstance<DetailListEntity>()
        if (candidates.any { it.day == day && !it.addTrip }) return
        val entity = candidates.firstOrNull { it.day == day && it.addTrip } ?: return
        val planDetail = planDetail ?: return
        addContentShown = true
        AddPlanContentDialog.create(context, entity.convertPlanParcelable(planDetail))
            .show(childFragmentManager)
    }

    /**
     * The list argument is accepted, but only the tapped position is redrawn when an item is
     * selected.
     */
    private fun showTrafficMoneyDialog(list: List<*>, position: Int, entity: DetailListEntity) {
        val dialog = TrafficTotalMoneyDialog.newInstanceWithKeyword(getString(R.string.dialog_location_money_total), entity.tripDetailId)
            .setListener(object : OnTotalMoneyListener {
                override fun onItemSelected(index: Int) { tripAdapter?.notifyItemChanged(position) }
                override fun onCancel() {}
            })
        dialog.show(activity?.supportFragmentManager)
    }

    /**
     * The entry is removed whatever the outcome. The event is tracked only on success with a
     * non-empty tag, so clearing a mood is not tracked.
     */
    private fun onMoodUpdated(result: DetailTripViewModel.LocationMoodSubmitResult) {
        val request = result.request
        val moodContext = moodRequests.remove(request.businessId)
        if (moodContext != null && result.isSuccess) {
            if (request.tag.isEmpty()) {
                return
            }
            AnalyticsTracker.trackEvent(
                "mood_site",
                mapOf(
                    "action" to moodContext.action,
                    "role" to moodContext.role,
                    "place_type" to moodContext.placeType,
                    "is_peers" to moodContext.isPeers
                )
            )
        }
    }

    /**
     * Runs for every successful submit. It finds the card by tripDetailId and business type,
     * replaces its moods with the returned list and redraws that row.
     */
    private fun onMoodCleared(result: DetailTripViewModel.LocationMoodSubmitResult) {
        val adapter = tripAdapter ?: return
        val request = result.request
        val index = adapter.data.indexOfFirst {
            it is DetailListEntity && it.tripDetailId == request.businessId &&
                it.scheduleType - 1 == request.businessType
        }
        if (index < 0) {
            return
        }
        val entity = adapter.data[index] as DetailListEntity
        entity.travelMoods.clear()
        entity.travelMoods.addAll(result.moods)
        adapter.notifyDataItemChanged(index)
    }

    private fun handleMoodSaved(request: UserTravelMoodRequest, moodContext: MoodSiteAnalyticsContext) {
        // An empty tag is a clear, so no analytics context is kept. A request that already has an
        // id is recorded as an edit whatever the dialog-time action was.
        if (request.tag.isEmpty()) {
            moodRequests.remove(request.businessId)
            return
        }
        val action = if (!request.id.isNullOrEmpty()) "编辑心情" else moodContext.action
        moodRequests[request.businessId] = moodContext.copy(action = action)
    }

    fun copyPlan(entity: TravelPlanEntity) {
        // Sends only the card rows of the trip list; titles and other row types are filtered out.
        viewModel.addTrip(
            entity,
            tripAdapter?.data?.filterIsInstance<DetailListEntity>() as MutableList<DetailListEntity>
        )
    }

    private fun buildMoodStateOf(
        planDetailEntity: PlanDetailEntity,
        entity: DetailListEntity
    ): MoodSiteAnalyticsContext {
        // Moods are split by whether their userId equals the signed-in user's id; empty tags count
        // for neither side.
        val hasOwnMood = entity.travelMoods.any {
            it.userId == AppPrefs.getUserId() && it.tag.isNotEmpty()
        }
        val hasPeerMood = entity.travelMoods.any {
            it.userId != AppPrefs.getUserId() && it.tag.isNotEmpty()
        }
        return MoodSiteAnalyticsContext(
            if (hasOwnMood) "编辑心情" else "新增心情",
            if (planDetailEntity.userId == AppPrefs.getUserId()) "创建者" else "成员",
            getCardTypeLabel(entity),
            hasPeerMood
        )
    }

    /**
     * showPendingDay is worked out before the fields are overwritten, because for shared plans it
     * depends on whether the same plan already showed day 9999. The strip gets day 0, days 1 to
     * totalDays, and optionally 9999. Each day's date is DateUtils.add(startTime, 5, day - 1), or
     * 0 without a start time. For example, a non-shared 3-day plan gives [0, 1, 2, 3, 9999].
     */
    fun bindPlan(plan: PlanDetailEntity, reload: Boolean, shared: Boolean, pageSource: String) {
        // 非分享方案总显示待规划天；分享方案仅在同一方案已显示时保留
        val showPendingDay = !shared || (isShared && planDetail?.id == plan.id &&
            dayItems().any { it.day == 9999 })
        planDetail = plan
        isShared = shared
        binding.layout.visibility =
            if (!shared && !TravelApplication.isGuest()) View.VISIBLE else View.GONE
        source = pageSource
        showTrajectoryHeader(plan.id)
        binding.refreshHeader.setLocalUpdateTime(plan.localUpdateTime)
        val detail = planDetail ?: return
        val days = ArrayList<DetailDayEntity>()
        days.add(DetailDayEntity(0, 0L))
        for (day in 1..detail.totalDays) {
            days.add(
                DetailDayEntity(
                    day,
                    if (detail.startTime > 0L) DateUtils.add(detail.startTime, 5, day - 1) else 0L
                )
            )
        }
        if (showPendingDay) {
            days.add(DetailDayEntity(9999, 0L))
        }
        updateDays(days)
        // The add-day footer is kept only for the owner of a plan under 365 days; otherwise any
        // footer is cleared.
        if (AppPrefs.getUserId() == planDetail?.userId && detail.totalDays < 365) {
            if (daysAdapter.getFooterCount() == 0) {
                daysAdapter.addFooterView(daysAddBinding?.root)
                daysAdapter.notifyDataSetChanged()
            }
        } else if (daysAdapter.getFooterCount() > 0) {
            daysAdapter.notifyClearFooters()
        }
        tripAdapter?.setDisplayMode(detail.type)
        // Shared plans load through loadSharedDetail. Other plans reload fully when reload is true
        // or the page has had no server result yet (allowEdit), and read the stored cards otherwise.
        if (!isShared) {
            tripAdapter?.setCheckMode(false)
            if (reload || allowEdit) {
                viewModel.loadTravelDetails(detail, allowEdit)
                return
            }
            viewModel.loadSharedDetails(detail, allowEdit)
            return
        }
        viewModel.loadSharedPlanDetails(detail)
    }

    /**
     * Applies one changed route to both lists. A card whose transport record has the same arrival
     * and departure ids gets the route object. A card without a transport record but with a
     * matching traffic entry gets only the route's distance. Top-level matches are redrawn and end
     * that list's loop. runCatching swallows errors, such as a failed sub-item cast.
     */
    internal fun updateRoute(route: LocationRouteEntity) {
        runCatching {
            tripAdapter?.data?.let { data ->
                for ((index, item) in data.withIndex()) {
                    if (item is DetailListTitleEntity) {
                        item.subItems?.let { subs ->
                            for (sub in subs) {
                                val child = sub as DetailListEntity
                                val transport = child.transportRecordEntity
                                val traffic = child.traffic
                                if (transport != null) {
                                    if (transport.arrRecordId == route.arrRecordId &&
                                        transport.depRecordId == route.depRecordId
                                    ) {
                                        child.transportRecordEntity = route
                                    }
                                    continue
                                }
                                if (traffic != null && traffic.arrRecordId == route.arrRecordId &&
                                    traffic.depRecordId == route.depRecordId
                                ) {
                                    child.traffic?.trafficDistance = route.distance
                                }
                            }
                        }
                    } else if (item is DetailListEntity) {
                        val transport = item.transportRecordEntity
                        val traffic = item.traffic
                        if (transport != null) {
                            if (transport.arrRecordId == route.arrRecordId &&
                                transport.depRecordId == route.depRecordId
                            ) {
                                item.transportRecordEntity = route
                                tripAdapter?.notifyItemChanged(index)
                                break
                            }
                        } else if (traffic != null && traffic.arrRecordId == route.arrRecordId &&
                            traffic.depRecordId == route.depRecordId
                        ) {
                            item.traffic?.trafficDistance = route.distance
                            tripAdapter?.notifyItemChanged(index)
                            break
                        }
                    }
                }
            }
            overviewAdapter.data?.let { data ->
                for ((index, item) in data.withIndex()) {
                    if (item is DetailListEntity) {
                        val transport = item.transportRecordEntity
                        if (transport != null && transport.arrRecordId == route.arrRecordId &&
                            transport.depRecordId == route.depRecordId
                        ) {
                            item.transportRecordEntity = route
                            overviewAdapter.notifyItemChanged(index)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts the selected strip position as the day for the map, then opens the map with the plan's
     * id, type, length, start time and shared flag.
     */
    fun openMapMode() {
        val planDetail = planDetail
        val day = when {
            planDetail?.planType == 1 && daysAdapter.getSelectedPosition() == 0 -> 0
            else -> daysAdapter.getSelectedPosition()
        }
        viewModel.postDetailMapEvent(day)
        planDetail?.let {
            DetailMapActivity.startWithDay(
                context, it.id, it.type, it.totalDays, it.startTime, isShared
            )
        }
    }

    /** The card whose one-click fill awaits confirm or undo; -1 when none. */
    private var fillPosition = -1

    /**
     * Stores the card position whose one-click fill is waiting.
     */
    fun setFillPosition(position: Int) {
        fillPosition = position
    }

    fun undoQuickFill() {
        // A loading dialog shows and the revoke runs. The revokeResult observer then dismisses the
        // dialog and reloads the cards.
        if (viewModel.oneClickResultLiveData.value == null) {
            // Does nothing until a one-click fill has produced a result.
            return
        }
        DialogUtils.show(this)
        viewModel.revokeOneKeyPlan(planDetail?.userId)
    }

    /* 下拉刷新 */
    private fun onRefresh() {
        (activity as TravelPlanDetailActivity).run {
            if (isTipShowing()) {
                hideTip()
            }
        }
        (activity as TravelPlanDetailActivity).reloadPlan()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventDetail(data: UpdatePlanDetail) {
        // Away from RESUMED, nothing loads; the flag makes onResume post UpdatePlan instead. When
        // resumed, refresh=true reloads at once and clears the flag (only if a plan is bound), and
        // refresh=false defers to the next resume.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED).not()) {
            pendingRefresh = true
            return
        }
        if (data.refresh) {
            planDetail?.let {
                viewModel.loadTravelDetails(it, allowEdit)
                pendingRefresh = false
            }
        } else {
            pendingRefresh = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventRoute(data: LocationRouteEntity) {
        // The route content is not used; the change is only noted for the next onResume.
        pendingRefresh = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventUpdateTransport(data: UpdatePlanTransport) {
        // Stores the new preference on the plan, reloads the details and also marks a pending
        // refresh so the next onResume posts UpdatePlan.
        planDetail?.transportPreference = data.transportPreference
        planDetail?.let {
            viewModel.loadTravelDetails(it, allowEdit)
            pendingRefresh = true
        }
    }

    /** 行程列表随方案刷新保组+天（及必要时组内事项） */
    private data class TripListAnchor(
        val key: String,
        val day: Int?,
        val offset: Int
    )

    /**
     * Analytics fields for one mood interaction; buildMoodStateOf creates it and handleMoodSaved
     * stores a copy with the action changed for edits.
     */
    private data class MoodSiteAnalyticsContext(
        val action: String,
        val role: String,
        val placeType: String,
        val isPeers: Boolean
    )

    override fun onResume() {
        super.onResume()
        /**
         * Recomputed on each resume, so a VIP change made on another screen takes effect on
         * return.
         */
        maxDays = if (AppPrefs.getUser().isVip()) 50 else 5
        if (isVisible) {
            agentPageView(getTabParams())
        }
        /**
         * Shared plans only refresh the edit button. Other plans post UpdatePlan once if a refresh
         * is pending, and otherwise refresh the edit button from the current rows.
         */
        if (isShared) {
            tripAdapter?.data?.let {
                updateEditButton(it)
            }
        } else {
            if (pendingRefresh) {
                EventBus.getDefault().post(UpdatePlan())
                pendingRefresh = false
            } else {
                tripAdapter?.data?.let { updateEditButton(it) }
            }
        }
    }

    companion object {
        /**
         * Plan ids whose trajectory banner was closed. It lives in memory in the companion object,
         * so it is shared by every instance and lasts only as long as the process.
         */
        private val FACTORY_SET: MutableSet<String> = mutableSetOf()
    }

}

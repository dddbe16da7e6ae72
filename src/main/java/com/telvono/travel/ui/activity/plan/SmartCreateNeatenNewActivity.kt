/*
 * Shows a travel plan's collected locations split across its days, lets the user reorder them by
 * dragging or delete them by swiping, and then creates the plan from the result. The plan and
 * locations arrive as JSON extras. The view model returns the initial split: sorted by count for
 * VIP users, grouped otherwise. A vertical list mixes day title rows, location rows and route
 * rows, and a horizontal day strip follows its scroll position. After every change,
 * refreshRoutesDelayed strips and rebuilds the route rows between consecutive locations, filling
 * them from an in-memory cache or from a delayed request. A request token makes sure only the
 * newest refresh updates rows. Adopting the plan checks the plan limit, then submits locations
 * with valid routes; skipping submits only the plan's basic info.
 */
package com.telvono.travel.ui.activity.plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.telvono.travel.R
import com.telvono.travel.adapter.SmartCreateDaysAdapter
import com.telvono.travel.adapter.SmartCreateNeatenNewAdapter
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.callback.SmartCreateNeatenNewItemDragCallBack
import com.telvono.travel.databinding.ActivitySmartCreateNeatenNewBinding
import com.telvono.travel.entity.ItemsReq
import com.telvono.travel.entity.ai.AICreatePlanEntity
import com.telvono.travel.entity.ai.AICreateResult
import com.telvono.travel.entity.ai.AiCreateEntity
import com.telvono.travel.entity.collect.CollectLocationReq
import com.telvono.travel.entity.event.Finish
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity
import com.telvono.travel.entity.map.LocationRouteEntity
import com.telvono.travel.entity.plan.PlanInfo
import com.telvono.travel.entity.smartCreate.SmartNeatenEntity
import com.telvono.travel.entity.travel.DetailDayEntity
import com.telvono.travel.entity.travel.TransportRecordEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.viewmodel.activity.plan.SmartCreateNeatenViewModel
import com.evretec.library.recyclerview.layout.SwipeItemLayout
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import unnamed.AnalyticsTracker
import unnamed.OnItemDragListener
import unnamed.JsonHelper
import unnamed.DensityUtils
import unnamed.AppPrefs
import unnamed.DateUtils
import unnamed.ClickDebounce
import unnamed.ToastUtils2
import org.greenrobot.eventbus.EventBus
import unnamed.DialogUtils

@AndroidEntryPoint
class SmartCreateNeatenNewActivity : BaseActivity<ActivitySmartCreateNeatenNewBinding>() {
    companion object {
        /**
         * Serializes the plan and locations under "ENTITY" and "DATA", which setupViews parses
         * back. Returns without doing anything when the context is null.
         */
        fun start(context: Context?, planEntity: TravelPlanEntity?, cLocations: List<CollectLocationReq>) {
            context ?: return
            val intent = Intent(context, SmartCreateNeatenNewActivity::class.java)
            val text = JsonHelper.toJson(planEntity)
            intent.putExtra("ENTITY", text)
            val cl = JsonHelper.toJson(cLocations)
            intent.putExtra("DATA", cl)
            context.startActivity(intent)
        }
    }

    /**
     * Identifies a leg by the ordered pair of poiKeyOf values, so A→B and B→A are different keys.
     * The same pair on different days shares one cache entry.
     */
    private data class RouteCacheKey(
        val depPoiId: String,
        val arrPoiId: String
    )

    /**
     * A route row still waiting for a network result, together with the placeholder it was built
     * from, so the result can be merged with this row's own day, index and record fields.
     */
    private data class PendingRoute(
        val key: RouteCacheKey,
        val routeItem: SmartNeatenEntity,
        val loadingRoute: LocationRouteEntity
    )

    private var travelPlan: TravelPlanEntity? = null

    private val viewModel by viewModels<SmartCreateNeatenViewModel>()
    private val neatenAdapter =
        SmartCreateNeatenNewAdapter(this::removeLocation)
    private val daysAdapter = SmartCreateDaysAdapter()
    private var previousVip = false
    /**
     * Holds only routes that pass isRouteValid, stored as copies with polyLine cleared. It is
     * emptied when the user becomes VIP in onResume.
     */
    private val routeCache = linkedMapOf<RouteCacheKey, LocationRouteEntity>()
    /**
     * Incremented on every refreshRoutesDelayed call. The posted runnable and the route callbacks
     * compare it with the token they captured and drop their work if a newer refresh has started.
     */
    private var requestId = 0
    /**
     * The delayed route request posted on the route list. It is removed when a new refresh starts,
     * when a drag starts and in onDestroy.
     */
    private var pendingRunnable: Runnable? = null
    /**
     * Identity hashes of the location rows, taken at drag start and compared at drag end to tell
     * whether the order really changed.
     */
    private var dragSnapshot: List<Int> = listOf()

    override fun setupViews(savedInstanceState: Bundle?) {
        setupStatusBar()

        // 恢复保存的数据（如果存在）
        hasManualSorted = savedInstanceState?.getBoolean("has_manual_sorted") ?: false
        // Restoring this value lets onResume notice a VIP change that happened while the activity
        // was recreated; without saved state it starts from the current status.
        previousVip = savedInstanceState?.getBoolean("previous_vip") ?: isVip()

        val entityJson = intent.getStringExtra("ENTITY")
        travelPlan = JsonHelper.fromJson<TravelPlanEntity>(entityJson, TravelPlanEntity::class.java)
        val json = intent.getStringExtra("DATA")
        // A missing or unparsable "DATA" extra falls back to an empty list.
        val cLocations = JsonHelper.fromJsonType<List<CollectLocationReq>>(
            json,
            object : TypeToken<List<CollectLocationReq>>() {}.type
        ) ?: arrayListOf()
        binding.thirdTextView.text = travelPlan?.name
        updateVipViews()
        setupDayList()
        setupRouteList()
        setupButtons()
        // The initial split runs only when the plan parsed. The loading dialog shown here is
        // hidden by the getNeatenResult observer.
        travelPlan?.let {
            DialogUtils.showLoading(this)
            if (isVip()) {
                viewModel.neatenSortedByCount(
                    it.totalDays,
                    cLocations,
                    it.startTime,
                )
            } else {
                viewModel.neatenByGroupCount(
                    it.totalDays,
                    cLocations,
                    it.startTime,
                )
            }
        }
    }

    override fun getPageName(): String = "新创建_智能规划页"

    override fun onSaveInstanceState(outState: Bundle) {
        // 保存状态
        outState.putBoolean("has_manual_sorted", hasManualSorted)
        outState.putBoolean("previous_vip", previousVip)
        super.onSaveInstanceState(outState)
    }

    private fun isVip(): Boolean {
        return AppPrefs.getUser().isVip()
    }

    /**
     * Non-VIP users see the upsell views, and tapping them opens the VIP dialog with source 19;
     * VIP users see firstRelativeLayout instead. onResume calls this again after a status change,
     * which replaces the click listener.
     */
    private fun updateVipViews() {
        binding.frameLayout.isVisible = !isVip()
        binding.linearLayout.isVisible = !isVip()
        binding.firstRelativeLayout.isVisible = isVip()
        binding.fourthImageView.isClickable = !isVip()
        binding.fourthImageView.isFocusable = !isVip()
        binding.linearLayout.setOnClickListener(ClickDebounce.wrap {
            trackPageClick("路线优化")
            VipDialogActivity.start(this, 19)
        })
    }

    /**
     * Builds one strip entry per plan day, numbered from 1. When startDate is positive, day i gets
     * startTime plus i−1 calendar days; otherwise its date is 0. For example, totalDays 3 gives
     * days 1, 2 and 3 with offsets 0, 1 and 2.
     */
    private fun setupDayList() {
        val days = mutableListOf<DetailDayEntity>()
        travelPlan?.let { plan ->
            for (i in 1..plan.totalDays) {
                val date = if (plan.startDate > 0L) {
                    DateUtils.add(plan.startTime, Calendar.DATE, i - 1)
                } else {
                    0L
                }
                days.add(DetailDayEntity(i, date))
            }
        }
        val dayList = binding.firstRecyclerView
        dayList.layoutManager = LinearLayoutManager(dayList.context, RecyclerView.HORIZONTAL, false)
        dayList.adapter = daysAdapter
        dayList.addItemDecoration(
            com.evretec.library.recyclerview.decoration.LinearItemDecoration(dayList.context)
                .setSpacing(DensityUtils.dp2px(this, 10f))
                .setHorizontalEdge(DensityUtils.dp2px(this, 20f))
        )
        daysAdapter.setData(days)
        // Tapping a day selects it in the strip and scrolls the route list to that day's title
        // row.
        daysAdapter.setOnItemClickListener { _, item, position ->
            // 点击天数时滚动到对应位置
            scrollToDay(position, item.day)
        }
    }

    private fun setupRouteList() {
        val recyclerView = binding.secondRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = neatenAdapter
        recyclerView.addOnItemTouchListener(createExpandedSwipeGuard())
        recyclerView.addOnItemTouchListener(
            SwipeItemLayout.OnSwipeItemTouchListener(recyclerView.context)
        )
        // 添加滚动监听器，监听当前可见位置变化
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Keeps the strip in step with the list by selecting the day of the first visible row.
            // selectDay ignores a day that is already selected, so continuous scrolling does not
            // re-notify the strip.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 获取第一个可见的条目
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                if (layoutManager != null) {
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                        // 获取对应位置的数据项
                        val item = neatenAdapter.getItem(firstVisibleItemPosition)
                        if (item != null) {
                            // 根据可见项的天数更新第一个列表的位置
                            selectDay(item.day)
                        }
                    }
                }
            }
        })
        val dragCallBack = object : OnItemDragListener {
            override fun onItemDragMoving(
                holder: ViewHolder,
                fromPosition: Int,
                target: ViewHolder,
                toPosition: Int,
                t: Any?
            ) {
            }


            // Posted so that it runs after the current drag event has finished. refreshPositions
            // reassigns days from the new order, and a changed snapshot marks a manual sort. Route
            // rows come back and are requested after 1.5 s, a wait that a new drag or refresh
            // cancels.
            override fun onItemDragEnd(holder: ViewHolder, t: Any?, position: Int) {
                binding.secondRecyclerView.post {
                    refreshPositions()
                    if (dragSnapshot != getRouteItems()) {
                        hasManualSorted = true
                    }
                    dragSnapshot = emptyList()
                    setDragEnabled(true)
                    refreshRoutesDelayed(1500)
                }
            }

            // Cancels any pending route request, closes open swipe rows, records the current order
            // and hides route rows, so only location and title rows take part in the drag.
            override fun onItemDragStart(holder: ViewHolder, t: Any?, position: Int) {
                trackPageClick("长按")
                cancelPendingRunnable()
                SwipeItemLayout.closeAllItems(binding.secondRecyclerView)
                dragSnapshot = getRouteItems()
                setDragEnabled(false)
            }

        }
        val touchCallback = SmartCreateNeatenNewItemDragCallBack(neatenAdapter) {
            // Dragging is allowed only while no visible swipe item is open.
            findExpandedSwipeItem() == null
        }
        ItemTouchHelper(touchCallback).attachToRecyclerView(binding.secondRecyclerView)
        neatenAdapter.setItemDragListener(dragCallBack)
    }

    private fun createExpandedSwipeGuard() = object : RecyclerView.OnItemTouchListener {
        // True from an intercepted ACTION_DOWN until UP or CANCEL. While it is true, RecyclerView
        // sends the rest of the gesture to onTouchEvent instead of the rows.
        private var consumingTouch = false

        // This listener is registered before the swipe listener, so on ACTION_DOWN it gets the
        // first chance to intercept. It intercepts when some swipe item is open and
        // the touch falls outside that item's content view. It then keeps the whole gesture until
        // UP or CANCEL, so neither rows nor scrolling react to that touch.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                val expandedItem = findExpandedSwipeItem()
                // Example: a row is swiped open; tapping a different row closes the open one and
                // swallows the tap. Tapping inside the open row's content lets the touch through.
                consumingTouch = expandedItem != null && !isTouchInsideItem(expandedItem, e)
                if (consumingTouch) {
                    expandedItem?.close()
                }
            }
            return consumingTouch
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            if (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL) {
                consumingTouch = false
            }
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
    }

    /**
     * Skip sends a PlanInfo built from the plan's days, dates, name and city. Adopt first asks for
     * the plan limit, and getPlanLimitResult decides the next step.
     */
    private fun setupButtons() {
        binding.firstImageView.setOnClickListener(ClickDebounce.wrap {
            trackPageClick("返回")
            finish()
        })
        binding.firstTextView.setOnClickListener(ClickDebounce.wrap {
            trackPageClick("跳过直接创建")
            travelPlan?.let {
                DialogUtils.showLoading(this)
                val plan = PlanInfo(it.totalDays, it.startDate, it.endDate, it.name, null, 0.0, "", null, it.travelCity ?: "")
                viewModel.loadPlanInfo(plan)
            }
        })
        binding.secondTextView.setOnClickListener(ClickDebounce.wrap {
            trackPageClick("采用方案")
            DialogUtils.showLoading(this)
            viewModel.checkPlanLimit()
        })
    }

    /**
     * Each observer hides the loading dialog that the triggering action showed before acting on
     * its result.
     */
    override fun setupListeners() = with(viewModel) {
        getNeatenResult().observe(this@SmartCreateNeatenNewActivity) { datas ->
            DialogUtils.hideLoading(this@SmartCreateNeatenNewActivity)
            neatenAdapter.setData(datas)
            // A zero delay still posts the request, so the rows are inserted right away and the
            // network requests run on the next pass of the message queue.
            refreshRoutesDelayed(0)
        }
        getPlanInfoResult().observe(this@SmartCreateNeatenNewActivity) { result ->
            DialogUtils.hideLoading(this@SmartCreateNeatenNewActivity)
            if (result.isSuccess()) {
                ToastUtils2.showRes(this@SmartCreateNeatenNewActivity, R.string.str_create_success)
                (result.data as? String)?.let { planId ->
                    TravelPlanDetailActivity.start(this@SmartCreateNeatenNewActivity, planId)
                }
                EventBus.getDefault().post(Finish())
                finish()
            } else {
                ToastUtils2.showText(this@SmartCreateNeatenNewActivity, result.msg)
            }
        }
        getPlanLimitResult().observe(this@SmartCreateNeatenNewActivity) { code ->
            DialogUtils.hideLoading(this@SmartCreateNeatenNewActivity)
            // Code 306 opens the VIP dialog with source 3; any other code goes on to build and
            // submit the itinerary.
            if (code == 306) {
                VipDialogActivity.start(this@SmartCreateNeatenNewActivity, 3)
            } else {
                submitItinerary()
            }
        }
        getCreateResult().observe(this@SmartCreateNeatenNewActivity) { result ->
            DialogUtils.hideLoading(this@SmartCreateNeatenNewActivity)
            if (result.isSuccess()) {
                ToastUtils2.showRes(this@SmartCreateNeatenNewActivity, R.string.str_add_plan_success)
                (result.data as? AICreateResult)?.let { data ->
                    TravelPlanDetailActivity.start(this@SmartCreateNeatenNewActivity, data.planId)
                }
                EventBus.getDefault().post(Finish())
                finish()
            } else {
                ToastUtils2.showText(this@SmartCreateNeatenNewActivity, result.msg)
            }
        }
    }

    /**
     * Maps a day number to its index in the strip and does nothing when the day is unknown or
     * already selected.
     */
    private fun selectDay(day: Int) {
        val dayPosition = daysAdapter.getData().indexOfFirst { it.day == day }
        if (dayPosition >= 0 && dayPosition != daysAdapter.selectedPosition) {
            selectItem(dayPosition)
        }
    }

    /**
     * Redraws only the previously selected row and the new one; an out-of-range old position is
     * skipped.
     */
    private fun selectItem(position: Int) {
        if (position < 0 || position >= daysAdapter.getData().size) return
        val oldPosition = daysAdapter.selectedPosition
        if (oldPosition == position) return
        daysAdapter.selectedPosition = position
        if (oldPosition >= 0 && oldPosition < daysAdapter.getData().size) {
            daysAdapter.notifyItemChanged(oldPosition)
        }
        daysAdapter.notifyItemChanged(position)
        // 如果选中的是第二天那么就滚动到0
        val pos = if (position == 1) {
            0
        } else position
        binding.firstRecyclerView.smoothScrollToPosition(pos)
    }

    /**
     * The route list scrolls to the title row for that day; if no such row exists, only the strip
     * selection changes.
     */
    private fun scrollToDay(dayPosition: Int, day: Int) {
        if (dayPosition < 0 || dayPosition >= daysAdapter.getData().size) return
        selectItem(dayPosition)
        // 滚动次列表
        val targetIndex = neatenAdapter.getData().indexOfFirst { it.isTitle && it.day == day }
        if (targetIndex >= 0) {
            binding.secondRecyclerView.smoothScrollToPosition(targetIndex)
        }
    }

    /**
     * Walks the list from top to bottom and gives each location row the day and time of the
     * nearest title above it, leaving route rows untouched. For example, in [T1, A, T2, B, C], A
     * gets day 1 and B and C get day 2; after C is dragged above T2, C gets day 1. Rows before any
     * title get day 0.
     */
    private fun refreshPositions() {
        var day = 0
        var time = 0L
        neatenAdapter.getData().forEach { item ->
            if (item.isTitle) {
                day = item.day
                time = item.time
            } else if (!item.isRoute) {
                item.day = day
                item.time = time
            }
        }
    }

    /**
     * Returns identity hashes of the location rows only, in list order, so comparing two lists
     * detects reordering or removal without relying on the entity's equals.
     */
    private fun getRouteItems(): List<Int> = neatenAdapter.getData()
        .filter { !it.isTitle && !it.isRoute }
        .map(System::identityHashCode)

    /**
     * Removes every route row and then rebuilds one for each consecutive pair of location rows,
     * including pairs that cross a day boundary. With no plan or fewer than two locations, it only
     * redraws. Each new row is filled from the cache at once; uncached legs are requested after
     * delayMillis.
     */
    private fun refreshRoutesDelayed(delayMillis: Long) {
        cancelPendingRunnable()
        val token = ++requestId
        neatenAdapter.getData().removeAll { it.isRoute }

        val locationItems = neatenAdapter.getData().filter { !it.isTitle }
        val plan = travelPlan
        if (plan == null || locationItems.size < 2) {
            neatenAdapter.notifyDataSetChanged()
            return
        }

        val pendingRoutes = mutableListOf<PendingRoute>()

        // Example with locations A and B on day 1 and C on day 2: leg A→B gets index 0 and is
        // inserted before B. Leg B→C gets index 1 and is inserted before C, which places it after
        // the day-2 title. A pair whose location is null is skipped but still uses up its index.
        locationItems.zipWithNext().forEachIndexed { routeIndex, (startItem, endItem) ->
            val startLocation = startItem.location ?: return@forEachIndexed
            val endLocation = endItem.location ?: return@forEachIndexed
            val cacheKey = RouteCacheKey(
                depPoiId = startLocation.poiKeyOf(),
                arrPoiId = endLocation.poiKeyOf()
            )
            val loadingRoute = viewModel.buildRouteLocation(
                startLocation,
                endLocation,
                plan,
                endItem.day,
                routeIndex
            )
            val cachedRouteItem = routeCache[cacheKey]
                ?.let { mergeRouteEntity(it, loadingRoute) }
                ?: loadingRoute
            // The route row takes the arrival location's day and time, so the scroll listener
            // selects the arrival day when the row is at the top of the screen.
            val routeNode = SmartNeatenEntity(false, endItem.day, endItem.time, 0, null).apply {
                isRoute = true
                route = cachedRouteItem
            }

            val insertIndex = neatenAdapter.getData().indexOf(endItem)
            if (insertIndex >= 0) {
                neatenAdapter.getData().add(insertIndex, routeNode)
            }

            // A leg is requested only when it has no cache entry and its placeholder mode is not
            // 9. Mode 9 is also rejected by isRouteValid.
            if (routeCache[cacheKey] == null && loadingRoute.mode != 9) {
                pendingRoutes.add(
                    PendingRoute(
                        key = cacheKey,
                        routeItem = routeNode,
                        loadingRoute = loadingRoute
                    )
                )
            }
        }

        neatenAdapter.notifyDataSetChanged()
        if (pendingRoutes.isEmpty()) return

        // When it runs, the runnable checks that it belongs to the latest refresh. Legs with the
        // same key are grouped, so each distinct pair is resolved only once and the result is
        // merged into every row that uses it.
        val runnable = Runnable {
            pendingRunnable = null
            // 只处理最新一次刷新发起的请求
            if (requestId != token) return@Runnable

            val groupedRoutes = pendingRoutes.groupBy { it.key }
            groupedRoutes.forEach { (cacheKey, routes) ->
                val loadingRoute = routes.first().loadingRoute
                viewModel.resolveRoute(loadingRoute) { result ->
                    val loadedRoute = result as LocationRouteEntity
                    // Cache and row updates are made on the main thread. A valid result is cached
                    // even if its refresh is stale, but rows are updated only while the token is
                    // still current.
                    runOnUiThread {
                        loadedRoute.polyLine = null
                        if (isRouteValid(loadedRoute)) {
                            // Stored as a separate object from the one that is merged into rows.
                            routeCache[cacheKey] = loadedRoute.copy()
                        }
                        if (requestId != token) return@runOnUiThread

                        routes.forEach { pendingRoute ->
                            pendingRoute.routeItem.route =
                                mergeRouteEntity(loadedRoute, pendingRoute.loadingRoute)

                            val routePosition = neatenAdapter.getData().indexOf(pendingRoute.routeItem)
                            if (routePosition >= 0) {
                                neatenAdapter.notifyItemChanged(routePosition)
                            }
                        }
                    }
                }
            }
        }
        pendingRunnable = runnable
        binding.secondRecyclerView.postDelayed(runnable, delayMillis)
    }

    /**
     * A route counts as usable only with a positive takeTime and a mode other than −1 or 9. Only
     * such routes are cached and submitted.
     */
    private fun isRouteValid(location: LocationRouteEntity): Boolean =
        location.takeTime > 0 &&
                location.mode != -1 &&
                location.mode != 9

    private fun cancelPendingRunnable() {
        pendingRunnable?.let(binding.secondRecyclerView::removeCallbacks)
        pendingRunnable = null
    }

    /**
     * Copies the travel result from routeFromNet, then overwrites the record, address, POI, plan,
     * day and index fields with the preset ones. A leg reused from the cache on another day
     * therefore keeps this row's own day and position.
     */
    private fun mergeRouteEntity(
        routeFromNet: LocationRouteEntity,
        presetRoute: LocationRouteEntity
    ): LocationRouteEntity = routeFromNet.copy().apply {
        depRecord = presetRoute.depRecord
        arrRecord = presetRoute.arrRecord
        depAddress = presetRoute.depAddress
        arrAddress = presetRoute.arrAddress
        depRecordId = presetRoute.depRecordId
        arrRecordId = presetRoute.arrRecordId
        depPoiId = presetRoute.depPoiId
        arrPoiId = presetRoute.arrPoiId
        planId = presetRoute.planId
        day = presetRoute.day
        index = presetRoute.index
    }

    /**
     * Falls back to "lat,lon" when poiId is empty, so points without an id still get their own
     * cache keys.
     */
    private fun CollectLocationReq.poiKeyOf(): String =
        poiId.ifEmpty { "${lat},${lon}" }

    /**
     * Changes the adapter flag and applies it directly to the attached route row views without an
     * adapter notification. requestLayout then makes the size changes take effect.
     */
    private fun setDragEnabled(enabled: Boolean) {
        neatenAdapter.routeVisible = enabled
        for (i in 0 until binding.secondRecyclerView.childCount) {
            val childView = binding.secondRecyclerView.getChildAt(i)
            val position = binding.secondRecyclerView.getChildAdapterPosition(childView)
            if (position == RecyclerView.NO_POSITION) continue
            val item = neatenAdapter.getItem(position) ?: continue
            if (item.isRoute) {
                childView.let(neatenAdapter::applyRouteItemVisibility)
            }
        }
        binding.secondRecyclerView.requestLayout()
    }

    /**
     * Looks only at currently attached child views and returns the first one that is open.
     */
    private fun findExpandedSwipeItem(): SwipeItemLayout? {
        for (i in 0 until binding.secondRecyclerView.childCount) {
            val childView = binding.secondRecyclerView.getChildAt(i)
            val swipeItem = childView as? SwipeItemLayout ?: continue
            if (swipeItem.isOpen) return swipeItem
        }
        return null
    }

    /**
     * Takes child 1 as the content view and moves its bounds into RecyclerView coordinates using
     * the item's left and top; the ranges include the start edge and exclude the end edge. Without
     * that child the touch counts as outside, so the guard consumes it.
     */
    private fun isTouchInsideItem(swipeItem: SwipeItemLayout, event: MotionEvent): Boolean {
        val contentView = swipeItem.getChildAt(1) ?: return false
        val left = swipeItem.left + contentView.left
        val top = swipeItem.top + contentView.top
        val right = swipeItem.left + contentView.right
        val bottom = swipeItem.top + contentView.bottom
        return event.x >= left && event.x < right && event.y >= top && event.y < bottom
    }

    /**
     * Called by the adapter for a deleted row. The route rows next to it are now stale, and the
     * immediate refresh removes and rebuilds them.
     */
    private fun removeLocation(data: SmartNeatenEntity) {
        val dataIndex = neatenAdapter.getData().indexOf(data)
        if (dataIndex < 0) return
        neatenAdapter.getData().removeAt(dataIndex)
        neatenAdapter.notifyItemRemoved(dataIndex)
        refreshRoutesDelayed(0)
    }

    /**
     * Any status change updates the views. Only an upgrade to VIP clears the cache and asks for a
     * new split using the current per-day counts.
     */
    override fun onResume() {
        super.onResume()
        val currentVip = isVip()
        if (previousVip != currentVip) {
            updateVipViews()
        }
        if (!previousVip && currentVip) {
            routeCache.clear()
            requestRoutes()
        }
        previousVip = currentVip
    }

    override fun onDestroy() {
        cancelPendingRunnable()
        super.onDestroy()
    }

    /**
     * Asks the view model for a new split from the current rows instead of keeping them. Duplicate
     * locations are removed by equality. Example: totalDays 2 with three locations on day 1 and
     * two on day 2 gives nCounts [3, 2]. The result comes back through getNeatenResult, which
     * rebuilds the routes.
     */
    private fun requestRoutes() {
        val plan = travelPlan ?: return
        val locations = neatenAdapter.getData().mapNotNull {
            if (!it.isTitle && !it.isRoute) {
                it.location
            } else null
        }.distinct()
        // 每天的地点数量
        val nCounts = mutableListOf<Int>()
        for (i in 1..plan.totalDays) {
            val count = neatenAdapter.getData().filter { it.day == i && !it.isTitle && !it.isRoute }.size
            nCounts.add(count)
        }
        DialogUtils.showLoading(this)
        viewModel.neatenByDayCounts(nCounts, locations, plan.startTime)
    }

    /**
     * Set when a drag ends with a changed location order, and kept across recreation through the
     * saved state.
     */
    private var hasManualSorted = false

    /**
     * Collects the valid routes as transport records with their record ids cleared and duplicates
     * removed. Then it numbers the locations within each day, restarting at every title row.
     * item.sort is stored 0-based, while toLocationEntity receives the 1-based count: for day rows
     * A and B, A gets sort 0 and entity 1, and B gets sort 1 and entity 2.
     */
    private fun submitItinerary() {
        val locations = mutableListOf<LodgingLocationInfoEntity>()
        val records: List<TransportRecordEntity> = neatenAdapter.getData().mapNotNull { item ->
            item.route
                ?.takeIf { item.isRoute && isRouteValid(it) }
                ?.toTransportRecordEntity()
                ?.apply {
                    depRecordId = ""
                    arrRecordId = ""
                }
        }.distinct()
        var day = 0
        var n = 0
        neatenAdapter.getData().forEach { item ->
            if (item.isTitle) {
                day = item.day
                n = 0
            }
            if (!item.isRoute && !item.isTitle) {
                // For a non-VIP user, the sixth location of any day opens the VIP dialog with
                // source 109 and stops, so nothing is submitted. Rows numbered before that point
                // have already had their day and sort changed.
                if (!isVip() && n >= 5) {
                    VipDialogActivity.start(this, 109)
                    return
                }
                item.day = day
                item.sort = n++
                // 填充新的排列顺序
                locations.add(item.toLocationEntity(n))
            }
        }

        travelPlan?.let {
            val destination = it.name ?: ""
            val peopleNum = it.totalDays
            val startTime = it.startDate
            val endTime = it.endDate

            val primitivePlan = AICreatePlanEntity(
                AppPrefs.getUserId(), "", peopleNum, startTime, endTime, destination, null, it.travelCity ?: ""
            )
            val itemRq = ItemsReq(locations)

            val insertInfo = AiCreateEntity(primitivePlan, itemRq, null, records)
            DialogUtils.showLoading(this)
            viewModel.createFromAi(insertInfo)
            // Recorded once the request is sent, before the create result is known.
            AnalyticsTracker.track(
                "itinerary_card_add_start",
                mapOf(
                    "source" to "自定义_智能规划",
                    "role" to "创建者"
                )
            )
        }
    }

}

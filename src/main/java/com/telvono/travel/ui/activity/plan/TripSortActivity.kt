/*
 * Lets the user reorder the rows of a plan in two views over one list of SortDetailEntity rows,
 * where title rows mark where each day begins: a by-trip list and a by-day list whose title order
 * drives regrouping. When a trip-list drag ends, rebuildDescriptions rebuilds each title's route
 * summary and hands the list to the day adapter, and currentList records the new order. When a
 * day-list drag ends, regroupTripItems rebuilds the trip list from the title order and
 * currentList. On confirm, collectSortChanges renumbers day and sort from row positions and
 * compares them with originalDetails, a snapshot taken when the data loaded, and only changed rows
 * are submitted. EventBus links the page to SmartSortActivity and to plan-removal events, so the
 * registration in setupViews must be matched by the one in onDestroy.
 */
package com.telvono.travel.ui.activity.plan

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.telvono.travel.R
import com.telvono.travel.adapter.SortDayAdapter
import com.telvono.travel.adapter.SortTripAdapter
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.callback.SortDayItemDragCallBack
import com.telvono.travel.callback.SortTripItemDragCallBack
import com.telvono.travel.databinding.ActivitySortTripBinding
import com.telvono.travel.decoration.SortItemDecoration
import com.telvono.travel.entity.event.PlanRemoved
import com.telvono.travel.entity.event.UpdatePlanDetail
import com.telvono.travel.entity.event.WebSocketEvent
import com.telvono.travel.entity.travel.SmartSortEntity
import com.telvono.travel.entity.travel.SortChangeEntity
import com.telvono.travel.entity.travel.SortDetailEntity
import com.telvono.travel.ui.dialog.travel.TravelRemovedDialog
import com.telvono.travel.viewmodel.activity.plan.SortTripViewModel
import com.lihang.ShadowLayout
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import com.evretec.library.recyclerview.viewholder.ViewHolder

import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.internal.Ref
import kotlin.math.abs

import org.greenrobot.eventbus.ThreadMode

import unnamed.AppPrefs
import unnamed.ItemBinder2
import unnamed.OnItemDragListener
import unnamed.SpanTextBuilder
import unnamed.ToastUtils2
import unnamed.debounce
import unnamed.dp2px
import unnamed.hideLoading
import org.greenrobot.eventbus.Subscribe
import unnamed.showLoading
import org.greenrobot.eventbus.EventBus
import unnamed.Analytics2

@AndroidEntryPoint
class TripSortActivity : BaseActivity<ActivitySortTripBinding>() {

    /**
     * Intent extra keys read in setupViews; a missing or empty ID closes the page at once, while
     * USER_ID and TRIP_DETAIL_ID fall back to empty strings.
     */
    companion object {
        const val ID = "ID"
        const val USER_ID = "USER_ID"
        const val TRIP_DETAIL_ID = "TRIP_DETAIL_ID"
    }

    /**
     * 顶部TAB模式，false：按行程；true：按天数
     */
    private var tabMode: Boolean = false

    /***** 请求参数Start *****/
    // 行程ID
    private var planId: String = ""

    // 用户ID
    private var userId: String = ""

    // trip Id
    private var tripDetailId: String = ""
    /***** 请求参数End *****/

    val viewModel: SortTripViewModel by viewModels()

    // 按行程适配器
    val tripAdapter = SortTripAdapter()

    /**
     * Adapter for the by-day list; it receives the same entity list as the trip adapter, both on
     * load and from rebuildDescriptions.
     */
    val dayAdapter = SortDayAdapter()

    /**
     * 初始状态行程列表(用来比较天数的变化)
     */
    val originalDetails = mutableListOf<SortDetailEntity>()

    /**
     * 当前行程列表(用来比较位置的变化)
     */
    var currentList = emptyList<SortDetailEntity>()

    /**
     * Wires both lists, their drag handling and the tab and confirm buttons, then requests the
     * data; the rows arrive later through the tripDetails observer in setupListeners.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        planId = intent.getStringExtra(ID) ?: ""
        userId = intent.getStringExtra(USER_ID) ?: ""
        tripDetailId = intent.getStringExtra(TRIP_DETAIL_ID) ?: ""
        // Finishing before register means an activity without a plan ID never subscribes to
        // EventBus.
        if (planId.isEmpty()) {
            finish()
            return
        }
        EventBus.getDefault().register(this)
        // The role label is the creator label when USER_ID equals the stored user ID and the
        // member label otherwise; every tracking call below uses the same test.
        trackPageView(mapOf(Pair("role", if (userId == AppPrefs.getUserId()) "创建者" else "成员")))
        binding.titleBinding.leftIcon.setOnClickListener(debounce {
            finish()
        })
        binding.titleBinding.titleText.text = getString(R.string.travel_sort_title)

        //行程列表
        binding.secondRecyclerView.run {
            // secondRecyclerView holds the by-trip list and firstRecyclerView the by-day list; the
            // tab buttons switch which one is visible.
            layoutManager = LinearLayoutManager(this@TripSortActivity)
            addItemDecoration(SortItemDecoration())
            adapter = tripAdapter
        }

        // 按天数列表
        binding.firstRecyclerView.run {
            layoutManager = LinearLayoutManager(this@TripSortActivity)
            addItemDecoration(
                LinearItemDecoration().setVerticalEdges(
                    dp2px(3f), dp2px(12f)
                )
            )
            adapter = dayAdapter
        }

        // Each row's smart-sort button is bound through SmartSortBinder, which reads this
        // activity's adapter data and userId.
        tripAdapter.setBindListener(SmartSortBinder(this))

        // 按行程
        val tripDragFrom = Ref.IntRef()
        // tripDragFrom is a mutable box shared by the start and end callbacks, so onItemDragEnd
        // can size the refresh range from where the drag began.
        val tripDragListener = object : OnItemDragListener {
            override fun onItemDragMoving(
                fromViewHolder: ViewHolder,
                fromPosition: Int,
                toViewHolder: ViewHolder,
                toPosition: Int,
                item: Any?
            ) {
            }

            override fun onItemDragStart(holder: ViewHolder, item: Any?, position: Int) {
                // Lifts the dragged card: r gets cl_blue_d7e1ff and the margins shrink to 9 dp at
                // the sides and 8 dp top and bottom; onItemDragEnd restores 14 and 5 dp with
                // cl_bf202020.
                val layout = holder.getView<ShadowLayout>(R.id.shadow_layout)
                layout.r(getColor(R.color.cl_blue_d7e1ff))
                val layoutParams = layout.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginStart = dp2px(9f)
                layoutParams.marginEnd = dp2px(9f)
                layoutParams.topMargin = dp2px(8f)
                layoutParams.bottomMargin = dp2px(8f)
                layout.layoutParams = layoutParams
                tripDragFrom.element = position
            }

            override fun onItemDragEnd(holder: ViewHolder, item: Any?, position: Int) {
                val layout = holder.getView<ShadowLayout>(R.id.shadow_layout)
                layout.r(getColor(R.color.cl_bf202020))
                val layoutParams = layout.layoutParams as LinearLayout.LayoutParams
                layoutParams.marginStart = dp2px(14f)
                layoutParams.marginEnd = dp2px(14f)
                layoutParams.topMargin = dp2px(5f)
                layoutParams.bottomMargin = dp2px(5f)
                layout.layoutParams = layoutParams
                // Descriptions are rebuilt before currentList is replaced, and both read the
                // adapter's present order, so the day list and a later regroupTripItems see the
                // order that was just dropped.
                rebuildDescriptions()
                // 刷新当前行程列表，更新描述
                currentList = tripAdapter.getData()
                // The refresh starts one row above the lower of the two positions and spans their
                // distance plus one: dragging from 2 to 5 refreshes 4 rows starting at 1.
                tripAdapter.notifyDataRangeChanged(
                    minOf(tripDragFrom.element, position) - 1,
                    abs(tripDragFrom.element - position) + 1
                )
            }
        }

        // ItemTouchHelper drives the drag gestures through a callback built on the adapter; the
        // adapter's own drag listener handles the visual and data updates.
        val tripDragCallBack = SortTripItemDragCallBack(tripAdapter)
        ItemTouchHelper(tripDragCallBack).attachToRecyclerView(binding.secondRecyclerView)

        // Change animations are turned off on the next line, so the range refreshes after a drop
        // redraw rows in place instead of crossfading them.
        tripAdapter.enableDragItem().setItemDragListener(tripDragListener)
        (binding.secondRecyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        // 按天数
        val dayDragFrom = Ref.IntRef()
        val dayDragListener = object : OnItemDragListener {
            override fun onItemDragMoving(
                fromViewHolder: ViewHolder,
                fromPosition: Int,
                toViewHolder: ViewHolder,
                toPosition: Int,
                item: Any?
            ) {
            }

            override fun onItemDragStart(
                holder: ViewHolder,
                item: Any?,
                position: Int
            ) {
                // Trip rows in the day list are hidden while a day is dragged; the margin change
                // is posted so it runs after this callback, and dayDragFrom is set only once that
                // runnable runs.
                dayAdapter.setTripVisible(false)
                binding.firstRecyclerView.post {
                    holder.getView<ShadowLayout>(R.id.day_shadow_layout).also {
                        val layoutParams = it.layoutParams as LinearLayout.LayoutParams
                        layoutParams.marginStart = dp2px(9f)
                        layoutParams.marginEnd = dp2px(9f)
                        layoutParams.topMargin = dp2px(0f)
                        layoutParams.bottomMargin = dp2px(0f)
                        it.layoutParams = layoutParams
                    }
                    dayDragFrom.element = position
                }
            }

            override fun onItemDragEnd(holder: ViewHolder, item: Any?, position: Int) {
                holder.getView<ShadowLayout>(R.id.day_shadow_layout).also {
                    val layoutParams = it.layoutParams as LinearLayout.LayoutParams
                    layoutParams.marginStart = dp2px(14f)
                    layoutParams.marginEnd = dp2px(14f)
                    layoutParams.topMargin = dp2px(0f)
                    layoutParams.bottomMargin = dp2px(0f)
                    it.layoutParams = layoutParams
                }
                // Same range rule as the trip list, e.g. a drag from 4 to 1 refreshes 4 rows
                // starting at 0.
                dayAdapter.notifyDataRangeChanged(
                    minOf(dayDragFrom.element, position) - 1,
                    abs(dayDragFrom.element - position) + 1
                )
                // 刷新按行程列表
                regroupTripItems()
                // 延迟展开
                binding.firstRecyclerView.postDelayed({
                    // Trip rows reappear 100 ms after the drop, after regroupTripItems has already
                    // reset the trip adapter.
                    dayAdapter.setTripVisible(true)
                }, 100)
            }
        }

        val dayDragCallBack = SortDayItemDragCallBack(dayAdapter)
        ItemTouchHelper(dayDragCallBack).attachToRecyclerView(binding.firstRecyclerView)

        dayAdapter.enableDragItem().setItemDragListener(dayDragListener)
        (binding.firstRecyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        // 提交排序变化，无变化直接关闭
        binding.firstTextView.setOnClickListener(debounce {
            trackPageClick(
                "确认",
                mapOf(Pair("role", if (userId == AppPrefs.getUserId()) "创建者" else "成员"))
            )
            // An empty change list means nothing differs from the snapshot, so the page closes
            // without a request; otherwise loading stays up until apiResult emits.
            val new = this@TripSortActivity.collectSortChanges()
            if (new.isEmpty()) {
                this@TripSortActivity.finish()
                return@debounce
            }
            showLoading()
            this@TripSortActivity.viewModel.submitSortedTrip(this@TripSortActivity.planId, new)
        })

        // 按行程
        binding.thirdTextView.setOnClickListener(debounce {
            this@TripSortActivity.trackPageClick(
                "按行程",
                mapOf(Pair("role", if (userId == AppPrefs.getUserId()) "创建者" else "成员"))
            )
            // The mode switches only when it differs, so a repeat tap does nothing; tabMode false
            // shows the trip list and true shows the day list.
            if (tabMode) {
                tabMode = false
                refreshTabStyle()
                binding.secondRecyclerView.visibility = View.VISIBLE
                binding.firstRecyclerView.visibility = View.GONE
            }
        })

        // 按天数
        binding.secondTextView.setOnClickListener(debounce {
            this@TripSortActivity.trackPageClick(
                "按天数",
                mapOf(Pair("role", if (userId == AppPrefs.getUserId()) "创建者" else "成员"))
            )
            if (tabMode.not()) {
                tabMode = true
                refreshTabStyle()
                binding.secondRecyclerView.visibility = View.GONE
                binding.firstRecyclerView.visibility = View.VISIBLE
            }
        })
        viewModel.loadTripDetails(planId)
    }

    /**
     * Binds a row's smart-sort action: a click collects the row at the bound position plus the
     * following rows up to the next title, then hands that block to SmartSortActivity.
     */
    class SmartSortBinder(
        private val activity: TripSortActivity
    ) : ItemBinder2<SortDetailEntity> {
        override fun onBind(holder: ViewHolder, item: SortDetailEntity?, position: Int) {
            item?.let { data ->
                holder.setOnClickListener(R.id.tv_sort) {
                    activity.trackPageClick(
                        "智能排序",
                        mapOf(Pair("role", if (activity.userId == AppPrefs.getUserId()) "创建者" else "成员"))
                    )
                    val list = mutableListOf<Any>()
                    val allList = activity.tripAdapter.getData()
                    // The block starts at the clicked row and stops before the next title; for a
                    // title at 3, rows at 4 and 5 and a title at 6, list holds 3, 4 and 5.
                    list.add(allList[position])
                    for (i in position + 1 until allList.size) {
                        val entity = allList[i]
                        if (entity.isTitle) break
                        list.add(entity)
                    }
                    if (list.isEmpty()) {
                        Analytics2.trackEvent(
                            "地点不足",
                            "行程卡片排序页",
                            data.day,
                            if (activity.userId == AppPrefs.getUserId()) "创建者" else "成员",
                        )
                        ToastUtils2.show(activity, activity.getString(R.string.travel_sort_trip_two))
                        return@setOnClickListener
                    }
                    // Only rows with an arrival or departure point count; at least three are
                    // needed, otherwise an analytics event and a toast are shown and nothing
                    // opens.
                    val helpList = list.filter { e ->
                        val entity = e as SortDetailEntity
                        entity.arrPoint != null || entity.depPoint != null
                    }
                    if (helpList.size <= 2) {
                        Analytics2.trackEvent(
                            "地点不足",
                            "行程卡片排序页",
                            data.day,
                            if (activity.userId == AppPrefs.getUserId()) "创建者" else "成员",
                        )
                        ToastUtils2.show(activity, activity.getString(R.string.travel_sort_trip_two))
                        return@setOnClickListener
                    }
                    Analytics2.trackEvent(
                        "优化发起",
                        "行程卡片排序页",
                        data.day,
                        if (activity.userId == AppPrefs.getUserId()) "创建者" else "成员",
                    )
                    // 跳转智能排序页面
                    SmartSortActivity.start(activity, activity.userId)
                    // The list is posted as sticky so SmartSortActivity still receives it if it
                    // subscribes after this post; its answer comes back as a SmartSortEntity to
                    // eventRemoved.
                    EventBus.getDefault().postSticky(list)
                }
            }
        }
    }

    /**
     * 刷新天数描述，并同步到按天数列表
     */
    private fun rebuildDescriptions() {
        // The same list is walked here and then handed to dayAdapter, so the desc values written
        // into title rows travel with it.
        val list = tripAdapter.getData()

        list?.forEachIndexed { index, day ->

            if (day.isTitle) {
                // 构建标题描述
                val builder = SpanTextBuilder.with(this, "")
                // nextTitleIdx - index > 1 means at least one row sits between this title and the
                // next.
                val nextTitleIdx = findNextTitleIndex(index, list)
                if (nextTitleIdx - index > 1) {
                    // For a title at 0, rows at 1 and 2 and a title at 3, j runs from 0 to 3 and
                    // appends all four items before the break; arrows follow items 0 and 1 when
                    // their text is non-empty, with none after item 2.
                    for (j in index..nextTitleIdx) {
                        val item = list[j]

                        // scheduleType 3 and 4 are replaced by fixed status strings, and any other
                        // type shows its own text.
                        when (item.scheduleType) {
                            3 -> {
                                builder.append(TravelApplication.getInstance().getString(R.string.travel_sort_back_status))
                            }

                            4 -> {
                                builder.append(TravelApplication.getInstance().getString(R.string.travel_sort_depart_status))
                            }

                            else -> builder.append(item.text)
                        }
                        // 最后一个站点不用拉箭头
                        if (j < nextTitleIdx - 1 && item.text.isNotEmpty()) {
                            builder.append("  ")
                            builder.appendImage(R.drawable.iv_spilt_arrow)
                            builder.append("  ")
                        }
                        if (j == nextTitleIdx) break
                    }
                } else if (nextTitleIdx == -1 && index < list.size - 1) {
                    for (j in index until list.size) {
                        val item = list[j]
                        when (item.scheduleType) {
                            3 -> {
                                builder.append(TravelApplication.getInstance().getString(R.string.travel_sort_back_status))
                            }

                            4 -> {
                                builder.append(TravelApplication.getInstance().getString(R.string.travel_sort_depart_status))
                            }

                            else -> builder.append(item.text)
                        }
                        // 最后一个站点不用拉箭头
                        if (j < list.size - 1 && item.text.isNotEmpty()) {
                            builder.append("  ")
                            builder.appendImage(R.drawable.iv_spilt_arrow)
                            builder.append("  ")
                        }
                    }
                } else {
                    // This branch is reached when the next row is another title, or when the title
                    // is the final row.
                    builder.append(TravelApplication.getInstance().getString(R.string.travel_add_desc))
                }
                day.desc = builder.create()
            }
        }

        // The day adapter gets the whole list, title and body rows alike.
        dayAdapter.setData(list)
    }

    /**
     * 按天数列表的顺序重新组合按行程列表
     */
    private fun regroupTripItems() {
        // Rebuilds the trip list in the order of titles in the day list. Each title is followed by
        // the rows that follow it in currentList, up to the next title. Rows before the first
        // title are dropped. Day numbers themselves are not rewritten here, only on confirm.
        val titles = dayAdapter.getData()
        val newSortList = mutableListOf<SortDetailEntity>()
        val current = currentList
        for (index in titles.indices) {
            val entity = titles[index]
            if (entity.isTitle) {
                newSortList.add(entity)
                // 第几天
                val day = entity.day
                // 取当天标题之后、下一个标题之前的 bodys
                val list = mutableListOf<SortDetailEntity>()
                // indexOfFirst matches on day, so if two titles share a day value, both get the
                // rows under the first of them; a day that is missing from currentList adds its
                // title with no rows.
                val start = current.indexOfFirst { it.isTitle && it.day == day }
                if (start >= 0) {
                    for (k in start + 1 until current.size) {
                        if (current[k].isTitle) break
                        list.add(current[k])
                    }
                }
                newSortList.addAll(list)
            }
        }
        // 刷新数据源
        tripAdapter.setData(newSortList)
    }

    /**
     * 找下一个标题（包含标题）的index
     */
    private fun findNextTitleIndex(
        currentIndex: Int,
        list: List<SortDetailEntity>
    ): Int {
        // The search starts one past currentIndex, so the title at currentIndex is never returned;
        // with titles at 0 and 4 it gives 4 for currentIndex 0 and -1 for 4.
        for (i in currentIndex + 1 until list.size) {
            if (list[i].isTitle) return i
        }
        return -1 // 没找到标题，说明是最后一天
    }

    /**
     * 重新计算天数和位置，与初始列表对比，收集天数或位置发生变化的行程
     */
    private fun collectSortChanges(): List<SortChangeEntity> {
        val newEntities = mutableListOf<SortChangeEntity>()
        // day counts the titles seen so far, so rows after the first title get day 1 and rows
        // before any title keep day 0; sort restarts at 0 at each title, so [T, A, B, T, C] gives
        // A 1/0, B 1/1 and C 2/0.
        var day = 0
        var sort = 0
        for (i in tripAdapter.getData().indices) {
            val e = tripAdapter.getData()[i]
            if (e.isTitle.not()) {
                // 更新天数
                e.day = day
                e.sort = sort++
                val op = originalDetails.find { it.tripDetailId == e.tripDetailId }
                // 天数或位置变化才返回
                if (op != null && (op.day != e.day || op.sort != e.sort)) {
                    // Rows whose tripDetailId is absent from the snapshot are never reported, and
                    // rows whose day and sort both match the snapshot are left out.
                    newEntities.add(SortChangeEntity(e.tripDetailId, e.day, e.sort))
                }
            } else {
                // 新的一天开始，重置 sort
                day += 1
                sort = 0
            }
        }
        return newEntities
    }

    /**
     * Balances the EventBus register call in setupViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // 接收监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventRemoved(event: PlanRemoved) {
        // The plan was removed, so the page closes.
        this.finish()
    }

    /**
     * Replaces the rows after the matching day's title with entity.new, in order and one for one;
     * entries that would fall past the end of the list are dropped. For a title at 5 and three new
     * rows, rows 6 to 8 are replaced and a refresh of 3 rows from 6 follows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventRemoved(entity: SmartSortEntity) {
        // 1. 定位当天标题
        val index =
            tripAdapter.getData().indexOfFirst { it.isTitle && it.day == entity.day }
        if (index >= 0) {
            entity.new.forEachIndexed { i, e ->
                // 2. 替换数据
                if (index + i + 1 < tripAdapter.getDataSize()) {
                    tripAdapter.getData()[index + i + 1] = e
                }
            }
        }
        // 3. 精准刷新
        tripAdapter.notifyDataRangeChanged(
            index + 1,
            entity.new.size
        )
    }

    // 接收监听
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun eventSignalR(entity: WebSocketEvent) {
        // 被移除出团队
        val signalRMegEntity = entity.entity
        // With priority 10, this subscriber receives the event ahead of lower-priority subscribers
        // on the same thread mode; the dialog opens only for a RemoveFromTeam message about this
        // plan that is aimed at the stored user.
        val signalData = signalRMegEntity.data
        if (signalData != null && signalData.planId == planId
            && signalRMegEntity.businessName == "RemoveFromTeam"
            && signalData.userId == AppPrefs.getUserId()
        ) {
            TravelRemovedDialog.newInstance().show(supportFragmentManager)
        }
    }

    /**
     * The same literal is passed as the page argument to Analytics2.trackEvent in SmartSortBinder.
     */
    override fun getPageName(): String {
        return "行程卡片排序页"
    }

    override fun setupListeners() {
        viewModel.tripDetails
            .observe(this@TripSortActivity) {
                // On each load, the snapshot is cleared and refilled with copies, so the day and
                // sort values collectSortChanges later writes into the live rows can be compared
                // against it.
                originalDetails.clear()
                var detailIndex = 0
                var dayIndex = 0
                it.forEachIndexed { index, entity ->
                    // TripDetail 需要深拷贝赋值
                    originalDetails.add(entity.copy())
                    // If no row matches tripDetailId, both scroll targets stay 0; a match on day 3
                    // scrolls the day list to position 2.
                    if (entity.tripDetailId == tripDetailId) {
                        detailIndex = index
                        // 外部传入的行程所在天
                        dayIndex = entity.day - 1
                    }
                }
                // The trip adapter, currentList and the day adapter all start from the loaded
                // list.
                tripAdapter.setData(it)
                // 外部行程滚动到当前，，设置了竖直偏移量，不要挡头
                (binding.secondRecyclerView.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(detailIndex, dp2px(3f))
                currentList = it
                dayAdapter.setData(it)
                // 外部行程滚动到当前，，设置了竖直偏移量，不要挡头
                (binding.firstRecyclerView.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(dayIndex, dp2px(3f))
            }
        viewModel.apiResult
            .observe(this@TripSortActivity) {
                // hideLoading balances the showLoading from the confirm button; on success,
                // UpdatePlanDetail is posted before the page finishes, and on failure the page
                // stays open showing the message so the user can confirm again.
                hideLoading()
                if (it.isSuccess) {
                    EventBus.getDefault().post(UpdatePlanDetail())
                    // 成功之后关闭页面，回到行程页
                    this@TripSortActivity.finish()
                } else {
                    ToastUtils2.show(this@TripSortActivity, it.msg)
                }
            }
    }

    /**
     * 刷新tab的样式
     */
    private fun refreshTabStyle() {
        // The selected tab (thirdTextView when tabMode is false, secondTextView when it is true)
        // gets cl_F7F7F7 text on a cl_333333 tint with 15 dp side padding; the other gets
        // cl_999999 on cl_D9D9D9 with no side padding, and both keep 12 dp top and bottom.
        val tabSelected = ContextCompat.getColor(this, R.color.cl_F7F7F7)
        val tabNormal = ContextCompat.getColor(this, R.color.cl_999999)
        val selectedTint = ColorStateList.valueOf(
            ContextCompat.getColor(this, R.color.cl_333333)
        )
        val normalTint = ColorStateList.valueOf(
            ContextCompat.getColor(this, R.color.cl_D9D9D9)
        )

        binding.thirdTextView.setTextColor(if (!tabMode) tabSelected else tabNormal)
        binding.secondTextView.setTextColor(if (tabMode) tabSelected else tabNormal)
        binding.thirdTextView.backgroundTintList = if (!tabMode) selectedTint else normalTint
        binding.secondTextView.backgroundTintList = if (tabMode) selectedTint else normalTint
        // 最小padding
        if (!tabMode) {
            binding.thirdTextView.setPadding(
                dp2px(15f), dp2px(12f), dp2px(15f), dp2px(12f)
            )
            binding.secondTextView.setPadding(0, dp2px(12f), 0, dp2px(12f))
        } else {
            binding.thirdTextView.setPadding(0, dp2px(12f), 0, dp2px(12f))
            binding.secondTextView.setPadding(
                dp2px(15f), dp2px(12f), dp2px(15f), dp2px(12f)
            )
        }
    }
}

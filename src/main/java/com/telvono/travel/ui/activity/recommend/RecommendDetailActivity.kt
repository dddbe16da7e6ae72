/*
 * Shows one recommended travel plan, loaded by its id, and lets the user like it, share it, open
 * it on a map or copy it into their own plans. setupViews reads the launch extras, wires the three
 * lists and the click handlers, then starts the detail load; setupListeners turns each view-model
 * result into UI updates or follow-up calls. The horizontal day strip (daysAdapter) drives two
 * vertical lists: a per-day trip list (tripAdapter) and an overview list (overviewAdapter). The
 * flags isAutoScrolling, canShowDialog, isSharing and isBusy are shared between handlers to stop
 * scroll feedback loops and overlapping dialogs. Copying goes checkSaveLimit → codeData →
 * saveRecommendPlan → saveResultData → copyPlan → copyLive.
 */
package com.telvono.travel.ui.activity.recommend

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.binioter.guideview.GuideBuilder
import com.google.android.material.appbar.AppBarLayout
import com.telvono.travel.R
import com.telvono.travel.adapter.DetailDaysAdapter
import com.telvono.travel.adapter.DetailOverviewAdapter
import com.telvono.travel.adapter.DetailTripAdapter
import com.telvono.travel.callback.DetailDaysDiffCallback
import com.telvono.travel.databinding.ActivityRecommendTravelDetailBinding
import com.telvono.travel.decoration.OverviewItemDecoration
import com.telvono.travel.entity.event.Finish
import com.telvono.travel.entity.lodging.AddressRecordEntity
import com.telvono.travel.entity.map.LocationRouteEntity
import com.telvono.travel.entity.recommend.RecommendCopyEntity
import com.telvono.travel.entity.recommend.RecommendPlanEntity
import com.telvono.travel.entity.recommend.RecommendTravel
import com.telvono.travel.entity.share.PlanShareEntity
import com.telvono.travel.entity.share.ShareSelectAction
import com.telvono.travel.entity.travel.DetailDayEntity
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.DetailListTitleEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import com.telvono.travel.ui.activity.map.DetailMapActivity
import com.telvono.travel.ui.activity.map.DynamicTrajectoryActivity
import com.telvono.travel.ui.activity.plan.LocationDetailsActivity
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity
import com.telvono.travel.ui.activity.share.PlanShareActivity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.ui.dialog.planchat.PlanChatShareHelper
import com.telvono.travel.ui.dialog.travel.ChangeDayCopyPlanDialog
import com.telvono.travel.ui.dialog.travel.ChooseMapDialog
import com.telvono.travel.ui.dialog.travel.ScreenshotShareDialog
import com.telvono.travel.ui.dialog.travel.ShareSelectDialog
import com.telvono.travel.utils.recycler.StickyTopicItemLayoutManager
import com.telvono.travel.viewmodel.activity.recommend.RecommendDetailViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.ClickDebounce
import unnamed.MoneyFormatter
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.GuideShape
import unnamed.GuideTip
import unnamed.JsonHelper
import unnamed.ResourceUtils
import unnamed.ScreenshotWatcher
import unnamed.ToastUtils2
import unnamed.drawViewToBitmap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.abs

@AndroidEntryPoint
class RecommendDetailActivity : Hilt_RecommendDetailActivity<ActivityRecommendTravelDetailBinding>() {
    // region 属性 / 字段
    private var planId: String = ""
    /**
     * Entry-point code passed by the launcher; it selects the sourceName label sent with
     * analytics, and the value 9 also changes the guide text and skips the add_travel_start event.
     */
    private var source: Int = 0
    /**
     * Filled only by a successful detailData result; sharing, copying and the screenshot flow all
     * do nothing while it is still null.
     */
    private var recommendPlan: RecommendPlanEntity? = null
    /**
     * The user's own plan passed in as JSON; when present, copying merges into its name, dates and
     * days instead of creating a new plan.
     */
    private var travelPlan: TravelPlanEntity? = null
    /**
     * List entry passed by the caller; cleared in setupViews unless its planId matches this page,
     * and the plan-chat share path needs it to be non-null.
     */
    private var recommendTravel: RecommendTravel? = null


    /**
     * Flipped before the like request is sent, and flipped back in likeResult if the request
     * fails, so it holds the state the UI is moving to.
     */
    private var isLiked = false

    private var tripAdapter: DetailTripAdapter = DetailTripAdapter(this)
    private var overviewAdapter = DetailOverviewAdapter()
    private val daysAdapter = DetailDaysAdapter()
    /**
     * Set just before a programmatic scroll of dayList and cleared when the user starts dragging,
     * so onScrolled does not move the day strip in response to code-driven scrolls.
     */
    private var isAutoScrolling = false

    private val viewModel: RecommendDetailViewModel by viewModels()

    /**
     * False while the duplicate-copy or change-day dialog is open; the screenshot handler checks
     * it so it does not stack a share dialog on top.
     */
    private var canShowDialog = true
    /**
     * True while share targets are loading, so repeated taps on the share icon do not start a
     * second load.
     */
    private var isBusy: Boolean = false
    // endregion

    val sourceName: String
        get() {
            // Maps the source code to a fixed analytics label; any code outside 1..11, including
            // the default 0, gets the last label.
            return when (source) {
                1 -> "行程推荐"
                2 -> "行程搜索-匹配"
                3 -> "首页推荐"
                4 -> "行程推荐弹窗-AI"
                5 -> "消息"
                6 -> "推送"
                7 -> "分享"
                8 -> "自定义行程-精选"
                9 -> "自定义创建-推荐"
                10 -> "AI聊天页"
                11 -> "计划群聊"
                else -> "自定义行程-匹配"
            }
        }

    companion object Launcher {
        /**
         * Does nothing for a null context. Both optional objects are stored as JSON strings, so a
         * null plan or travel is serialized by JsonHelper and read back in setupViews.
         */
        fun launch(
            context: Context?,
            recommendId: String,
            source: Int,
            plan: TravelPlanEntity? = null,
            recommendTravel: RecommendTravel? = null
        ) {
            if (context == null) {
                return
            }
            val intent = Intent(context, RecommendDetailActivity::class.java)
            intent.putExtra("ID", recommendId)
            intent.putExtra("SOURCE", source)
            // Read back in setupViews under the same key names; the keys here and there must stay
            // in step.
            intent.putExtra("ENTITY", JsonHelper.toJson(plan))
            intent.putExtra("recommend_item", JsonHelper.toJson(recommendTravel))
            context.startActivity(intent)
        }
    }

    /**
     * Created at the end of setupViews; it only watches between onResume and onPause and is
     * released in onDestroy.
     */
    private var screenshotObserver: ScreenshotWatcher? = null
    /**
     * Used as the dismiss listener of the change-day dialog so that closing it without picking an
     * option still allows screenshot sharing again.
     */
    private fun resetDialogFlag(dialog: DialogInterface?) {
        canShowDialog = true
    }

    /**
     * True from a detected screenshot until its share dialog is dismissed, so each dialog handles
     * one screenshot at a time.
     */
    private var isSharing: Boolean = false

    // region 生命周期
    override fun setupViews(savedInstanceState: Bundle?) {
        // Registered before the empty-id check, so even an activity that finishes at once is still
        // unregistered in onDestroy.
        EventBus.getDefault().register(this)
        planId = intent.getStringExtra("ID") ?: ""
        // Without an id there is nothing to load, so the page closes before any view is wired.
        if (planId.isEmpty()) {
            finish()
            return
        }
        travelPlan = JsonHelper.fromJson(
            intent.getStringExtra("ENTITY"),
            TravelPlanEntity::class.java
        )
        recommendTravel = JsonHelper.fromJson(
            intent.getStringExtra("recommend_item"),
            RecommendTravel::class.java
        )
        // A travel item that belongs to a different plan is dropped, so sharing into a plan chat
        // only ever uses data for this plan.
        if (recommendTravel?.planId != planId) {
            recommendTravel = null
        }
        source = intent.getIntExtra("SOURCE", 0)

        binding.coverImage.setOnClickListener(ClickDebounce.debounce { finish() })
        trackPageView(mapOf("source" to sourceName))
        // Fades the toolbar title in as the app bar collapses; see onAppBarOffsetChanged.
        binding.appBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(
                appBarLayout,
                verticalOffset
            )
        }
        // The trip list gets 24dp and 120dp vertical edge spacing, the larger value leaving room
        // at the bottom of the last item.
        binding.dayList.apply {
            layoutManager = StickyTopicItemLayoutManager(context)
            adapter = tripAdapter
            addItemDecoration(
                LinearItemDecoration(context).setVerticalEdges(
                    DensityUtils.dpToPx(
                        this@RecommendDetailActivity,
                        24f
                    ), DensityUtils.dpToPx(this@RecommendDetailActivity, 120f)
                )
            )
        }
        binding.commentList.apply {
            layoutManager = StickyTopicItemLayoutManager(context)
            addItemDecoration(OverviewItemDecoration(context))
            adapter = overviewAdapter
        }
        binding.photoList.apply {
            layoutManager = LinearLayoutManager(
                this@RecommendDetailActivity,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = daysAdapter
            addItemDecoration(
                LinearItemDecoration(context).setHorizontalEdge(
                    DensityUtils.dpToPx(
                        this@RecommendDetailActivity,
                        20f
                    )
                ).setSpacing(
                    DensityUtils.dpToPx(this@RecommendDetailActivity, 10f)
                )
            )
        }
        // Day tabs are built with a 0L date, so the today label is turned off.
        daysAdapter.setUseTodayLabel(false)
        daysAdapter.setOnItemClickListener { view, item, position ->
            onDayItemClick(
                view,
                item as DetailDayEntity,
                position,
            )
        }
        overviewAdapter.setOnItemClickListener { view, item, position ->
            onOverviewItemClick(
                view,
                item,
                position,
            )
        }
        // Click handlers are attached on every bind, so they always act on the item currently
        // bound to that row.
        tripAdapter.setBindListener { vh, item, pos ->
            vh.setOnClickListener(
                R.id.locationText,
                ClickDebounce.debounce {
                    // Only plain stop rows open location details; rows with a transport record are
                    // routes and are handled by the traffic button below.
                    if (item is DetailListEntity && item.transportRecordEntity == null) {
                        trackPageClick("地点详情", mapOf("source" to sourceName))
                        val recordHotel = item.hotel?.record
                        val recordTrip = item.location?.record
                        // A hotel record takes precedence over a location record; a row with
                        // neither does nothing on tap.
                        if (recordHotel != null) {
                            LocationDetailsActivity.start(
                                this,
                                AddressRecordEntity.createEntity(
                                    item.hotel?.name, item.hotel?.address, recordHotel
                                ),
                                item.tripDetailId,
                                type = 2
                            )
                        } else if (recordTrip != null) {
                            LocationDetailsActivity.start(
                                this,
                                AddressRecordEntity.createEntity(
                                    item.location?.name, item.location?.address, recordTrip
                                ),
                                item.tripDetailId,
                                type = 2
                            )
                        }
                    }
                }
            ).setOnClickListener(
                R.id.traffic,
                ClickDebounce.debounce {
                    // Only route rows, those with a transport record, open the map-app chooser
                    // with their departure and arrival data.
                    if (item is DetailListEntity && item.transportRecordEntity != null) {
                        trackPageClick("导航", mapOf("source" to sourceName))
                        val routeEntity = item.transportRecordEntity
                        if (routeEntity != null) {
                            ChooseMapDialog.newInstance(
                                routeEntity.depRecord!!,
                                routeEntity.depAddress,
                                routeEntity.arrRecord,
                                routeEntity.arrAddress,
                                routeEntity.mode
                            )
                                .show(supportFragmentManager)
                        }
                    }
                }
            )
        }
        // Keeps the day strip in step with the trip list: as the user scrolls, the day of the
        // first visible row becomes the selected tab.
        binding.dayList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // A user drag ends any programmatic scroll state, so syncing resumes for manual
                // scrolling.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isAutoScrolling = false
                }
            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // Skips syncing while the list is being scrolled by code, otherwise the strip
                // would jump through intermediate days.
                if (isAutoScrolling) {
                    return
                }
                val firstVisibleItemPosition = (binding.dayList.layoutManager as LinearLayoutManager)
                    .findFirstVisibleItemPosition()
                val item = tripAdapter.getItem(firstVisibleItemPosition)

                val day = when (item) {
                    is DetailListTitleEntity -> item.day
                    is DetailListEntity -> item.day
                    else -> return
                }

                // 如果没有找到有效的天数，直接返回
                if (day <= 0) {
                    return
                }

                // 查找 daysAdapter 中对应 day 的索引
                val indexInDays = daysAdapter.data.indexOfFirst { entity ->
                    (entity as DetailDayEntity).day == day
                }

                // 如果找到了对应的索引，执行平滑滚动
                if (indexInDays >= 0 && indexInDays < daysAdapter.data.size) {
                    // When the day-1 tab is reached, the strip scrolls to index 0 so the overview
                    // tab stays in view; for example index 3 scrolls to 3, but index 1 scrolls to
                    // 0. The selected tab is still index 1.
                    val targetIndex = if (indexInDays == 1) {
                        0
                    } else {
                        indexInDays
                    }

                    daysAdapter.setSelectedPosition(indexInDays)
                    // The whole strip is redrawn so that the old and the new selected tabs both
                    // repaint.
                    daysAdapter.notifyDataSetChanged()
                    binding.photoList.smoothScrollToPosition(targetIndex)

                }
            }
        })
        binding.infoLayout.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("添加至我的计划", mapOf("source" to sourceName))
            if (source != 9) {
                Analytics2.track(
                    "add_travel_start",
                    mapOf("source" to "行程推荐")
                )
            }
            // Only rows whose scheduleType is in 0..4 are counted toward the save limit; titles
            // and other row kinds are left out.
            val list = arrayListOf<DetailListEntity>()
            tripAdapter.data.forEach {
                if (it is DetailListEntity && it.scheduleType in 0..4) {
                    list.add(it)
                }
            }
            // Starts the copy flow; the answer arrives in codeData.
            viewModel.checkSaveLimit(list, source)
        })
        binding.buyShadow.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("地图模式", mapOf("source" to sourceName))
            DetailMapActivity.start(this, planId)
        })
        binding.shareIcon.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("分享", mapOf("source" to sourceName))
            showShareDialog()
        })
        binding.followShadow.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("点赞", mapOf("source" to sourceName))
            // Optimistic toggle: the new state is set first and likeResult uses it to update the
            // counter or undo the change.
            isLiked = !isLiked
            DialogUtils.showLoading(this)
            viewModel.toggleLike(planId)
        })
        // The loading dialog is hidden by the detailData observer, on success or failure.
        DialogUtils.showLoading(this)
        viewModel.loadRecommendDetail(planId)
        // On a screenshot the page is drawn to a bitmap and offered in a share dialog; confirming
        // it posts the plan as a sticky event and opens the share page.
        screenshotObserver = ScreenshotWatcher.create(this)
            .onScreenshot { _ ->
                if (isSharing || !canShowDialog) {
                    return@onScreenshot
                }
                isSharing = true
                // The capture callback may arrive off the main thread, and drawing views and
                // showing dialogs must run on the UI thread.
                runOnUiThread {
                    val bitmap = drawViewToBitmap(binding.root)
                    ScreenshotShareDialog.FAC.newInstance(bitmap) { _ ->
                        val plan = recommendPlan
                        if (plan != null) {
                            val detail = plan.toPlanDetail()
                            detail.shareType = 2
                            // Posted as sticky so PlanShareActivity can pick up the plan and its
                            // list after it starts.
                            EventBus.getDefault().postSticky(PlanShareEntity(detail, tripAdapter.data ?: arrayListOf()))
                            PlanShareActivity.start(this, detail.id, 1, 0, type = 0)
                        }
                    }
                        .setDismissListenerChained { isSharing = false }
                        .show(supportFragmentManager)
                }
            }
            .onMessage { message ->
                ToastUtils2.show(this, message)
            }
    }

    /**
     * Watching only while resumed means screenshots taken in other apps are not reported here.
     */
    override fun onResume() {
        super.onResume()
        screenshotObserver?.startWatching()
    }

    override fun onPause() {
        screenshotObserver?.stopWatching()
        super.onPause()
    }

    override fun onDestroy() {
        screenshotObserver?.release()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun getPageName(): String = "推荐计划详情页"

    override fun setupListeners() {
        // A null payload means the load failed; the page shows the server message, or a fixed
        // fallback when it is empty, and closes.
        viewModel.detailData.observe(this) { result ->
            DialogUtils.hideLoading(this)
            val data = result.data
            if (data == null) {
                val msg = result.msg
                ToastUtils2.show(this, if (msg.isEmpty()) "获取详情信息失败" else msg)
                finish()
                return@observe
            }
            recommendPlan = data
            val totalDays = data.totalDays
            val desc = data.desc
            // System plans show a fixed author; for others the author line keeps its layout
            // default when the name is null or empty.
            if (data.isSystem) {
                binding.authorText.text = "@Wayfarer"
            } else {
                val authorName = data.authorName
                if (!authorName.isNullOrEmpty()) {
                    binding.authorText.text = "@" + data.authorName
                }
            }
            binding.descText.text = desc
            binding.titleText.text = desc
            // The duration string gets days and nights, for example 4 days gives 4 and 3.
            binding.daysText.text = getString(R.string.string_travel_duration, totalDays, totalDays - 1)
            binding.priceText.text =
                getString(R.string.string_travel_mileage, MoneyFormatter.roundHalfUp(data.mileage / 1000.0, 2))
            binding.priceText.visibility = if (data.mileage > 0.0) View.VISIBLE else View.GONE
            // Counts from 1 to 9999 are shown as is, 10000 and above become "1w+", and zero or
            // less shows the like label instead of a number.
            val likeText = if (data.likes <= 0) {
                getString(R.string.string_like)
            } else if (data.likes in 1 until 10000) {
                data.likes.toString()
            } else {
                "1w+"
            }
            binding.contentText.text = likeText
            val useCountText = if (data.useCount <= 0) {
                "0"
            } else if (data.useCount in 1 until 10000) {
                data.useCount.toString()
            } else {
                "1w+"
            }
            binding.dateText.text = useCountText
            // The use count is hidden when zero, so the "0" text is never visible.
            binding.dateText.visibility = if (data.useCount > 0) View.VISIBLE else View.GONE
            // The server state replaces any local toggle, and the colors are chosen from it.
            isLiked = data.isLike
            if (isLiked) {
                binding.contentText.setTextColor(ContextCompat.getColor(this, 2131099725))
                binding.favoriteIcon.imageTintList = ColorStateList.valueOf(getColor(2131099725))
            } else {
                binding.contentText.setTextColor(ContextCompat.getColor(this, 2131099778))
                binding.favoriteIcon.imageTintList = ColorStateList.valueOf(getColor(2131099778))
            }
            // The add-to-my-plans entry is shown only for plans owned by another user; it is never
            // hidden here, so its layout default applies for the owner.
            if (data.userId != AppPrefs.getUserId()) {
                binding.infoLayout.visibility = View.VISIBLE
            }
            val days = ArrayList<DetailDayEntity>()
            // Index 0 is the overview tab (day 0), so each tab index equals its day number. For
            // example, 3 days gives tabs 0, 1, 2, 3. scrollToTripItem looks the tab up by its day.
            days.add(DetailDayEntity(0, 0L))
            for (day in 1..totalDays) {
                days.add(DetailDayEntity(day, 0L))
            }
            // Diffed so the strip only redraws tabs whose day changed.
            daysAdapter.updateWithDiff(DetailDaysDiffCallback(days))
            // Runs after the data is bound, so infoLayout has its final visibility when the guide
            // reads its width.
            showAddPlanGuide()
        }
        // Rebuilds the strip from the current tabs: any old 9999 tab is dropped and one is
        // re-added at the end only if the new list has a day-9999 title, so it appears at most
        // once.
        viewModel.itemsData.observe(this) { list ->
            val days = daysAdapter.data.filter {
                (it as DetailDayEntity).day != 9999
            }.toMutableList()
            if (list.any { it is DetailListTitleEntity && it.day == 9999 }) {
                days.add(DetailDayEntity(9999, 0L))
            }
            daysAdapter.setData(days)
            tripAdapter.setRecommendMode(true)
            tripAdapter.setData(list)
        }
        // A null route list leaves the overview unchanged.
        viewModel.routeListData.observe(this) { list ->
            if (list != null) {
                overviewAdapter.setData(list)
            }
        }
        // A computed distance replaces the server mileage and always shows the line, even when the
        // value is 0.
        viewModel.routeDistanceLive.observe(this) { mileage ->
            binding.priceText.text = getString(R.string.string_travel_mileage, MoneyFormatter.roundHalfUp(mileage / 1000.0, 2))
            binding.priceText.visibility = View.VISIBLE
        }
        // Collected for the activity's lifetime; each non-null route updates matching rows in both
        // lists via updateRoute.
        lifecycleScope.launch {
            viewModel.routeFlowPublic.collect { route ->
                if (route != null) {
                    updateRoute(route)
                }
            }
        }
        // On success with a new plan id, the app opens that plan, posts Finish on the event bus
        // for other screens and closes this one; success without an id only shows the toast.
        viewModel.copyLive.observe(this) { result ->
            DialogUtils.hideLoading(this)
            if (result.isSuccess) {
                ToastUtils2.show(this, getString(R.string.traffic_add_success))
                val newPlanId = result.data
                if (newPlanId != null) {
                    TravelPlanDetailActivity.start(this, newPlanId)
                    EventBus.getDefault().post(Finish())
                    finish()
                }
                return@observe
            }
            val msg = result.msg
            ToastUtils2.show(this, if (msg.isEmpty()) "添加计划失败" else msg)
        }
        // Zero means the user is under the limit and the plan is checked for an earlier copy; any
        // other value opens the VIP dialog with that limit.
        viewModel.codeData.observe(this) { limit ->
            if (limit == null || limit != 0) {
                VipDialogActivity.start(this, limit!!)
                return@observe
            }
            viewModel.saveRecommendPlan(planId)
        }
        // On success the counter text is adjusted locally, without reloading the detail; on
        // failure isLiked is flipped back and the message is shown.
        viewModel.likeResult.observe(this) { result ->
            DialogUtils.hideLoading(this)
            if (result.isSuccess) {
                val current = binding.contentText.text?.toString()
                if (isLiked) {
                    binding.contentText.setTextColor(ContextCompat.getColor(this, 2131099725))
                    binding.favoriteIcon.imageTintList = ColorStateList.valueOf(getColor(2131099725))
                    if (current == getString(R.string.string_like)) {
                        binding.contentText.text = "1"
                    } else {
                        // Like: "9999" becomes 10000 and shows "1w+"; "1w+" stays "1w+" because it
                        // is not a number; text that is neither becomes 0 and shows the like
                        // label.
                        val count = current?.toIntOrNull()?.plus(1) ?: if (current == "1w+") 10000 else 0
                        val text = if (count <= 0) {
                            getString(R.string.string_like)
                        } else if (count in 1 until 10000) {
                            count.toString()
                        } else {
                            "1w+"
                        }
                        binding.contentText.text = text
                    }
                } else {
                    binding.contentText.setTextColor(ContextCompat.getColor(this, 2131099778))
                    binding.favoriteIcon.imageTintList = ColorStateList.valueOf(getColor(2131099778))
                    if (current != null) {
                        // Unlike: "1" goes straight back to the like label; "5" becomes 4; a value
                        // is never taken below 0; "1w+" stays "1w+".
                        if (current.toIntOrNull() != 1) {
                            val count = current.toIntOrNull()?.let { (it - 1).coerceAtLeast(0) } ?: if (current == "1w+") 10000 else 0
                            val text = if (count <= 0) {
                                getString(R.string.string_like)
                            } else if (count in 1 until 10000) {
                                count.toString()
                            } else {
                                "1w+"
                            }
                            binding.contentText.text = text
                        } else {
                            binding.contentText.text = getString(R.string.string_like)
                        }
                    }
                }
                ToastUtils2.show(this, getString(R.string.string_change_like_success, if (!isLiked) "取消" else ""))
                return@observe
            }
            // Restores the state from before the tap, since the server rejected the change.
            isLiked = !isLiked
            ToastUtils2.show(this, result.msg)
        }
        // true means this plan was already copied, so the user confirms first; either way the copy
        // goes to a new plan when no own plan was passed in, or merges into the own plan when that
        // plan is long enough, otherwise the change-day dialog asks how to fit it.
        viewModel.saveResultData.observe(this) { result ->
            DialogUtils.hideLoading(this)
            if (result.data == true) {
                canShowDialog = false
                Analytics2.trackDialogShow("计划_重复复制提醒弹窗")
                DeleteConfirmDialog()
                    .setTitle(getString(R.string.string_copy_plan_hint))
                    .setMessage(ResourceUtils.getStyledText(this, R.string.string_share_plan_copyed))
                    .setCancelText(getString(R.string.cancel))
                    .setConfirmText(getString(R.string.confirm))
                    .setConfirmClickListener { view ->
                        canShowDialog = true
                        // With no own plan the copy always becomes a new plan.
                        if (travelPlan == null) {
                            Analytics2.trackDialogClick("计划_重复复制提醒弹窗", "确定")
                            if (recommendPlan != null) {
                                copyPlan(RecommendCopyEntity(planId = planId, isNew = true))
                            }
                        } else {
                            val plan = recommendPlan
                            if (plan != null) {
                                val travel = travelPlan
                                if (travel != null) {
                                    // Merges only when the own plan has at least as many days, for
                                    // example 5 ≥ 4; a 3-day plan against a 4-day recommendation
                                    // goes to the change-day dialog.
                                    if (travel.totalDays >= plan.totalDays) {
                                        copyPlan(
                                            RecommendCopyEntity(
                                                planId = planId,
                                                name = travel.name,
                                                totalDays = travel.totalDays,
                                                startDate = travel.startDate,
                                                endDate = travel.endDate,
                                                travelCity = travel.travelCity
                                            )
                                        )
                                    } else {
                                        showChangeDayDialog()
                                    }
                                }
                            }
                        }
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                    }
                    .setCancelClickListener { view ->
                        canShowDialog = true
                        Analytics2.trackDialogClick("计划_重复复制提醒弹窗", "取消")
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                    }
                    .show(supportFragmentManager)
                return@observe
            }
            // Same choice as in the confirm handler above, without the duplicate-copy dialog.
            if (travelPlan == null) {
                copyPlan(RecommendCopyEntity(planId = planId, isNew = true))
                return@observe
            }
            val plan = recommendPlan
            if (plan != null) {
                val travel = travelPlan
                if (travel != null) {
                    if (travel.totalDays >= plan.totalDays) {
                        copyPlan(
                            RecommendCopyEntity(
                                planId = planId,
                                name = travel.name,
                                totalDays = travel.totalDays,
                                startDate = travel.startDate,
                                endDate = travel.endDate,
                                travelCity = travel.travelCity
                            )
                        )
                        return@observe
                    }
                    showChangeDayDialog()
                }
            }
        }
    }
    // endregion

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sharePlan(message: String) {
        // Reacts only to the "mapSharePlan" string event; it reposts the plan and the trip rows as
        // a sticky share event for the screen that asked for it.
        if (message == "mapSharePlan") {
            val plan = recommendPlan
            if (plan != null) {
                EventBus.getDefault().postSticky(PlanShareEntity(plan.toPlanDetail(), tripAdapter.data ?: arrayListOf()))
            }
        }
    }

    /**
     * Title alpha follows how far the app bar has scrolled past the first 23dp, as a share of the
     * tag layout height; for example a height of 100 and an offset of 50 gives 0.5, and past the
     * height the alpha is set to 1 only once.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val offset = abs(verticalOffset) - DensityUtils.dpToPx(this, 23f)
        val height = binding.tagLayout.height
        if (offset <= height) {
            binding.titleText.alpha = offset.toFloat() / height
            return
        }
        // Skips rewriting alpha on every offset event once the title is fully shown.
        if (binding.titleText.alpha == 1f) {
            return
        }
        binding.titleText.alpha = 1f
    }

    /**
     * Tab 0 is the overview: it shows the overview list and hides the trip list; any other tab
     * shows the trip list and scrolls it to that day.
     */
    private fun onDayItemClick(view: View, item: DetailDayEntity, position: Int) {
        if (position == 0) {
            daysAdapter.setSelectedPosition(0)
            binding.dayList.visibility = View.GONE
            binding.commentList.visibility = View.VISIBLE
            daysAdapter.notifyDataSetChanged()
            return
        }
        binding.dayList.visibility = View.VISIBLE
        binding.commentList.visibility = View.GONE
        // The tab position doubles as the selected index; the day value is used to find the day
        // title in the trip list.
        selectDay(position, item.day)
    }

    /**
     * Tapping a day title opens that day in the trip list; tapping a stop opens the trip list at
     * the same stop, matched by tripDetailId; stops with an empty id are ignored.
     */
    private fun onOverviewItemClick(view: View, item: Any?, position: Int) {
        val entity = overviewAdapter.data[position]
        if (entity is DetailListTitleEntity) {
            // -1 tells switchList to select the whole day instead of a single row.
            switchList(binding.commentList, binding.dayList, -1, entity.day)
            return
        }
        if (entity is DetailListEntity) {
            if (entity.tripDetailId.isNotEmpty()) {
                val data = tripAdapter.data
                var targetPosition = 0
                if (data != null) {
                    // When no row matches, indexOfFirst gives -1, so switchList falls back to
                    // selecting the day.
                    targetPosition = data.indexOfFirst {
                        it is DetailListEntity && it.tripDetailId == entity.tripDetailId
                    }
                }
                switchList(binding.commentList, binding.dayList, targetPosition, entity.day)
            }
        }
    }

    /**
     * Finds a tab by its day value; if none matches it returns the day itself, which equals the
     * tab index because tab 0 is day 0.
     */
    private fun tabIndexOf(day: Int): Int {
        val index = daysAdapter.data.indexOfFirst { (it as DetailDayEntity).day == day }
        return if (index >= 0) index else day
    }

    /**
     * Selects the tab for the day, then scrolls the trip list to the row unless tripAdapter
     * already has it as its day index.
     */
    private fun scrollToTripItem(position: Int, day: Int) {
        // The tab position is looked up by the day (see the day-tab build).
        val tabIndex = tabIndexOf(day)
        daysAdapter.setSelectedPosition(tabIndex)
        binding.photoList.smoothScrollToPosition(tabIndex)
        daysAdapter.notifyDataSetChanged()
        if (tripAdapter.getDayIndex() == position) {
            return
        }
        tripAdapter.setDayIndex(position)
        // Set before scrolling so onScrolled does not override the chosen tab during the
        // animation.
        isAutoScrolling = true
        // Posted so the scroll runs after the list has become visible and laid out by switchList.
        binding.dayList.post { binding.dayList.smoothScrollToPosition(position) }
    }

    /**
     * Does nothing when the tab is already selected, so repeat taps neither rescroll nor redraw.
     */
    private fun selectDay(index: Int, day: Int) {
        if (daysAdapter.getSelectedPosition() != index) {
            daysAdapter.setSelectedPosition(index)
            binding.photoList.smoothScrollToPosition(index)
            daysAdapter.notifyDataSetChanged()
            val targetPosition = tripAdapter.data?.indexOfFirst {
                it is DetailListTitleEntity && it.day == day
            }
            // The null case only happens when tripAdapter has no data.
            if (targetPosition != null) {
                isAutoScrolling = true
                binding.dayList.post { binding.dayList.smoothScrollToPosition(targetPosition) }
            }
        }
    }

    // Slides the current list out to the left and the other list in from the right
    private fun switchList(from: View, to: View, position: Int, day: Int) {
        // The incoming list is raised and placed one width to the right before both animations
        // start, so it slides in over the outgoing one.
        to.bringToFront()
        to.translationX = from.width.toFloat()
        to.visibility = View.VISIBLE
        val interpolator = OvershootInterpolator()
        from.animate().translationX(-from.width.toFloat()).setDuration(200L)
            .setInterpolator(AccelerateInterpolator()).withEndAction {
                from.visibility = View.GONE
                from.translationX = 0f
                if (position == -1) {
                    selectDay(tabIndexOf(day), day)
                } else {
                    scrollToTripItem(position, day)
                }
            }
        to.animate().translationX(0f).setDuration(200L).setInterpolator(interpolator)
    }

    /**
     * Applies a recalculated route to every row with the same departure and arrival ids, in both
     * lists: a row with a transport record gets the new entity, other rows get only the new
     * traffic distance.
     */
    private fun updateRoute(entity: LocationRouteEntity) {
        val tripData = tripAdapter.data
        if (tripData != null) {
            for ((index, item) in tripData.withIndex()) {
                if (item is DetailListTitleEntity) {
                    val subItems = item.subItems
                    if (subItems != null) {
                        // Rows nested under titles are updated in place with no notify call, and
                        // every match is updated.
                        for (child in subItems as List<DetailListEntity>) {
                            val record = child.transportRecordEntity
                            val traffic = child.traffic
                            if (record != null) {
                                if (record.arrRecordId == entity.arrRecordId
                                    && record.depRecordId == entity.depRecordId
                                ) {
                                    child.transportRecordEntity = entity
                                }
                                // A row that has a transport record never has its traffic distance
                                // changed, even when it does not match.
                                continue
                            }
                            if (traffic != null && traffic.arrRecordId == entity.arrRecordId
                                && traffic.depRecordId == entity.depRecordId
                            ) {
                                child.traffic?.trafficDistance = entity.distance
                            }
                        }
                    }
                } else if (item is DetailListEntity) {
                    val record = item.transportRecordEntity
                    val traffic = item.traffic
                    if (record != null) {
                        if (record.arrRecordId == entity.arrRecordId
                            && record.depRecordId == entity.depRecordId
                        ) {
                            item.transportRecordEntity = entity
                            tripAdapter.notifyItemChanged(index)
                            // At top level only the first matching row is updated and redrawn,
                            // then the trip list loop stops.
                            break
                        }
                    } else if (traffic != null && traffic.arrRecordId == entity.arrRecordId
                        && traffic.depRecordId == entity.depRecordId
                    ) {
                        item.traffic?.trafficDistance = entity.distance
                        tripAdapter.notifyItemChanged(index)
                        break
                    }
                }
            }
        }
        // The overview is handled the same way, but a match there ends the whole method.
        val overviewData = overviewAdapter.data
        if (overviewData != null) {
            for ((index, item) in overviewData.withIndex()) {
                if (item is DetailListTitleEntity) {
                    val subItems = item.subItems
                    if (subItems != null) {
                        for (child in subItems as List<DetailListEntity>) {
                            val record = child.transportRecordEntity
                            val traffic = child.traffic
                            if (record != null) {
                                if (record.arrRecordId == entity.arrRecordId
                                    && record.depRecordId == entity.depRecordId
                                ) {
                                    child.transportRecordEntity = entity
                                }
                                continue
                            }
                            if (traffic != null && traffic.arrRecordId == entity.arrRecordId
                                && traffic.depRecordId == entity.depRecordId
                            ) {
                                child.traffic?.trafficDistance = entity.distance
                            }
                        }
                    }
                } else if (item is DetailListEntity) {
                    val record = item.transportRecordEntity
                    val traffic = item.traffic
                    if (record != null) {
                        if (record.arrRecordId == entity.arrRecordId
                            && record.depRecordId == entity.depRecordId
                        ) {
                            item.transportRecordEntity = entity
                            overviewAdapter.notifyItemChanged(index)
                            return
                        }
                    } else if (traffic != null && traffic.arrRecordId == entity.arrRecordId
                        && traffic.depRecordId == entity.depRecordId
                    ) {
                        item.traffic?.trafficDistance = entity.distance
                        overviewAdapter.notifyItemChanged(index)
                        return
                    }
                }
            }
        }
    }

    private fun showShareDialog() {
        // Skips the dialog when a target load is running, the activity is closing, or its state is
        // saved, since a fragment dialog cannot be shown then.
        if (!isBusy && !isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
            val plan = recommendPlan
            if (plan != null) {
                val detail = plan.toPlanDetail()
                if (detail != null) {
                    detail.shareType = 2
                    // Without a travel item there is no plan-chat share, so the dialog opens
                    // without loading targets.
                    if (recommendTravel == null) {
                        showShareSelect(detail, false)
                        return
                    }
                    // The plan-chat option is offered only when the loaded target list is not
                    // empty.
                    isBusy = true
                    PlanChatShareHelper.loadShareTargets(this) { list ->
                        isBusy = false
                        showShareSelect(detail, list.isNotEmpty())
                    }
                }
            }
        }
    }

    /**
     * Blocks screenshot sharing until a choice is made or the dialog is dismissed.
     */
    private fun showChangeDayDialog() {
        canShowDialog = false
        ChangeDayCopyPlanDialog()
            .setListener { type ->
                canShowDialog = true
                val plan = recommendPlan
                if (plan != null) {
                    val travel = travelPlan
                    if (travel != null) {
                        // Extra days of the recommended plan, in milliseconds
                        val extraTime = if (type == null || type != 1) {
                            0L
                        } else {
                            (plan.totalDays - travel.totalDays) * 86400000L
                        }
                        copyPlan(
                            RecommendCopyEntity(
                                planId = planId,
                                name = travel.name,
                                totalDays = if (type == null || type != 0) plan.totalDays else travel.totalDays,
                                startDate = travel.startDate,
                                endDate = if (type == null || type != 0) extraTime + travel.endDate else travel.endDate,
                                travelCity = travel.travelCity
                            ),
                            type ?: 0
                        )
                    }
                }
            }
            .setDismissListenerChained { resetDialogFlag(it) }
            .show(supportFragmentManager)
    }

    /**
     * Shows a one-time guide over the add-to-my-plans entry; the flag is stored before the guide
     * is built, so it is never shown twice even if showing fails.
     */
    private fun showAddPlanGuide() {
        if (AppPrefs.isAddPlanGuide()) {
            return
        }
        val target = binding.infoLayout
        AppPrefs.setAddPlanGuide(true)
        // The tip is shifted left by a quarter of the target width minus 15dp, for example a 400px
        // target at 45px per 15dp gives -(100 - 45) = -55.
        val quarterWidth = target.width / 4
        val tipTitle = if (source != 9) "旅行计划" else "地点"
        val builder = GuideBuilder().n(target).h(2).m(GuideShape(15f, 0f, 0f, 0f, 0f)).j(true).c(127)
            .o(false).d(true).l(false).e(750L).f(R.anim.guide_in).g(R.anim.guide_out)
        val tipText = getString(if (source != 9) R.string.string_guide_copy_plan else R.string.string_guide_smart_create_copy_plan)
        // The tip is placed at a different height for source 9, matching its different text.
        val tipYOffset = if (source != 9) -20 else -80
        val tipXOffset = -(quarterWidth - DensityUtils.dpToPx(this, 15f))
        builder.a(GuideTip(-10, 20, 48, 2, tipXOffset, 1, tipText, tipTitle, 1, 60, tipYOffset)).b()
            .l(this)
    }

    /**
     * Requires RESUMED as well as the closing checks, because this can run from an async callback
     * after the user has left.
     */
    private fun showShareSelect(detail: PlanDetailEntity, hasChats: Boolean) {
        if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved
            && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            ShareSelectDialog.create(detail, 1, { action ->
                if (action == ShareSelectAction.PLAN_CHAT) {
                    trackPageClick("计划群聊", mapOf("source" to sourceName))
                    val travel = recommendTravel
                    if (travel != null) {
                        PlanChatShareHelper.shareGuideTravel(this, travel)
                    }
                } else if (action == ShareSelectAction.TRAJECTORY) {
                    // The trajectory option uses the route list held by the view model.
                    DynamicTrajectoryActivity.start(this, viewModel.routeList, 1, detail.id)
                } else {
                    // Any other action posts the plan and trip rows as a sticky event before
                    // opening the share page, which reads them from the bus.
                    EventBus.getDefault().postSticky(PlanShareEntity(detail, tripAdapter.data ?: arrayListOf()))
                    PlanShareActivity.start(this, detail.id, 1, 0)
                }
            }, hasChats).show(supportFragmentManager)
        }
    }

    /**
     * copyType -1 is used by all copies that do not go through the change-day dialog; that dialog
     * passes its chosen type, or 0.
     */
    fun copyPlan(entity: RecommendCopyEntity, copyType: Int = -1) {
        DialogUtils.showLoading(this)
        // The day count comes from the loaded title rows, with the special 9999 title left out,
        // for example titles 1, 2, 3 and 9999 give 3.
        val totalDays = tripAdapter.data.filterIsInstance<DetailListTitleEntity>().count {
            it.day != 9999
        }
        val allData: MutableList<DetailListEntity> = mutableListOf()
        // Only stop rows are sent; route rows, which have a transport record, and titles are left
        // out.
        tripAdapter.data.filter {
            it is DetailListEntity
        }.filter {
            (it as DetailListEntity).transportRecordEntity == null
        }.forEach {
            allData.add(it as DetailListEntity)
        }
        viewModel.copyRecommendPlan(
            entity,
            totalDays,
            allData,
            source,
            copyType
        )
    }

}

/*
 * Lets the user add a batch of collected locations to chosen days of an existing travel plan, or
 * build a new plan from them. setupViews parses the intent extras and asks the view model for plan
 * details. The planCheck result fills a plan list and a day list, which are shown together in one
 * RecyclerView. Saving goes through checkDayLimits, then dayCheck, then saveCollect, then
 * saveResult. Creating a plan goes from a date dialog through sortLocations, sorted, fetchRoutes
 * and routes. The chosen dates, the city list and the creating flag are shared between these
 * callbacks, and a Finish event on EventBus closes the screen.
 */
package com.telvono.travel.ui.activity.collect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.reflect.TypeToken
import com.telvono.travel.R
import com.telvono.travel.adapter.CollectDayAdapter
import com.telvono.travel.adapter.CollectPlanAdapter
import com.telvono.travel.databinding.ActivityAddCollectBinding
import com.telvono.travel.databinding.FooterCreatePlanBinding
import com.telvono.travel.databinding.LayoutHeaderCollectAddBinding
import com.telvono.travel.decoration.AddCollectItemDecoration
import com.telvono.travel.entity.CheckEntity
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.collect.CollectLocationReq
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.event.Finish
import com.telvono.travel.entity.travel.DetailDayEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.ui.dialog.travel.PlanDateChooseDialog
import com.telvono.travel.viewmodel.activity.collect.AddCollectViewModel
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AnalyticsTracker
import unnamed.ClickUtils
import unnamed.PlanDateSelectListener
import unnamed.DateUtils
import unnamed.DialogUtils
import unnamed.DensityUtils
import unnamed.JsonHelper
import unnamed.ServerClock
import unnamed.ToastUtils2
import unnamed.AppPrefs

/**
 * Stays registered on EventBus from setupViews until onDestroy, so a Finish posted anywhere in
 * that window closes this instance.
 */
class AddCollectActivity : Hilt_AddCollectActivity<ActivityAddCollectBinding>() {

    private val viewModel: AddCollectViewModel by viewModels()
    /**
     * Holds CheckEntity<PlanDetailEntity?> rows with exclusive selection, plus a header and a
     * create-plan footer.
     */
    private val planAdapter = CollectPlanAdapter()
    /**
     * Holds the checkable days of the selected plan and is shown after planAdapter in the same
     * ConcatAdapter.
     */
    private val dayAdapter = CollectDayAdapter()
    /**
     * Set only when the save button is pressed and read again in the dayCheck observer, so
     * saveCollect uses the plan that was selected at press time.
     */
    private var planId: String = ""

    /**
     * Snapshot of the checked days taken at save time, and later passed to both checkDayLimits and
     * saveCollect.
     */
    private var selectedDays: List<DetailDayEntity> = mutableListOf()
    /**
     * Parsed from the ENTITY extra. Its size drives the per-day limits and decides whether
     * creating a plan is possible at all.
     */
    private var collectLocations: List<CollectLocationReq> = mutableListOf()
    /**
     * Replaced only by a non-empty locations emission, then handed to the date dialog and to
     * fetchRoutes.
     */
    private var cityList: List<AreaInfo> = mutableListOf()
    private var sourceType: Int = 0

    private lateinit var headerBinding: LayoutHeaderCollectAddBinding
    private lateinit var secondHeaderBinding: LayoutHeaderCollectAddBinding
    private lateinit var footerBinding: FooterCreatePlanBinding

    /**
     * Dates and day count from the last date-dialog choice, reused to prefill the dialog; a
     * startDate of 0 means nothing has been chosen yet.
     */
    private var startDate: Long = 0L
    private var endDate: Long = 0L
    private var dayCount: Int = 0

    override fun getPageName(): String = "景点推荐添加页"

    override fun setupViews(savedInstanceState: Bundle?) {
        // Registered before any work starts, and balanced by the unregister call in onDestroy.
        EventBus.getDefault().register(this)

        val id = intent.getStringExtra("ID")
        // A null parse result falls back to an empty list, and an empty list leaves both create
        // buttons doing nothing.
        val entity: List<CollectLocationReq> =
            JsonHelper.fromJson(
                intent.getStringExtra("ENTITY"),
                object : TypeToken<List<CollectLocationReq>?>() {
                }.type
            ) ?: mutableListOf()
        collectLocations = entity

        // These city names are only forwarded to loadPlanDetail.
        val city: List<String> =
            JsonHelper.fromJson(
                intent.getStringExtra("CITY"),
                object : TypeToken<List<String>?>() {
                }.type
            ) ?: mutableListOf()

        sourceType = intent.getIntExtra("SOURCE", 0)

        trackPageView(mapOf("source" to sourceName))

        binding.titleBinding.subtitleText.setText(R.string.collect_add_title)

        binding.titleBinding.leftIcon.setOnClickListener(ClickUtils.debounce {
            finish()
        })

        // Stays visible until the planCheck observer hides it.
        DialogUtils.showLoading(this)

        viewModel.loadPlanDetail(id, city)

        setupRecyclerView()

        // On the empty state, the title text doubles as the create-plan button.
        binding.emptyBinding.titleText.setOnClickListener(ClickUtils.debounce {
            if (!creating) {
                // Becomes true only when there are locations to place. With none, the click does
                // nothing and the flag stays false; otherwise it blocks a second dialog until
                // dismissal resets it.
                creating = collectLocations.size > 0
                AnalyticsTracker.onEvent(
                    "add_travel_start",
                    mapOf("source" to "景点推荐添加页_创建计划")
                )
                trackPageClick("创建行程", mapOf("source" to sourceName))
                if (collectLocations.size > 0) {
                    // With no earlier choice, the dialog starts at the start of today by the
                    // server clock; otherwise it starts at the previously chosen date.
                    PlanDateChooseDialog.newInstance(
                        if (startDate == 0L) DateUtils.startOfDay(ServerClock.now()) else startDate,
                        endDate,
                        dayCount,
                        cityList,
                        object : PlanDateSelectListener {
                            override fun onDateSelected(
                                startDate: Long,
                                endDate: Long,
                                count: Int,
                                transportMode: String
                            ) {
                                this@AddCollectActivity.startDate = startDate
                                this@AddCollectActivity.endDate = endDate
                                this@AddCollectActivity.dayCount = count

                                // This uses integer division: 12 locations over 2 days gives 6,
                                // which is above 5, so a non-VIP user gets VIP dialog 1; 11 over 2
                                // gives 5 and passes.
                                if (!AppPrefs.getUser().isVip() && (collectLocations.size / count) > 5) {
                                    VipDialogActivity.start(this@AddCollectActivity, 1)
                                    return
                                }
                                // VIP users are capped at 50 per day, so 102 locations over 2 days
                                // gives 51 and only shows the limit toast.
                                if (AppPrefs.getUser().isVip() && (collectLocations.size / count) > 50) {
                                    ToastUtils2.show(
                                        this@AddCollectActivity,
                                        getString(R.string.collect_limit_travel, 50)
                                    )
                                    return
                                }
                                // Non-VIP users cannot plan more than 30 days; this check runs
                                // after the per-day checks.
                                if (!AppPrefs.getUser().isVip() && count > 30) {
                                    VipDialogActivity.start(this@AddCollectActivity, 8)
                                    return
                                }
                                DialogUtils.showLoading(this@AddCollectActivity)
                                // The sorted list comes back through the sorted observer, which
                                // continues the creation.
                                viewModel.sortLocations(count, collectLocations)
                            }
                        },
                        2
                    ).setDismissListenerChained {
                        creating = false
                    }.show(getSupportFragmentManager())
                }
            }
        })

        binding.txAction.setOnClickListener(ClickUtils.debounce {
            trackPageClick("保存添加", mapOf("source" to sourceName))
            // Days and plan are read from the adapters only at press time; clicks after this do
            // not affect a save already in progress.
            selectedDays = dayAdapter.checkedDays
            planId = planAdapter.selectedPlan?.id ?: ""
            if (planId.isEmpty()) {
                ToastUtils2.show(this, getString(R.string.tip_plan_required))
            } else if (selectedDays.size <= 0) {
                ToastUtils2.show(this, getString(R.string.tip_select_date))
            } else {
                // The outcome comes back as a code through the dayCheck observer.
                viewModel.checkDayLimits(
                    planId, selectedDays, collectLocations.size, sourceType
                )
            }
        })
    }

    override fun setupListeners() {
        viewModel.planCheck.observe(this) { data ->
            DialogUtils.hideLoading(this)

            // An empty list means there are no plans to add to, so the create-plan empty state is
            // shown instead.
            if (data.size > 0) {
                // The day list is prefilled from the first plan's start time and length, before
                // any plan is clicked.
                val entityList =
                    buildDayList(
                        (data[0].value?.startTime
                            ?: 0L), (data[0].value?.totalDays ?: 0)
                    )

                planAdapter.setData(data)
                dayAdapter.setData(entityList)
            } else {
                showEmptyState()
            }
        }
        viewModel.saveResult
            .observe(this) { result ->
                DialogUtils.hideLoading(this)
                // On success, the plan detail screen opens before this screen finishes, and the
                // Finish event also closes any other subscribed screens.
                if (result.isSuccess) {
                    TravelPlanDetailActivity.start(
                        this@AddCollectActivity,
                        planAdapter.selectedPlan?.id ?: ""
                    )
                    finish()
                    EventBus.getDefault().post(Finish())
                    ToastUtils2.show(this, getString(R.string.collect_success))
                } else {
                    ToastUtils2.show(this, result.msg)
                }
            }
        // A code of 0 continues to saving, and -1 shows the 50-per-day toast. Any other value is
        // passed as the VIP dialog type.
        viewModel.dayCheck.observe(this) { checkDay: Int? ->
            if (checkDay == null || checkDay != 0) {
                if (checkDay == null || checkDay != -1) {
                    VipDialogActivity.start(this, checkDay!!)
                } else {
                    ToastUtils2.show(this, getString(R.string.collect_limit_travel, 50))
                }
            } else {
                DialogUtils.showLoading(this)
                // Holds the selected plan's owner, or an empty string when no plan is selected.
                val planUserId = planAdapter.selectedPlan?.userId ?: ""
                // Source label reported with the saved collection
                val source = when (sourceType) {
                    // Unlike sourceName, types 1 and 3 fall to the default label here, and 301 to
                    // 304 each get a distinct label.
                    2 -> "探索地点-单城市"
                    4 -> "AI聊天页"
                    301 -> "小红书导入_链接"
                    302 -> "智能导入_文本"
                    303 -> "图片_小红书解析弹窗"
                    304 -> "图片_剪贴板弹窗"
                    else -> "收藏"
                }
                viewModel.saveCollect(
                    planId,
                    selectedDays, collectLocations, source, planUserId
                )
            }
        }
        // A non-empty sorted list is combined with the stored dates, day count and cities to
        // request routes, and the result arrives in routes.
        viewModel.sorted.observe(this) { data ->
            if (data.size > 0) {
                DialogUtils.showLoading(this)
                viewModel.fetchRoutes(
                    cityList,
                    startDate,
                    endDate,
                    dayCount,
                    data
                )
            }
        }
        // On success with data, the new plan opens. Code 305 opens VIP dialog 3, the same dialog
        // as the plan-count limit; other failures toast the message.
        viewModel.routes.observe(this) { result ->
            DialogUtils.hideLoading(this)
            if (result.isSuccess) {
                ToastUtils2.show(this, getString(R.string.collect_success))
                if (result.data != null) {
                    TravelPlanDetailActivity.start(
                        this@AddCollectActivity,
                        result.data!!.planId
                    )
                    EventBus.getDefault().post(Finish())
                    finish()
                }
            } else if (result.code == 305) {
                VipDialogActivity.start(this, 3)
            } else {
                ToastUtils2.show(this, result.msg)
            }
        }
        // A null or empty emission keeps the previous cityList.
        viewModel.locations.observe(this) { cityData ->
            if (cityData != null && cityData.size > 0) {
                cityList = cityData
            }
        }
    }

    /**
     * Shared by the empty-state button and the footer button, so an open date dialog from one
     * blocks the other.
     */
    private var creating = false

    private fun setupRecyclerView() {
        // Flexbox row-wrap lets the plan and day cells flow across several lines instead of one
        // item per row.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.flexWrap = FlexWrap.WRAP
        binding.recyclerView.layoutManager = layoutManager
        (binding.recyclerView.getItemAnimator() as DefaultItemAnimator).setSupportsChangeAnimations(false)
        binding.recyclerView.addItemDecoration(AddCollectItemDecoration())

        footerBinding = FooterCreatePlanBinding.inflate(
            layoutInflater, binding.recyclerView, false
        )
        // Follows the same flow as the empty-state button, with an extra plan-count check for
        // non-VIP users.
        footerBinding.finish.setOnClickListener(ClickUtils.debounce {
            if (!creating) {
                creating = collectLocations.size > 0
                AnalyticsTracker.onEvent(
                    "add_travel_start",
                    mapOf("source" to "景点推荐添加页_创建计划")
                )
                trackPageClick("创建行程", mapOf("source" to sourceName))
                if (!AppPrefs.getUser().isVip()) {
                    val list = planAdapter.getData()
                    // Counts only the plans owned by the current user. For example, with a limit
                    // of 3 and three owned plans, VIP dialog 3 opens.
                    var size: Int = list
                        .filter { p -> p.value?.userId == AppPrefs.getUserId() }
                        .size

                    if (size >= ServerConfig.instance.travelPlanCountLimit) {
                        VipDialogActivity.start(this, 3)
                        // No dialog will be dismissed on this path, so the guard must be reset
                        // here or the button stays locked.
                        creating = false
                        return@debounce
                    }
                }

                if (collectLocations.size > 0) {
                    PlanDateChooseDialog.newInstance(
                        if (startDate == 0L) DateUtils.startOfDay(ServerClock.now()) else startDate,
                        endDate,
                        dayCount,
                        cityList,
                        object : PlanDateSelectListener {
                            override fun onDateSelected(
                                startDate: Long,
                                endDate: Long,
                                count: Int,
                                transportMode: String
                            ) {
                                this@AddCollectActivity.startDate = startDate
                                this@AddCollectActivity.endDate = endDate
                                this@AddCollectActivity.dayCount = count
                                if (!AppPrefs.getUser().isVip() && (collectLocations.size / count) > 5) {
                                    VipDialogActivity.start(this@AddCollectActivity, 1)
                                    return
                                }
                                if (AppPrefs.getUser().isVip() && (collectLocations.size / count) > 50) {
                                    ToastUtils2.show(
                                        this@AddCollectActivity,
                                        getString(R.string.collect_limit_travel, 50)
                                    )
                                    return
                                }
                                if (!AppPrefs.getUser().isVip() && count > 30) {
                                    VipDialogActivity.start(this@AddCollectActivity, 8)
                                    return
                                }
                                DialogUtils.showLoading(this@AddCollectActivity)
                                viewModel.sortLocations(count, collectLocations)
                            }
                        },
                        2
                    ).setDismissListenerChained {
                        creating = false
                    }.show(getSupportFragmentManager())
                }
            }
        })

        // The footer sits after the plan rows and before the day section's header.
        planAdapter.addFooterView(footerBinding.getRoot())

        headerBinding = LayoutHeaderCollectAddBinding.inflate(layoutInflater, binding.recyclerView, false)
        headerBinding.textView.setText(R.string.collect_plan_hint)

        val planParams: RecyclerView.LayoutParams = headerBinding.textView
            .getLayoutParams() as RecyclerView.LayoutParams
        // The plan header gets a 6dp top margin; the day header keeps its inflated margins.
        planParams.topMargin = DensityUtils.dp2px(this, 6f)
        headerBinding.textView.layoutParams = planParams

        planAdapter.addHeaderView(headerBinding.getRoot())

        secondHeaderBinding = LayoutHeaderCollectAddBinding.inflate(layoutInflater, binding.recyclerView, false)
        secondHeaderBinding.textView.setText(R.string.collect_choose_day)
        dayAdapter.addHeaderView(secondHeaderBinding.getRoot())

        // Isolated view types keep the two adapters' header, footer and item types from colliding
        // in the shared pool.
        val config: ConcatAdapter.Config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .build()

        binding.recyclerView.adapter =
            ConcatAdapter(config, planAdapter, dayAdapter)
        planAdapter.setOnItemClickListener { view, data, position ->
            onPlanItemClick(view, data, position)
        }
        dayAdapter.collectionTitle = sourceName
        dayAdapter.setOnItemClickListener { view, data, position ->
            onDayItemClick(view, data, position)
        }
    }

    private fun onPlanItemClick(view: View?, data: Any?, position: Int) {
        trackPageClick("行程计划", mapOf("source" to sourceName))
        // Only when selectExclusive returns true is the day list rebuilt from the clicked plan.
        // The rebuild discards any days checked for the previous plan.
        if (planAdapter.selectExclusive(position)) {
            val entityList: MutableList<CheckEntity<DetailDayEntity?>?> =
                buildDayList(
                    (data as CheckEntity<PlanDetailEntity?>).value?.startTime ?: 0L,
                    (data as CheckEntity<PlanDetailEntity?>).value?.totalDays ?: 0
                )
            dayAdapter.setData(entityList)
        }
    }

    private fun onDayItemClick(view: View?, data: Any?, position: Int) {
        trackPageClick("选择日期", mapOf("source" to sourceName))
        (dayAdapter.data.get(position) as CheckEntity<DetailDayEntity?>).isChecked =
            !(data as CheckEntity<DetailDayEntity?>).isChecked!!
        dayAdapter.notifyDataSetChanged()
    }

    private fun showEmptyState() {
        // Reveals the list container and fills the empty-state labels with create-plan texts.
        binding.layoutList.visibility = View.VISIBLE
        binding.emptyBinding.titleText.text = getString(R.string.collect_create_daily_plan)
        binding.emptyBinding.actionText.text = getString(R.string.collect_create_smart_plan)
        binding.emptyBinding.messageText.text =
            getString(R.string.travel_day) + "," + getString(R.string.travel_day)
    }

    /**
     * Delivered on the main thread, so finish() can be called directly from any poster.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventFinish(finish: Finish) {
        finish()
    }

    // Source label for analytics events
    private val sourceName: String
        get() {
            when (sourceType) {
                1 -> return "景点详情页"
                2 -> return "探索_景点详情页"
                3 -> return "小红书地点解析"
                301, 302, 303, 304 ->
                    return "小红书地点解析"

                4 -> return "AI聊天页"
            }
            return "收藏页"
        }

    /**
     * Builds entries 1 to totalDays, dated startTime plus i-1 days, or 0 when startTime is not
     * positive. A start of D with 3 days gives D, D+1 and D+2, followed by one extra unchecked
     * entry numbered 9999 with date 0. A totalDays of 0 yields only that extra entry.
     */
    private fun buildDayList(
        startTime: Long,
        totalDays: Int
    ): MutableList<CheckEntity<DetailDayEntity?>?> {
        val days: MutableList<CheckEntity<DetailDayEntity?>?> = mutableListOf()
        for (i in 1..totalDays) {
            days.add(
                CheckEntity<DetailDayEntity?>(
                    DetailDayEntity(
                        i,
                        (if (startTime > 0) DateUtils.add(
                            startTime,
                            Calendar.DATE,
                            i - 1
                        ) else 0L)
                    ), false
                )
            )
        }
        days.add(CheckEntity<DetailDayEntity?>(DetailDayEntity(9999, 0L), false))
        return days
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the register call in setupViews, so a destroyed instance
        // gets no more Finish events.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * The entity and city arguments are JSON strings that setupViews parses. A null context
         * returns without starting anything, and id may be omitted.
         */
        fun start(
            context: Context?,
            entity: String?,
            city: String?,
            sourceType: Int,
            id: String? = null
        ) {
            if (context == null) return

            val intent = Intent(
                context, AddCollectActivity::class.java
            )
            intent.putExtra("ID", id)
            intent.putExtra("CITY", city)
            intent.putExtra("ENTITY", entity)
            intent.putExtra("SOURCE", sourceType)
            context.startActivity(intent)
        }
    }
}

/*
 * Shows one travel plan on an AMap map: a horizontal list of day tabs, a ViewPager of the selected
 * day's cards, numbered markers for that day's points and polylines for the legs between them.
 * Data comes from DetailMapViewModel. detailMapData fills transportData and the day tabs,
 * refreshSelectedDetail picks the day and calls renderMarkers, and getRoutes then answers through
 * routeData, which updates leg distances and redraws the lines. Selecting a card, page or marker
 * runs through selectMarkerCard and updateRouteHighlight, which keep selectedCardId,
 * selectedRoutes and the route panel in step. EventBus events and the route-way dialogs can force
 * a full reload through getDetailMap. Loading only starts once the map reports it has loaded.
 */
package com.telvono.travel.ui.activity.map

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.widget.RelativeLayout
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.binioter.guideview.GuideBuilder
import com.telvono.travel.R
import com.telvono.travel.adapter.DetailMapPagerAdapter
import com.telvono.travel.adapter.MapDaysAdapter
import com.telvono.travel.databinding.ActivityDetailMapBinding
import com.telvono.travel.databinding.LayoutMapDetailMarkerBinding
import com.telvono.travel.entity.event.EventDetailMap
import com.telvono.travel.entity.event.PlanRemoved
import com.telvono.travel.entity.event.UpdatePlanDetail
import com.telvono.travel.entity.event.WebSocketEvent
import com.telvono.travel.entity.map.DetailMapEntity
import com.telvono.travel.entity.map.DetailMapWithTransport
import com.telvono.travel.entity.map.LocationRouteEntity
import com.telvono.travel.entity.map.MapMarker
import com.telvono.travel.entity.signalR.SignalType
import com.telvono.travel.entity.travel.DetailDayEntity
import com.telvono.travel.entity.travel.TravelDetailEntity
import com.telvono.travel.entity.user.PlanMemberEntity
import com.telvono.travel.ui.activity.share.PlanShareActivity
import com.telvono.travel.ui.dialog.map.MapSettingDialog
import com.telvono.travel.ui.dialog.travel.ChooseRouteWayDialog
import com.telvono.travel.ui.dialog.travel.TravelRemovedDialog
import com.telvono.travel.viewmodel.activity.map.DetailMapViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppPrefs
import unnamed.Callback2
import unnamed.CardRenderer
import unnamed.CoordinateChecker
import unnamed.DateUtils2
import org.greenrobot.eventbus.EventBus
import unnamed.GuideTip
import unnamed.JsonHelper
import unnamed.ScreenshotWatcher
import org.greenrobot.eventbus.Subscribe
import unnamed.debounceClickListener
import unnamed.dp2px
import unnamed.DensityUtils
import unnamed.MapLayerChangeListener
import unnamed.PermissionLauncher
import unnamed.toast

@AndroidEntryPoint
class DetailMapActivity : Hilt_DetailMapActivity<ActivityDetailMapBinding>() {
    companion object {
        /**
         * 跳转详情
         *
         * @param context
         * @param id 计划id
         */
        fun start(context: Context?, id: String) {
            // Only the ID extra is set, so setupViews reads DAY as 0 and the page treats the plan
            // as a recommended plan, loading it through getRecommendDetailMap once the map is
            // ready.
            if (context == null) {
                return
            }
            Intent(context, DetailMapActivity::class.java).apply {
                putExtra("ID", id)
            }.also {
                context.startActivity(it)
            }
        }

        /**
         * 跳转带指定日期的详情
         */
        fun startWithDay(
            context: Context?, id: String, type: Int, day: Int, time: Long, isDailyPlan: Boolean
        ) {
            // The day argument is stored as DAY and read back as totalDay, so it is the plan's
            // number of days, and 0 again means a recommended plan. isDailyPlan travels under
            // IS_SHARE_PLAN, TIME becomes startTime and TYPE becomes entryType.
            if (context == null) {
                return
            }
            Intent(context, DetailMapActivity::class.java).apply {
                putExtra("ID", id)
                putExtra("DAY", day)
                putExtra("TIME", time)
                putExtra("TYPE", type)
                putExtra("IS_SHARE_PLAN", isDailyPlan)
            }.also {
                context.startActivity(it)
            }
        }
    }

    /**
     * Set from mapView in setupViews; every later use goes through ?. so map work done while it is
     * null is skipped.
     */
    private var aMap: AMap? = null
    /**
     * Assigned in setupViews; page, marker and route code all read it, so none of it may run
     * before setupViews has finished.
     */
    private lateinit var mPagerAdapter: DetailMapPagerAdapter

    //所有成员
    private var planMembers: Map<String, PlanMemberEntity>? = null

    //分享进入详情
    private var isDailyPlan = false

    //底部卡片选中的id
    private var selectedCardId: String? = null

    //行程总天数
    private var totalDay = 0

    /**
     * Base time for day 1 in refreshDayTabs; while it is 0 every tab keeps a time of 0. The intent
     * value is overwritten by each detailMapData result.
     */
    private var startTime = 0L

    //所有卡片坐标点信息
    private var markers: List<MapMarker> = mutableListOf()

    //真正显示的Marker对象
    private var markerObjects = mutableListOf<Marker>()

    //当前选中日期的行程
    private var currentDetailMap: DetailMapEntity? = null

    //视图范围边界
    private var bounds: LatLngBounds? = null

    //当前选中卡片的路线
    private var currentRoute: Polyline? = null

    //地图绘制的路线集合
    private var polylines = mutableListOf<Polyline>()

    //是否显示路线
    private var routeVisible = true

    /**
     * Read from the TYPE extra and handed to the pager adapter as its display mode; the value 1
     * also lets the first data load jump to pendingPosition through applyInitialDay.
     */
    var entryType: Int = 0
        private set

    //传入的交通数据
    private var eventDetailList: MutableList<LocationRouteEntity> = mutableListOf()

    //当前日期的路线
    private var routeList: MutableList<LocationRouteEntity> = mutableListOf()

    //当前卡片相关的路线
    private var selectedRoutes: MutableList<LocationRouteEntity> = mutableListOf()

    //计划id
    private var planId = ""

    /**
     * Started in onResume and after the permission result, stopped in onPause and released in
     * onDestroy.
     */
    private var screenshotWatcher: ScreenshotWatcher? = null

    //是否是推荐计划展示
    private var isRecommend = false

    //传入的指定日期下标
    private var pendingPosition = 0

    //卡片列表待恢复的下标
    private var pendingScrollIndex = 0

    //首次渲染
    private var firstLoad = true

    private var compactMarkers = AppPrefs.isLocationShow() //true: 紧凑式（文字、圆圈、箭头） false: 点式
    private var routeInfoEnabled = AppPrefs.isRouteShow()//是否开启路线细节展示

    /**
     * Supplies the plan data, route data and member list observed in setupListeners.
     */
    val viewModel: DetailMapViewModel by viewModels()

    /**
     * Latest plan data: replaced by each detailMapData emission, while its transport list is
     * replaced by each routeData emission and patched in place by onRouteChanged.
     */
    private var transportData = DetailMapWithTransport()

    /**
     * Its selectedPosition is the selected day, and the code also uses that position as an index
     * into transportData.detailMap.
     */
    private val daysAdapter = MapDaysAdapter()

    //按钮加载动画
    private var firstRefreshAnimator: ObjectAnimator? = null

    /**
     * Rotation animator for compassButton, created on first use in setRefreshing;
     * firstRefreshAnimator does the same for locateButton.
     */
    private var secondRefreshAnimator: ObjectAnimator? = null

    /**
     * Set while a map screenshot is in progress so that screenshot notifications arriving
     * meanwhile are ignored.
     */
    private var isCapturing = false

    //出行方式弹窗关闭后的操作：1 更新选中路线 2 重新加载详情
    private var routeChangeAction = 0

    /**
     * Registered when the activity is constructed, because androidx requires result launchers to
     * be registered before the activity is started; the result goes to onSettingsResult.
     */
    private val locationPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSettingsResult(it)
        }

    override fun getPageName(): String {
        return "旅行计划详情_行程板块_地图视图"
    }

    /**
     * Priority 10 gives this subscriber the event before lower-priority main-thread subscribers.
     * Events for any other planId, or with no data, are dropped.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun eventSignalR(event: WebSocketEvent) {
        if (isFinishing) {
            return
        }
        val entity = event.entity
        val data = entity.data ?: return
        if (data.planId != planId) {
            return
        }
        when (event.type) {
            SignalType.TravelPlanTeamChanges -> {
                when (entity.businessName) {
                    "JoinTeam" -> {
                        // Join and exit notices are toasted only while the page is resumed and
                        // only when another user joined or left.
                        if (!isActivityResumed()) {
                            return
                        }
                        if (data.userId == AppPrefs.getUserId()) {
                            return
                        }
                        toast(getString(R.string.into_plan_teaming, data.nickName))
                    }

                    "ExitTeam" -> {
                        if (!isActivityResumed()) {
                            return
                        }
                        if (data.userId == AppPrefs.getUserId()) {
                            return
                        }
                        toast(getString(R.string.exit_plan_teaming, data.nickName))
                    }

                    "RemoveFromTeam" -> {
                        // If the current user did the removing, nothing is shown. If the current
                        // user was removed, the removal dialog is shown even when the page is not
                        // resumed; otherwise other users' removals are toasted only while resumed.
                        if (data.operatorUserId == AppPrefs.getUserId()) {
                            return
                        }
                        //被移除的是自己
                        if (data.userId == AppPrefs.getUserId()) {
                            TravelRemovedDialog.newInstance()
                                .show(supportFragmentManager)
                            return
                        }
                        if (!isActivityResumed()) {
                            return
                        }
                        toast(getString(R.string.remove_plan_teaming, data.nickName))
                    }
                }
            }

            SignalType.TravelPlanChanges -> {
                //自己的操作
                if (entity.userId == AppPrefs.getUserId()) {
                    return
                }
                when (entity.businessName) {
                    "UpdateTravelPlanBudgetAmount" -> {
                        // The nickname comes from planMembers; before getPlanMembers has answered,
                        // the lookup gives null.
                        if (data.budgetAmount == null || !isActivityResumed()) {
                            return
                        }
                        toast(getString(R.string.update_plan_notify, planMembers?.get(data.userId)?.nickName))
                    }

                    else -> {

                    }
                }
            }

            else -> {

            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // A missing or empty plan ID closes the page before anything is registered or loaded.
        planId = intent.getStringExtra("ID").orEmpty()
        isDailyPlan = intent.getBooleanExtra("IS_SHARE_PLAN", false)
        if (planId.isEmpty()) {
            finish()
            return
        }
        // The permission result also starts the screenshot watcher, whether or not permission was
        // granted.
        requestLocationPermission()
        // Registering delivers any sticky EventDetailMap at once, so pendingPosition and
        // eventDetailList are filled before plan data is requested in onMapLoaded.
        EventBus.getDefault().register(this)
        totalDay = intent.getIntExtra("DAY", 0)
        // A day count of 0 marks the plan as recommended; onMapLoaded relies on the same rule.
        isRecommend = totalDay == 0
        startTime = intent.getLongExtra("TIME", 0)
        entryType = intent.getIntExtra("TYPE", 0)
        // The share button and its divider are hidden for plans opened through the daily/share
        // entry.
        binding.favoriteButton.isVisible = isDailyPlan.not()
        binding.bottomDivider.isVisible = isDailyPlan.not()
        updateTrajectoryButton()
        // zoomInButton closes the page.
        binding.zoomInButton.setOnClickListener(debounceClickListener { finish() })
        //轨迹视频
        binding.shareButton.setOnClickListener(debounceClickListener {
            // The trajectory button does nothing for recommended plans; updateTrajectoryButton
            // also hides it for them.
            if (isRecommend) {
                return@debounceClickListener
            }
            trackPageClick(
                "轨迹视频",
                mapOf("source" to if (isRecommend) "推荐计划详情页" else "旅行计划详情")
            )
            // Uses the server's transport list and falls back to the routes passed in through
            // EventDetailMap only when that list is empty.
            val transport = transportData.transport
            DynamicTrajectoryActivity.start(
                this,
                if (transport.isEmpty()) eventDetailList else transport,
                2,
                planId
            )
        })
        //分享
        binding.favoriteButton.setOnClickListener(debounceClickListener {
            // Posts the plain string "mapSharePlan" for other subscribers, then opens sharing with
            // type 3 for plan IDs starting with "pub_" and 2 otherwise.
            EventBus.getDefault().post("mapSharePlan")
            trackPageClick(
                "分享",
                mapOf("source" to if (isRecommend) "推荐计划详情页" else "旅行计划详情")
            )
            // The selected tab's day, or 0 if no tab is selected. The last argument is true only
            // when routes are shown and the day is not the unplanned group.
            val day = daysAdapter.getItem(daysAdapter.selectedPosition)?.day ?: 0
            PlanShareActivity.start(
                this,
                planId,
                if (planId.startsWith("pub_")) 3 else 2,
                day,
                routeVisible && !isUnplannedDay()
            )
        })
        // 初始化地图
        binding.mapView.onCreate(savedInstanceState)
        // mapView.onCreate has to receive the saved state before the map object is used; zoom
        // controls are turned off and the custom style is applied at once.
        aMap = binding.mapView.map
        aMap?.uiSettings?.isZoomControlsEnabled = false
        loadMapStyle()
        val rv = binding.poiRecyclerView
        rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
        rv.adapter = daysAdapter
        //分享的标题栏窄一些
        val spaceHorizontal = if (isDailyPlan) 20f else 83f
        // The edge inset is 20dp for the narrower daily/share title bar and 83dp otherwise; the
        // negative 5dp spacing makes neighbouring day tabs overlap.
        rv.addItemDecoration(
            LinearItemDecoration(rv.context)
                .setHorizontalEdges(0, dp2px(spaceHorizontal))
                .setSpacing(-dp2px(5f))
        )
        daysAdapter.setOnItemClickListener { v, item, position ->
            onDayClick(v, item, position)
        }
        // Marker clicks go to onMarkerClick, which consumes them.
        aMap?.setOnMarkerClickListener {
            onMarkerClick(it)
        }
        trackPageView(mapOf("source" to if (isRecommend) "推荐计划详情页" else "旅行计划详情"))
        mPagerAdapter = DetailMapPagerAdapter(this)
        mPagerAdapter.setDisplayMode(entryType)
        binding.viewPager.adapter = mPagerAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Swiping to a page selects that card's marker and recomputes the highlighted legs;
            // pages whose card has no tripDetailId are ignored.
            override fun onPageSelected(position: Int) {
                val detail: TravelDetailEntity = mPagerAdapter.getItems().getOrNull(position) ?: return
                val cardId = detail.tripDetailId ?: return
                selectMarkerCard(cardId)
                updateRouteHighlight()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        //视距
        binding.zoomOutButton.setOnClickListener(debounceClickListener {
            trackPageClick(
                "视距",
                mapOf("source" to if (isRecommend) "推荐计划详情页" else "旅行计划详情")
            )
            // Posted so that the current card has been laid out and its height can be read.
            // Nothing happens when bounds is null because no marker was drawn. Example with the
            // 100dp fallback card height: left and right padding 50dp, top 150+65 = 215dp, bottom
            // 100+24+30 = 154dp.
            binding.viewPager.post {
                val b = bounds ?: return@post
                val readyCard = mPagerAdapter.getView(binding.viewPager.currentItem)
                val cardHeight = readyCard?.height ?: dp2px(100f)
                val mapPadding = dp2px(50f) //viewpager宽度的两侧留白
                val mapTopPadding = dp2px(65f)
                val viewPagerMarginTop = dp2px(24f)
                val topBarHeight = dp2px(30f)
                //上方留空防止遮挡
                val topSpace: Int = dp2px(150f)
                //底部区域保持一致
                val bottomSpace: Int = cardHeight + viewPagerMarginTop + topBarHeight
                aMap?.animateCamera(
                    CameraUpdateFactory.newLatLngBoundsRect(
                        b, mapPadding, mapPadding, topSpace + mapTopPadding, bottomSpace
                    )
                )
            }
        })
        //地图设置
        binding.backButton.setOnClickListener(debounceClickListener {
            trackPageClick(
                "设置",
                mapOf("source" to if (isRecommend) "推荐计划详情页" else "旅行计划详情")
            )
            // backButton opens the map settings dialog. The new marker style and route-detail
            // flags are redrawn with renderMarkers(false), so the camera and bounds stay where
            // they are.
            MapSettingDialog.create(compactMarkers, routeInfoEnabled, object : MapLayerChangeListener {
                override fun onLayersChanged(pointText: Boolean, routeDetail: Boolean) {
                    compactMarkers = pointText
                    routeInfoEnabled = routeDetail
                    renderMarkers(false)
                }
            })
                .show(supportFragmentManager)
        })
        //连线
        binding.tabOverviewLayout.setOnClickListener(debounceClickListener {
            //待规划不做处理
            if (isUnplannedDay()) {
                return@debounceClickListener
            }
            trackPageClick(
                "连线",
                mapOf("source" to if (isRecommend) "推荐计划详情页" else "旅行计划详情")
            )
            // showRouteControls must set routeVisible before drawRoutes, which draws nothing while
            // it is false. Old lines are cleared first because drawRoutes appends to polylines.
            showRouteControls()
            clearPolylines()
            drawRoutes()
            updateRouteHighlight()
        })
        //定点
        binding.tabPhotoLayout.setOnClickListener(debounceClickListener {
            trackPageClick(
                "定点",
                mapOf("source" to if (isRecommend) "推荐计划详情页" else "旅行计划详情")
            )
            // tabPhotoLayout turns the route layer off; only tabOverviewLayout turns it back on.
            hideRoutePanel()
        })
        //左侧路线切换出行方式
        binding.tabCommentLayout.setOnClickListener(debounceClickListener {
            //推荐和待规划不做处理
            if (isRecommend || isUnplannedDay()) {
                return@debounceClickListener
            }
            trackPageClick(
                "出行方式选择",
                mapOf("source" to if (isRecommend) "推荐计划详情页" else "旅行计划详情")
            )
            //分享的计划不让切换
            if (isDailyPlan) {
                toast(getString(R.string.the_daily_has_card))
                return@debounceClickListener
            }
            // Needs at least one selected leg; train and plane legs cannot change mode.
            if (selectedRoutes.size < 1) {
                return@debounceClickListener
            }
            val currentRoute = selectedRoutes[0]
            //飞机火车没得切换不让点
            if (currentRoute.isTrafficCard) {
                return@debounceClickListener
            }
            // The callback records the outcome and redraws a changed leg at once. The dismiss
            // listener then acts on it: 1 saves the leg, 2 reloads the plan, and 0 means the
            // dialog was closed without a result, so nothing is done.
            ChooseRouteWayDialog.newInstance(currentRoute, 1)
                .withCallback(Callback2 { result ->
                    // A chosen way comes back as the route (1: save it); a changed travel
                    // preference comes back as null (2: reload the plan).
                    val route = result as LocationRouteEntity?
                    routeChangeAction = if (route != null) 1 else 2
                    route?.let { onRouteChanged(it) }
                })
                .setDismissListenerChained {
                    if (routeChangeAction == 1) {
                        viewModel.updateRouteWay(selectedRoutes[0])
                    } else if (routeChangeAction == 2) {
                        // Clearing the passed-in routes stops the detailMapData observer from
                        // laying them over the reloaded server data.
                        eventDetailList.clear()
                        viewModel.getDetailMap(planId, totalDay, startTime, isDailyPlan)
                    }
                    routeChangeAction = 0
                }
                .show(supportFragmentManager)
        })
        //右侧路线切换出行方式
        binding.tabMenuLayout.setOnClickListener(debounceClickListener {
            //推荐和待规划不做处理
            if (isRecommend || isUnplannedDay()) {
                return@debounceClickListener
            }
            trackPageClick(
                "出行方式选择",
                mapOf("source" to if (isRecommend) "推荐计划详情页" else "旅行计划详情")
            )
            //分享的计划不让切换
            if (isDailyPlan) {
                toast(getString(R.string.the_daily_has_card))
                return@debounceClickListener
            }
            if (selectedRoutes.size < 2) {
                return@debounceClickListener
            }
            val lastRoute = selectedRoutes[1]
            //飞机火车没得切换不让点
            if (lastRoute.isTrafficCard) {
                return@debounceClickListener
            }
            ChooseRouteWayDialog.newInstance(lastRoute, 1)
                .withCallback(Callback2 { result ->
                    // A chosen way comes back as the route (1: save it); a changed travel
                    // preference comes back as null (2: reload the plan).
                    val route = result as LocationRouteEntity?
                    routeChangeAction = if (route != null) 1 else 2
                    route?.let { onRouteChanged(it) }
                })
                .setDismissListenerChained {
                    if (routeChangeAction == 1) {
                        viewModel.updateRouteWay(selectedRoutes[1])
                    } else if (routeChangeAction == 2) {
                        eventDetailList.clear()
                        viewModel.getDetailMap(planId, totalDay, startTime, isDailyPlan)
                    }
                    routeChangeAction = 0
                }
                .show(supportFragmentManager)
        })
        // All data loading starts here, after the map has finished loading.
        aMap?.setOnMapLoadedListener {
            onMapLoaded()
        }
        screenshotWatcher = ScreenshotWatcher.create(this)
            .onScreenshot {
                // Only one capture runs at a time; both callback forms clear the flag, and the
                // bitmap is not used here.
                if (isCapturing) {
                    return@onScreenshot
                }
                isCapturing = true
                aMap?.getMapScreenShot(object : AMap.OnMapScreenShotListener {
                    override fun onMapScreenShot(bitmap: Bitmap?) {
                        isCapturing = false
                    }

                    override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {
                        isCapturing = false
                    }
                })
            }
            .onMessage { toast(it) }
    }


    override fun setupListeners() {
        //地图渲染的数据
        viewModel.detailMapData.observe(this) {
            // The server's day count and start time replace the intent values, so the day tabs
            // follow the loaded plan.
            totalDay = it.totalDay
            startTime = it.startTime
            //用传入的交通数据替换对应的路线
            it.transport.forEachIndexed { index, item ->
                eventDetailList.firstOrNull { data ->
                    data.depRecordId == item.depRecordId && data.arrRecordId == item.arrRecordId
                }?.let { detail ->
                    detail.index = item.index
                    // A passed-in route with the same departure and arrival records replaces the
                    // server item but takes the server's index and day, so ordering and day
                    // filtering still follow the server. Example: server leg r1→r2 at index 3 on
                    // day 2, passed-in r1→r2 → the passed-in entity fills that slot with index 3,
                    // day 2.
                    detail.day = item.day
                    it.transport[index] = detail
                }
            }
            // Tabs are rebuilt before a day is chosen, because both paths below read
            // daysAdapter.selectedPosition. Once the day is shown, getRoutes is asked for the
            // legs' route data, which comes back through routeData.
            transportData = it
            refreshDayTabs()
            // The jump to the requested day happens only on the first load and only when the guide
            // has already been seen. Otherwise refreshSelectedDetail runs, and showGuide calls
            // applyInitialDay when the guide is dismissed.
            if (entryType == 1 && AppPrefs.isMapPlanGuide() && firstLoad) {
                //进入指定日期
                applyInitialDay()
            } else {
                //默认行程切换选中
                refreshSelectedDetail()
            }
            //行程路线
            viewModel.getRoutes(it.transport)
        }
        //路线数据变化
        viewModel.routeData.observe(this) { data ->
            data ?: return@observe
            // The returned legs become the plan's transport list; then each transport card's
            // distance is synced with its matching leg by record pair.
            transportData.transport = data
            // Like refreshSelectedDetail, this treats the day-tab position as an index into
            // detailMap.
            val lastDayIndex = daysAdapter.selectedPosition
            var isUpdateDetail = false
            transportData.detailMap.forEachIndexed { dayIndex, mapEntity ->
                for (mapDetail in mapEntity.detailMapList) {
                    if (mapDetail.traffic == null) {
                        continue
                    }
                    //更新出行行程数据
                    val putRoute = data.firstOrNull {
                        mapDetail.traffic?.depRecordId == it.depRecordId &&
                            mapDetail.traffic?.arrRecordId == it.arrRecordId
                    } ?: continue
                    // Unchanged distances are skipped, so the pager is refreshed only when a card
                    // of the selected day really changed.
                    if (mapDetail.traffic?.trafficDistance == putRoute.distance) {
                        continue
                    }
                    mapDetail.traffic?.trafficDistance = putRoute.distance
                    //当前日期的卡片需要刷新
                    if (lastDayIndex == dayIndex) {
                        // Points currentDetailMap at the changed day, whose cards are pushed to
                        // the pager below.
                        currentDetailMap = mapEntity
                        isUpdateDetail = true
                    }
                }
            }
            // routeList is rebuilt from the new transport list and sorted by index, which keeps
            // route order and polyline order the same.
            refreshRouteList()
            routeList.sortBy { it.index }
            if (isUpdateDetail) {
                mPagerAdapter.updateEntities(
                    currentDetailMap?.detailMapList ?: mutableListOf(),
                    isRecommend,
                    isDailyPlan
                )
            }
            // Lines are cleared before drawRoutes appends new ones, then the selected legs and
            // panel are refreshed.
            clearPolylines()
            drawRoutes()
            updateRouteHighlight()
        }
        //成员列表
        viewModel.memberData.observe(this) {
            // Null results leave the previous member map in place.
            planMembers = it ?: return@observe
        }
    }

    /**
     * 刷新选中行程
     */
    private fun refreshSelectedDetail() {
        // Does nothing until detailMap holds an entry for the selected tab, for example before the
        // first data arrives.
        val selected = daysAdapter.selectedPosition
        if (selected < 0 || selected >= transportData.detailMap.size) return
        currentDetailMap = transportData.detailMap[selected]
        // The top shadow is hidden for the unplanned day, and the route panel stays hidden until
        // updateRouteHighlight decides to show it.
        binding.topShadowLayout.isVisible = !isUnplannedDay()
        binding.tabRouteLayout.isVisible = false
        // Clearing the selection lets renderMarkers select the day's first marker.
        selectedCardId = null
        markers = currentDetailMap?.markerList ?: mutableListOf()
        refreshRouteList()
        // Legs are sorted by index because updateRouteHighlight picks neighbouring legs by list
        // position.
        routeList.takeIf {
            it.size > 1
        }?.sortBy {
            it.index
        }
        currentDetailMap?.let { detailEntity ->
            val list = detailEntity.detailMapList
            mPagerAdapter.updateEntities(list, isRecommend, isDailyPlan)
            // Keeps the page to restore within the new list. Example: 5 cards and
            // pendingScrollIndex 7 → 4; an empty list → 0.
            pendingScrollIndex = pendingScrollIndex.coerceIn(0, (list.size - 1).coerceAtLeast(0))
            binding.viewPager.currentItem = pendingScrollIndex
            //空数据提示
            if (list.isEmpty()) {
                toast(getString(R.string.retrieving_itinerary_data))
            }
            // Posted so the first card view exists when showGuide asks the adapter for it.
            binding.viewPager.post {
                showGuide()
            }
        }
        //渲染Marker
        renderMarkers()
        // Runs after renderMarkers, whose aMap.clear removed the old highlighted leg, so the panel
        // and the highlighted line are rebuilt for the new day.
        updateRouteHighlight()
    }

    /**
     * 缩放到所有坐标点并选中当前卡片
     */
    private fun fitCameraAndSelect() {
        // Uses the same padding as the zoomOutButton handler: 50dp on both sides, 215dp on top,
        // and card height plus 54dp at the bottom.
        val b = bounds
        if (b != null) {
            val readyCard = mPagerAdapter.getView(binding.viewPager.currentItem)
            aMap?.animateCamera(
                CameraUpdateFactory.newLatLngBoundsRect(
                    b,
                    dp2px(50f),
                    dp2px(50f),
                    dp2px(150f) + dp2px(65f),
                    (readyCard?.height ?: dp2px(100f)) + dp2px(24f) + dp2px(30f)
                )
            )
        }
        // Selects the marker of the card at pendingScrollIndex, then resets the index so later
        // renders start from the first card unless UpdatePlanDetail sets it again.
        currentDetailMap?.detailMapList?.let { list ->
            if (list.size > pendingScrollIndex) {
                selectMarkerCard(list[pendingScrollIndex].tripDetailId)
            }
            pendingScrollIndex = 0
        }
    }

    private fun refreshDayTabs() {
        //选中标记项
        val currentDay = daysAdapter.getItem(daysAdapter.selectedPosition)?.day ?: 0
        // One tab per day from 0 to totalDay, with day n at startTime + (n−1) days. Example:
        // totalDay 3 → days 0,1,2,3 at start−1d, start, start+1d, start+2d. Position 0 is the tab
        // for which refreshRouteList takes every leg of the plan.
        val dayList = mutableListOf<DetailDayEntity>()
        repeat(totalDay + 1) { day ->
            var dayMillis = 0L
            if (startTime > 0L) {
                dayMillis = startTime + (DateUtils2.getMillisPerDay() * (day - 1))
            }
            dayList.add(DetailDayEntity(day, dayMillis))
        }
        //分享和推荐只有存在待规划时才显示待规划
        if (!(isDailyPlan || isRecommend) || transportData.detailMap.any { it.day == 9999 }) {
            // The unplanned tab, day 9999, is always added for the user's own plans; for shared
            // and recommended plans it is added only when the data has a day 9999.
            dayList.add(DetailDayEntity(9999, 0))
        }
        // The selection is kept by day value, not position; if that day no longer exists, the
        // first tab is selected.
        daysAdapter.selectedPosition = dayList.indexOfFirst { it.day == currentDay }.coerceAtLeast(0)
        daysAdapter.setData(dayList)
    }

    private fun onMapLoaded() {
        // Plans with days load their tabs, detail map and members.
        if (totalDay != 0) {
            refreshDayTabs()
            viewModel.getDetailMap(planId, totalDay, startTime, isDailyPlan)
            viewModel.getPlanMembers(planId)
            return
        }
        //没有天数时按推荐计划加载
        isRecommend = true
        // With no day count, the plan is shown as a recommended plan, which also hides the
        // trajectory button.
        updateTrajectoryButton()
        viewModel.getRecommendDetailMap(planId)
    }

    /**
     * Removes each line from the map and empties the list; drawRoutes only appends, so this must
     * run before a redraw.
     */
    private fun clearPolylines() {
        if (polylines.size > 0) {
            polylines.forEach { it.remove() }
            polylines.clear()
        }
    }

    /**
     * 坐标点存在时展示路线卡片
     */
    fun showRecordRoute(recordId: String) {
        // A record without a marker on the current day hides the panel, and through hideRoutePanel
        // also turns the route layer off.
        if (markers.firstOrNull { it.recordId == recordId } == null) {
            hideRoutePanel()
            return
        }
        showCardForRecord(recordId)
    }

    /**
     * 绘制当前日期所有路线
     */
    private fun drawRoutes() {
        // The unplanned day never gets lines, and while routes are hidden nothing is added.
        if (isUnplannedDay()) {
            return
        }
        routeList.forEach { route ->
            if (routeVisible) {
                val options = PolylineOptions()
                    .addAll(route.polyLine?.map { LatLng(it.latitude, it.longitude) })
                    .width(dp2px(5f).toFloat())
                    .color(getColor(R.color.map_route_line))
                // Lines are added in routeList order, so polylines[i] belongs to routeList[i];
                // onRouteChanged depends on this.
                polylines.add(aMap?.addPolyline(options)!!)
            }
        }
    }

    /**
     * 绘制选中卡片出发的路线
     */
    fun drawSelectedRoute(recordId: String) {
        // The previous highlighted leg is removed first, so the unplanned day ends up with none.
        currentRoute?.remove()
        if (isUnplannedDay()) {
            return
        }
        // Highlights the leg that departs from the selected record, drawn as its own polyline in
        // the highlight colour.
        val route = routeList.firstOrNull { it.depRecordId == recordId }
        val options = PolylineOptions()
            .addAll(route?.polyLine?.map { LatLng(it.latitude, it.longitude) })
            .width(dp2px(5f).toFloat())
            .color(getColor(R.color.theme_text_gray_blue))
        if (routeVisible) {
            currentRoute = aMap?.addPolyline(options)
        }
    }

    /**
     * 出行方式变化后替换路线并重绘
     */
    private fun onRouteChanged(entity: LocationRouteEntity) {
        // The changed leg is posted for other subscribers, then replaced by record pair in both
        // the plan's transport list and the day's routeList.
        EventBus.getDefault().post(entity)
        transportData.transport.forEachIndexed { index, route ->
            if (route.depRecordId == entity.depRecordId && route.arrRecordId == entity.arrRecordId) {
                transportData.transport[index] = entity
            }
        }
        routeList.forEachIndexed { index, route ->
            if (route.depRecordId == entity.depRecordId && route.arrRecordId == entity.arrRecordId) {
                routeList[index] = entity
                if (routeVisible) {
                    // Relies on polylines having been drawn from routeList in the same order, so
                    // the same index finds this leg's line.
                    polylines[index].remove()
                    val options = PolylineOptions()
                        .addAll(entity.polyLine?.map { LatLng(it.latitude, it.longitude) })
                        .width(dp2px(5f).toFloat())
                        .color(getColor(R.color.map_route_line))
                    polylines[index] = aMap?.addPolyline(options)!!
                }
            }
        }
    }

    /**
     * 获取当前卡片的记录id（交通优先用起点）
     */
    private fun getCurrentRecordId(): String {
        // Returns "" when there are no cards or the current page has no item.
        if (mPagerAdapter.getItems().size <= 0) {
            return ""
        }
        val currentIndex = binding.viewPager.currentItem
        val readyDetail = mPagerAdapter.getItems().getOrNull(currentIndex) ?: return ""
        when (readyDetail.scheduleType) {
            0 -> {
                // Transport card: departure record when its coordinates are valid, otherwise the
                // arrival record without checking it.
                val readyTraffic = readyDetail.traffic ?: return ""
                //起点坐标有效时用起点
                if (CoordinateChecker.isValid(readyTraffic.depRecord)) {
                    return readyTraffic.depRecordId
                }
                return readyTraffic.arrRecordId
            }

            1 -> {
                // Place and hotel cards give their record only when the coordinates are valid.
                val readyLocation = readyDetail.location ?: return ""
                if (CoordinateChecker.isValid(readyLocation.record)) {
                    return readyLocation.recordId
                }
            }

            2 -> {
                val readyHotel = readyDetail.hotel ?: return ""
                if (CoordinateChecker.isValid(readyHotel.record)) {
                    return readyHotel.recordId
                }
            }
        }
        // Any other scheduleType, and invalid place or hotel coordinates, end here with "".
        return ""
    }

    /**
     * 根据选中卡片展示路由
     */
    private fun updateRouteHighlight() {
        //未规划不做选中路线处理
        if (isUnplannedDay()) {
            // The unplanned day resets everything: no selected legs, panel hidden, spinners
            // stopped and all lines removed.
            selectedRoutes.clear()
            binding.tabRouteLayout.isVisible = false
            setRefreshing(0, false)
            setRefreshing(1, false)
            clearPolylines()
            currentRoute?.remove()
            currentRoute = null
            return
        }
        // While routes are hidden, the previous selection and panel are left as they are.
        if (!routeVisible) {
            return
        }
        val recordId = getCurrentRecordId()
        // Stops only when there is neither a record ID nor a loaded day.
        if (recordId.isEmpty() && currentDetailMap == null) {
            hideRoutePanel()
            return
        }
        // 清空旧路线筛选选择
        selectedRoutes.clear()
        // Picks the one or two legs around the current record. Example with legs A→B, B→C, C→D,
        // D→E: record A → [A→B, B→C]; record E → [C→D, D→E]; record C → [B→C, C→D].
        routeList.let {
            it.takeIf {
                it.size > 1
            }?.sortBy {
                it.index
            }
            // With a single leg, that leg is shown whatever the record is.
            if (it.size == 1) {
                selectedRoutes.add(it[0])
            } else if (it.size >= 2) {
                val firstRoute = it[0]
                val lastRoute = it[it.size - 1]
                // First departure and last arrival are tested first so the loop below never
                // matches index 0, which makes it[index - 1] a valid position.
                if (firstRoute.depRecordId == recordId) {
                    selectedRoutes.add(it[0])
                    selectedRoutes.add(it[1])
                } else if (lastRoute.arrRecordId == recordId) {
                    selectedRoutes.add(it[it.size - 2])
                    selectedRoutes.add(it[it.size - 1])
                } else {
                    //找到第一对就结束(中间的卡片)
                    run loop@{
                        it.forEachIndexed { index, route ->
                            if (route.depRecordId == recordId) {
                                selectedRoutes.add(it[index - 1])
                                selectedRoutes.add(route)
                                return@loop
                            }
                        }
                    }
                }
            } else {
                selectedRoutes.clear()
            }
        }
        // No matching legs hides the panel and turns the route layer off; otherwise the panel is
        // filled and the departing leg is highlighted.
        if (selectedRoutes.isEmpty()) {
            hideRoutePanel()
            return
        }
        // 展示路线卡片
        showRecordRoute(recordId)
        // 渲染选中路线
        drawSelectedRoute(recordId)
    }

    /**
     * false until a day has been loaded; day 9999 is the unplanned group.
     */
    private fun isUnplannedDay(): Boolean {
        val currentDay = currentDetailMap?.day ?: return false
        return currentDay == 9999
    }

    /**
     * 显示路线卡片
     */
    private fun showCardForRecord(recordId: String) {
        //待规划或没有开启路线细节展示
        if (isUnplannedDay() || !routeInfoEnabled) {
            // The panel also stays hidden when route detail is turned off in the map settings.
            binding.tabRouteLayout.isVisible = false
            return
        }
        if (selectedRoutes.isEmpty()) {
            hideRoutePanel()
            return
        }
        binding.tabRouteLayout.isVisible = true
        // One leg: the second leg and the third stop badge are hidden, and the two stop badges are
        // labelled 1 and 2.
        if (selectedRoutes.size == 1) {
            //只有一条线，隐藏第二条路线和第三个点
            binding.tabMenuLayout.isVisible = false
            binding.ratingText.isVisible = false
            val currentRoute = selectedRoutes[0]
            binding.titleText.text = currentRoute.showMapLoadingText(1.5f, 8f, takeTimeAbove = true)
            binding.locateButton.setImageResource(currentRoute.getIconId())
            // The icon spins while the leg's mode is -1, and it takes the selected colour only for
            // a non-transport leg with a mode set on a plan that is not recommended.
            setRefreshing(0, currentRoute.mode == -1)
            //非交通卡片且已选择出行方式时标注选中色
            binding.locateButton.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    if (!currentRoute.isTrafficCard && currentRoute.mode != -1 && !isRecommend) {
                        R.color.theme_text_gray_blue
                    } else {
                        R.color.map_route_icon_default
                    }
                )
            )
            binding.distanceText.text = "1"
            binding.durationText.text = "2"
            // Transport legs highlight both badges; otherwise the departure badge is highlighted
            // when the card departs this leg, and the arrival badge when it does not.
            if (currentRoute.isTrafficCard) {
                binding.distanceText.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.theme_text_gray_blue))
                binding.durationText.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.theme_text_gray_blue))
            } else if (currentRoute.depRecordId == recordId) {
                binding.distanceText.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.theme_text_gray_blue))
                binding.durationText.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.map_route_index_normal))
            } else {
                binding.distanceText.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.map_route_index_normal))
                binding.durationText.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.theme_text_gray_blue))
            }
        } else {
            // Two legs: three badges for three consecutive stops.
            binding.tabMenuLayout.isVisible = true
            binding.ratingText.isVisible = true
            //需要显示第三个目标点
            val downRoute = selectedRoutes[0]
            val lowerRoute = selectedRoutes[1]
            // Badges show the legs' zero-based indexes plus one. Example: legs at index 1 and 2 →
            // badges 2, 3 and 4.
            binding.distanceText.text = (downRoute.index + 1).toString()
            binding.durationText.text = (lowerRoute.index + 1).toString()
            binding.ratingText.text = (lowerRoute.index + 2).toString()

            binding.titleText.text = downRoute.showMapLoadingText(1.5f, 8f, takeTimeAbove = true)
            binding.locateButton.setImageResource(downRoute.getIconId())
            setRefreshing(0, downRoute.mode == -1)
            binding.locateButton.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    if (!downRoute.isTrafficCard && downRoute.mode != -1 && !isRecommend) {
                        R.color.theme_text_gray_blue
                    } else {
                        R.color.map_route_icon_default
                    }
                )
            )
            binding.subtitleText.text = lowerRoute.showMapLoadingText(1.5f, 8f, takeTimeAbove = true)
            binding.compassButton.setImageResource(lowerRoute.getIconId())
            setRefreshing(1, lowerRoute.mode == -1)
            binding.compassButton.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    if (!lowerRoute.isTrafficCard && lowerRoute.mode != -1 && !isRecommend) {
                        R.color.theme_text_gray_blue
                    } else {
                        R.color.map_route_icon_default
                    }
                )
            )
            //选中的部分做颜色变化
            binding.distanceText.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    if (downRoute.depRecordId == recordId || (downRoute.isTrafficCard && downRoute.arrRecordId == recordId)) {
                        R.color.theme_text_gray_blue
                    } else {
                        R.color.map_route_index_normal
                    }
                )
            )
            // The middle badge is highlighted when the card departs the second leg, or when the
            // first leg is a transport leg departing from it; the third badge follows the same
            // rule using the second leg's arrival.
            binding.durationText.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    if (lowerRoute.depRecordId == recordId || (downRoute.isTrafficCard && downRoute.depRecordId == recordId)) {
                        R.color.theme_text_gray_blue
                    } else {
                        R.color.map_route_index_normal
                    }
                )
            )
            binding.ratingText.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    if (lowerRoute.arrRecordId == recordId || (lowerRoute.isTrafficCard && lowerRoute.depRecordId == recordId)) {
                        R.color.theme_text_gray_blue
                    } else {
                        R.color.map_route_index_normal
                    }
                )
            )
        }
    }

    /**
     * index 0 drives locateButton and any other value drives compassButton. While spinning, the
     * icon turns from 360° to 0° every 2 s without end and gets 4dp padding.
     */
    fun setRefreshing(index: Int, refresh: Boolean) {
        val padding = dp2px(4f)
        if (index == 0) {
            // The animator is created once and reused, so repeated calls restart the same
            // animation.
            if (firstRefreshAnimator == null) {
                //旋转动画
                firstRefreshAnimator = ObjectAnimator.ofFloat(binding.locateButton, "rotation", 360f, 0f)
            }
            val animator = firstRefreshAnimator
            if (refresh) {
                animator?.duration = 2000L
                animator?.repeatCount = ObjectAnimator.INFINITE
                animator?.start()
                binding.locateButton.setPadding(padding, padding, padding, padding)
            } else {
                // end() moves the rotation to its final value, 0°, so the icon stops upright; the
                // padding is removed.
                animator?.end()
                binding.locateButton.setPadding(0, 0, 0, 0)
            }
        } else {
            if (secondRefreshAnimator == null) {
                //旋转动画
                secondRefreshAnimator = ObjectAnimator.ofFloat(binding.compassButton, "rotation", 360f, 0f)
            }
            val animatorWire = secondRefreshAnimator
            if (refresh) {
                animatorWire?.duration = 2000L
                animatorWire?.repeatCount = ObjectAnimator.INFINITE
                animatorWire?.start()
                binding.compassButton.setPadding(padding, padding, padding, padding)
            } else {
                animatorWire?.end()
                binding.compassButton.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * 隐藏路线和卡片
     */
    private fun hideRoutePanel() {
        // routeVisible stays false until the overview tab calls showRouteControls; until then
        // updateRouteHighlight returns early and renderMarkers draws no lines.
        routeVisible = false
        binding.tabRouteLayout.isVisible = false
        // The point-mode controls (trafficButton, priceText) get the dark colour and the
        // route-mode controls (satelliteButton, addressText) the selected colour;
        // showRouteControls sets the opposite.
        binding.trafficButton.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.theme_text_deep_black))
        binding.priceText.setTextColor(getColor(R.color.theme_text_deep_black))
        binding.satelliteButton.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.theme_text_gray_blue))
        binding.addressText.setTextColor(getColor(R.color.theme_text_gray_blue))
        clearPolylines()
        currentRoute?.remove()
    }

    /**
     * 显示路线按钮图标颜色选中
     */
    private fun showRouteControls() {
        //待规划不做处理
        if (isUnplannedDay()) {
            return
        }
        // Already visible: nothing to do, so the tints are not applied again.
        if (routeVisible) {
            return
        }
        routeVisible = true
        binding.tabRouteLayout.isVisible = true
        binding.trafficButton.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.theme_text_gray_blue))
        binding.priceText.setTextColor(getColor(R.color.theme_text_gray_blue))
        binding.satelliteButton.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.theme_text_deep_black))
        binding.addressText.setTextColor(getColor(R.color.theme_text_deep_black))
    }

    /**
     * 推荐计划不显示轨迹按钮
     */
    fun updateTrajectoryButton() {
        // Hidden for recommended plans; it is called again when onMapLoaded switches to
        // recommended mode.
        binding.shareButton.isVisible = isRecommend.not()
    }

    private fun onDayClick(view: View, entity: DetailDayEntity, position: Int) {
        // A click on the unplanned tab is tracked even when that tab is already selected.
        if (entity.day == 9999) {
            trackPageClick(
                "待规划",
                mapOf("source" to if (isRecommend) "推荐计划详情页" else "旅行计划详情")
            )
        }
        // Tapping the selected tab again does not reload it.
        if (daysAdapter.selectedPosition == position) {
            return
        }
        daysAdapter.selectedPosition = position
        daysAdapter.notifyDataSetChanged()
        refreshSelectedDetail()
    }

    /**
     * 重绘地图覆盖物
     */
    private fun renderMarkers(needZoom: Boolean = true) {
        // aMap.clear removes every overlay, so the lists of markers and lines are only emptied
        // here rather than removed one by one, and the highlighted leg is forgotten.
        val builder = LatLngBounds.Builder()
        aMap?.clear()
        markerObjects.clear()
        polylines.clear()
        currentRoute = null

        // With no selection, the first marker of the day becomes selected.
        if (selectedCardId.isNullOrEmpty() && markers.isNotEmpty()) {
            selectedCardId = markers[0].cardId
        }

        // Lines are drawn before markers and only when routes are shown on a planned day.
        if (routeVisible && !isUnplannedDay()) {
            showRouteControls()
            drawRoutes()
            drawSelectedRoute(getCurrentRecordId())
        }

        //选中的点最后绘制，显示在最上层
        markers.sortedBy {
            // false sorts before true, so the selected marker is added last and drawn over the
            // others.
            it.cardId == selectedCardId
        }.forEachIndexed { _, marker ->
            if (marker.lat == null || marker.lon == null) {
                return@forEachIndexed
            }
            val position = LatLng(marker.lat!!, marker.lon!!)
            // The snippet carries the marker as JSON, which onMarkerClick and selectMarkerCard
            // read back to recover the card.
            val options = MarkerOptions()
                .icon(
                    createMarkerIcon(
                        marker, isSelected = selectedCardId == marker.cardId
                    )
                )
                .position(position)
                .snippet(JsonHelper.toJson(marker))
                .draggable(false)

            // Compact markers are anchored lower (0.7 of the height) so the point sits under the
            // icon; dot markers are centred.
            if (compactMarkers) {
                options.anchor(0.5f, 0.7f) // 紧凑模式底部对齐
            } else {
                options.anchor(0.5f, 0.5f) // 居中基准点
            }

            aMap?.addMarker(options)?.let { markerObjects.add(it) }

            builder.include(position)
        }
        // Without needZoom, bounds and the camera keep their previous values.
        if (needZoom) {
            // Bounds exist only when at least one marker was drawn; otherwise fitting the camera
            // is skipped.
            bounds = when (markerObjects.isNotEmpty()) {
                true -> builder.build()
                else -> null
            }
            // Posted so the card height is measured before the camera is fitted.
            binding.viewPager.post {
                fitCameraAndSelect()
            }
        }
    }

    /**
     * Each call inflates a new marker layout and turns it into a bitmap, so a marker's look
     * changes only when a new icon is set or the marker is added again.
     */
    fun createMarkerIcon(marker: MapMarker, isSelected: Boolean): BitmapDescriptor {
        val markerBinding = LayoutMapDetailMarkerBinding.inflate(layoutInflater, null, false)
        markerBinding.secondText.text = marker.title
        markerBinding.firstText.text = marker.index.toString()
        // The selected look changes the index badge, title colour, arrow and title background.
        if (isSelected) {
            markerBinding.firstText.setBackgroundResource(R.mipmap.bg_map_marker_index_selected)
            markerBinding.secondText.setTextColor(ContextCompat.getColor(this, R.color.map_marker_selected_title))
            markerBinding.image.setImageResource(R.mipmap.ic_map_marker_arrow_selected)
            markerBinding.divider.setBackgroundResource(R.mipmap.bg_map_marker_title_selected)
        }
        // Dot mode keeps only the index badge and drops its top margin; compact mode gives it 6dp.
        if (!compactMarkers) {
            //点式只保留序号
            markerBinding.secondText.isVisible = false
            markerBinding.divider.isVisible = false
            markerBinding.image.isVisible = false
            val params = markerBinding.firstText.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = 0
            markerBinding.firstText.layoutParams = params
        } else {
            val params = markerBinding.firstText.layoutParams as RelativeLayout.LayoutParams
            params.topMargin = dp2px(6f)
            markerBinding.firstText.layoutParams = params
        }
        return BitmapDescriptorFactory.fromView(markerBinding.root)
    }

    /**
     * The sticky event is removed after it is read, so later registrations do not get it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun eventDetail(event: EventDetailMap) {
        pendingPosition = event.position
        eventDetailList.clear()
        eventDetailList.addAll(event.list)
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventDetail(event: UpdatePlanDetail) {
        // Remembers the current page so refreshSelectedDetail returns to it after the reload.
        pendingScrollIndex = binding.viewPager.currentItem
        viewModel.getDetailMap(planId, totalDay, startTime, isDailyPlan)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventRemoved(event: PlanRemoved) {
        finish()
    }

    private fun onMarkerClick(marker: Marker): Boolean {
        // 解析Marker对应的卡片ID
        val mapMarker = JsonHelper.fromJson(marker.snippet, MapMarker::class.java) ?: return true
        val cardId = mapMarker.cardId ?: return true
        // Clicking the already selected marker changes nothing.
        if (selectedCardId == cardId) {
            return true
        }
        // Selects the marker before changing page, so the page listener's call to selectMarkerCard
        // with the same card returns at once.
        selectMarkerCard(cardId)
        //切换到对应的卡片
        val itemPosition = mPagerAdapter.getItems().indexOfFirst {
            it.tripDetailId == cardId
        }
        binding.viewPager.currentItem = itemPosition
        updateRouteHighlight()
        return true
    }

    private fun requestLocationPermission() {
        // Both coarse and fine location are requested, with a tip text; the outcome arrives in
        // onSettingsResult.
        PermissionLauncher.launchPermissionRequest(
            locationPermissionLauncher,
            this,
            getString(R.string.location_permission_tip),
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
        )
    }

    private fun onSettingsResult(result: ActivityResult) {
        // Only RESULT_OK turns on the location layer; the screenshot watcher is started either
        // way.
        val isOn = result.resultCode == Activity.RESULT_OK
        screenshotWatcher?.startWatching()

        if (!isOn) {
            return
        }
        //可进行定位的权限
        enableMyLocation()
    }

    /**
     * Shows the user's position with a custom icon. Transparent stroke and fill leave only the
     * icon visible, and the my-location button is enabled.
     */
    fun enableMyLocation() {
        val myLocationStyle = MyLocationStyle().apply {
            showMyLocation(true)
            myLocationType(5)
            myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_my_location_select))//图标
        }
        // 边缘范围的颜色
        myLocationStyle.strokeColor(Color.argb(0, 255, 255, 255))// 透明
        //边缘范围的宽度
        myLocationStyle.strokeWidth(5f)
        // 中心区域的颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 255, 255, 255)) //透明

        aMap?.myLocationStyle = myLocationStyle

        // 显示定位图层
        aMap?.isMyLocationEnabled = true

        //显示我的位置按钮
        aMap?.uiSettings?.isMyLocationButtonEnabled = true
    }

    fun loadMapStyle() {
        val builder = CustomMapStyleOptions()
        try {
            // Each asset is read whole into a buffer sized by available().
            var bytes = assets.open("style_extra.data").use { inputStream ->
                ByteArray(inputStream.available()).also { inputStream.read(it) }
            }
            builder.setStyleExtraData(bytes)

            bytes = assets.open("style.data").use { inputStream ->
                ByteArray(inputStream.available()).also { inputStream.read(it) }
            }
            builder.setStyleData(bytes)
        } catch (e: Throwable) {
        }
        // The style is enabled even if reading failed; the catch ignores the error, and whatever
        // data was set before it stays set.
        builder.setEnable(true)
        aMap?.setCustomMapStyle(builder)
    }

    /**
     * 应用指定天数初始化定位行程卡片
     */
    fun applyInitialDay() {
        // firstLoad is cleared first so the detailMapData observer will not take this path again.
        firstLoad = false
        //已在指定日期时不用处理
        if (daysAdapter.selectedPosition == pendingPosition && pendingPosition != 0) {
            // Nothing to do when the requested day is already selected, unless it is position 0.
            return
        }
        // Keeps the requested position within the tabs. Example: 4 tabs and position 6 → 3; no
        // tabs → 0.
        pendingPosition = pendingPosition.coerceIn(0, (daysAdapter.data.size - 1).coerceAtLeast(0))
        daysAdapter.selectedPosition = pendingPosition
        daysAdapter.notifyDataSetChanged()
        binding.poiRecyclerView.smoothScrollToPosition(pendingPosition)
        // The tab is scrolled into view and the day's cards and markers are loaded.
        refreshSelectedDetail()
    }

    //页面引导
    fun showGuide() {
        // The guide is shown once; the flag is set before showing it, and it also decides whether
        // applyInitialDay runs straight from the data observer.
        if (AppPrefs.isMapPlanGuide()) {
            return
        }
        // Needs the first card view; without it, no guide and no flag change.
        val view = mPagerAdapter.getView(0) ?: return
        AppPrefs.setMapPlanGuide(true)
        // Horizontal icon offset derived from the card width. Example: a 900px card → 225 →
        // −dp2px(75f).
        val translation = view.width / 4
        val tip = getString(R.string.guide_day_plan_cards)
        val highlight = getString(R.string.guide_day_plan_cards).substring(0, 4)
        val offsetX = -dp2px(translation / 3f)
        GuideBuilder()
            .setTargetView(view)
            .h(2)
            .m(CardRenderer()) // 高亮的样式
            .i(0)
            .j(true)
            .c(127)
            .o(false)
            .d(true)
            .l(false)
            .e(750L)
            .f(R.anim.anim_map_guide_enter)
            .g(R.anim.anim_map_guide_exit)
            .addComponent(
                GuideTip(
                    fitPosition = 32,
                    anchor = 2,
                    iconOffsetX = offsetX,
                    iconAlign = 1,
                    text = tip,
                    mark = highlight,
                    markIcon = 1,
                    markOffsetY = 60,
                    markOffsetX = -20
                )
            )
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onDismiss() {
                    // Dismissing the guide then jumps to the requested day.
                    applyInitialDay()
                }

                override fun onShown() {

                }
            })
            .createGuide()
            .show(this)
    }

    /**
     * 按卡片id筛选当前日期的路线
     */
    private fun refreshRouteList() {
        // Marker record IDs of the current day, used to keep only legs that start and end on that
        // day.
        val recordIds = (currentDetailMap?.markerList ?: emptyList()).map { it.recordId }.toSet()
        routeList = if (isUnplannedDay()) {
            mutableListOf()
        } else if (daysAdapter.selectedPosition == 0) {
            transportData.transport.toMutableList()
        } else {
            transportData.transport.filter {
                recordIds.contains(it.arrRecordId) && recordIds.contains(it.depRecordId)
            }.toMutableList()
        }
    }

    /**
     * 卡片选择和地图同步高亮显示
     */
    private fun selectMarkerCard(cardId: String?) {
        // Reselecting the same card does nothing.
        if (selectedCardId == cardId) {
            return
        }

        // Only the first marker found for the new card may move the camera.
        var needZoom = true
        markerObjects.forEachIndexed { index, marker ->
            val mapMarker =
                JsonHelper.fromJson(marker.snippet, MapMarker::class.java) ?: return@forEachIndexed
            when (mapMarker.cardId) {
                //恢复之前选中的点
                selectedCardId -> {
                    // The previously selected marker gets its normal icon back.
                    marker.setIcon(
                        createMarkerIcon(
                            mapMarker, isSelected = false
                        )
                    )
                }
                //选中点进行重绘渲染
                cardId -> {
                    // The new selection is removed and added again so it is drawn over the others.
                    marker.remove()
                    if (mapMarker.lon == null || mapMarker.lat == null) {
                        return@forEachIndexed
                    }
                    val position = LatLng(mapMarker.lat!!, mapMarker.lon!!)
                    val newMarker = MarkerOptions()
                        .icon(createMarkerIcon(mapMarker, true))
                        .position(position)
                        .snippet(JsonHelper.toJson(mapMarker))
                        .anchor(0.5f, if (compactMarkers) 0.7f else 0.5f) // 紧凑模式底部对齐，点式居中
                        .draggable(false)
                    // The new marker takes the old one's slot, so markerObjects keeps its order.
                    aMap?.addMarker(newMarker)?.let { markerObjects[index] = it }
                    if (needZoom) {
                        // The camera moves only if the point lies outside the map area not covered
                        // by the bars and card: inset 50dp at the sides, 142+65 = 207dp from the
                        // top, and card height plus 54dp from the bottom.
                        val projection = aMap?.projection
                        if (projection != null) {
                            val readyCard = mPagerAdapter.getView(binding.viewPager.currentItem)
                            val cardHeight = readyCard?.height ?: dp2px(100f)
                            val mapPadding = dp2px(50f) //viewpager宽度的两侧留白
                            val viewPagerMarginTop = dp2px(24f)
                            val topBarHeight = dp2px(30f)
                            //上方留空防止遮挡
                            val topSpace: Int = dp2px(142f) + dp2px(65f)
                            //底部区域保持一致
                            val bottomSpace: Int = cardHeight + viewPagerMarginTop + topBarHeight

                            //可见区域的四个角
                            val boundsGroup = LatLngBounds.builder()
                                .include(projection.fromScreenLocation(Point(mapPadding, topSpace)))
                                .include(
                                    projection.fromScreenLocation(
                                        Point(DensityUtils.getScreenWidth(this) - dp2px(50f), dp2px(142f) + dp2px(65f))
                                    )
                                )
                                .include(
                                    projection.fromScreenLocation(
                                        Point(dp2px(50f), DensityUtils.getScreenHeight(this) - bottomSpace)
                                    )
                                )
                                .include(
                                    projection.fromScreenLocation(
                                        Point(DensityUtils.getScreenWidth(this) - dp2px(50f), DensityUtils.getScreenHeight(this) - bottomSpace)
                                    )
                                )
                                .build()
                            // changeLatLng moves the centre to the point without changing the
                            // zoom.
                            if (!boundsGroup.contains(position)) {
                                //移动到这个点坐标
                                aMap?.animateCamera(CameraUpdateFactory.changeLatLng(position))
                            }
                        }
                        needZoom = false
                    }
                }
            }
        }
        // The new ID is stored only after the loop, because the loop compares markers with the old
        // selection.
        selectedCardId = cardId
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // mapView's lifecycle follows the activity's, and screenshot watching resumes along with
        // it.
        binding.mapView.onResume()
        screenshotWatcher?.startWatching()
    }

    override fun onPause() {
        // Listening stops before the map pauses and resumes in onResume.
        screenshotWatcher?.stopWatching()
        // The map pauses after watching has stopped and before the activity itself pauses.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Animators are stopped before the map is destroyed, and the watcher and EventBus
        // registration are released before the activity ends.
        firstRefreshAnimator?.cancel()
        secondRefreshAnimator?.cancel()
        binding.mapView.onDestroy()
        screenshotWatcher?.release()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun getInsetsTargetView(): View {
        return binding.mapContainer
    }
}

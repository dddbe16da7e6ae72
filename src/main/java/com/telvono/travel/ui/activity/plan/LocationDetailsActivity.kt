/*
 * Shows the details of one place that arrives as JSON in the launching intent: a static map
 * preview with a marker, address, opening hours, score, cost, phone, a photo carousel, weather and
 * tabs of nearby recommendations. setupViews parses the place, checks its coordinates, renders
 * what the intent already carries, then asks LocationDetailsViewModel to load the full record,
 * description, weather, nearby services and saved-place summary. The observers in setupListeners
 * merge each result into the shared address object or into an adapter and refresh the matching
 * views. Collect state is held in isCollected, flipped by the collect result, and posted as a
 * CollectEvent on EventBus when the page is destroyed.
 */
package com.telvono.travel.ui.activity.plan

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.telvono.travel.R
import com.telvono.travel.adapter.NearbyRecommendAdapter
import com.telvono.travel.adapter.PhotosAdapter
import com.telvono.travel.adapter.WeatherDetailAdapter
import com.telvono.travel.databinding.ActivityLocationDetailsBinding
import com.telvono.travel.databinding.LayoutDetailMapMarkerBinding
import com.telvono.travel.decoration.WeatherDetailDecoration
import com.telvono.travel.entity.collect.CollectEntity
import com.telvono.travel.entity.event.CollectEvent
import com.telvono.travel.entity.event.Finish
import com.telvono.travel.entity.lodging.AddressRecordEntity
import com.telvono.travel.entity.lodging.LocationPhotoEntity
import com.telvono.travel.ui.activity.collect.AddCollectActivity
import com.telvono.travel.ui.activity.map.LocationDetailMapActivity
import com.telvono.travel.ui.dialog.travel.ChooseMapDialog
import com.telvono.travel.utils.PayHandler
import com.telvono.travel.viewmodel.activity.plan.LocationDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ItemBinder2
import unnamed.JsonHelper
import unnamed.LocationTypeUtils
import unnamed.CoordinateChecker
import unnamed.DateUtils2
import unnamed.dismissLoading
import unnamed.showLoading
import unnamed.throttleClick
import unnamed.toast
import com.telvono.travel.ui.activity.plan.LocationPhotoListType
import kotlin.math.abs
import kotlin.text.Regex

/**
 * 地址详情页
 */
@AndroidEntryPoint
class LocationDetailsActivity :
    Hilt_LocationDetailsActivity<ActivityLocationDetailsBinding>() {

    /**
     * Entry point for this page. The three extra keys written here are the ones setupViews reads
     * back, so a renamed key must change in both places.
     */
    companion object {
        fun start(
            context: Context?, entity: AddressRecordEntity,
            tripDetailId: String = "",
            type: Int = 0
        ) {
            // A null context returns silently, so no page opens and the caller gets no error.
            if (context == null) {
                return
            }
            val intent = Intent(context, LocationDetailsActivity::class.java)
            // The entity goes through JsonHelper as a string and is parsed back in setupViews with
            // AddressRecordEntity::class.java, so any field the JSON mapping skips is lost on the
            // way.
            intent.putExtra("ENTITY", JsonHelper.toJson(entity))
            intent.putExtra("TRIP_DETAIL_ID", tripDetailId)
            intent.putExtra("TYPE", type)
            context.startActivity(intent)
        }
    }

    /**
     * The same floatingController is recolored by the scroll listener in setupViews as the header
     * turns opaque.
     */
    override fun getContainerView(): RelativeLayout {
        return binding.floatingController
    }

    /**
     * Source of every LiveData observed in setupListeners and the target of the load calls made in
     * setupViews.
     */
    private val mViewModel by viewModels<LocationDetailsViewModel>()

    //收藏状态
    private var isCollected = false

    /**
     * 来源页面类型
     */
    private var addressType = 0

    //地址信息
    private var address: AddressRecordEntity? = null
    /**
     * Replaced by loadPhotos and read by autoScrollRunnable to know where to wrap back to the
     * first page.
     */
    private var photos = mutableListOf<LocationPhotoEntity>()
    /**
     * Trimmed opening hours. An empty value hides the hours row and makes updateOpenTimeLayout
     * return at once.
     */
    private var openTimeText: String = ""
    /**
     * True when the hours do not fit on one line or contain a newline. Only then does a tap on the
     * row expand or collapse it.
     */
    private var isTruncated = false
    /**
     * Expanded state of the hours row. showAddress resets it to false, so every refresh starts
     * collapsed.
     */
    private var isAddressDetailVisible = false
    private val photosAdapter = PhotosAdapter()
    private val weatherAdapter = WeatherDetailAdapter()

    /**
     * Each adapter is bound to one horizontal RecyclerView in setupViews and fed by its own
     * observer in setupListeners.
     */
    private val diningAdapter = NearbyRecommendAdapter()
    private val lodgingAdapter = NearbyRecommendAdapter()
    private val contentAdapter = NearbyRecommendAdapter()

    /**
     * Stays null when the coordinates fail validation, so every camera and marker call through
     * aMap?. does nothing in that case.
     */
    private var aMap: AMap? = null

    /**
     * 创建marker
     */
    private fun createMarkerIcon(title: String): BitmapDescriptor {
        // Inflates the marker layout with no parent, tints the label background and icon, and lets
        // BitmapDescriptorFactory.fromView render the view into the marker image.
        val view = LayoutDetailMapMarkerBinding.inflate(layoutInflater, null, false)
        view.title.text = title
        view.title.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_6b49ff))
        view.title.setTextColor(ContextCompat.getColor(this, R.color.ws_white))
        view.icon.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_6b49ff))
        return BitmapDescriptorFactory.fromView(view.root)
    }

    /**
     * 打点统计
     */
    private fun pageMap(): Map<String, String> {
        // Maps the source page type from the TYPE extra to a tracking label. Any value outside 0
        // to 10 gets the same label as 0; for example 6 gives "收藏".
        val targetPage = when (addressType) {
            0 -> "旅行计划详情页"
            1 -> "生成计划页"
            2 -> "推荐行程"
            3 -> "地点搜索"
            4 -> "点击行程卡片菜单"
            5 -> "地点探索_城市列表"
            6 -> "收藏"
            7 -> "小红书解析地点陈列页"
            8 -> "创建_推荐地点"
            9 -> "AI聊天页-推荐地点"
            10 -> "AI聊天页-行程规划"
            else -> "旅行计划详情页"
        }
        // The result is the single key used by every trackPageClick call that passes pageMap().
        return mapOf("page_location" to targetPage)
    }

    /**
     * Zooms to level 15. Because the camera centre sits 0.001 degrees north of the marker, the
     * marker is drawn below the middle of the preview.
     */
    private fun moveToMarker(marker: Marker) {
        var latLng = marker.position
        latLng = LatLng(latLng.latitude + 0.001, latLng.longitude)
        //以标记点纬度上移0.001的位置为中心
        aMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                15f,
            )
        )
    }

    /**
     * 地点添加marker
     */
    fun addMarker(entity: AddressRecordEntity) {
        // A null latitude or longitude becomes 1000.0 here rather than failing.
        val latLng = LatLng(entity.lat ?: 1000.0, entity.lon ?: 1000.0)
        val marker = aMap?.addMarker(
            MarkerOptions()
                .icon(createMarkerIcon(entity.title))
                .position(latLng)
        )
        // When aMap is null the marker is null and this block is skipped. Otherwise the marker
        // ignores taps and the camera is moved onto it.
        marker?.run {
            isClickable = false
            moveToMarker(this)
        }
    }


    /**
     * 地址描述
     */
    fun showAddress(entity: AddressRecordEntity?) {
        // Called once from setupViews with the intent's data and again by the travel-record
        // observer after it merges fields, so each step has to be safe to repeat. A null entity is
        // ignored.
        if (entity == null) {
            return
        }
        // The navigation button is only ever made visible here, never hidden, so a later call with
        // an empty address leaves it showing.
        if (entity.address.length > 0) {
            binding.adViewBtn.visibility = View.VISIBLE
        }
        //地址详情
        binding.textView2.text = entity.address
        //营业时间
        openTimeText = entity.opentimeWeek.trim()
        // Each refresh starts collapsed, even if the user had expanded the previous text.
        isAddressDetailVisible = false
        binding.mapSiteRc.visibility = if (openTimeText.isEmpty()) View.GONE else View.VISIBLE
        // The tracked label names the action about to happen: when the row is expanded it logs
        // "折叠", then flips the state and relays out.
        binding.mapSiteRc.setOnClickListener(throttleClick {
            if (isTruncated) {
                trackPageClick(if (isAddressDetailVisible) "折叠" else "展开")
                isAddressDetailVisible = !isAddressDetailVisible
                updateOpenTimeLayout()
            }
        })
        // Posted because before the first layout the row width is 0 and updateOpenTimeLayout would
        // return early. The post retries after layout.
        binding.mapSiteRc.post { updateOpenTimeLayout() }
        //评分
        binding.tvThreeToSort.text = getString(
            R.string.activity_location_score,
            if (entity.score <= 0.0) "暂无" else entity.score.toString()
        )
        //人均消费
        if (entity.cost > 0) {
            // Cost is shown only when positive. setupViews does the same step before this call, so
            // the repeat just writes the same text again.
            binding.tvHeadingPhone.visibility = View.VISIBLE
            binding.view3.visibility = View.VISIBLE
            binding.tvHeadingPhone.text = getString(
                R.string.activity_location_cost,
                entity.cost
            )
        }
        //类型
        binding.tvThreeWalkTime.visibility = View.VISIBLE
        binding.tvThreeWalkTime.text = LocationTypeUtils.getTypeName(entity.type)

        //电话
        binding.tvPoiPrompt.visibility = if (entity.tel.isEmpty()) View.GONE else View.VISIBLE
        // The avatar field holds the photo list as JSON and is parsed by loadPhotos.
        loadPhotos(entity.avatar)
    }

    /**
     * Decides whether the hours fit on one line and lays out the row for the collapsed or expanded
     * state.
     */
    private fun updateOpenTimeLayout() {
        if (openTimeText.isEmpty())
            return
        // Before layout the width is 0. Returning here is safe because showAddress posts a retry.
        if (binding.mapSiteRc.width <= 0)
            return
        // Space left for the text is the row width minus the text view's left offset and its
        // horizontal padding. For example, 1000 minus (200 + 20 + 20) gives 760 px.
        val maxWidth = binding.mapSiteRc.width - (binding.tvPoiPhone.left +
                binding.tvPoiPhone.paddingStart + binding.tvPoiPhone.paddingEnd)
        // Any newline counts as truncated whatever the measured width, because a single collapsed
        // line cannot show it.
        isTruncated = openTimeText.contains('\n') ||
                Layout.getDesiredWidth(openTimeText, binding.tvPoiPhone.paint) > maxWidth
        val layoutParams = binding.tvPoiPhone.layoutParams as RelativeLayout.LayoutParams
        // Only the collapsed, truncated state ends the text before iv0, so the ellipsis stops
        // short of that view.
        if (isTruncated && !isAddressDetailVisible) {
            //收起时文本排在 iv0 之前
            layoutParams.addRule(RelativeLayout.START_OF, R.id.iv0)
        } else {
            layoutParams.removeRule(RelativeLayout.START_OF)
        }
        binding.tvPoiPhone.layoutParams = layoutParams
        // Expanded text goes through formatText, which breaks the line after each full-width
        // semicolon. Collapsed text stays as loaded.
        binding.tvPoiPhone.text = if (isAddressDetailVisible) formatText(openTimeText) else openTimeText
        binding.tvPoiPhone.maxLines = if (isAddressDetailVisible) Integer.MAX_VALUE else 1
        binding.tvPoiPhone.ellipsize = if (isTruncated && !isAddressDetailVisible) TextUtils.TruncateAt.END else null
        // tvLocationName shows only when the text is collapsed and truncated, and tvHeadingLike
        // only when it is expanded and truncated. Text that fits shows neither.
        binding.tvLocationName.visibility = if (isTruncated && !isAddressDetailVisible) View.VISIBLE else View.GONE
        binding.tvHeadingLike.visibility = if (isTruncated && isAddressDetailVisible) View.VISIBLE else View.GONE
        // A row whose text fits cannot be tapped, which matches the isTruncated guard in the click
        // handler.
        binding.mapSiteRc.isClickable = isTruncated
    }

    /**
     * Adds a newline after every full-width semicolon, merges runs of newlines and drops trailing
     * whitespace. For example, "周一 9:00；周二 10:00；" becomes "周一 9:00；\n周二 10:00；".
     */
    fun formatText(text: String): String {
        return text.replace("；", "；\n").replace(Regex("\n+"), "\n").trimEnd()
    }

    /**
     * Each value owns one content pane and one tab label in updateTabViews. The order in
     * visibleTabs decides which tab starts selected.
     */
    enum class TabType {
        FOOD, HOTEL, CAMERA,
    }

    /**
     * Empty means the tab container is hidden and updateTabViews does nothing.
     */
    private var visibleTabs: List<TabType> = emptyList()

    private var currentTab = TabType.FOOD

    /**
     * Exactly one content pane is visible, the one for currentTab, and the matching label gets the
     * checked style while the others get the unchecked one.
     */
    private fun updateTabViews() {
        if (visibleTabs.isEmpty())
            return
        binding.contentLocations.visibility = if (currentTab == TabType.FOOD) View.VISIBLE else View.GONE
        binding.contentProfile.visibility = if (currentTab == TabType.HOTEL) View.VISIBLE else View.GONE
        binding.contentHome.visibility = if (currentTab == TabType.CAMERA) View.VISIBLE else View.GONE

        setTabTextStyle(binding.tvPoiDetailRating, currentTab == TabType.FOOD)
        setTabTextStyle(binding.tvPoiHour, currentTab == TabType.HOTEL)
        setTabTextStyle(binding.tvPoiAddr, currentTab == TabType.CAMERA)
    }

    /**
     * Ignores tabs that setTabs did not make visible and tabs that are already selected, so no
     * redundant relayout happens.
     */
    private fun selectTab(tab: TabType) {
        if (tab !in visibleTabs || currentTab == tab) {
            return
        }
        currentTab = tab
        updateTabViews()
    }

    /**
     * Chooses the visible tabs from the localized type name. For example, "景点" shows all three and
     * selects FOOD first, while any name not listed gives an empty list and hides the whole
     * container.
     */
    private fun setTabs(tab: String) {
        visibleTabs = when (tab) {
            "住宿" -> listOf(TabType.FOOD)
            "吃喝" -> listOf(TabType.HOTEL)
            "娱乐" -> listOf(TabType.FOOD, TabType.HOTEL)
            "景点" -> listOf(TabType.FOOD, TabType.HOTEL, TabType.CAMERA)
            "购物" -> listOf(TabType.FOOD, TabType.HOTEL)
            else -> emptyList()
        }
        binding.slRatingDetailContainer.visibility = if (visibleTabs.isEmpty()) View.GONE else View.VISIBLE
        if (visibleTabs.isEmpty()) {
            return
        }
        binding.tvPoiDetailRating.visibility = if (TabType.FOOD in visibleTabs) View.VISIBLE else View.GONE
        binding.tvPoiHour.visibility = if (TabType.HOTEL in visibleTabs) View.VISIBLE else View.GONE
        binding.tvPoiAddr.visibility = if (TabType.CAMERA in visibleTabs) View.VISIBLE else View.GONE
        // The first visible tab becomes the default. For example, "吃喝" lists only HOTEL, so HOTEL
        // is selected.
        currentTab = visibleTabs.first()
        updateTabViews()
    }

    /**
     * 选中态
     */
    fun setTabTextStyle(view: View, isChecked: Boolean) {
        view.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this,
                if (isChecked)
                    R.color.color_9973ff
                else R.color.color_494949
            )
        )
        if (view is TextView) {
            view.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (isChecked)
                        R.color.ws_white
                    else R.color.color_979797
                )
            )
        }

    }

    /**
     * An empty JSON string leaves the photos list as it was, so a refresh without photos keeps the
     * ones already loaded.
     */
    private fun loadPhotos(photoJson: String) {
        if (photoJson.isNotEmpty()) {
            binding.vp2.visibility = View.VISIBLE
            // Parsed through LocationPhotoListType for the generic list type. Entries with an
            // empty url are dropped, and a null parse result becomes an empty list.
            photos = JsonHelper.fromJson<MutableList<LocationPhotoEntity>>(photoJson, LocationPhotoListType().type)?.let {
                it.filter { photo -> photo.url.isNotEmpty() }.toMutableList()
            } ?: mutableListOf()
        }
        // With no usable photos, the pager and indicator are hidden and moreLocationBtnRv is shown
        // in their place.
        if (photos.isEmpty()) {
            binding.vp2.visibility = View.GONE
            binding.poiPhotoSelectIndicator.visibility = View.GONE
            binding.moreLocationBtnRv.visibility = View.VISIBLE
        } else {
            binding.moreLocationBtnRv.visibility = View.GONE
            // The indicator count is set from the same list the adapter receives, so the dots
            // match the pages, and the pager restarts at page 0.
            photosAdapter.setData(photos)
            binding.vp2.setCurrentItem(0)
            binding.poiPhotoSelectIndicator.setIndicatorItemCount(photos.size)
            binding.poiPhotoSelectIndicator.setSpacing(3f )
            binding.poiPhotoSelectIndicator.setSelectedShape(1)
            binding.poiPhotoSelectIndicator.postInvalidate()
        }
    }

    /**
     * Advances the carousel by one page and wraps to the first page after the last. For example,
     * with 3 photos, index 2 goes to 0. It is scheduled only from onPageSelected and cancelled in
     * onDestroy.
     */
    private val autoScrollRunnable = Runnable {
        // Skips the page change once the activity is finishing, in case a delayed post runs during
        // teardown.
        if (isFinishing) return@Runnable
        var nextItem = binding.vp2.currentItem + 1
        if (nextItem >= photos.size) {
            nextItem = 0
        }
        binding.vp2.setCurrentItem(nextItem, true)
    }

    /**
     * 监听各项数据
     */
    override fun setupListeners() {
        // Copies the loaded fields onto the existing address instead of replacing it. title and
        // address are not copied, so the values from the intent stay. A null result skips the
        // merge but still reveals the details area and dismisses the loading shown in setupViews.
        mViewModel.getTravelRecord().observe(this) {
            if (it != null) {
                address?.id = it.id
                address?.poiId = it.poiId
                address?.avatar = it.avatar
                address?.type = it.type
                address?.opentimeWeek = it.opentimeWeek
                address?.score = it.score
                address?.tel = it.tel
                address?.website = it.website
                address?.desc = it.desc
                address?.cost = it.cost
                address?.lon = it.lon
                address?.lat = it.lat
                address?.pcCode = it.pcCode
                address?.pName = it.pName
                address?.cityName = it.cityName
                address?.cityCode = it.cityCode
                address?.adName = it.adName
                address?.adCode = it.adCode
                showAddress(address)
            }
            binding.ratingDetailFl.visibility = View.VISIBLE
            dismissLoading()
        }
        // The description is stored on address as well. Non-empty text is styled as body copy with
        // its margins and drawable cleared. Empty text shows a placeholder with the ic_empty
        // drawable above it.
        mViewModel.getDescription().observe(this) {
            address?.desc = it
            if (it.isNotEmpty()) {
                binding.tvHistoryBar.text = it
                binding.tvHistoryBar.gravity = Gravity.NO_GRAVITY
                binding.tvHistoryBar.setCompoundDrawables(null, null, null, null)
                val layoutParams = binding.tvHistoryBar.layoutParams as LinearLayout.LayoutParams
                layoutParams.topMargin = 0
                layoutParams.bottomMargin = 0
                binding.tvHistoryBar.layoutParams = layoutParams
                binding.tvHistoryBar.textSize = 14f
                binding.tvHistoryBar.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            } else {
                binding.tvHistoryBar.text = "当前暂无数据返回"
                binding.tvHistoryBar.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.ic_empty), null, null)
            }
        }
        //天气
        mViewModel.getWeathers().observe(this) {
            // An empty weather list hides the whole weather section and skips the rest.
            binding.slRoutesPlan.visibility = if (it.size > 0) View.VISIBLE else View.GONE
            if (it.isEmpty()) {
                return@observe
            }
            binding.tvHeadingAddr.text = address?.cityName
            val weather = it[0].weather
            if (weather != null) {
                // The first day's fxDate is parsed as yyyy-MM-dd. A null date is passed as an
                // empty string.
                val date = DateUtils2.parseMillis(weather.fxDate ?: "", "yyyy-MM-dd")
                binding.tvHeadingReccomend.text = DateUtils2.formatMillis(date, "M月d日 EE")
                // The day count shown is the size of the whole list, while the date and
                // temperature range come from the first entry only.
                binding.tvTwoToSort.text = getString(R.string.dialog_date_count, it.size)
                binding.tvThreeWalkingDistance.text = getString(
                    R.string.location_weather_time,
                    weather.tempMin.toString(), weather.tempMax.toString()
                )
            }
            weatherAdapter.setData(it)
        }
        //收藏列表
        mViewModel.getSummary().observe(this) {
            // The place counts as collected when any saved item has the same poiId or exactly
            // equal lat and lon. With a non-empty list but a null address, isCollected keeps its
            // previous value.
            if (it.isEmpty()) {
                isCollected = false
            } else {
                address?.let { address ->
                    isCollected = it.any { item ->
                        item.poiId == address.poiId || (item.lat == address.lat && item.lon == address.lon)
                    }
                }
            }
            binding.detailShopCart.setImageResource(if (isCollected) R.drawable.ic_collect else R.drawable.ic_uncollect)
        }
        // The same collectLocation call both collects and uncollects. A successful result flips
        // the local flag and icon from their previous state, and a failure leaves both unchanged
        // and shows the server message.
        mViewModel.getCollectResult().observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                if (isCollected) {
                    isCollected = false
                    toast(getString(R.string.address_uncollect_success))
                    binding.detailShopCart.setImageResource(R.drawable.ic_uncollect)
                } else {
                    isCollected = true
                    toast(getString(R.string.collect_success))
                    binding.detailShopCart.setImageResource(R.drawable.ic_collect)
                }
            } else {
                toast(it.msg)
            }
        }
        // The list is passed as a new mutable list made by toMutableList. An empty list shows the
        // llRcmd empty-state view instead.
        mViewModel.getDiningServices().observe(this) {
            diningAdapter.setData(it.map { item -> item }.toMutableList())
            binding.tvLocationRating.text = getString(R.string.activity_location_relative_position_Food)
            binding.detailSetting.setImageResource(R.drawable.ic_empty)
            binding.llRcmd.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        mViewModel.getLodgingServices().observe(this) {
            lodgingAdapter.setData(it.map { item -> item }.toMutableList())
            binding.tvPoi.text = getString(R.string.activity_location_relative_position_hotel)
            binding.detailSharePoi.setImageResource(R.drawable.ic_empty)
            binding.llRoutesPlan.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        mViewModel.getContents().observe(this) {
            contentAdapter.setData(it.map { item -> item }.toMutableList())
            binding.tvBar.text = getString(R.string.activity_location_relative_position_camera)
            binding.detailBackArrow.setImageResource(R.drawable.ic_empty)
            binding.llPhone.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun getPageName(): String {
        return "地址详情页"
    }

    /**
     * The CollectEvent is posted before unregistering, carrying the final collect state and the
     * source type. The pending carousel runnable is removed so it cannot run after teardown.
     */
    override fun onDestroy() {
        PayHandler.reset()
        EventBus.getDefault().post(CollectEvent(isCollected, addressType))
        EventBus.getDefault().unregister(this)
        binding.poiMapView.onDestroy()
        binding.vp2.removeCallbacks(autoScrollRunnable)
        super.onDestroy()
    }

    /**
     * Any Finish event posted on the default EventBus closes this page on the main thread. The
     * subscription is registered in setupViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventFinish(finish: Finish) {
        finish()
    }

    /**
     * Registers on EventBus first, then reads the three extras written by start and parses the
     * place.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        val entityJson = intent.getStringExtra("ENTITY")
        addressType = intent.getIntExtra("TYPE", 0)
        val tripDetailId = intent.getStringExtra("TRIP_DETAIL_ID") ?: ""
        this@LocationDetailsActivity.address =
            JsonHelper.fromJson(
                entityJson,
                AddressRecordEntity::class.java
            )
        // The check result picks between the map-and-details layout and the fallback layout below.
        val isValidAddress = CoordinateChecker.isValid(address)
        trackPageView(pageMap())
        address?.run {
            // With failing coordinates the page shows only the llLikePoi fallback. No map is
            // created, no data is requested, and the collect and add buttons are hidden.
            if (!isValidAddress) {
                binding.llLikePoi.visibility = View.VISIBLE
                binding.sv.visibility = View.GONE
                binding.poiDetailMapRl.visibility = View.GONE
                binding.poiMapView.visibility = View.GONE
                binding.ratingDetailFl.visibility = View.VISIBLE
                //收藏 加入按钮隐藏
                binding.detailShopCart.visibility = View.GONE
                binding.downArrowIcon2.visibility = View.GONE
            } else {
                binding.llLikePoi.visibility = View.GONE
                binding.sv.visibility = View.VISIBLE
                binding.poiDetailMapRl.visibility = View.VISIBLE
                //地图
                binding.poiMapView.onCreate(savedInstanceState)
                aMap = binding.poiMapView.map
                aMap?.uiSettings?.isZoomControlsEnabled = false
                aMap?.uiSettings?.isMyLocationButtonEnabled = false
                // The detail map is a static preview with gestures and controls off. Tapping view2
                // opens the full map page.
                aMap?.uiSettings?.setAllGesturesEnabled(false)//禁用手势
                //标题
                binding.tvThreeVehicle.text = title
                //地址
                if (address.length > 0) {
                    binding.adViewBtn.visibility = View.VISIBLE
                }
                // A marker is added only when there is a title to draw on it.
                if (title.length > 0) {
                    addMarker(this)
                }
                if (cost > 0) {
                    binding.tvHeadingPhone.visibility = View.VISIBLE
                    binding.view3.visibility = View.VISIBLE
                    binding.tvHeadingPhone.text = getString(R.string.activity_location_cost, cost)
                }
                // The first render uses only the intent's data. The travel-record observer calls
                // showAddress again once the full record arrives.
                showAddress(this)
                // Dismissed by the travel-record observer, which runs whether or not a record came
                // back.
                this@LocationDetailsActivity.showLoading()
                //地点详情
                mViewModel.loadTravelRecord(poiId, lat ?: 0.0, lon ?: 0.0, id)
                //关于此景点
                mViewModel.loadDescription(poiId, "$cityName$title")
                // This local String shadows the entity's type for the rest of the block, so the
                // checks below compare type names, not codes.
                val type = LocationTypeUtils.getTypeName(type)
                //获取可使用的tabType
                setTabs(type)
                //附近推荐
                if (!mutableListOf("交通", "其他").contains(type)) {
                    mViewModel.loadServices(poiId, lat ?: 0.0, lon ?: 0.0, type)
                    mViewModel.loadContents(poiId, type)
                }
                //附近天气 景点 才有
                if (type == "景点") {
                    //天气
                    mViewModel.requestWeather(this)
                }
                //地址收藏情况
                mViewModel.loadSummary()
            }
        }
        // llAddr closes the page and returns to the caller.
        binding.llAddr.setOnClickListener(throttleClick {
            finish()
        })
        binding.vp2.run {
            //设置缓存限制为1，也就是左右页面
            offscreenPageLimit = 1
            adapter = photosAdapter
            setPageTransformer(CustomPageTransformer())
        }
        binding.rvForDetailMore.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(WeatherDetailDecoration(this@LocationDetailsActivity))
            adapter = weatherAdapter
        }
        // Binds each nearby-recommendation list to its adapter with a horizontal layout and the
        // same item click handling.
        listOf(
            binding.rcmdLocationRv to diningAdapter,
            binding.rcmdVerticalRv to lodgingAdapter,
            binding.rcmdLikeRv to contentAdapter
        ).forEach {
            it.component1().run {
                layoutManager = LinearLayoutManager(this@LocationDetailsActivity, RecyclerView.HORIZONTAL, false)
                adapter = it.component2()
            }
            it.component2().run {
                setRecord(address)
                // Only AddressRecordEntity items respond. They open ChooseMapDialog with this
                // place as the origin and the item as the destination, and each label falls back
                // to the address when the title is empty.
                setBindListener(ItemBinder2<Any?> { holder, item, _ ->
                    holder.setOnClickListener(R.id.itemLay) { _ ->
                        if (item is AddressRecordEntity) {
                            trackPageClick("周边_导航")
                            val destination = address?.title?.ifEmpty { address?.address } ?: ""
                            ChooseMapDialog.newInstance(
                                address, destination,
                                item,
                                item.title.ifEmpty { item.address }
                            ).show(supportFragmentManager)
                        }

                    }
                })
            }
        }
        //美食
        binding.tvPoiDetailRating.setOnClickListener(throttleClick {
            // Tapping the selected tab returns before tracking, so repeat taps log no click.
            if (currentTab == TabType.FOOD) {
                return@throttleClick
            }
            trackPageClick("美食tab")
            selectTab(TabType.FOOD)
        })
        //住宿
        binding.tvPoiHour.setOnClickListener(throttleClick {
            if (currentTab == TabType.HOTEL) {
                return@throttleClick
            }
            trackPageClick("住宿tab")
            selectTab(TabType.HOTEL)
        })
        //机位
        binding.tvPoiAddr.setOnClickListener(throttleClick {
            if (currentTab == TabType.CAMERA) {
                return@throttleClick
            }
            trackPageClick("机位tab")
            selectTab(TabType.CAMERA)
        })
        // 页面变化监听
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Removing the pending runnable before posting a new one keeps at most one
            // auto-advance queued, so the carousel moves 5000 ms after the last page change,
            // whether swiped or automatic.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 停止当前的定时器（如果有）
                binding.vp2.removeCallbacks(autoScrollRunnable)
                // 重新开始定时器
                binding.vp2.postDelayed(autoScrollRunnable, 5000)
                //设置当前选中图标
                binding.poiPhotoSelectIndicator.setCurrentSelectedPosition(binding.vp2.currentItem)
            }
        })
        //点击查看路线导航
        binding.adViewBtn.setOnClickListener(throttleClick {
            // Navigation opens only when the address text is non-empty. The dialog gets the place
            // as its only destination.
            trackPageClick("导航", pageMap())
            address?.let {
                if (it.address.isNotEmpty()) {
                    ChooseMapDialog.newInstance(
                        it,
                        it.address
                    ).show(supportFragmentManager)
                }
            }
        })
        //点击展开地图模式
        binding.view2.setOnClickListener(throttleClick {
            // The trip detail id is passed on only when the page was opened from source type 0.
            // Every other type sends an empty string.
            trackPageClick("地点_地图", pageMap())
            LocationDetailMapActivity.start(
                this,
                this@LocationDetailsActivity.address,
                if (addressType == 0) tripDetailId else "", address?.title ?: "")
        })
        //拨打电话
        binding.tvPoiPrompt.setOnClickListener(throttleClick {
            // Only the part before the first ";" is used, with dashes removed. For example,
            // "010-1234;138-0000" dials "0101234". ACTION_DIAL opens the dialer without placing
            // the call.
            trackPageClick("电话", pageMap())
            address?.tel?.let {
                val tel = if (it.contains(";")) {
                    it.split(";")[0].replace("-", "")
                } else {
                    it.replace("-", "")
                }
                startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:${tel}")))
            }
        })
        // The header turns opaque and shows the title once the scroll passes the map container
        // height minus the header height. For example, 600 - 120 means 480 px.
        binding.sv.setOnScrollChangeListener(View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            var y = abs(scrollY)
            if (y < binding.poiDetailMapRl.height - binding.floatingController.height) {
                binding.textView.visibility = View.GONE
                binding.floatingController.setBackgroundResource(R.color.ws_alpha_white)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.setStatusBarColor(getColor(R.color.ws_alpha_white))
            } else {
                binding.floatingController.setBackgroundResource(R.color.ws_white)
                binding.textView.visibility = View.VISIBLE
                binding.textView.text = address?.title ?: ""
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.setStatusBarColor(getColor(R.color.ws_white))
            }
        })
        //收藏/取消收藏
        binding.detailShopCart.setOnClickListener(throttleClick {
            // The tracked label reflects the state before the tap. The icon changes only when the
            // collect result arrives.
            trackPageClick(if (isCollected) "取消收藏" else "收藏", pageMap())
            address?.let {
                showLoading()
                // The request carries only the poiId and coordinates, with a null coordinate sent
                // as 0.0. Whether this collects or uncollects is reflected only by the result
                // observer.
                mViewModel.collectLocation(
                    CollectEntity("", 0, it.poiId, it.lon ?: 0.0, it.lat ?: 0.0)
                )
            }
        })
        //添加到自定义列表
        binding.downArrowIcon2.setOnClickListener(throttleClick {
            // Opens AddCollectActivity with the built request as JSON, a one-element list holding
            // the place's adCode, and the value 1.
            trackPageClick("添加", pageMap())
            address?.let {
                AddCollectActivity.start(
                    this,
                    JsonHelper.toJson(
                        mViewModel.buildCollectRequest(
                            it,
                            it.address,
                            it.title
                        )
                    ),
                    JsonHelper.toJson(
                        mutableListOf(
                            it.adCode
                        )
                    ),
                    1
                )
            }
        })

    }

    /**
     * 翻页效果
     */
    class CustomPageTransformer : ViewPager2.PageTransformer {
        /**
         * Resets scale to 1 on every call. For pages within one position of the centre, both
         * offsets are the page size times 0.0f, so each branch gives a translationX of 0f, the
         * same as for pages further away.
         */
        override fun transformPage(page: View, position: Float) {
            // 获取页面的宽度和高度
            val pageWidth = page.width
            val pageHeight = page.height
            // 调整缩放比例
            page.scaleX = 1.0f
            page.scaleY = 1.0f
            // 根据页面位置应用变化
            if (position <= 1f && position >= -1f) {
                val pageWidthTimelyOffset = pageWidth * 0.0f
                val pageHeightTimelyOffset = pageHeight * 0.0f
                page.translationX = if (position < 0) {
                    (pageWidthTimelyOffset - pageHeightTimelyOffset / 2) * 0.1f
                } else {
                    (-pageWidthTimelyOffset + pageHeightTimelyOffset / 2) * 0.1f
                }
            } else {
                page.translationX = 0f
            }

        }
    }
}

/*
 * Runs a place-search screen that pairs a map with a result list, supporting keyword search, area
 * search inside a chosen range, and a map-pick mode that looks up places near the camera target.
 * MapSearchViewModel results arrive through the observers in setupListeners, and the handle
 * methods load them into MapSearchAdapter, mark favourites from collectList and put markers on
 * locationMapView. The field mode (0 search, 1 map pick), together with multiSelectMode and
 * selectAllChecked, decides how row taps, the header row and the bottom button firstTextView
 * behave. In mode 1 the adapter carries a header, so data positions are shifted by one when
 * notifying. setupViews reads intent extras, wires every listener and ends by requesting location
 * permission, and the result of that request in onActivityResult starts the first search.
 */
package com.telvono.travel.ui.activity.map

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import java.util.UUID
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.telvono.travel.R
import com.telvono.travel.adapter.MapSearchAdapter
import com.telvono.travel.callback.empty.EmptyCallback
import com.telvono.travel.callback.empty.MapSearchEmptyCallback
import com.telvono.travel.databinding.ActivityMapSearchBinding
import com.telvono.travel.databinding.FooterMapSearchBinding
import com.telvono.travel.databinding.HeaderMapSearchBinding
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.collect.CollectBasicsEntity
import com.telvono.travel.entity.collect.CollectEntity
import com.telvono.travel.entity.empty.NormalData
import com.telvono.travel.entity.event.CollectEvent
import com.telvono.travel.entity.event.Finish
import com.telvono.travel.entity.event.PlanRemoved
import com.telvono.travel.entity.event.WebSocketEvent
import com.telvono.travel.entity.lodging.AddressRecordEntity
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.plan.PlanParcelable
import com.telvono.travel.entity.travel.TravelRecordEntity
import com.telvono.travel.ui.activity.plan.AddPlanLodgingActivity
import com.telvono.travel.ui.activity.plan.LocationDetailsActivity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.ui.dialog.map.SearchAreaDialog
import com.telvono.travel.ui.dialog.travel.TravelRemovedDialog
import com.telvono.travel.ui.view.map.LocationMapView
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.activity.map.MapSearchViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import com.evretec.library.recyclerview.viewholder.ViewHolder
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.CoordinateChecker
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.ItemBinder2
import unnamed.ItemRange
import unnamed.JsonHelper
import unnamed.PermissionLauncher
import unnamed.ResizeTouchListener
import unnamed.ResourceUtils
import unnamed.MoneyFormatter
import unnamed.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 地点搜索页面
 */
class MapSearchActivity :
    Hilt_MapSearchActivity<ActivityMapSearchBinding>() {

    /**
     * Results of the last successful area search. handleAreaSearchResult replaces it and
     * showAddressList draws it. When it is empty, onActivityResult in mode 0 starts an area search
     * instead of redrawing.
     */
    private var addressList: List<LocationAddress> = mutableListOf()
    /**
     * Plan parsed from the MY_PLAN extra. The add actions use the local copy made in setupViews.
     */
    private var myPlan: PlanParcelable? = null
    /**
     * TYPE extra, 0 when absent. Value 1 enables area searches and the header's first container.
     * returnOrAddLodging maps 0 straight to card type 0.
     */
    private var entryType = 0
    /**
     * PLAN_ID extra, or "" when absent. It is sent with area searches and compared against
     * WebSocket events in eventSignalR.
     */
    private var planId = ""
    /**
     * Name of the plan from MY_PLAN, or "". A non-empty value makes onActivityResult search the
     * plan area instead of cityInfo.
     */
    private var planName = ""
    /**
     * COLLECT_PLAN_ID extra put by Launcher.start. It is the plan id sent with the cityInfo area
     * search, replaced by "" when null.
     */
    private var collectPlanId: String? = null
    /**
     * CITY extra parsed as AreaInfo. When set and planName is empty, the screen switches to
     * area-search mode after the permission result.
     */
    private var cityInfo: AreaInfo? = null
    /**
     * Becomes true only on the cityInfo path of onActivityResult. It then keeps rows selectable,
     * hides firstTextView in several places and hides the header's first container.
     */
    private var areaSearch = false //搜索区域
    /**
     * An empty value means the area list (addressList) is shown. A non-empty value means a keyword
     * result list is shown and is searched again on the next permission result.
     */
    private var keyword = "" //最新搜索关键词
    /**
     * In mode 0 this comes from the ENTITY extra. In mode 1 it is the located place or the first
     * nearby result, shown as the header row and put first in selections whenever checkBoxFirst is
     * checked.
     */
    private var initialAddress: LocationAddress? = null
    /**
     * Data index of the row whose detail page was opened. eventCollect writes the returned collect
     * state back to this row.
     */
    private var clickedPosition = 0
    /**
     * Data index of the row whose collect button was tapped last. handleCollectResult flips the
     * state of this row.
     */
    private var collectPosition = 0
    /**
     * SOURCE extra, 0 when absent. Only the value 1 gives the "收藏" label in tracking parameters.
     */
    private var source = 1
    /**
     * Only the fourthLinearLayout click changes this value after start-up.
     */
    private var mode = 0  //0表示搜索地点，1表示地图选点
    /**
     * Mirrors the header checkBoxSecond. In mode 1 it turns row taps into multi-selection and lets
     * the bottom button add several places.
     */
    private var selectAllChecked = false
    /**
     * Inflated in setupViews. Added to the adapter only when entering mode 1 and removed when
     * returning to mode 0.
     */
    private var headerBinding: HeaderMapSearchBinding? = null
    /**
     * Inflated in setupViews. It holds the save-name-only and feedback actions and is added after
     * keyword or nearby results in mode 0.
     */
    private var footerBinding: FooterMapSearchBinding? = null
    /**
     * Range used for keyword searches and shown in thirdTextView. setupViews starts it at "全国" and
     * then overrides it from ENTITY, the saved range, or the area dialog.
     */
    private var searchArea: AreaInfo? = null
    private var mapLocationSet = false
    /**
     * The adapter's showScore flag splits two list styles. When true, the list is the area list,
     * taps open details and the score decoration applies. When false, it is a search or nearby
     * list with selection.
     */
    private val adapter = MapSearchAdapter()
    /**
     * Set when an ENTITY extra was passed. It keeps firstLinearLayout hidden when switching back
     * to mode 0.
     */
    private var locationPicked = false
    /**
     * Follows binding.checkBox. In mode 0 it turns row taps and the add button into toggles of
     * isChecked.
     */
    private var multiSelectMode = false
    /**
     * Local mirror of the user's favourites. The cities observer fills it and applyCollectState
     * edits it. A place counts as collected when poiId matches or both coordinates are exactly
     * equal.
     */
    private var collectList: MutableList<CollectBasicsEntity> = mutableListOf()
    private var isJumpActivity = false
    private var selectedAddress: LocationAddress? = null

    private val viewModel: MapSearchViewModel by viewModels()

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires. The
     * permission request sends its result back through onActivityResult, and that happens whether
     * or not access was granted.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onActivityResult
    )

    /**
     * 同步收藏列表
     */
    private fun applyCollectState(isCollect: Boolean, item: LocationAddress) {
        // Adding builds an entry with a random UUID, an empty second field and coordinates
        // defaulting to 0.0 when null. It does not look for an existing entry before adding.
        if (isCollect) {
            collectList.add(
                CollectBasicsEntity(
                    UUID.randomUUID().toString(), "", item.poiId,
                    item.latitude ?: 0.0, item.longitude ?: 0.0, AppPrefs.getUserId()
                )
            )
            return
        }
        // Removal drops every entry that matches by poiId or by both coordinates. For example, two
        // entries at the same lat/lon are both removed even if their poiIds differ.
        collectList.removeIf {
            it.poiId == item.poiId || (it.lat == item.latitude && it.lon == item.longitude)
        }
    }

    /**
     * 处理列表分割线
     */
    private fun updateItemDecorations() {
        // 移除所有ItemDecoration
        while (binding.recyclerView.itemDecorationCount > 0) {
            // Removing index 0 until the count is zero clears earlier decorations, so repeated
            // calls do not stack spacing.
            binding.recyclerView.removeItemDecorationAt(0)
        }

        // The area list (showScore) gets 3dp spacing over all rows. The search list gets 1.5dp
        // spacing limited to the range below. Both leave 59dp of bottom edge.
        val decoration = if (adapter.showScore) {
            LinearItemDecoration(this)
                .setSpacing(DensityUtils.dp2px(this, 3f))
                .setVerticalEdgesDp(0f, 59f)
        } else {
            LinearItemDecoration(this).setSpacingDp(1.5f).setVerticalEdgesDp(0f, 59f)
                .setRange(object : ItemRange {
                    // The range starts after the header. With 1 header, 10 data rows and 1 footer,
                    // getStart returns 1 and getEnd returns 11.
                    override fun getStart(): Int {
                        return adapter.getHeaderCount()
                    }

                    override fun getEnd(): Int {
                        return adapter.getDataSize() + adapter.getFooterCount()
                    }
                })
        }

        binding.recyclerView.addItemDecoration(decoration)
    }

    /**
     * 为列表标记已收藏项
     */
    private fun markCollected(list: List<LocationAddress>): List<LocationAddress> {
        // Items are changed in place and the same list is returned. Items already flagged are
        // never reset to false here.
        list.forEachIndexed { index, item ->
            if (collectList.any { it.poiId == item.poiId || (it.lat == item.latitude && it.lon == item.longitude) }) {
                list[index].isCollect = true
            }
        }
        return list
    }

    /**
     * 获取来源文案
     */
    private fun getSourceLabel(): String {
        return when (source) {
            1 -> "收藏"
            else -> "卡片添加弹窗页"
        }
    }

    /**
     * 根据区域信息绘制地图
     */
    private fun showAreaOnMap(areaInfo: AreaInfo) {
        val lat = areaInfo.lat.toDoubleOrNull()
        val lng = areaInfo.lon.toDoubleOrNull()
        val entity = TravelRecordEntity().apply {
            lon = lng
            this.lat = lat
        }

        if (CoordinateChecker.hasCoordinate(entity)) {
            // The marker coordinates come from parseLeadingNumber on the same strings.
            val info = LocationAddress(
                MoneyFormatter.parseLeadingNumber(areaInfo.lat),
                MoneyFormatter.parseLeadingNumber(areaInfo.lon)
            )
            binding.locationMapView.showAndMoveToAddressMarkers(mutableListOf(info))
        } else {
            // Without coordinates, the map searches by area after a 1000 ms delay. The listener
            // below is registered before that delayed search runs.
            binding.locationMapView.postDelayed({
                binding.locationMapView.searchArea(areaInfo)
            }, 1000)

            // A found position becomes a single marker. A failed search leaves the map unchanged.
            binding.locationMapView.setSearchListener(object : LocationMapView.SearchResultListener {
                override fun onSearchFailed() {}
                override fun onSearchFound(lat: Double, lng: Double) {
                    val address = LocationAddress(lat, lng)
                    binding.locationMapView.showAndMoveToAddressMarkers(mutableListOf(address))
                }
            })
        }
    }

    /**
     * 埋点公共参数
     */
    private fun buildTrackParams(): Map<String, String> {
        return mapOf(
            "source" to getSourceLabel()
        )
    }

    /**
     * 按当前范围搜索地点
     */
    private fun refreshCityArea() {
        // A null searchArea falls back to the saved map range from AppPrefs.
        val target = if (searchArea == null) {
            AppPrefs.getMapRangeNew()
        } else {
            searchArea ?: AreaInfo("100000", "全国", "全国")
        }

        // No search is made when the range name is empty or equals the plan_area placeholder text.
        if (target.name.isEmpty()) return
        if (target.name == getString(R.string.plan_area)) return
        viewModel.searchArea(target, planId)
    }

    /**
     * 回传结果或新增地点
     */
    private fun returnOrAddLodging(address: LocationAddress, plan: PlanParcelable?) {
        // Without IS_JUMP_ACTIVITY, the address goes back to the caller as JSON under "ENTITY"
        // with RESULT_OK, and the screen closes.
        if (!isJumpActivity) {
            val data = Intent()
            data.putExtra("ENTITY", JsonHelper.toJson(address))
            setResult(RESULT_OK, data)
            finish()
        } else {
            // 添加卡片
            val type = when {
                entryType == 0 -> 0
                adapter.showScore -> 2
                else -> 1
            }
            AddPlanLodgingActivity.start(this, plan, address, type)
        }
    }

    /**
     * 绘制地点列表
     */
    private fun showAddressList() {
        // An empty area list only clears the adapter and leaves labels, footer and decorations as
        // they are.
        if (addressList.isEmpty()) {
            adapter.getData().clear()
            adapter.notifyDataSetChanged()
            return
        }
        // Shows searchArea's name, or the saved range name when searchArea is null. An empty name
        // becomes the plan_area text.
        binding.thirdTextView.text = (searchArea?.name ?: AppPrefs.getMapRangeNew().name)
            .ifEmpty { getString(R.string.plan_area) }
        // The area list always switches the adapter to score mode, so taps open details and
        // updateItemDecorations picks the 3dp style.
        adapter.showScore = true
        if (areaSearch) {
            adapter.setSelectable(true)
        }
        binding.firstTextView.visibility = if (multiSelectMode) View.VISIBLE else View.GONE

        // The footer belongs to search results, so it is removed before the area list is shown.
        if (adapter.getFooterCount() > 0) {
            adapter.removeFooterView(footerBinding?.root)
        }

        updateItemDecorations()
        adapter.replaceData(addressList)
        adapter.notifyDataSetChanged()
        KeyboardUtils.hideSoftInput(binding.editText)
    }

    /**
     * 打开地点详情
     */
    private fun openLocationDetail(item: LocationAddress?) {
        // A null item is ignored.
        if (item != null) {
            // Copies the place fields into a TravelRecordEntity for the detail page. cityName
            // becomes "" when null.
            val entity = TravelRecordEntity().apply {
                lon = item.longitude
                lat = item.latitude
                cityName = item.cityName ?: ""
                poiId = item.poiId
                avatar = item.photos
                type = item.typeDesc
                score = item.score
                opentimeWeek = item.opentimeWeek
                tel = item.tel
                website = item.website
            }
            // Type 3 is the value eventCollect matches on when the collect state comes back.
            LocationDetailsActivity.start(
                this,
                AddressRecordEntity.createEntity(item.title, item.desc, entity),
                type = 3
            )
        }
    }

    /**
     * 发起定位权限申请
     */
    private fun requestLocationPermission() {
        // Asks for both coarse and fine location. The outcome reaches onActivityResult through
        // resultLauncher.
        PermissionLauncher.launchPermissionRequest(
            resultLauncher,
            this,
            getString(R.string.permission_location),
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * 处理授权返回
     */
    private fun onActivityResult(result: ActivityResult) {
        // The map locates automatically only when the request returned RESULT_OK. In either case
        // the rest of the method still runs.
        binding.locationMapView.setAutoLocate(result.resultCode == RESULT_OK)

        when (mode) {
            0 -> {
                // There is no area list yet. With a plan name and entryType 1, this searches the
                // plan area when the saved range has both an empty name and an empty code, and
                // otherwise searches the saved range. With a plan name but another entryType,
                // nothing is searched.
                if (addressList.size <= 0) {
                    if (planName.isNotEmpty()) {
                        if (entryType == 1) {
                            if (AppPrefs.getMapRangeNew().name.isEmpty() && AppPrefs.getMapRangeNew().code.isEmpty()) {
                                // 搜索规划区域
                                viewModel.searchPlanArea(planName, planId)
                            } else {
                                adapter.showScore = true
                                viewModel.searchArea(AppPrefs.getMapRangeNew(), planId)
                            }
                        }
                    } else {
                        // Without a plan name, a CITY extra switches the screen into area-search
                        // mode. The list becomes scored and selectable, firstLinearLayout is
                        // hidden, and the city is searched with collectPlanId.
                        cityInfo?.let {
                            areaSearch = true
                            searchArea = it
                            adapter.showScore = true
                            adapter.setSelectable(true)
                            binding.sixthLinearLayout.gravity = Gravity.CENTER_HORIZONTAL
                            binding.firstLinearLayout.visibility = View.GONE
                            searchArea?.let { area ->
                                val plan = collectPlanId
                                viewModel.searchArea(area, plan ?: "")
                            }
                        }
                    }
                } else {
                    // An area list already exists. With no keyword the list is redrawn. Otherwise
                    // the keyword search is run again against the saved range, not against
                    // searchArea.
                    if (keyword.isEmpty()) {
                        showAddressList()
                    } else {
                        // 显示搜索数据
                        adapter.showScore = false
                        adapter.setSelectable(areaSearch)
                        viewModel.searchKeyword(keyword, AppPrefs.getMapRangeNew(), false)
                    }
                }

                // An ENTITY passed with both coordinates is shown as a marker, and the map's own
                // location is turned off so it does not move the camera away.
                initialAddress?.let {
                    if (it.longitude != null && it.latitude != null) {
                        binding.locationMapView.setLocationEnable(false)
                        binding.locationMapView.showAndMoveToAddressMarkers(mutableListOf(it))
                        return
                    }
                }
            }

            // Resets the screen for map picking. The header row is shown but stays blank until
            // handleNearbyResult fills it, the footer is removed, and the list is emptied with
            // MapSearchEmptyCallback as its empty view.
            1 -> {
                // 页面重置
                binding.secondImageView.setImageResource(R.drawable.icon_map_search)
                binding.secondTextView.setText(R.string.search_for_location_on_map)
                binding.secondTextView.setTextColor(ContextCompat.getColor(this, R.color.text_primary_dark))

                binding.thirdLinearLayout.visibility = View.GONE
                binding.sixthLinearLayout.visibility = View.GONE
                headerBinding?.containerThird?.setBackgroundResource(R.drawable.bg_color_f5)
                // INVISIBLE rather than GONE keeps the header's layout height while its content is
                // hidden.
                headerBinding?.containerFirst?.visibility =
                    if (!areaSearch && entryType == 1) View.VISIBLE else View.INVISIBLE
                headerBinding?.textSecond?.visibility = View.INVISIBLE
                headerBinding?.textFirst?.visibility = View.INVISIBLE
                headerBinding?.checkBoxFirst?.visibility = View.INVISIBLE
                headerBinding?.checkBoxFirst?.isChecked = false

                // Turns header display on and footer display off. After this, notifications for
                // data index i must use adapter position i + 1.
                adapter.setHeaderFooterEnabled(true, false)
                if (adapter.getHeaderCount() <= 0) {
                    // 添加顶部
                    adapter.addHeaderView(headerBinding?.root)
                }
                if (adapter.getFooterCount() > 0) {
                    // 移除底部
                    adapter.removeFooterView(footerBinding?.root)
                }
                updateItemDecorations()
                adapter.replaceData(null)
                adapter.setKeyword("")
                adapter.setEmptyViewClass(MapSearchEmptyCallback::class.java)
                adapter.notifyDataSetChanged()
                binding.locationMapView.setLocationEnable(false)
                binding.locationMapView.moveToAddress(null)
                // The center marker is placed in a later main-thread pass via post. The result is
                // stored in mapLocationSet.
                binding.recyclerView.post {
                    mapLocationSet = binding.locationMapView.placeMarkerAtCenter()
                }
            }
        }
    }

    /**
     * 头部选择开关点击埋点
     */
    private fun onMultiSelectClick(view: View) {
        // CompoundButton changes its checked state before calling click listeners, so the label
        // reflects the new state.
        val name = if (headerBinding?.checkBoxSecond?.isChecked == true) "多选" else "单选"

        trackPageClick(name, buildTrackParams())
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 多选开关状态变化
     */
    private fun onMultiSelectToggled(buttonView: CompoundButton, isChecked: Boolean) {
        // Called from binding.checkBox. Entering multi-select shows the bottom button with a count
        // of 0 and a grey tint until a row is checked.
        if (isChecked) {
            multiSelectMode = true
            adapter.notifyDataSetChanged()
            binding.firstTextView.visibility = View.VISIBLE
            binding.firstTextView.text = getString(R.string.select_complete, 0)
            binding.firstTextView.backgroundTintList =
                ColorStateList.valueOf(getColor(R.color.bg_color_76))
        } else {
            // Leaving multi-select unchecks every row, so no selection survives the switch.
            multiSelectMode = false
            // 列表数据状态重置
            for (data in adapter.getData()) {
                data.isChecked = false
            }
            adapter.notifyDataSetChanged()

            // The area list hides the bottom button. The search list shows it as the single-pick
            // "switch" button in blue.
            if (adapter.showScore) {
                binding.firstTextView.visibility = View.GONE
            } else {
                binding.firstTextView.visibility = View.VISIBLE
                binding.firstTextView.text = getString(R.string.btn_switch)
                binding.firstTextView.backgroundTintList =
                    ColorStateList.valueOf(getColor(R.color.blue_primary))
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

    /**
     * 多选开关点击埋点
     */
    private fun onTypeSwitchClick(view: View) {
        // The label is read after the checkbox has already toggled.
        val name = if (binding.checkBox.isChecked) "多选" else "单选"

        trackPageClick(name, buildTrackParams())
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 头部选择开关状态变化
     */
    private fun onSelectAllChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Called from the header checkBoxSecond. The stored flag is what row taps and the bottom
        // button check in mode 1.
        selectAllChecked = isChecked
        if (isChecked) {
            // 多选状态
            val list = adapter.getData().filter { it.isChecked } as MutableList<LocationAddress>
            if (headerBinding?.checkBoxFirst?.isChecked == true) {
                initialAddress?.let { list.add(0, it) }
            }
            binding.firstTextView.text = getString(R.string.select_complete, list.size)
            binding.firstTextView.backgroundTintList = ColorStateList.valueOf(
                getColor(if (list.isEmpty()) R.color.bg_color_76 else R.color.blue_primary)
            )
        } else {
            // Turning multi-selection off returns to single pick, with the header place selected
            // and every row unchecked.
            headerBinding?.checkBoxFirst?.isChecked = true
            for (data in adapter.getData()) {
                data.isChecked = false
            }
            adapter.notifyDataSetChanged()

            binding.firstTextView.text = getString(R.string.btn_switch)
            binding.firstTextView.backgroundTintList =
                ColorStateList.valueOf(getColor(R.color.blue_primary))
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

    /**
     * 根据键盘可视区域调整Map与列表占用高度
     * @param heightDiff 键盘遮挡高度
     */
    private fun adjustMapHeight(heightDiff: Int) {
        // The list container grows only when the keyboard covers at least the container height
        // minus 79dp. For example, at density 3 (79dp = 237px), a 600px container and a 400px
        // keyboard give 363 ≤ 400, so the height becomes 637px. The container is never shrunk
        // here.
        if (heightDiff > 0 && binding.relativeLayout.height - DensityUtils.dp2px(
                this,
                79f
            ) <= heightDiff
        ) {
            val lp = binding.relativeLayout.layoutParams
            lp.height = heightDiff + DensityUtils.dp2px(this, 79f)
            binding.relativeLayout.layoutParams = lp
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventCollect(event: CollectEvent) {
        // 收藏事件处理
        if (event.source == 3) {
            // An unchanged state skips the redraw and leaves collectList alone.
            if (event.isCollect == adapter.getData()[clickedPosition].isCollect) {
                return
            }
            adapter.getData()[clickedPosition].isCollect = event.isCollect
            // In mode 1 the header occupies adapter position 0, so the data index is shifted by
            // one. The "like"/"unLike" payload lets the row update partially.
            adapter.notifyItemChanged(
                if (mode == 0) clickedPosition else clickedPosition + 1,
                if (event.isCollect) "like" else "unLike"
            )
            // The local favourites mirror is kept in step, so later result lists mark this place
            // correctly.
            applyCollectState(event.isCollect, adapter.getData()[clickedPosition])
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventFinish(e: Finish) {
        // Any Finish event posted on the bus closes this screen.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventRemoved(e: PlanRemoved) {
        finish()
    }

    /**
     * Priority 10 makes EventBus deliver this event here before lower-priority subscribers in the
     * same thread mode.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun eventSignalR(event: WebSocketEvent) {
        // Events that arrive while the activity is closing are ignored, so no dialog is shown on a
        // finishing activity.
        if (isFinishing) {
            return
        }
        val data = event.entity
        val signalData = data.data

        // The removal dialog appears only when all of these hold: a payload exists, its planId
        // matches this screen's, the business name is "RemoveFromTeam", and the removed user is
        // the current one.
        if (signalData != null && signalData.planId == planId && data.businessName == "RemoveFromTeam"
            && signalData.userId == AppPrefs.getUserId()
        ) {
            TravelRemovedDialog.newInstance().show(supportFragmentManager)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The keyboard is closed explicitly when the screen goes away.
        if (KeyboardUtils.isSoftInputVisible(window)) {
            KeyboardUtils.closeSoftInput(window)
        }
        // Balances the register call in setupViews.
        EventBus.getDefault().unregister(this)
        // hasBinding guards the map call in case the view binding was never created.
        if (hasBinding()) {
            binding.locationMapView.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        if (KeyboardUtils.isSoftInputVisible(window)) {
            KeyboardUtils.closeSoftInput(window)
        }
        if (hasBinding()) {
            binding.locationMapView.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        // Unlike onPause, this accesses binding without a hasBinding check.
        binding.locationMapView.onResume()
        // Redraws the area list on return, for example from the detail page. Collect flags set by
        // eventCollect on the same objects then show.
        if (adapter.showScore) {
            showAddressList()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        if (hasBinding()) {
            binding.locationMapView.onSaveInstanceState(outState)
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Launcher.start puts the range here as JSON.
        cityInfo =
            JsonHelper.fromJson(
                intent.getStringExtra("CITY"),
                AreaInfo::class.java
            )
        collectPlanId = intent.getStringExtra("COLLECT_PLAN_ID")
        // Defaults to 0 here, so any launch without SOURCE tracks the non-"收藏" label.
        source = intent.getIntExtra("SOURCE", 0)

        // Dragging the list container resizes it between one third of the screen and the screen
        // height minus 151dp.
        binding.relativeLayout.setOnTouchListener(
            ResizeTouchListener(
                binding.relativeLayout,
                DensityUtils.getScreenHeight(this) / 3,
                DensityUtils.getScreenHeight(this) - DensityUtils.dp2px(this, 151f)
            )
        )
        // The map is two thirds of the screen plus 24dp, so it reaches under the list container.
        // For example, on a 2400px screen at density 3 it is 1600 + 72 = 1672px, and the list is
        // 800px.
        var params = binding.locationMapView.layoutParams
        params.height =
            DensityUtils.getScreenHeight(this) * 2 / 3 + DensityUtils.dp2px(this, 24f)
        binding.locationMapView.layoutParams = params

        params = binding.relativeLayout.layoutParams
        params.height = DensityUtils.getScreenHeight(this) / 3
        binding.relativeLayout.layoutParams = params

        // Default range before the ENTITY or saved-range branches below override it.
        searchArea = AreaInfo("100000", "全国", "全国")

        initialAddress =
            JsonHelper.fromJson(
                intent.getStringExtra("ENTITY"),
                LocationAddress::class.java
            )
        val plan =
            JsonHelper.fromJson(
                intent.getStringExtra("MY_PLAN"),
                PlanParcelable::class.java
            )

        // The result arrives in the cities observer, which replaces collectList when the result is
        // not empty.
        viewModel.loadCities()
        planId = intent.getStringExtra("PLAN_ID") ?: ""
        myPlan = plan
        planName = plan?.name ?: ""
        entryType = intent.getIntExtra("TYPE", 0)
        isJumpActivity = intent.getBooleanExtra("IS_JUMP_ACTIVITY", false)
        // Registered before the adapter exists. Events are delivered on the main thread and
        // unregistered in onDestroy.
        EventBus.getDefault().register(this)
        trackPageView(buildTrackParams())
        binding.firstImageView.setOnClickListener(ClickDebounce.debounce {
            finish()
        })

        adapter.setLoadWhenEmpty(true).setHeaderFooterEnabled(true, true)
            .setBindListener(object : ItemBinder2<LocationAddress> {
                // Listeners are re-attached on every bind and capture the position as it was at
                // bind time.
                override fun onBind(holder: ViewHolder, item: LocationAddress, position: Int) {
                    val address = item

                    holder.setOnClickListener(R.id.iv_check) { view ->
                        trackPageClick("选中某地点", buildTrackParams())
                        selectedAddress = address

                        // In the area list, tapping the check icon opens details like the address
                        // tap does, and it records the row for eventCollect.
                        if (adapter.showScore) {
                            clickedPosition = position
                            openLocationDetail(address)
                        } else {
                            // Multi-selection applies in mode 0 with multiSelectMode, or in mode 1
                            // with selectAllChecked.
                            if (mode == 0 && multiSelectMode || mode == 1 && selectAllChecked) {
                                // 多选状态
                                address.isChecked = !address.isChecked
                                adapter.notifyDataItemChanged(position, "add")
                                val selectedCount = adapter.getData().filter { it.isChecked }.size
                                // In mode 1 a checked header place counts as one more. For
                                // example, 2 checked rows plus a checked header give 3.
                                val total = if (mode == 1 && headerBinding?.checkBoxFirst?.isChecked == true) {
                                    selectedCount + 1
                                } else {
                                    selectedCount
                                }
                                binding.firstTextView.text = getString(R.string.select_complete, total)
                                binding.firstTextView.backgroundTintList = ColorStateList.valueOf(
                                    getColor(
                                        if (total <= 0) R.color.bg_color_76 else R.color.blue_primary
                                    )
                                )
                            } else {
                                // 单选状态
                                headerBinding?.checkBoxFirst?.isChecked = false
                                // Single pick unchecks the header place and checks only the tapped
                                // row. The whole list is then redrawn to clear other checks.
                                var index = 0
                                for (data in adapter.getData()) {
                                    if (index == position) {
                                        data.isChecked = true
                                    } else {
                                        data.isChecked = false
                                    }
                                    index++
                                }
                                adapter.notifyDataSetChanged()
                            }
                            // The map shows markers for every checked row after either branch.
                            binding.locationMapView.showAddressMarkers(
                                adapter.getData().filter { it.isChecked } as MutableList<LocationAddress>
                            )
                        }
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                    }.setOnClickListener(R.id.iv_address) { view ->
                        clickedPosition = position

                        openLocationDetail(address)
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                    }.setOnClickListener(R.id.tv_add_plan) { view ->
                        if (mode == 0 && !multiSelectMode) {
                            trackPageClick("添加", buildTrackParams())
                        }
                        // A place already in the plan asks for confirmation first. In
                        // multi-select, unchecking an already checked row skips the dialog.
                        if (address.isAddedPoiId && (!multiSelectMode || !address.isChecked)) {
                            DeleteConfirmDialog()
                                .setTitle(getString(R.string.location_added_repeat))
                                .setMessage(ResourceUtils.getText(this@MapSearchActivity, R.string.add_to_plan))
                                .setCancelText(getString(R.string.btn_cancel))
                                .setConfirmText(getString(R.string.btn_confirm))
                                .setCancelClickListener {
                                    Analytics2.trackDialogClick(
                                        "重复地点添加弹窗",
                                        "取消"
                                    )
                                }
                                .setConfirmClickListener {
                                    Analytics2.trackDialogClick(
                                        "重复地点添加弹窗",
                                        "确定"
                                    )
                                    // After confirmation, multi-select toggles the row and
                                    // refreshes the count. Single mode hands the place on at once.
                                    if (multiSelectMode) {
                                        // 多选状态
                                        address.isChecked = !address.isChecked
                                        adapter.notifyDataItemChanged(position, "add")
                                        val total = adapter.getData().filter { it.isChecked }.size
                                        binding.firstTextView.text = getString(R.string.select_complete, total)
                                        binding.firstTextView.backgroundTintList = ColorStateList.valueOf(
                                            getColor(
                                                if (total <= 0) R.color.bg_color_76 else R.color.blue_primary
                                            )
                                        )
                                    } else {
                                        returnOrAddLodging(address, plan)
                                    }
                                }
                                .show(supportFragmentManager)
                        } else {
                            // Same as the confirmed path, for places not yet in the plan.
                            if (multiSelectMode) {
                                // 多选状态
                                address.isChecked = !address.isChecked
                                adapter.notifyDataItemChanged(position, "add")
                                val total = adapter.getData().filter { it.isChecked }.size
                                binding.firstTextView.text = getString(R.string.select_complete, total)
                                binding.firstTextView.backgroundTintList = ColorStateList.valueOf(
                                    getColor(
                                        if (total <= 0) R.color.bg_color_76 else R.color.blue_primary
                                    )
                                )
                            } else {
                                returnOrAddLodging(address, plan)
                            }
                        }
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                    }.setOnClickListener(R.id.tv_collect, ClickDebounce.debounce {
                        // The result handler flips the row at this index. It decides between
                        // collect and cancel from the row's current isCollect flag.
                        collectPosition = position
                        DialogUtils.showLoading(this@MapSearchActivity)
                        // Missing coordinates are sent as 0.0. CollectEntity takes longitude
                        // before latitude.
                        viewModel.addCollect(CollectEntity("", 0, address.poiId, address.longitude ?: 0.0, address.latitude ?: 0.0))
                    })
                }
            })

        // A passed ENTITY marks the location as picked, sets the list to one third of the screen,
        // and uses the entity's searchRange as the search range when present.
        initialAddress?.let {
            locationPicked = true
            val listParams = binding.relativeLayout.layoutParams
            listParams.height = DensityUtils.getScreenHeight(this) / 3
            binding.relativeLayout.layoutParams = listParams
            binding.thirdTextView.text = it.cityName?.ifEmpty { getString(R.string.plan_area) }
            if (it.searchRange != null) {
                binding.thirdTextView.text =
                    it.searchRange?.name?.ifEmpty { getString(R.string.plan_area) }
                // The passed range also becomes the range that keyword searches use.
                searchArea = it.searchRange
            } else {
                binding.thirdTextView.text = getString(R.string.plan_area)
            }
        } ?: run {
            // Without ENTITY and CITY, the saved range drives the screen. An empty saved name
            // triggers a plan-area search, and the range is still shown on the map.
            if (cityInfo == null) {
                val range = AppPrefs.getMapRangeNew()
                if (range.name.isEmpty()) {
                    viewModel.searchPlanArea(planName, planId)
                }
                searchArea = range
                binding.thirdTextView.text = range.name.ifEmpty { getString(R.string.plan_area) }
                showAreaOnMap(range)
            }
        }

        // 设置范围搜索
        binding.thirdTextView.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("搜索范围", buildTrackParams())
            // The chosen area goes through handleCityArea, the same path as the cityArea observer.
            SearchAreaDialog.newInstance(0)
                .setListener(Callback2 { area ->
                    handleCityArea(area)
                })
                .show(supportFragmentManager)
        })

        // 设置总体列表数据
        val rvList = binding.recyclerView
        (rvList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        val layout = LinearLayoutManager(rvList.context)

        rvList.layoutManager = layout
        rvList.adapter = adapter

        // Inflated without attaching. The adapter adds it as a header only when mode 1 starts.
        headerBinding = HeaderMapSearchBinding.inflate(
            layoutInflater,
            binding.recyclerView,
            false
        )

        // Tapping the header place re-centres the marker. In single pick it selects only the
        // header place. With selectAllChecked it toggles the header place and recounts the
        // selection, as in the row handler.
        headerBinding?.containerThird?.setOnClickListener(ClickDebounce.debounce {
            mapLocationSet = binding.locationMapView.placeMarkerAtCenter()
            if (!selectAllChecked) {
                headerBinding?.checkBoxFirst?.isChecked = true
                for (data in adapter.getData()) {
                    data.isChecked = false
                }
                adapter.notifyDataSetChanged()
            } else {
                val oldSelect = headerBinding?.checkBoxFirst?.isChecked ?: false
                headerBinding?.checkBoxFirst?.isChecked = !oldSelect
                val total = adapter.getData().filter { it.isChecked } as MutableList<LocationAddress>
                if (headerBinding?.checkBoxFirst?.isChecked == true) {
                    initialAddress?.let { total.add(0, it) }
                }
                binding.firstTextView.text = getString(R.string.select_complete, total.size)
                binding.firstTextView.backgroundTintList = ColorStateList.valueOf(
                    getColor(
                        if (total.isEmpty()) R.color.bg_color_76 else R.color.blue_primary
                    )
                )
            }
        })

        // The header's first container and firstLinearLayout are only offered when entryType is 1
        // and no ENTITY was passed.
        if (locationPicked || entryType != 1) {
            binding.firstLinearLayout.visibility = View.GONE
            binding.sixthLinearLayout.gravity = Gravity.CENTER_HORIZONTAL
            headerBinding?.containerFirst?.visibility = View.GONE
        }

        headerBinding?.checkBoxSecond?.setOnClickListener { onMultiSelectClick(it) }
        headerBinding?.checkBoxSecond?.setOnCheckedChangeListener { buttonView, isChecked ->
            onSelectAllChanged(buttonView, isChecked)
        }

        //设置FooterView
        footerBinding = FooterMapSearchBinding.inflate(
            layoutInflater,
            binding.recyclerView,
            false
        )

        // Returns a place that has only the typed title, with no coordinates. Blank input does
        // nothing.
        footerBinding?.title?.setOnClickListener(ClickDebounce.debounce {
            val lodging = binding.editText.text?.toString()?.trim()
            if (!lodging.isNullOrEmpty()) {
                trackPageClick("仅保存地点名称", buildTrackParams())
                returnOrAddLodging(LocationAddress().apply { title = lodging }, plan)
            }
        })
        // Opens a customer-service chat through the WeChat open SDK.
        footerBinding?.text?.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("我要反馈", buildTrackParams())
            val wxApi: IWXAPI =
                WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
            // 打开企业微信客服会话
            if (wxApi.wxAppSupportAPI >= 671090490) {
                val req = WXOpenCustomerServiceChat.Req()
                req.corpId = "YOUR_CORP_ID"
                req.url =
                    "https://work.weixin.qq.com/kfid/YOUR_KFID"
                wxApi.sendReq(req)
            }
        })

        // Passing savedInstanceState lets the map view restore the state saved in
        // onSaveInstanceState.
        binding.locationMapView.initMap(savedInstanceState, true)
        binding.locationMapView.setLocationListener(object : LocationMapView.LocationCallback {
            // Location failure drops the header place and turns header and footer display off.
            override fun onLocationError() {
                mapLocationSet = false
                initialAddress = null
                adapter.setHeaderFooterEnabled(false, false)
                adapter.notifyDataSetChanged()
            }

            override fun onLocated(location: AMapLocation) {
                val name = location.poiName
                val desc = location.address

                // A fix without a POI name or an address is not used as the header place.
                if (name.isNullOrEmpty() || desc.isNullOrEmpty()) {
                    //地点未解析
                    mapLocationSet = false
                } else {
                    // 地点解析成功
                    initialAddress = LocationAddress(
                        location.latitude,
                        location.longitude,
                        name,
                        desc,
                        location.province,
                        null,
                        location.city,
                        location.cityCode,
                        location.district,
                        location.adCode
                    )
                    binding.locationMapView.moveToAddress(initialAddress)
                    adapter.notifyDataSetChanged()
                    viewModel.searchNearby(
                        LatLng(
                            initialAddress?.latitude ?: 0.0,
                            initialAddress?.longitude ?: 0.0
                        )
                    )
                }
            }

        })

        binding.locationMapView.setCameraTargetListener(object : LocationMapView.CameraTargetListener {
            // Each camera move that reports a LatLng triggers a new nearby search. Other target
            // types are ignored.
            override fun onTargetChanged(target: Any?) {
                if (target is LatLng) {
                    viewModel.searchNearby(target)
                }
            }
        })

        binding.fourthLinearLayout.setOnClickListener(ClickDebounce.debounce {
            // Going from map pick back to search: this restores the search bar, removes the
            // header, clears the list, markers and the map keyword, and forgets the picked place.
            if (mode == 1) {
                trackPageClick("搜索地点", buildTrackParams())
                mode = 0
                initialAddress = null
                selectedAddress = null

                binding.secondImageView.setImageResource(R.drawable.ic_search_marker)
                binding.secondTextView.setText(R.string.map_search)
                binding.secondTextView.setTextColor(ContextCompat.getColor(this, R.color.black))

                binding.thirdLinearLayout.visibility = View.VISIBLE
                binding.sixthLinearLayout.visibility = View.VISIBLE

                adapter.setHeaderFooterEnabled(false, true)
                if (adapter.getHeaderCount() > 0) {
                    adapter.removeHeaderView(headerBinding?.root)
                }
                adapter.replaceData(null)
                adapter.clearEmptyView()
                adapter.notifyDataSetChanged()
                binding.locationMapView.showAndMoveToAddressMarkers(ArrayList())
                binding.locationMapView.clearLocationMarker()
                binding.locationMapView.setSearchKeyWord(null)

                // firstLinearLayout is only shown again when no ENTITY was passed.
                if (!locationPicked) {
                    binding.firstLinearLayout.visibility =
                        if (!areaSearch && entryType == 1) View.VISIBLE else View.GONE
                }

                val key = binding.editText.text.toString().trim()
                // With an empty search box, entryType 1 shows the stored area list or searches the
                // current range again.
                if (key.isEmpty()) {
                    if (entryType == 1) {
                        if (addressList.size > 0) {
                            showAddressList()
                        } else {
                            refreshCityArea()
                        }
                    }
                    binding.firstTextView.visibility = if (entryType == 1 && multiSelectMode && !areaSearch) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    // With text in the box, the keyword search runs again against searchArea, or
                    // the saved range when it is null.
                    adapter.showScore = false
                    adapter.setSelectable(areaSearch)
                    keyword = key
                    val area = if (searchArea == null) {
                        AppPrefs.getMapRangeNew()
                    } else {
                        searchArea ?: AreaInfo("100000", "全国", "全国")
                    }
                    viewModel.searchKeyword(keyword, area, false)
                }

                // The button label is rebuilt from the rows still checked, since the list was just
                // cleared or reloaded.
                if (multiSelectMode) {
                    val checkedList = adapter.getData().filter { it.isChecked }
                    binding.firstTextView.text =
                        getString(R.string.select_complete, checkedList.size)
                    binding.firstTextView.backgroundTintList =
                        ColorStateList.valueOf(getColor(if (checkedList.isEmpty()) R.color.bg_color_76 else R.color.blue_primary))
                } else {
                    binding.firstTextView.text = getString(R.string.btn_switch)
                    binding.firstTextView.backgroundTintList =
                        ColorStateList.valueOf(getColor(R.color.blue_primary))
                }
            } else {
                // Going from search to map pick. requestLocationPermission sends control back to
                // onActivityResult, whose mode-1 branch resets the list and header.
                binding.firstLinearLayout.visibility = View.GONE

                if (areaSearch) {
                    binding.firstTextView.visibility = View.GONE
                }
                adapter.showScore = false
                adapter.setSelectable(areaSearch)

                trackPageClick("地图选点", buildTrackParams())
                binding.firstTextView.text = getString(R.string.btn_switch)
                binding.firstTextView.backgroundTintList =
                    ColorStateList.valueOf(getColor(R.color.blue_primary))

                val listParams = binding.relativeLayout.layoutParams
                listParams.height = DensityUtils.getScreenHeight(this) / 3
                binding.relativeLayout.layoutParams = listParams
                mode = 1
                initialAddress = null
                requestLocationPermission()
            }
        })

        val searchInput = binding.editText
        // Holds the last seen text, so afterTextChanged reacts only to real changes.
        var lastText = ""
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                if (text == lastText) {
                    return
                }
                lastText = text
                // 清空输入时恢复周边列表
                if (text.isEmpty() && mode == 0) {
                    keyword = ""
                    showAddressList()
                }
            }
        })

        KeyboardUtils.registerSoftInputChangedListener(this@MapSearchActivity) {
            // Keyboard height changes are passed to adjustMapHeight.
            adjustMapHeight(it)
        }

        // 精确搜索地址 查看列表
        binding.noPaddingTextView.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("搜索", buildTrackParams())
            val key = binding.editText.text?.toString()?.trim() ?: ""

            // An empty query shows a toast and sends no request.
            if (key.isEmpty()) {
                ToastUtils.showToastRes(this, R.string.empty_location_key)
            } else {
                adapter.showScore = false
                adapter.setSelectable(areaSearch)
                keyword = key
                KeyboardUtils.hideSoftInput(binding.editText)
                val area = if (searchArea == null) {
                    AppPrefs.getMapRangeNew()
                } else {
                    searchArea ?: AreaInfo("100000", "全国", "全国")
                }
                viewModel.searchKeyword(keyword, area, false)
            }
        })

        binding.checkBox.setOnClickListener { onTypeSwitchClick(it) }
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onMultiSelectToggled(buttonView, isChecked)
        }

        // The bottom button has three paths: a multi-add in mode 0, a multi-add in mode 1, and
        // handing on a single place.
        binding.firstTextView.setOnClickListener(ClickDebounce.debounce {
            trackPageClick(
                when {
                    mode == 1 -> "确认"
                    multiSelectMode -> "确认添加"
                    else -> "添加"
                }, buildTrackParams()
            )

            if (mode == 0 && multiSelectMode) {
                val selection = adapter.getData().filter { it.isChecked }
                // Nothing is sent when no row is checked. When the plan is null, the add is
                // skipped without a message.
                if (selection.isEmpty()) {
                    ToastUtils.showToast(this, getString(R.string.location_with_multiple_null))
                    return@debounce
                }

                plan?.let { currentPlan ->
                    DialogUtils.showLoading(this)
                    viewModel.addLocationsToPlan(
                        currentPlan,
                        selection,
                        if (adapter.showScore) "景点" else "搜索"
                    )
                }
            } else if (mode == 1 && selectAllChecked) {
                // In mode 1 the header place goes first when checked. An empty selection does
                // nothing and shows no message.
                val finalList = adapter.getData().filter { it.isChecked } as MutableList<LocationAddress>
                if (headerBinding?.checkBoxFirst?.isChecked == true) {
                    initialAddress?.let { finalList.add(0, it) }
                }
                if (finalList.isNotEmpty()) {
                    plan?.let { currentPlan ->
                        DialogUtils.showLoading(this)
                        viewModel.addLocationsToPlan(
                            currentPlan,
                            finalList,
                            if (adapter.showScore) "景点" else "搜索"
                        )
                    }
                }
            } else {
                var targetAddress: LocationAddress? = null

                // In mode 1 a checked header place wins over any checked row.
                if (mode == 1 && headerBinding?.checkBoxFirst?.isChecked == true) {
                    targetAddress = initialAddress
                    if (targetAddress == null) {
                        ToastUtils.showToastRes(this, R.string.select_location_tip)
                        return@debounce
                    }
                }

                if (targetAddress == null) {
                    // Otherwise the first checked row is used. In mode 0 it carries the current
                    // range as searchRange, so the caller can restore the range when passing the
                    // place back as ENTITY.
                    targetAddress = adapter.getData().find { it.isChecked }
                    if (targetAddress == null) {
                        ToastUtils.showToastRes(this, R.string.select_location_tip)
                        return@debounce
                    }
                    if (mode == 0) {
                        val rangeToUse = if (searchArea == null) {
                            AppPrefs.getMapRangeNew()
                        } else {
                            searchArea ?: AreaInfo("100000", "全国", "全国")
                        }
                        targetAddress.searchRange = rangeToUse
                    }
                }

                returnOrAddLodging(targetAddress, plan)
            }
        })

        // Requested last, after every listener is set, because the permission result starts the
        // first search or resets mode 1.
        requestLocationPermission()
    }

    override fun getPageName(): String {
        return "地点搜索页"
    }

    /**
     * Views that handle insets are attached to firstView.
     */
    override fun getInsetsTargetView(): View {
        return binding.firstView
    }

    override fun setupListeners() {
        // Each observer is bound to this activity's lifecycle and sends its value to the matching
        // handle method.
        viewModel.searchResults.observe(this) { result ->
            handleSearchResults(result)
        }

        viewModel.cityArea.observe(this) { area ->
            handleCityArea(area)
        }

        viewModel.areaSearchResult.observe(this) { result ->
            handleAreaSearchResult(result)
        }

        // An empty result keeps the current favourites mirror rather than clearing it.
        viewModel.cities.observe(this) { list ->
            if (list.size > 0) {
                collectList = list
            }
        }

        viewModel.collectResult.observe(this) { result ->
            handleCollectResult(result)
        }

        viewModel.nearbyLocation.observe(this) { result ->
            handleNearbyResult(result)
        }

        viewModel.planAddResult.observe(this) { result ->
            handlePlanAddResult(result)
        }
    }

    private fun handleSearchResults(result: ApiResult<List<LocationAddress>>) {
        if (result.isSuccess) {
            val newItems = result.data
            // No results: the list is cleared, a toast is shown and the footer with save-name and
            // feedback is offered. The method then continues through the shared steps below.
            if (newItems.isNullOrEmpty()) {
                binding.locationMapView.moveToAddress(null)
                ToastUtils.showToastRes(this, R.string.location_not_found)
                adapter.replaceData(null)
                binding.firstTextView.visibility = View.GONE
                if (adapter.getFooterCount() <= 0) {
                    adapter.addFooterView(footerBinding?.root)
                }
                adapter.notifyDataSetChanged()
            } else {
                // 直接显示到地图
                binding.locationMapView.showAndMoveToAddressMarkers(mutableListOf(newItems[0]))
                adapter.setKeyword(keyword)
            }

            // Outside area-search mode the bottom button is shown, including after the empty case
            // above.
            if (!areaSearch) {
                binding.firstTextView.visibility = View.VISIBLE
            }

            // Multi-selection starts at a count of 0 with a grey tint, because the new list has no
            // checked rows.
            if (mode == 0 && multiSelectMode || mode == 1 && selectAllChecked) {
                binding.firstTextView.text = getString(R.string.select_complete, 0)
                binding.firstTextView.backgroundTintList = ColorStateList.valueOf(
                    getColor(R.color.bg_color_76)
                )
            } else {
                binding.firstTextView.text = getString(R.string.btn_switch)
                binding.firstTextView.backgroundTintList = ColorStateList.valueOf(
                    getColor(R.color.blue_primary)
                )
            }

            // The footer is offered under every keyword result list in mode 0.
            if (mode == 0 && adapter.getFooterCount() <= 0) {
                adapter.addFooterView(footerBinding?.root)
            }

            // 更新收藏状态
            newItems?.forEachIndexed { index, item ->
                if (collectList.any { it.poiId == item.poiId || (it.lat == item.latitude && it.lon == item.longitude) }) {
                    newItems[index].isCollect = true
                }
            }
            // 数据绑定
            updateItemDecorations()
            adapter.replaceData(newItems)
            adapter.notifyDataSetChanged()
        } else {
            binding.locationMapView.moveToAddress(null)
            ToastUtils.showToastRes(this, R.string.location_not_found)
            adapter.replaceData(null)
            binding.firstTextView.visibility = View.GONE
            if (adapter.getFooterCount() <= 0) {
                adapter.addFooterView(footerBinding?.root)
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun handleCityArea(area: AreaInfo?) {
        // A null area means "全国".
        val areaInfo = area ?: AreaInfo("100000", "全国", "全国")

        binding.thirdTextView.text = areaInfo.name.ifEmpty { getString(R.string.plan_area) }
        showAreaOnMap(areaInfo)
        searchArea = areaInfo

        // "全国" only updates the label and map. Other areas are searched only when entryType is 1.
        if (areaInfo.name != "全国" && entryType == 1) {
            KeyboardUtils.hideSoftInput(binding.editText)
            viewModel.searchArea(areaInfo, planId)
        }
    }

    private fun handleAreaSearchResult(result: ApiResult<List<LocationAddress>>) {
        if (result.isSuccess) {
            // Null data is treated as an empty list.
            addressList = result.data ?: ArrayList()
            val params = binding.relativeLayout.layoutParams
            // An empty result keeps the list at one third of the screen. Otherwise the list takes
            // the screen minus 151dp, for example 2400 − 453 = 1947px at density 3.
            params.height = if (addressList.isEmpty()) {
                DensityUtils.getScreenHeight(this) / 3
            } else {
                DensityUtils.getScreenHeight(this) - DensityUtils.dp2px(this, 151f)
            }
            binding.relativeLayout.layoutParams = params
            addressList = markCollected(addressList)
            showAddressList()
        } else {
            KeyboardUtils.hideSoftInput(binding.editText)
            adapter.getData().clear()
            adapter.notifyDataSetChanged()
        }
    }

    private fun handleCollectResult(result: ApiResult<*>) {
        // Closes the loading dialog opened by the tv_collect tap, whether the request succeeded or
        // not.
        DialogUtils.dismissLoading(this)
        if (result.isSuccess) {
            // The same response handles both collect and cancel. The row's current flag decides
            // which way it flips, and the notified position is shifted by one in mode 1 for the
            // header.
            if (adapter.getData()[collectPosition].isCollect) {
                adapter.getData()[collectPosition].isCollect = false
                ToastUtils.showToast(this, getString(R.string.cancel_success))
                adapter.notifyItemChanged(
                    if (mode == 0) collectPosition else collectPosition + 1,
                    "unLike"
                )
                applyCollectState(false, adapter.getData()[collectPosition])
            } else {
                adapter.getData()[collectPosition].isCollect = true
                ToastUtils.showToast(this, getString(R.string.collect_success))
                adapter.notifyItemChanged(
                    if (mode == 0) collectPosition else collectPosition + 1,
                    "like"
                )
                applyCollectState(true, adapter.getData()[collectPosition])
            }
        } else {
            ToastUtils.showToast(this, result.msg)
        }
    }

    private fun handleNearbyResult(result: ApiResult<List<LocationAddress>>) {
        if (result.isSuccess) {
            val list = result.data?.toMutableList()
            if (list != null) {
                // In mode 1 the first nearby result is taken off the list and shown in the header
                // as the selected place. For example, 5 results give a header place and 4 rows.
                if (mode == 1) {
                    if (list.size > 0) {
                        val address = list.removeAt(0)
                        initialAddress = address
                        headerBinding?.containerThird?.visibility = View.VISIBLE
                        headerBinding?.containerSecond?.visibility = View.VISIBLE
                        headerBinding?.containerThird?.setBackgroundResource(R.drawable.bg_radius_8_color_e8f3ff)
                        headerBinding?.textSecond?.visibility = View.VISIBLE
                        headerBinding?.textFirst?.visibility = View.VISIBLE
                        headerBinding?.checkBoxFirst?.visibility = View.VISIBLE
                        headerBinding?.textSecond?.text = address.title
                        headerBinding?.textFirst?.text = address.desc
                        headerBinding?.checkBoxFirst?.isChecked = true
                        headerBinding?.containerFirst?.visibility =
                            if (!areaSearch && entryType == 1) View.VISIBLE else View.INVISIBLE
                        binding.firstTextView.visibility = if (areaSearch) View.GONE else View.VISIBLE
                        binding.locationMapView.showAndMoveToAddressMarkers(ArrayList())
                        binding.locationMapView.moveToAddress(initialAddress)
                        binding.firstTextView.backgroundTintList =
                            ColorStateList.valueOf(getColor(R.color.blue_primary))
                        // The count is 1 because the header place is checked and no row is checked
                        // yet.
                        if (mode == 0 && multiSelectMode || mode == 1 && selectAllChecked) {
                            binding.firstTextView.text = getString(R.string.select_complete, 1)
                        } else {
                            binding.firstTextView.text = getString(R.string.btn_switch)
                        }
                    }
                    // When nothing is left after removing the header place, the list shows the
                    // no-address empty view and hides the header containers and button.
                    if (list.isEmpty()) {
                        adapter.setEmptyViewData(EmptyCallback::class.java, NormalData(getString(R.string.not_search_address_hint), null, true, null, 0, null, null, true))
                        binding.firstTextView.visibility = View.GONE
                        headerBinding?.containerThird?.visibility = View.GONE
                        headerBinding?.containerSecond?.visibility = View.GONE
                    }
                    adapter.setKeyword("")
                }
                // 更新收藏状态
                list.forEachIndexed { index, item ->
                    if (collectList.any { it.poiId == item.poiId || (it.lat == item.latitude && it.lon == item.longitude) }) {
                        list[index].isCollect = true
                    }
                }
                adapter.replaceData(list)
                adapter.notifyDataSetChanged()
            }
        } else {
            // In mode 1 the empty view is set so the list shows the no-address hint.
            if (mode == 1) {
                if (mapLocationSet) {
                    mapLocationSet = false
                }
                adapter.setEmptyViewData(EmptyCallback::class.java, NormalData(getString(R.string.not_search_address_hint), null, true, null, 0, null, null, true))
            }
            // Any failure clears the list and markers, hides the header containers and bottom
            // button, and adds the footer.
            binding.locationMapView.moveToAddress(null)
            ToastUtils.showToastRes(this, R.string.location_not_found)
            adapter.replaceData(null)
            binding.firstTextView.visibility = View.GONE
            headerBinding?.containerThird?.visibility = View.GONE
            headerBinding?.containerSecond?.visibility = View.GONE
            binding.firstTextView.visibility = View.GONE
            if (adapter.getFooterCount() <= 0) {
                adapter.addFooterView(footerBinding?.root)
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun handlePlanAddResult(result: ApiResult<*>) {
        // Closes the loading dialog opened by the bottom button, whether the request succeeded or
        // not.
        DialogUtils.dismissLoading(this)
        if (result.isSuccess) {
            myPlan?.let {}
            ToastUtils.showToast(this, getString(R.string.add_success))
            finish()
        } else if (result.code == 201) {
            VipDialogActivity.start(this, 108)
        } else {
            ToastUtils.showToast(this, result.msg)
        }
    }

    companion object Launcher {
        /**
         * A null context does nothing. Only COLLECT_PLAN_ID, CITY and SOURCE are set, so
         * setupViews falls back to TYPE 0, an empty PLAN_ID and no ENTITY or MY_PLAN.
         */
        fun start(context: Context?, sourcePlanId: String?, mapRange: AreaInfo, source: Int) {
            context ?: return
            val intent = Intent(context, MapSearchActivity::class.java)
            intent.putExtra("COLLECT_PLAN_ID", sourcePlanId)
            intent.putExtra("CITY", JsonHelper.toJson(mapRange))
            intent.putExtra("SOURCE", source)
            context.startActivity(intent)
        }
    }
}

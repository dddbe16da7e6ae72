/*
 * Shows a list of recognized places next to an AMap view, lets the user pick some of them and then
 * add the picks to a plan day or pass them on to the collect screen. Places arrive as JSON intent
 * extras. Each check toggle keeps three things in step: the address's isChecked flag, selectedList
 * (what the confirm button sends) and the map markers. The view model feeds back three values: the
 * count of places already in the plan day, which sets the non-VIP limit; the user's existing
 * collections, which set the collected flags; and the results of the collect and plan calls.
 * EventBus events can close the screen or update one row's collected state.
 */
package com.telvono.travel.ui.activity.map

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.UUID
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.google.gson.reflect.TypeToken
import com.telvono.travel.R
import com.telvono.travel.adapter.RedBookRecognizeAdapter
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityRedBookRecognizeBinding
import com.telvono.travel.databinding.LayoutMapMarkerBinding
import com.telvono.travel.entity.collect.CollectBasicsEntity
import com.telvono.travel.entity.collect.CollectEntity
import com.telvono.travel.entity.event.CollectEvent
import com.telvono.travel.entity.event.Finish
import com.telvono.travel.entity.event.PlanRemoved
import com.telvono.travel.entity.event.UpdatePlanDetail
import com.telvono.travel.entity.event.WebSocketEvent
import com.telvono.travel.entity.lodging.AddressRecordEntity
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.plan.AddDateDialogEntity
import com.telvono.travel.entity.plan.PlanParcelable
import com.telvono.travel.ui.activity.collect.AddCollectActivity
import com.telvono.travel.ui.activity.plan.LocationDetailsActivity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.ui.dialog.travel.AddSelectDateDialog
import com.telvono.travel.ui.dialog.travel.TravelRemovedDialog
import com.telvono.travel.viewmodel.activity.map.RedBookRecognizeViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppPrefs
import unnamed.ClickDebounce
import unnamed.CoordinateChecker
import unnamed.DateUtils2
import unnamed.DialogUtils
import org.greenrobot.eventbus.EventBus
import unnamed.ItemBinder2
import unnamed.JsonHelper
import unnamed.PlanHelper
import org.greenrobot.eventbus.Subscribe
import unnamed.ToastUtils2

@AndroidEntryPoint
class RedBookRecognizeActivity :
    BaseActivity<ActivityRedBookRecognizeBinding>() {

    /**
     * Row of the last collect tap; the collectLive observer reads it to know which item to flip.
     */
    private var selectedIndex = 0
    /**
     * Row last opened in LocationDetailsActivity; eventCollect applies the returned collected
     * state to this row.
     */
    private var detailIndex = 0
    /**
     * Read from the SOURCE extra; it picks the analytics labels and the code passed to
     * AddCollectActivity.
     */
    private var source = 0
    private var type = 0
    private var aMap: AMap? = null
    /**
     * Date of the chosen plan day in millis; updateDateText formats it only when it is above zero.
     */
    private var time: Long = 0
    private var totalDay = 0
    private var day = 0
    private var allChecked = false

    private var maxCount = 5 // 非vip可识别条数

    /**
     * Count of entries already in the plan day, from searchLive; it is added to the selection size
     * in every limit check.
     */
    private var existingCount = 0

    val viewModel by viewModels<RedBookRecognizeViewModel>()

    private val adapter = RedBookRecognizeAdapter()

    /**
     * Parsed intent list in display order; each item's index is set to its position and used for
     * marker numbering.
     */
    private var addresses: List<LocationAddress> = arrayListOf()

    private var plan: PlanParcelable = PlanParcelable()

    /**
     * Entries the confirm button sends. It is filled only by updateSelection, which does not
     * deduplicate, so callers must pass only newly checked items.
     */
    private var selectedList: MutableList<LocationAddress> = arrayListOf()

    private var markers: ArrayList<Marker> = arrayListOf()

    /**
     * User's existing collections, seeded by latestLive and kept current locally by
     * syncCollectBasics.
     */
    private var collectedBasics: MutableList<CollectBasicsEntity> = arrayListOf()


    /**
     * EventBus is registered here and unregistered in onDestroy, so the subscriber methods only
     * fire while the activity is alive.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        source = intent.getIntExtra("SOURCE", 0)
        type = intent.getIntExtra("TYPE", 0)

        // A missing or unparseable LIST extra gives an empty list; a missing ENTITY gives a
        // default PlanParcelable, so later code never sees null.
        addresses = JsonHelper.fromJson<List<LocationAddress>>(
            intent.getStringExtra("LIST"), object : TypeToken<List<LocationAddress>>() {}.type
        ) ?: arrayListOf()
        plan = JsonHelper.fromJson<PlanParcelable>(
            intent.getStringExtra("ENTITY"), PlanParcelable::class.java
        ) ?: PlanParcelable()


        trackPageView(buildSourceMap())

        // Stores each list position on its item so renderMarkers can label the first place "1",
        // the second "2", and so on.
        addresses.forEachIndexed { index, locationAddress -> locationAddress.index = index }


        // The date selector only makes sense when adding to an existing plan, so it is hidden when
        // planId is empty.
        binding.locationText.visibility = if (plan.planId.isNotEmpty()) View.VISIBLE else View.GONE
        totalDay = plan.totalDay
        day = plan.day
        time = plan.time

        // Asks for the count of entries already in this plan day; searchLive stores the answer in
        // existingCount.
        viewModel.searchPlan(plan.planId, day)
        updateDateText()

        binding.photoImage.setOnClickListener(ClickDebounce.listener { finish() })

        binding.locationText.setOnClickListener(ClickDebounce.listener {
            trackPageClick("添加至", buildSourceMap())
            showDatePicker()
        })

        // Toggles between select-all and clear-all. The title's text, color and border show which
        // state is active.
        binding.titleText.setOnClickListener(ClickDebounce.listener {

            if (!allChecked) {
                allChecked = true

                trackPageClick("全选", buildSourceMap())

                binding.titleText.text = getString(R.string.string1270)
                binding.titleText.setTextColor(this@RedBookRecognizeActivity.resources.getColor(R.color.cl_ff7d38))
                binding.titleText.setBackgroundResource(R.drawable.shape_stroke_ff7d38)

                // renderMarkers below replaces the marker list with the markers it draws, so the
                // old handles are dropped first.
                markers.clear()

                // Only unchecked items are passed, because updateSelection appends without
                // deduplication; already checked ones are in selectedList already.
                updateSelection(true, addresses.filter { !it.isChecked }.toMutableList(), true)

                for (element in adapter.getData()) {
                    element.isChecked = true
                }

                renderMarkers(addresses)

                // Selection is still allowed over the limit; this is only a warning. Example:
                // existingCount 3 plus 4 addresses is 7, above 5, so a non-VIP user sees the
                // toast, and confirm will later open the VIP dialog.
                if (!AppPrefs.getUser().isVip() && existingCount + addresses.size > maxCount)
                    ToastUtils2.show(
                        this@RedBookRecognizeActivity,
                        getString(R.string.string1275)
                    )

            } else {
                allChecked = false
                trackPageClick("取消全选", buildSourceMap())
                // With isAllChecked true, updateSelection empties selectedList outright instead of
                // removing items one by one.
                updateSelection(false, addresses, true)
                for (element in adapter.getData()) {
                    element.isChecked = false
                }

                binding.titleText.text = getString(R.string.string1008)
                binding.titleText.setTextColor(this@RedBookRecognizeActivity.resources.getColor(R.color.cl_1f2229))
                binding.titleText.setBackgroundResource(R.drawable.shape_stroke_1f2229)

                markers.clear()
                // Clearing the map removes every drawn marker, matching the emptied markers list.
                aMap?.clear()

            }

            // Every row's isChecked changed, so the whole list is rebound.
            adapter.notifyAllItemsChanged()
        })


        binding.resultList.run {
            //解决notifyItemChanged后recycleView item闪烁
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(LinearItemDecoration(context).setVerticalEdgesDp(0f, 15f))
            adapter = this@RedBookRecognizeActivity.adapter
        }
        // Row click handlers are attached at bind time and capture that row's position and
        // address.
        adapter.setBindListener(object : ItemBinder2<LocationAddress> {
            override fun onBind(itemBinder: ViewHolder, address: LocationAddress?, position: Int) {
                itemBinder.setOnClickListener(R.id.collectText, ClickDebounce.listener {
                    if (address != null) {
                        trackPageClick(
                            if (address.isCollect) "取消收藏" else " 收藏 ", buildSourceMap()
                        )

                        // Saved so the collectLive observer can find this row once the request
                        // returns.
                        selectedIndex = position

                        DialogUtils.showLoading(this@RedBookRecognizeActivity)

                        // The same request is sent whether the place is collected or not. The
                        // observer decides which way to flip by reading the row's current
                        // isCollect.
                        viewModel.saveCollect(
                            CollectEntity("", 0, address.poiId, address.longitude ?: 0.0, address.latitude ?: 0.0)
                        )
                    }
                }).setOnClickListener(R.id.checkedImage, ClickDebounce.listener {
                    if (address != null) {
                        trackPageClick("选中某地点", buildSourceMap())

                        if (address.isChecked) {
                            // The string payload lets the adapter update just the check state
                            // instead of rebinding the whole row.
                            adapter.notifyItemChanged(position, "unChecked")

                            addresses[position].isChecked = false
                            address.isChecked = false

                            // Unchecking any one item means the list can no longer be fully
                            // selected, so the title returns to its select-all look.
                            allChecked = false
                            binding.titleText.text = getString(R.string.string1008)
                            binding.titleText.setTextColor(this@RedBookRecognizeActivity.resources.getColor(R.color.cl_1f2229))
                            binding.titleText.setBackgroundResource(R.drawable.shape_stroke_1f2229)

                            removeMarkerFor(address)
                        } else {
                            adapter.notifyItemChanged(position, "checked")

                            // The marker number is position + 1, the same numbering that
                            // renderMarkers derives from item.index.
                            addMarker(address, position)

                            addresses[position].isChecked = true
                            address.isChecked = true
                            // Recomputed after each check, so checking the last unchecked item
                            // switches the title to its all-selected look on its own.
                            allChecked = addresses.all { it.isChecked }

                            if (allChecked) {
                                binding.titleText.text = getString(R.string.string1270)
                                binding.titleText.setTextColor(this@RedBookRecognizeActivity.resources.getColor(R.color.cl_ff7d38))
                                binding.titleText.setBackgroundResource(R.drawable.shape_stroke_ff7d38)
                            }

                            val checkCount = addresses.count { it.isChecked }

                            // Only a warning here as well; the hard stop is in the confirm button
                            // handler.
                            if (!AppPrefs.getUser().isVip() && existingCount + checkCount > maxCount) {
                                ToastUtils2.show(
                                    this@RedBookRecognizeActivity,
                                    getString(R.string.string1275)
                                )
                            }
                        }

                        // Runs after the flag has been toggled, so isChecked gives the new state.
                        // isAllChecked is false, so an uncheck removes only entries with this
                        // poiId.
                        updateSelection(address.isChecked, mutableListOf(address), false)

                    }
                }).setOnClickListener(R.id.infoText, ClickDebounce.listener {
                    if (address == null) return@listener
                    detailIndex = position

                    // Null title, description and city name become empty strings. The type value 7
                    // is the same number eventCollect filters on.
                    LocationDetailsActivity.start(this@RedBookRecognizeActivity, AddressRecordEntity(address.title ?: "", address.desc
                        ?: "").apply {
                        lat = address.latitude
                        lon = address.longitude
                        poiId = address.poiId
                        cityName = address.cityName ?: ""
                        avatar = address.photos
                        score = address.score
                        type = address.typeDesc
                        website = address.website
                        opentimeWeek = address.opentimeWeek
                        tel = address.tel
                    }, type = 7)
                })
            }
        })

        // MapView needs the activity's onCreate state before its map is read. The lifecycle
        // overrides below forward pause, resume and destroy to it.
        binding.mapView.onCreate(savedInstanceState)
        aMap = binding.mapView.map
        aMap?.uiSettings?.setLogoBottomMargin(50)


        // Confirm button. An empty selection only shows a toast. With a plan, the picks go to
        // recognizePlan for the chosen day. Without one, they go to AddCollectActivity. In both
        // cases a non-VIP user over the limit gets the VIP dialog instead.
        binding.noteText.setOnClickListener(ClickDebounce.listener {
            trackPageClick("确认添加", buildSourceMap())

            if (selectedList.isEmpty()) {
                ToastUtils2.show(
                    this, getString(R.string.string1251)
                );
                return@listener
            }

            if (plan.planId.isNotEmpty()) {
                // The day picked in the date dialog is written into the plan before it is sent.
                plan.day = day
                // Example: existingCount 2 plus 4 selected is 6, above 5, so the VIP dialog opens
                // and nothing is sent.
                if (!AppPrefs.getUser().isVip() && existingCount + selectedList.size > maxCount)
                {
                    VipDialogActivity.start(this, 101)
                    return@listener
                }

                if (selectedList.isNotEmpty()) {
                    DialogUtils.showLoading(this)

                    viewModel.recognizePlan(day, plan, selectedList, getAnalyticsName())
                }
            } else {
                if (!AppPrefs.getUser().isVip() && existingCount + selectedList.size > maxCount)
                {
                    VipDialogActivity.start(this, 101)
                    return@listener
                }

                val collectList = selectedList.map { it.toCollectLocation() }

                // Gathers the distinct, non-empty district codes of the selection, in first-seen
                // order.
                val tempList = arrayListOf<String>()
                selectedList.forEach {
                    if (it.districtCode?.isNotEmpty() == true && !tempList.contains(it.districtCode))
                        tempList.add(it.districtCode ?: "")
                }

                AddCollectActivity.start(
                    this,
                    JsonHelper.toJson(collectList),
                    JsonHelper.toJson(tempList),
                    when (source) {
                        0 -> {
                            if (type == 0) 301 else 302
                        }

                        1 -> {
                            3
                        }

                        2 -> {
                            303
                        }

                        3 -> {
                            304
                        }

                        else -> {
                            3
                        }
                    }
                )
            }
        })

        // Loads the user's existing collections; the latestLive observer uses them to mark
        // collected rows and fill the adapter.
        viewModel.loadLatest()
    }

    /**
     * Analytics source label; source 3 and any unlisted value share the last label.
     */
    private fun getSourceLabel(): String {
        return when (source) {
            0 -> "小红书解析链接输入弹窗"
            1 -> "剪切板弹窗"
            2 -> "图片_小红书解析弹窗"
            else -> "图片_剪贴板弹窗"
        }
    }

    private fun buildSourceMap(): Map<String, String> {
        return mapOf("source" to getSourceLabel())
    }

    /**
     * Name passed to recognizePlan. Source 0 is split by type, and any source besides 0 and 2
     * falls to the last label.
     */
    fun getAnalyticsName(): String {
        return when {
            source == 0 && type == 0 -> "小红书导入_链接"
            source == 0 && type == 1 -> "智能导入_文本"
            source == 2 -> "图片_小红书解析弹窗"
            else -> "图片_剪贴板弹窗"
        }
    }

    /**
     * Centers on the tapped marker at zoom level 15.
     */
    private fun moveCameraToMarker(marker: Marker) {
        aMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                marker.position,
                15f
            )
        )
    }

    /**
     * Inflates the marker layout without a parent, writes the number into the first text and the
     * title into the second, tints it, then renders the view into a bitmap for the map icon.
     */
    fun createMarkerIcon(title: String?, index: Int): BitmapDescriptor? {
        val binding = LayoutMapMarkerBinding.inflate(
            layoutInflater,
            null,
            false
        )

        binding.secondText.text = title
        binding.firstText.text = index.toString()
        binding.firstText.setBackgroundResource(R.drawable.shape_solid_1f40ff_circle)
        binding.secondText.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this@RedBookRecognizeActivity, R.color.cl_1f40ff))
        binding.secondText.setTextColor(ContextCompat.getColor(this@RedBookRecognizeActivity, R.color.white))
        binding.image.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this@RedBookRecognizeActivity, R.color.cl_1f40ff))

        return BitmapDescriptorFactory.fromView(binding.root)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventCollect(event: CollectEvent) {
        if (event.source != 7) return

        if (event.isCollect != adapter.getData()[detailIndex].isCollect) {
            adapter.getData()[detailIndex].isCollect = event.isCollect
            adapter.notifyItemChanged(detailIndex, if (event.isCollect) "like" else "unLike")

            syncCollectBasics(event.isCollect, adapter.getData()[detailIndex])
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventFinish(event: Finish) = finish()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventRemoved(event: PlanRemoved) = finish()

    /**
     * Priority 10 makes EventBus deliver this event to this subscriber before lower-priority
     * subscribers on the same thread mode. The dialog shows only when the current user was removed
     * from this plan's team.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 10)
    fun eventSignalR(event: WebSocketEvent) {
        val entity = event.entity
        val data = entity.data
        if (data != null && data.planId == plan.planId && entity.businessName == "RemoveFromTeam" && data.userId == AppPrefs.getUserId()) {
            TravelRemovedDialog.newInstance().show(
                supportFragmentManager
            )
        }
    }

    override fun setupListeners() {
        // Plan result. On success it refreshes the stored plan detail, then posts UpdatePlanDetail
        // from that callback, shows a toast and closes. On failure it shows the server message.
        viewModel.planLive.observe(this) { result ->
            DialogUtils.hideLoading(this@RedBookRecognizeActivity)
            if (result.isSuccess) {
                PlanHelper.updateDetail(plan, object : () -> Unit {
                    override fun invoke() {
                        EventBus.getDefault().post(UpdatePlanDetail())
                    }
                })

                ToastUtils2.show(
                    this@RedBookRecognizeActivity,
                    this.getString(R.string.string1542)
                )

                finish()
            } else {
                ToastUtils2.show(this, result.msg)
            }
        }

        viewModel.searchLive.observe(this) {
            if (it != null)
                // A null result keeps the previous count, which starts at 0.
                existingCount = it
        }

        // A place counts as collected if its poiId matches, or if both coordinates are exactly
        // equal to an existing collection. The adapter is filled even when there are no
        // collections, so the list always appears.
        viewModel.latestLive.observe(this) {
            if (it.size > 0) {
                collectedBasics = it
                addresses.forEachIndexed { index, address ->
                    val bool = it.any { oldEntity ->
                        oldEntity.poiId == address.poiId ||
                                (oldEntity.lat == address.latitude && oldEntity.lon == address.longitude)

                    }

                    if (bool) addresses[index].isCollect = true

                }

            }

            adapter.replaceData(addresses)
        }

        viewModel.collectLive.observe(this) { result ->
            DialogUtils.hideLoading(this)

            if (result.isSuccess) {
                // The flag is flipped from its current value, so a successful request on a
                // collected row marks it uncollected and shows the matching toast.
                if (adapter.getData()[selectedIndex].isCollect) {
                    adapter.getData()[selectedIndex].isCollect = false
                    ToastUtils2.show(this, getString(R.string.string1376))
                    adapter.notifyItemChanged(selectedIndex, "unLike")
                    syncCollectBasics(false, adapter.getData()[selectedIndex])
                } else {
                    adapter.getData()[selectedIndex].isCollect = true
                    ToastUtils2.show(this, getString(R.string.string0346))
                    adapter.notifyItemChanged(selectedIndex, "like")
                    syncCollectBasics(true, adapter.getData()[selectedIndex])
                }
            } else {
                ToastUtils2.show(this, result.msg)
            }
        }
    }

    /**
     * Keeps the local collection list in step with toggles. Adds get a random id and treat null
     * coordinates as 0.0. Removals use the same poiId-or-coordinates match as latestLive, so every
     * matching entry is dropped.
     */
    private fun syncCollectBasics(isCollect: Boolean, address: LocationAddress) {
        if (isCollect) collectedBasics.add(
            CollectBasicsEntity(
                UUID.randomUUID().toString(), "", address.poiId,
                address.latitude ?: 0.0, address.longitude ?: 0.0, AppPrefs.getUserId()
            )
        )
        else collectedBasics.removeIf { it.poiId == address.poiId || (it.lat == address.latitude && it.lon == address.longitude) }
    }

    /**
     * An address missing either coordinate gets no marker and leaves the camera where it is.
     */
    fun addMarker(address: LocationAddress, position: Int) {
        val latitude = address.latitude ?: return
        val longitude = address.longitude ?: return

        val latLng = LatLng(latitude, longitude)
        val markerOptions = MarkerOptions()
            .icon(createMarkerIcon(address.title, position + 1))
            .position(latLng)
            .title(address.title)

        val marker = aMap?.addMarker(markerOptions)

        marker?.let { markers.add(it) }

        fitMarkersInView()
    }

    /**
     * 调整地图视图，确保所有标记都在视野内
     */
    fun fitMarkersInView() {
        val builder = LatLngBounds.Builder()
        for (marker in markers) {

            builder.include(marker.position)
        }
        val bounds = builder.build()
        aMap?.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                bounds,
                100 // padding
            )
        )
    }

    /**
     * With isSelect true, the given items are appended. Otherwise the list is cleared (select-all)
     * or every entry with a matching poiId is removed. Then the counter text and the confirm
     * button's colors are refreshed.
     */
    fun updateSelection(isSelect: Boolean, newlyChecked: List<LocationAddress>, isAllChecked: Boolean) {
        if (isSelect) {
            selectedList.addAll(newlyChecked)
        } else {
            if (isAllChecked) {
                selectedList.clear()
            } else {
                for (item in newlyChecked) {
                    selectedList.removeIf { it.poiId == item.poiId }
                }
            }
        }

        val tint: ColorStateList
        val color: Int

        val selectSize = selectedList.size
        // Any selection gives the active colors; an empty selection gives the gray ones.
        if (selectSize > 0) {
            color = ContextCompat.getColor(this, R.color.cl_ff7d38)
            tint = ColorStateList.valueOf(getColor(R.color.cl_1f2229))
        } else {
            color = ContextCompat.getColor(this, R.color.text_gray)
            tint = ColorStateList.valueOf(getColor(R.color.cl_e2e4e6))
        }

        binding.tagText.text = getString(R.string.string1734, selectSize)
        binding.noteText.backgroundTintList = tint
        binding.tagText.setTextColor(color)

    }

    /**
     * Markers are matched by title, and only the first match is removed. The break also stops
     * iteration right after the list changes.
     */
    fun removeMarkerFor(address: LocationAddress) {
        for (marker in markers) {
            if (marker.title == address.title) {
                marker.remove()
                markers.remove(marker)
                break
            }
        }
    }

    /**
     * Redraws the map from scratch. Only items with valid coordinates get markers, numbered from
     * their stored index. The markers the map returns replace the tracked list, then the camera
     * fits them.
     */
    fun renderMarkers(data: List<LocationAddress>) {
        val boundsBuilder = LatLngBounds.Builder()
        aMap?.clear()
        val markerList = arrayListOf<MarkerOptions>()
        for (item in data) {
            // 经纬度判断
            if (CoordinateChecker.isValidLatLng(item.latitude, item.longitude)) {
                val latLng = LatLng(item.latitude!!, item.longitude!!)

                val markerOptions = MarkerOptions().icon(
                    createMarkerIcon(item.title, item.index + 1)
                ).position(latLng).title(item.title)

                boundsBuilder.include(latLng)

                markerList.add(markerOptions)

                // Returning true consumes the click, so only the camera move runs.
                aMap?.setOnMarkerClickListener { marker ->
                    moveCameraToMarker(marker)
                    true
                }
            }
        }
        aMap?.addMarkers(markerList, true)?.let { this.markers = it }

        fitMarkersInView()
    }

    /**
     * A new day needs a new count of existing entries, so the search runs again and searchLive
     * updates existingCount.
     */
    fun applyDate(item: AddDateDialogEntity) {
        day = item.currentDay
        time = item.timestamp

        updateDateText()

        viewModel.searchPlan(plan.planId, day)
    }

    fun showDatePicker() {
        AddSelectDateDialog.newInstance(
            plan.planId,
            day
        ).setListener {
            // A null result from the dialog shows a toast and leaves the date unchanged.
            if (it == null) ToastUtils2.show(
                this,
                this.getString(R.string.string1201)
            )
            else applyDate(it)
        }.show(supportFragmentManager)
    }

    fun updateDateText() {
        // Checked in order: day 9999 uses the string0500 label, then a positive time is formatted
        // as month.day without zero padding, and otherwise the day number is shown.
        binding.locationText.text = if (day == 9999) getString(
            R.string.string_others_date,
            getString(R.string.string0500)
        ) else if (time > 0) getString(
            R.string.string_others_date,
            DateUtils2.formatMillis(time, "M.d")
        )
        else getString(R.string.string_others_day, day)
    }

    override fun getPageName(): String = "小红书解析地点陈列页"

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume, so a VIP purchase made from the VIP dialog raises the limit
        // from 5 to 50 once this screen resumes.
        maxCount = if (AppPrefs.getUser().isVip()) 50 else 5
        binding.mapView.onResume()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        binding.mapView.onDestroy()
    }

    companion object Launcher {
        /**
         * A null context does nothing. The list and plan go as JSON strings and are parsed back in
         * setupViews.
         */
        fun launch(context: Context?, data: List<LocationAddress>, entity: PlanParcelable?, source: Int, type: Int = 0) {
            if (context == null) return
            val intent = Intent(context, RedBookRecognizeActivity::class.java)
            intent.putExtra("LIST", JsonHelper.toJson(data))
            intent.putExtra("ENTITY", JsonHelper.toJson(entity))
            intent.putExtra("SOURCE", source)
            intent.putExtra("TYPE", type)
            context.startActivity(intent)
        }
    }
}

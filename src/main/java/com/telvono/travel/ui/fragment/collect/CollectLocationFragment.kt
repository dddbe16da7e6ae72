/*
 * Shows a paged list of collected locations for one city, which arrives as JSON in the fragment
 * arguments. initView reads the arguments, wires the adapter and requests the first page through
 * loadData, and the observers in onViewReady apply the loaded pages and the collect-toggle
 * results. Fields carry state between steps: clickedPosition and collected link a collect click to
 * its result, and position and waitingForCollect link a row opened in details to
 * onDetailsCollectChanged. The host activity is cast to CollectLocationActivity throughout, so the
 * fragment only works inside it.
 */
package com.telvono.travel.ui.fragment.collect

import java.util.UUID
import unnamed.AppPrefs
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.CollectLocationAdapter
import com.telvono.travel.base.BaseFragment
import com.telvono.travel.databinding.FragmentCollectLocationBinding
import com.telvono.travel.entity.collect.CollectBasicsEntity
import com.telvono.travel.entity.collect.CollectCityEntity
import com.telvono.travel.entity.collect.CollectEntity
import com.telvono.travel.entity.collect.CollectListEntity
import com.telvono.travel.entity.collect.CollectLocationReq
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.ui.activity.collect.CollectLocationActivity
import com.telvono.travel.ui.activity.map.MapSearchActivity
import com.telvono.travel.ui.activity.plan.LocationDetailsActivity
import com.telvono.travel.viewmodel.activity.collect.CollectLocationViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Analytics2
import unnamed.ClickDebounce
import unnamed.DialogUtils
import unnamed.JsonHelper
import unnamed.LoadMoreListener
import unnamed.MapUtils
import unnamed.PairFactory
import unnamed.ToastUtils2

@AndroidEntryPoint
class CollectLocationFragment :
    BaseFragment<FragmentCollectLocationBinding>() {

    /**
     * Parsed from the ENTITY argument in initView, with an empty CollectCityEntity when parsing
     * gives null, so it is non-null after initView.
     */
    private var city: CollectCityEntity? = null
    /**
     * Row opened in the details page, read back by onDetailsCollectChanged.
     */
    private var position = 0
    /**
     * Row whose collect button was last tapped, used when the collect result arrives.
     */
    private var clickedPosition = 0
    /**
     * Set when a details page is opened, and cleared once its collect state has been synced back.
     */
    private var waitingForCollect = false
    /**
     * When true, loadData passes planId to the view model; otherwise it passes null.
     */
    private var isAdd = false

    private val viewModel by viewModels<CollectLocationViewModel>()
    /**
     * Next page to request. It is reset to 1 on refresh and incremented after every non-null page
     * result.
     */
    private var page = 1
    private var isEnd = true
    /**
     * Before a toggle, this holds the row's old collect state; after a successful toggle it holds
     * the new state.
     */
    private var collected = true

    private val adapter = CollectLocationAdapter()
    /**
     * Local list of collected places, replaced by the location history when that is non-empty.
     */
    private var items: MutableList<CollectBasicsEntity> = ArrayList()

    private var planId = ""

    /**
     * Adds a new entry with a random UUID id, or removes every entry matching by poiId or by
     * identical coordinates.
     */
    private fun updateCollectList(isCollect: Boolean, item: CollectLocationReq) {
        if (isCollect) {
            items.add(
                CollectBasicsEntity(UUID.randomUUID().toString(), "", item.poiId, item.lat, item.lon, AppPrefs.getUserId())
            )
        } else {
            // For example, a request with poiId "A" at 30/120 removes entries with poiId "A" as
            // well as any other entry at 30/120.
            items.removeIf { it.poiId == item.poiId || (it.lat == item.lat && it.lon == item.lon) }
        }
    }

    /**
     * 同步同一地点的选择状态
     */
    fun updateCheckedState(item: CollectLocationReq) {
        // Continues only when the item belongs to this fragment's city, or when this fragment's
        // city is the search_all one.
        if (item.cityName != city?.cityName && city?.cityName != getString(R.string.search_all)) return
        // Every adapter item is cast to CollectLocationReq, and rows are matched by id.
        val target = adapter.data.firstOrNull { (it as CollectLocationReq).id == item.id } as CollectLocationReq?
        if (target != null && target.isChecked == item.isChecked) return
        target?.isChecked = item.isChecked
        adapter.notifyDataSetChanged()
    }

    /**
     * 同步同一地点的收藏状态
     */
    fun updateCollectState(item: CollectLocationReq) {
        if (item.cityName != city?.cityName && city?.cityName != getString(R.string.search_all)) return
        val target = adapter.data.firstOrNull { (it as CollectLocationReq).id == item.id } as CollectLocationReq?
        if (target != null && target.isCollect == item.isCollect) return
        target?.isCollect = item.isCollect
        adapter.notifyDataSetChanged()
    }

    /**
     * 取列表最后一项的城市，缺省时用当前城市，都没有时为全国
     */
    fun getCurrentArea(): AreaInfo {
        // The last row's city comes first, then the fragment's city; empty strings count as
        // missing.
        val last = (adapter.data.lastOrNull() as CollectLocationReq?)
        val cityCode = last?.cityCode?.takeIf { it.isNotEmpty() } ?: city?.cityCode ?: ""
        val cityName = last?.cityName?.takeIf { it.isNotEmpty() } ?: city?.cityName ?: ""
        // If either the code or the name is still empty, the fixed fallback area is returned.
        if (cityCode.isEmpty() || cityName.isEmpty()) return AreaInfo("100000", "全国", "全国")
        return AreaInfo(cityCode, cityName, cityName)
    }

    /**
     * Requests the current page; before initView sets city, nothing is requested.
     */
    fun loadData() {
        city?.let {
            viewModel.saveCollect(
                CollectListEntity(it.cityCode, it.cityName, 0, page),
                planId = if (isAdd) planId else null
            )
        }
    }

    /**
     * 同步从详情页带回的收藏状态
     */
    fun onDetailsCollectChanged(isCollect: Boolean) {
        if (waitingForCollect) {
            // Only a real change is applied, and the payload lets the adapter redraw just the
            // collect icon.
            if (isCollect != (adapter.data[position] as CollectLocationReq).isCollect) {
                (adapter.data[position] as CollectLocationReq).isCollect = isCollect
                adapter.notifyItemChanged(position, if (isCollect) "like" else "unLike")
                updateCollectList(isCollect, adapter.data[position] as CollectLocationReq)
            }
            // Cleared even when nothing changed, so later calls are ignored until another row is
            // opened.
            waitingForCollect = false
        }
    }

    /**
     * 以列表第一项的城市打开地图搜索
     */
    fun openMapSearch(entity: CollectCityEntity, requestCode: Int) {
        // Acts only when entity is this fragment's city and the list has rows; the first row
        // supplies the area, with fallbacks for empty fields.
        if (entity.cityCode == city?.cityCode && adapter.getDataSize() > 0) {
            val first = adapter.data[0] as CollectLocationReq
            MapSearchActivity.start(
                context,
                planId,
                AreaInfo(
                    first.cityCode.ifEmpty { "100000" },
                    first.cityName.ifEmpty { "全国" },
                    first.cityName.ifEmpty { "全国" }
                ),
                requestCode
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        city =
            JsonHelper.fromJson(arguments?.getString("ENTITY"), CollectCityEntity::class.java)
                ?: CollectCityEntity()
        // A source of 0 selects the first analytics label; any other value, including a missing
        // one, selects the second.
        val source = arguments?.getInt("SOURCE")
        planId = arguments?.getString("PLAN_ID") ?: ""
        isAdd = arguments?.getBoolean("IS_ADD") ?: false
        viewModel.loadLocationHistory()
        binding.apply {
            locationRv.layoutManager = LinearLayoutManager(locationRv.context)
            locationRv.addItemDecoration(LinearItemDecoration(locationRv.context).setSpacingDp(2f))
            locationRv.adapter = adapter
            adapter.setBindListener { holder, item, position ->
                item as CollectLocationReq?
                holder.setOnClickListener(R.id.iv_collect, ClickDebounce.debounce {
                    item?.let {
                        Analytics2.track(
                            "收藏夹",
                            if (it.isCollect) "取消收藏" else "收藏",
                            MapUtils.mapOf(
                                PairFactory.pairOf("source", if (source == 0) "我的" else "添加收藏地点_卡片")
                            )
                        )
                        // Both values are stored for the getCollectStatus observer, which needs
                        // the row and its state from before the toggle.
                        clickedPosition = position
                        collected = it.isCollect
                        DialogUtils.showLoading(this@CollectLocationFragment)
                        viewModel.toggleCollect(
                            CollectEntity("", 0, it.poiId, it.lon, it.lat)
                        )
                    }
                }).setOnClickListener(R.id.cb_checked) {
                    item?.let {
                        // Flips the check flag and redraws the checkbox via payload, then reports
                        // the new state to the activity.
                        if (it.isChecked) {
                            adapter.notifyItemChanged(position, "unChecked")
                            it.isChecked = false
                        } else {
                            adapter.notifyItemChanged(position, "checked")
                            it.isChecked = true
                        }
                        (activity as CollectLocationActivity).setLocationSelected(it.isChecked, it)
                    }
                }
            }
            // The setters return nullable builders, so the chain continues with safe calls.
            adapter.setLoadWhenEmpty(true)
                ?.setOnItemClickListener { view, item, p ->
                    (item as CollectLocationReq?)?.let {
                        Analytics2.track(
                            "收藏夹",
                            "查看详情",
                            MapUtils.mapOf(
                                PairFactory.pairOf(
                                    "source",
                                    if (source == 0) "我的" else "添加收藏地点_卡片"
                                )
                            )
                        )
                        // Remembered so that onDetailsCollectChanged can update this row when the
                        // details page reports back.
                        position = p
                        waitingForCollect = true
                        LocationDetailsActivity.start(
                            context, it.toAddressRecordEntity(it.name, it.address),
                            type = 6
                        )
                    }
                }
                ?.setLoadViewEnabled(true)
                ?.setLoadMoreListener(object : LoadMoreListener {
                    override fun onLoadStart() {

                    }

                    // Loads the page held in page, which the result observer has already advanced.
                    override fun onLoadMore() {
                        loadData()
                    }

                })
            adapter.setShowLoadingWhenNoData(true)
            loadData()
            refreshLayout.apply {
                setDragRate(0.9f)
                // Load-more on the refresh layout is off; paging is driven by the adapter's
                // LoadMoreListener instead.
                setEnableLoadMore(false)
                setOnRefreshListener {
                    // Restarting at page 1 makes the result observer replace the list instead of
                    // appending to it.
                    page = 1
                    loadData()
                }
            }
        }
    }

    override fun onViewReady() {
        viewModel.getCollectStatus().observe(this) { result ->
            DialogUtils.hideLoading(this@CollectLocationFragment)
            if (result.isSuccess) {
                // collected held the old state, so this flips it. For example, a collected row
                // (true) becomes false, shows the uncollected toast and gets the "unLike" payload.
                if (collected) {
                    collected = false
                    ToastUtils2.show(activity, getString(R.string.uncollected))
                } else {
                    collected = true
                    ToastUtils2.show(activity, getString(R.string.collected))
                }
                (adapter.data[clickedPosition] as CollectLocationReq).isCollect = collected
                adapter.notifyItemChanged(
                    clickedPosition,
                    if (collected) "like" else "unLike"
                )
                (activity as CollectLocationActivity).dispatchLocationAdded((adapter.data[clickedPosition] as CollectLocationReq))
                updateCollectList(collected, (adapter.data[clickedPosition] as CollectLocationReq))
            } else {
                ToastUtils2.show(activity, result.msg)
            }
        }
        viewModel.getSaveResult().observe(this) { result ->
            DialogUtils.hideLoading(this@CollectLocationFragment)
            // A null result counts as not at the end.
            adapter.setNoMoreData(result?.isEnd ?: false)
            // Page 1 comes from a refresh or the first load, so the refresh spinner is stopped;
            // later pages end the adapter's load-more instead.
            if (page == 1) {
                binding.refreshLayout.finishRefresh()
            } else {
                adapter.setLoadComplete()
            }
            if (result != null) {
                isEnd = result.isEnd
                result.items?.let {
                    // Appends only for later pages of a non-empty list; otherwise the list is
                    // replaced, and the activity reloads when setData reports true.
                    if (!adapter.data.isNullOrEmpty() && page != 1) {
                        adapter.addAll(it)
                    } else if (adapter.setData(it)) {
                        (activity as CollectLocationActivity).reloadCollectData()
                    }
                }
                // Advanced only after a non-null result, so a failed load retries the same page.
                page++
            } else if ((adapter.data.isNullOrEmpty() || page == 1) && adapter.setData(null)) {
                (activity as CollectLocationActivity).reloadCollectData()
            }
        }
        viewModel.getLocationHistory().observe(this) {
            // An empty history leaves the current list unchanged.
            if (it.size > 0) {
                items = it.toMutableList()
            }
        }
    }

}

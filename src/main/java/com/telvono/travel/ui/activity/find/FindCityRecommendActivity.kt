/*
 * Shows the places of one city as a list in which each place can be collected, ticked for a new
 * itinerary card, or opened for details. setupViews parses the city passed through start, requests
 * the hot list and the city's places, and wires the row and button clicks. setupListeners turns
 * the view model's collect, place-search and hot-list results into adapter updates. collectList
 * holds the places known to be collected and sets each loaded row's isCollect. checkList holds the
 * ticked rows that the bottom button hands to AddCollectActivity. index and clickIndex remember
 * which row a pending collect result or a later CollectEvent applies to.
 */
package com.telvono.travel.ui.activity.find

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.adapter.CollectLocationAdapter
import com.telvono.travel.callback.empty.EmptyCallback
import com.telvono.travel.databinding.ActivityFindCityRecommendBinding
import com.telvono.travel.entity.collect.CollectBasicsEntity
import com.telvono.travel.entity.collect.CollectEntity
import com.telvono.travel.entity.collect.CollectLocationReq
import com.telvono.travel.entity.empty.NormalData
import com.telvono.travel.entity.event.CollectEvent
import com.telvono.travel.entity.event.Finish
import com.telvono.travel.entity.find.FindCityResp
import com.telvono.travel.ui.activity.collect.AddCollectActivity
import com.telvono.travel.ui.activity.plan.LocationDetailsActivity
import com.telvono.travel.viewmodel.fragment.find.FindViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AnalyticsTracker
import unnamed.ClickDebounce
import unnamed.DialogUtils
import unnamed.JsonHelper
import unnamed.ItemBinder2
import unnamed.ToastUtils2

/**
 * 探索单城市页面
 */
@AndroidEntryPoint
class FindCityRecommendActivity :
    Hilt_FindCityRecommendActivity<ActivityFindCityRecommendBinding>() {
    private val viewModel: FindViewModel by viewModels()
    private val adapter = CollectLocationAdapter()

    //收藏集合
    private var collectList: MutableList<CollectBasicsEntity> = mutableListOf()

    //勾选集合
    private var checkList: MutableList<CollectLocationReq> = mutableListOf()

    //收藏操作的下标
    private var index = 0

    //点击查看详情的下标
    private var clickIndex = 0

    /**
     * Read from the SOURCE extra and used only for the analytics label: 0 gives "搜索", and any
     * other value gives "发现地点".
     */
    private var source = 0

    companion object {
        /**
         * A null context returns without starting anything. entity must be a FindCityResp JSON
         * string for setupViews to parse. type 0 later becomes isOneCity = true, and any other
         * value becomes false.
         */
        fun start(context: Context?, entity: String?, type: Int, source: Int) {
            if (context == null) {
                return
            }
            val intent = Intent(context, FindCityRecommendActivity::class.java)
            intent.putExtra("ENTITY", entity)
            intent.putExtra("TYPE", type)
            intent.putExtra("SOURCE", source)
            context.startActivity(intent)
        }

    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Pairs with the unregister in onDestroy; CollectEvent and Finish are delivered on the
        // main thread.
        EventBus.getDefault().register(this)
        // When this is null, the title gets no name and the city-places request at the end of
        // setupViews is skipped, so the list gets no rows.
        val entity: FindCityResp? =
            JsonHelper.fromJson(
                intent.getStringExtra("ENTITY"),
                FindCityResp::class.java
            )
        val type = intent.getIntExtra("TYPE", 0) == 0
        source = intent.getIntExtra("SOURCE", 0)
        trackPageView(
            mapOf(
                "source" to getSourceName()
            )
        )

        binding.topLayout.leftIcon.setOnClickListener(ClickDebounce.wrap { finish() })
        binding.topLayout.titleText.text = entity?.name
        // The hot list and the city places can arrive in either order, so both observers run
        // markCollectedLocations to keep the collect marks right whichever comes second.
        viewModel.loadHotList()
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LinearItemDecoration(context)
                    .setSpacingDp(2f)
                    .setVerticalEdgesDp(0f, 43f)
            )
            adapter = this@FindCityRecommendActivity.adapter
        }

        adapter.setBindListener(object : ItemBinder2<CollectLocationReq> {
            override fun onBind(holder: ViewHolder, model: CollectLocationReq?, position: Int) {
                // The tracking label is read before the request, so it names the action about to
                // happen. index stores this row so that the collectResult observer flips the right
                // item. The request carries no collect or uncollect direction.
                holder.setOnClickListener(R.id.img_collect, ClickDebounce.wrap {
                    trackPageClick(
                        if (adapter.getData()[position].isCollect) "取消收藏" else "收藏",
                        mapOf("source" to getSourceName())
                    )
                    if (model != null) {
                        index = position
                        DialogUtils.showLoading(this@FindCityRecommendActivity)
                        viewModel.collect(CollectEntity("", 0, model.poiId, model.lon, model.lat))
                    }
                })
                    .setOnClickListener(
                        R.id.layout_check,
                        { onCheckClick(model, this@FindCityRecommendActivity, position, it) })
            }

            // Toggles isChecked and sends a "checked" or "unChecked" payload so the adapter can
            // rebind only that row's check state, then mirrors the new state into checkList.
            private fun onCheckClick(
                it: CollectLocationReq?,
                view: FindCityRecommendActivity,
                position: Int,
                layout: View?
            ) {
                if (it != null) {
                    if (it.isChecked) {
                        view.adapter.notifyItemChanged(position, "unChecked")
                        it.isChecked = false
                    } else {
                        view.adapter.notifyItemChanged(position, "checked")
                        it.isChecked = true
                    }
                    view.updateCheckList(it.isChecked, it)
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(layout)
            }
        })
        // Removes repeated adCodes while keeping their order, e.g. ticked places with adCodes A,
        // A, B give cityList [A, B]. Both lists are passed as JSON with mode 2. With nothing
        // ticked, a toast is shown instead.
        binding.tvRecCity.setOnClickListener(ClickDebounce.wrap {
            if (checkList.size > 0) {
                val cityList = mutableListOf<String>()
                checkList.forEach {
                    if (!cityList.contains(it.adCode)) {
                        cityList.add(it.adCode)
                    }
                }

                AnalyticsTracker.track(
                    "itinerary_card_add_start",
                    mapOf(
                        "source" to "探索地点-单城市",
                        "role" to "创建者",
                    )
                )
                AddCollectActivity.start(
                    this,
                    JsonHelper.toJson(checkList),
                    JsonHelper.toJson(cityList),
                    2
                )

            } else {
                ToastUtils2.show(
                    this,
                    getString(R.string.select_no_places_you_want_to_save)
                )
            }
        })
        // clickIndex stores the opened row because eventCollect later applies a source-5
        // CollectEvent to adapter.data at that position.
        adapter.setLoadWhenEmpty(true)
            ?.setOnItemClickListener { _, item, position ->
                val entity = item as CollectLocationReq
                trackPageClick(
                    "查看景点",
                    mapOf("source" to getSourceName())
                )
                clickIndex = position
                LocationDetailsActivity.start(
                    this,
                    entity.toAddressRecordEntity(entity.name, entity.address),
                    type = 5
                )
            }
        // The loading dialog shown here is hidden by the searchResults observer, on success or
        // failure.
        entity?.apply {
            DialogUtils.showLoading(this@FindCityRecommendActivity)
            viewModel.loadCityPlaces(
                cityId = this.code,
                cityName = this.cName,
                isOneCity = type
            )
        }
    }

    /**
     * Checking appends the entity and tracks the click. Unchecking removes every entry with the
     * same id and tracks nothing. The resulting count drives the button tint and counter: 0 uses
     * the plain colours, and 1 or more uses the "1" variants.
     */
    private fun updateCheckList(boolean: Boolean, checkEntity: CollectLocationReq) {
        if (boolean) {
            trackPageClick(
                "勾选地点",
                mapOf(
                    "source" to getSourceName()
                )
            )
            checkList.add(checkEntity)
        } else {
            checkList.removeIf { it.id == checkEntity.id }
        }
        val count = checkList.size
        val color: Int
        if (count > 0) {
            color = ContextCompat.getColor(this, R.color.count_text_color1)
            binding.tvRecCity.backgroundTintList =
                ColorStateList.valueOf(getColor(R.color.create_bg_color1))
        } else {
            color = ContextCompat.getColor(this, R.color.count_text_color)
            binding.tvRecCity.backgroundTintList =
                ColorStateList.valueOf(getColor(R.color.create_bg_color))
        }
        binding.tvRecentSearch.text = getString(R.string.to_be_selected, count)
        binding.tvRecentSearch.setTextColor(color)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventCollect(collectEvent: CollectEvent) {
        // Only events whose source is 5 are handled. The row is changed only when its state
        // actually differs, so a repeated event cannot add the same place to collectList twice.
        if (collectEvent.source == 5) {
            val position = clickIndex
            (adapter.data[position] as CollectLocationReq).let {
                val collect = it.isCollect
                if (collectEvent.isCollect != collect) {
                    //当前收藏状态改变
                    it.isCollect = collectEvent.isCollect
                    adapter.notifyItemChanged(
                        position,
                        if (collectEvent.isCollect) "like" else "unLike"
                    )
                    updateCollectedEntities(collectEvent.isCollect, it)
                }
            }
        }
    }

    /**
     * Adding stores a minimal record with only poiId, lat, lon and 35 filled in. Removing drops
     * every entry that matches by poiId or by identical coordinates, which may remove more than
     * one entry.
     */
    private fun updateCollectedEntities(isCollected: Boolean, it: CollectLocationReq) {
        if (isCollected) {
            collectList.add(
                CollectBasicsEntity(null, null, it.poiId, it.lat, it.lon, null, 35, null)
            )
        } else {
            collectList.removeIf { collect ->
                collect.poiId == it.poiId || (collect.lat == it.lat && collect.lon == it.lon)
            }
        }
    }

    /**
     * Mutates the rows in place and returns the same list, or null for null input. A row counts as
     * collected under the same poiId-or-coordinates rule that updateCollectedEntities uses for
     * removal.
     */
    private fun markCollectedLocations(list: List<CollectLocationReq>?): List<CollectLocationReq>? {
        list?.forEachIndexed { index, location ->
            val isCollected = collectList.any { collect ->
                collect.poiId == location.poiId || (collect.lat == location.lat && collect.lon == location.lon)
            }
            list[index].isCollect = isCollected
        }
        return list
    }

    private fun getSourceName(): String {
        return if (source == 0) {
            "搜索"
        } else {
            "发现地点"
        }
    }

    /**
     * Any Finish event posted on the bus closes this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventFinish(finish: Finish) {
        finish()
    }

    /**
     * Unregisters before super.onDestroy so no bus event reaches a destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun setupListeners() {
        // The new state is the opposite of the row's current isCollect, because the request sent
        // from the collect click does not say which way it goes. The loading dialog is hidden for
        // both outcomes.
        viewModel.collectResult.observe(this) { result ->
            DialogUtils.hideLoading(this)
            if (result.isSuccess) {
                if ((adapter.data[index] as CollectLocationReq).isCollect) {
                    //取消
                    (adapter.data[index] as CollectLocationReq).isCollect = false
                    ToastUtils2.show(this, getString(R.string.uncollected_place))
                    adapter.notifyItemChanged(index, "unLike")
                    updateCollectedEntities(false, adapter.data[index] as CollectLocationReq)
                } else {
                    //收藏
                    (adapter.data[index] as CollectLocationReq).isCollect = true
                    ToastUtils2.show(this, getString(R.string.collect_successfully))
                    adapter.notifyItemChanged(index, "like")
                    updateCollectedEntities(true, adapter.data[index] as CollectLocationReq)
                }

            } else {
                ToastUtils2.show(this, result.msg)
            }
        }
        // The fetched list is marked against collectList before it reaches the adapter. The empty
        // view, with its busy message and exit label, is configured only when setData returns
        // true.
        viewModel.searchResults.observe(this) { result ->
            DialogUtils.hideLoading(this)
            if (result.isSuccess) {
                if (adapter.setData(markCollectedLocations(result.data as List<CollectLocationReq>?))) {
                    adapter.setEmptyViewWithData(
                        EmptyCallback::class.java,
                        NormalData(
                            getString(R.string.the_place_you_are_looking_for_is_busy),
                            getString(
                                R.string.exit
                            ),
                            false, null, 0, null, null, true
                        )
                    ) {
                        ThinkingDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    adapter.notifyDataSetChanged()
                }
            } else {
                ToastUtils2.show(this, result.msg)
            }
        }
        // A non-empty hot list replaces collectList entirely and re-marks the rows already shown,
        // then redraws the whole list. An empty list leaves collectList and the marks as they
        // were.
        viewModel.hotList.observe(this) { list ->
            if (list.size > 0) {
                collectList = list.toMutableList()
                markCollectedLocations(adapter.data.filterIsInstance<CollectLocationReq>())
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Matches the source label sent with the itinerary_card_add_start event in the bottom button
     * handler.
     */
    override fun getPageName(): String {
        return "探索地点-单城市"
    }
}

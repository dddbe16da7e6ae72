/*
 * Shows a list of suggested places for one area and lets the user tick places into the plan held
 * by the host activity, like or unlike a place, or open its details. initView registers for
 * events, sets up the list and starts two view-model loads: the user's collected places and the
 * suggestions for the area. onViewReady observes their results. The fragment keeps a local list of
 * collected places, which both loads and every later like change update, so each row's isCollect
 * stays matched to that list. Two remembered positions tie each asynchronous result back to the
 * row that started it.
 */
package com.telvono.travel.ui.fragment.plan

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

import com.telvono.travel.R
import com.telvono.travel.adapter.CollectLocationAdapter
import com.telvono.travel.callback.empty.EmptyCallback
import com.telvono.travel.databinding.FragmentSmartCreateLocationBinding
import com.telvono.travel.entity.collect.CollectBasicsEntity
import com.telvono.travel.entity.collect.CollectEntity
import com.telvono.travel.entity.collect.CollectLocationReq
import com.telvono.travel.entity.empty.NormalData
import com.telvono.travel.entity.event.CollectEvent
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.ui.activity.plan.FillPlanActivity
import com.telvono.travel.ui.activity.plan.LocationDetailsActivity
import com.telvono.travel.viewmodel.fragment.plan.SmartCreateLocationViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import com.evretec.library.recyclerview.viewholder.ViewHolder

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.ThreadMode

import unnamed.ClickDebounce
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.ItemBinder2
import unnamed.JsonHelper
import unnamed.ToastUtils2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

/**
 * 智能规划
 */
@AndroidEntryPoint
class SmartCreateLocationFragment :
    Hilt_SmartCreateLocationFragment<FragmentSmartCreateLocationBinding>() {
    /**
     * Row whose like button was tapped last; the collectLiveData observer toggles this row when
     * the save result arrives, so a second tap before that result moves the target.
     */
    private var selectedPosition = 0

    /**
     * Row whose details page was opened last; eventCollect applies a matching CollectEvent to this
     * row.
     */
    private var clickedPosition = 0

    private val viewModel by viewModels<SmartCreateLocationViewModel>()

    private val adapter = CollectLocationAdapter()

    /**
     * Collected places used only for matching; filled from smartLocationsLiveData and then kept in
     * step by updateCollectList.
     */
    private var locations: MutableList<CollectBasicsEntity> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?) {
        // Registration lets eventCollect receive CollectEvent while the fragment lives.
        EventBus.getDefault().register(this)
        // A missing or unparsable "ENTITY" argument gives a default AreaInfo, so createLocation
        // still runs with its default fields.
        val areaEntity =
            JsonHelper.fromJson(arguments?.getString("ENTITY"), AreaInfo::class.java)
                ?: AreaInfo()
        //获取收藏列表
        viewModel.loadSmartLocations()
        //初始化列表
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LinearItemDecoration(context).setSpacingDp(2f)
                    .setVerticalEdges(DensityUtils.dp2px(this@SmartCreateLocationFragment, 0f), DensityUtils.dp2px(this@SmartCreateLocationFragment, 97f))
            )
            adapter = this@SmartCreateLocationFragment.adapter
        }
        adapter.setLoadWhenEmpty(true).setBindListener(object: ItemBinder2<CollectLocationReq> {
            override fun onBind(
                holder: ViewHolder,
                req: CollectLocationReq?,
                i: Int
            ) {
                // The like button is debounced and ignores a null item; the position is stored
                // before the request because the result comes back through a shared observer.
                holder.setOnClickListener(
                    R.id.tv_like,
                    ClickDebounce.debounce {
                        if (req != null) {
                            selectedPosition = i
                            DialogUtils.showLoading(this@SmartCreateLocationFragment)
                            // The same saveCollect call serves both like and unlike; the observer
                            // decides which one happened by flipping the row's current isCollect.
                            viewModel.saveCollect(CollectEntity("", 0, req.poiId, req.lon, req.lat))
                        }
                    }
                ).setOnClickListener(R.id.tv_check_box) {
                    onItemClick(req, this@SmartCreateLocationFragment, i, it)
                }
            }

            private fun onItemClick(
                req: CollectLocationReq?,
                fragment: SmartCreateLocationFragment,
                i: Int,
                it: View?
            ) {
                if (req != null) {
                    // The payload "checked" or "unChecked" rebinds only part of the row; the cast
                    // needs FillPlanActivity as host, or it throws ClassCastException.
                    req.isChecked = !req.isChecked
                    fragment.adapter.notifyItemChanged(i, if (req.isChecked) "checked" else "unChecked")
                    (fragment.activity as FillPlanActivity).updateSelection(req.isChecked, req)
                }
                // Click tracking runs even when the item is null.
                ThinkingDataAutoTrackHelper.trackViewOnClick(it)
            }
        })
        //点击条目查看详情
        adapter.setLoadWhenEmpty(true)?.setOnItemClickListener { _, item, position ->
            clickedPosition = position
            // Recording the position first lets a collect change made on the details page (type 8)
            // flow back through eventCollect.
            LocationDetailsActivity.start(context, (item as CollectLocationReq).toAddressRecordEntity(item.name, item.address), type = 8)
        }
        //获取信息
        DialogUtils.showLoading(this)
        // The loading dialog shown above is dismissed by the createResultLiveData observer on
        // success or failure.
        viewModel.createLocation(areaEntity.code, areaEntity.name, areaEntity.isDomestic)
    }


    override fun onViewReady() {
        viewModel.collectLiveData.observe(this) {
            DialogUtils.dismissLoading(this)
            if (it.isSuccess()) {
                // For example, if row 3 was collected, success clears its flag, shows the unlike
                // toast, rebinds with "unLike" and removes the place from locations.
                if ((adapter.data[selectedPosition] as CollectLocationReq).isCollect) {
                    (adapter.data[selectedPosition] as CollectLocationReq).isCollect = false
                    ToastUtils2.show(activity, getString(R.string.un_like_success))
                    adapter.notifyItemChanged(selectedPosition, "unLike")
                    updateCollectList(isCollect = false, adapter.data[selectedPosition] as CollectLocationReq)
                } else {
                    (adapter.data[selectedPosition] as CollectLocationReq).isCollect = true
                    ToastUtils2.show(activity, getString(R.string.like_success))
                    adapter.notifyItemChanged(selectedPosition, "like")
                    updateCollectList(isCollect = true, adapter.data[selectedPosition] as CollectLocationReq)
                }
            } else {
                // On failure the row and locations stay unchanged.
                ToastUtils2.show(activity, it.msg)
            }
        }
        viewModel.createResultLiveData.observe(this) {
            DialogUtils.dismissLoading(this)
            if (it.isSuccess()) {
                // Rows get their collected state from locations before display; a null list passes
                // through unchanged.
                val data = markCollectedItems(it.data)
                // The empty-state view and full refresh happen only when setData returns true.
                if (adapter.setData(data)) {
                    adapter.setEmptyViewData(
                        EmptyCallback::class.java,
                        NormalData(getString(R.string.unknow_location_tips), null, false, null, 0, null, null, true))
                    adapter.notifyDataSetChanged()
                }
            } else {
                ToastUtils2.show(activity, it.msg)
            }
        }
        // 已收藏的地点
        viewModel.smartLocationsLiveData.observe(this) {
            // An empty result is ignored, so locations keeps its previous contents.
            if (it.size > 0) {
                locations = it.toMutableList()
                if (adapter.data.isNotEmpty()) {
                    // Covers collected places that arrive after the suggestions: rows are marked
                    // in place, so the returned list is not needed.
                    markCollectedItems(adapter.data.filterIsInstance<CollectLocationReq>())
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventCollect(event: CollectEvent) {
        // Only events with source 5 are handled.
        if (event.source == 5) {
            val collect = (adapter.data[clickedPosition] as CollectLocationReq).isCollect
            // Equal states mean the row already matches, so no rebind or list change happens.
            if (event.isCollect != collect) {
                (adapter.data[clickedPosition] as CollectLocationReq).isCollect = event.isCollect
                adapter.notifyItemChanged(clickedPosition, if (event.isCollect) "like" else "unLike")
                updateCollectList(event.isCollect, adapter.data[clickedPosition] as CollectLocationReq)
            }
        }
    }

    /**
     * 更新收集列表
     */
    private fun updateCollectList(isCollect: Boolean, data: CollectLocationReq) {
        if (isCollect) {
            locations.add(
                // Mask 35 gives the new local id, the empty id and the signed-in user id.
                CollectBasicsEntity(null, null, data.poiId, data.lat, data.lon, null, 35, null)
            )
        } else {
            // Removes every entry that matches by poiId or by both coordinates, so several entries
            // can go at once.
            locations.removeIf {
                (it.poiId == data.poiId) || (it.lat == data.lat && it.lon == data.lon)
            }
        }
    }

    private fun markCollectedItems(list: List<CollectLocationReq>?): List<CollectLocationReq>? {
        // Same match rule as removal: a suggestion with poiId "A" counts as collected if any entry
        // has poiId "A" or the same lat and lon.
        list?.forEachIndexed { i, locationData ->
            list[i].isCollect = locations.any {
                (it.poiId == locationData.poiId) || (it.lat == locationData.lat && it.lon == locationData.lon)
            }
        }
        // Returns the same list instance, now changed in place.
        return list
    }

    override fun onDestroy() {
        // Pairs with EventBus.getDefault().register(this) in initView.
        EventBus.getDefault().unregister(this)
        // Unregistering happens before the superclass teardown.
        super.onDestroy()
    }

    override fun onResume() {
        // Only the superclass behaviour runs on resume.
        super.onResume()
    }
}

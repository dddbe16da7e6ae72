/*
 * Shows recommended travel plans for one area and trip length in a two-column staggered grid,
 * loaded page by page through SmartCreateRecommendViewModel. initView reads the area and plan from
 * the arguments, wires the adapter's card clicks and load-more, and requests the first page. The
 * observer in onViewReady is the only consumer of results: it replaces or appends data and
 * advances the shared page counter. Load-more and pull-to-refresh both call loadRecommend with
 * that counter, so it must be advanced only by the observer and reset only by refresh.
 */
package com.telvono.travel.ui.fragment.plan

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.MainRecommendAdapter
import com.telvono.travel.callback.empty.EmptyCallback
import com.telvono.travel.callback.empty.RecommendLoadMoreCallBack
import com.telvono.travel.databinding.FragmentSmartCreateRecommendBinding
import com.telvono.travel.decoration.StaggeredItemDecoration
import com.telvono.travel.entity.empty.NormalData
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.recommend.RecommendTravel
import com.telvono.travel.entity.travel.TravelPlanEntity
import com.telvono.travel.ui.activity.recommend.RecommendDetailActivity
import com.telvono.travel.viewmodel.fragment.plan.SmartCreateRecommendViewModel
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Analytics2
import unnamed.ClickDebounce
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.ItemBinder2
import unnamed.JsonHelper
import unnamed.LoadMoreListener
import unnamed.MapUtils
import unnamed.PairFactory
import unnamed.ToastUtils2

@AndroidEntryPoint
class SmartCreateRecommendFragment(): Hilt_SmartCreateRecommendFragment<FragmentSmartCreateRecommendBinding>() {

    private val viewModel by viewModels<SmartCreateRecommendViewModel>()
    private var adapter: MainRecommendAdapter? = null
    /**
     * True only between onResume and onPause while the fragment is visible; it gates the no-data
     * toast.
     */
    private var mVisible = false
    private var totalDays = 0
    private var page = 1
    private var isEnd = true
    private var areaName = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to the name of a default AreaInfo when the ENTITY argument is missing or does
        // not parse.
        areaName = JsonHelper.fromJson(arguments?.getString("ENTITY"), AreaInfo::class.java)?.name ?: AreaInfo().name
        val travelPlan = JsonHelper.fromJson(arguments?.getString("MY_PLAN"), TravelPlanEntity::class.java)
        // A missing or unparsable MY_PLAN argument gives 0 days.
        totalDays = travelPlan?.totalDays ?: 0
        adapter = MainRecommendAdapter(1, true)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            setLayoutManager(layoutManager)
            // Spacing values are given in dp and converted to pixels for the current density.
            addItemDecoration(StaggeredItemDecoration(DensityUtils.dp2px(this@SmartCreateRecommendFragment, -5f), DensityUtils.dp2px(this@SmartCreateRecommendFragment, 0f),
                    DensityUtils.dp2px(this@SmartCreateRecommendFragment, 59f), 0))
            setAdapter(this@SmartCreateRecommendFragment.adapter)
        }
        adapter?.setLoadWhenEmpty(true)?.setBindListener(object : ItemBinder2<RecommendTravel> {
            override fun onBind(holder: ViewHolder, item: RecommendTravel?, position: Int) {
                // Only cards with a non-null planId react; the tap logs two analytics events, then
                // opens RecommendDetailActivity with the plan, the passed-in travelPlan and the
                // card.
                holder.setOnClickListener(R.id.item_smart_create_add_btn, ClickDebounce.debounce { _ -> item?.planId?.let { planId ->
                    Analytics2.event("行程推荐首页", "查看行程")
                    Analytics2.eventWithParams("itinerary_card_add_start", MapUtils.mapOf(PairFactory.of("source", "自定义_推荐计划"), PairFactory.of("role", "创建者")))
                    RecommendDetailActivity.launch(context, planId, 9, travelPlan, item) } })
                    .setOnClickListener(R.id.item_recommend_close, ClickDebounce.debounce {
                        // Dismissing a card removes every equal item and redraws the whole list.
                        adapter?.getData()?.removeIf { _item ->
                            _item == item }
                        adapter?.notifyDataSetChanged()
                    })
            }
        })?.setLoadCallbackClass(RecommendLoadMoreCallBack::class.java)?.setLoadViewEnabled(true)?.setLoadMoreListener(object : LoadMoreListener {
            override fun onLoadStart() {
            }

            override fun onLoadMore() {
                // page already points past the last loaded page, because the observer increments
                // it after each non-null result.
                viewModel.loadRecommend(areaName, totalDays, page)
            }
        })
        adapter?.setShowLoadingWhenNoData(true)
        /**
         * 加载数据
         */
        viewModel.loadRecommend(areaName, totalDays, page)
        binding.refreshLayout.apply {
            setDragRate(0.9f)
            setEnableLoadMore(false)
            setOnRefreshListener {
                // Resetting to 1 makes the observer replace the list and finish the refresh
                // instead of appending.
                page = 1
                viewModel.loadRecommend(areaName, totalDays, page)
            }
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        viewModel.recommendLiveData.observe(viewLifecycleOwner) { data ->
            DialogUtils.hideLoading(this)
            adapter?.setNoMoreData(data != null && data.isEnd)
            // page still holds the number of the request that just returned, so it decides whether
            // a refresh or a load-more must be closed.
            if (page == 1) {
                binding.refreshLayout.finishRefresh()
            } else {
                adapter?.setLoadComplete()
            }
            data?.let {
                isEnd = it.isEnd
                it.items?.let {
                    // The check is true when the list is null or empty, or on page 1; for example,
                    // page 2 with 10 items already shown goes to addAll.
                    if (adapter?.getData() == null || adapter?.getData()?.isEmpty() != false || page == 1) {
                        if (adapter?.setData(it) == true) {
                            if (page == 1 && mVisible) {
                                ToastUtils2.show(context, getString(R.string.no_data))
                            }
                            adapter?.setEmptyViewData(EmptyCallback::class.java, NormalData(getString(R.string.no_cantent), null, false, null, 0, null, null, true))
                            adapter?.notifyDataSetChanged()
                        }
                    } else {
                        adapter?.addAll(it)
                    }
                }
                // Runs even when items is null, e.g. the first page sets page to 2 so the next
                // load-more asks for page 2.
                page++
            }?: run {
                // A null result leaves page unchanged, so the next request repeats the same page;
                // existing items beyond page 1 are kept.
                if (adapter?.getData() == null || adapter?.getData()?.isEmpty() != false || page == 1) {
                    if (adapter?.setData(null) == true) {
                        adapter?.setEmptyViewData(EmptyCallback::class.java, NormalData(getString(R.string.no_cantent),
                                getString(R.string.is_loading_up), false, null, 0, null, null, true))
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mVisible = false
    }

    override fun onResume() {
        super.onResume()
        // Uses isVisible rather than true, since a resumed fragment can still be hidden.
        mVisible = isVisible
    }
}

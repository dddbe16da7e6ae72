/*
 * Shows a two-column staggered list of recommended trips for one topic and loads it a page at a
 * time through RecommendViewModel. initView parses the topic from the arguments, sets up the
 * adapter, optional header and listeners, then requests page 1. Every request goes through
 * selectTopic with the current page and requestTime, and onViewReady's observer consumes each
 * response. The observer replaces or appends the list, advances page, and installs a retry empty
 * view when nothing is shown.
 */
package com.telvono.travel.ui.fragment.find

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.MainRecommendAdapter
import com.telvono.travel.callback.empty.RecommendLoadMoreCallBack
import com.telvono.travel.callback.empty.RecommendTravelEmptyCallback
import com.telvono.travel.databinding.FragmentTravelRecommendBinding
import com.telvono.travel.databinding.HeaderRecommendBinding
import com.telvono.travel.decoration.StaggeredItemDecoration
import com.telvono.travel.entity.recommend.RecommendTravel
import com.telvono.travel.entity.recommend.TopicEntity
import com.telvono.travel.entity.recommend.TopicTravelPageEntity
import com.telvono.travel.ui.activity.recommend.RecommendDetailActivity
import com.telvono.travel.viewmodel.activity.recommend.RecommendViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickUtils
import unnamed.JsonHelper
import unnamed.ItemBinder2
import unnamed.LoadMoreListener
import unnamed.ServerClock
import unnamed.DialogUtils
import unnamed.dp2px
import unnamed.showToast
import unnamed.trackEvent

@AndroidEntryPoint
class RecommendFragment
    : Hilt_RecommendFragment<FragmentTravelRecommendBinding>() {
    private val viewModel: RecommendViewModel
        by viewModels()
    private var adapter: MainRecommendAdapter? = null

    // Mirrors isEnd() of the last non-null response.
    private var endReached = true

    // Next page to request: starts at 1, reset to 1 on refresh and on empty-view re-filter, and
    // incremented after each non-null response, so after the first response it is 2.
    private var page = 1

    // Sent with every request; renewed only when paging restarts, so load-more calls within one
    // sequence share the same timestamp.
    private var requestTime = ServerClock.now()

    private var topicId: String? = null

    private var topic: TopicEntity? = null

    // True only between onResume (when the fragment is visible) and onPause; it gates the
    // empty-result toast.
    private var visibleToUser: Boolean = false

    private var headerBinding: HeaderRecommendBinding? = null
    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to an empty TopicEntity when the argument is missing or fails to parse, so
        // topic is non-null from here on.
        topic = JsonHelper.fromJson(arguments?.getString("ENTITY"), TopicEntity::class.java) ?: TopicEntity()
        topicId = topic?.id

        // The second argument is true when the topic has no id.
        adapter = MainRecommendAdapter(1, this.topicId.isNullOrEmpty())
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            }
            addItemDecoration(
                StaggeredItemDecoration(
                    this@RecommendFragment.dp2px(-5.0f),
                    this@RecommendFragment.dp2px(8.0f),
                    this@RecommendFragment.dp2px(0.0f),
                    0
                )
            )
            adapter = this@RecommendFragment.adapter
        }
        // Inflated without attaching to the list; it is added as a header only when the topic has
        // a non-empty description.
        headerBinding = HeaderRecommendBinding.inflate(layoutInflater, binding.recyclerView, false)
        val hasTopic = !topic?.desc.isNullOrEmpty()
        if (hasTopic) {
            headerBinding?.titleText?.text = topic?.desc
            adapter?.addHeaderView(headerBinding?.root)
        }
        adapter?.setLoadWhenEmpty(true)
            ?.setBindListener(ItemBinder2<RecommendTravel> { helper, item, position ->
                helper
                    .setOnClickListener(R.id.item_container, ClickUtils.singleClick {
                        item?.let {
                            it.planId?.let { id ->
                                trackEvent("\u884c\u7a0b\u63a8\u8350\u9996\u9875", "\u67e5\u770b\u884c\u7a0b")
                                // Opens details only for items that have a planId.
                                RecommendDetailActivity.launch(context, id, 1, recommendTravel = it)
                            }
                        }
                    })
                    .setOnClickListener(R.id.delete, ClickUtils.singleClick {
                        // Removes every entry equal to the clicked item, then redraws the whole
                        // list.
                        adapter?.data?.removeIf { it == item }
                        adapter?.notifyDataSetChanged()
                    })
            })
            ?.setLoadCallbackClass(RecommendLoadMoreCallBack::class.java)
            ?.setLoadViewEnabled(true)
            ?.setLoadMoreListener(object : LoadMoreListener {
                override fun onLoadStart() {}

                override fun onLoadMore() {
                    // Uses the current page, which the observer has already advanced past the last
                    // loaded page.
                    viewModel.selectTopic(topic, page, requestTime)
                }

            })
        adapter?.setShowLoadingWhenNoData(true)
        // Initial load, with page 1 and the time captured when the fragment was created.
        viewModel.selectTopic(topic, page, requestTime)
        binding.refreshLayout.apply {
            setDragRate(0.9f)
            // The refresh layout handles only pull-to-refresh; further pages come from the
            // adapter's load-more listener.
            setEnableLoadMore(false)
            setOnRefreshListener {
                page = 1
                requestTime = ServerClock.now()
                viewModel.selectTopic(topic, page, requestTime)
            }
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        // Bound to the fragment's lifecycle, so responses are only delivered while the fragment is
        // active.
        viewModel.recommends.observe(this@RecommendFragment) { t: TopicTravelPageEntity? ->
            val fragment = this@RecommendFragment
            DialogUtils.hideLoading(fragment)
            fragment.adapter?.setNoMoreData(t?.isEnd() == true)
            // Because page is incremented only after a response, page 1 here means this response
            // answers a first-page request.
            if (fragment.page == 1) {
                fragment.binding.refreshLayout.finishRefresh()
            } else {
                fragment.adapter?.setLoadComplete()
            }
            if (t != null) {
                fragment.endReached = t.isEnd()
                t.items?.let {
                    // Replaces the list for a first page or an empty adapter; otherwise the items
                    // are appended as the next page.
                    if (fragment.adapter?.data.isNullOrEmpty() || fragment.page == 1) {
                        if (fragment.adapter?.setData(it) == true) {
                            // The toast appears only for a first page while the user can see the
                            // fragment.
                            if (fragment.page == 1 && fragment.visibleToUser) fragment.context.showToast(
                                fragment.getString(
                                    R.string.str_reload_empty
                                )
                            )
                            // Retrying from the empty view restarts paging at page 1 with a new
                            // request time.
                            fragment.adapter?.setEmptyView(RecommendTravelEmptyCallback::class.java) {
                                //重新筛选
                                DialogUtils.showLoading(fragment)
                                fragment.page = 1
                                fragment.requestTime = ServerClock.now()
                                fragment.viewModel.selectTopic(fragment.topic, fragment.page, fragment.requestTime)
                            }
                            fragment.adapter?.notifyDataSetChanged()
                        }
                    } else {
                        fragment.adapter?.addAll(it)
                    }
                }
                // Runs even when items is null, so the next request moves to the following page.
                fragment.page++

            } else {
                // A null response leaves page unchanged and clears the list only when it was empty
                // or on a first page.
                if (fragment.adapter?.data.isNullOrEmpty() || fragment.page == 1) {
                    if (fragment.adapter?.setData(null) == true) {
                        fragment.adapter?.setEmptyView(RecommendTravelEmptyCallback::class.java) {
                            //重新加载
                            DialogUtils.showLoading(fragment)
                            // Retries the same page that failed, with a fresh request time.
                            fragment.requestTime = ServerClock.now()
                            fragment.viewModel.selectTopic(fragment.topic, fragment.page, fragment.requestTime)
                        }
                        fragment.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // isVisible is false when the fragment is hidden, so a hidden fragment shows no toast.
        visibleToUser = isVisible
    }

    override fun onPause() {
        super.onPause()
        visibleToUser = false
    }
}

/*
 * Shows a paged list of user messages of one kind, chosen by the "TYPE" int extra, and opens a
 * detail screen when a message is tapped. setupViews sets the title, shows a contact-us link only
 * for type 2, wires the list and pull-to-refresh, then asks the view model for page 1. The
 * observer in setupListeners replaces or appends items, then advances the page counter. Refresh
 * resets the page to 1 and reloads. A tap routes by the message's businessType and marks that row
 * read in place.
 */
package com.telvono.travel.ui.activity.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.adapter.MessageInfoAdapter
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.callback.empty.EmptyCallback
import com.telvono.travel.databinding.ActivityMessageListBinding
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.empty.NormalData
import com.telvono.travel.entity.message.UserMessageEntity
import com.telvono.travel.ui.activity.WebViewActivity
import com.telvono.travel.ui.activity.ai.UserPreferenceSettingActivity
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity
import com.telvono.travel.ui.activity.publish.PublishManageActivity
import com.telvono.travel.ui.activity.recommend.RecommendDetailActivity
import com.telvono.travel.ui.activity.roadbook.RoadBookDetailActivity
import com.telvono.travel.viewmodel.activity.message.MessageInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickDebounce
import unnamed.DialogUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout

@AndroidEntryPoint
class MessageListActivity : Hilt_MessageListActivity<ActivityMessageListBinding>() {
    private val viewModel: MessageInfoViewModel by viewModels()

    /**
     * Page number for the next request. The observer checks page == 1 to choose between replacing
     * and appending. For example, the first result arrives with page 1, is set as the whole list,
     * and page then becomes 2.
     */
    private var page = 1

    /**
     * Holds the isEnd flag of the last non-null result.
     */
    private var endReached = true

    /**
     * 消息类型（1-互动消息，2-系统消息）
     */
    private var type: Int = 1
    private val adapter = MessageInfoAdapter()

    companion object Launcher {
        //type: 消息类型（1-互动消息，2-系统消息）
        fun start(context: Context?, type: Int) {
            // A null context makes start return without launching anything.
            context ?: return
            val intent = Intent(context, MessageListActivity::class.java).apply {
                // The "TYPE" key must match the one read in setupViews.
                putExtra("TYPE", type)
            }
            context.startActivity(intent)
        }
    }


    override fun setupViews(savedInstanceState: Bundle?) {
        trackPageView()
        // Without the extra, type falls back to 1. Any value other than 2 gets the
        // interaction-message title and hides the subtitle link.
        type = intent.getIntExtra("TYPE", 1)
        binding.titleLayout.titleText.text = getString(if (type == 2) R.string.users_918 else R.string.users_919)
        binding.titleLayout.subtitleText.visibility = if (type == 2) View.VISIBLE else View.GONE
        binding.titleLayout.subtitleText.text = getString(R.string.contact_us)
        binding.titleLayout.subtitleText.setTextColor(ContextCompat.getColor(this, R.color.v2_theme_color))
        binding.titleLayout.subtitleText.textSize = 14F

        binding.titleLayout.leftIcon.setOnClickListener(ClickDebounce.debounce { finish() })

        binding.titleLayout.subtitleText.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("联系我们")
            WebViewActivity.launch(this@MessageListActivity, ServerConfig.instance.getUserFeedBackUrl())
        })

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MessageListActivity.adapter

        }


        // Every clicked item is cast to UserMessageEntity before routing.
        adapter.setLoadWhenEmpty(true).setOnItemClickListener { view, item, position ->
            onItemClick(view, item as UserMessageEntity, position)
        }


        binding.refreshLayout.apply {
            setDragRate(0.9f)
            setEnableLoadMore(false)
            setOnRefreshListener(this@MessageListActivity::onRefresh)
        }

        // This is the first load. page is still 1 here, so the observer treats the result as a
        // full replacement.
        viewModel.loadInfo(type, page)
    }

    override fun getPageName(): String {
        return if (type == 1) "互动消息" else "系统消息"
    }


    override fun setupListeners() {
        viewModel.getInfoLive().observe(this) {
            DialogUtils.dismiss(this)
            // A null result counts as not at the end, so the no-more-data flag is cleared.
            adapter.setNoMoreData(it?.isEnd == true)
            // page is incremented only later in this observer, so it still names the page just
            // loaded. Page 1 stops the pull-to-refresh spinner; later pages stop the adapter's
            // load indicator.
            if (page == 1) binding.refreshLayout.finishRefresh() else adapter.setLoadComplete()
            if (it != null) {//有数据的情况
                endReached = it.isEnd
                val data = it.items
                data?.let { itemsData ->
                    if (adapter.getData().isNullOrEmpty() || page == 1) {
                        // The empty view and the full redraw happen only when setData returns
                        // true.
                        if (adapter.setData(itemsData)) {
                            adapter.setEmptyViewWithData(EmptyCallback::class.java, NormalData(getString(R.string.message_empty_title),getString(R.string.users_817), false, null, 0, null, null, true)){
                                ThinkingDataAutoTrackHelper.trackViewOnClick(it)
                            }
                            adapter.notifyDataSetChanged()

                        }
                    } else {
                        adapter.addAll(itemsData)
                    }
                }
                // This runs for every non-null result, even one whose items are null.
                page += 1
            } else {//无数据的情况
                // A null result on the first page clears the list to show the empty view. On later
                // pages the existing items stay.
                if (adapter.getData().isNullOrEmpty() || page == 1) {
                    if (adapter.setData(null)) {
                        adapter.setEmptyViewData(EmptyCallback::class.java, NormalData(getString(R.string.message_empty_title),getString(R.string.users_817), false, null, 0, null, null, true))
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

    }


    private fun onItemClick(view: View, data: UserMessageEntity, position: Int) {
        trackPageClick("查看详情")
        // Types 1000–1002, 2100 and 2102 open a recommendation detail, and 2200 and 2300 open
        // their own detail screens. Each of these needs a businessId. Unknown types open nothing
        // but are still marked read.
        when (data.businessType) {
            1000, 1001, 1002, 2100, 2102 -> {
                val businessId = data.businessId
                businessId?.let { RecommendDetailActivity.launch(this, businessId, 5) }
            }
            2101 -> {
                PublishManageActivity.start(this,1,3)
                data.isRead = true
                adapter.setItemAt(position,data)
                // Returns early because this branch has already marked the row read.
                return
            }
            2200 -> {
                data.businessId?.let { TravelPlanDetailActivity.start(this, it) }
            }
            2300 -> {
                // When the id is null, this branch returns before the row is marked read. Other
                // branches with a null id still mark it.
                val businessId = data.businessId ?: return
                RoadBookDetailActivity.start(this, businessId, 2)
            }
            2400 -> {
                UserPreferenceSettingActivity.start(this, 2)

            }
            else -> {}
        }

        data.isRead = true
        adapter.setItemAt(position, data)
    }



    /**
     * 刷新
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting page first makes the observer replace the list rather than append.
        page = 1
        viewModel.loadInfo(type, page)
    }


}

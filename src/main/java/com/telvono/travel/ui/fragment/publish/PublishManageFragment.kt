/*
 * Shows one status tab of a user's published travel plans as a paged list. Each item has a menu to
 * take a plan offline or back online, edit, delete or appeal it, and a popup that explains why a
 * plan failed. initView reads the tab's status and position from arguments, wires the adapter and
 * pull-to-refresh, and starts the first fetch; onViewReady then observes the view model's fetch,
 * delete and toggle results. Paging state lives in page, which the fetch observer advances and
 * refresh resets. Results go to the hosting PublishManageActivity, and the public methods at the
 * end merge changes from other tabs into this list.
 */
package com.telvono.travel.ui.fragment.publish

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.adapter.PublishAdapter
import com.telvono.travel.base.BaseFragment
import com.telvono.travel.callback.empty.EmptyCallback
import com.telvono.travel.callback.empty.LoadMoreCallBack
import com.telvono.travel.databinding.FragmentPublishManageBinding
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.empty.NormalData
import com.telvono.travel.entity.publish.PublishEntity
import com.telvono.travel.ui.activity.WebViewActivity
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity
import com.telvono.travel.ui.activity.publish.PublishCreateActivity
import com.telvono.travel.ui.activity.publish.PublishManageActivity
import com.telvono.travel.ui.activity.user.PhoneBindActivity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.viewmodel.fragment.publish.PublishManageViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.Callback2
import unnamed.ItemBinder2
import unnamed.LoadMoreListener
import unnamed.MapUtils
import unnamed.NumberParser
import unnamed.ResourceUtils
import unnamed.TravelPublishMorePopup
import unnamed.FailReasonPopup
import unnamed.dpToPx
import unnamed.hideLoading
import unnamed.DensityUtils.screenHeight
import unnamed.showLoading
import unnamed.toast

/**
 * Hilt entry point; the hosting activity must also be a Hilt entry point for injection into this
 * fragment to work.
 */
@AndroidEntryPoint
class PublishManageFragment : BaseFragment<FragmentPublishManageBinding>() {

    /**
     * Tab index from the "POSITION" argument; only the value 4 changes fetching, by passing true
     * as the third argument of fetchPublishData.
     */
    private var position: Int = 0  // 保存位置
    /**
     * Status filter parsed from the "STATUS" argument; null lists every status and also makes
     * updateItem accept items of any status.
     */
    private var status: Int? = null  // 保存状态，其中全部为null
    /**
     * One adapter instance serves initView, the observers and the public update methods for the
     * fragment's lifetime.
     */
    private val adapter: PublishAdapter = PublishAdapter()
    private val viewModel by viewModels<PublishManageViewModel>()
    /**
     * Next page to request: 1 on first load and after pull-to-refresh, and incremented by the
     * fetch observer after each non-null page, so the load-more listener asks for the page after
     * the last one received.
     */
    private var page: Int = 1  // 当前页码
    /**
     * Mirrors the isEnd flag of the most recent non-null page.
     */
    private var end: Boolean = true  // 是否到了末尾


    override fun initView(savedInstanceState: Bundle?) {

        // Status arrives as a String under "STATUS" and is parsed to Int; position is an Int under
        // "POSITION". Without arguments both are null, and position falls back to 0.
        val statusValue = arguments?.getString("STATUS")
        val positionValue = arguments?.getInt("POSITION", 0)  // 默认为0

        // 转换成可空类型，防止转换异常
        val safeStatus: Int? = statusValue?.let { NumberParser.parseInt(it) }
        val safePosition: Int = positionValue ?: 0  // 如果为null，使用默认值0

        // 赋值
        status = safeStatus
        position = safePosition

        showLoading()

        // The first request uses page 1 because page starts at 1; the loading indicator shown
        // above stays up until an observer in onViewReady calls hideLoading.
        viewModel.fetchPublishData(status, page, position == 4)

        // Status 2, 3 or null turns on the adapter's status display; any other status leaves the
        // adapter's own setting.
        when (status) {
            2, null -> adapter.setShowStatus(true)
            3 -> adapter.setShowStatus(true)
        }

        // 配置RecyclerView
        binding.recyclerView.apply {
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = this@PublishManageFragment.adapter

            // Items are spaced 30 dp apart, with vertical edge insets of 0 and 128 dp.
            addItemDecoration(LinearItemDecoration(context).setSpacingDp(30f)
                .setVerticalEdgesDp(0f, 128f))
        }

        // The adapter drives paging itself: it may load while empty, uses LoadMoreCallBack as its
        // load view, and shows no loading view when there is no data.
        adapter.setLoadWhenEmpty(true).setBindListener(object : ItemBinder2<PublishEntity> {
            override fun onBind(holder: ViewHolder, entity: PublishEntity, index: Int) {
                // Inside this anonymous binder, this refers to the binder, so the fragment is
                // captured here and passed to the helpers.
                val that = this@PublishManageFragment

                // 更多按钮点击弹出操作菜单
                holder.setOnClickListener(R.id.btnMore) { view ->
                    onStatusMoreClick(that, entity, holder, view)
                }

                // 未通过原因点击弹出说明
                holder.setOnClickListener(R.id.tvFailReason) { view ->
                    onFailReasonClick(entity, that, holder, view)
                }

            }

            // Anchors a popup to the fail-reason text. Nothing is shown when failReason is empty
            // or the activity is null, but the click is still tracked.
            private fun onFailReasonClick(
                entity: PublishEntity,
                that: PublishManageFragment,
                holder: ViewHolder,
                view: View,
            ) {
                // 原因为空时不弹出
                if (entity.failReason.isNotEmpty()) {
                    that.activity?.let {
                        val dialog = FailReasonPopup(it, entity.failReason)

                        // Space below is screen height minus the window y of the text's bottom
                        // edge.
                        val screenHeight = screenHeight(that.context)
                        val textView = holder.getView(R.id.tvFailReason) as TextView

                        val location = intArrayOf(0, 0) // 存放 x, y 坐标
                        textView.getLocationInWindow(location) // 获取指定view的x,y坐标
                        val locationY = location[1] + textView.height // view 底部的位置

                        // 根据状态估算弹窗高度
                        val placedHeight = when (entity.status) {
                            // Statuses 0 and 1 estimate 97 dp for the popup; every other status
                            // estimates 138 dp.
                            0 -> dpToPx(that, 97f)
                            1 -> dpToPx(that, 97f)
                            else -> dpToPx(that, 138f)
                        }
                        // The popup opens below the text when the remaining space exceeds 15 dp
                        // plus the estimated height. Example: screenHeight 2000, text bottom at
                        // 1700, and dpToPx values 45 and 414 give 300, which is not greater than
                        // 459, so the list scrolls first.
                        if (screenHeight - locationY > (dpToPx(
                                that.context, 15f
                            ) + placedHeight)
                        ) {
                            dialog.showAt(
                                textView,
                                Gravity.END,
                                0,
                                dpToPx(that, 5f)
                            )
                        } else {
                            // 下方空间不足时先滚动列表再弹出
                            binding.recyclerView.scrollBy(0, placedHeight)
                            // Showing is posted so it runs after the scroll has been handled, not
                            // in the same pass as scrollBy.
                            binding.recyclerView.post {
                                dialog.showAt(
                                    textView,
                                    Gravity.END,
                                    0,
                                    dpToPx(that, 5f)
                                )
                            }
                        }

                    }
                }

                // 点击事件
                ThinkingDataAutoTrackHelper.trackViewOnClick(view)
            }


            // Opens the options menu for an item; the popup gets the item's status, and the chosen
            // option arrives in onResult as 0 toggle, 1 edit, 2 delete or 3 appeal.
            private fun onStatusMoreClick(
                that: PublishManageFragment,
                entity: PublishEntity,
                holder: ViewHolder,
                view: View,
            ) {

                that.activity?.let {
                    val dialog = TravelPublishMorePopup(it, entity.status)
                    dialog.setOnOptionSelectedListener(object : Callback2<Any?> {

                        override fun onResult(value: Any?) {
                            when (value) {
                                // Needs a non-null planId. The analytics action and the
                                // confirmation message follow the current state: an enabled plan
                                // is reported as "下架", a disabled one as "上架".
                                0 -> { // 上架下架
                                    entity.planId?.let {

                                        Analytics2.trackEvent(
                                            "release_manage",
                                            MapUtils.of(
                                                "action"
                                                    to if (entity.enable) "下架" else "上架",
                                                "plan_id"
                                                    to it,
                                                "travel_state"
                                                    to entity.statusAgentString,
                                                "from_page"
                                                    to that.getStatusLabel()
                                            )
                                        )

                                        // 再次提醒
                                        DeleteConfirmDialog().setTitle(that.getString(R.string.publish_release_title))
                                            .setMessage(
                                                ResourceUtils.getText(
                                                    that,
                                                    if (entity.enable) R.string.publish_re_release_message
                                                    else R.string.publish_un_release_message
                                                )
                                            ).setCancelText(that.getString(R.string.cancel))
                                            .setConfirmText(that.getString(R.string.sure)).setConfirmClickListener { clickView ->
                                                that.showLoading()

                                                (that.activity as PublishManageActivity).trackEvent(if (entity.enable) "下架" else "上架")

                                                // The result arrives in toggleResult, observed in
                                                // onViewReady, which hides the loading shown just
                                                // above.
                                                that.viewModel.togglePublishEnable(entity)
                                                ThinkingDataAutoTrackHelper.trackViewOnClick(clickView)
                                            }.show(that.childFragmentManager)
                                    }
                                }
                                1 -> { // 编辑
                                    // Edit is tracked even when planId is null; the navigation
                                    // below runs only for a non-null planId.
                                    Analytics2.trackEvent(
                                        "release_manage",
                                        MapUtils.of(
                                            "action"
                                                to "编辑",
                                            "plan_id"
                                                to entity.planId,
                                            "travel_state"
                                                to entity.statusAgentString,
                                            "from_page"
                                                to that.getStatusLabel()
                                        )
                                    )

                                    (that.activity as PublishManageActivity).trackEvent("编辑")


                                    // replace removes every "pub_" in the id, so "pub_8812"
                                    // becomes "8812"; the detail screen then opens in publish-edit
                                    // mode.
                                    entity.planId?.let {
                                        // 去掉发布前缀得到行程 id
                                        val planId = it.replace("pub_", "")
                                        TravelPlanDetailActivity.Launcher.start(
                                            that.activity, planId,
                                            publishEdit = true
                                        )
                                    }
                                }
                                2 -> { // 删除

                                    // Deletion is keyed by planId; the view model receives it on
                                    // confirm, and the outcome arrives in submitResult.
                                    entity.planId?.let { planId ->

                                        Analytics2.trackEvent(
                                            "release_manage",
                                            MapUtils.of(
                                                "action"
                                                    to "删除",
                                                "plan_id"
                                                    to planId,
                                                "travel_state"
                                                    to entity.statusAgentString,
                                                "from_page"
                                                    to that.getStatusLabel()
                                            )
                                        )

                                        // 再次提醒
                                        DeleteConfirmDialog().setTitle(that.getString(R.string.publish_release_title))
                                            .setMessage(
                                                ResourceUtils.getText(
                                                    that,
                                                    R.string.publish_re_delete_message
                                                )
                                            ).setCancelText(that.getString(R.string.cancel))
                                            .setConfirmText(that.getString(R.string.sure)).setConfirmClickListener { clickView ->
                                                that.showLoading()

                                                (that.activity as PublishManageActivity).trackEvent("删除")

                                                that.viewModel.submitPublish(planId)
                                                ThinkingDataAutoTrackHelper.trackViewOnClick(clickView)
                                            }.show(that.childFragmentManager)

                                    }
                                }
                                3 -> { // 申诉
                                    (that.activity as PublishManageActivity).trackEvent("我要申诉")

                                    // Appeal opens the server-configured feedback URL in a web
                                    // view; it is recorded only through the activity's trackEvent,
                                    // not Analytics2.
                                    WebViewActivity.launch(
                                        that.activity, ServerConfig.instance.getUserFeedBackUrl()
                                    )
                                }
                            }
                        }
                    })

                    // Same below-or-above test as the fail-reason popup, but this menu never
                    // scrolls the list; it flips upward instead.
                    val screenHeight = screenHeight(that.context)
                    val imageView = holder.getView(R.id.btnMore) as ImageView
                    val location = intArrayOf(0, 0) // 存放 x, y 坐标
                    imageView.getLocationInWindow(location) // 获取指定view的x,y坐标
                    val locationY = location[1] + imageView.height // view 底部的位置
                    // 根据状态估算弹窗高度
                    val placedHeight = when (entity.status) {
                        // Same height estimate as the fail-reason popup: 97 dp for statuses 0 and
                        // 1, 138 dp otherwise.
                        0 -> dpToPx(that, 97f)
                        1 -> dpToPx(that, 97f)
                        else -> dpToPx(that, 138f)
                    }
                    // 下方空间足够则向下弹出，否则向上弹出
                    if (screenHeight - locationY > (dpToPx(
                            that.context, 15f
                        ) + placedHeight)
                    ) {
                        // Downward placement: x offset of 8 dp and y offset of minus 7 dp from the
                        // button.
                        dialog.showAt(
                            imageView,
                            Gravity.END,
                            dpToPx(that, 8f),
                            -dpToPx(that.context, 7f)
                        )
                    } else {
                        // Upward placement: x offset of minus 5 dp, and a y offset lower than the
                        // downward one by exactly the estimated height.
                        dialog.showAt(
                            imageView,
                            Gravity.END,
                            -dpToPx(that, 5f),
                            -placedHeight - dpToPx(that.context, 7f)
                        )
                    }
                }

                // 点击事件
                ThinkingDataAutoTrackHelper.trackViewOnClick(view)
            }


        }).setLoadCallbackClass(LoadMoreCallBack::class.java).setLoadViewEnabled(true)
            .setLoadMoreListener(object : LoadMoreListener {
                // Nothing is needed at start; the adapter supplies the load view.
                override fun onLoadStart() {}

                override fun onLoadMore() {
                    // Requests the current page, which the fetch observer has already advanced
                    // past the last page received.
                    viewModel.fetchPublishData(status, page, position == 4)
                }
            }).setShowLoadingWhenNoData(false)


        binding.refreshLayout.apply {
            setDragRate(0.9f)
            // Pull-to-refresh only reloads; paging at the bottom goes through the adapter's
            // load-more listener instead.
            setEnableLoadMore(false)
            setOnRefreshListener {
                //重置从第一页开始
                page = 1
                // With page reset to 1, the fetch observer replaces the list instead of appending
                // and closes the refresh header.
                viewModel.fetchPublishData(status, page, position == 4)
            }

        }
    }

    // 删除指定 planId 的数据，列表为空时显示空页面
    fun confirmDeleteById(planId: String) {
        // Removes only the first item with the given planId; nothing happens when none matches.
        // When removeItem returns true, the empty view is set with a create button that leads to
        // startPublish.
        adapter.run {
            getData().find { it.planId == planId }?.let { found ->
                // 移除完毕
                if (removeItem(found)) {
                    setEmptyViewWithData(
                        EmptyCallback::class.java,
                        NormalData(getString(R.string.publish_created), getString(R.string.publish_create), false, R.mipmap.icon_empty_publish, 0, getString(R.string.publish_un_created), null, true)
                    ) {
                        onConfirmClick(it)
                    }
                }
            }
        }
    }

    private fun onConfirmClick(view: View) {
        // The create button of the empty view passes through the phone-binding check in
        // startPublish.
        startPublish()

        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }


    override fun onViewReady() {
        super.onViewReady()

        // One handler serves the first load, refreshes and load-more; the value of page tells it
        // which case applies.
        viewModel.fetchResult.observe(this) { pageData ->
            hideLoading()

            // No-more-data is set only for a non-null page marked isEnd; a null result clears the
            // flag.
            adapter.setNoMoreData(pageData != null && pageData.isEnd)

            // Page 1 means a first load or a refresh, so the refresh header closes; later pages
            // complete the adapter's load-more instead.
            if (page == 1) binding.refreshLayout.finishRefresh()
            else adapter.setLoadComplete()

            // 如果有数据,合并到列表中
            if (pageData != null) {
                end = pageData.isEnd

                val entityList = pageData.items
                entityList?.let {
                    // Items are appended only when the list already has items and this is not page
                    // 1; otherwise they replace the list, as after a refresh.
                    if (!adapter.data.isNullOrEmpty() && page != 1) {
                        adapter.addAll(entityList)
                    } else {
                        // 刷新情况
                        if (adapter.setData(entityList)) {
                            // This empty view gets a vertical offset of minus 76 dp, while the
                            // other empty-view setups pass 0.
                            adapter.setEmptyViewWithData(
                                EmptyCallback::class.java,
                                NormalData(getString(R.string.publish_created), getString(R.string.publish_create), false, R.mipmap.icon_empty_publish, -dpToPx(this, 76f), getString(R.string.publish_un_created), null, true)
                            ) {
                                onReloadClick(it)
                            }

                            adapter.notifyDataSetChanged()
                        }
                    }
                }

                // Advanced after every non-null page, even one whose items are null.
                page++
            } else {
                // A null result clears the list only on page 1 or when the list is already empty,
                // so a failed load-more keeps the items shown.
                if (adapter.data.isNullOrEmpty() || page == 1) {
                    if (adapter.setData(null)) {
                        adapter.setEmptyViewWithData(
                            EmptyCallback::class.java,
                            NormalData(getString(R.string.publish_created), getString(R.string.publish_create), false, R.mipmap.icon_empty_publish, 0, getString(R.string.publish_un_created), null, true)
                        ) {
                            onReloadClick(it)
                        }

                        adapter.notifyDataSetChanged()
                    }
                }
            }

            // 同步给其他状态页
            val managerActivity = (activity as PublishManageActivity)
            // Every result, null or not, is sent with this tab's status; refreshStatusItems
            // ignores lists tagged with the receiving tab's own status.
            managerActivity.sendListToFragments(pageData?.items, status)
        }

        // 删除结果
        viewModel.submitResult.observe(this) { entity ->
            hideLoading()

            if (entity.isSuccess) {
                // On success, data is read as a nullable String and, when present, passed to
                // sendStringToFragments.
                context.toast("删除成功")

                (entity.data as String?)?.let {
                    // Unchecked cast: the fragment must be hosted by PublishManageActivity, or
                    // this throws ClassCastException.
                    val managerActivity = (activity as PublishManageActivity)
                    managerActivity.sendStringToFragments(it)
                }
            } else {
                // An empty server message falls back to the fixed failure text.
                context.toast(entity.msg.ifEmpty { "删除失败，请稍后重试" })
            }
        }

        // 上下架结果
        viewModel.toggleResult.observe(this) { entity ->
            hideLoading()

            if (entity.isSuccess) {
                // The success toast follows the enable flag of the returned entity: true shows
                // "上架成功", while false or a null entity shows "下架成功".
                context.toast(if ((entity.data as PublishEntity?)?.enable == true) "上架成功" else "下架成功"
                )

                (entity.data as PublishEntity?)?.let {
                    val managerActivity = (activity as PublishManageActivity)
                    // The returned entity goes to sendEntityToFragments only when it is non-null.
                    managerActivity.sendEntityToFragments(it)
                }

            } else {
                context.toast(entity.msg.ifEmpty { "下架失败，请稍后重试" })
            }
        }
    }


    // 空白页创建按钮点击事件
    private fun onReloadClick(view: View) {
        startPublish()

        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 开始创建行程，未绑定手机号时先提示绑定
    private fun startPublish() {
        // Creating requires a bound phone. An empty phone on the stored user opens a confirmation
        // dialog, shown with the activity's fragment manager, that offers to bind one.
        if (AppPrefs.getUser().phone.isEmpty()) {

            Analytics2.trackPageView("计划_绑定手机号弹窗")
            DeleteConfirmDialog().setTitle(getString(R.string.publish_release_title))
                .setMessage(ResourceUtils.getText(this, R.string.publish_bind_phone_message))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.go_to_bind_phone)).setConfirmClickListener(::onBindPhoneClick)
                .setCancelClickListener(::onBindPhoneCancelClick).show(activity?.supportFragmentManager)
        } else {
            // With a phone present, the create screen opens directly with source 2.
            PublishCreateActivity.start(context, source = 2)
        }
    }

    private fun onBindPhoneCancelClick(view: View) {
        // Cancel only records analytics here.
        Analytics2.trackClick("计划_绑定手机号弹窗", "取消")

        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onBindPhoneClick(view: View) {
        // Confirm opens PhoneBindActivity with argument 1; the create screen is not opened from
        // this path.
        Analytics2.trackClick("计划_绑定手机号弹窗", "绑定手机号")

        // 去绑定手机号
        PhoneBindActivity.start(context, 1)

        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }


    /**
     * Label sent as from_page in the menu analytics; null and any status other than 0, 1 and 2 map
     * to "全部".
     */
    private fun getStatusLabel(): String = when (status) {
        0 -> "待审核"
        1 -> "已发布"
        2 -> "未通过"
        else -> "全部"
    }


    // 更新某个状态下的列表数据：状态不符则移除，否则替换或插入到顶部
    fun updateItem(entity: PublishEntity) {
        // The all-status tab (null), or the tab matching the entity's status, keeps the item. It
        // replaces the row with the same planId, or inserts the item at the top and scrolls there.
        if (status == null || status == entity.status) {
            val index = adapter.getData().indexOfFirst { it.planId == entity.planId }
            if (index != -1) {
                // 如果找到了对应的数据项,则替换它
                adapter.setItemAt(index, entity)
            } else {
                // 没有找到则插入到顶部
                adapter.insertItem(0, entity)
                // 并且让列表滚动到顶部
                binding.recyclerView.layoutManager?.scrollToPosition(0)
            }
        } else {
            // 如果status不为null且不等于entity.status，则从适配器中移除数据
            val index = adapter.getData().indexOfFirst { it.planId == entity.planId }
            // Any other tab drops the row with that planId; this path does not set the empty view.
            adapter.removeAt(index)
        }
    }



    fun replaceItem(entity: PublishEntity) {
        // Replaces in place only; unlike updateItem, an item absent from this list is not added.
        val index = adapter.getData().indexOfFirst { it.planId == entity.planId }

        if (index != -1) {
            // 如果找到了对应的数据项,则替换它
            adapter.setItemAt(index, entity)
        }
    }

    // 将其他状态页的数据变化同步到本页
    fun refreshStatusItems(list: List<PublishEntity>?, status: Int?) {
        // 只处理来自其他状态页的数据
        if (this.status != status && list != null) {
            // Only entities already in this list are touched; entities new to this tab are never
            // inserted.
            list.forEach { entity ->
                val index = adapter.getData().indexOfFirst { it.planId == entity.planId }

                if (index != -1) {
                    val current = this.status
                    // A tab with a fixed status drops entities whose status no longer matches it,
                    // and shows the empty view when removeAt returns true. The all-status tab just
                    // replaces them.
                    if (current != null && entity.status != current) {
                        // 状态已不属于本页，移除
                        if (adapter.removeAt(index)) {
                            // 空的
                            adapter.setEmptyViewWithData(
                                EmptyCallback::class.java, NormalData(getString(R.string.publish_created), getString(R.string.publish_create), false, R.mipmap.icon_empty_publish, 0, getString(R.string.publish_un_created), null, true)
                            ) {
                                onReloadClick(it)
                            }
                        }
                    } else {
                        // The status still fits this tab, so the row is refreshed in place.
                        adapter.setItemAt(index, entity)
                    }
                }
            }
        }
    }

}

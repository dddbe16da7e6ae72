/*
 * Runs each time the chat list's scroll state changes. When scrolling stops, it asks the activity
 * for older messages if the list is near its top. It also shows imageIcon3 while more content lies
 * below and decides whether auto-scroll stays on. Any state other than idle turns auto-scroll off.
 * The checks use the constructor's recyclerView rather than the callback argument, together with
 * the activity's binding and chat adapter.
 */
package com.telvono.travel.ui.activity.ai

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.travel.entity.ai.newchat.NewChatEntity

/**
 * 聊天滚动监听器
 */
/**
 * 监听滚动事件，检测是否需要加载更多消息和是否需要自动滚动
 */
class ChatScrollListener(
    private val recyclerView: RecyclerView,
    private val activity: PlanAIRouteNewActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Throws if the layout manager is null or is not a LinearLayoutManager.
            val layoutManager = this.recyclerView.layoutManager as LinearLayoutManager

            // 检查是否需要加载更多消息
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // Positions 0 to 5 count as near the top. An empty list reports
            // RecyclerView.NO_POSITION (-1), which also passes this test, so isLoadMoreAllowedOf
            // alone decides then.
            if (firstVisibleItemPosition <= 5 && isLoadMoreAllowedOf(activity)) {
                loadMoreMessagesOf(activity)
            }

            // 检查用户是否在底部，用于控制是否自动滚动
            val canScrollDown = this.recyclerView.canScrollVertically(1)
            // canScrollVertically(1) is true while content remains below. Auto-scroll is then
            // enabled unless the last adapter item has status "loading" and the user is away from
            // the bottom. With an empty adapter, getOrNull returns null, whose status is not
            // "loading", so auto-scroll is enabled.
            activity.binding.imageIcon3.isVisible = canScrollDown

            // 最后一条消息不在加载中或用户已在底部时启用自动滚动
            setAutoScrollEnabled(
                activity, (getChatAdapter(activity).data.getOrNull(
                    getChatAdapter(activity).getDataSize() - 1
                ) as NewChatEntity?)?.status != "loading" || !canScrollDown
            )
        } else {
            // 非空闲状态（滚动中）时禁用自动滚动
            setAutoScrollEnabled(activity, false)
        }
    }
}

/*
 * Renders one AI chat message's travel plan as an optional markdown intro, a plan name and a list
 * of day rows, each collapsible into a place summary or expanded into place cards and notes.
 * setData is the entry point: it stores the chat entity, then bindPlan caches the plan, drops
 * stale expanded indices and calls renderDays, which rebuilds every day row from scratch. Which
 * days are expanded lives in chat.expandedDays, not in the view, so every toggle edits that
 * collection and then re-renders. With no chat bound, expansion changes nothing.
 */
package com.telvono.travel.ui.view.ai

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

import com.telvono.travel.R
import com.telvono.travel.databinding.ItemRlvAiTravelPlanDayBinding
import com.telvono.travel.databinding.ItemRlvAiTravelPlanPlaceBinding
import com.telvono.travel.databinding.ViewAiTravelPlanBinding
import com.telvono.travel.entity.ai.newchat.MessageItineraryEntity
import com.telvono.travel.entity.ai.newchat.MessagePlanEntity
import com.telvono.travel.entity.ai.newchat.MessagePlanPlacesEntity
import com.telvono.travel.entity.ai.newchat.NewChatEntity
import com.telvono.travel.ui.activity.plan.LocationDetailsActivity

import unnamed.Analytics2
import unnamed.CircleCropTransform
import unnamed.ClickDebounce
import unnamed.renderMarkdown
import unnamed.AiChatCallback
import unnamed.SpanTextBuilder
import unnamed.loadImage

/**
 * AI 对话中的“方案”渲染，双层结构：
 * - 第一层：按天展开
 * - 第二层：当日内嵌地点列表
 */
class AiTravelPlanView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var plan: MessagePlanEntity? = null
    private var chat: NewChatEntity? = null
    private var listener: AiChatCallback? = null
    /**
     * Inflated attached to this FrameLayout, so the plan layout is the view's only content.
     */
    private val binding = ViewAiTravelPlanBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays empty until setCallback supplies props, so clicks before that track with no extra
     * properties.
     */
    private var trackProps: Map<String, Any?> = mutableMapOf()

    companion object {
        // 中文天数映射（0 位占位）
        private val dayNames = arrayOf(
            "", "第一天", "第二天", "第三天", "第四天", "第五天",
            "第六天", "第七天", "第八天", "第九天", "第十天"
        )
    }

    init {
        binding.textDate.setOnClickListener {
            // The label is chosen before toggling, so it names the action being taken ("收起" when
            // any day is currently open).
            Analytics2.track("AI聊天页", if (isExpanded()) "收起" else "展开", trackProps)
            toggleExpanded()
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 渲染计划内容（Markdown 描述 + 每日行程）
     * @param markdown Markdown 描述文本
     * @param plan 计划内容
     */
    private fun bindPlan(markdown: String?, plan: MessagePlanEntity?) {
        // 缓存当前 plan
        this.plan = plan
        // Must run after this.plan is set, so indices are trimmed against the new itinerary before
        // renderDays and isExpanded read them.
        trimExpandedDays()

        val content = markdown.orEmpty()
        binding.textTitle.renderMarkdown(content)
        binding.textTitle.visibility = if (content.isEmpty()) GONE else VISIBLE

        // 计划名称
        binding.textPrice.text = plan?.planName.orEmpty()
        // Example: a null plan or an empty planName hides the name row.
        binding.textPrice.visibility = if (plan?.planName.isNullOrEmpty()) GONE else VISIBLE

        // 渲染每日行程
        renderDays()

        // The whole view is hidden only when there is neither markdown text nor any itinerary day.
        setVisibility(
            if (content.isNotEmpty() || !plan?.itinerary.isNullOrEmpty()) VISIBLE else GONE
        )
    }

    /**
     * 统一设置埋点 props & 回调 listener
     */
    fun setCallback(l: AiChatCallback?, props: Map<String, Any?>) {
        listener = l
        trackProps = props
    }

    /**
     * 当前地点按 order 排序
     */
    private fun sortedPlaces(day: MessageItineraryEntity): List<MessagePlanPlacesEntity> {
        // sortedWith returns a new stable-sorted list, so places with equal order keep their
        // original relative order.
        return day.places.sortedWith(PlaceOrderComparator())
    }

    /**
     * 切换全部展开 / 收起
     */
    private fun toggleExpanded() {
        // Because isExpanded is true when any single day is open, one open day makes this collapse
        // all days rather than expand the rest.
        setExpanded(!isExpanded())
    }

    /**
     * 每日展开（按天 index 记录）
     */
    fun setExpanded(v: Boolean) {
        // Clearing first makes the result exact: true leaves every day index open, false leaves
        // none.
        chat?.expandedDays?.clear()
        if (v) {
            // For a 3-day itinerary this adds 0, 1 and 2.
            chat?.expandedDays?.addAll(plan?.itinerary?.indices ?: emptyList())
        }
        // 更新控件状态
        renderDays()
    }

    /**
     * 判断是否展开
     */
    private fun isExpanded(): Boolean {
        // Example: 3 days with only index 1 open gives true; an empty itinerary gives false even
        // if stale indices remain.
        return (plan?.itinerary ?: emptyList()).isNotEmpty() && chat?.expandedDays?.isNotEmpty() == true
    }

    // =============================== 渲染天与地点 ===============================

    /**
     * 渲染某一天（地点概要，或展开后的地点列表与备注）
     */
    private fun bindDay(
        binding: ItemRlvAiTravelPlanDayBinding,
        day: MessageItineraryEntity,
        dayExpanded: Boolean
    ) {
        // 当日地点（按 order 排序）
        val dayPlaces = sortedPlaces(day)

        // Days without places always show the summary, even if their index is in expandedDays.
        if (!dayExpanded || dayPlaces.isEmpty()) {
            // 折叠：只显示地点概要
            binding.textThree.visibility = VISIBLE
            binding.layoutTwo.visibility = GONE
            binding.textTwo.visibility = GONE
            return
        }

        // 展开：显示地点内容
        binding.textThree.visibility = GONE
        binding.layoutTwo.visibility = VISIBLE
        // Place cards are rebuilt on every render, so images and click listeners are recreated
        // each time a day is toggled.
        binding.layoutTwo.removeAllViews()

        dayPlaces.forEach { place ->
            val view = createPlaceView(place)
            binding.layoutTwo.addView(view)
        }
        // Notes are written into textTwo first, and visibility is then decided from the resulting
        // text.
        buildDayNotes(day).into(binding.textTwo)
        binding.textTwo.visibility = if (binding.textTwo.text.isEmpty()) GONE else VISIBLE
    }

    /**
     * 构建每日行程备注（餐饮、住宿、费用说明、安排建议）
     * 返回 SpanTextBuilder.Builder：用于后续拼接 / 渲染
     */
    private fun buildDayNotes(day: MessageItineraryEntity): SpanTextBuilder.Builder {
        // The builder starts empty; its length is what decides whether later sections need a
        // leading separator.
        val b = SpanTextBuilder.create(context, "")

        // alwaysSeparate 为 false 时，仅在已有内容时才加分隔行
        fun appendSection(iconRes: Int, titleRes: Int, body: String, alwaysSeparate: Boolean) {
            // Example: foods then hotel gives a separator only before hotel; cost and arrangement
            // always get one, even as the first section.
            if (alwaysSeparate || b.length > 0) {
                // Adds a newline plus a short spacer line whose font size is set to 3 via the
                // builder.
                b.append("\n").append(" \n").setFontSize(3)
            }
            // Each section is icon, space, then a bold accent-coloured title followed by the body
            // text.
            b.appendImage(iconRes).append(" ").append(context.getString(titleRes))
                .setForegroundColor(context, R.color.colorAccent)
                .setBold().append(body)
        }

        if (day.foods.isNotEmpty()) {
            appendSection(R.mipmap.ic_ai_trip_itinerary_food, R.string.join_case_136, day.foods, false)
        }
        if (day.hotel.isNotEmpty()) {
            appendSection(R.mipmap.ic_ai_trip_itinerary_hotel, R.string.join_case_139, day.hotel, false)
        }
        if (day.costBreakdown.isNotEmpty()) {
            appendSection(R.mipmap.ic_ai_trip_itinerary_cost, R.string.join_case_132, day.costBreakdown, true)
        }
        if (day.arrangementNote.isNotEmpty()) {
            appendSection(R.mipmap.ic_ai_trip_itinerary_suggestions, R.string.join_case_150, day.arrangementNote, true)
        }
        return b
    }

    /**
     * 创建当日子地点展示：图标 / 名称 / 描述 / 门票信息（第二层）
     */
    private fun createPlaceView(place: MessagePlanPlacesEntity): View {
        // 占位图资源
        val placeholderRes = R.mipmap.ic_ai_placehoder
        val itemBinding =
            ItemRlvAiTravelPlanPlaceBinding.inflate(LayoutInflater.from(context), binding.layoutContentMain, false)
        itemBinding.timeText.text = place.name
        // Shows notes, falling back to playSuggestions when notes is empty.
        itemBinding.nameText.text = place.notes.ifEmpty { place.playSuggestions }
        itemBinding.descriptionText.text = place.visitDuration
        itemBinding.addressText.text = place.ticketInfo

        itemBinding.containerLayout.setOnClickListener {
            Analytics2.track("AI聊天页", "查看地点_计划", trackProps)
            // The place is converted with toAddressRecordEntity before opening the details screen.
            LocationDetailsActivity.start(context, place.toAddressRecordEntity(), "", 10)
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }

        itemBinding.placeImage.loadImage(
            place.img,
            placeholderRes,
            placeholderRes,
            false,
            CircleCropTransform(itemBinding.placeImage)
        )

        // Checked after the fallback, so the row hides only when both notes and playSuggestions
        // are empty.
        itemBinding.nameText.visibility = if (itemBinding.nameText.text.isNullOrEmpty()) GONE else VISIBLE
        itemBinding.descriptionText.visibility =
            if (place.visitDuration.isEmpty()) GONE else VISIBLE
        itemBinding.addressText.visibility = if (place.ticketInfo.isEmpty()) GONE else VISIBLE
        return itemBinding.root
    }

    // =============================== 折叠 / 展开逻辑 ===============================

    /**
     * 依据 expandedDays 渲染每一天（第一层）
     */
    private fun renderDays() {
        // Every render clears and re-inflates all day rows, so no old row or listener survives a
        // toggle.
        binding.layoutContentMain.removeAllViews()
        val itinerary = plan?.itinerary ?: emptyList()
        itinerary.forEachIndexed { index, day ->
            val itemBinding = ItemRlvAiTravelPlanDayBinding.inflate(LayoutInflater.from(context), binding.layoutContentMain, false)
            itemBinding.textOne.text = getDayName(day.day)
            itemBinding.textThree.text = buildPlaceSummary(day)
            itemBinding.root.setOnClickListener {
                // Days with no places ignore taps, matching bindDay, which would show only the
                // summary anyway.
                if (day.places.isNotEmpty()) {
                    toggleDay(index)
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(it)
            }

            // Expansion is keyed by list position, not by day.day, so reordered itineraries map to
            // different rows.
            val dayExpanded = chat?.expandedDays?.contains(index) == true
            bindDay(
                itemBinding, day, dayExpanded
            )
            binding.layoutContentMain.addView(itemBinding.root)
        }
        // The header label reflects the state after rendering: "收起" if any day is open.
        binding.textDate.text = if (isExpanded()) "收起" else "展开"
    }

    /**
     * 切换某一天的展开/收起状态，并重新渲染
     */
    private fun toggleDay(index: Int) {
        // Adds or removes a single index, so each day toggles independently of the others.
        if (chat?.expandedDays?.contains(index) == true) {
            chat?.expandedDays?.remove(index)
        } else {
            chat?.expandedDays?.add(index)
        }
        renderDays()
    }

    /**
     * 裁剪 expandedDays（移除越界天数）
     */
    private fun trimExpandedDays() {
        val trip = plan?.itinerary ?: emptyList()
        val range = trip.indices
        // Example: shrinking from 5 days to 3 removes indices 3 and 4, so isExpanded cannot stay
        // true for rows that no longer exist.
        chat?.expandedDays?.removeAll { it !in range }
    }

    /** 地点排序比较器（按 order） */
    private class PlaceOrderComparator : Comparator<MessagePlanPlacesEntity> {
        override fun compare(o1: MessagePlanPlacesEntity, o2: MessagePlanPlacesEntity): Int {
            // compareValues sorts ascending by order.
            return compareValues(o1.order, o2.order)
        }
    }

    // =============================== UI 更新入口 ===============================

    /**
     * 绑定聊天消息：状态、计划内容与保存 / 查看计划按钮
     */
    fun setData(chatSource: NewChatEntity?) {
        chat = chatSource
        // The header with the plan button shows only for the "completed" status.
        binding.layoutHeader.visibility = if (chatSource?.status == "completed") VISIBLE else GONE
        // space follows the isThinking flag and is hidden when the chat is null.
        binding.space.visibility = if (chatSource?.isThinking == true) VISIBLE else GONE
        val markdown = chatSource?.content
        val plan = chatSource?.contentJson?.plan
        // chat is assigned before bindPlan, so trimming and expanded lookups use this message's
        // state.
        bindPlan(markdown, plan)
        val planId = chatSource?.businessJson?.planId
        if (!planId.isNullOrEmpty()) {
            binding.textDes.text = "查看计划"
        } else {
            binding.textDes.text = "保存计划"
        }
        // planId is captured at bind time; a plan saved later shows "查看计划" only after setData is
        // called again.
        binding.textDes.setOnClickListener(ClickDebounce.debounce {
            if (!planId.isNullOrEmpty()) {
                Analytics2.track("AI聊天页", "查看计划", trackProps)
                listener?.onViewPlan(chatSource)
            } else {
                Analytics2.track("AI聊天页", "保存计划", trackProps)
                // Saving reads this.plan at click time, and nothing is sent if there is no plan or
                // the conversion yields null.
                this.plan?.toAiCreateEntity()?.let {
                    listener?.onSavePlan(it, chatSource?.id)
                }
            }
        })
    }

    /**
     * 根据天 index 获取中文名称，越界时退回 “第N天”
     */
    private fun getDayName(day: Int): String {
        // Index 0 is a blank placeholder, so only 1 to 10 use the table; day 3 gives "第三天", while
        // 0 or 12 give "第0天" and "第12天".
        return if (day in 1..<dayNames.size) dayNames[day] else "第${day}天"
    }

    /**
     * 构建当日概要（用于 textThree）
     */
    private fun buildPlaceSummary(day: MessageItineraryEntity): String {
        val places = sortedPlaces(day)
        val names = places.map { it.name }
        val summary = names.filter { it.isNotEmpty() }.joinToString(" → ")
        // Empty names are dropped; a day with no named places shows "规划中....".
        return summary.ifEmpty { "规划中...." }
    }
}

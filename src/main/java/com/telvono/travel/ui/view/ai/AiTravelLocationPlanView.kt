/*
 * Shows an AI reply that recommends places: markdown text above a vertical list of places the user
 * can tick, plus two actions that work on the ticked set. setData sets visibility from the
 * message's thinking flag and status, then passes the text and places to bindPlaces. Ticking a row
 * toggles the adapter's selectedPositions and notifies it, and the selection listener enables or
 * disables both actions. One action opens AddCollectActivity with the selected location requests
 * as JSON; the other passes the selected names to the callback's onPlanTrip. setCallbackParams
 * must be called for the plan action to reach the host and for events to carry params.
 */
package com.telvono.travel.ui.view.ai

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.adapter.MessagePlaceAdapter
import com.telvono.travel.databinding.ItemRlvAiTravelLocationPlanBinding
import com.telvono.travel.entity.ai.newchat.MessagePlaceEntity
import com.telvono.travel.entity.ai.newchat.NewChatEntity
import com.telvono.travel.ui.activity.collect.AddCollectActivity
import com.telvono.travel.ui.activity.plan.LocationDetailsActivity
import com.evretec.library.recyclerview.viewholder.ViewHolder
import unnamed.AiChatCallback
import unnamed.Analytics2
import unnamed.ClickDebounce
import unnamed.ItemBinder2
import unnamed.JsonHelper
import unnamed.renderMarkdown

class AiTravelLocationPlanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ItemRlvAiTravelLocationPlanBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = MessagePlaceAdapter()

    private var callback: AiChatCallback? = null
    private var params: Map<String, Any> = LinkedHashMap()

    init {
        // 配置 RecyclerView
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            overScrollMode = OVER_SCROLL_NEVER
            adapter = this@AiTravelLocationPlanView.adapter
        }
        // A row click opens place details. The bind listener routes clicks on the row's container
        // view to onPlaceClick instead.
        adapter.setOnItemClickListener { _, item, pos -> openPlaceDetail(context, item, pos) }
            .setBindListener(object : ItemBinder2<Any?> {
                override fun onBind(holder: ViewHolder, any: Any?, i: Int) {
                    bindPlace(holder, any as MessagePlaceEntity, i)
                }

                fun bindPlace(
                    holder: ViewHolder,
                    data: MessagePlaceEntity,
                    position: Int
                ) {
                    // position is captured at bind time, so onPlaceClick checks it against the
                    // current data size.
                    holder.setOnClickListener(R.id.container) {
                        onPlaceClick(position, this@AiTravelLocationPlanView, it)
                    }
                }

                fun onPlaceClick(
                    position: Int,
                    view: AiTravelLocationPlanView,
                    it: View?
                ) {
                    // Toggles membership. Example: with {0, 2} selected, tapping 2 leaves {0}. A
                    // position out of range changes nothing.
                    if (position in 0 until view.adapter.getDataSize()) {
                        if (view.adapter.selectedPositions.contains(position)) {
                            Analytics2.trackEvent("AI聊天页", "取消选择地点", view.params)
                            view.adapter.selectedPositions.remove(position)
                        } else {
                            Analytics2.trackEvent("AI聊天页", "选择地点", view.params)
                            view.adapter.selectedPositions.add(position)
                        }

                        // Passes the check payload so only that row is partially rebound, then
                        // reports the selection change.
                        view.adapter.notifyItemChanged(position, "check")
                        view.adapter.notifySelectionChanged()
                    }
                    // Reports the click for automatic tracking even when the position was out of
                    // range.
                    ThinkingDataAutoTrackHelper.trackViewOnClick(it)
                }
            })
        // Both actions become enabled once at least one place is selected, and disabled again when
        // the list passed here is empty.
        adapter.setSelectionListener { selected -> setActionsEnabled((selected as List<*>).isNotEmpty()) }

        // 加入计划
        binding.textTwo.setOnClickListener(ClickDebounce.debounceClick{
            // The selected location requests are serialized to JSON so they can be passed to the
            // collect screen.
            val selectedLocations = adapter.selectedLocationReqs
            if (selectedLocations.isNotEmpty()) {
                Analytics2.trackEvent("AI聊天页", "加入计划", params)
                AddCollectActivity.start(context, JsonHelper.toJson(selectedLocations), null, 4)
            }
        })

        // 规划行程
        binding.textOne.setOnClickListener(ClickDebounce.debounceClick{
            val selectedNames = adapter.selectedNames
            if (selectedNames.isNotEmpty()) {
                Analytics2.trackEvent("AI聊天页", "规划行程", params)
                // Nothing is sent if no callback was set.
                callback?.onPlanTrip(selectedNames)
            }
        })

        // Both actions start disabled until a place is selected.
        setActionsEnabled(false)
    }

    fun setCallbackParams(callback: AiChatCallback?, params: Map<String, Any>) {
        this.callback = callback
        this.params = params
    }

    /**
     * textTwo uses the text-button style and textOne uses the filled style.
     */
    private fun setActionsEnabled(enabled: Boolean) {
        binding.textTwo.isEnabled = enabled
        binding.textOne.isEnabled = enabled
        styleTextButton(binding.textTwo, enabled)
        styleActionButton(binding.textOne, enabled)
    }

    /**
     * Only the background changes with state; the text colour is the same either way.
     */
    private fun styleActionButton(button: TextView, enabled: Boolean) {
        button.setTextColor(ContextCompat.getColor(context, 2131099880))
        button.setBackgroundResource(if (enabled) R.drawable.shape_rectangle_corner_15_f6e3ff else R.drawable.shape_rectangle_corner_2_47bfff)
    }

    private fun styleTextButton(button: TextView, enabled: Boolean) {
        // Unlike the filled style, both the text colour and the background switch with the enabled
        // state.
        button.setTextColor(ContextCompat.getColor(context, if (enabled) 2131099725 else 2131099857))
        button.setBackgroundResource(if (enabled) R.drawable.shape_rectangle_corner_9_2 else R.drawable.shape_rectangle_corner_9_f5)
    }

    fun setData(entity: NewChatEntity?) {
        // The action buttons appear only for a completed message. A null entity hides the spacer
        // and buttons, and bindPlaces then hides the whole view.
        binding.spacer.visibility = if (entity?.isThinking == true) View.VISIBLE else View.GONE
        binding.textTwo.visibility = if (entity?.status =="completed") View.VISIBLE else View.GONE
        binding.textOne.visibility = if (entity?.status =="completed") View.VISIBLE else View.GONE
        bindPlaces(entity?.content, entity?.contentJson?.places ?: emptyList())
    }

    private fun bindPlaces(markdownText: String?, places: List<MessagePlaceEntity>) {
        val safeMarkdown = markdownText.orEmpty()
        // Rendering runs even for empty text, so any earlier content is replaced.
        binding.textThree.renderMarkdown(safeMarkdown)

        binding.textThree.visibility = if (safeMarkdown.isEmpty()) GONE else VISIBLE
        adapter.restoreSelection(places)
        binding.recyclerView.visibility = if (places.isEmpty()) GONE else VISIBLE
        // The whole view is hidden only when both parts are empty. Example: text with no places
        // keeps the view visible but hides the list.
        visibility = if (safeMarkdown.isEmpty() && places.isEmpty()) GONE else VISIBLE
    }

    private fun openPlaceDetail(context: Context, messagePlaceEntity: MessagePlaceEntity, pos: Int) {
        Analytics2.trackEvent("AI聊天页", "查看推荐地点", params)
        // The place is converted to an AddressRecordEntity before the detail screen is started.
        LocationDetailsActivity.start(context, messagePlaceEntity.toAddressRecordEntity(), "", 9)
    }
}

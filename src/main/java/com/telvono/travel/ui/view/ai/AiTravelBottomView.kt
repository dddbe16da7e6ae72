/*
 * Renders the footer under one AI chat reply: a collapsible horizontal strip of reference trips,
 * like and dislike toggles, a report button, a regenerate button and up to three quick-question
 * chips. bindEntity is the entry point. It keeps the NewChatEntity and merges any like state saved
 * in AppPrefs into it. It then drives bindRecommendTrips, setLikeType, bindQuickActions and
 * setOperationVisible. The click handlers registered in init change that same stored entity (its
 * expand flag and likeType) and redraw from it, so they do nothing until an entity has been bound.
 * setCallbackParams supplies the callback used for regenerate and quick questions, and the params
 * map sent with every analytics event.
 */
package com.telvono.travel.ui.view.ai

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.ReferenceTripAdapter
import com.telvono.travel.databinding.ViewAiBottomBinding
import com.telvono.travel.entity.ai.newchat.MessageQuickEntity
import com.telvono.travel.entity.ai.newchat.MessageReferencesEntity
import com.telvono.travel.entity.ai.newchat.NewChatEntity
import com.telvono.travel.ui.activity.recommend.RecommendDetailActivity
import com.telvono.travel.ui.dialog.ai.AiDetainmentDialog
import unnamed.AiChatCallback
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.ClickDebounce

class AiTravelBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child.
     */
    private val binding = ViewAiBottomBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = ReferenceTripAdapter()
    /**
     * The message currently shown. Click handlers read and change this object directly, so their
     * changes remain while the caller keeps the same entity.
     */
    private var entity: NewChatEntity? = null
    private var callback: AiChatCallback? = null
    /**
     * Analytics properties sent with every event. The map stays empty until setCallbackParams is
     * called.
     */
    private var params: Map<String, Any> = LinkedHashMap()

    init {
        binding.list.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = this@AiTravelBottomView.adapter
        }

        // Toggles the reference list by flipping recommendTravelExpand on the entity's metadata,
        // so a later bindEntity keeps the same state, and then redraws with the new value.
        // Example: when collapsed (false) it logs the expand event, stores true and shows the
        // list.
        binding.textFourth.setOnClickListener(ClickDebounce.debounceClick {
            entity?.metadata?.let {
                val isExpanded = it.recommendTravelExpand
                Analytics2.trackEvent("AI聊天页", if (isExpanded) "收起参考行程" else "展开参考行程", params)
                entity?.metadata?.recommendTravelExpand = !isExpanded
                bindRecommendTrips(entity?.metadata?.recommendTravel ?: ArrayList(), !isExpanded)
            }
        })
        adapter.setOnItemClickListener { _, item, _ ->
            Analytics2.trackEvent("AI聊天页", "参考行程", params)
            // Opens the detail screen for the tapped trip's planId.
            RecommendDetailActivity.Launcher.launch(context, item.planId, 10)
        }

        // 点赞：likeType 1 为点赞，2 为拉踩，0 为未选择
        binding.firstImage.setOnClickListener(ClickDebounce.debounceClick {
            entity?.let { current ->
                if (current.likeType == 1) {
                    Analytics2.trackEvent("AI聊天页", "取消_点赞", params)
                    current.likeType = 0
                } else {
                    Analytics2.trackEvent("AI聊天页", "点赞", params)
                    current.likeType = 1
                }
                // Saves the choice under the message id. A like is stored as true and a cleared
                // choice removes the key; bindEntity reads this map back.
                entity?.id?.let {
                    val likeTypeMap = AppPrefs.getChatLikeType()
                    if (current.likeType == 0) {
                        likeTypeMap.remove(it)
                    } else {
                        likeTypeMap[it] = current.likeType == 1
                    }
                    AppPrefs.setChatLikeType(likeTypeMap)
                }
                setLikeType(current.likeType)
            }
        })

        // Dislike mirrors the like handler, using likeType 2 and storing false. Here the icons are
        // redrawn before the preference is written.
        binding.fourthImage.setOnClickListener(ClickDebounce.debounceClick {
            entity?.let { current ->
                if (current.likeType == 2) {
                    Analytics2.trackEvent("AI聊天页", "取消_拉踩", params)
                    current.likeType = 0
                } else {
                    Analytics2.trackEvent("AI聊天页", "拉踩", params)
                    current.likeType = 2
                }
                setLikeType(current.likeType)
                entity?.id?.let {
                    val likeTypeMap = AppPrefs.getChatLikeType()
                    if (current.likeType == 0) {
                        likeTypeMap.remove(it)
                    } else {
                        likeTypeMap[it] = current.likeType == 1
                    }
                    AppPrefs.setChatLikeType(likeTypeMap)
                }
            }
        })

        binding.thirdImage.setOnClickListener(ClickDebounce.debounceClick {
            Analytics2.trackEvent("AI聊天页", "举报", params)
            // Casts the host context, so this view must live in a FragmentActivity for the dialog
            // to show.
            AiDetainmentDialog.newInstance(0).show((context as FragmentActivity).supportFragmentManager)
        })

        binding.secondImage.setOnClickListener(ClickDebounce.debounceClick {
            Analytics2.trackEvent("AI聊天页", "重新生成", params)
            // Reaches the host only if setCallbackParams supplied a callback.
            callback?.onRegenerate()
        })
    }

    fun bindEntity(item: NewChatEntity?, isLast: Boolean) {
        if (item == null) {
            visibility = GONE
            return
        }
        entity = item
        // A saved value overrides the entity's likeType: true gives 1 and false gives 2. With no
        // saved entry, the entity's own likeType is kept.
        val isLike = AppPrefs.getChatLikeType()[entity?.id] as Boolean?
        if (isLike != null) {
            entity?.likeType = if (isLike) 1 else 2
        }

        val references = item.metadata?.recommendTravel ?: emptyList()
        val actions = item.metadata?.quickActions

        bindRecommendTrips(references, entity?.metadata?.recommendTravelExpand ?: false)
        setLikeType(item.likeType)
        bindQuickActions(actions, isLast)
        // Must run after entity is assigned, because it reads entity.result to decide on the
        // regenerate button.
        setOperationVisible(isLast)

        // This reduces to: visible when there are references or this is the last message. Example:
        // an older reply with no trips is hidden, while the last reply is shown even with no trips
        // or actions.
        val isVisible = references.isNotEmpty() || (!actions.isNullOrEmpty() && isLast) || isLast
        visibility = if (isVisible) VISIBLE else GONE
    }

    fun setCallbackParams(callback: AiChatCallback?, params: Map<String, Any>) {
        this.callback = callback
        this.params = params
    }

    private fun bindQuickAction(tv: TextView, action: MessageQuickEntity?)  {
        val text = action?.text
        tv.text = text
        // Empty or null text hides the chip. A click then sends the text, or an empty string if it
        // was null.
        tv.visibility = if (text.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        tv.setOnClickListener(ClickDebounce.debounceClick {
            callback?.onQuickQuestion(text ?: "")
        })
    }

    private fun bindQuickActions(actions: List<MessageQuickEntity?>?, isLast: Boolean) {
        val visibility = if (isLast) View.VISIBLE else View.GONE
        binding.textFirst.setVisibility(visibility)
        binding.textThird.setVisibility(visibility)
        binding.textSecond.setVisibility(visibility)
        // For earlier messages the chips are only hidden; they keep their previous text and
        // listeners.
        if (!isLast) {
            return
        }

        // Actions map by index 0, 1 and 2 onto textFirst, textThird and textSecond. A missing
        // entry gives null, which hides that chip.
        bindQuickAction(binding.textFirst, actions?.getOrNull(0))
        bindQuickAction(binding.textThird, actions?.getOrNull(1))
        bindQuickAction(binding.textSecond, actions?.getOrNull(2))
    }

    fun bindRecommendTrips(list: List<MessageReferencesEntity>, isExpanded: Boolean) {
        val isEmpty = list.isEmpty()
        // The arrow points up when expanded. Bounds must be set because setCompoundDrawables,
        // unlike setCompoundDrawablesWithIntrinsicBounds, draws nothing without them.
        val drawable = ContextCompat.getDrawable(context, if (isExpanded) R.mipmap.ic_plan_date_arrow_up else R.mipmap.ic_plan_date_arrow)
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.setTintList(ColorStateList.valueOf(ContextCompat.getColor(context, 2131099744)))
            binding.textFourth.setCompoundDrawables(null, null, drawable, null)
        }
        binding.textFourth.visibility = if(isEmpty) GONE else VISIBLE
        // The toggle label shows whenever there are trips; the list shows only when it is also
        // expanded.
        binding.list.visibility = if (isEmpty || !isExpanded) GONE else VISIBLE
        // The adapter gets a mutable copy even when the list is hidden, so expanding later needs
        // no rebind of data.
        adapter.setData(list.toMutableList())
    }

    fun setLikeType(likeType: Int) {
        // likeType 0 shows both icons unchecked.
        binding.firstImage.setImageResource(if (likeType == 1) R.mipmap.ic_ai_like_checked else R.mipmap.ic_ai_like)
        binding.fourthImage.setImageResource(if (likeType == 2) R.mipmap.ic_ai_unlike_checked else R.mipmap.ic_ai_unlike)
    }

    fun setOperationVisible(isLast: Boolean) {
        val visibility = if (isLast) View.VISIBLE else View.GONE
        binding.firstImage.visibility = visibility
        binding.fourthImage.visibility = visibility
        binding.thirdImage.visibility = visibility
        // 敏感消息及已有内容的上传失败消息不显示重新生成
        val hideRegenerate = entity?.result == "sensitive_send"
            || entity?.result == "sensitive_reply"
            || (entity?.result == "upload_failed" && !entity?.content.isNullOrEmpty())
        // When the result hides regenerate, it stays gone even for the last message. Otherwise it
        // follows isLast like the other three buttons.
        binding.secondImage.visibility = if (hideRegenerate) View.GONE else visibility
    }

    /**
     * Shows or hides the three chips without touching their text or listeners, unlike
     * bindQuickActions.
     */
    fun setQuestionsShow(show: Boolean){
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.textFirst.setVisibility(visibility)
        binding.textThird.setVisibility(visibility)
        binding.textSecond.setVisibility(visibility)
    }
}

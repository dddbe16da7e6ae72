/*
 * Binds plan chat message items into a RecyclerView list. Each message kind has two layouts,
 * chosen by whether the current user sent it, and system messages have one layout of their own.
 * submitMessages diffs the new list against the current one by key and sends PAYLOAD_SENDER_NAME
 * when only the sender name changed, so onBindPayload can rebind just the name. setShadowless and
 * setDarkStyle push PAYLOAD_BACKGROUND_STYLE to every row, which recolors rows without a full
 * rebind. onBindItem does the full bind: time header, send-state button, avatar, name, per-type
 * content, click handlers, read receipts and reactions. State lives across binds in shared
 * collections: the last reaction per message, which decides when a toggle animation plays; running
 * animators keyed by view, so rebinds and detach can cancel them; expanded voice transcripts; and
 * link cards already opened.
 */
package com.telvono.travel.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.LayerDrawable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.Gravity
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.telvono.travel.databinding.ItemPlanChatSystemMessageBinding
import com.telvono.travel.databinding.LayoutPlanChatAdjustmentCardBinding
import com.telvono.travel.databinding.LayoutPlanChatBillCardBinding
import com.telvono.travel.databinding.LayoutPlanChatGuideCardBinding
import com.telvono.travel.databinding.LayoutPlanChatLinkCardBinding
import com.telvono.travel.databinding.LayoutPlanChatPairSettlementCardBinding
import com.telvono.travel.databinding.LayoutPlanChatPhotoMessageBinding
import com.telvono.travel.databinding.LayoutPlanChatPlaceMessageBinding
import com.telvono.travel.databinding.LayoutPlanChatPositionMessageBinding
import com.telvono.travel.databinding.LayoutPlanChatReactionsBinding
import com.telvono.travel.databinding.LayoutPlanChatSettlementCardBinding
import com.telvono.travel.databinding.LayoutPlanChatTextMessageBinding
import com.telvono.travel.databinding.LayoutPlanChatVoiceMessageBinding
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.planchat.PlanChatMessageEntity
import com.telvono.travel.entity.planchat.PlanChatMessageItemEntity
import com.telvono.travel.entity.planchat.PlanChatSendState
import com.telvono.travel.entity.user.PlanMemberEntity
import com.telvono.travel.service.PlanChatVoiceService
import com.telvono.travel.ui.view.DropShadowLayout
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter
import com.evretec.library.recyclerview.diff.AdapterListUpdateCallback
import com.evretec.library.recyclerview.viewholder.ViewHolder
import com.telvono.travel.R
import unnamed.MentionFormatter
import unnamed.MotionTrackAnimator
import unnamed.PlanChatBubble
import unnamed.PlanChatCardBinder
import unnamed.PlanChatCardBinder2
import unnamed.PlanChatMessageFormatter
import unnamed.DensityUtils.dp2px
import unnamed.load
import java.util.WeakHashMap
import kotlin.math.min

/**
 * Every user action leaves the adapter through one of these callbacks. onResendClick and
 * onRecallClick receive the item key, senderClickListener the sender user id, linkClickListener
 * the matched URL text, and onReactionClick the entity together with 1 for like or 2 for dislike.
 */
class PlanChatMessageAdapter(
    private val currentUserId: String,
    private val linkClickListener: (String) -> Unit,
    private val senderClickListener: (String) -> Unit,
    private val onMessageClick: (PlanChatMessageEntity, View) -> Unit,
    private val onMessageLongPress: (PlanChatMessageEntity, View) -> Unit,
    private val onPlaceClick: (PlanChatMessageEntity) -> Unit,
    private val onReactionClick: (PlanChatMessageEntity, Int) -> Unit,
    private val onVoicePlay: (PlanChatMessageEntity) -> Unit,
    private val onResendClick: (String) -> Unit,
    private val onRecallClick: (String) -> Unit,
) : BaseQuickAdapter<PlanChatMessageItemEntity>() {

    companion object {
        /**
         * Payload tokens are compared by string equality in onBindPayload. Any other payload in
         * the list forces a full onBindItem.
         */
        private const val PAYLOAD_BACKGROUND_STYLE = "background_style"
        private const val PAYLOAD_SENDER_NAME = "sender_name"
    }

    /**
     * 计划聊天页的内容区是否需要去掉卡片阴影。
     */
    private var shadowless = false

    /**
     * 内容区是否使用深色样式，消息周边文字颜色随之切换。
     */
    private var darkStyle = false

    /**
     * 当前聊天成员，按用户 ID 索引。
     */
    private var memberMap = emptyMap<String, PlanMemberEntity>()
    /**
     * Holds POI ids shown with a favorite badge by bindPlaceCard. Replacing the set does not
     * notify the adapter, so badges change only when rows are next bound.
     */
    private var favoritePoiIds = emptySet<String>()

    /**
     * 记录每条消息上次绑定时的点赞状态，用于判断是否需要播放切换动画。
     */
    private val reactionByMessageId = mutableMapOf<String, Int?>()
    /**
     * Holds the last (message id, reaction) pair bound into each reactions root view.
     * bindReactions compares against it to tell a rebind of the same state, which may keep a
     * running animation, from a recycled view now showing another message. Weak keys let views
     * that are no longer referenced drop out.
     */
    private val reactionStateByView = WeakHashMap<View, Pair<String, Int?>>()
    /**
     * Animators in flight, keyed by the view they drive. trackAnimator inserts entries and removes
     * them when the animation ends. Rebinds, resetReactionViews, detach and cancelAllAnimators
     * cancel and remove them.
     */
    private val runningAnimators = mutableMapOf<View, ValueAnimator>()

    /**
     * 已展开转写文字的语音消息 ID 集合。
     */
    private val expandedVoiceIds = mutableSetOf<String>()

    /**
     * 已点击展开过的链接卡片 ID 集合。
     */
    private val shownCardIds = mutableSetOf<String>()

    /**
     * 更新内容区卡片阴影样式，只通过 payload 局部刷新。
     */
    fun setShadowless(value: Boolean) {
        // An unchanged value returns early, so no payload refresh runs over the whole list.
        if (shadowless == value) {
            return
        }
        shadowless = value
        // Sends the style payload to every row. onBindPayload then only reapplies colors, through
        // applyBubbleColors for bubbles or bindSystemMessage for system rows.
        notifyItemRangeChanged(0, itemCount, PAYLOAD_BACKGROUND_STYLE)
    }

    /**
     * 更新内容区深色样式，只通过 payload 局部刷新。
     */
    fun setDarkStyle(value: Boolean) {
        if (darkStyle == value) {
            return
        }
        darkStyle = value
        // Uses the same payload as setShadowless, because applyBubbleColors reads both flags in
        // one pass.
        notifyItemRangeChanged(0, itemCount, PAYLOAD_BACKGROUND_STYLE)
    }

    /**
     * 更新当前聊天成员映射。
     */
    fun setMemberMap(value: Map<String, PlanMemberEntity>) {
        // Does not notify. New membership shows only as rows rebind. It affects whether read
        // status appears (more than one member key is needed) and the avatar fallback for readers.
        this.memberMap = value
    }

    /**
     * 为正在播放的语音消息启动波形动画。
     * 只有气泡已挂到窗口、且其 URL 与当前播放的语音一致时才会启动。
     */
    fun startVoiceWaveAnimation(binding: LayoutPlanChatVoiceMessageBinding) {
        val waveContainer = binding.voiceBubble
        // The tag is the entity url that bindVoiceMessage sets before it calls this method, so the
        // check compares the bubble's url with the url now playing.
        val messageId = waveContainer.getTag() as? String
        // Starts only for an attached bubble whose url matches PlanChatVoiceService.voiceUrl. An
        // animator already registered for this bubble is left alone, so repeated binds or attach
        // events don't restart the loop.
        if (waveContainer.isAttachedToWindow
            && !messageId.isNullOrBlank()
            && PlanChatVoiceService.voiceUrl == messageId
            && !runningAnimators.containsKey(waveContainer)
        ) {
            // Runs for 4500 ms with the flag argument set to true. On each progress tick both wave
            // alphas are set from the opacity track values of two motion ids.
            val animator = MotionTrackAnimator.INSTANCE.startAnimator(waveContainer, 4500L, true) { progress ->
                binding.waveLayout.firstWave.alpha = MotionTrackAnimator.INSTANCE.trackValue(
                    waveContainer.context,
                    "27:3",
                    "opacity",
                    progress, 1f,
                )
                binding.waveLayout.secondWave.alpha = MotionTrackAnimator.INSTANCE.trackValue(
                    waveContainer.context,
                    "27:4",
                    "opacity",
                    progress, 1f,
                )
            }
            // Registers the animator under the bubble view, so bindVoiceMessage and
            // onViewDetachedFromWindow can find and cancel it.
            trackAnimator(waveContainer, animator)
        }
    }

    /**
     * 取消所有当前正在执行的动画。
     */
    fun cancelAllAnimators() {
        // The values are copied first because cancel fires onAnimationEnd, and trackAnimator's end
        // listener removes entries from runningAnimators. Removing during iteration over the live
        // values collection would fail.
        runningAnimators.values.toList().forEach { animator -> animator.cancel() }
        // Clears any entries the end listeners did not remove, leaving the map empty.
        runningAnimators.clear()
    }

    /**
     * Like setMemberMap, this does not notify. Place card badges update on the next bind.
     */
    fun setFavoritePoiIds(value: Set<String>) {
        this.favoritePoiIds = value
    }

    fun submitMessages(newData: List<PlanChatMessageItemEntity>) {
        // Snapshots the current data, so the diff callbacks read a fixed old list while the
        // adapter data is replaced below.
        val oldData = getData()?.toList() ?: emptyList()
        // Copies the caller's list, so later changes to it by the caller do not change what the
        // diff and the adapter hold.
        val newDataCopy = newData.toList()

        // detectMoves is false, so a reordered item is reported as a removal plus an insertion,
        // not a move.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldData.size

            override fun getNewListSize(): Int = newDataCopy.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Item identity is the key alone. A message whose key changes is treated as
                // removed and inserted.
                return oldData[oldItemPosition].key == newDataCopy[newItemPosition].key
            }

            // Contents count as equal only when three things match: the masked items, whether a
            // time divider shows above the row, and whether the previous row is a system message.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Masking lets unopened link cards ignore changes to their title, content, image
                // and times, so those changes cause no rebind.
                val oldItem = maskRecalledEntity(oldData[oldItemPosition])
                val newItem = maskRecalledEntity(newDataCopy[newItemPosition])
                // The divider depends on the previous message as well as this one. Inserting a
                // message just before an unchanged one can flip its divider and force a rebind.
                val timeDividerChanged = PlanChatMessageFormatter.shouldShowTimeDivider(
                    oldData.getOrNull(oldItemPosition - 1)?.message,
                    oldData[oldItemPosition].message,
                ) != PlanChatMessageFormatter.shouldShowTimeDivider(
                    newDataCopy.getOrNull(newItemPosition - 1)?.message,
                    newDataCopy[newItemPosition].message,
                )
                // The previous row's system flag matters because onBindItem gives a bubble 4dp top
                // padding when the row above it is a system message.
                return oldItem == newItem && !timeDividerChanged &&
                    (oldData.getOrNull(oldItemPosition - 1)?.system == true) ==
                    (newDataCopy.getOrNull(newItemPosition - 1)?.system == true)
            }

            // Called only for items with the same key whose contents differ. It returns
            // PAYLOAD_SENDER_NAME when the sender name is the only difference, and null otherwise,
            // which gives a full rebind.
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                val oldItem = oldData[oldItemPosition]
                val newItem = newDataCopy[newItemPosition]
                // Compares unmasked items, so a link card whose masked fields changed together
                // with the name still gets a full rebind. System items never get the name payload.
                val isSimpleSenderNameChange = !newItem.system &&
                    oldItem.copy(senderName = newItem.senderName) == newItem &&
                    (oldData.getOrNull(oldItemPosition - 1)?.system == true) ==
                    (newDataCopy.getOrNull(newItemPosition - 1)?.system == true) &&
                    PlanChatMessageFormatter.shouldShowTimeDivider(
                        oldData.getOrNull(oldItemPosition - 1)?.message,
                        oldItem.message,
                    ) == PlanChatMessageFormatter.shouldShowTimeDivider(
                        newDataCopy.getOrNull(newItemPosition - 1)?.message,
                        newItem.message,
                    )
                return if (isSimpleSenderNameChange) PAYLOAD_SENDER_NAME else null
            }
        }, false)

        // The data is swapped before dispatching, so binds triggered by the update callbacks read
        // the new list through getData() for neighbour checks.
        data = newDataCopy.toMutableList()
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    /**
     * Returns layout resource ids as view types. getOrCreateBubble passes the same id to
     * PlanChatBubble.create, so the type also picks the bubble structure.
     */
    override fun getItemType(item: PlanChatMessageItemEntity, position: Int): Int {
        if (item.system) {
            return R.layout.item_plan_chat_system_message
        }
        // 每种消息有两套布局，自己发送的消息使用第二套。
        val isSender = resolveSenderUserId(item) == currentUserId
        // displayType selects the content layout. Any value outside 2 to 11, including 1 and
        // unknown values, falls back to the text layout.
        return when (item.displayType) {
            2 -> if (isSender) R.layout.item_plan_chat_photo_outgoing else R.layout.item_plan_chat_photo_incoming
            3 -> if (isSender) R.layout.item_plan_chat_place_outgoing else R.layout.item_plan_chat_place_incoming
            4 -> if (isSender) R.layout.item_plan_chat_voice_outgoing else R.layout.item_plan_chat_voice_incoming
            5 -> if (isSender) R.layout.item_plan_chat_position_outgoing else R.layout.item_plan_chat_position_incoming
            6 -> if (isSender) R.layout.item_plan_chat_bill_outgoing else R.layout.item_plan_chat_bill_incoming
            7 -> if (isSender) R.layout.item_plan_chat_link_outgoing else R.layout.item_plan_chat_link_incoming
            8 -> if (isSender) R.layout.item_plan_chat_guide_outgoing else R.layout.item_plan_chat_guide_incoming
            9 -> if (isSender) R.layout.item_plan_chat_adjustment_outgoing else R.layout.item_plan_chat_adjustment_incoming
            10 -> if (isSender) R.layout.item_plan_chat_pair_settlement_outgoing else R.layout.item_plan_chat_pair_settlement_incoming
            11 -> if (isSender) R.layout.item_plan_chat_settlement_outgoing else R.layout.item_plan_chat_settlement_incoming
            else -> if (isSender) R.layout.item_plan_chat_text_outgoing else R.layout.item_plan_chat_text_incoming
        }
    }

    override fun onBindItem(holder: ViewHolder, item: PlanChatMessageItemEntity?, position: Int) {
        // A null item leaves the holder showing whatever it was last bound to.
        if (item == null) {
            return
        }
        val entity = item.message
        if (item.system) {
            // System rows cache their binding in the item view tag, the same tag key bubbles use.
            // This works because view types keep the two kinds on separate holders.
            val binding = getSystemMessageBinding(holder)
            bindSystemMessage(binding)
            bindTimeHeader(binding.timeText, item, position)
            val richText = PlanChatMessageFormatter.buildRichText(entity, currentUserId)
            // Copies the formatter's text into a SpannableString, so spans can be added and
            // removed.
            val content = SpannableString(richText.text)
            highlightLuggageSpan(content, entity)
            // 系统消息里的操作人名称单独着色。
            highlightActorName(
                content = content,
                entity = entity,
                color = ContextCompat.getColor(context, 2131099772),
            )
            // Runs after the highlight spans are added, so the formatter's ranges strip any color
            // or link span that overlaps them.
            applyColorSpans(content, richText.ranges)
            binding.contentText.setText(content)
            // Turns link movement on only if clickable spans remain after applyColorSpans.
            updateLinkMovement(binding.contentText, content)
            return
        }

        // The bubble views are created once per item view and reused on later binds.
        val bubble = getOrCreateBubble(holder, item, position)
        // Adds 4dp top padding when the previous row is a system message, and 0 otherwise. The
        // first row gets 0 because getOrNull returns null at position 0.
        bubble.rootView.setPadding(
            bubble.rootView.getPaddingLeft(),
            if (getData().getOrNull(position - 1)?.system == true) dp2px(context, 4f) else 0,
            bubble.rootView.getPaddingRight(),
            bubble.rootView.getPaddingBottom()
        )
        applyBubbleColors(bubble)
        bindTimeHeader(bubble.timeView, item, position)

        // Whether the current user sent the message. It decides bubble backgrounds and voice
        // layout direction below.
        val sent = resolveSenderUserId(item) == currentUserId
        // The rejected state applies only to messageType 2. Other message types in the REJECTED
        // state show neither the button nor the mask.
        val rejected = entity.messageType == 2 &&
            item.sendState == PlanChatSendState.REJECTED

        // 发送失败或被拒时的状态按钮
        bubble.stateButton?.let { button ->
            button.isVisible = rejected || item.sendState == PlanChatSendState.FAILED
            button.setImageResource(
                if (rejected) R.mipmap.ic_plan_chat_delete_rejected else R.mipmap.ic_publish_status_fail,
            )
            button.contentDescription = button
                .context
                .getString(if (rejected) R.string.string_plan_chat_delete_rejected else R.string.string_plan_chat_retry_send)
            // The listener reads the item captured at this bind. Rejected calls onRecallClick,
            // failed calls onResendClick, and any other state does nothing.
            button.setOnClickListener {
                if (rejected) {
                    onRecallClick(item.key)
                } else if (item.sendState == PlanChatSendState.FAILED) {
                    onResendClick(item.key)
                }
            }
        }

        // Passes the default avatar for both image fallback arguments.
        bubble.avatarView.load(
            item.senderAvatar,
            R.mipmap.ic_default_avatar,
            R.mipmap.ic_default_avatar
        )

        // 点击头像或昵称查看发送者
        bubble.avatarView.setOnClickListener {
            // When the sender id is null the tap does nothing. The name click below uses the same
            // rule.
            resolveSenderUserId(item)?.let { senderClickListener(it) }
        }

        bindSenderName(bubble, item)
        bubble.senderNameView?.setOnClickListener {
            resolveSenderUserId(item)?.let { senderClickListener(it) }
        }

        // 气泡最大宽度
        val showReactions = bubble.reactionsBinding != null && !item.pending
        // Reserves 80dp of screen width normally. It reserves 126dp when a reaction bar shows, the
        // message was rejected or sending failed, because those extras take space beside the
        // bubble.
        val sidePadding = if (!showReactions && !rejected && item.sendState != PlanChatSendState.FAILED) 80 else 126
        // Example: a 360dp screen with reactions gives 360 − 126 = 234dp, which is under the 251dp
        // cap, so the bubble gets 234dp. A 411dp screen without extras gives 331dp, which is
        // capped to 251dp. The 120dp floor applies on very narrow screens.
        val bubbleContentWidthDp = (context.resources.configuration.screenWidthDp - sidePadding)
            .coerceAtLeast(120)
        val bubbleMaxWidthPx = dp2px(context, min(251, bubbleContentWidthDp).toFloat())

        // Dispatches on the content binding class that PlanChatBubble created for this view type.
        // A binding class not listed here gets no content bind.
        when (val binding = bubble.contentBinding) {
            is LayoutPlanChatTextMessageBinding -> bindTextMessage(binding, item, sent, bubbleMaxWidthPx)
            is LayoutPlanChatPhotoMessageBinding -> {
                val photo = binding.photoImage
                val layoutParams = photo.layoutParams
                // The photo is at most 168dp wide and kept at 4:3. A 168dp width gives a 126dp
                // height, computed in pixels.
                layoutParams.width = min(dp2px(context, 168f), bubbleMaxWidthPx)
                layoutParams.height = layoutParams.width * 3 / 4
                photo.layoutParams = layoutParams
                // Prefers the image field and falls back to the message url.
                photo.load(entity.img ?: entity.url)
                binding.rejectedMask.isVisible = rejected
            }
            is LayoutPlanChatVoiceMessageBinding -> bindVoiceMessage(binding, entity, sent, !item.pending)
            is LayoutPlanChatPlaceMessageBinding -> bindPlaceCard(binding, entity, bubbleMaxWidthPx)
            is LayoutPlanChatPositionMessageBinding -> bindPositionCard(binding, entity, bubbleMaxWidthPx)
            is LayoutPlanChatAdjustmentCardBinding -> bindAdjustmentCard(binding, entity, bubbleMaxWidthPx)
            is LayoutPlanChatBillCardBinding -> PlanChatCardBinder.INSTANCE.bindBillCard(binding, entity, bubbleMaxWidthPx)
            is LayoutPlanChatSettlementCardBinding -> PlanChatCardBinder.INSTANCE.bindSettlementCard(binding, entity, bubbleMaxWidthPx)
            is LayoutPlanChatPairSettlementCardBinding -> PlanChatCardBinder.INSTANCE.bindPairSettlementCard(binding, entity, bubbleMaxWidthPx)
            is LayoutPlanChatLinkCardBinding -> PlanChatCardBinder2.INSTANCE.bindLinkCardWithTitle(binding, entity, bubbleMaxWidthPx, isRecalled(entity.id))
            is LayoutPlanChatGuideCardBinding -> PlanChatCardBinder2.INSTANCE.bindGuideCard(binding, entity, bubbleMaxWidthPx)
        }

        // Pending items accept taps only for messageType 1, 2 or 4. Long press is enabled only for
        // messageType 1 when senderType is not 2.
        bindClickHandlers(
            binding = bubble.contentBinding,
            entity = entity,
            isEnabled = !item.pending || entity.messageType in listOf(1, 2, 4),
            isEnableLongPress = entity.messageType == 1 && entity.senderType != 2,
        )

        // 已读状态
        val entityForRead = if (item.luggageReminder) {
            // 行李提醒补上发送者 ID，复用真实消息的已读逻辑。
            entity.copy(userId = resolveSenderUserId(item))
        } else {
            // Every other message is used as it is for read status.
            entity
        }
        // Read status appears only when memberMap holds more than one user id. With one member or
        // an empty map the layout is GONE and its text is empty.
        val showUnreadStatus = memberMap.let {
            it.keys.size > 1
        }

        // Pending items use INVISIBLE, not GONE, so the read status space stays reserved and the
        // bubble does not shift when sending completes.
        bubble.readStatusLayout.visibility = when {
            !showUnreadStatus -> View.GONE
            item.pending -> View.INVISIBLE
            else -> View.VISIBLE
        }
        bubble.readStatusView.setText(
            if (!showUnreadStatus)
                ""
            else
                PlanChatMessageFormatter.getReadStatusText(
                    entityForRead,
                    memberMap.keys,
                )
        )

        bubble.readReceiptBinding?.let { binding ->
            val readUsers = if (showUnreadStatus && !item.pending)
                // At most three readers are shown. The list is empty for pending items or when
                // read status is hidden.
                PlanChatMessageFormatter.getReadUsers(
                    entityForRead,
                    memberMap.keys,
                ).take(3)
            else
                emptyList()
            binding.avatarLayout.isVisible = readUsers.isNotEmpty()

            // Each slot shows only if a reader exists at its index. Unused slots are hidden and
            // loaded with null, which clears images left from a recycled row.
            listOf(
                binding.firstAvatar,
                binding.secondAvatar,
                binding.thirdAvatar,
            ).forEachIndexed { index, imageView ->
                val readUser = readUsers.getOrNull(index)
                imageView.isVisible = readUser != null
                // Uses the reader's own avatar when it is not blank, and otherwise looks the
                // reader up in memberMap.
                imageView.load(
                    readUser?.avatar.takeIf { !it.isNullOrBlank() }
                        ?: readUser?.userId?.let { memberMap[it] }?.avatar,
                    R.mipmap.ic_default_avatar,
                    R.mipmap.ic_default_avatar,
                )
            }
        }

        bubble.reactionsBinding?.let { binding ->
            binding.root.isVisible = showReactions
            if (showReactions) {
                bindReactions(binding, entity)
            } else {
                // Forgets the stored state and resets the views, so a recycled bar keeps no
                // animation or alpha from another message.
                reactionStateByView.remove(binding.root)
                resetReactionViews(binding)
            }
        }
    }

    override fun onBindPayload(holder: ViewHolder, item: PlanChatMessageItemEntity?, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a plain rebind, so it takes the full bind path.
        if (payloads.isEmpty()) {
            onBindItem(holder, item, position)
            return
        }

        // Payloads from several notifications can arrive merged. Any token other than the two
        // known ones makes the whole bind run.
        val hasNonStylePayload = payloads.any { payload ->
            payload != PAYLOAD_BACKGROUND_STYLE && payload != PAYLOAD_SENDER_NAME
        }
        if (hasNonStylePayload) {
            // 含有样式和昵称以外的 payload 时走完整绑定。
            onBindItem(holder, item, position)
            return
        }

        if (item == null) {
            return
        }
        // System rows react only to the style payload. The name payload never targets them,
        // because getChangePayload requires a non-system item.
        if (item.system) {
            if (payloads.contains(PAYLOAD_BACKGROUND_STYLE)) {
                bindSystemMessage(getSystemMessageBinding(holder))
            }
            return
        }
        // A payload bind reuses the bubble cached in the item view tag, or builds one if none is
        // cached yet.
        val bubble = getOrCreateBubble(holder, item, position)
        if (payloads.contains(PAYLOAD_BACKGROUND_STYLE)) {
            applyBubbleColors(bubble)
        }
        if (payloads.contains(PAYLOAD_SENDER_NAME)) {
            bindSenderName(bubble, item)
        }
    }

    /**
     * 系统消息的时间文字按当前深色样式切换颜色。
     */
    private fun bindSystemMessage(binding: ItemPlanChatSystemMessageBinding) {
        // Uses the same color pair, selected by darkStyle, as applyBubbleColors uses for bubble
        // surroundings.
        binding.timeText.setTextColor(
            ContextCompat.getColor(binding.root.context, if (darkStyle) 2131099880 else 2131099778)
        )
    }

    private fun bindTextMessage(
        binding: LayoutPlanChatTextMessageBinding,
        item: PlanChatMessageItemEntity,
        sent: Boolean,
        maxBubbleWidthPx: Int,
    ) {
        val entity = item.message
        // Caps the text width at the bubble width computed in onBindItem.
        binding.messageText.maxWidth = maxBubbleWidthPx
        // Picks the background by sender. bindVoiceMessage and bindVoiceTranscript use the same
        // pair of drawables.
        binding.messageText.setBackgroundResource(if (sent) 2131231254 else 2131231255)
        // Luggage reminders and messageType 1 use rich text. Other types use rich text too when
        // content is present, and otherwise fall back to preview text.
        val rendered = if (item.luggageReminder || entity.messageType == 1) {
            PlanChatMessageFormatter.buildRichText(entity, currentUserId)
        } else if (entity.content.isNullOrBlank()) {
            // Preview text carries no ranges, so applyColorSpans changes nothing for it.
            MentionFormatter.Rendered(
                PlanChatMessageFormatter.getPreviewText(entity, currentUserId),
                emptyList(),
            )
        } else {
            PlanChatMessageFormatter.buildRichText(entity, currentUserId)
        }
        val content = SpannableString(rendered.text)
        if (entity.messageType == 1) {
            // Only messageType 1 gets clickable URLs.
            linkifyUrls(content)
        }
        if (item.luggageReminder || entity.messageType == 1) {
            // 行李提醒额外强调行李名或数量。
            highlightLuggageSpan(content, entity)
        }
        // Runs after linkify and the luggage highlight, so the formatter's ranges remove URL links
        // and colors wherever they overlap.
        applyColorSpans(content, rendered.ranges)
        binding.messageText.setText(content)
        // Must run before bindClickHandlers, because setupLongPressSelection checks whether a
        // LinkMovementMethod was installed here.
        updateLinkMovement(binding.messageText, content)
    }

    /**
     * Scans every Patterns.WEB_URL match and adds a ClickableSpan only where isAllowedLink accepts
     * the match against the server config list. Matches it rejects stay plain text.
     */
    private fun linkifyUrls(content: SpannableString) {
        val whitelist = ServerConfig.instance.getChatLinkRegularList()
        val matcher = Patterns.WEB_URL.matcher(content)
        while (matcher.find()) {
            // The captured target is what linkClickListener receives, not the span text read at
            // click time.
            val target = matcher.group().orEmpty()
            if (!PlanChatMessageFormatter.isAllowedLink(target, whitelist)) {
                continue
            }
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is inserted at its edges.
            content.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        linkClickListener(target)
                    }
                },
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    private fun highlightLuggageSpan(content: SpannableString, entity: PlanChatMessageEntity) {
        // Exits unless the extend data exists and has a JSON object under target and a JSON object
        // under args.
        val extendObject = PlanChatMessageFormatter.getExtendObject(entity) ?: return
        if (extendObject.get("target")?.isJsonObject != true) {
            return
        }

        val argsObject = extendObject.get("args")?.takeIf { it.isJsonObject }?.asJsonObject ?: return
        // Prefers a non-blank luggageName. Otherwise it uses a positive quantity as text. With
        // neither, nothing is highlighted.
        val luggageName = PlanChatMessageFormatter.getStringField(argsObject, "luggageName")
            ?.takeIf { !it.isBlank() }
        val quantity = PlanChatMessageFormatter.getLongField(argsObject, "quantity")
            ?.takeIf { it > 0 }
            ?.toString()
        val target = luggageName ?: quantity ?: return
        // A quantity is searched from the first occurrence of 还有, or from 0 when that is absent,
        // so a digit earlier in the text is skipped. A name is searched from the start.
        val start = content.indexOf(
            string = target,
            startIndex = if (luggageName == null) {
                content.indexOf("还有").coerceAtLeast(0)
            } else {
                0
            },
        )
        // Returns when the target text does not appear at or after the search start.
        if (start < 0) {
            return
        }
        // Only the first match at or after the start index is colored.
        content.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, 2131099725)),
            start,
            start + target.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    private fun bindAdjustmentCard(
        binding: LayoutPlanChatAdjustmentCardBinding,
        entity: PlanChatMessageEntity,
        width: Int,
    ) {
        // Forces the root visible each bind, in case the reused view was hidden.
        binding.root.visibility = View.VISIBLE
        val card = binding.cardLayout
        val layoutParams = card.layoutParams
        // The card takes the full bubble width, not just its content width.
        layoutParams.width = width
        card.layoutParams = layoutParams
        // Falls back to the generic adjustment title when the title is null or blank.
        binding.titleText.text = entity.title?.takeIf { !it.isBlank() }
            ?: binding.root.context.getString(R.string.string_plan_chat_adjustment_message)
        val content = entity.content.orEmpty()
        // Hides the content line when the content is blank.
        binding.contentText.visibility = if (content.isBlank()) View.GONE else View.VISIBLE
        binding.contentText.text = content
    }

    private fun bindPlaceCard(
        binding: LayoutPlanChatPlaceMessageBinding,
        entity: PlanChatMessageEntity,
        width: Int,
    ) {
        val card = binding.cardLayout
        val layoutParams = card.layoutParams
        layoutParams.width = width
        card.layoutParams = layoutParams
        // Location data parsed by the formatter. It may be null, and then the entity's own fields
        // fill the card.
        val address = PlanChatMessageFormatter.getLocationAddress(entity)
        binding.labelText.setText(R.string.string_plan_chat_shared_place)
        val poiId = address?.poiId
        // The badge needs a non-blank poiId that is present in favoritePoiIds.
        binding.favoriteBadge.visibility =
            if (!poiId.isNullOrBlank() && favoritePoiIds.contains(poiId)) View.VISIBLE else View.GONE
        // The title falls back from the address title to the entity title to the formatter's
        // preview text.
        binding.titleText.text = address?.title
            ?: entity.title
            ?: PlanChatMessageFormatter.getPreviewText(entity, currentUserId)
        binding.descText.text = address?.desc ?: entity.content.orEmpty()
        // The image comes from the first non-blank of: the address's first photo, the img field of
        // the extend data, then entity.img.
        val image = address?.firstPhoto?.takeIf { !it.isBlank() }
            ?: PlanChatMessageFormatter.getStringField(
                PlanChatMessageFormatter.getExtendObject(entity),
                "img",
            )?.takeIf { !it.isBlank() }
            ?: entity.img
        // With an address, its placeholder is used for both fallback arguments. Without one, the
        // image loads with the default arguments.
        if (address != null) {
            binding.coverImage.load(image, address.avatarPlaceHolder, address.avatarPlaceHolder)
            return
        }
        binding.coverImage.load(image)
    }

    /**
     * Like bindPlaceCard, but with no favorite badge. The image comes only from the extend data or
     * entity.img, and the cover hides when no image exists.
     */
    private fun bindPositionCard(
        binding: LayoutPlanChatPositionMessageBinding,
        entity: PlanChatMessageEntity,
        width: Int,
    ) {
        val card = binding.cardLayout
        val layoutParams = card.layoutParams
        layoutParams.width = width
        card.layoutParams = layoutParams
        val address = PlanChatMessageFormatter.getLocationAddress(entity)
        val extendObject = PlanChatMessageFormatter.getExtendObject(entity)
        binding.labelText.setText(R.string.string_plan_chat_shared_location)
        // Sets the pin icon on every bind, so the label always carries it.
        binding.labelText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_plan_chat_position_pin, 0, 0, 0)
        binding.titleText.text = address?.title
            ?: entity.title
            ?: PlanChatMessageFormatter.getPreviewText(entity, currentUserId)
        binding.descText.text = address?.desc ?: entity.content.orEmpty()
        val image = PlanChatMessageFormatter.getStringField(extendObject, "img")
            ?.takeIf { !it.isBlank() }
            ?: entity.img
        // Hides the cover when the image is null or blank. The load still runs with that value.
        binding.coverImage.visibility = if (image.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.coverImage.load(image)
    }

    private fun bindVoiceMessage(
        binding: LayoutPlanChatVoiceMessageBinding,
        entity: PlanChatMessageEntity,
        sent: Boolean,
        shouldAnimate: Boolean,
    ) {
        val view = binding.root
        // Installs the attach and detach listener once per bubble.
        attachVoiceListener(binding)
        view.gravity = if (sent) Gravity.END else Gravity.START
        // Cancels any wave animation left from the message this recycled bubble last showed, and
        // resets both alphas. This also clears the guard in startVoiceWaveAnimation, so the call
        // at the end can start fresh.
        runningAnimators.remove(binding.voiceBubble)?.cancel()
        binding.waveLayout.firstWave.alpha = 1f
        binding.waveLayout.secondWave.alpha = 1f
        // The sender background is drawn under a second drawable in one LayerDrawable.
        binding.voiceBubble.background = LayerDrawable(
            arrayOf(
                ContextCompat.getDrawable(view.context, if (sent) 2131231254 else 2131231255),
                ContextCompat.getDrawable(view.context, R.drawable.shape_date_change_title_checked),
            ),
        )
        // startVoiceWaveAnimation compares this tag with PlanChatVoiceService.voiceUrl. It
        // must be set before the call at the end of this method.
        binding.voiceBubble.tag = entity.url
        // Sent messages use right-to-left direction and a horizontally flipped wave, so one layout
        // serves both sides.
        binding.contentLayout.layoutDirection = if (sent) {
            View.LAYOUT_DIRECTION_RTL
        } else {
            View.LAYOUT_DIRECTION_LTR
        }
        binding.voiceBubble.gravity = Gravity.CENTER_VERTICAL or if (sent) Gravity.RIGHT else Gravity.LEFT
        binding.voiceBubble.layoutDirection = if (sent) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        // A negative scaleX mirrors the wave for incoming messages.
        binding.waveLayout.root.scaleX = if (sent) 1f else -1f
        val duration = PlanChatMessageFormatter.getVoiceDurationSeconds(entity)
        binding.durationText.text = view.context.getString(R.string.string_plan_chat_duration, duration)
        // Passes shouldAnimate on, so pending voice messages show no transcribe control.
        bindVoiceTranscript(binding, entity, sent, shouldAnimate)
        startVoiceWaveAnimation(binding)
    }

    /**
     * 渲染语音转文字按钮和展开后的转写文本。
     */
    private fun bindVoiceTranscript(
        binding: LayoutPlanChatVoiceMessageBinding,
        entity: PlanChatMessageEntity,
        sent: Boolean,
        shouldAnimate: Boolean,
    ) {
        val context = binding.root.context
        // Expansion is kept per message id in the adapter, so it survives view recycling.
        val expanded = expandedVoiceIds.contains(entity.id)
        val extendObject = PlanChatMessageFormatter.getExtendObject(entity)
        val status = PlanChatMessageFormatter.getStringField(extendObject, "transcriptionStatus")
        // Uses the content when it is not blank, and otherwise the text field of the extend data,
        // or an empty string.
        val transliteratedText = entity.content
            ?.takeIf { it.isNotBlank() }
            ?: PlanChatMessageFormatter.getStringField(extendObject, "text").orEmpty()
        val hasText = transliteratedText.isNotBlank()
        // Text shows only for a non-pending message that was expanded and has text.
        val showText = shouldAnimate && expanded && hasText
        // The button and the transcript text are never visible at the same time.
        binding.transcribeButton.isVisible = shouldAnimate && !showText
        // Disabled after expanding unless the status is null, not_started or failed. For example,
        // running disables the button, while failed lets the user tap again.
        binding.transcribeButton.isEnabled = shouldAnimate &&
            !(expanded && !listOf(null, "not_started", "failed").contains(status))
        // The label follows the status only once expanded. succeeded with no text shows the
        // empty-transcript label. With text, the button is hidden anyway.
        binding.transcribeButton.setText(
            when (if (expanded) status else null) {
                "queued", "running" -> R.string.string_plan_chat_transcribing
                "succeeded" -> R.string.string_plan_chat_transcription_empty
                else -> R.string.string_plan_chat_transcribe
            },
        )
        // The tap marks the message expanded and rebinds only this binding in place, without
        // notifying the adapter, then calls onVoicePlay.
        binding.transcribeButton.setOnClickListener {
            if (shouldAnimate) {
                expandedVoiceIds.add(entity.id)
                bindVoiceTranscript(binding, entity, sent, true)
                onVoicePlay(entity)
            }
        }
        binding.transcriptText.isVisible = showText
        binding.transcriptText.text = if (showText) transliteratedText else ""

        // 转写文本最大宽度限制在 120dp 到 251dp 之间。
        val transcriptMaxWidthDp = (context.resources.configuration.screenWidthDp - 80).coerceIn(120, 251)
        binding.transcriptText.maxWidth = dp2px(context, transcriptMaxWidthDp.toFloat())
        binding.transcriptText.setBackgroundResource(if (sent) 2131231254 else 2131231255)
    }

    /**
     * 从 ranges 覆盖的区间里移除链接和颜色样式，区间外的部分保留原样式。
     */
    private fun applyColorSpans(
        content: SpannableString,
        ranges: List<MentionFormatter.Range>,
    ) {
        // Skips ranges that are out of bounds or empty.
        ranges.forEach { range ->
            if (range.start < 0 || range.end > content.length || range.start >= range.end) {
                return@forEach
            }
            // Collects CharacterStyle spans touching the range. Only link, foreground and
            // background spans are cut, and other styles stay as they are.
            val spans = content.getSpans(range.start, range.end, CharacterStyle::class.java)
            spans.forEach { span ->
                val spanStart = content.getSpanStart(span)
                val spanEnd = content.getSpanEnd(span)
                if ((span is ClickableSpan || span is ForegroundColorSpan || span is BackgroundColorSpan) &&
                    spanStart < range.end &&
                    spanEnd > range.start
                ) {
                    // The original flags are reused on the trimmed pieces.
                    val spanFlags = content.getSpanFlags(span)
                    content.removeSpan(span)
                    // Keeps only the parts outside the range. A span over 2 to 10 against a range
                    // of 4 to 6 becomes 2 to 4 and 6 to 10. A span inside the range is removed
                    // with no pieces left.
                    val trims = buildList {
                        if (spanStart < range.start) {
                            add(spanStart to range.start)
                        }
                        if (spanEnd > range.end) {
                            add(range.end to spanEnd)
                        }
                    }
                    trims.forEach { (trimStart, trimEnd) ->
                        when (span) {
                            is ForegroundColorSpan -> {
                                content.setSpan(
                                    ForegroundColorSpan(span.foregroundColor),
                                    trimStart,
                                    trimEnd,
                                    spanFlags,
                                )
                            }
                            is BackgroundColorSpan -> {
                                content.setSpan(
                                    BackgroundColorSpan(span.backgroundColor),
                                    trimStart,
                                    trimEnd,
                                    spanFlags,
                                )
                            }
                            is ClickableSpan -> {
                                // ClickableSpan is abstract, so each piece is a new wrapper that
                                // delegates click and draw state to the removed span.
                                content.setSpan(
                                    object : ClickableSpan() {
                                        override fun onClick(widget: View) {
                                            span.onClick(widget)
                                        }

                                        override fun updateDrawState(ds: TextPaint) {
                                            span.updateDrawState(ds)
                                        }
                                    },
                                    trimStart,
                                    trimEnd,
                                    spanFlags,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun highlightActorName(
        content: SpannableString,
        entity: PlanChatMessageEntity,
        @ColorInt color: Int,
    ) {
        val extendObject = PlanChatMessageFormatter.getExtendObject(entity) ?: return
        val actorObject = extendObject.get("actor")
            ?.takeIf { it.isJsonObject }
            ?.asJsonObject
            ?: return
        // The actor's display name is resolved relative to the current user, the same way the
        // formatter builds the visible text.
        val actorName = PlanChatMessageFormatter.getDisplayName(
            PlanChatMessageFormatter.getStringField(actorObject, "userId"),
            PlanChatMessageFormatter.getStringField(actorObject, "name"),
            currentUserId,
        )
        if (actorName.isBlank()) {
            return
        }
        // Only the first occurrence of the name is colored.
        val start = content.toString().indexOf(actorName)
        if (start < 0) {
            return
        }
        content.setSpan(
            ForegroundColorSpan(color),
            start,
            start + actorName.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    private fun updateLinkMovement(textView: TextView, content: SpannableString) {
        // Installs LinkMovementMethod only when clickable spans exist. Without them, taps are not
        // routed through span handling.
        val hasLinks = content.getSpans(0, content.length, ClickableSpan::class.java).isNotEmpty()
        textView.movementMethod = if (hasLinks) LinkMovementMethod.getInstance() else null
        textView.isClickable = hasLinks
        // Long click is turned off here. bindClickHandlers may turn it back on through
        // setupLongPressSelection.
        textView.isLongClickable = false
    }

    private fun bindClickHandlers(
        binding: ViewBinding,
        entity: PlanChatMessageEntity,
        isEnabled: Boolean,
        isEnableLongPress: Boolean,
    ) {
        // 需要绑定的子控件
        val views: List<View> = when (binding) {
            is LayoutPlanChatPhotoMessageBinding -> listOf(binding.photoImage)
            is LayoutPlanChatPlaceMessageBinding -> listOf(binding.cardLayout)
            is LayoutPlanChatPositionMessageBinding -> listOf(binding.cardLayout)
            is LayoutPlanChatVoiceMessageBinding -> listOf(binding.voiceBubble)
            is LayoutPlanChatBillCardBinding -> listOf(binding.cardLayout, binding.actionText)
            is LayoutPlanChatLinkCardBinding -> listOf(binding.cardLayout)
            is LayoutPlanChatGuideCardBinding -> listOf(binding.cardLayout)
            is LayoutPlanChatAdjustmentCardBinding -> listOf(binding.cardLayout, binding.actionText)
            is LayoutPlanChatSettlementCardBinding -> listOf(binding.cardLayout, binding.actionText)
            is LayoutPlanChatPairSettlementCardBinding -> listOf(binding.cardLayout, binding.actionText)
            else -> emptyList()
        }
        for (view in views) {
            view.setOnClickListener(
                if (isEnabled) View.OnClickListener {
                    onMessageClick(entity, view)
                } else null
            )
            // Set explicitly because setOnClickListener(null) does not clear clickability left
            // from an earlier enabled bind.
            view.isClickable = isEnabled
        }

        when (binding) {
            is LayoutPlanChatPlaceMessageBinding -> {
                binding.placeAction.setOnClickListener(
                    if (isEnabled) View.OnClickListener { onPlaceClick(entity) } else null
                )
                binding.placeAction.isClickable = isEnabled
            }

            is LayoutPlanChatLinkCardBinding -> {
                binding.actionLayout.setOnClickListener(
                    if (isEnabled) View.OnClickListener {
                        if (binding.actionText.isEnabled) {
                            // Looks up the newest entity with this id in the current data, because
                            // the captured entity may come from an older bind.
                            val message = getData().orEmpty().firstOrNull { it.id == entity.id }?.message ?: entity
                            // add returns false when the card was opened before. The first tap
                            // expands the card through bindLinkCard. onMessageClick runs only on a
                            // later tap, or on the first tap when the card has no link preview.
                            val added = shownCardIds.add(entity.id)
                            PlanChatCardBinder2.INSTANCE.bindLinkCard(binding, message, true)
                            if (!added || PlanChatMessageFormatter.getLinkPreview(message) == null) {
                                onMessageClick(message, binding.actionText)
                            }
                        }
                    } else null
                )
                // Sets the touch delegate every bind, after the layout has been measured.
                binding.actionLayout.isClickable = isEnabled

                // 扩大按钮的点击区域
                expandTouchArea(binding.cardLayout, binding.actionLayout)
            }

            is LayoutPlanChatGuideCardBinding -> {
                binding.actionLayout.setOnClickListener(
                    if (isEnabled) View.OnClickListener {
                        // Guide cards pass actionText as the anchor view, not the tapped layout.
                        onMessageClick(entity, binding.actionText)
                    } else null
                )
                binding.actionLayout.isClickable = isEnabled

                // 扩大按钮的点击区域
                expandTouchArea(binding.cardLayout, binding.actionLayout)
            }
        }

        if (binding is LayoutPlanChatTextMessageBinding) {
            val textView = binding.messageText
            // Clears the listener left from the previous message before deciding whether this one
            // allows long press.
            textView.setOnLongClickListener(null)
            textView.isLongClickable = false
            if (isEnableLongPress) {
                setupLongPressSelection(textView, entity)
            }
        }
    }

    /**
     * 扩大 target 在 group 内的点击区域；group 尚未完成布局时等布局后再计算。
     */
    private fun expandTouchArea(group: ViewGroup, target: View) {
        // Measures now when the group is laid out and no layout is pending. Otherwise a one-shot
        // listener removes itself after the next layout and then measures.
        if (group.isLaidOut && !group.isLayoutRequested) {
            updateTouchArea(group, target)
            return
        }
        group.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                v.removeOnLayoutChangeListener(this)
                updateTouchArea(group, target)
            }
        })
    }

    private fun updateTouchArea(group: ViewGroup, target: View) {
        val hit = Rect()
        target.getDrawingRect(hit)
        // Converts the target's bounds into the group's coordinates, as TouchDelegate expects.
        group.offsetDescendantRectToMyCoords(target, hit)

        val horizontalInflate = dp2px(group.context, 12f)
        val topInflate = dp2px(group.context, 10f)
        val minHeight = dp2px(group.context, 48f)
        // 左右增加 12dp
        hit.left = (hit.left - horizontalInflate).coerceAtLeast(0)
        hit.right = (hit.right + horizontalInflate).coerceAtMost(group.width)
        // 底部和顶部各增加 10dp，高度至少 48dp
        hit.bottom = (hit.bottom + topInflate).coerceAtMost(group.height)
        // Example: a 20dp-tall target at top 30dp gets bottom 60dp, and top = min(20, 60 − 48 =
        // 12) = 12dp, so the area is 48dp tall. All edges are clamped to the group bounds.
        hit.top = min(hit.top - topInflate, hit.bottom - minHeight).coerceAtLeast(0)

        // A group holds one delegate, so this replaces any earlier one.
        group.touchDelegate = TouchDelegate(hit, target)
    }

    private fun bindTimeHeader(timeHeader: TextView, item: PlanChatMessageItemEntity, position: Int) {
        // Position 0 passes null as the previous message to the divider check.
        val previousMessage = getData().getOrNull(position - 1)?.message
        val showTime = PlanChatMessageFormatter.shouldShowTimeDivider(
            previousMessage,
            item.message,
        )
        timeHeader.isVisible = showTime
        if (showTime) {
            // Text is set only when the divider shows. A hidden header keeps its old text.
            timeHeader.text = PlanChatMessageFormatter.formatChatTime(item.message.createTime)
        }
    }

    private fun getOrCreateBubble(holder: ViewHolder, item: PlanChatMessageItemEntity, position: Int): PlanChatBubble {
        // Bubbles are cached under the message_root tag. RecyclerView reuses a holder only for the
        // same view type, so the cached bubble matches this layout.
        val existing = holder.itemView.getTag(R.id.message_root) as? PlanChatBubble
        if (existing != null) {
            return existing
        }

        val bubble = PlanChatBubble.create(
            holder.itemView,
            getItemType(item, position),
            resolveSenderUserId(item) == currentUserId,
        )
        holder.itemView.setTag(R.id.message_root, bubble)
        return bubble
    }

    /**
     * 统一设置气泡周边文字颜色和内容区阴影颜色，全量绑定和 payload 刷新共用。
     */
    private fun applyBubbleColors(bubble: PlanChatBubble) {
        val textColor = ContextCompat.getColor(
            bubble.rootView.context,
            if (darkStyle) 2131099880 else 2131099778,
        )
        // The sender name view may be absent, depending on the bubble.
        bubble.senderNameView?.setTextColor(textColor)
        bubble.timeView.setTextColor(textColor)
        bubble.readStatusView.setTextColor(textColor)

        // 内容区根节点是 DropShadowLayout 时才同步阴影颜色。
        (bubble.contentBinding.root as? DropShadowLayout)?.setDropShadowColor(
            if (shadowless) {
                Color.TRANSPARENT
            } else {
                ContextCompat.getColor(bubble.rootView.context, 2131099790)
            },
        )
    }

    private fun bindSenderName(bubble: PlanChatBubble, item: PlanChatMessageItemEntity) {
        // A null or blank sender name shows the unknown-member string.
        bubble.senderNameView?.text = item.senderName.takeIf { !it.isNullOrBlank() }
            ?: bubble.rootView.context.getString(R.string.string_plan_chat_unknown_member)
    }

    private fun bindReactions(binding: LayoutPlanChatReactionsBinding, entity: PlanChatMessageEntity) {
        val reactionInfo = entity.reactionInfo
        val currentReaction = reactionInfo?.myReaction
        // containsKey separates a message never bound before from one whose previous reaction was
        // null.
        val hadPrevious = reactionByMessageId.containsKey(entity.id)
        // put stores the new reaction and returns the old one.
        val previousReaction = reactionByMessageId.put(entity.id, currentReaction)
        val currentState = entity.id to currentReaction
        // True when this root view was last bound to the same message with the same reaction.
        val sameAnimatedState = reactionStateByView.put(binding.root, currentState) == currentState
        val iconView = when (currentReaction) {
            1 -> binding.likeChecked
            2 -> binding.dislikeChecked
            else -> null
        }
        val runningStateAnimator = if (iconView != null) runningAnimators[iconView] else null
        // A rebind during an animation, for example after a count update, keeps the animation if
        // the state is unchanged, the icon exists and its animator is still running.
        val shouldPreserveRunningAnimation = sameAnimatedState && iconView != null && runningStateAnimator?.isRunning == true
        if (!shouldPreserveRunningAnimation) {
            // Otherwise all six views return to the static state for the current reaction.
            resetReactionViews(binding)
            binding.likeChecked.alpha = if (currentReaction == 1) 1f else 0f
            binding.likeIcon.alpha = if (currentReaction == 1) 0f else 1f
            binding.dislikeChecked.alpha = if (currentReaction == 2) 1f else 0f
            binding.dislikeIcon.alpha = if (currentReaction == 2) 0f else 1f
        }

        // A count of zero or null shows no text.
        val likeCount = reactionInfo?.likeCount?.takeIf { it > 0 }?.toString()
        val dislikeCount = reactionInfo?.dislikeCount?.takeIf { it > 0 }?.toString()
        binding.likeCount.text = likeCount ?: ""
        binding.dislikeCount.text = dislikeCount ?: ""

        val context = binding.root.context
        binding.likeCount.setTextColor(
            ContextCompat.getColor(context, if (currentReaction == 1) 2131099725 else 2131099778)
        )
        binding.dislikeCount.setTextColor(ContextCompat.getColor(context, 2131099778))

        binding.likeButton.setOnClickListener { onReactionClick(entity, 1) }
        binding.dislikeButton.setOnClickListener { onReactionClick(entity, 2) }

        if (shouldPreserveRunningAnimation) {
            return
        }
        // Animates only when the message was seen before, the reaction changed and it is now set.
        // Example: a first bind with reaction 1 shows it still. A later change from null to 1
        // plays the animation. A change to null never animates.
        if (!hadPrevious || previousReaction == currentReaction || currentReaction == null) {
            return
        }

        val animatedView = if (currentReaction == 1) binding.likeChecked else binding.dislikeChecked
        val countView = if (currentReaction == 1) binding.likeCount else binding.dislikeCount
        val baseMotionId = if (currentReaction == 1) "23:12" else "26:2"
        val countMotionId = if (currentReaction == 1) "20:2386" else "25:6103"

        val stateView = if (currentReaction == 1) binding.likeIcon else binding.dislikeIcon
        // Runs for 2000 ms with the flag argument false. Each tick moves the checked icon, the
        // plain icon and the count by motion ids and sets their alphas from the tracks.
        val animator = MotionTrackAnimator.INSTANCE.startAnimator(animatedView, 2000L, false) { progress ->
            MotionTrackAnimator.INSTANCE.applyMotion(animatedView, baseMotionId, progress)
            MotionTrackAnimator.INSTANCE.applyMotion(stateView, baseMotionId, progress)
            animatedView.alpha = MotionTrackAnimator.INSTANCE.trackValue(
                context,
                if (currentReaction == 1) "23:11" else "25:6092",
                "opacity",
                progress, 1f,
            )
            stateView.alpha = MotionTrackAnimator.INSTANCE.trackValue(
                context,
                if (currentReaction == 1) "23:10" else "25:5488",
                "opacity",
                progress, 1f,
            )
            MotionTrackAnimator.INSTANCE.applyMotion(countView, countMotionId, progress)
            countView.alpha = MotionTrackAnimator.INSTANCE.trackValue(
                context,
                countMotionId,
                "opacity",
                progress, 1f,
            )
        }
        // Registered under the checked icon, so runningAnimators finds it at that icon on the next
        // bindReactions.
        trackAnimator(animatedView, animator)
    }

    /**
     * 清空点赞控件在列表复用和 payload 刷新里可能残留的动画和视图属性。
     */
    private fun resetReactionViews(binding: LayoutPlanChatReactionsBinding) {
        // Cancels animators keyed on any of the six views and restores alpha, scale, rotation and
        // translation left by a motion.
        listOf(
            binding.likeChecked,
            binding.dislikeChecked,
            binding.likeIcon,
            binding.dislikeIcon,
            binding.likeCount,
            binding.dislikeCount,
        ).forEach { view ->
            runningAnimators.remove(view)?.cancel()
            view.alpha = 1f
            view.scaleX = 1f
            view.scaleY = 1f
            view.rotation = 0f
            view.translationY = 0f
        }
    }

    private fun trackAnimator(view: View, animator: ValueAnimator) {
        // Replaces and cancels any earlier animator for this view.
        runningAnimators.put(view, animator)?.cancel()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Cancelling the old animator fires its end listener while the new animator is
                // already stored. This identity check keeps the old listener from removing the new
                // entry.
                if (runningAnimators[view] === animation) {
                    runningAnimators.remove(view)
                }
            }
        })
    }

    private fun resolveSenderUserId(item: PlanChatMessageItemEntity): String? {
        // Every sender comparison and sender tap goes through this method.
        return item.senderUserId
    }

    private fun getSystemMessageBinding(holder: ViewHolder): ItemPlanChatSystemMessageBinding {
        // Creates the binding once and caches it in the item view tag.
        return (holder.itemView.getTag(R.id.message_root) as? ItemPlanChatSystemMessageBinding)
            ?: ItemPlanChatSystemMessageBinding.bind(holder.itemView).also {
                holder.itemView.setTag(R.id.message_root, it)
            }
    }

    /**
     * 新旧列表不同，但忽略未展开链接卡片的部分字段后相同时返回 true。
     */
    fun isSameMessageList(newData: List<PlanChatMessageItemEntity>): Boolean {
        // Returns false when the lists are equal outright. Returns true only when they differ but
        // match after masking link cards whose id is not in shownCardIds.
        val oldData = getData() ?: emptyList()
        if (oldData != newData) {
            val oldDataCopy = oldData.map {
                return@map maskRecalledEntity(it)
            }
            val newDataCopy = newData.map {
                return@map maskRecalledEntity(it)
            }
            if (oldDataCopy == newDataCopy) {
                return true
            }
        }
        return false
    }

    /**
     * 新旧列表不同且长度相同，并且除发送者昵称外其他内容都相同时返回 true。
     */
    fun isSameContentIgnoringSender(newData: List<PlanChatMessageItemEntity>): Boolean {
        val oldList = getData() ?: emptyList()
        // Example: old [A named x, B] against new [A named y, B] returns true. Identical lists or
        // different sizes return false.
        if (oldList == newData || oldList.size != newData.size) return false

        return oldList.indices.all { index ->
            // 把旧数据的昵称替换成新数据的昵称后再比较
            val oldItemComparisonCopy = oldList[index].copy(
                senderName = newData[index].senderName
            )
            oldItemComparisonCopy == newData[index]
        }
    }

    /**
     * 未展开的链接卡片清空部分字段后再参与比较，这些字段变化不触发重新绑定。
     */
    private fun maskRecalledEntity(x: PlanChatMessageItemEntity?): PlanChatMessageItemEntity? {
        // Masks only messageType 7 whose id is not in shownCardIds. Other items, and null, pass
        // through unchanged.
        return if (x != null && x.message.messageType == 7 && !isRecalled(x.id))
            x.copy(
                message = x.message.copy(
                    title = null,
                    content = null,
                    img = null,
                    updateTime = 0L,
                    editTime = 0L,
                )
            )
        else
            x
    }

    /**
     * 链接卡片是否已被点击展开过。
     */
    fun isRecalled(id: String): Boolean {
        // Reads the set that bindClickHandlers fills when a link card's action is tapped.
        return shownCardIds.contains(id)
    }

    /**
     * 长按文本时回调 onMessageLongPress；长按后的抬起事件被消费，并清除选中状态。
     */
    private fun setupLongPressSelection(textView: TextView, entity: PlanChatMessageEntity) {
        // A flag shared by the long-click listener and the movement method created in this call.
        var longPressHandled = false
        // Replaces the movement method only when updateLinkMovement installed one, that is when
        // the text has links. Without links, the long-click listener alone handles the press.
        if (textView.movementMethod is LinkMovementMethod) {
            textView.movementMethod = object : LinkMovementMethod() {
                override fun onTouchEvent(
                    widget: TextView,
                    buffer: Spannable,
                    event: MotionEvent,
                ): Boolean {
                    when (event.actionMasked) {
                        // Each new touch resets the flag.
                        MotionEvent.ACTION_DOWN -> longPressHandled = false
                        MotionEvent.ACTION_CANCEL -> {
                            longPressHandled = false
                            Selection.removeSelection(buffer)
                        }

                        // After a long press the up event is consumed, so LinkMovementMethod does
                        // not also fire a link under the finger. Any selection is cleared.
                        MotionEvent.ACTION_UP -> {
                            if (longPressHandled) {
                                longPressHandled = false
                                Selection.removeSelection(buffer)
                                return true
                            }
                        }
                    }
                    // Other events get the default link handling.
                    return super.onTouchEvent(widget, buffer, event)
                }
            }
        }
        textView.isHapticFeedbackEnabled = true
        // Returns true to consume the long click.
        textView.setOnLongClickListener {
            longPressHandled = true
            onMessageLongPress(entity, it)
            true
        }
    }

    private fun attachVoiceListener(binding: LayoutPlanChatVoiceMessageBinding) {
        // The tag under R.id.voice_icon marks that the listener is installed. Without it, each
        // rebind of a recycled bubble would add another listener.
        if (binding.voiceBubble.getTag(R.id.voice_icon) != null) return

        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // When the bubble attaches again, for example on scrolling back, the wave restarts
                // if this bubble's url is the one playing.
                startVoiceWaveAnimation(binding)
            }
            override fun onViewDetachedFromWindow(v: View) {
                // v is the voice bubble, which is the key the wave animator uses. Removing it lets
                // the guard in startVoiceWaveAnimation allow a restart on the next attach.
                runningAnimators.remove(v)?.cancel()
            }
        }
        binding.voiceBubble.setTag(R.id.voice_icon, listener)
        binding.voiceBubble.addOnAttachStateChangeListener(listener)
    }
}

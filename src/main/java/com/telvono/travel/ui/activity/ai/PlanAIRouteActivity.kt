/*
 * Runs a chat screen where the user types or picks a trip request, sends it with earlier compliant
 * history to the view model, and shows the streamed replies in chatAdapter. setupViews wires the
 * list, the header of template prompts, the input box and the per-reply buttons, then asks for
 * history; setupListeners turns the history, message and loading LiveData into adapter changes.
 * chatAdapter.isSelectable acts as the "reply in progress" flag: sendMessage sets it, final,
 * failed, stopped or loading-signalled replies clear it, and most actions refuse to run while it
 * is set. Each send appends a user row and a loading placeholder as the last two rows, which the
 * reply observer later rewrites or removes.
 */
package com.telvono.travel.ui.activity.ai

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.travel.R
import com.telvono.travel.adapter.AiTravelChatAdapter
import com.telvono.travel.adapter.AiTravelChatMessageAdapter
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.databinding.ActivityPlanAirouteBinding
import com.telvono.travel.databinding.LayoutHeaderAiTravelBinding
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.ai.ChatEntity
import com.telvono.travel.entity.ai.MessageEntity
import com.telvono.travel.entity.event.CreateAIPlanSucceed
import com.telvono.travel.entity.event.WebSocketEvent
import com.telvono.travel.ui.dialog.BaseHintDialog
import com.telvono.travel.ui.dialog.ai.AiChatRecommendDialog
import com.telvono.travel.ui.dialog.ai.AiDetainmentDialog
import com.telvono.travel.ui.dialog.vip.VipDialog
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.activity.ai.PlanAiRouteViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppPrefs
import unnamed.Analytics2
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.EmojiGraphemeSplitter
import unnamed.ItemBinder2
import unnamed.KeyboardResizer
import unnamed.dpToPx
import org.greenrobot.eventbus.Subscribe
import unnamed.showToast
import org.greenrobot.eventbus.EventBus

/**
 * Ai行程规划聊天页
 * */
@AndroidEntryPoint
class PlanAIRouteActivity : Hilt_PlanAIRouteActivity<ActivityPlanAirouteBinding>() {
    /**
     * Holds the header, user rows and system rows; its isSelectable flag is read everywhere as "a
     * reply is being generated".
     */
    val chatAdapter = AiTravelChatAdapter()
    val viewModel: PlanAiRouteViewModel by viewModels()
    private lateinit var headerBinding: LayoutHeaderAiTravelBinding
    /**
     * Completed user/reply pairs, appended only by the reply observer when a reply is final and
     * emptied by the clear-chat button; sendMessage builds the request context from this list, not
     * from the adapter rows.
     */
    private val historyEntities: MutableList<ChatEntity> = mutableListOf()
    /**
     * Set once the recommendation dialog has been shown, so handleBack offers it at most once per
     * activity instance.
     */
    private var recommendDialogShown = false
    /**
     * True after scrollToLastItem runs; any drag or fling clears it, and the reply observer only
     * follows new content while it is true.
     */
    private var autoScroll = true
    private var initialMessage: String? = null
    private var source = 0 //1=行程推荐，2=剪贴板弹窗，其他=添加计划弹窗

    val sourceTitle: String
        get() = when (source) {
            1 -> "行程推荐"
            2 -> "剪贴板弹窗"
            else -> "添加计划弹窗"
        }

    override fun getPageName(): String = "Ai行程规划聊天页"

    override fun setupViews(savedInstanceState: Bundle?) {
        KeyboardResizer.assist(this)
        EventBus.getDefault().register(this)
        // Read only on a fresh start, so recreating the activity does not send the same message
        // again; cleared once it has been sent.
        initialMessage = if (savedInstanceState == null) intent.getStringExtra("MESSAGE") else null
        source = intent.getIntExtra("SOURCE", 0)
        trackPageView(mapOf("source" to sourceTitle))
        binding.firstImage.setOnClickListener(ClickDebounce.create {
            KeyboardUtils.hideKeyboard(this@PlanAIRouteActivity)
            handleBack(true)
        })
        binding.textView.setOnClickListener(ClickDebounce.create {
            trackPageClick("清除聊天", mapOf("source" to sourceTitle))
            // Clearing is refused while a reply is generating; otherwise the rows, the view model
            // session and the local history are all reset together.
            if (!chatAdapter.isSelectable) {
                chatAdapter.clearData()
                viewModel.resetSession()
                historyEntities.clear()
                binding.secondImage.visibility = View.GONE
            } else {
                showToast(getString(R.string.generatingRoute))
            }
        })
        // The flag is reset before the dialog is shown, so the error hint appears once and not on
        // every later open.
        if (TravelApplication.isKeepAliveEnabled) {
            TravelApplication.isKeepAliveEnabled = false
            BaseHintDialog.newInstance(1).setMessage(getString(R.string.aiError))
                .show(supportFragmentManager)
        }
        //AI聊天
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PlanAIRouteActivity)
            addItemDecoration(
                LinearItemDecoration().setSpacing(dpToPx(15f))
            )
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            adapter = chatAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // On idle, secondImage (the jump-to-bottom button) shows only if the list can
                    // still scroll down. autoScroll turns back on unless a reply is generating and
                    // the user is above the bottom: generating and at the bottom gives true,
                    // generating and scrolled up gives false.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val canScrollVertically = canScrollVertically(1)
                        binding.secondImage.visibility = if (canScrollVertically) View.VISIBLE else View.GONE
                        autoScroll = !(chatAdapter.isSelectable && canScrollVertically)
                    } else {
                        autoScroll = false
                    }
                }
            })
        }
        binding.secondImage.setOnClickListener(ClickDebounce.create { scrollToLastItem() })
        // The header itself is always inflated and is added to the list later in the history
        // observer; its inner list of template prompts is filled only when the config returns
        // titles.
        val titles = ServerConfig.instance.getAiTravelRecommend()
        //添加AI聊天顶部模板
        headerBinding = LayoutHeaderAiTravelBinding.inflate(layoutInflater, binding.recyclerView, false)
        headerBinding.textView.text = ServerConfig.instance.aiTravelRecommendTitle
        if (titles.isNotEmpty()) {
            val adapter = AiTravelChatMessageAdapter()
            headerBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(this@PlanAIRouteActivity)
                this.adapter = adapter
            }
            adapter.setBindListener(object : ItemBinder2<String> {
                override fun onBind(holder: ViewHolder, data: String?, position: Int) {
                    data?.let { message ->
                        holder.setOnClickListener(R.id.tv_message) {
                            // Template prompts are sent with needClear false, so anything already
                            // typed stays in the input box.
                            sendMessage(message)
                            trackPageClick("Ai模板用语", mapOf("message" to message, "source" to sourceTitle))
                        }
                    }
                }
            })
            adapter.setData(titles)
        }
        binding.thirdImage.setOnClickListener(ClickDebounce.create {
            Analytics2.trackEvent("add_travel_start", mapOf("source" to "创建旅行计划-Ai")).also {
                KeyboardUtils.hideSoftInput(binding.editText)
                // thirdImage is both the send and the stop button: while generating it stops the
                // view model and clears the flag locally; otherwise it sends the trimmed text and
                // clears the box, ignoring text that is blank after trimming.
                if (chatAdapter.isSelectable) {
                    trackPageClick("停止输出", mapOf("source" to sourceTitle))
                    viewModel.stopGeneration()
                    chatAdapter.isSelectable = false
                    updateSendButton()
                } else {
                    trackPageClick("发送", mapOf("source" to sourceTitle))
                    val message = binding.editText.text.toString().trim()
                    if (message.isNotEmpty()) sendMessage(message, true)
                }
            }
        })
        binding.editText.setOnClickListener(ClickDebounce.create {
            trackPageClick("聊天框", mapOf("source" to sourceTitle))
            KeyboardUtils.showSoftInput(binding.editText)
        })
        // Limits input to 300 graphemes; see MaxLengthTextWatcher.
        binding.editText.addTextChangedListener(MaxLengthTextWatcher(300, binding.editText, this@PlanAIRouteActivity))
        KeyboardUtils.observeKeyboard(this, object : KeyboardUtils.KeyboardListener {
            override fun onHeightChanged(height: Int) {
                // Only when the keyboard opens: its height is passed on so the last row is placed
                // above it instead of behind it.
                if (height > 0) {
                    scrollToLastItem(height)
                }
            }
        })

        //设置监听事件
        chatAdapter.setClickListener2(object : Callback2<String> {
            override fun onResult(data: String?) {
                data.let {
                    // A non-empty recommended phrase is sent straight away; a null or empty one
                    // only opens the keyboard for free typing.
                    if (!it.isNullOrEmpty()) {
                        trackPageClick("Ai推荐用语", mapOf("message" to it, "source" to sourceTitle))
                        sendMessage(it, false)
                    } else {
                        KeyboardUtils.showSoftInput(binding.editText)
                    }
                }
            }
        })
        chatAdapter.setBindListener(object : ItemBinder2<ChatEntity> {
            override fun onBind(holder: ViewHolder, data: ChatEntity, position: Int) {
                // Action buttons are bound only on finished system replies; user rows and the
                // loading placeholder return early.
                if (data.isLoading || data.role != "system") return
                holder.setOnClickListener(R.id.tv_go_to_trip) { view ->
                    trackPageClick("查看行程", mapOf("source" to sourceTitle))
                    KeyboardUtils.hideSoftInput(binding.editText)
                    // Source 2 is passed through to the trip page; every other source is sent as
                    // 0.
                    AiAddTripActivity.start(this@PlanAIRouteActivity, if (source == 2) 2 else 0, data)
                }.setOnClickListener(R.id.iv_refresh) { view ->
                    trackPageClick("重新推荐", mapOf("source" to sourceTitle))
                    if (chatAdapter.isSelectable) return@setOnClickListener
                    // Re-recommend walks back from this reply to the nearest earlier user row and
                    // resends its text. The notify and save below run only when no user row is
                    // found.
                    for (i in position - 1 downTo 0) {
                        val chat = chatAdapter.getData()[i]
                        if (chat.role == "user") {
                            sendMessage(chat.content)
                            return@setOnClickListener
                        }
                    }
                    chatAdapter.notifyDataItemChanged(position, "like")
                    viewModel.saveChatEntity(data, position)
                }.setOnClickListener(R.id.iv_like) { view ->
                    if (data.likeType == 1) {
                        trackPageClick("取消_点赞", mapOf("source" to sourceTitle))
                        data.likeType = 0
                    } else {
                        trackPageClick("点赞", mapOf("source" to sourceTitle))
                        data.likeType = 1
                    }
                    chatAdapter.notifyDataItemChanged(position, "like")
                    viewModel.saveChatEntity(data, position)
                }.setOnClickListener(R.id.iv_unlike) { view ->
                    if (data.likeType == 2) {
                        trackPageClick("取消_拉踩", mapOf("source" to sourceTitle))
                        data.likeType = 0
                    } else {
                        trackPageClick("拉踩", mapOf("source" to sourceTitle))
                        data.likeType = 2
                    }
                    chatAdapter.notifyDataItemChanged(position, "like")
                    viewModel.saveChatEntity(data, position)
                    // With false, handleBack never finishes the page; it may only show the
                    // recommendation dialog in mode 1.
                    handleBack(false)
                }.setOnClickListener(R.id.iv_report) {
                    trackPageClick("举报", mapOf("source" to sourceTitle))
                    AiDetainmentDialog.newInstance(0).show(supportFragmentManager)
                }
            }
        })
        //请求 AI 聊天历史
        viewModel.loadChatHistory()
    }

    override fun setupListeners() {
        //响应历史聊天，加载的时候需要动画
        viewModel.getChatHistoryLiveData().observe(this) { messages ->
            binding.root.postDelayed({
                // The headerCount check adds the header only once across repeated history
                // emissions. The slide-in from -357dp plays only when there is no history, so
                // returning users see no animation.
                if (chatAdapter.headerCount < 1) {
                    chatAdapter.addHeaderView(headerBinding.root)
                    if (messages.isNullOrEmpty()) { //展示模板动画
                        ObjectAnimator.ofFloat(headerBinding.root, "translationX", -dpToPx(357f).toFloat(), 0f).setDuration(500)
                            .start()
                    }
                }
                chatAdapter.setData(messages)
                scrollToLastItem()
                //如果携带了消息则请求AI数据
                if (source != 0 && initialMessage != null) {
                    // Runs only when a source was given; it is sent after setData so the new pair
                    // is appended below the loaded history.
                    sendMessage(initialMessage!!, false)
                    initialMessage = null
                }
            }, 300)
        }
        //监听AI回复result携带ChatEntity，null需要删除两条数据
        viewModel.getMessageLiveData().observe(this) { messageEntity ->
            if (chatAdapter.dataSize >= 2) {
                // The guard needs at least two rows, the user row and its placeholder. A null
                // result or a final chunk ends generation.
                if (messageEntity == null || messageEntity.isFinal) chatAdapter.isSelectable = false
                if (messageEntity == null) { //AI处理回复失败
                    // The first removal shifts the placeholder down one index, so the same
                    // size-based expression reaches it. For [A, B, U, L]: removing index 2 gives
                    // [A, B, L], removing index 2 again gives [A, B]. Then B, now last, is
                    // refreshed as sendMessage did when U was added.
                    chatAdapter.removeAt(chatAdapter.dataSize - 2)
                    chatAdapter.removeAt(chatAdapter.dataSize - 1)
                    chatAdapter.notifyItemChangedAt(chatAdapter.dataSize - 1)
                    showToast(getString(R.string.aiPlanError))
                    return@observe
                }
                val chat = chatAdapter.getData()[chatAdapter.dataSize - 1]
                // Chunks apply only while the last row is still the placeholder or the same
                // record, so a streamed reply repeatedly replaces the last row in place.
                if (chat.isLoading || chat.recordId == messageEntity.recordId) {
                    val first = chatAdapter.getData()[chatAdapter.dataSize - 2]
                    // isCompliant 2 shows a fixed replacement text, 1 drops the pair and shows a
                    // hint dialog, and any other value shows the content as received. Only final
                    // chunks are added to history and saved, together with their user row.
                    when (messageEntity.isCompliant) {
                        2 -> { //替换为审查后的内容
                            val replaceContent = getString(R.string.aiIntentContent)
                            messageEntity.content = replaceContent
                            chatAdapter.getData()[chatAdapter.dataSize - 1] = messageEntity
                            chatAdapter.notifyItemChangedAt(chatAdapter.dataSize - 1)
                            if (messageEntity.isFinal) {
                                historyEntities.add(first)
                                viewModel.saveChatEntity(first, chatAdapter.dataSize - 2)
                                historyEntities.add(messageEntity)
                                viewModel.saveChatEntity(messageEntity, chatAdapter.dataSize - 1)
                            }
                        }

                        1 -> {
                            chatAdapter.removeAt(chatAdapter.dataSize - 2)
                            chatAdapter.removeAt(chatAdapter.dataSize - 1)
                            BaseHintDialog.newInstance(0).setMessage(getString(R.string.aiIntentError))
                                .show(supportFragmentManager)
                        }

                        else -> {
                            chatAdapter.getData()[chatAdapter.dataSize - 1] = messageEntity
                            chatAdapter.notifyItemChangedAt(chatAdapter.dataSize - 1)
                            if (messageEntity.isFinal) {
                                historyEntities.add(first)
                                viewModel.saveChatEntity(first, chatAdapter.dataSize - 2)
                                historyEntities.add(messageEntity)
                                viewModel.saveChatEntity(messageEntity, chatAdapter.dataSize - 1)
                            }
                        }
                    }
                    // Follows the stream only if the user has not scrolled away; updateSendButton
                    // swaps pause and send as the state changes.
                    if (autoScroll) scrollToLastItem()
                    updateSendButton()
                }
            }
        }
        viewModel.getLoadingLiveData().observe(this) { loading ->
            chatAdapter.isSelectable = false
            updateSendButton()
        }
    }

    /**
     * Ignored while a reply is generating. After the quota check it appends the user row and
     * placeholder, builds the context, then dispatches by model type.
     */
    private fun sendMessage(message: String, needClear: Boolean = false) {
        if (chatAdapter.isSelectable) return
        //ai对话最大次数检查
        val maxTimes = ServerConfig.instance.aiTravelCount
        // A maxTimes of 0 means no limit, and VIP users are exempt. Otherwise, with maxTimes 5, a
        // stored count of 5 opens the VIP dialog, while a count of 4 goes ahead and the new row
        // gets count 5.
        if (maxTimes != 0 && !AppPrefs.getUser().isVip() && AppPrefs.getAiChatCount() >= maxTimes) { //达到上限
            VipDialog.newInstance(14).show(supportFragmentManager)
            return
        }
        val chat = ChatEntity(
            "user",
            message,
            count = if (AppPrefs.getUser().isVip() || maxTimes == 0) -1 else AppPrefs.getAiChatCount() + 1
        )
        chatAdapter.addItem(chat)
        // Refreshes the row that was last before this one was added.
        if (chatAdapter.dataSize >= 2) {
            chatAdapter.notifyItemChangedAt(chatAdapter.dataSize - 2)
        }

        // User entries are always added. A finished system reply with isCompliant 0 is added if it
        // carries dataEntity; if it does not, its preceding user entry is removed. Replies with
        // other isCompliant values are skipped but keep their question. Example: [U1, R1 with
        // plan, U2, R2 without plan] gives [U1, R1].
        val messages = mutableListOf<MessageEntity>()
        for (entity in historyEntities) {
            if (entity.role == "user") {
                messages.add(MessageEntity(entity.role, entity.content))
            } else if (!entity.isLoading && entity.isCompliant == 0) {
                if (entity.dataEntity == null) {
                    messages.removeAt(messages.size - 1)
                } else {
                    messages.add(MessageEntity(entity.role, entity.content))
                }
            }
        }
        messages.add(MessageEntity(chat.role, chat.content))
        val loading = ChatEntity(
            "system",
            "",
            isLoading = true
        )
        chatAdapter.addItem(loading)
        // The flag is set after the placeholder exists, because the reply observer expects the
        // placeholder as the last row.
        chatAdapter.isSelectable = true
        if (needClear) binding.editText.setText(null)
        // modelType defaults to 1 when the strategy or key is missing. Type 2 sends only the raw
        // text; every other type sends the whole context list.
        when (AppPrefs.getRechargeStrategy()?.getExtendInt("modelType") ?: 1) {
            2 -> viewModel.sendQuery(message)
            else -> viewModel.generateRoute(messages)
        }
        scrollToLastItem()
    }

    /**
     * While a reply is generating, the text is placed in the input box instead of being sent.
     */
    fun submitInput(message: String) {
        if (chatAdapter.isSelectable) {
            binding.editText.setText(message)
        } else {
            sendMessage(message)
        }
    }

    /**
     * For model type 1 the button is always a send icon, enabled (dark tint) only with text and no
     * reply in progress. Other types show pause while generating, but only once the view model has
     * a record id. The untrimmed text is checked, so whitespace alone enables a send that the
     * click handler then ignores.
     */
    private fun updateSendButton() {
        val modelType = AppPrefs.getRechargeStrategy()?.getExtendInt("modelType") ?: 1
        val message = binding.editText.text.toString()
        when (modelType) {
            1 -> {
                binding.thirdImage.setImageResource(R.mipmap.ic_send)
                if (message.isNotEmpty() && !chatAdapter.isSelectable) {
                    binding.thirdImage.isClickable = true
                    binding.thirdImage.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_151E3F))
                } else {
                    binding.thirdImage.isClickable = false
                    binding.thirdImage.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_67589E))
                }
            }

            else -> {
                if (chatAdapter.isSelectable) {
                    if (!viewModel.getRecordId().isNullOrEmpty()) {
                        binding.thirdImage.isClickable = true
                        binding.thirdImage.setImageResource(R.mipmap.ic_pause)
                        binding.thirdImage.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_151E3F))
                    } else {
                        binding.thirdImage.setImageResource(R.mipmap.ic_send)
                        binding.thirdImage.isClickable = false
                        binding.thirdImage.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_67589E))
                    }
                } else {
                    binding.thirdImage.setImageResource(R.mipmap.ic_send)
                    if (message.isNotEmpty()) {
                        binding.thirdImage.isClickable = true
                        binding.thirdImage.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_151E3F))
                    } else {
                        binding.thirdImage.isClickable = false
                        binding.thirdImage.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_67589E))
                    }
                }
            }
        }
    }

    private fun scrollToLastItem(surplusEditTextHeight: Int = 0) {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        // Posted so the rows just added are laid out before their position is measured.
        binding.recyclerView.post {
            val pos = chatAdapter.itemCount - 1
            val view = layoutManager.findViewByPosition(pos)
            if (view != null) {
                val height = view.height
                // Puts the bottom of the last row 20dp above the list bottom, or above the
                // keyboard. Example: a 1600px list, a 400px row, no keyboard and 20dp as 60px give
                // offset 1140. A row taller than the space gives a negative offset, which leaves
                // its top above the viewport.
                val offset = binding.recyclerView.height - surplusEditTextHeight - height - dpToPx(20f)
                layoutManager.scrollToPositionWithOffset(pos, offset)
            } else {
                layoutManager.scrollToPosition(pos)
            }
            // Scrolling to the end hides the jump button and turns following back on.
            binding.secondImage.visibility = View.GONE
            autoScroll = true
        }
    }

    /**
     * The dialog is skipped, and the page may finish, if it was already shown, disabled by config,
     * or there are no recommendations. When it is shown, a back press opens the dialog instead of
     * finishing; mode 0 comes from exits and mode 1 from the dislike button.
     */
    private fun handleBack(needFinish: Boolean) {
        if (recommendDialogShown) {
            if (needFinish) finish()
            return
        }
        if (!ServerConfig.instance.isShowAiRecommend()) {
            if (needFinish) finish()
            return
        }
        val items = viewModel.getRecommendLiveData().value
        if (!items.isNullOrEmpty()) {
            AiChatRecommendDialog.newInstance(items, if (needFinish) 0 else 1).show(supportFragmentManager)
            ServerConfig.instance.updateAiRecommend()
            recommendDialogShown = true
        } else {
            if (needFinish) finish()
        }
    }

    /**
     * 关闭生成行程页面
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventCreateAIPlanSucceed(succeed: CreateAIPlanSucceed) {
        // Closes the chat once a plan has been created from it.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 10)
    fun eventSignalR(event: WebSocketEvent) {
        // Handles only status changes for the current user, and copies the new status into
        // whatever row is last.
        if (isFinishing) return
        if (event.entity.userId == AppPrefs.getUserId() && event.entity.businessName == "AIChatStatusChange") {
            val data = event.entity.data
            if (data != null) {
                val chats = chatAdapter.getData()
                if (chats.isNotEmpty()) {
                    val t = chats[chats.size - 1]
                    t.status = data.status
                    chatAdapter.setItemAt(chats.size - 1, t)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the socket use and the EventBus registration made in setupViews.
        viewModel.disconnectSocket()
        EventBus.getDefault().unregister(this) //解绑
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key always goes through handleBack and is reported as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack(true)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Keeps the last accepted text: beforeTextChanged snapshots it, and afterTextChanged reverts
     * to the snapshot when the grapheme count exceeds maxLength. The toast fires at 300 graphemes
     * whatever maxLength is. Setting view.text calls the watcher again, and that pass sees a count
     * within the limit, so it stores the reverted text and stops.
     */
    class MaxLengthTextWatcher(private val maxLength: Int, private val view: TextView, private val activity: PlanAIRouteActivity) :
        TextWatcher {
        private val ref = Ref.ObjectRef<String>().apply { element = "" }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            ref.element = charSequence.toString()
        }

        override fun afterTextChanged(editable: Editable) {
            val length = if (editable.isNotEmpty()) EmojiGraphemeSplitter.countGraphemes(editable) else 0
            activity.updateSendButton()
            if (length >= 300) { //特殊值
                activity.showToast(activity.getString(R.string.contentLimit))
            }
            if (maxLength != 0 && length > maxLength) { //不等于0 && 输入的长度大于设置的最大长度
                // The distance from the cursor to the end of the rejected text is kept in the
                // restored text. Example: a 300-char snapshot, a paste giving 310 chars with the
                // cursor at 305, gives 295. The value is clamped to 0..snapshot length below.
                val selectEnd = (view.selectionStart - editable.length) + (ref.element?.length ?: 0)
                val selectionEnd = if (selectEnd > 0) selectEnd else 0
                view.text = ref.element
                if (view is EditText) {
                    view.setSelection(if (selectionEnd > ref.element?.length ?: 0) ref.element?.length ?: 0 else selectionEnd)
                }
            } else {
                ref.element = editable.toString()
            }
        }
    }

    companion object
}

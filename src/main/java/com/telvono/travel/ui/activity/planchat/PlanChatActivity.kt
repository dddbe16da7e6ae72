package com.telvono.travel.ui.activity.planchat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.adapter.PlanChatMessageAdapter
import com.telvono.travel.databinding.ActivityPlanChatBinding
import com.telvono.travel.entity.event.PlanChatMessageReactionChangedEvent
import com.telvono.travel.entity.event.PlanChatMessageReceivedEvent
import com.telvono.travel.entity.event.PlanChatMessagesReadEvent
import com.telvono.travel.entity.planchat.PlanChatMessageItemEntity
import com.telvono.travel.viewmodel.activity.planchat.PlanChatViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppPrefs
import unnamed.PlanChatMessageFormatter
import unnamed.TravelBillUseCase
import unnamed.TravelPlanChatRepository
import unnamed.TravelPlanRepository2

/**
 * The plan group chat: the plan's messages, newest last, and a text input that sends through the
 * hub.
 */
class PlanChatActivity : Hilt_PlanChatActivity<ActivityPlanChatBinding>() {

    @Inject
    lateinit var billsRepository: TravelBillUseCase

    @Inject
    lateinit var features: TravelPlanChatRepository

    @Inject
    lateinit var membersRepository: TravelPlanRepository2

    val viewModel: PlanChatViewModel by viewModels()

    private val planId: String get() = intent.getStringExtra(EXTRA_PLAN_ID).orEmpty()

    private val adapter by lazy {
        PlanChatMessageAdapter(AppPrefs.getUserId(), {}, {}, { _, _ -> }, { _, _ -> }, {}, viewModel::react, {}, {}, {})
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        if (planId.isBlank()) {
            finish()
            return
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.recyclerView.adapter = adapter
        viewModel.loadMessages()
        lifecycleScope.launch {
            // The plan's members: a message's read status counts them.
            val plan = withContext(Dispatchers.IO) { membersRepository.refreshPlanDetail(planId, false).data }
            adapter.setMemberMap(plan?.planTeamMemberInfos.orEmpty().associateBy { it.userId })
            adapter.notifyDataSetChanged()
        }
        if (savedInstanceState == null) intent.getStringExtra(EXTRA_PENDING_SEND)?.let { viewModel.queuePendingSend(it) }
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** A message another member sent to this plan, pushed by the hub. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageReceived(event: PlanChatMessageReceivedEvent) {
        if (isCurrentPlan(event.data.planId)) viewModel.receive(event.data)
    }

    /** Another member liked or disliked a message, pushed by the hub. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReactionChanged(event: PlanChatMessageReactionChangedEvent) {
        if (isCurrentPlan(event.data.planId)) viewModel.applyReaction(event.data)
    }

    /** Another member read messages, pushed by the hub. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessagesRead(event: PlanChatMessagesReadEvent) {
        if (isCurrentPlan(event.data.planId)) viewModel.applyRead(event.data)
    }

    override fun setupListeners() {
        binding.ivBack.setOnClickListener { finish() }
        binding.messageEdit.setOnEditorActionListener { view, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEND) return@setOnEditorActionListener false
            viewModel.sendText(view.text.toString())
            view.text = null
            true
        }
        viewModel.messages.observe(this) {
            adapter.submitMessages(it.map { message ->
                PlanChatMessageItemEntity(message, null, PlanChatMessageFormatter.getSenderUserId(message), message.name, message.avatar)
            })
            if (it.isNotEmpty()) binding.recyclerView.scrollToPosition(it.size - 1)
        }
        lifecycleScope.launch {
            viewModel.getToastFlow().collect { Toast.makeText(this@PlanChatActivity, it, Toast.LENGTH_SHORT).show() }
        }
    }

    fun isCurrentPlan(planId: String): Boolean = this.planId == planId

    /** Leaves the chat, e.g. after the user was removed from the plan. */
    fun exitChat() = finish()

    companion object {
        const val EXTRA_PLAN_ID = "plan_id"
        const val EXTRA_SOURCE = "plan_chat_analytics_source"
        const val EXTRA_PENDING_SEND = "pending_send"

        /** The companion itself, for callers that reach the launch calls through it. */
        val launcher: Companion get() = this

        fun createIntent(context: Context, planId: String, source: String): Intent =
            Intent(context, PlanChatActivity::class.java)
                .putExtra(EXTRA_PLAN_ID, planId)
                .putExtra(EXTRA_SOURCE, source)

        fun start(context: Context, planId: String, source: String) {
            context.startActivity(createIntent(context, planId, source))
        }

        /** Opens the chat with a stored draft [pendingId] to send once the chat is ready. */
        fun startWithPendingSend(context: Context, planId: String, pendingId: String, newTask: Boolean = false) {
            val intent = Intent(context, PlanChatActivity::class.java)
                .putExtra(EXTRA_PLAN_ID, planId)
                .putExtra(EXTRA_PENDING_SEND, pendingId)
            if (newTask || context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}

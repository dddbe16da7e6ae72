package com.telvono.travel.ui.activity.planchat

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.telvono.travel.R
import com.telvono.travel.adapter.PlanChatMessageAdapter
import com.telvono.travel.databinding.ActivityPlanChatBinding
import com.telvono.travel.databinding.LayoutPopupPlanChatCopyBinding
import com.telvono.travel.entity.lodging.AddressRecordEntity
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.travel.ImageEntity
import com.telvono.travel.entity.event.PlanChatMessageReactionChangedEvent
import com.telvono.travel.entity.event.PlanChatMessageReceivedEvent
import com.telvono.travel.entity.event.PlanChatMessagesReadEvent
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.planchat.PlanChatEntity
import com.telvono.travel.entity.planchat.PlanChatMessageEntity
import com.telvono.travel.entity.planchat.PlanChatMessageItemEntity
import com.telvono.travel.entity.planchat.PlanChatPendingSendEntity
import com.telvono.travel.entity.planchat.PlanChatSendState
import com.telvono.travel.service.PlanChatVoiceService
import com.telvono.travel.ui.activity.WebViewActivity
import com.telvono.travel.ui.activity.plan.LocationDetailsActivity
import com.telvono.travel.ui.activity.plan.MemberManageActivity
import com.telvono.travel.ui.dialog.planchat.PlanChatPlaceSummaryDialog
import com.telvono.travel.ui.dialog.planchat.PlanChatPlacesDialog
import com.telvono.travel.viewmodel.activity.planchat.PlanChatViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppPrefs
import unnamed.CoordinateChecker
import unnamed.ImagePicker
import unnamed.LocationAddressParser
import unnamed.PlanChatMessageFormatter
import unnamed.ToastUtils2
import unnamed.TravelBillUseCase
import unnamed.TravelPlanChatRepository
import unnamed.TravelPlanRepository2
import unnamed.VoiceRecorder

/**
 * The plan group chat: the plan's messages, newest last; a text input that sends through the hub,
 * a voice note held to record, and the more panel (image, place, bill); a message's card opens its
 * screen.
 */
class PlanChatActivity : Hilt_PlanChatActivity<ActivityPlanChatBinding>() {

    @Inject
    lateinit var billsRepository: TravelBillUseCase

    @JvmField
    @Inject
    var features: TravelPlanChatRepository? = null

    @Inject
    lateinit var membersRepository: TravelPlanRepository2

    val viewModel: PlanChatViewModel by viewModels()

    private val planId: String get() = intent.getStringExtra(EXTRA_PLAN_ID).orEmpty()

    private val adapter by lazy {
        PlanChatMessageAdapter(AppPrefs.getUserId(), ::openLink, ::openSender, OpenMessageReference(this), ::showCopyPopup,
            ::openPlace, viewModel::react, viewModel::transcribe, viewModel::resend, DeleteRejectedReference(viewModel))
    }

    /** The voice note being recorded while the hold button is pressed, or null. */
    var voiceRecorder: VoiceRecorder? = null
    /** The start task is posted and has not run yet. */
    private var pendingFlag = false
    /** The chat is in front (set by the start task, cleared on pause): the messages that arrive count as read. */
    private var mutedFlag = false
    private var avatarUrl: String? = null
    fun getFeatures(): TravelPlanChatRepository = features!!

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
            binding.weatherTitleSelect.text = plan?.name.orEmpty()
            binding.planProgressValue.text = plan?.memberList?.size?.toString().orEmpty()
        }
        if (savedInstanceState == null) intent.getStringExtra(EXTRA_PENDING_SEND)?.let { viewModel.queuePendingSend(it) }
        EventBus.getDefault().register(this)
    }

    /** Each return to the front posts the start task once: it marks the chat as in front and, still resumed, loads what came meanwhile. */
    override fun onResume() {
        super.onResume()
        if (pendingFlag) return
        pendingFlag = true
        binding.root.post(PlanChatStartTask(binding.root, this))
    }

    override fun onPause() {
        mutedFlag = false
        super.onPause()
    }

    override fun onDestroy() {
        voiceRecorder?.onStop(true)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** A message another member sent to this plan, pushed by the hub. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageReceived(event: PlanChatMessageReceivedEvent) {
        if (isCurrentPlan(event.data.planId)) viewModel.receive(event.data, mutedFlag)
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
        binding.messageEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEND) return@setOnEditorActionListener false
            sendInput()
            true
        }
        binding.viewPlanBookLl.setOnClickListener { sendInput() }
        // The voice button switches the input row between the keyboard and the hold-to-talk button.
        binding.ivVoice.setOnClickListener {
            val voice = !binding.messageTitle.isVisible
            binding.messageTitle.isVisible = voice
            binding.messageEdit.isVisible = !voice
        }
        setupHoldToTalk()
        binding.rvMore.setOnClickListener { binding.moreRoot.isVisible = !binding.moreRoot.isVisible }
        binding.rvMorePower.setOnClickListener { pickImages() }
        binding.rvTitleDn.setOnClickListener {
            binding.moreRoot.isVisible = false
            PlanChatPlacesDialog.newInstance(planId).show(supportFragmentManager)
        }
        binding.rvTitleDn1.setOnClickListener { PlanChatPlaceSummaryDialog.newInstance(planId).show(supportFragmentManager) }
        binding.rvMoreLabel.setOnClickListener {
            binding.moreRoot.isVisible = false
            PlanChatBillsActivity.launch(this, planId)
        }
        binding.rvMoreSsl.setOnClickListener { openPosition() }
        binding.weatherTitleCity.setOnClickListener { PlanChatSettingsActivity.start(this, planId) }
        binding.moreTitle.setOnClickListener { PlanChatLuggageActivity.start(this, planId) }
        viewModel.messages.observe(this) {
            adapter.submitMessages(it.map { message ->
                val state = if (message.clientMessageId in viewModel.failedKeys) PlanChatSendState.FAILED else null
                PlanChatMessageItemEntity(message, state, PlanChatMessageFormatter.getSenderUserId(message), message.name, message.avatar)
            })
            if (it.isNotEmpty()) scrollToBottom()
        }
        lifecycleScope.launch { observeMessages(this@PlanChatActivity) }
        viewModel.loadChat()
        lifecycleScope.launch { pollLatestMessage(this@PlanChatActivity) }
    }

    private fun sendInput() {
        viewModel.sendText(binding.messageEdit.text.toString())
        binding.messageEdit.text = null
    }

    /** Pressing the hold button records a voice note; letting go sends it, sliding off cancels it. */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupHoldToTalk() {
        binding.messageTitle.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> startRecording()
                MotionEvent.ACTION_UP -> voiceRecorder?.onStop(event.y < 0 || event.y > view.height)
                MotionEvent.ACTION_CANCEL -> voiceRecorder?.onStop(true)
            }
            true
        }
    }

    private fun startRecording() {
        if (voiceRecorder?.isRecording == true) return
        binding.viewParam.root.isVisible = true
        voiceRecorder = VoiceRecorder(this, lifecycleScope, cacheDir, { _, _ -> }) { file, seconds, error ->
            binding.viewParam.root.isVisible = false
            refreshRecordState()
            if (file == null) {
                error?.let { ToastUtils2.showToast(this, it) }
                return@VoiceRecorder
            }
            lifecycleScope.launch(Dispatchers.IO) { viewModel.showSent(uploadFile(this@PlanChatActivity, file, seconds) as ApiResult<*>) }
        }.also { it.start() }
    }

    /** The more panel's image entry: the gallery's picks are sent as image messages. */
    private fun pickImages() {
        binding.moreRoot.isVisible = false
        ImagePicker.pick(this, 9, true, false, false, listener = object : OnResultCallbackListener<ImageEntity> {
            override fun onResult(result: ArrayList<ImageEntity>?) {
                val paths = result.orEmpty().mapNotNull { it.local }
                if (paths.isEmpty()) return
                sendDraft(PlanChatPendingSendEntity(planId, 2, imagePaths = paths))
            }

            override fun onCancel() {}
        })
    }

    /** The more panel's location entry: the device's position, then the screen that picks the place near it to send. */
    private fun openPosition() {
        binding.moreRoot.isVisible = false
        CoordinateChecker.start(true).request {
            if (it == null || it.errorCode != 0) ToastUtils2.show(this, getString(R.string.plan_chat_position_error))
            else startActivity(PlanChatPositionActivity.createIntent(this, planId, LocationAddress(it.latitude, it.longitude, it.poiName, it.address)))
        }
    }

    /** Sends what another screen or panel put together, as the sharing screens hand it to the chat. */
    fun sendDraft(draft: PlanChatPendingSendEntity) {
        viewModel.queuePendingSend(viewModel.draftStore.saveDraft(draft))
    }

    /** A link card or a link in a text: the web view. */
    fun openLink(url: String) = WebViewActivity.launch(this, url)

    /** A sender's avatar or name: the plan's members, where the sender is listed. */
    fun openSender(userId: String) = MemberManageActivity.Launcher.start(this, planId)

    /** A place card's action: the place's details page. */
    fun openPlace(message: PlanChatMessageEntity) {
        val place = LocationAddressParser.parse(message) ?: return
        LocationDetailsActivity.start(this, AddressRecordEntity(place.title.orEmpty(), place.desc.orEmpty()).apply {
            lat = place.latitude
            lon = place.longitude
            poiId = place.poiId
            cityName = place.cityName.orEmpty()
            cityCode = place.cityCode.orEmpty()
        }, type = 11)
    }

    /** A message's card or bubble, by its type: a place, a voice note, bills or a settlement (the bills screen), a link. */
    fun openMessage(message: PlanChatMessageEntity, view: View) {
        when (message.messageType) {
            3 -> openPlace(message)
            5 -> LocationAddressParser.parse(message)?.let { PlanChatLocationActivity.start(this, it, true) }
            4 -> if (PlanChatVoiceService.voiceUrl == message.url) stopService(Intent(this, PlanChatVoiceService::class.java))
                 else startService(Intent(this, PlanChatVoiceService::class.java).putExtra("voice_url", message.url.orEmpty()))
            6, 10, 11 -> PlanChatBillsActivity.launch(this, planId)
            7 -> message.url?.let(::openLink)
        }
    }

    /** A long press on a text message: the copy popup below it, whose tap puts the text on the clipboard. */
    fun showCopyPopup(message: PlanChatMessageEntity, view: View) {
        val popup = LayoutPopupPlanChatCopyBinding.inflate(layoutInflater)
        val window = PopupWindow(popup.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.copyText.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("simple_text_of_copy", message.content.orEmpty()))
            ToastUtils2.showToastRes(this, R.string.label_copy_success)
            window.dismiss()
        }
        window.showAsDropDown(view)
    }

    fun isCurrentPlan(planId: String): Boolean = this.planId == planId

    /** Leaves the chat, e.g. after the user was removed from the plan. */
    fun exitChat() = finish()

    fun setPendingFlag(pending: Boolean) {
        pendingFlag = pending
    }

    fun setMutedFlag(muted: Boolean) {
        mutedFlag = muted
    }

    /** The screen is still shown (not finishing). */
    fun isActive(): Boolean = !isFinishing && !isDestroyed

    /** The hold button reads as recording while a voice note is recorded. */
    fun refreshRecordState() {
        binding.viewParam.root.isVisible = voiceRecorder?.isRecording == true
    }

    /** The chat came back to the front: messages sent meanwhile are loaded, and the chat's name as it is now. */
    fun onResumeReady() {
        viewModel.loadMessages()
        viewModel.loadChat()
    }

    fun scrollToBottom() {
        val count = adapter.itemCount
        if (count > 0) binding.recyclerView.scrollToPosition(count - 1)
    }

    companion object {
        const val EXTRA_PLAN_ID = "plan_id"
        const val EXTRA_SOURCE = "plan_chat_analytics_source"
        const val EXTRA_PENDING_SEND = "pending_send"

        /** The companion itself, for callers that reach the launch calls through it. */
        val launcher: Companion get() = this

        fun getViewModel(activity: PlanChatActivity): PlanChatViewModel = activity.viewModel

        fun getPlanId(activity: PlanChatActivity): String = activity.planId

        fun getAvatarUrl(activity: PlanChatActivity): String? = activity.avatarUrl

        fun handleMessageClickStatic(activity: PlanChatActivity, message: PlanChatMessageEntity, view: View) =
            activity.openMessage(message, view)

        fun refreshAfterSend(activity: PlanChatActivity) = activity.viewModel.loadMessages()

        fun scrollToBottomStatic(activity: PlanChatActivity) = activity.scrollToBottom()

        /** Shows the chat's background picture behind the messages. */
        fun renderBackground(activity: PlanChatActivity, url: String) {
            activity.avatarUrl = url
            activity.binding.ivVoice.rootView.addOnLayoutChangeListener(ScrollOnLayout(activity, url))
        }

        /** Shows the chat's name and keeps its state. */
        fun updatePlanChat(activity: PlanChatActivity, chat: PlanChatEntity) {
            activity.binding.weatherTitleSelect.text = chat.alias?.takeIf { it.isNotBlank() } ?: chat.name
        }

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

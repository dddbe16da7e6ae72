/*
 * Shows the plan chat's settings and keeps them in step with their stores. The member strip, the
 * name and the mute box are read from the server when the screen opens. Mute changes go to the
 * server through setMuted, while the pin flag is only stored in local preferences under a key
 * built from the user and the plan. Name edits go through the dialog, and the new name comes back
 * as a result on the shared chat view model.
 */
package com.telvono.travel.ui.activity.planchat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.adapter.PlanChatSettingsMemberAdapter
import com.telvono.travel.databinding.ActivityPlanChatSettingsBinding
import com.telvono.travel.entity.planchat.PlanChatEntity
import com.telvono.travel.ui.dialog.planchat.PlanChatEditNameDialog
import com.telvono.travel.viewmodel.activity.planchat.PlanChatViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppPrefs
import unnamed.ToastUtils2
import unnamed.TravelPlanChatRepository
import unnamed.TravelPlanRepository2

/**
 * The plan chat's settings: its members, its name (the name row's dialog sets it at the server), whether its messages notify (mute), whether it stays on
 * top of the user's chats (pin, kept on this device), and reporting it.
 */
@AndroidEntryPoint
class PlanChatSettingsActivity : Hilt_PlanChatSettingsActivity<ActivityPlanChatSettingsBinding>() {

    @Inject
    lateinit var features: TravelPlanChatRepository

    @Inject
    lateinit var membersRepository: TravelPlanRepository2

    private val planId: String get() = intent.getStringExtra(EXTRA_PLAN_ID).orEmpty()
    private val memberAdapter = PlanChatSettingsMemberAdapter()
    /** The chat's view model, which the name dialog sends the new name through. */
    private val viewModel: PlanChatViewModel by viewModels()

    override fun setupViews(savedInstanceState: Bundle?) {
        if (planId.isBlank()) {
            finish()
            return
        }
        binding.memberList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.memberList.adapter = memberAdapter
        // The pin box can be set before any network call because it reads only local preferences.
        binding.pinCheckBox.isChecked = isPinned(planId)
        // Plan details and the chat record are loaded one after the other on the IO dispatcher,
        // and the views are updated back on the main thread. If either request gives no data, its
        // views keep their layout defaults.
        lifecycleScope.launch {
            val plan = withContext(Dispatchers.IO) { membersRepository.refreshPlanDetail(planId, false).data }
            memberAdapter.setData(plan?.memberList.orEmpty().toMutableList())
            val chat = withContext(Dispatchers.IO) { features.getPlanChat(planId) }
            chat.data?.let {
                binding.nameValueText.text = it.alias?.takeIf { alias -> alias.isNotBlank() } ?: it.name
                binding.muteCheckBox.isChecked = it.isChatMuted
            }
        }
    }

    override fun setupListeners() {
        binding.backIcon.setOnClickListener { finish() }
        // A tap on the row does not change the box, so the new state is the opposite of what the
        // box shows now.
        binding.muteContainer.setOnClickListener { setMuted(!binding.muteCheckBox.isChecked) }
        // The box has already flipped itself by the time its click listener runs, so its current
        // state is the one requested.
        binding.muteCheckBox.setOnClickListener { setMuted(binding.muteCheckBox.isChecked) }
        // The row toggles the box itself, while the box's own listener below relies on the box's
        // self-toggle. Both then store the state the box shows.
        binding.pinContainer.setOnClickListener { binding.pinCheckBox.toggle(); setPinned(planId, binding.pinCheckBox.isChecked) }
        binding.pinCheckBox.setOnClickListener { setPinned(planId, binding.pinCheckBox.isChecked) }
        binding.reportContainer.setOnClickListener { startActivity(PlanChatReportActivity.createIntent(this, planId)) }
        binding.leftColumn.setOnClickListener {
            // The tag check keeps a quick double tap from stacking two name dialogs.
            if (supportFragmentManager.findFragmentByTag("plan_chat_edit_name") == null)
                PlanChatEditNameDialog.newInstance(false, binding.nameValueText.text.toString()).show(supportFragmentManager, "plan_chat_edit_name")
        }
        // Only results that carry a PlanChatEntity change the shown name. A nonblank alias wins
        // over the name.
        viewModel.resultLiveData().observe(this) { (_, result) ->
            (result.data as? PlanChatEntity)?.let { binding.nameValueText.text = it.alias?.takeIf { alias -> alias.isNotBlank() } ?: it.name }
        }
    }

    /** Mutes (or unmutes) the chat's notifications at the server; the box shows what the server kept. */
    private fun setMuted(muted: Boolean) {
        // The box is set at once so the tap shows, and it is then corrected from the server reply.
        binding.muteCheckBox.isChecked = muted
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { features.setChatMuted(planId, muted) }
            // With no data in the reply, the box goes back to the state it had before the tap.
            binding.muteCheckBox.isChecked = result.data?.isChatMuted ?: !muted
            if (!result.isSuccess) ToastUtils2.showToast(this@PlanChatSettingsActivity, result.msg)
        }
    }

    companion object {
        const val EXTRA_PLAN_ID = "plan_id"

        fun start(context: Context, planId: String) {
            context.startActivity(Intent(context, PlanChatSettingsActivity::class.java).putExtra(EXTRA_PLAN_ID, planId))
        }

        /** The user pinned the plan's chat on this device. */
        fun isPinned(planId: String): Boolean = AppPrefs.getValue(pinKey(planId), false) == true

        fun setPinned(planId: String, pinned: Boolean) = AppPrefs.putValue(pinKey(planId), pinned)

        /**
         * The user id is part of the key, so each account on the device has its own pins. For
         * example, user u1 and plan p9 give plan_chat_pin_u1_p9.
         */
        private fun pinKey(planId: String) = "plan_chat_pin_${AppPrefs.getUserId()}_$planId"
    }
}

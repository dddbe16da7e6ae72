package com.telvono.travel.ui.activity.planchat

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.PlanChatLuggageGroupAdapter
import com.telvono.travel.adapter.PlanChatLuggageMemberAdapter
import com.telvono.travel.databinding.ActivityPlanChatLuggageBinding
import com.telvono.travel.entity.planchat.PlanChatLuggageMemberEntity
import com.telvono.travel.entity.planchat.PlanChatLuggageProgressEntity
import com.telvono.travel.entity.planchat.SendPlanLuggageReminderReq
import com.telvono.travel.entity.travel.TravelLuggageEntity
import com.telvono.travel.ui.activity.luggage.AddLuggageActivity
import com.telvono.travel.viewmodel.activity.planchat.PlanChatLuggageViewModel
import unnamed.ToastUtils2

/**
 * The plan chat's luggage check: the plan's items by group (who still has to pack a shared item)
 * and the members' progress; a member who is not done is reminded, one who is done is liked.
 */
class PlanChatLuggageActivity : Hilt_PlanChatLuggageActivity<ActivityPlanChatLuggageBinding>() {

    private val viewModel: PlanChatLuggageViewModel by viewModels()

    private val planId: String get() = intent.getStringExtra(EXTRA_PLAN_ID).orEmpty()

    private val groupAdapter by lazy { PlanChatLuggageGroupAdapter(viewModel.userId, {}, ::remindItem) }
    private val memberAdapter by lazy { PlanChatLuggageMemberAdapter(viewModel.userId, ::onMemberClick) }

    private var progress = PlanChatLuggageProgressEntity()
    /** The request running is a reminder (its success is told), not a like. */
    private var reminding = false

    override fun setupViews(savedInstanceState: Bundle?) {
        if (planId.isBlank()) {
            finish()
            return
        }
        binding.logo.layoutManager = LinearLayoutManager(this)
        binding.logo.adapter = groupAdapter
        binding.luggageLine.layoutManager = LinearLayoutManager(this)
        binding.luggageLine.adapter = memberAdapter
        showTab(false)
    }

    /** Loaded each time the screen shows, so items added from the empty state's button are counted. */
    override fun onResume() {
        super.onResume()
        if (planId.isNotBlank()) viewModel.loadProgress(planId)
    }

    override fun setupListeners() {
        binding.chineseImg.setOnClickListener { finish() }
        binding.logoLine.setOnClickListener { showTab(false) }
        binding.stepperBadge.setOnClickListener { showTab(true) }
        binding.add.setOnClickListener { startActivity(Intent(this, AddLuggageActivity::class.java).putExtra("ID", planId)) }
        viewModel.progressResult.observe(this) { result ->
            val data = result?.data as? PlanChatLuggageProgressEntity
            if (data == null) {
                if (result != null) ToastUtils2.showToast(this, getString(R.string.string_plan_chat_luggage_load_failed))
                return@observe
            }
            progress = data
            groupAdapter.updateProgress(data)
            memberAdapter.updateProgress(data)
            val ready = data.members.count { it.total > 0 && it.completed >= it.total }
            binding.stepperName.text = getString(R.string.string_plan_chat_luggage_ready_count, ready, data.members.size)
            showTab(binding.stepperBadge.isSelected)
        }
        viewModel.shareResult.observe(this) { result ->
            result ?: return@observe
            viewModel.clearShareResult()
            when {
                !result.isSuccess -> ToastUtils2.showToast(this, result.msg.ifBlank { getString(R.string.string_plan_chat_luggage_action_failed) })
                reminding -> ToastUtils2.showToast(this, getString(R.string.string_plan_chat_luggage_remind_success))
            }
        }
    }

    /** The items tab (groups) or the members tab (progress); with no luggage in the plan, the empty state. */
    private fun showTab(members: Boolean) {
        val empty = progress.members.all { it.total == 0 }
        binding.chineseVip.isVisible = empty
        binding.stepperStrip.isVisible = !empty
        markTab(binding.logoLine, !members)
        markTab(binding.stepperBadge, members)
        binding.logo.isVisible = !empty && !members
        binding.luggage.isVisible = !empty && members
        binding.luggageLine.isVisible = !empty && members
    }

    private fun markTab(tab: TextView, selected: Boolean) {
        tab.isSelected = selected
        tab.setTextColor(if (selected) Color.WHITE else Color.parseColor("#666666"))
        tab.setBackgroundColor(if (selected) Color.parseColor("#FF8844") else Color.parseColor("#EEEEEE"))
    }

    /** A member's button: a member who packed everything is liked (or unliked), another reminded of what is left. */
    private fun onMemberClick(member: PlanChatLuggageMemberEntity) {
        if (member.total > 0 && member.completed >= member.total) {
            reminding = false
            viewModel.toggleLuggageShare(member.userId, progress.likes[member.userId]?.isLikedByMe == true)
        } else {
            reminding = true
            viewModel.sendReminder(SendPlanLuggageReminderReq(planId, member.userId, 1, quantity = member.total - member.completed))
        }
    }

    /** A member's button in a shared group: reminds them of that item. */
    private fun remindItem(member: PlanChatLuggageMemberEntity, luggage: TravelLuggageEntity) {
        reminding = true
        viewModel.sendReminder(SendPlanLuggageReminderReq(planId, member.userId, 2, luggageId = luggage.id, luggageName = luggage.name))
    }

    companion object {
        const val EXTRA_PLAN_ID = "plan_id"

        fun start(context: Context, planId: String) {
            context.startActivity(Intent(context, PlanChatLuggageActivity::class.java).putExtra(EXTRA_PLAN_ID, planId))
        }
    }
}

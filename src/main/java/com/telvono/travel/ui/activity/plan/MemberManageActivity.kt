/*
 * Shows the members of one travel plan and lets the owner invite people or remove members, while
 * any other member can only leave the plan. The plan id comes in through the launch intent, and
 * the view model loads the plan detail for it. Each successful load builds a new adapter and
 * decides whether the title's subtitle acts as an invite button or an exit button. Team changes
 * pushed over EventBus edit the adapter's list directly. The results of sharing, leaving and
 * removing come back through view model observers, which dismiss the loading dialog that the
 * action showed.
 */
package com.telvono.travel.ui.activity.plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.MemberManageAdapter
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityMemberManagBinding
import com.telvono.travel.entity.event.FinishDetails
import com.telvono.travel.entity.event.PlanRemoved
import com.telvono.travel.entity.event.UpdatePlan
import com.telvono.travel.entity.event.WebSocketEvent
import com.telvono.travel.entity.signalR.SignalType
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.user.PlanMemberEntity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.ui.dialog.planchat.PlanChatEditNameDialog
import com.telvono.travel.ui.dialog.travel.InviteMemberDialog
import com.telvono.travel.ui.dialog.travel.TravelRemovedDialog
import com.telvono.travel.viewmodel.activity.plan.MemberManageViewModel
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.ClickDebounce
import unnamed.DialogUtils
import org.greenrobot.eventbus.EventBus
import unnamed.ItemBinder2
import unnamed.ResourceUtils
import org.greenrobot.eventbus.Subscribe
import unnamed.ToastUtils

@AndroidEntryPoint
class MemberManageActivity: BaseActivity<ActivityMemberManagBinding>() {

    /**
     * Does nothing when the context is null; the id travels under the "ID" extra, which setupViews
     * reads back.
     */
    companion object Launcher {
        fun start(context: Context?, id: String) {
            if (context == null) return
            val intent = Intent(context, MemberManageActivity::class.java)
            intent.putExtra("ID", id)
            context.startActivity(intent)
        }
    }

    /**
     * Replaced by each successful member load, so it and isOwner always describe the latest server
     * copy of the plan.
     */
    private val viewModel: MemberManageViewModel by viewModels()
    override fun getPageName() = "计划_成员管理页"
    private lateinit var mAdapter: MemberManageAdapter
    private var planId = ""
    private var planDetail = PlanDetailEntity()
    private var isOwner = false
    /**
     * Set to 50 for VIP users and 1 otherwise in onResume, so it is current again after the user
     * returns from the VIP screen.
     */
    private var memberLimit = 1

    /**
     * Any PlanRemoved event closes this screen; the event's contents are not checked against
     * planId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventRemoved(event: PlanRemoved) {
        finish()
    }

    /**
     * Priority 10 puts this subscriber ahead of lower-priority main-thread subscribers for the
     * same event.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun eventSignalR(event: WebSocketEvent) {
        val wseEntity = event.entity
        val signalREntity = wseEntity.data
        // Events without data, for another plan, or before the members have loaded, are ignored.
        if (signalREntity == null || signalREntity.planId != planId || !::mAdapter.isInitialized) return
        // Only team-change signals are handled, and businessName picks the kind of change; unknown
        // names are ignored.
        if (event.type == SignalType.TravelPlanTeamChanges) {
            when (wseEntity.businessName) {
                "JoinTeam" -> {
                    ToastUtils.showToast(this, getString(R.string.toast_plan_join, signalREntity.nickName))
                    // A joining member is converted from the signal and added to the adapter's
                    // list without reloading.
                    val item = signalREntity.toPlanMember()
                    mAdapter.addItem(item)
                }
                "ExitTeam" -> {
                    // The user's own exit gives no toast, but the row is still removed below.
                    if (signalREntity.userId != AppPrefs.getUserId()) {
                        ToastUtils.showToast(this, getString(R.string.toast_plan_exit, signalREntity.nickName))
                    }
                    // Rows are matched by userId; if no row matches, the list is left unchanged.
                    val find = mAdapter.getData().find { it.userId == signalREntity.userId }
                    find?.let { entity -> mAdapter.removeItem(entity) }
                }
                "RemoveFromTeam" -> {
                    // When the current user is the one removed, only the removal dialog is shown
                    // and the list is not touched.
                    if (signalREntity.userId == AppPrefs.getUserId())
                        TravelRemovedDialog.newInstance().show(supportFragmentManager)
                    else {
                        // The member who did the removal gets no toast, since the removal was
                        // their own action.
                        if (AppPrefs.getUserId() != signalREntity.operatorUserId)
                            ToastUtils.showToast(this, getString(R.string.toast_plan_remove, signalREntity.nickName))
                        val find = mAdapter.getData().find { it.userId == signalREntity.userId }
                        find?.let { entity -> mAdapter.removeItem(entity) }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in setupViews.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        memberLimit = if (AppPrefs.getUser().isVip()) 50 else 1
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // A missing or empty id closes the screen before any registration or loading happens.
        planId = intent.getStringExtra("ID") ?: ""
        if (planId.isEmpty()) {
            finish()
            return
        }

        setupStatusBar()

        // Registered only after planId is set, because eventSignalR compares incoming plan ids
        // against it.
        EventBus.getDefault().register(this)

        DialogUtils.showLoading(this)
        // The loading dialog shown here is dismissed by the memberResult observer.
        viewModel.loadMemberResult(planId, true)

        binding.titleLayout.titleText.text = getString(R.string.setting_text_member_manage)
        // The subtitle is shown at once, but its text and colour are set only when members load;
        // an owner whose team holds 50 or more has it hidden.
        binding.titleLayout.subtitleText.visibility = View.VISIBLE
        binding.titleLayout.leftIcon.setOnClickListener(ClickDebounce.debounce {
            finish()
        })
        binding.titleLayout.subtitleText.setOnClickListener(ClickDebounce.debounce { view ->
            if (isOwner) {
                trackPageClick("邀请成员")
                // While shareType is 1, the owner must first confirm a share that sets it to 2;
                // the invite dialog then opens from the updateResult observer, not here.
                if (planDetail.shareType == 1) {
                    Analytics2.trackView("计划_确认分享弹窗")
                    DeleteConfirmDialog()
                        .setTitle(getString(R.string.plan_share))
                        .setMessage(ResourceUtils.getText(this, R.string.plan_member_invite_confirm_text))
                        .setCancelText(getString(R.string.dialog_cancel))
                        .setConfirmText(getString(R.string.dialog_confirm))
                        .setConfirmClickListener { view ->
                            Analytics2.trackClick("计划_确认分享弹窗", "确定")
                            DialogUtils.showLoading(this)
                            // Set before the request succeeds; the updateResult observer sets it
                            // back to 1 on failure.
                            planDetail.shareType = 2
                            viewModel.updatePlan(planDetail)
                        }
                        .setCancelClickListener { view ->
                            Analytics2.trackClick("计划_确认分享弹窗", "取消")
                        }
                        .show(supportFragmentManager)
                } else {
                    // Without VIP the plan may hold two members
                    if (planDetail.normalMemberList.size < (if (memberLimit == 1) 2 else memberLimit)) {
                        // Non-VIP: limit 1 becomes a threshold of 2, so 1 member opens this dialog
                        // and 2 do not. VIP: threshold 50, so 49 members can still invite.
                        InviteMemberDialog.newInstance(planDetail.id, planDetail.name, planDetail.normalMemberList.size, 2)
                            .show(supportFragmentManager)
                    } else if (!AppPrefs.getUser().isVip()) {
                        // Only non-VIP users at the cap are sent to the VIP screen; a VIP user at
                        // 50 members gets no response.
                        VipDialogActivity.start(this, 4)
                    }
                }
            } else {
                // A member who is not the owner sees an exit confirmation instead; confirming
                // calls deletePlan with the plan id, and the result arrives in exitResult.
                trackPageClick("退出计划")
                DeleteConfirmDialog()
                    .setTitle(getString(R.string.plan_share))
                    .setMessage(ResourceUtils.getText(this, R.string.plan_join_exit_confirm_text))
                    .setCancelText(getString(R.string.plan_join_exit_confirm_cancel))
                    .setConfirmText(getString(R.string.plan_join_exit_confirm_ok))
                    .setConfirmBackground(1)
                    .setConfirmClickListener { view ->
                        DialogUtils.showLoading(this)
                        viewModel.deletePlan(planDetail.id)
                    }
                    .show(supportFragmentManager)
            }
        })
    }

    override fun setupListeners() {
        viewModel.updateResult.observe(this) { result ->
            DialogUtils.dismissLoading(this)

            if (result.isSuccess) {
                ToastUtils.showToastRes(this, R.string.plan_toast_share_success)
                // Set again because this path also runs after the share confirmation. UpdatePlan
                // is posted only when the invite dialog opens.
                planDetail.shareType = 2
                if (planDetail.normalMemberList.size < (if (memberLimit == 1) 2 else memberLimit)) {
                    InviteMemberDialog.newInstance(planDetail.id, planDetail.name, planDetail.normalMemberList.size, planDetail.shareType)
                        .show(supportFragmentManager)
                    EventBus.getDefault().post(UpdatePlan())
                } else if (!AppPrefs.getUser().isVip()) {
                    VipDialogActivity.start(this, 4)
                }
            } else {
                // Undoes the value set before the request, so the next tap asks to share again.
                planDetail.shareType = 1
                ToastUtils.showToast(this, result.msg)
            }
        }

        viewModel.exitResult.observe(this) { result ->
            DialogUtils.dismissLoading(this)

            if (result.isSuccess) {
                Analytics2.trackEvent("travel_join_manage", mapOf("action" to "退出"))
                // FinishDetails is posted before finishing so that other subscribers learn the
                // user has left the plan.
                EventBus.getDefault().post(FinishDetails())
                finish()
            } else {
                ToastUtils.showToast(this, result.msg)
            }
        }

        viewModel.kickResult.observe(this) { result ->
            DialogUtils.dismissLoading(this)

            if (result.isSuccess) {
                EventBus.getDefault().post(UpdatePlan())
                // After a removal the whole member list is reloaded rather than removing one row
                // locally; the reload rebuilds the adapter.
                viewModel.loadMemberResult(planId, true)
            } else {
                ToastUtils.showToast(this, result.msg)
            }
        }

        viewModel.memberResult.observe(this) { result ->
            DialogUtils.dismissLoading(this)

            if (result.isSuccess) {
                // A success with null data only dismisses the loading dialog and leaves the screen
                // as it was.
                val plan = result.data as PlanDetailEntity?
                if (plan != null) {
                    planDetail = plan
                    // Ownership is decided by comparing the plan's userId with the signed-in user;
                    // this choice controls the subtitle action and the adapter's mode.
                    isOwner = planDetail.userId == AppPrefs.getUserId()
                    // A fresh adapter is made on every load, and this assignment is what lets
                    // eventSignalR start acting on signals.
                    mAdapter = MemberManageAdapter(isOwner, planDetail.userId)

                    if (isOwner) {
                        // At 50 or more members, owners lose the invite entry entirely, whatever
                        // their VIP state.
                        if(plan.teamSize >= 50) {
                            binding.titleLayout.subtitleText.visibility = View.GONE
                        } else {
                            binding.titleLayout.subtitleText.apply {
                                setTextColor(getColor(R.color.theme_67767F))
                                text = getString(R.string.plan_member_text_invite)
                            }
                        }
                    } else {
                        binding.titleLayout.subtitleText.apply {
                            setTextColor(getColor(R.color.theme_red))
                            text = getString(R.string.plan_exit_)
                        }
                    }

                    binding.recyclerView.apply {
                        layoutManager = LinearLayoutManager(this@MemberManageActivity)
                        adapter = mAdapter
                    }

                    // The bind listener is set before replaceData, so every row is bound with
                    // these click handlers.
                    mAdapter.setBindListener(object : ItemBinder2<PlanMemberEntity> {
                        override fun onBind(holder: ViewHolder, entity: PlanMemberEntity?, position: Int) {
                            holder.apply {
                                setOnClickListener(R.id.ll_edit, ClickDebounce.debounce { view ->
                                    if (entity != null) {
                                        if (entity.userId == AppPrefs.getUserId()) {
                                            // Only the user's own row opens the nickname dialog,
                                            // and only when fragment state is not saved and no
                                            // dialog with that tag is already showing, which
                                            // prevents stacked copies.
                                            if(!supportFragmentManager.isStateSaved && supportFragmentManager.findFragmentByTag("plan_chat_edit_name") == null) {
                                                trackPageClick("编辑计划昵称")
                                                PlanChatEditNameDialog
                                                    .newMemberInstance(planId, entity.nickName)
                                                    .show(supportFragmentManager, "plan_chat_edit_name")
                                            }
                                        }
                                    }
                                })
                                // Confirming removes the member by userId; loading is dismissed
                                // and the list reloaded in the kickResult observer.
                                setOnClickListener(R.id.tvRemove) { view ->
                                    trackPageClick("移除")
                                    Analytics2.trackEvent("travel_join_manage", mapOf("action" to "移除"))
                                    DeleteConfirmDialog()
                                        .setTitle(getString(R.string.plan_share))
                                        .setMessage(ResourceUtils.getText(this@MemberManageActivity, R.string.plan_member_remove_confirm_text))
                                        .setCancelText(getString(R.string.plan_join_exit_confirm_cancel))
                                        .setConfirmText(getString(R.string.plan_member_remove_confirm_ok))
                                        .setConfirmBackground(1)
                                        .setConfirmClickListener { view ->
                                            DialogUtils.showLoading(this@MemberManageActivity)
                                            entity?.let {
                                                viewModel.removeMember(planId, it.userId)
                                            }
                                        }
                                        .show(supportFragmentManager)
                                }
                            }
                        }
                    })

                    // Only normalMemberList is shown; the join and exit signals later edit this
                    // same list through the adapter.
                    mAdapter.replaceData(planDetail.normalMemberList)
                }
            } else {
                // Every failed load is reported with the token-expired message and closes the
                // screen, whatever the actual error was.
                ToastUtils.showToastRes(this@MemberManageActivity, R.string.toast_token_expired)
                finish()
            }
        }
    }
}

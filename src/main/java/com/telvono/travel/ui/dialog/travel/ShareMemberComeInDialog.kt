/*
 * Shows an invitation to join a plan as a bottom sheet, filling the invite code, member count and
 * inviter from fields that newInstance sets before the dialog is shown. Tapping the join text
 * shows a loading indicator and asks the view model to accept the invite for planId. Each
 * view-model result hides the loading indicator first, and a failed result only shows its message
 * as a toast. A successful join logs an analytics event and then requests the member-join detail.
 * A successful detail opens the plan detail screen and closes the dialog.
 */
package com.telvono.travel.ui.dialog.travel

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.telvono.travel.R
import com.telvono.travel.databinding.DialogShareMemberComeInBinding
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity
import com.telvono.travel.viewmodel.dialog.plan.ShareMemberComeInViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Analytics2
import unnamed.ClickDebounce
import unnamed.DialogUtils
import unnamed.MapUtils
import unnamed.PairFactory
import unnamed.ResourceUtils
import unnamed.ToastUtils2

/**
 *
 * Desc：被邀请加入计划的弹窗，展示邀请码、成员数量和邀请人，确认加入后进入计划详情
 */
@AndroidEntryPoint
class ShareMemberComeInDialog : Hilt_ShareMemberComeInDialog<DialogShareMemberComeInBinding>() {
    val viewModel by viewModels<ShareMemberComeInViewModel>()

    var planId = ""
    var inviterName = ""
    var memberCount = 1
    var inviteCode = ""
    var shareType = 0

    override fun afterViewCreated() {

        // Both observers use the dialog as lifecycle owner, so results arrive only while it is
        // started. The join observer fires the detail request, which chains the two calls in that
        // order.
        viewModel.apply {
            // 计划详情结果
            memberComeInResultLiveData.observe(this@ShareMemberComeInDialog) {
                DialogUtils.hideLoading(this@ShareMemberComeInDialog)
                // On success the detail screen opens even when the data is null, with the budget
                // falling back to 0.0. This is the only path that closes the dialog after a
                // request.
                if (it.isSuccess) {
                    // 返回值可能为空
                    val planEntity = it.data as PlanDetailEntity?
                    TravelPlanDetailActivity.start(
                        requireContext(),
                        planId = planId,
                        dataValue = planEntity?.budgetAmount ?: 0.0
                    )
                    dismissAllowingStateLoss()
                } else {
                    ToastUtils2.showToast(activity, it.msg)
                }
            }
            // 加入
            shareInviteResultLiveData.observe(this@ShareMemberComeInDialog) {
                DialogUtils.hideLoading(this@ShareMemberComeInDialog)
                // The action value separates link sharing (type 1) from every other type, while
                // join_way gives the finer source through describeShareType.
                if (it.isSuccess) {
                    ToastUtils2.showToast(activity, getString(R.string.string_add_success))
                    // 计划管理_用户加入管理
                    Analytics2.trackEvent(
                        "travel_join_manage", MapUtils.of(
                            PairFactory.of("action", if (shareType == 1) "邀请_成功" else "加入_成功"),
                            PairFactory.of("join_way", describeShareType())
                        )
                    )
                    // The true flag is passed through unchanged. Its result comes back through the
                    // memberComeInResultLiveData observer above.
                    viewModel.requestMemberComeIn(planId, true)
                } else {
                    ToastUtils2.showToast(activity, it.msg)
                }
            }
        }
    }

    /**
     * Maps shareType to the join_way label: 0 is a scan from the personal center and 1 is a link
     * share. Any other value, such as 2 or -1, counts as an invite code.
     */
    private fun describeShareType(): String {
        return when (shareType) {
            0 -> "个人中心扫码"
            1 -> "链接分享"
            else -> "邀请码"
        }
    }

    companion object ShareMemberComeInFactory {
        /**
         * The values go into plain fields rather than fragment arguments, and they are read later
         * by initView and the observers.
         */
        fun newInstance(inviterName: String, planId: String, shareType: Int, memberCount: Int, inviteCode: String) =
            ShareMemberComeInDialog().apply {
                this.inviterName = inviterName
                this.planId = planId
                this.memberCount = memberCount
                this.inviteCode = inviteCode
                this.shareType = shareType
            }
    }

    override fun getPageName(): String = "计划_邀请查看弹窗"

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogAnimations(): Int = R.style.SlideAnimation

    override fun isFullScreen(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun initView(savedInstanceState: Bundle?) {
        trackPageView()


        binding.firstActionText.text = inviteCode
        binding.secondActionText.text = ResourceUtils.formatString(this, R.string.string_member_count, memberCount)
        // The @ is added only for a non-empty name, so an empty inviter shows blank text rather
        // than a lone @. For example, abc becomes @abc.
        if (inviterName.isNotEmpty()) {
            inviterName = "@$inviterName"
        }
        binding.thirdActionText.text = inviterName

        // 计划管理_用户加入管理
        Analytics2.trackEvent(
            "travel_join_manage", MapUtils.of(
                PairFactory.of("action", "加入_发起"),
                PairFactory.of("join_way", describeShareType())
            )
        )

        // 加入行程
        binding.nameText.setOnClickListener(
            ClickDebounce.create(clickCallback = {
                trackPageClick("加入计划")
                DialogUtils.showLoading(this@ShareMemberComeInDialog)
                viewModel.requestShareInvite(planId)
            })
        )

        // 防止点击穿透
        binding.iconLayout.setOnClickListener(
            ClickDebounce.create(clickCallback = {
            })
        )
        // Tapping contentLayout closes the dialog without sending any join request.
        binding.contentLayout.setOnClickListener(
            ClickDebounce.create(clickCallback = {
                dismissAllowingStateLoss()
            })
        )
    }
}

/*
 * A bottom dialog that lets the user share a travel plan by WeChat friend, WeChat moments or
 * copied link, or open the road book, long image, report, plaza publish, trajectory and plan chat
 * entries. The create() factory fills the private fields, initView builds the share URL and the
 * icon grid, and every grid click goes through the companion's onShareItemClick. Sharing runs
 * through checkBindAndShare: phone binding first, then a one-time confirmation while step is 1,
 * then the link is copied or WeChat is launched, with a delayed dismiss. Road book data comes back
 * from the ViewModel's LiveData and opens one of two activities.
 */
package com.telvono.travel.ui.dialog.travel

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.adapter.ShareSelectAdapter
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.databinding.DialogShareSelectBinding
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.roadbook.RoadBook
import com.telvono.travel.entity.share.ShareSelectAction
import com.telvono.travel.entity.share.ShareSelectItem
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.ui.activity.publish.PublishCreateActivity
import com.telvono.travel.ui.activity.roadbook.RoadBookDetailActivity
import com.telvono.travel.ui.activity.roadbook.RoadBookScenicSpotChooseActivity
import com.telvono.travel.ui.activity.user.PhoneBindActivity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.ui.dialog.PrivacyAgreementDialog
import com.telvono.travel.viewmodel.dialog.plan.ShareSelectViewModel
import com.telvono.travel.wxapi.WXEntryActivity
import com.evretec.library.recyclerview.decoration.GridItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnalyticsTracker
import unnamed.Callback2
import unnamed.DialogUtils
import unnamed.ResourceUtils
import unnamed.ToastUtils2
import unnamed.AppPrefs
import org.greenrobot.eventbus.EventBus

/**
 * 分享选择弹框
 * 底部弹框，展示分享选项：微信、朋友圈、路书、长图、复制链接、举报等
 * 分享前需绑定手机号，首次分享需先确认
 * 路书需根据 status 判断进入哪个页面：
 * - status==0 进入选景点页面
 * - 其他 进入路书详情页
 */
@AndroidEntryPoint
class ShareSelectDialog : BaseDialog<DialogShareSelectBinding>() {

    /**
     * The companion helpers take the dialog as a parameter and reach its private fields directly,
     * so they only work on an instance that create() has already filled.
     */
    companion object {
        /**
         * Only RESULT_OK counts as success; any other result code, including a back press from
         * WeChat, shows the cancel toast. The context check skips the toast once the dialog has
         * detached.
         */
        fun onShareResult(dialog: ShareSelectDialog, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                dialog.context?.let { ToastUtils2.show(it, dialog.getString(R.string.share_success)) }
            } else {
                dialog.context?.let { ToastUtils2.show(it, dialog.getString(R.string.share_cancel)) }
            }
        }

        fun dismissDialog(dialog: ShareSelectDialog) {
            dialog.dismissAllowingStateLoss()
        }

        fun onBindCancelClick(v: View) {
            AnalyticsTracker.trackClick("计划_绑定手机号弹窗", "取消")
            ThinkingDataAutoTrackHelper.trackViewOnClick(v)
        }

        fun onConfirmCancelClick(v: View) {
            AnalyticsTracker.trackClick("计划_确认分享弹窗", "取消")
            ThinkingDataAutoTrackHelper.trackViewOnClick(v)
        }

        /**
         * This goes from the phone-bind prompt to the bind screen. The dialog stays open, so the
         * user has to tap a share item again after binding.
         */
        fun onShareBindClick(dialog: ShareSelectDialog, v: View) {
            AnalyticsTracker.trackClick("计划_绑定手机号弹窗", "绑定手机号")
            PhoneBindActivity.start(dialog.context, 1)
            ThinkingDataAutoTrackHelper.trackViewOnClick(v)
        }

        /**
         * This runs only after the first-share confirmation. It marks step as 2, so later taps in
         * the same dialog share directly, and then finishes the share the user picked: target 2
         * copies the link and anything else launches WeChat.
         */
        fun onConfirmShareClick(dialog: ShareSelectDialog, v: View) {
            AnalyticsTracker.trackClick("计划_确认分享弹窗", "确定")
            DialogUtils.showLoading(dialog)
            dialog.viewModel.revokeShare(dialog.planEntity!!.id)
            dialog.viewModel.removeShare(dialog.planEntity!!.id)
            dialog.step = 2
            if (dialog.shareTarget == 2) {
                dialog.copyToClipboard(dialog.shareUrl)
            } else {
                dialog.shareWechatLink()
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v)
        }

        /**
         * This dispatches on item.action. The three share targets set shareTarget (0, 1, 2) before
         * entering the common bind/confirm flow. The long image, trajectory and plan chat entries
         * dismiss first and hand off to the listener.
         */
        fun onShareItemClick(dialog: ShareSelectDialog, view: View, item: ShareSelectItem, i: Int) {
            when (item.action) {
                ShareSelectAction.WECHAT -> {
                    dialog.trackPageClick("微信")
                    dialog.reportShareEvent("微信")
                    dialog.shareTarget = 0
                    dialog.checkBindAndShare()
                }
                ShareSelectAction.WECHAT_FRIEND -> {
                    dialog.trackPageClick("朋友圈")
                    dialog.reportShareEvent("朋友圈")
                    dialog.shareTarget = 1
                    dialog.checkBindAndShare()
                }
                ShareSelectAction.LONG_IMAGE -> {
                    dialog.trackPageClick("长图")
                    // 交给外部处理长图分享
                    dialog.dismissAllowingStateLoss()
                    // A null result means long image to the listener, while trajectory and plan
                    // chat pass their own action value.
                    dialog.listener?.onResult(null)
                }
                ShareSelectAction.COPY_LINK -> {
                    dialog.trackPageClick("复制链接")
                    dialog.shareTarget = 2
                    dialog.checkBindAndShare()
                }
                ShareSelectAction.REPORT -> {
                    dialog.trackPageClick("举报")
                    dialog.dismissAllowingStateLoss()
                    val reportDialog = ReportDialog.create(dialog.planEntity!!)
                    reportDialog.show(dialog.activity?.supportFragmentManager)
                }
                ShareSelectAction.PUBLISH -> {
                    dialog.trackPageClick("行程广场")
                    dialog.onPublishClick()
                }
                ShareSelectAction.TRAJECTORY -> {
                    dialog.trackPageClick("轨迹视频")
                    dialog.dismissAllowingStateLoss()
                    dialog.listener?.onResult(ShareSelectAction.TRAJECTORY)
                }
                // The road book result arrives asynchronously in the observer set up in
                // afterViewCreated. That observer clears the loading shown here. With no plan id
                // nothing is requested.
                ShareSelectAction.ROAD_BOOK -> {
                    // 记录点击事件
                    dialog.trackPageClick("路书")
                    val planId = dialog.planEntity?.id
                    if (!planId.isNullOrEmpty()) {
                        DialogUtils.showLoading(dialog)
                        dialog.viewModel.loadRoadBook(planId)
                    }
                }
                ShareSelectAction.PLAN_CHAT -> {
                    // 计划群聊入口
                    dialog.trackPageClick("计划群聊")
                    dialog.reportShareEvent("计划群聊")
                    dialog.dismissAllowingStateLoss()
                    dialog.listener?.onResult(ShareSelectAction.PLAN_CHAT)
                }
            }
        }

        // 静态工厂
        fun create(
            planEntity: PlanDetailEntity,
            sourceType: Int,
            listener: Callback2<Any?>,
            planChatEnabled: Boolean = true
        ): ShareSelectDialog {
            // The fields are assigned before the dialog is shown, because initView reads
            // planEntity, sourceType and creatorId.
            val dialog = ShareSelectDialog()
            dialog.planEntity = planEntity
            dialog.sourceType = sourceType
            dialog.creatorId = planEntity.userId
            // The plan's shareType becomes the starting step, so 1 requires confirmation and any
            // other value shares directly.
            dialog.step = planEntity.shareType
            dialog.listener = listener
            dialog.planChatEnabled = planChatEnabled
            return dialog
        }
    }

    // region 数据字段
    private var planEntity: PlanDetailEntity? = null
    /**
     * A value of 0 means the plan detail page and 1 means the trip recommendation. It decides
     * which items appear and the analytics source label.
     */
    private var sourceType: Int = 0

    // 分享目标：0=微信好友 1=微信朋友圈 2=复制链接
    private var shareTarget: Int = 0

    // 是否是创建者
    private var isCreator: Boolean = false

    private val viewModel by viewModels<ShareSelectViewModel>()
    private val adapter = ShareSelectAdapter()
    // 分享步骤：1=需先确认 2=直接分享
    private var step: Int = 1
    private var creatorId: String = ""
    // 分享链接（预构建）
    private var shareUrl: String = ""

    // 是否显示计划群聊入口
    private var planChatEnabled: Boolean = true

    // 事件回调
    private var listener: Callback2<Any?>? = null

    // 微信分享结果回调
    private val shareLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onShareResult(this, result) }
    // 延迟关闭弹窗
    private val handler = Handler(Looper.getMainLooper())
    /**
     * This is kept as a field so that onDestroy can remove the exact pending Runnable.
     */
    private val dismissTask = Runnable { dismissDialog(this) }

    /**
     * The observer is bound to this dialog's lifecycle, so results stop arriving once the dialog
     * is destroyed.
     */
    override fun afterViewCreated() {
        super.afterViewCreated()
        viewModel.getRoadBookResult().observe(this) { result ->
            DialogUtils.dismissLoading(this)
            if (!result.isSuccess) {
                ToastUtils2.show(context, result.msg)
                return@observe
            }
            val roadBook = result.data
            if (roadBook == null) {
                ToastUtils2.show(context, R.string.operate_fail)
                return@observe
            }
            // The data is untyped in the result and is cast here. The null and failure cases above
            // have already shown a toast and returned.
            openRoadBook(roadBook as RoadBook)
        }
    }
    // endregion

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun isFullScreen(): Boolean = true

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogAnimations(): Int = R.style.AnimBottom

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getTagName(): String = "计划分享选择弹窗"

    /**
     * Without a plan there is nothing to share, so the dialog closes before anything is built.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (planEntity == null) {
            dismissAllowingStateLoss()
            return
        }
        // The query string is appended directly to getShareUrl() with no separator added, and it
        // carries the plan id, the current user id, the device brand and fixed platform and type
        // values.
        shareUrl = ServerConfig.instance.getShareUrl() + "planId=${planEntity?.id}&userId=${AppPrefs.getUserId()}&platform=1&brand=${Build.BRAND}&type=0"

        // 记录页面浏览
        trackPageView()

        // 判断是否是创建者
        isCreator = AppPrefs.getUserId() == creatorId
        // isCreator must be set before this call, because buildShareItems uses it to decide on the
        // report and publish entries.
        val items = buildShareItems()
        binding.selectRecyclerView.run {
            // The column count equals the number of type-0 items, so they fill exactly one row.
            // For example, the detail page with the road book switch on has wechat, road book,
            // moments, long image and copy link, giving 5 columns, while type-1 items wrap onto
            // later rows.
            layoutManager = GridLayoutManager(context, items.count { it.type == 0 })
            addItemDecoration(
                GridItemDecoration(context)
                    .setSpacingDp(1f)
                    .setDividerInsetDp(10f)
                    .setDividerColorRes(R.color.line_gray)
            )
            itemAnimator = null
            adapter = this@ShareSelectDialog.adapter
        }
        adapter.setData(items)
        adapter.setOnItemClickListener { view, item, position ->
            onShareItemClick(this, view, item, position)
        }
        // This is the "展示" (shown) event. reportShareEvent sends the "发起" (initiated) event with
        // the same source and role mapping.
        AnalyticsTracker.trackEvent(
            "share",
            mapOf(
                "action" to "展示",
                "source" to if (sourceType == 0) "计划详情页" else "行程推荐",
                "role" to if (isCreator) "创建者" else "成员"
            )
        )
    }

    // region 列表数据构建
    fun buildShareItems(): List<ShareSelectItem> {
        // The order of the list is the display order in the grid, and any later reordering depends
        // on the LONG_IMAGE entry being present.
        val items = arrayListOf<ShareSelectItem>()
        // 微信好友（始终显示）
        items.add(ShareSelectItem(ShareSelectAction.WECHAT, R.string.share_wechat, R.mipmap.icon_share_select_wechat, 0))

        // 路书入口：仅计划详情页（sourceType=0）+ 后台开关=1 时显示
        if (sourceType == 0) {
            // A missing strategy or key falls back to 2, so the road book shows only when the
            // value is exactly 1.
            val showRoadBook = AppPrefs.getRechargeStrategy()?.getExtendInt("routeBook") ?: 2
            if (showRoadBook == 1) {
                items.add(ShareSelectItem(ShareSelectAction.ROAD_BOOK, R.string.roadbook_entry, R.mipmap.icon_share_select_roadbook, 0))
            }
        }

        // 朋友圈
        items.add(ShareSelectItem(ShareSelectAction.WECHAT_FRIEND, R.string.share_wechat_circle, R.mipmap.icon_share_select_wechat_friend, 0))
        // 长图
        items.add(ShareSelectItem(ShareSelectAction.LONG_IMAGE, R.string.share_transfer, R.mipmap.icon_share_select_longimage, 0))
        // 复制链接
        items.add(ShareSelectItem(ShareSelectAction.COPY_LINK, R.string.share_copy_link, R.mipmap.icon_share_select_copy_link, 0))


        // On the recommendation page (1), only non-creators get the report entry. The plaza entry
        // is for creators on the detail page (0).
        if (sourceType == 1 && !isCreator) {
            items.add(ShareSelectItem(ShareSelectAction.REPORT, R.string.report, R.mipmap.icon_share_select_report, 1))
        }
        if (sourceType == 0) { // 行程广场入口
           if (isCreator) items.add(ShareSelectItem(ShareSelectAction.PUBLISH, R.string.publish_to_travel_plaza, R.mipmap.icon_travel_plaza, 1))
        }
        if (sourceType == 0) { // 共享轨迹
            items.add(ShareSelectItem(ShareSelectAction.TRAJECTORY, R.string.shared_trajectory, R.mipmap.icon_trajectory, 1))
        }
        // On the recommendation page with plan chat enabled, the non-creator list [wechat,
        // moments, long image, copy link, report] becomes [wechat, long image, plan chat, moments,
        // copy link, report]. It still has 5 type-0 items.
        if (sourceType == 1) {
            if (planChatEnabled) {
                // 长图移到第二位，计划群聊放在第三位
                items.first { it.action == ShareSelectAction.LONG_IMAGE }.let {
                    items.remove(it)
                    items.add(1, it)
                    items.add(2, ShareSelectItem(ShareSelectAction.PLAN_CHAT, R.string.ai_panorama_roadbook, R.mipmap.icon_plan_chat, 0))
                }
            }
        }

        return items
    }

    /**
     * This is called only for the WeChat, moments and plan chat clicks, and share_type is always
     * "链接" (link).
     */
    fun reportShareEvent(shareType: String) {
        AnalyticsTracker.trackEvent(
            "share",
            mapOf(
                "action" to "发起",
                "source" to if (sourceType == 0) "计划详情页" else "行程推荐",
                "share_type" to "链接",
                "share_platform" to shareType,
                "role" to if (isCreator) "创建者" else "成员"
            )
        )
    }
    // endregion

    private fun showPrivacyDialog() {
        val dialog = PrivacyAgreementDialog()
        dialog.show(activity?.supportFragmentManager)
    }


    /**
     * This differs from onShareBindClick only in that it does not need the dialog passed in, since
     * it is a member.
     */
    private fun onPublishBindClick(v: View) {
        AnalyticsTracker.trackClick("计划_绑定手机号弹窗", "绑定手机号")
        PhoneBindActivity.start(context, 1)
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onPublishBindCancelClick(v: View) {
        AnalyticsTracker.trackClick("计划_绑定手机号弹窗", "取消")
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }

    // region 分享逻辑
    private fun checkBindAndShare() {
        // An unbound phone blocks every share target, and the prompt shown here returns without
        // changing step or shareTarget.
        if (AppPrefs.getUser().phone.isEmpty()) {
            AnalyticsTracker.trackDialogShow("计划_绑定手机号弹窗")
            DeleteConfirmDialog()
                .setTitle(getString(R.string.confirm))
                .setMessage(ResourceUtils.getText(this, R.string.auth_phone_notice))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.immediate_bind))
                .setConfirmClickListener { onShareBindClick(this, it) }
                .setCancelClickListener { onBindCancelClick(it) }
                .show(activity?.supportFragmentManager)
            return
        }

        // 非创建者无法发起首次分享
        if (step == 1 && !isCreator) {
            // While step is 1, a member who is not the creator only sees a toast, and no
            // confirmation dialog is offered.
            ToastUtils2.show(activity, getString(R.string.share_first_time_creator))
            return
        }
        // 首次分享：先弹确认提示
        if (step == 1) {
            // The creator's first share is confirmed here. The confirm handler then completes the
            // share itself, so this path returns.
            AnalyticsTracker.trackDialogShow("计划_确认分享弹窗")
            DeleteConfirmDialog()
                .setTitle(getString(R.string.confirm))
                .setMessage(ResourceUtils.getText(this, R.string.auth_shared_notice))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.go_to_share))
                .setConfirmClickListener { onConfirmShareClick(this, it) }
                .setCancelClickListener { onConfirmCancelClick(it) }
                .show(activity?.supportFragmentManager)
            return
        }
        // Copying the link skips the loading indicator and the revokeShare call that the WeChat
        // path makes.
        if (shareTarget == 2) {
            // 复制链接
            copyToClipboard(shareUrl)
            return
        }
        // Loading is shown before WeChat is launched, and the dialog is then closed by the delayed
        // dismiss.
        DialogUtils.showLoading(this)
        viewModel.revokeShare(planEntity!!.id)
        // 根据目标分享
        shareWechatLink()
    }

    private fun shareWechatLink() {
        // 构建微信分享链接
        val context = context ?: return
        val planName = planEntity?.name ?: ""
        // shareTarget is passed as the type, so 0 means a WeChat friend and 1 means moments. The
        // plan name falls back to empty.
        val intent = WXEntryActivity.newIntent(
            context,
            "WX_SHARE_LINK",
            name = planName,
            type = shareTarget,
            url = shareUrl
        )
        // The result returns through shareLauncher, which was registered at construction because
        // the Activity Result API requires registration before the fragment is created.
        shareLauncher.launch(intent)
        // 延迟关闭弹窗
        scheduleDismiss()
    }

    /**
     * The 300 ms delay runs on the main looper, so the launch or toast starts before the dialog
     * closes. onDestroy cancels the delay if the dialog is destroyed sooner.
     */
    private fun scheduleDismiss() {
        handler.postDelayed(dismissTask, 300L)
    }

    private fun copyToClipboard(text: String) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("label", text))
        ToastUtils2.show(context, "文本已复制到剪贴板")
        scheduleDismiss()
    }
    // endregion

    // region 路书逻辑
    fun onPublishClick() {
        // When isSdkInitialized() returns true, the privacy agreement dialog is shown instead and
        // publishing stops here.
        if (TravelApplication.isSdkInitialized()) {
            showPrivacyDialog()
            return
        }
        if (AppPrefs.getUser().phone.isEmpty()) {
            AnalyticsTracker.trackDialogShow("计划_绑定手机号弹窗")
            DeleteConfirmDialog()
                .setTitle(getString(R.string.confirm))
                .setMessage(ResourceUtils.getText(this, R.string.auth_phone_notice))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.immediate_bind))
                .setConfirmClickListener { onPublishBindClick(it) }
                .setCancelClickListener { onPublishBindCancelClick(it) }
                .show(activity?.supportFragmentManager)
            return
        }
        // This is reached only with a bound phone. It opens the publish screen for this plan with
        // mode 1, and the dialog stays open.
        PublishCreateActivity.start(context, planEntity!!.id, 1)
    }

    /**
     * 打开路书：
     * status == 0 → 进入选景点页面（需有配置且剩余次数大于 0）
     * 其他 → 进入路书详情页
     */
    fun openRoadBook(roadBook: RoadBook) {
        // Status 0 opens the scenic spot chooser, which needs a config with at least one remaining
        // plan. For example, remainingPlanCount 0 only shows the no-free toast and leaves the
        // dialog open.
        if (roadBook.status == 0) {
            // 无配置或剩余次数不足时提示
            val config = roadBook.config
            if (config == null) {
                ToastUtils2.show(context, R.string.operate_fail)
                return
            }
            if (config.remainingPlanCount <= 0) {
                ToastUtils2.show(context, R.string.roadbook_editor_area_no_free)
                return
            }
            // The dialog is dismissed only after a successful navigation, so both failing checks
            // above keep it visible.
            RoadBookScenicSpotChooseActivity.start(context, roadBook.planId, isCreator, config)
            dismissAllowingStateLoss()
            return
        }
        // status != 0：进入路书详情页
        RoadBookDetailActivity.start(context, roadBook.planId, 0)
        // The road book is posted as a sticky event, so a subscriber on the detail screen that
        // registers after this call still receives it.
        EventBus.getDefault().postSticky(roadBook)
        dismissAllowingStateLoss()
    }
    // endregion

    override fun onDestroy() {
        // Pending dismiss callbacks are removed so that the delayed Runnable cannot dismiss a
        // dialog that has already been destroyed.
        handler.removeCallbacks(dismissTask)
        super.onDestroy()
    }
}

/*
 * This bottom dialog lets the user invite people to a plan by copying a link, sharing to WeChat,
 * or opening a QR code screen. On start it serializes the plan id and the user's nickname to JSON
 * and passes the result to viewModel.share. The observer registered in afterViewCreated stores the
 * returned invite code and builds shareUrl from it. Copy and WeChat both go through onInviteClick,
 * which first requires a bound phone number. After copying or launching the share, the dialog
 * dismisses itself 300 ms later through a handler, and onDestroy cancels that pending dismiss.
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
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogInviteMemberBinding
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.zxing.QRCodeEntity
import com.telvono.travel.entity.zxing.QRCodeJsonEntity
import com.telvono.travel.ui.activity.plan.QrcodeScanActivity
import com.telvono.travel.ui.activity.user.PhoneBindActivity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.viewmodel.dialog.plan.ShareSelectViewModel
import com.telvono.travel.wxapi.WXEntryActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnalyticsTracker
import unnamed.ClickUtils
import unnamed.DialogUtils
import unnamed.JsonHelper
import unnamed.MapUtils
import unnamed.PairFactory
import unnamed.ResourceUtils
import unnamed.ToastUtils2
import unnamed.AppPrefs

@AndroidEntryPoint
class InviteMemberDialog : BaseDialog<DialogInviteMemberBinding>() {

    private val viewModel: ShareSelectViewModel by viewModels()

    /**
     * These four values are set only by newInstance. shareUrl stays empty until a successful share
     * result assigns it, so copy and WeChat use whatever it holds at click time.
     */
    private var planId: String = ""
    private var planName: String = ""
    private var memberCount: Int = 0
    private var shareUrl: String = ""

    /**
     * 邀请码
     */
    private var inviteCode: String = ""

    /**
     * 来源:0 计划详情页,1 编辑计划页,3 群聊-消息,4 群聊-设置,其他为成员管理页
     */
    private var sourceType: Int = 0

    /**
     * 分享类型:0 分享给微信好友,2为复制链接
     */
    private var shareType: Int = 0

    /**
     * This is registered in a field initializer so that it exists before the fragment is started,
     * as the activity-result API requires. The result only drives a success or failure toast.
     */
    private val shareLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onShareResult(result);
    }

    companion object {
        fun newInstance(planId: String, planName: String?, memberCount: Int, inviteSource: Int): InviteMemberDialog {
            val dialog = InviteMemberDialog()
            dialog.planId = planId
            dialog.planName = planName ?: ""
            dialog.memberCount = memberCount
            dialog.sourceType = inviteSource
            return dialog
        }
    }

    override fun getDialogAnimations(): Int = R.style.DialogTransRightToLeft

    override fun isFullScreen() = true

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getTagName(): String = "计划_邀请加入方式弹窗"

    override fun initView(savedInstanceState: Bundle?) {
        this.setupWindow()
        binding.inviteText.text = planName
        binding.subtitleText.text = ResourceUtils.formatString(this, R.string.subtitle_text, memberCount)
        // The loading indicator is hidden again in the share-result observer, on both success and
        // failure.
        DialogUtils.showLoading(this)
        var code = JsonHelper.toJson(QRCodeJsonEntity(planId, AppPrefs.getUser().nickName))
        // JsonHelper.toJson may return null. Falling back to an empty string means share always
        // receives a String.
        if (code == null) code = "";
        viewModel.share(code)
        binding.titleText.setOnClickListener(
            ClickUtils.singleClick(
                block = { view ->
                    trackPageClick("复制链接", buildTrackParams())
                    AnalyticsTracker.trackEvent(
                        "travel_join_manage", MapUtils.build(
                            PairFactory.create("action", "邀请_发起"),
                            PairFactory.create("invite_source", getSourceName())
                        )
                    )
                    shareType = 2;
                    onInviteClick()
                })
        )

        binding.confirmText.setOnClickListener(
            ClickUtils.singleClick(
                block = { view ->
                    trackPageClick("微信好友", buildTrackParams())
                    AnalyticsTracker.trackEvent(
                        "travel_join_manage", MapUtils.build(
                            PairFactory.create("action", "邀请_发起"),
                            PairFactory.create("invite_source", getSourceName())
                        )
                    )
                    shareType = 0;
                    onInviteClick()
                })
        )
        binding.cancelText.setOnClickListener(
            ClickUtils.singleClick(
                block = { view ->
                    trackPageClick("二维码", buildTrackParams())
                    AnalyticsTracker.trackEvent(
                        "travel_join_manage", MapUtils.build(
                            PairFactory.create("action", "邀请_发起"),
                            PairFactory.create("invite_source", getSourceName())
                        )
                    )
                    if (inviteCode.length > 0) {
                        QrcodeScanActivity.start(context, inviteCode);
                    }

                })
        )
    }

    /**
     * 分享结果提示
     */
    private fun onShareResult(result: ActivityResult) {
        // Any result other than RESULT_OK, including the user backing out, shows the failure
        // toast.
        if (result.resultCode == Activity.RESULT_OK) {
            context?.let {
                ToastUtils2.showToast(it, getString(R.string.share_success))
            }
        } else {
            context?.let {
                ToastUtils2.showToast(it, getString(R.string.share_fail))
            }
        }
    }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * A single runnable instance is kept so that removeCallbacks in onDestroy can find and cancel
     * every pending post of it.
     */
    private val dismissRunnable = Runnable {
        dismissDialog()
    }

    private fun buildTrackParams(): Map<String, String?> {
        return MapUtils.build(
            PairFactory.create("page_type", "邀请成员加入计划")
        )
    }

    /**
     * Any value not listed falls through to the member-management page name. For example,
     * sourceType 2 gives "成员管理页".
     */
    private fun getSourceName(): String = when (sourceType) {
        1 -> "编辑计划页"
        0 -> "计划详情页"
        3 -> "群聊-消息"
        4 -> "群聊-设置"
        else -> "成员管理页"
    }

    /**
     * The visible click paths call this only when shareType is not 2, so type is 0 here. The title
     * joins the user's nickname, a fixed invite phrase and planName.
     */
    private fun shareToWechat() {
        context?.let { ctx ->
            val intent = WXEntryActivity.newIntent(
                ctx,
                "WX_SHARE_LINK",
                type = shareType,
                name = AppPrefs.getUser().nickName + " 。邀请你加入  " + planName,
                url = shareUrl
            )
            shareLauncher.launch(intent)
            // The dismiss is scheduled right after launching, without waiting for the share
            // result.
            scheduleDismiss()
        }
    }

    private fun copyToClipboard(text: String) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip =
            ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
        ToastUtils2.showToast(context, "文本已复制到剪贴板")
        scheduleDismiss()
    }

    private fun scheduleDismiss() {
        // Each call queues another post of the same runnable. onDestroy removes every pending one.
        handler.postDelayed(dismissRunnable, 300)
    }

    private fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        // Pending dismiss posts are removed before destruction, so none runs after the fragment is
        // gone.
        handler.removeCallbacks(dismissRunnable)
        super.onDestroy()
    }

    override fun afterViewCreated() {
        // The fragment itself is the lifecycle owner, so results are delivered only while it is
        // active.
        viewModel.getShareResult().observe(this) { result ->
            DialogUtils.hideLoading(this)
            if (result.isSuccess) {
                // Null data or a null code leaves inviteCode and shareUrl unchanged. Buttons then
                // behave as if no result had arrived.
                val data = result.data as QRCodeEntity?
                if (data != null) {
                    data.code?.let { code ->
                        inviteCode = code
                        // For example, planId p1, user id u1 and code c1 give the configured share
                        // URL followed by "planId=p1&userId=u1&platform=1&brand=" plus the device
                        // brand plus "&code=c1".
                        shareUrl = ServerConfig.instance.getShareUrl() +
                                "planId=${planId}&userId=${AppPrefs.getUserId()}&platform=1&brand=${Build.BRAND}&code=${inviteCode}"
                    }
                }
            } else {
                // On failure only the server message is shown, and the invite fields stay empty.
                ToastUtils2.showToast(activity, result.msg)
            }
        }
        super.afterViewCreated()
    }

    private fun onInviteClick() {
        // Without a phone number nothing is shared. Instead, a confirm dialog offers phone
        // binding, and the user must tap invite again after binding.
        if (AppPrefs.getUser().phone.isEmpty()) {
            AnalyticsTracker.trackView("计划_绑定手机号弹窗")

            DeleteConfirmDialog()
                .setTitle(getString(R.string.bind_phone_title))
                .setMessage(ResourceUtils.getText(this, R.string.invite_need_bind_phone_message))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.bind_phone))
                .setConfirmClickListener { onBindPhoneClick(it) }
                .setCancelClickListener { trackCancelClick(it) }
                .show(activity?.supportFragmentManager)
            return
        } else {
            // revokeShare is called with planId on every copy or WeChat share, before the action
            // itself.
            viewModel.revokeShare(planId)
            // 分享类型为2时复制链接,否则分享到微信
            if (shareType == 2) {
                copyToClipboard(shareUrl)
            } else {
                shareToWechat()
            }
        }
    }

    private fun onBindPhoneClick(v: View?) {
        AnalyticsTracker.trackClick("计划_绑定手机号弹窗", "绑定手机号")
        PhoneBindActivity.start(context, 1)
        // The analytics click helper records the confirm tap after the bind screen has been
        // started.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun trackCancelClick(v: View?) {
        AnalyticsTracker.trackClick("计划_绑定手机号弹窗", "取消")
        // The cancel tap is recorded both as a named click and through the analytics click helper.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
    }

}

/*
 * A full-screen, bottom-anchored dialog shows one footprint card (medal, province or country,
 * chosen by viewType), captures that card as a bitmap, and sends it to a WeChat chat, to the
 * WeChat timeline, or to local storage. WeChat shares go through WXEntryActivity via an
 * activity-result launcher, whose callback reports the outcome. Local saves ask for storage
 * permission, then hand the bitmap to ShareLightViewModel, which answers through booleanLiveData.
 * Both paths track a "footprints_share" event when they start and when they succeed, show a toast,
 * and dismiss the dialog. newInstance must set viewType, shareEntity and pageType before the
 * dialog is shown.
 */
package com.telvono.travel.ui.dialog.light

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.telvono.travel.R
import com.telvono.travel.databinding.DialogLightMedalBinding
import com.telvono.travel.entity.light.ShareLightEntity
import com.telvono.travel.viewmodel.dialog.light.ShareLightViewModel
import com.telvono.travel.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import unnamed.Analytics2
import unnamed.BitmapUtils
import unnamed.ClickDebounce
import unnamed.DialogUtils
import unnamed.MapUtils
import unnamed.PairFactory
import unnamed.PermissionCallback
import unnamed.ToastUtils2

class ShareLightMedalDialog : Hilt_ShareLightMedalDialog<DialogLightMedalBinding>() {

    /**
     * Sets the analytics labels. In share events any value other than 0 or 1 is reported as medal
     * detail.
     */
    var pageType = 0// 足迹页类型 0：子页 1：扉页 2：勋章详情

    /**
     * Picks which card is shown, filled and captured. A value outside 0..2 hides all three cards,
     * and getBitmap then returns null, so the share buttons do nothing.
     */
    var viewType = 0 // 0 勋章视图 1 省份视图 2 国家视图

    var shareEntity: ShareLightEntity? = null
    private var isSharing = false
    val shareViewModel by viewModels<ShareLightViewModel>()
    /**
     * Holds the label of the channel tapped last. Each click handler sets it before tracking, and
     * the result callbacks read it later for their success events.
     */
    var shareType = "微信"

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val shareLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        DialogUtils.hideLoading(this)
        isSharing = false
        // A failure reads the "MESSAGE" extra. For example, a missing extra yields "", and ifEmpty
        // then falls back to share_error.
        if (result.resultCode == Activity.RESULT_OK) {
            Analytics2.track(
                "footprints_share", MapUtils.of(
                    PairFactory.of("action", "成功"),
                    PairFactory.of("share_type", shareType),
                    PairFactory.of("province_name", if (!shareEntity?.pNameList.isNullOrEmpty()) shareEntity?.pNameList else arrayListOf<String>()),
                    PairFactory.of(
                        "source",
                        when (pageType) {
                            0 -> "足迹-子页"
                            1 -> "足迹-扉页"
                            else -> "足迹-勋章详情"
                        }
                    )
                )
            )
            ToastUtils2.show(activity, getString(R.string.share_success))
        } else {
            val msg = result.data?.getStringExtra("MESSAGE") ?: ""
            ToastUtils2.show(activity, msg.ifEmpty { getString(R.string.share_error) })
        }
        // Dismisses without committing state, so a callback that arrives after the state is saved
        // does not throw.
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * Assigns plain properties rather than fragment arguments, so the values live only on this
         * instance.
         */
        fun newInstance(
            viewType: Int,
            shareEntity: ShareLightEntity,
            pageType: Int
        ) =
            ShareLightMedalDialog().apply {
                this.viewType = viewType
                this.shareEntity = shareEntity
                this.pageType = pageType
            }
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun getTagName(): String {
        return "足迹-分享"
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogAnimations(): Int = R.style.DialogBottomAnim

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Receives the result of saveBitmap started in shareLocal, so local saves end here rather than
     * in shareLauncher.
     */
    override fun afterViewCreated() {
        shareViewModel.booleanLiveData.observe(
            this,
        ) { isSuccess ->
            DialogUtils.hideLoading(this)
            // Only a successful save is tracked. The toast appears either way, using the save
            // strings and not the share strings.
            if (isSuccess) Analytics2.track(
                "footprints_share", MapUtils.of(
                    PairFactory.of("action", "成功"),
                    PairFactory.of("share_type", shareType),
                    PairFactory.of("province_name", if (!shareEntity?.pNameList.isNullOrEmpty()) shareEntity?.pNameList else arrayListOf<String>()),
                    PairFactory.of(
                        "source",
                        when (pageType) {
                            0 -> "足迹-子页"
                            1 -> "足迹-扉页"
                            else -> "足迹-勋章详情"
                        }
                    )
                )
            )
            isSharing = false
            ToastUtils2.show(
                activity,
                getString(if (isSuccess) R.string.save_success else R.string.save_fail)
            )
            dismissAllowingStateLoss()
        }
    }

    /**
     * Unlike the share events, an out-of-range pageType maps to the sub-page here. For example,
     * pageType 5 gives "足迹-子页" here but "足迹-勋章详情" in share events.
     */
    private fun getPageLocation(): Map<String, String> {
        return MapUtils.of(
            PairFactory.of(
                "page_location",
                when (pageType) {
                    0 -> "足迹-子页"
                    1 -> "足迹-扉页"
                    2 -> "足迹-勋章详情"
                    else -> "足迹-子页"
                }
            )
        )
    }

    /**
     * A touch outside all three cards and the share bar is tracked as a close click before the
     * result goes back to the base class.
     */
    override fun isTouchInDialog(event: MotionEvent): Boolean {
        val inDialog = isPointInView(binding.medalView, event)
                || isPointInView(binding.provinceView, event)
                || isPointInView(binding.countryView, event)
                || isPointInView(binding.shareLayout, event)
        if (!inDialog) trackPageClick("关闭", getPageLocation())
        return inDialog
    }

    override fun initView(view: Bundle?) {
        trackPageView(getPageLocation())
        // For viewType 0..2 exactly one card is visible.
        binding.medalView.visibility = if (viewType == 0) View.VISIBLE else View.GONE
        binding.provinceView.visibility = if (viewType == 1) View.VISIBLE else View.GONE
        binding.countryView.visibility = if (viewType == 2) View.VISIBLE else View.GONE
        when (viewType) {
            // A null shareEntity leaves the visible card without data.
            0 -> shareEntity?.let { binding.medalView.setData(it.medal) }
            1 -> shareEntity?.let { binding.provinceView.setData(it) }
            2 -> shareEntity?.let { binding.countryView.setData(it) }
        }
        // Each button is debounced to block repeat taps. footerLayout shares to a WeChat chat,
        // countryLayout to the timeline, and medalLayout saves locally.
        binding.footerLayout.setOnClickListener(ClickDebounce.debounce {
            shareType = "微信"
            trackPageClick("微信", getPageLocation())
            // The page click is tracked even when no bitmap is produced. The share itself only
            // starts when a bitmap exists.
            getBitmap()?.let {
                shareWeChat(
                    SendMessageToWX.Req.WXSceneSession,
                    it
                )
            }
        })
        binding.countryLayout.setOnClickListener(ClickDebounce.debounce {
            shareType = "朋友圈"
            trackPageClick("朋友圈", getPageLocation())
            getBitmap()?.let { shareWeChat(SendMessageToWX.Req.WXSceneTimeline, it) }
        })
        binding.medalLayout.setOnClickListener(ClickDebounce.debounce {
            shareType = "本地"
            trackPageClick("本地", getPageLocation())
            getBitmap()?.let { shareLocal(it) }
        })
    }

    /**
     * Captures only the card selected by viewType, which matches the one made visible in initView.
     */
    fun getBitmap(): Bitmap? {
        return when (viewType) {
            0 -> BitmapUtils.INSTANCE.captureView(binding.medalView)
            1 -> BitmapUtils.INSTANCE.captureView(binding.provinceView)
            2 -> BitmapUtils.INSTANCE.captureView(binding.countryView)
            else -> null
        }
    }


    /**
     * The parameter shareType is the WeChat scene passed to WXEntryActivity, while this.shareType
     * is the analytics label set by the click handler.
     */
    private fun shareWeChat(shareType: Int, bitmap: Bitmap) {
        Analytics2.track(
            "footprints_share", MapUtils.of(
                PairFactory.of("action", "发起"),
                PairFactory.of("share_type", this.shareType),
                PairFactory.of("province_name", if (!shareEntity?.pNameList.isNullOrEmpty()) shareEntity?.pNameList else arrayListOf<String>()),
                PairFactory.of(
                    "source",
                    when (pageType) {
                        0 -> "足迹-子页"
                        1 -> "足迹-扉页"
                        else -> "足迹-勋章详情"
                    }
                )
            )
        )
        val intent = WXEntryActivity.newIntent(
            requireContext(),
            "WX_SHARE",
            bitmap,
            shareType
        )
        // The outcome arrives in the shareLauncher callback above.
        shareLauncher.launch(intent)
    }

    // 保存到本地前先申请权限
    fun shareLocal(bitmap: Bitmap) {
        Analytics2.track(
            "footprints_share", MapUtils.of(
                PairFactory.of("action", "发起"),
                PairFactory.of("share_type", shareType),
                PairFactory.of("province_name", if (!shareEntity?.pNameList.isNullOrEmpty()) shareEntity?.pNameList else arrayListOf<String>()),
                PairFactory.of(
                    "source",
                    when (pageType) {
                        0 -> "足迹-子页"
                        1 -> "足迹-扉页"
                        else -> "足迹-勋章详情"
                    }
                )
            )
        )
        // The loading indicator is shown only once permission is granted. The denied path still
        // calls hideLoading and shows a permission error toast.
        requestStoragePermission(
            object : PermissionCallback {
                override fun onDenied() {
                    DialogUtils.hideLoading(this@ShareLightMedalDialog)
                    isSharing = false
                    ToastUtils2.show(activity, getString(R.string.share_permission_error))
                }

                override fun onGranted() {
                    DialogUtils.showLoading(this@ShareLightMedalDialog)
                    // Completion is reported through booleanLiveData, observed in
                    // afterViewCreated, which hides the loading indicator and dismisses the
                    // dialog.
                    shareViewModel.saveBitmap(requireContext(), bitmap)
                }

            }
        )
    }

}

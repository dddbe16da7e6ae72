/*
 * Shows a two-page preview of a bill settlement (a total page and a per-person page) and exports
 * the rendered page as an image to local storage, to WXEntryActivity in one of two scenes, or to a
 * plan chat. The bottom buttons record the chosen platform and post string events over EventBus,
 * and captureAndShare uses those same strings to route the image. captureAndShare measures a view
 * at a 375dp width and draws it onto a white bitmap. The `sharing` flag, together with
 * viewModel.isBusy(), stops a second capture while one is in flight. The WX result, the shareDone
 * observer, a denied permission and the chat upload each clear that flag and hide the loading
 * dialog.
 */
package com.telvono.travel.ui.activity.bill

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.telvono.travel.R
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityBillShareBinding
import com.telvono.travel.ui.activity.planchat.PlanChatActivity
import com.telvono.travel.ui.fragment.bill.SharingBillPersonFragment
import com.telvono.travel.ui.fragment.bill.SharingBillTotalFragment
import com.telvono.travel.viewmodel.activity.bill.BillShareViewModel
import com.telvono.travel.wxapi.WXEntryActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.internal.CustomAdapt
import java.io.File
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import unnamed.AnalyticsTracker
import unnamed.ClickUtils
import unnamed.DialogUtils
import unnamed.DensityUtils
import unnamed.PermissionLauncher
import unnamed.PermissionCallback
import unnamed.ToastUtils2
import unnamed.AppPrefs

/**
 * The page adapts by width against a 493dp design size, while dialogs and toasts are shown under a
 * 375dp size and then switched back.
 */
@AndroidEntryPoint
class BillShareActivity : BaseActivity<ActivityBillShareBinding>(), CustomAdapt {

    companion object {
        /**
         * Returns silently when context is null. The three extras are read later by setupViews and
         * by the plan-chat branch of captureAndShare.
         */
        fun start(context: Context?, planId: String, name: String, currentUserId: String) {
            if (context == null) return
            val intent = Intent(context, BillShareActivity::class.java)
            intent.putExtra("PLAN_ID", planId)
            intent.putExtra("NAME", name)
            intent.putExtra("USER_ID", currentUserId)
            context.startActivity(intent)
        }
    }

    override fun getPageName(): String {
        return "结算分享预览"
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    override fun getSizeInDp(): Float {
        return 493f
    }

    /**
     * Holds the callback from the latest permission request; storagePermissionLauncher's result
     * calls it, so a newer request replaces any earlier pending callback.
     */
    private var storageCallback: PermissionCallback? = null
    private val viewModel: BillShareViewModel by viewModels()
    /**
     * Set to true when a capture starts and cleared when that share finishes, which blocks
     * overlapping captures.
     */
    private var sharing = false
    /**
     * role, sharePlatform and shareType are only labels for analytics; their defaults match the
     * first page and the wechat button.
     */
    private var role: String = "创建者"
    private var sharePlatform: String = "微信"
    private var shareType: String = "汇总结算"

    /**
     * Handles the result from WXEntryActivity; only RESULT_OK is tracked as a success.
     */
    private val wxShareLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            hideLoading()
            sharing = false
            if (result.resultCode != RESULT_OK) {
                // ifEmpty covers an empty MESSAGE extra and the elvis covers a missing intent or
                // extra, so both fall back to the generic error.
                val message = result.data?.getStringExtra("MESSAGE")?.ifEmpty {
                    getString(R.string.error_fetch_failed)
                } ?: getString(R.string.error_fetch_failed)
                showToast(message)
                return@registerForActivityResult
            }
            AnalyticsTracker.track(
                "settlement_share", mapOf(
                    "action" to "成功",
                    "share_type" to shareType,
                    "share_platform" to sharePlatform,
                    "role" to role
                )
            )
            showToast(getString(R.string.share_success))
        }

    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                storageCallback?.onGranted()
            } else {
                storageCallback?.onDenied()
            }
        }

    override fun setupViews(savedInstanceState: Bundle?) {
        val name = intent.getStringExtra("NAME").orEmpty()
        val userId = intent.getStringExtra("USER_ID").orEmpty()
        // Uses the first label when the passed user id equals AppPrefs' stored user id, otherwise
        // the second.
        role = if (userId == AppPrefs.getUserId()) "创建者" else "成员"

        binding.textView.text = getString(R.string.share)

        binding.imageView.setOnClickListener(ClickUtils.singleClick { finish() })

        trackPageView()

        val viewPager = binding.viewPager
        // With only two pages, a limit of 2 keeps both fragments created, so either page can be
        // rendered for sharing.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            // Position 0 is the total page and any other position is the per-person page; both
            // receive the same NAME argument.
            override fun createFragment(position: Int): Fragment {
                return if (position == 0) {
                    SharingBillTotalFragment().apply {
                        arguments = Bundle().apply {
                            putString("NAME", name)
                        }
                    }
                } else {
                    SharingBillPersonFragment().apply {
                        arguments = Bundle().apply {
                            putString("NAME", name)
                        }
                    }
                }
            }
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps shareType and the indicator in step with the visible page.
                shareType = if (position == 0) "汇总结算" else "一对一结算"
                binding.indicatorView.setCurrentSelectedPosition(viewPager.currentItem)
            }
        })
        binding.indicatorView.run {
            setIndicatorItemCount(2)
            setCircleRadius(3.5f)
            setCapsuleWidth(18f)
            setSpacing(5f)
            setSelectedShape(1)
            postInvalidate()
        }

        // Each button tracks the click, then posts the event string that captureAndShare switches
        // on; the chat button leaves sharePlatform unchanged.
        binding.textOne.setOnClickListener(ClickUtils.singleClick {
            trackPageClick("朋友圈")
            sharePlatform = "朋友圈"
            EventBus.getDefault().post("shareFriend")
        })
        binding.textTwo.setOnClickListener(ClickUtils.singleClick {
            trackPageClick("本地")
            sharePlatform = "本地"
            EventBus.getDefault().post("shareImage")
        })
        binding.textFour.setOnClickListener(ClickUtils.singleClick {
            trackPageClick("微信")
            sharePlatform = "微信"
            EventBus.getDefault().post("shareWechat")
        })
        binding.textThree.setOnClickListener(ClickUtils.singleClick {
            trackPageClick("群聊")
            EventBus.getDefault().post("sharePlanChat")
        })
    }

    override fun setupListeners() {
        viewModel.loading.observe(this) { loading ->
            if (loading) showLoading() else hideLoading()
        }

        viewModel.shareResult.observe(this) {
            if (it != null) {
                // Acts only when consumeResult returns a pending result, so a LiveData value that
                // is delivered again does not repeat the navigation or toast.
                val result = viewModel.consumeResult()
                if (result != null) {
                    hideLoading()
                    // A successful result carries a Pair whose two strings are passed, in order,
                    // to PlanChatActivity.startWithPendingSend.
                    val payload = result.data as Pair<*, *>?
                    if (result.isSuccess && payload != null) {
                        PlanChatActivity.startWithPendingSend(this, payload.first as String, payload.second as String)
                    } else {
                        val message = result.msg.ifBlank {
                            getString(R.string.error_fetch_failed)
                        }
                        showToast(message)
                    }
                }
            }
        }

        viewModel.shareDone.observe(this) { success ->
            if (viewModel.isBusy()) return@observe
            hideLoading()
            sharing = false
            if (success) {
                AnalyticsTracker.track(
                    "settlement_share", mapOf(
                        "action" to "成功",
                        "share_type" to shareType,
                        "share_platform" to sharePlatform,
                        "role" to role
                    )
                )
            }
            val message =
                if (success) getString(R.string.share_local_success) else getString(R.string.share_cancel)
            showToast(message)
        }
    }

    private fun requestStoragePermission(callback: PermissionCallback) {
        storageCallback = callback
        // On Android R and later this asks for all-files access; below R it asks for the write and
        // read storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PermissionLauncher.launchPermissionRequest(
                storagePermissionLauncher, this, getString(R.string.permission_storage_tips),
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            )
        } else {
            PermissionLauncher.launchPermissionRequest(
                storagePermissionLauncher, this, getString(R.string.permission_storage_tips),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    private fun showLoading() {
        // Switching to 375 before showing the dialog sizes it against that width, and restoring
        // sizeInDp afterwards puts the page back on its 493 base.
        AutoSize.autoConvertDensityBaseOnWidth(this, 375f)
        DialogUtils.showLoadingDialog(this)
        AutoSize.autoConvertDensityBaseOnWidth(this, sizeInDp)
    }

    private fun hideLoading() {
        AutoSize.autoConvertDensityBaseOnWidth(this, 375f)
        DialogUtils.dismissLoadingDialog(this)
        AutoSize.autoConvertDensityBaseOnWidth(this, sizeInDp)
    }

    fun showToast(message: String) {
        AutoSize.autoConvertDensityBaseOnWidth(this, 375F)
        ToastUtils2.show(this, message)
        AutoSize.autoConvertDensityBaseOnWidth(this, sizeInDp)
    }

    /**
     * Renders [view] into a bitmap on a white background and hands it to the share target named by [event].
     */
    fun captureAndShare(view: View, event: String, onShown: () -> Unit) {
        // The guard runs inside the coroutine, so a launch made while another share is running
        // ends without side effects.
        lifecycleScope.launch {
            if (sharing || viewModel.isBusy()) return@launch
            showLoading()
            sharing = true
            // The width is exactly 375dp in pixels, and an unspecified height lets the view take
            // its full content height. A long list therefore gives a tall bitmap instead of one
            // clipped to the screen.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                DensityUtils.dp2px(this@BillShareActivity, 375F), View.MeasureSpec.EXACTLY
            )
            val heightSpec = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
            view.measure(widthSpec, heightSpec)
            val shareView = view
            val size = intArrayOf(shareView.measuredWidth, shareView.measuredHeight)
            val bitmap = Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint()
            paint.color = android.graphics.Color.WHITE
            // Fills the bitmap white first, so transparent parts of the view come out white.
            canvas.drawRect(0f, 0f, size[0].toFloat(), size[1].toFloat(), paint)
            // Lays the view out at its measured size before drawing; otherwise it would draw with
            // its current on-screen bounds.
            shareView.layout(0, 0, size[0], size[1])
            shareView.draw(canvas)
            canvas.setBitmap(null)
            AutoSize.autoConvertDensityBaseOnWidth(this@BillShareActivity, sizeInDp)
            // onShown runs after the bitmap is drawn and before it is routed.
            onShown()
            when (event) {
                "shareImage" -> requestShareImage(bitmap)
                "shareFriend" -> sendToWx(1, bitmap)
                "shareWechat" -> sendToWx(0, bitmap)
                "sharePlanChat" -> {
                    val platform = shareType
                    val userId = AppPrefs.getUserId()
                    val planId = intent.getStringExtra("PLAN_ID").orEmpty()
                    // A random UUID name keeps repeated shares from overwriting each other's file.
                    val tempFile = File(cacheDir, "settlement_${UUID.randomUUID()}.png")
                    var dispatched = false
                    try {
                        // Compression runs on the IO dispatcher; if compress returns false, check
                        // throws and the generic catch below shows the error toast.
                        withContext(Dispatchers.IO) {
                            tempFile.outputStream().use { stream ->
                                check(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream))
                            }
                        }
                        // When shareBill returns true, the file is kept for the upload and the
                        // outcome arrives later through shareResult.
                        dispatched = viewModel.shareBill(userId, planId, tempFile, platform, this@BillShareActivity.role)
                        if (!dispatched) {
                            showToast(getString(R.string.error_fetch_failed))
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (_: Exception) {
                        showToast(getString(R.string.error_fetch_failed))
                    } finally {
                        // The bitmap is recycled whatever the outcome of this branch.
                        bitmap.recycle()
                        if (!dispatched) {
                            // NonCancellable lets the temp-file delete finish even while the scope
                            // is being cancelled.
                            withContext(NonCancellable + Dispatchers.IO) {
                                tempFile.delete()
                            }
                        }
                        sharing = false
                        // If the view model is still busy, the loading dialog stays up for the
                        // view-model observers to hide.
                        if (!viewModel.isBusy()) {
                            hideLoading()
                        }
                    }
                }
            }
        }
    }

    /**
     * Tracks the share as started, then asks for storage access. If granted, the bitmap goes to
     * saveBitmap; if denied, the share state is reset and a toast is shown.
     */
    fun requestShareImage(bitmap: Bitmap) {
        AnalyticsTracker.track(
            "settlement_share", mapOf(
                "action" to "发起",
                "share_type" to shareType,
                "share_platform" to sharePlatform,
                "role" to role
            )
        )
        requestStoragePermission(object : PermissionCallback {
            override fun onGranted() {
                viewModel.saveBitmap(this@BillShareActivity, bitmap)
            }

            override fun onDenied() {
                hideLoading()
                sharing = false
                showToast(getString(R.string.share_local_cancel_tips))
            }
        })
    }

    /**
     * Tracks the share as started, then hands the bitmap and scene to WXEntryActivity;
     * wxShareLauncher receives the result.
     */
    private fun sendToWx(scene: Int, bitmap: Bitmap) {
        AnalyticsTracker.track(
            "settlement_share", mapOf(
                "action" to "发起",
                "share_type" to shareType,
                "share_platform" to sharePlatform,
                "role" to role
            )
        )
        wxShareLauncher.launch(WXEntryActivity.newIntent(this, "WX_SHARE", bitmap, scene))
    }

    override fun onDestroy() {
        // Clears every sticky event on the default bus, not only the ones this screen uses.
        EventBus.getDefault().removeAllStickyEvents()
        super.onDestroy()
    }

    override fun onResume() {
        // Reapplies the 493 base before super.onResume, so the page is back on its own density
        // each time it resumes.
        AutoSize.autoConvertDensityBaseOnWidth(this, sizeInDp)
        super.onResume()
    }
}

/*
 * Shows one road book and lets the user share it to WeChat friends or moments, or save it as an
 * image. Loads go through RoadBookDetailViewModel.loadDetail, started by the launch intent, a
 * sticky RoadBook event, a retry tap, a new intent or a RoadBookEvent refresh. Results come back
 * through dataModel, whose observer shows a failed layout or picks one of three ViewStub layouts
 * by itinerary status. In the generated state an off-screen ScenicSpotView is rendered to
 * shareBitmap, which the share and save actions all reuse. roadBookId must be set before EventBus
 * registration, so that sticky delivery loads the right plan.
 */
package com.telvono.travel.ui.activity.roadbook

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.telvono.travel.R
import com.telvono.travel.databinding.ActivityRoadBookDetailBinding
import com.telvono.travel.databinding.LayoutRoadBookFailedBinding
import com.telvono.travel.databinding.LayoutRoadBookGenerateFailedBinding
import com.telvono.travel.databinding.LayoutRoadBookGeneratedBinding
import com.telvono.travel.databinding.LayoutRoadBookGeneratingBinding
import com.telvono.travel.entity.roadbook.RoadBook
import com.telvono.travel.entity.roadbook.RoadBookEvent
import com.telvono.travel.ui.dialog.ai.AiDetainmentDialog
import com.telvono.travel.ui.view.ScenicSpotView
import com.telvono.travel.viewmodel.activity.roadbook.RoadBookDetailViewModel
import com.telvono.travel.wxapi.WXEntryActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.BitmapUtils
import unnamed.ClickDebounce
import unnamed.DensityUtils
import unnamed.DialogUtils
import org.greenrobot.eventbus.EventBus
import unnamed.ImageLoader
import unnamed.PermissionCallback
import unnamed.PermissionLauncher
import org.greenrobot.eventbus.Subscribe
import unnamed.ToastUtils2
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class RoadBookDetailActivity : Hilt_RoadBookDetailActivity<ActivityRoadBookDetailBinding>() {

    /**
     * Callers pass the plan id and a source type; a null context makes the call a no-op. Source
     * type 0 or 1 waits for a sticky event, 2 loads directly as a system message, and any other
     * value reads SOURCE and USER_ID from the intent.
     */
    companion object Launcher {
        fun start(context: Context?, planId: String?, pageState: Int) {
            if (context == null) return
            Intent(context, RoadBookDetailActivity::class.java).apply {
                putExtra("ID", planId)
                putExtra("SOURCE_TYPE", pageState)
            }.run {
                context.startActivity(this)
            }
        }
    }

    /**
     * Analytics label for where the page was opened from, set from the source type in setupViews
     * or onNewIntent. It is sent as page_location or source with the tracked events.
     */
    var source: String? = null

    /**
     * Each of the four bindings stays null until its ViewStub is first inflated. A stub can only
     * be inflated once, so later state changes toggle visibility on the cached binding instead.
     */
    private var failedBinding: LayoutRoadBookFailedBinding? = null
    private var generatingBinding: LayoutRoadBookGeneratingBinding? = null
    private var generatedBinding: LayoutRoadBookGeneratedBinding? = null
    private var generateFailedBinding: LayoutRoadBookGenerateFailedBinding? = null
    /**
     * Held so the permission activity result, which arrives later, can reach the callback passed
     * to requestSharePermission.
     */
    private var permissionCallback: PermissionCallback? = null
    /**
     * Rendered road book image used by both share actions and the save action. It is replaced on
     * each generated update and recycled on destroy.
     */
    private var shareBitmap: Bitmap? = null
    /**
     * Read once when the activity is constructed and used by setupViews to match USER_ID.
     */
    private var currentUserId: String = AppPrefs.getUserId()
    private var roadBookId: String = ""
    /**
     * Launch source type, kept so that onRefreshEvent only reloads pages opened with type 1.
     */
    private var sourceType: Int = -1
    /**
     * -1 when no share is running, 0 for WeChat friends, 1 for moments. It is set on tap and reset
     * to -1 when shareLauncher returns.
     */
    private var shareType: Int = -1
    private val roadBookViewModel: RoadBookDetailViewModel by viewModels()

    /**
     * Runs when the WeChat share activity returns. The type is copied before shareType is reset so
     * the report can still name the platform; for example, a moments share sets 1, reports 朋友圈,
     * and leaves shareType at -1 so new taps are accepted. A failed result shows the MESSAGE
     * extra, or the generic error text when it is missing or empty.
     */
    private val shareLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        DialogUtils.hideLoading(this)
        val type = shareType
        shareType = -1
        if (it.resultCode == Activity.RESULT_OK) {
            // 分享后上报事件
            reportShare("完成分享", if (type == 0) "微信" else "朋友圈")
            ToastUtils2.showToast(this, getString(R.string.text_share_success))
        } else {
            val message = it.data?.getStringExtra("MESSAGE").orEmpty()
            ToastUtils2.showToast(this, message.ifEmpty { getString(R.string.text_share_error) })
        }
    }

    /**
     * Passes the permission result to the stored callback; nothing happens if no callback is set.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            permissionCallback?.onGranted()
        } else {
            permissionCallback?.onDenied()
        }
    }

    /**
     * On API 29 and later the callback is granted at once, with no request. Below that, storage
     * read and write are requested, and the answer comes back through permissionLauncher.
     */
    private fun requestSharePermission(callback: PermissionCallback?) {
        permissionCallback = callback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            callback?.onGranted()
        } else {
            PermissionLauncher.launchPermissionRequest(
                permissionLauncher,
                this,
                getString(R.string.text_permission_storage),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Page click tracking tagged with the current source.
     */
    private fun trackClickEvent(name: String) {
        trackPageClick(name, mapOf(
            "page_location" to source
        ))
    }

    /**
     * Maps itinerary status to a page view label: -1 is failed, 1 is generating and 2 is
     * generated. Any other value, null included, sends a null state.
     */
    private fun trackGenerateState(status: Int?) {
        val state = when (status) {
            -1 -> "生成失败"
            1 -> "生成中"
            2 -> "已生成"
            else -> null
        }
        trackPageView(mapOf(
            "page_location" to source,
            // 生成中、已生成、生成失败
            "state" to state
        ))
    }

    /**
     * Role starts as creator and only becomes member when the plan has a userId that differs from
     * the itinerary's userId. A missing plan or missing plan userId leaves it as creator.
     */
    private fun reportShare(action: String, shareTo: String) {
        val data = roadBookViewModel.dataModel.value?.data
        var role = "创建者"
        val plan = data?.plan
        val userId = plan?.userId
        if (userId != null) {
            role = if (userId == data?.data?.userId) "创建者" else "成员"
        }
        Analytics2.trackEvent("share", mapOf(
            "action" to action,
            "source" to source,
            "share_type" to "旅行路书",
            "share_platform" to shareTo,
            // 创建者、成员
            "role" to role
        ))
    }

    /**
     * Inflates the failed layout and wires its retry on first use; later calls just show it again.
     * In both cases the title is set to msg.
     */
    private fun showFailedState(msg: String) {
        var binding = failedBinding
        if (binding == null) {
            binding = LayoutRoadBookFailedBinding.bind(this.binding.viewStub.inflate())
            failedBinding = binding
            // Retry hides the failed layout and reloads with the same id. The observer shows the
            // layout again if that reload fails.
            binding.text.setOnClickListener(ClickDebounce.listener {
                trackClickEvent("点击重试")

                failedBinding?.run {
                    root.isGone = true
                }
                DialogUtils.showLoading(this)
                roadBookViewModel.loadDetail(roadBookId)
            })
        } else {
            binding.root.isVisible = true
        }

        failedBinding?.title?.text = msg
    }

    /**
     * Recycles the share bitmap if it is still live, then unregisters from EventBus, pairing with
     * the register call in setupViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        val bitmap = shareBitmap
        if (bitmap != null && !bitmap.isRecycled) {
            try {
                shareBitmap?.recycle()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        EventBus.getDefault().unregister(this)
    }

    /**
     * Because delivery is sticky, a RoadBook posted before this page registered is delivered as
     * soon as setupViews registers. Removing it stops the same item from reaching a later
     * registration. The item is passed to loadDetail along with roadBookId, so the id must already
     * be set.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(item: RoadBook) {
        EventBus.getDefault().removeStickyEvent(item)

        DialogUtils.showLoading(this)
        roadBookViewModel.loadDetail(roadBookId, item)
    }

    /**
     * Only source types other than 0 are handled here. They need a non-empty id and a USER_ID
     * equal to the signed-in user; otherwise the intent is ignored and the current page stays as
     * it is. Type 1 maps to the plan detail label and 2 to system message; other types take SOURCE
     * from the intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val id = intent?.getStringExtra("ID")
        val type = intent?.getIntExtra("SOURCE_TYPE", -1) ?: -1
        if (type != 0) {
            val userId = intent?.getStringExtra("USER_ID")
            if (id.isNullOrEmpty() || userId.isNullOrEmpty() || userId != AppPrefs.getUserId()) {
                return
            }
            roadBookId = id
            source = when (type) { 1 -> "旅行计划详情页"; 2 -> "系统消息"; else -> intent?.getStringExtra("SOURCE") }
            DialogUtils.showLoading(this)
            roadBookViewModel.loadDetail(roadBookId)
        }
    }

    /**
     * Reloads only when the event is for this plan and the page was opened with source type 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RoadBookEvent) {
        if (event.planId == roadBookId) {
            if (sourceType == 1) {
                roadBookViewModel.loadDetail(roadBookId)
            }
        }
    }

    /**
     * A missing or empty id finishes the page. The when block sets roadBookId and source before
     * EventBus registration, because a pending sticky RoadBook is delivered during register and
     * loads with roadBookId.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        val id = intent.getStringExtra("ID")
        if (id.isNullOrEmpty()) {
            finish()
            return
        }

        val type = intent.getIntExtra("SOURCE_TYPE", -1)
        when (type) {
            1, 0 -> {
                roadBookId = id
                source = "旅行计划详情页"
            }

            2 -> {
                roadBookId = id
                source = "系统消息"
            }

            else -> {
                roadBookId = id
                // For other types, a USER_ID that belongs to another user closes the page. A
                // missing or empty USER_ID is accepted.
                val userId = intent.getStringExtra("USER_ID")
                if (!userId.isNullOrEmpty() && userId != currentUserId) {
                    // 只有匹配上的时候才响应该页面
                    finish()
                    return
                }
                source  = intent.getStringExtra("SOURCE")
            }
        }
        sourceType = type


        EventBus.getDefault().register(this)

        binding.imageView.setOnClickListener(ClickDebounce.listener { finish() })

        // Feedback opens AiDetainmentDialog with the planId from the loaded content, which is null
        // if nothing has loaded yet.
        binding.imageView3.setOnClickListener(ClickDebounce.listener {
            trackClickEvent("反馈")

            val data = roadBookViewModel.dataModel.value?.data
            val planId = data?.data?.contentJson?.plan?.planId
            AiDetainmentDialog.newInstance(2, planId).show(supportFragmentManager)
        })
        // 来源为 0、1 时由粘性事件 onEvent 加载数据
        if (type == 0 || type == 1) return
        // Types 2 and above, and any unknown type, load directly here.
        DialogUtils.showLoading(this)
        roadBookViewModel.loadDetail(roadBookId)
    }

    override fun getPageName() = "路书结果页"

    /**
     * A failed result, or missing data or itinerary, shows the failed layout; otherwise the status
     * picks the layout. Every path hides the loading dialog.
     */
    override fun setupListeners() {
        roadBookViewModel.dataModel.observe(this) {
            if (!it.isSuccess) {
                DialogUtils.hideLoading(this)
                showFailedState(it.msg)
                return@observe
            }

            val data = it.data
            val itinerary = data?.data
            if (data == null || itinerary == null) {
                DialogUtils.hideLoading(this)
                val msg = getString(R.string.text_road_book_error)
                showFailedState(msg)
                return@observe
            }

            trackGenerateState(itinerary.status)

            val dayMap = data.dayMap

            // The generating layout is hidden first; only the status 1 branch shows it again.
            generatingBinding?.root?.isGone = true
            // Status 2 means generated and 1 means generating. Any other value, including -1 and
            // null, falls to the generate-failed branch.
            when (itinerary.status) {
                2 -> {
                    binding.run {
                        titleTexView2.text = getString(R.string.text_road_book_title_2, itinerary.contentJson?.plan?.planName.orEmpty())
                        imageView3.isVisible = true
                        titleTextView.isVisible = false
                    }

                    generatingBinding?.root?.isGone = true
                    generatedBinding?.root?.isVisible = true
                    generateFailedBinding?.root?.isGone = true

                    // Listeners are attached only on first inflation, so repeated updates do not
                    // rebind them. They read shareBitmap when tapped, so they use the latest
                    // image.
                    if (generatedBinding == null) {
                        val generated = LayoutRoadBookGeneratedBinding.bind(binding.viewStub3.inflate())
                        generatedBinding = generated

                        generated.text2.setOnClickListener(ClickDebounce.listener {
                            // Repeat taps are dropped while a WeChat friends share is running.
                            if (shareType == 0) return@listener
                            shareType = 0

                            trackClickEvent("微信好友")
                            reportShare("发起分享", "微信")

                            // 这里执行分享
                            DialogUtils.showLoading(this)
                            shareLauncher.launch(WXEntryActivity.newIntent(this, "WX_SHARE", shareBitmap, 0))
                        })

                        generated.title.setOnClickListener(ClickDebounce.listener {
                            // A moments share starts only when no share of either kind is running.
                            if (shareType != -1) return@listener
                            shareType = 1

                            trackClickEvent("朋友圈")
                            reportShare("发起分享", "朋友圈")

                            // 朋友圈
                            DialogUtils.showLoading(this)
                            shareLauncher.launch(WXEntryActivity.newIntent(this, "WX_SHARE", shareBitmap, 1))
                        })

                        generated.text.setOnClickListener(ClickDebounce.listener {
                            trackClickEvent("保存到本地")
                            reportShare("发起分享", "本地")

                            // Saving continues in the booleanLiveData observer once the view model
                            // has written the image.
                            requestSharePermission(object : PermissionCallback {
                                override fun onDenied() {
                                    ToastUtils2.showToast(this@RoadBookDetailActivity,
                                        getString(R.string.text_storage_permission_denied)
                                    )
                                }

                                override fun onGranted() {
                                    DialogUtils.showLoading(this@RoadBookDetailActivity)
                                    roadBookViewModel.saveBitmap(this@RoadBookDetailActivity, shareBitmap)
                                }
                            })
                        })
                    }

                    // Off-screen render: width is fixed to the screen width and height is
                    // unspecified, so the view measures to its full content height. For example,
                    // on a 1080 px wide screen it becomes 1080 wide and as tall as its days
                    // require. Laying it out at the origin lets captureView draw it.
                    val spotView = ScenicSpotView(this)
                    val view = spotView.setData(itinerary.contentJson?.plan?.planName, dayMap)
                    view.run {
                        measure(
                            View.MeasureSpec.makeMeasureSpec(
                                DensityUtils.getScreenWidth(this@RoadBookDetailActivity),
                                View.MeasureSpec.EXACTLY
                            ),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        layout(0, 0, measuredWidth, measuredHeight)
                    }

                    // The old bitmap is recycled only after the new one is captured, and the image
                    // view then gets the new one.
                    val bitmap = BitmapUtils.INSTANCE.captureView(view)
                    // 如果没有被回收，则回收图像
                    if (shareBitmap != null && !shareBitmap!!.isRecycled) {
                        runCatching { shareBitmap?.recycle() }
                    }
                    shareBitmap = bitmap
                    generatedBinding?.image?.setImageBitmap(bitmap)
                }
                1 -> {
                    // The plan's own name is preferred, with the name inside the content as a
                    // fallback.
                    val planName = data.plan?.name ?: itinerary.contentJson?.plan?.planName
                    binding.run {
                        titleTexView2.text = getString(R.string.text_road_book_title_1, planName.orEmpty())
                        imageView3.isInvisible = true
                        titleTextView.isVisible = true
                    }

                    generatingBinding?.root?.isVisible = true
                    generatedBinding?.root?.isGone = true
                    generateFailedBinding?.root?.isGone = true

                    if (generatingBinding == null) {
                        generatingBinding = LayoutRoadBookGeneratingBinding.bind(binding.viewStub4.inflate())
                    }

                    // The loading animation is set again each time status 1 arrives.
                    generatingBinding?.image?.run {
                        ImageLoader.loadImage(this, R.drawable.icon_spark_loading)
                    }
                }
                else -> {
                    // A failed generation clears the title and hides the feedback and title views.
                    binding.titleTexView2.text = null
                    binding.imageView3.isInvisible = true
                    binding.titleTextView.isGone = true

                    generatingBinding?.root?.isGone = true
                    generatedBinding?.root?.isGone = true
                    generateFailedBinding?.root?.isVisible = true

                    if (generateFailedBinding == null) {
                        val generateFailed = binding.viewStub2.inflate().run {
                            LayoutRoadBookGenerateFailedBinding.bind(this)
                        }
                        generateFailedBinding = generateFailed
                        // 跳转重新生成
                        generateFailed.title.setOnClickListener(ClickDebounce.listener {
                            trackClickEvent("重新生成")
                            // Reads the latest dataModel value at tap time and falls back to the
                            // data captured when the layout was first inflated. isCreator is true
                            // when the plan has no userId or its userId equals the itinerary's.
                            // The page finishes after the choose screen starts.
                            val latest = roadBookViewModel.dataModel.value?.data ?: data
                            val latestItinerary = latest.data ?: itinerary
                            val isCreator = (latest.plan?.userId ?: latestItinerary.userId) == latestItinerary.userId
                            // 跳转到重新生成页面
                            RoadBookScenicSpotChooseActivity.start(this,
                                latestItinerary.planId, isCreator, latestItinerary.config
                            )

                            // 关闭当前页面
                            finish()
                        })
                    }

                    val planName = data.plan?.name ?: itinerary.contentJson?.plan?.planName
                    generateFailedBinding?.text?.text = getString(R.string.text_road_book_title_3, planName.orEmpty())
                }
            }

            DialogUtils.hideLoading(this)
        }

        // Result of saveBitmap. True reports a completed local share and shows success; false
        // shows the failure text. Loading is hidden either way.
        roadBookViewModel.booleanLiveData.observe(this) {
            DialogUtils.hideLoading(this)
            if (it) {
                reportShare("完成分享", "本地")
            }
            ToastUtils2.showToastRes(this, if (it) R.string.text_save_bitmap_success else R.string.text_save_bitmap_failed)
        }
    }
}

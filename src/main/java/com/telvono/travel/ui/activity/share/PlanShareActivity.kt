/*
 * Shows a tabbed screen of share images for one plan and turns a chosen view into a bitmap that is
 * saved on the device or sent to WeChat. Intent extras set by start() pick the source, day and
 * first tab, and the ViewPager2 holds two or four PlanShareFragment pages, each keyed by its
 * position. Data moves over EventBus: a sticky PlanShareEntity triggers viewModel.loadSharePlan,
 * each LiveData result is posted again as a sticky event, and the bottom buttons post action
 * strings. captureAndShare renders a view off-screen, then either saves it through the view model
 * after a permission request or launches WXEntryActivity. Each of those paths clears the sharing
 * flag and the loading dialog when it ends, and analytics events named "share" record the source,
 * share type, platform and role.
 */
package com.telvono.travel.ui.activity.share

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telvono.travel.R
import com.telvono.travel.databinding.ActivityPlanShareBinding
import com.telvono.travel.entity.share.PlanShareEntity
import com.telvono.travel.ui.fragment.share.PlanShareFragment
import com.telvono.travel.viewmodel.activity.share.PlanShareViewModel
import com.telvono.travel.wxapi.WXEntryActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.internal.CustomAdapt
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppPrefs
import unnamed.Analytics2
import unnamed.ClickDebounce
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.PermissionCallback
import unnamed.PermissionLauncher
import unnamed.ToastUtils2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class PlanShareActivity : Hilt_PlanShareActivity<ActivityPlanShareBinding>(), CustomAdapt {

    companion object {
        /**
         * A null context returns without doing anything. Every extra is always written, so the
         * defaults used in setupViews only apply when the activity is started some other way.
         */
        fun start(context: Context?, planId: String, source: Int, day: Int = 0, isLine: Boolean = true, type: Int = -1) {
            if (context == null) {
                return
            }
            val intent = Intent(context, PlanShareActivity::class.java)
            intent.putExtra("PLAN_ID", planId)
            intent.putExtra("SOURCE", source)
            intent.putExtra("DAY", day)
            intent.putExtra("IS_LINE", isLine)
            intent.putExtra("TYPE", type)
            context.startActivity(intent)
        }
    }

    /**
     * These fields are filled from the intent in setupViews and are read for the rest of the
     * activity's life, mostly to build analytics maps.
     */
    private var planId = ""
    private var source = 0
    private var day = 0
    private var isLine = true
    private var isPalace = true
    private var type: Int = -1
    private var permissionCallback: PermissionCallback? = null
    /**
     * Stays at the creator value until eventShareData compares the plan owner with the stored user
     * id.
     */
    private var role="创建者"

    private val viewModel by viewModels<PlanShareViewModel>()

    /**
     * Only one callback is kept, so a new request replaces any earlier one that has not been
     * answered. From API 30 (R) the request is for MANAGE_EXTERNAL_STORAGE, and below that for
     * both WRITE and READ_EXTERNAL_STORAGE.
     */
    private fun requestStoragePermission(callback: PermissionCallback) {
        permissionCallback = callback

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PermissionLauncher.launchPermissionRequest(
                permissionLauncher,
                this,
                getString(R.string.rational_storage),
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            )
        } else {
            PermissionLauncher.launchPermissionRequest(
                permissionLauncher,
                this,
                getString(R.string.rational_storage),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * This is registered in a property initializer, so the registration happens during
     * construction, as the Activity Result API requires. RESULT_OK leads to onGranted and any
     * other result code leads to onDenied on the callback stored by requestStoragePermission.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                permissionCallback?.onGranted()
            } else {
                permissionCallback?.onDenied()
            }
        }

    private var shareType = 0 //0:行程计划 1:行程地图 2:旅行账单 3:行李清单
    private var sharePlatform = 0 //0:微信 1:朋友圈
    /**
     * Set by shareImage or shareToWeChat when a share starts, then read later by the result
     * handlers. An empty value means no template id is added to analytics.
     */
    private var templateId = ""

    override fun setupViews(bundle: Bundle?) {
        planId = intent.getStringExtra("PLAN_ID") ?: ""
        source = intent.getIntExtra("SOURCE", 0)
        day = intent.getIntExtra("DAY", 0)
        isLine = intent.getBooleanExtra("IS_LINE", true)
        isPalace = AppPrefs.isLocationShow()
        // If the TYPE extra is missing this reads 0 rather than -1, which selects the first page
        // and makes sourceName report the screenshot source.
        type = intent.getIntExtra("TYPE", 0)

        trackPageView(
            mutableMapOf<String, Any>(
                "source" to sourceName
            )
        )

        binding.backIcon.setOnClickListener(ClickDebounce.debounce {
            finish()
        })

        val titles = resources.getStringArray(R.array.share_tab_titles)


        binding.viewPager.apply {
            offscreenPageLimit = 1

            adapter = object : FragmentStateAdapter(this@PlanShareActivity) {
                // Plan ids that start with "pub_" get only the first two pages. The titles array
                // must have at least as many entries as this count, because tabs index it by
                // position.
                override fun getItemCount() = if (planId.startsWith("pub_")) 2 else 4

                override fun createFragment(position: Int): Fragment {
                    val fragment = PlanShareFragment()
                    val args = Bundle()
                    // The page position itself is the fragment's TYPE argument, so page order
                    // decides which content each fragment shows.
                    args.putInt("TYPE", position)
                    fragment.arguments = args
                    return fragment
                }
            }
        }

        TabLayoutMediator(binding.tabLayout, binding.viewPager, true) { tab, position ->
            val customView: View =
                LayoutInflater.from(this).inflate(R.layout.layout_custom_tab, null)
            val textView: TextView = customView.findViewById(R.id.tabText)!!
            textView.text = titles[position]

            tab.setCustomView(customView)
        }.attach()

        // The mapping is not one-to-one: type 1 opens page 2 and type 2 opens page 1, while types
        // 0 and 3 keep their index. Any other type leaves the pager on page 0.
        when (type) {
            0 -> {
                binding.viewPager.setCurrentItem(0, false)
            }

            1 -> {
                binding.viewPager.setCurrentItem(2, false)
            }

            2 -> {
                binding.viewPager.setCurrentItem(1, false)
            }

            3 -> {
                binding.viewPager.setCurrentItem(3, false)
            }
        }

        // With no explicit type, the map sources 2 and 3 open on page 1 instead of page 0.
        if (type == -1){
            if (source == 2 || source == 3) {
                binding.viewPager.setCurrentItem(1, false)
            }
        }

        // Reports each tab selection as a click, using that tab's title.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val tabTitle = titles[it.position]
                    trackPageClick(
                        tabTitle,
                        mutableMapOf<String, Any>(
                            "source" to sourceName
                        )
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // The posted strings "shareFriend", "shareWechat" and "shareImage" match the action values
        // that captureAndShare branches on.
        binding.firstTabText.setOnClickListener(ClickDebounce.debounce {
            trackPageClick(
                "朋友圈",
                mutableMapOf<String, Any>(
                    "source" to sourceName
                )
            )
            EventBus.getDefault().post("shareFriend")
        })

        binding.thirdTabText.setOnClickListener(ClickDebounce.debounce {
            trackPageClick(
                "微信",
                mutableMapOf<String, Any>(
                    "source" to sourceName
                )
            )
            EventBus.getDefault().post("shareWechat")
        })

        binding.secondTabText.setOnClickListener(ClickDebounce.debounce {
            trackPageClick(
                "保存图片",
                mutableMapOf<String, Any>(
                    "source" to sourceName
                )
            )
            EventBus.getDefault().post("shareImage")
        })

        // This registration is matched by the EventBus.getDefault().unregister(this) call in onDestroy.
        EventBus.getDefault().register(this)

        // The loading dialog stays up until an observer in setupListeners or a share result
        // dismisses it.
        showLoading()
    }

    private fun dismissLoading() {
        // AutoSize density is switched to a 375-wide design only while the dialog is handled, then
        // set back to sizeInDp (493). Without the restore, the activity's own layout would stay
        // scaled for 375.
        AutoSize.autoConvertDensityBaseOnWidth(this, 375f)
        DialogUtils.dismissLoading(this)
        AutoSize.autoConvertDensityBaseOnWidth(this, sizeInDp)
    }

    private fun showLoading() {
        AutoSize.autoConvertDensityBaseOnWidth(this, 375f)
        DialogUtils.showLoading(this)
        AutoSize.autoConvertDensityBaseOnWidth(this, sizeInDp)
    }

    /**
     * Any explicit type (not -1) reports the screenshot source no matter what source is. Sources 0
     * to 3 map to names, and any other value gives an empty string.
     */
    private val sourceName: String
        get() {
            if (type != -1) {
                return "截图"
            }
            return when (source) {
                0 -> {
                    "计划详情页"
                }

                1 -> {
                    "行程推荐"
                }

                2 -> {
                    "地图模式"
                }

                3 -> {
                    "推荐地图模式"
                }

                else -> {
                    ""
                }
            }
        }

    /**
     * Maps the shareType field using the same codes as its comment. Unknown values give an empty
     * string.
     */
    fun getShareTypeName(): String {
        return when (shareType) {
            0 -> {
                "行程计划"
            }

            1 -> {
                "行程地图"
            }

            2 -> {
                "旅行账单"
            }

            3 -> {
                "行李清单"
            }

            else -> {
                ""
            }
        }
    }

    override fun setupListeners() {
        // Only the data that matches the source closes the loading dialog: trip data for sources 0
        // and 1, and map data for sources 2 and 3. Every entity is posted as sticky so that a
        // subscriber registering later still receives the latest one.
        viewModel.tripLiveData.observe(this) { entity ->
            if (source in 0..<2) {
                dismissLoading()
            }
            EventBus.getDefault().postSticky(entity)
        }
        viewModel.mapLiveData.observe(this) { entity ->
            if (source in 2..3) {
                dismissLoading()
            }
            EventBus.getDefault().postSticky(entity)
        }
        viewModel.billLiveData.observe(this) { entity ->
            EventBus.getDefault().postSticky(entity)
        }
        viewModel.luggageLiveData.observe(this) { entity ->
            EventBus.getDefault().postSticky(entity)
        }
        // Receives the outcome of viewModel.saveBitmap. It always ends the share (dialog and
        // flag), but analytics are sent only on success, with the platform recorded as local.
        viewModel.booleanLiveData.observe(this) { success ->
            dismissLoading()
            sharing = false

            if (success) {
                val map = mutableMapOf<String, Any>(
                    "action" to "完成分享",
                    "source" to sourceName,
                    "share_type" to getShareTypeName(),
                    "share_platform" to "本地",
                    "role" to role,
                )
                if (source == 2 || source == 3) {
                    map["is_palace"] = isPalace
                }
                if (templateId.isNotEmpty()) {
                    map["share_template_id"] = templateId
                }
                Analytics2.track("share", map)
            }

            val message = if (success) R.string.save_success else R.string.save_failed
            showToast(getString(message))
        }
    }

    /**
     * Blocks overlapping captures. It is set in captureAndShare and cleared by the save result, a
     * permission denial or the WeChat result.
     */
    private var sharing = false

    fun captureAndShare(
        view: View,
        action: String,
        shareType: Int = 0,
        templateId: String = ""
    ) {
        // The coroutine runs on the main thread, so the check and the set of sharing cannot
        // interleave with a second click.
        lifecycleScope.launch {
            if (sharing) return@launch
            else {
                showLoading()
                sharing = true
            }

            // The width is fixed at 375dp and the height is left unspecified, so the bitmap holds
            // the view's full content height and not only the part on screen. For example, at
            // density 3 that is 1125 px wide; a 6000 px tall view needs about 27 MB in ARGB_8888.
            // A measured height of 0 makes Bitmap.createBitmap throw.
            val width = DensityUtils.dp2px(this@PlanShareActivity, 375f)
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    width, View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val screenShotWH = intArrayOf(view.measuredWidth, view.measuredHeight)

            val bitmap = Bitmap.createBitmap(screenShotWH[0], screenShotWH[1], Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // Create a white paint object
            val paint = Paint().apply {
                // The white fill is drawn first so that transparent areas of the view come out
                // white and not clear.
                color = Color.WHITE
            }

            // Draw a filled white rectangle that's the same size as the bitmap
            canvas.drawRect(
                0f, 0f, screenShotWH[0].toFloat(), screenShotWH[1].toFloat(), paint
            )

            // The view is laid out at the measured size before drawing, otherwise it would draw
            // with its on-screen bounds.
            view.layout(0, 0, screenShotWH[0], screenShotWH[1])
            view.draw(canvas)
            // Detaches the canvas from the bitmap once drawing is finished.
            canvas.setBitmap(null)

            // "shareWechat" sends to platform 0 (chat) and "shareFriend" to platform 1 (moments).
            // "shareImage" saves the image locally.
            when (action) {
                "shareWechat" -> {
                    shareToWeChat(0, bitmap, shareType, templateId)
                }

                "shareFriend" -> {
                    shareToWeChat(1, bitmap, shareType, templateId)
                }

                "shareImage" -> {
                    shareImage(bitmap, shareType, templateId)
                }
            }
        }
    }

    fun showToast(message: String) {
        // Uses the same density switch and restore as the loading dialog, so the toast is sized
        // for a 375 design.
        AutoSize.autoConvertDensityBaseOnWidth(this, 375f)
        ToastUtils2.show(this, message)
        AutoSize.autoConvertDensityBaseOnWidth(this, sizeInDp)
    }

    fun shareImage(bitmap: Bitmap, shareType: Int, templateId: String) {
        // The share type and template id are kept in fields because the booleanLiveData observer
        // reports them later, after the save finishes.
        this.shareType = shareType
        this.templateId = templateId
        val map = mutableMapOf<String, Any>(
            "action" to "发起分享",
            "source" to sourceName,
            "share_type" to getShareTypeName(),
            "share_platform" to "本地",
            "role" to role,
        )
        if (templateId.isNotEmpty()){
            map["share_template_id"] = templateId
        }
        if (source == 2 || source == 3) {
            map["is_palace"] = isPalace
        }
        Analytics2.track("share", map)
        requestStoragePermission(object : PermissionCallback {
            override fun onGranted() {
                // The result of the save comes back through viewModel.booleanLiveData, which ends
                // the share.
                viewModel.saveBitmap(this@PlanShareActivity, bitmap)
            }

            override fun onDenied() {
                dismissLoading()
                sharing = false
                showToast(getString(R.string.storage_permission_denied))
            }
        })
    }

    /**
     * Handles the result returned by WXEntryActivity and always ends the share. On failure it
     * shows the "MESSAGE" extra if one is present and not empty, and otherwise the generic share
     * error.
     */
    private val wxShareLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            dismissLoading()
            sharing = false

            if (result.resultCode == RESULT_OK) {
                val map = mutableMapOf<String, Any>(
                    "action" to "完成分享",
                    "source" to sourceName,
                    "share_type" to getShareTypeName(),
                    "share_platform" to if (sharePlatform == 0) "微信" else "朋友圈",
                    "role" to role,
                )
                if (templateId.isNotEmpty()) {
                    map["share_template_id"] = templateId
                }
                Analytics2.track("share", map)

                showToast(getString(R.string.share_success))
            } else {
                var message = result.data?.getStringExtra("MESSAGE") ?: ""
                if (message.isEmpty()) {
                    message = getString(R.string.share_error)
                }
                showToast(message)
            }
        }

    fun shareToWeChat(
        sharePlatform: Int, bitmap: Bitmap, shareType: Int, templateId: String
    ) {
        // Stored in fields so wxShareLauncher can label the completed share with the same
        // platform, type and template.
        this.sharePlatform = sharePlatform
        this.shareType = shareType
        this.templateId = templateId
        val map = mutableMapOf<String, Any>(
            "action" to "发起分享",
            "source" to sourceName,
            "share_type" to getShareTypeName(),
            "share_platform" to if (sharePlatform == 0) "微信" else "朋友圈",
            "role" to role,
        )
        if (source == 2 || source == 3) {
            map["is_palace"] = isPalace
        }
        if (templateId.isNotEmpty()) {
            map["share_template_id"] = templateId
        }
        Analytics2.track("share", map)
        val intent = WXEntryActivity.newIntent(this, "WX_SHARE", bitmap, sharePlatform)
        wxShareLauncher.launch(intent)
    }

    /**
     * A sticky subscriber, so a PlanShareEntity posted before register() in setupViews is
     * delivered right away on the main thread. The role is "成员" whenever the plan's userId differs
     * from the stored user id.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun eventShareData(entity: PlanShareEntity) {
        role = if(entity.planEntity.userId == AppPrefs.getUserId()) "创建者" else "成员"
        val map = mutableMapOf<String, Any>(
            "action" to "展示",
            "source" to sourceName,
            "role" to role,
        )
        if (source == 2 || source == 3) {
            map["is_palace"] = isPalace
        }
        Analytics2.track("share", map)
        viewModel.loadSharePlan(entity, day, isLine, isPalace)
        // The event is removed after use, so it is not delivered again to later sticky subscribers
        // of this type.
        EventBus.getDefault().removeStickyEvent(entity)
    }


    override fun isBaseOnWidth(): Boolean {
        return true
    }

    /**
     * With isBaseOnWidth, this sets the activity's design width to 493dp. The loading dialog and
     * toasts switch to 375 only for as long as they are being shown.
     */
    override fun getSizeInDp(): Float {
        return 493f
    }

    override fun onDestroy() {
        // This clears every sticky event on the default bus, not only the ones this activity
        // posted. It then removes the registration made in setupViews.
        EventBus.getDefault().removeAllStickyEvents()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        // After each resume, the 493-based density is applied again 1000 ms later on the root
        // view's message queue.
        binding.root.postDelayed({
            AutoSize.autoConvertDensityBaseOnWidth(this, sizeInDp)
        }, 1000)
        super.onResume()
    }

    override fun getPageName(): String {
        return "计划_图片分享"
    }
}

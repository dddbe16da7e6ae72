/*
 * Shows one travel plan as a four-page pager (trip, bill, luggage, album) under a collapsing
 * header, with a bottom action bar, change and undo banners, and many confirm dialogs. setupViews
 * reads the launch extras and wires the click handlers and the pager, then asks the view model for
 * a cached copy of the plan, followed by a fresh or shared copy. setupListeners observes those
 * results and sends each PlanDetailEntity through applyPlanDetail, which fills the header and
 * gives the plan to every existing page through updateFragment. Pages created later get the same
 * plan from a fragment lifecycle callback, so the planDetail and refreshed fields are the state
 * all of these paths share. EventBus events and realtime signals refetch the plan, show change
 * banners or close the screen; registration happens in setupViews and is undone in onDestroy.
 */
package com.telvono.travel.ui.activity.plan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.binioter.guideview.GuideBuilder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telvono.travel.R
import com.telvono.travel.base.BaseFragment
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.databinding.ActivityTravelPlanDetailBinding
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.event.FinishDetails
import com.telvono.travel.entity.event.PlanChatCacheChangedEvent
import com.telvono.travel.entity.event.PlanRemoved
import com.telvono.travel.entity.event.QuickEditRefreshed
import com.telvono.travel.entity.event.UpdatePlan
import com.telvono.travel.entity.event.UpdatePlanMileage
import com.telvono.travel.entity.event.UploadFinishEvent
import com.telvono.travel.entity.event.WebSocketEvent
import com.telvono.travel.entity.publish.PublishEntity
import com.telvono.travel.entity.signalR.SignalType
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TravelLuggageEntity
import com.telvono.travel.ui.activity.bill.BillEditActivity
import com.telvono.travel.ui.activity.luggage.AddLuggageLibraryActivity
import com.telvono.travel.ui.activity.luggage.LuggageListActivity
import com.telvono.travel.ui.activity.planchat.PlanChatActivity
import com.telvono.travel.ui.activity.publish.PublishCreateActivity
import com.telvono.travel.ui.activity.user.PhoneBindActivity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.ui.dialog.FunctionDescriptionDialog
import com.telvono.travel.ui.dialog.PrivacyAgreementDialog
import com.telvono.travel.ui.dialog.travel.InviteMemberDialog
import com.telvono.travel.ui.dialog.travel.ScreenshotShareDialog
import com.telvono.travel.ui.dialog.travel.TravelRemovedDialog
import com.telvono.travel.ui.fragment.travel.DetailAlbumFragment
import com.telvono.travel.ui.fragment.travel.DetailBillFragment
import com.telvono.travel.ui.fragment.travel.DetailLuggageFragment
import com.telvono.travel.ui.fragment.travel.DetailTravelAlbumFragment
import com.telvono.travel.ui.fragment.travel.DetailTripAlbumFragment
import com.telvono.travel.ui.fragment.travel.DetailTripFragment
import com.telvono.travel.viewmodel.activity.plan.TravelPlanDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppPrefs
import unnamed.PermissionCallback
import unnamed.CircleCropTransform
import unnamed.CircleHighlight
import unnamed.DateUtils2
import org.greenrobot.eventbus.EventBus
import unnamed.ImageGuideComponent
import unnamed.ScreenshotWatcher
import unnamed.ServerClock
import org.greenrobot.eventbus.Subscribe
import unnamed.drawViewToBitmap
import unnamed.DensityUtils
import unnamed.ResourceUtils
import unnamed.hideLoading
import unnamed.PermissionLauncher
import unnamed.loadImage
import unnamed.ClickUtils.onSingleClick
import unnamed.showLoading
import unnamed.showToast
import unnamed.showToastRes
import unnamed.Analytics2.trackClick
import unnamed.Analytics2.trackShow

@AndroidEntryPoint
class TravelPlanDetailActivity : Hilt_TravelPlanDetailActivity<ActivityTravelPlanDetailBinding>() {

    override fun getPageName() = "旅行计划详情页"

    /**
     * Scoped to this activity by viewModels(), so the LiveData observed in setupListeners outlives
     * configuration changes together with the requests started in setupViews.
     */
    val viewModel: TravelPlanDetailViewModel by viewModels()

    companion object Launcher {
        /**
         * @param context 上下文
         * @param planId 计划id
         * @param sharePlan 是否是分享链接
         * @param publishEdit 是否是内容发布编辑模式
         * @param position 打开计划的tab
         */
        fun start(
            context: Context?,
            planId: String,
            dataValue: Double = 0.0,
            sharePlan: Boolean = false,
            publishEdit: Boolean = false,
            position: Int = 0
        ) {
            // A null context makes start do nothing. Otherwise each argument becomes an extra
            // under ID, DATA, IS_SHARE_PLAN, IS_PUBLISH_EDIT_PLAN or POSITION, and setupViews
            // reads each back with the same key and default. The widgetBaseId extra is never set
            // here, so a launch through start ends up with an empty widgetBaseId.
            if (null != context) {
                val intent = Intent(context, TravelPlanDetailActivity::class.java)
                intent.putExtra("ID", planId)
                intent.putExtra("DATA", dataValue)
                intent.putExtra("IS_SHARE_PLAN", sharePlan)
                intent.putExtra("IS_PUBLISH_EDIT_PLAN", publishEdit)
                intent.putExtra("POSITION", position)
                context.startActivity(intent)
            }
        }
    }


    /**
     * Page to open first. setupViews clamps it to 0..3 and applies it in a posted call once the
     * pager is attached.
     */
    private var initialTab = 0
    /**
     * Mirrors the selected page; both the pager callback and the tab listener write it, and
     * getTabName reads it to build analytics properties.
     */
    private var currentPage = 0
    /**
     * Passed through the DATA extra and only exposed through getDataValue.
     */
    private var dataValue = 0.0
    @JvmField
    var pendingPlanRefresh = false
    /**
     * True while the screenshot share dialog is on screen, so a second screenshot cannot stack
     * another dialog on top of it.
     */
    private var inviteOpen = false
    /**
     * False while the invite dialog opened from finishIv is showing; the screenshot handler does
     * nothing during that time.
     */
    private var inviteAllowed = true
    @JvmField
    var publishEdit = false
    /**
     * Latest plan received from the cache or the network. It stays null until the first result
     * arrives, and most click handlers return without acting while it is null.
     */
    private var planDetail: PlanDetailEntity? = null
    /**
     * True when the current plan came from the cache observer and false for network results; the
     * value is passed on to DetailTripFragment.bindPlan.
     */
    private var refreshed = false
    /**
     * onResume sets this to 50 for VIP users and 1 otherwise. The invite checks turn 1 into a
     * limit of 2 members.
     */
    private var maxMembers = 1
    /**
     * Label of the last change banner shown, reused as display_Type when the user taps the
     * banner's refresh action.
     */
    private var displayType = ""
    /**
     * Read once when the activity is built. While it is true, many actions show a function
     * description or the privacy agreement instead of doing their work, and the chat entry stays
     * hidden.
     */
    private var trialMode = TravelApplication.isSdkInitialized()
    /**
     * True when the plan was opened from a share link; onPlanCopied clears it once the user copies
     * the plan.
     */
    private var sharePlan = false
    /**
     * Created in setupViews, started in onResume, stopped in onPause and released in onDestroy.
     */
    private var screenshotWatcher: ScreenshotWatcher? = null
    /**
     * Album page selection mode. updateBottomBar stores it only when called for page 3.
     */
    private var editMode = false
    /**
     * Album sub-tab chosen by the album page; 0 selects the first bottom bar and checkbox set, and
     * any other value selects the second.
     */
    private var tabType = 0
    /**
     * When true, album sub-tab 0 keeps the main action button hidden even outside edit mode; it
     * takes effect on the next updateBottomBar call.
     */
    private var bottomBarLocked = false
    /**
     * True while the quick-fill undo banner is visible; resetTripState reloads plan data when it
     * finds this set.
     */
    private var undoVisible = false
    /**
     * Forwarded to the trip, bill and luggage pages in bindPlan; empty when the launching intent
     * has no such extra.
     */
    private var widgetBaseId: String = ""
    /**
     * Key for fetches, badge storage and realtime signal filtering. It starts from the ID extra
     * and onPlanCopied replaces it with the new plan's id.
     */
    private var planId: String = ""
    /**
     * Main-thread handler that only schedules and cancels the five-second undo timeout.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Runs when the undo banner times out. Because undoVisible is still true at that point,
     * resetTripState both hides the banner and reloads the plan.
     */
    private var undoTask: Runnable = Runnable { resetTripState() }
    /**
     * Callback of the most recent storage permission request; a new request replaces it, and the
     * permission launcher result calls it.
     */
    private var permissionCallback: PermissionCallback? = null
    /**
     * Registered as a field initializer, before the activity is created, which ActivityResult
     * registration requires.
     */
    private val chatLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 1) {
            // A result code of 1 from the chat screen jumps straight to page 2 without a scroll
            // animation; other results leave the pager alone.
            binding.detailViewPager.setCurrentItem(2, false)
        }
    }
    /**
     * RESULT_OK calls onGranted and any other code calls onDenied on the stored callback; nothing
     * happens if no callback has been stored yet.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            permissionCallback?.onGranted()
        } else {
            permissionCallback?.onDenied()
        }
    }

    /**
     * ViewPager2 creates pages lazily, often after applyPlanDetail has already run. This callback
     * fills each page as its view appears, so pages created late still get the plan.
     */
    private val planPageLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            // Only runs once a plan is known; before that, applyPlanDetail handles the pages that
            // already have a view.
            planDetail?.let { updateFragment(f, it, refreshed) }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Registration is undone in onDestroy. It happens first so that the subscribers below are
        // live before any request is sent.
        EventBus.getDefault().register(this)

        binding.titleLayout.setOnClickListener(
            onSingleClick {
                // Chat opens only for the user's own live plan: not in trial, share-link or
                // publish-edit mode, and with a non-blank planId. refreshChatBadge adds a server
                // switch and a page-0 check that control only whether the entry is visible.
                if (!trialMode && !sharePlan && !publishEdit && !planId.isBlank()) {
                    val tabName: String = "群聊"
                    trackPageClick(tabName, tabProperties())
                    chatLauncher.launch(PlanChatActivity.createIntent(this, planId, "计划详情页"))
                }
            }
        )

        // Registered before the adapter is set below, so no page created by the pager is missed.
        // Passing false means child fragments inside those pages are not reported.
        supportFragmentManager.registerFragmentLifecycleCallbacks(planPageLifecycleCallbacks, false)
        dataValue = intent.getDoubleExtra("DATA", 0.0)
        sharePlan = intent.getBooleanExtra("IS_SHARE_PLAN", false)
        publishEdit = intent.getBooleanExtra("IS_PUBLISH_EDIT_PLAN", false)
        widgetBaseId = intent.getStringExtra("widgetBaseId") ?: ""
        // Clamps to the four pages: a POSITION of 7 becomes 3 and -1 becomes 0.
        initialTab = intent.getIntExtra("POSITION", 0).coerceIn(0, 3)
        initialTab = intent.getIntExtra("POSITION", 0).coerceIn(0, 3)

        binding.saveIv.setOnClickListener(
            onSingleClick {
                // resetTripState runs before finishing so that an open undo banner still triggers
                // reloadPlanData.
                resetTripState()
                finish()
            }
        )

        binding.backIv.setOnClickListener(
            onSingleClick {
                // As in most handlers here, the tap first closes the quick-fill undo banner and
                // clears the trip page's fill position; if the banner was open, plan data is
                // reloaded.
                resetTripState()
                trackPageClick("设置", tabProperties())
                if (trialMode) {
                    showPrivacyAgreementIfTrial()
                    return@onSingleClick
                }
                // The settings screen needs a loaded plan; before the first result the tap only
                // records analytics.
                planDetail?.let {
                    EditPlanActivity.start(
                        this@TravelPlanDetailActivity,
                        it.id,
                        "计划详情页"
                    )
                }
            }
        )

        binding.memberAvatarView.setOnClickListener(
            onSingleClick {
                // Member management is not offered when viewing a shared plan.
                if (!sharePlan) {
                    resetTripState()
                    planDetail?.let { MemberManageActivity.start(this@TravelPlanDetailActivity, it.id) }
                }
            }
        )

        binding.weatherImage1.setOnClickListener(
            onSingleClick {
                resetTripState()
                trackPageClick("分享", tabProperties())
                if (trialMode) {
                    showPrivacyAgreementIfTrial()
                    return@onSingleClick
                }
                val detail = planDetail
                if (detail == null) {
                    return@onSingleClick
                }

                // When shareType is 1, only the owner may share. For example, a member whose id
                // differs from detail.userId gets a toast and nothing else.
                if (detail.shareType == 1 && detail.userId != AppPrefs.getUserId()) {
                    showToast(this, getString(R.string.String_can_not_share))
                    return@onSingleClick
                }

                // Sharing is done by the trip page. The call is posted to the pager so it runs
                // after the current frame, and nothing happens if the trip page fragment is not
                // attached.
                planDetail?.let {
                    binding.detailViewPager.post {
                        supportFragmentManager.apply {
                            fragments.forEach { fragment ->
                                if (fragment is DetailTripFragment) {
                                    fragment.sharePlanDetail(it)
                                }
                            }
                        }
                    }
                }
            }
        )

        binding.finishIv.setOnClickListener(
            onSingleClick {
                resetTripState()
                if (trialMode) {
                    showFunctionDialog(2)
                    return@onSingleClick
                }
                val detail = planDetail ?: return@onSingleClick
                // With shareType 1 the plan must first be opened for team editing. On confirm the
                // local entity is switched to 2 before the request, and the shareTypeResult
                // observer sets it back to 1 if the request fails.
                if (detail.shareType == 1) {
                    trackShow("计划_确认分享弹窗")
                    DeleteConfirmDialog().setTitle(getString(R.string.warm_tips))
                        .setMessage(ResourceUtils.getStyledText(this, R.string.edit_plan_day_permission_tip))
                        .setCancelText(getString(R.string.cancel))
                        .setConfirmText(getString(R.string.confirm))
                        .setConfirmClickListener { view: View? ->
                            trackClick("计划_确认分享弹窗", "确定")
                            showLoading(this)
                            detail.shareType = 2
                            viewModel.updateShareType(detail)
                            ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                        }
                        .setCancelClickListener { view: View? ->
                            trackClick("计划_确认分享弹窗", "取消")
                            ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                        }
                        .show(supportFragmentManager)
                    return@onSingleClick
                }
                val memberList = planDetail?.normalMemberList
                if (memberList != null) {
                    // The member limit is 2 for non-VIP users (maxMembers 1) and 50 for VIP users.
                    // A non-VIP with 2 members gets the VIP dialog, one with 1 member gets the
                    // invite dialog, and a VIP at 50 members gets no dialog.
                    val targetSize = if (maxMembers != 1) maxMembers else 2
                    if (memberList.size >= targetSize) {
                        if (!AppPrefs.getUser().isVip()) {
                            VipDialogActivity.start(this, 4)
                        }
                    } else {
                        // Blocks the screenshot handler while the invite dialog is up; the dismiss
                        // listener allows it again.
                        inviteAllowed = false
                        InviteMemberDialog.newInstance(detail.id, detail.name, detail.normalMemberList.size, 0)
                            .setDismissListenerChained { inviteAllowed = true }
                            .show(supportFragmentManager)
                    }
                }
            }
        )

        binding.shareIv.setOnClickListener(
            onSingleClick {
                resetTripState()
                val tabName: String = "发布"
                trackPageClick(tabName, tabProperties())
                if (trialMode) {
                    showPrivacyAgreementIfTrial()
                    return@onSingleClick
                }
                val user = AppPrefs.getUser()
                // Publishing requires a bound phone number; an empty phone shows a dialog whose
                // confirm button opens phone binding.
                if (user.phone.length == 0) {
                    trackShow("计划_绑定手机号弹窗")
                    DeleteConfirmDialog().setTitle(getString(R.string.warm_tips))
                        .setMessage(ResourceUtils.getStyledText(this, R.string.edit_plan_day_bind_phone_tip))
                        .setCancelText(getString(R.string.cancel))
                        .setConfirmText(getString(R.string.string_binding_phone))
                        .setConfirmClickListener { view: View? ->
                            trackClick("计划_绑定手机号弹窗", "绑定手机号")
                            PhoneBindActivity.start(this@TravelPlanDetailActivity, 1)
                            ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                        }
                        .setCancelClickListener { view: View? ->
                            trackClick("计划_绑定手机号弹窗", "取消")
                            ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                        }
                        .show(supportFragmentManager)
                    return@onSingleClick
                }
                val detail = planDetail
                if (detail != null) {
                    // Publish-edit mode passes 3 as the publish type and normal mode passes 0.
                    PublishCreateActivity.start(
                        this@TravelPlanDetailActivity,
                        detail.id,
                        if (publishEdit) 3 else 0
                    )
                }
            }
        )

        // Read here, after the handlers above are attached; the handlers read the field at tap
        // time, so they see this value.
        planId = intent.getStringExtra("ID") ?: ""
        // Sent to other subscribers with this plan's id; this class has no subscriber for this
        // event type.
        EventBus.getDefault().post(UploadFinishEvent(planId))

        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val scrollPx = Math.abs(verticalOffset)
            val totalScrollPx = binding.relativeLayout2.height
            if (scrollPx <= totalScrollPx) {
                binding.weatherText5.alpha = scrollPx.toFloat() / totalScrollPx.toFloat()
                return@OnOffsetChangedListener
            }
            // Once past the header height, alpha is written only if it is not already 1, which
            // avoids repeated writes while the user keeps scrolling.
            if (binding.weatherText5.alpha == 1.0f) {
                return@OnOffsetChangedListener
            }
            binding.weatherText5.alpha = 1.0f
        })

        binding.detailViewPager.apply {
            // With four pages and a limit of 4, every page stays alive once created, and the
            // supportFragmentManager loops in this class rely on this to reach pages other than
            // the visible one.
            offscreenPageLimit = 4
            adapter = object : FragmentStateAdapter(this@TravelPlanDetailActivity) {
                override fun getItemCount(): Int = 4

                // Positions 0 to 2 map to trip, bill and luggage; any other position builds the
                // album page, whose plan id and share flag are fixed in its arguments when it is
                // created.
                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> DetailTripFragment()
                        1 -> DetailBillFragment()
                        2 -> DetailLuggageFragment()
                        else -> DetailAlbumFragment().apply {
                            arguments = Bundle().apply {
                                putString("PLAN_ID", planId)
                                putBoolean(
                                    "IS_SHARE_PLAN",
                                    sharePlan
                                )
                            }
                        }
                    }
                }
            }

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Hides the album edit bars unless the new position is 3, closes the undo
                    // banner, records the page, then refreshes the chat entry because that entry
                    // is shown only on page 0.
                    updateBottomBar(editMode, tabType, position)
                    resetTripState()
                    currentPage = position
                    refreshChatBadge()
                }
            })
        }

        // Tab titles are indexed by page position, so the array must hold at least four entries.
        val tabTitles = resources.getStringArray(2130903043)
        // Passing true for autoRefresh makes the mediator rebuild the tabs if the adapter's data
        // changes.
        TabLayoutMediator(
            binding.tabLayout,
            binding.detailViewPager,
            true
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitles[position]
        }.attach()

        // Posted so the pager has its adapter and layout before the jump; this also triggers
        // onPageSelected for the initial page.
        binding.detailViewPager.post {
            binding.detailViewPager.setCurrentItem(initialTab, false)
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Selection also sets currentPage before tracking, so the tab name sent matches the
            // tab just chosen even if onPageSelected has not run yet.
            override fun onTabSelected(tab: TabLayout.Tab) {
                resetTripState()
                currentPage = tab.position
                val tabName = getTabName()
                trackPageClick(tabName, tabProperties())
                ThinkingDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.relativeLayout1.setOnClickListener(
            onSingleClick {
                resetTripState()
                val detail = planDetail
                if (detail != null) {
                    val tabName: String

                    // One button with a different meaning per page: map mode on 0, a new bill on
                    // 1, the luggage library on 2 and adding photos on page 3. Trial mode shows
                    // description dialog types 1, 3 and 4 for the first three pages.
                    when (binding.detailViewPager.currentItem) {
                        0 -> {
                            tabName = "地图模式"
                            trackPageClick(tabName, tabProperties())
                            if (trialMode) {
                                showFunctionDialog(1)
                                return@onSingleClick
                            }
                            supportFragmentManager.apply {
                                fragments.forEach {
                                    if (it is DetailTripFragment) {
                                        it.openMapMode()
                                    }
                                }
                            }
                        }

                        1 -> {
                            tabName = "记一笔"
                            trackPageClick(tabName, tabProperties())
                            if (trialMode) {
                                showFunctionDialog(3)
                                return@onSingleClick
                            } else {
                                BillEditActivity.start(
                                    this@TravelPlanDetailActivity,
                                    planId = detail.id,
                                    type = 0,
                                    sourceType = 0
                                )
                            }
                        }

                        2 -> {
                            tabName = "添加"
                            trackPageClick(tabName, tabProperties())
                            if (trialMode) {
                                showFunctionDialog(4)
                                return@onSingleClick
                            }
                            AddLuggageLibraryActivity.start(
                                this@TravelPlanDetailActivity,
                                detail.id,
                                type = 0
                            )
                        }

                        else -> {
                            tabName = "添加"
                            trackPageClick(tabName, tabProperties())
                            ContextCompat.checkSelfPermission(
                                this@TravelPlanDetailActivity,
                                "android.permission.ACCESS_MEDIA_LOCATION"
                            )
                            // Photos are added by DetailTravelAlbumFragment, which receives the
                            // plan id; nothing happens if no such fragment is attached to
                            // supportFragmentManager.
                            supportFragmentManager.apply {
                                fragments.forEach {
                                    if (it is DetailTravelAlbumFragment) {
                                        // 游记相册页面
                                        it.addPhotos(detail.id)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )

        binding.tvTime.setOnClickListener(
            onSingleClick {
                resetTripState()
                val detail = planDetail
                if (detail != null) {
                    val tabName = "物品库添加"
                    trackPageClick(tabName, tabProperties())
                    AddLuggageLibraryActivity.start(
                        this@TravelPlanDetailActivity,
                        detail.id,
                        type = 0
                    )
                }
            }
        )

        binding.weatherText13.setOnClickListener(
            onSingleClick {
                resetTripState()
                val detail = planDetail
                if (detail != null) {
                    val tabName = "模板添加"
                    trackPageClick(tabName, tabProperties())
                    LuggageListActivity.start(this, detail.id)
                }
            }
        )

        binding.linearLayout4.setOnClickListener(
            onSingleClick {
                resetTripState()
                val detail = planDetail
                if (detail != null) {
                    val tabName = "自定义添加"
                    trackPageClick(tabName, tabProperties())
                    supportFragmentManager.apply {
                        fragments.forEach {
                            if (it is DetailLuggageFragment) {
                                // Opens the luggage editor at position 0 with a blank entity,
                                // which starts a custom item.
                                it.editLuggage(
                                    0,
                                    TravelLuggageEntity()
                                )
                            }
                        }
                    }
                }
            }
        )

        binding.tvContent.setOnClickListener(
            onSingleClick {
                resetTripState()
                val detail = planDetail
                if (detail != null) {
                    val tabName = "复制计划"
                    trackPageClick(tabName, tabProperties())
                    showLoading(this@TravelPlanDetailActivity)
                    // The answer arrives in copyCheckResult, which hides this loading indicator
                    // and then continues the copy.
                    viewModel.checkPlanCopied(detail)
                }
            }
        )

        binding.weatherText1.setOnClickListener(
            onSingleClick {
                resetTripState()
                // Refreshes both album fragments before reloading, and reports which change type
                // (displayType) the banner was showing.
                refreshBadgeOnPage()
                trackClick(
                    "计划变更_提示栏", "点击刷新", mapOf(
                        "display_Type" to displayType,
                        "location" to "计划详情页"
                    )
                )
                showLoading(this@TravelPlanDetailActivity)
                reloadPlan()
            }
        )

        binding.weatherText3.setOnClickListener(
            onSingleClick {
                trackClick(
                    "一键填充撤销弹窗",
                    "撤销",
                    mapOf("page_location" to "计划详情页")
                )
                // Cleared before anything else so that the later resetTripState calls skip the
                // reload the undo just made unnecessary; the pending timeout is removed for the
                // same reason.
                undoVisible = false
                binding.shadowLayout2.visibility = View.GONE
                handler.removeCallbacks(undoTask)
                supportFragmentManager.apply {
                    fragments.forEach {
                        if (it is DetailTripFragment) {
                            it.setFillPosition(-1)
                            // Unlike resetTripState, this path asks the trip page to revert the
                            // quick fill instead of reloading plan data.
                            it.undoQuickFill()
                        }
                    }
                }
            }
        )

        // The cached copy is requested first so something appears quickly; its observer applies it
        // with refreshed set to true, or calls reloadPlan when the cache is empty.
        viewModel.loadCachedPlan(planId)
        // A shared view hides every owner action and shows the copy button (tvContent) instead,
        // then fetches through the shared-plan endpoint.
        if (sharePlan) {
            binding.shareIv.visibility = View.GONE
            binding.weatherImage1.visibility = View.GONE
            binding.finishIv.visibility = View.GONE
            binding.backIv.visibility = View.GONE
            binding.tvContent.visibility = View.VISIBLE
            showLoading(this@TravelPlanDetailActivity)
            viewModel.fetchSharedPlan(planId)
        } else {
            viewModel.fetchPlanDetail(planId)
        }

        // Each screenshot closes the undo banner. In trial mode it shows the privacy agreement;
        // otherwise it offers a share dialog built from a bitmap of the whole root view.
        screenshotWatcher = ScreenshotWatcher.create(this)
            .onScreenshot { _ ->
                resetTripState()
                if (trialMode) {
                    showPrivacyAgreementIfTrial()
                    return@onScreenshot
                }
                // No dialog on the album page, while a share dialog is already open, or while the
                // invite dialog is showing.
                if (binding.detailViewPager.currentItem == 3 || inviteOpen || !inviteAllowed) {
                    return@onScreenshot
                }
                // The flag and the dialog are handled on the UI thread, and the flag is cleared
                // again when the dialog is dismissed.
                runOnUiThread {
                    inviteOpen = true
                    val bitmap = drawViewToBitmap(binding.root)
                    ScreenshotShareDialog.FAC.newInstance(bitmap) { }
                        .setDismissListenerChained { inviteOpen = false }
                        .show(supportFragmentManager)
                }
            }
            .onMessage {
                showToast(this, it)
            }

        binding.linearLayout2.setOnClickListener(
            onSingleClick {
                // The checkbox flips first, so both the tracked label and the state passed to
                // selectAll are the new state.
                binding.firstCheckBox.isChecked = !binding.firstCheckBox.isChecked
                val tabName: String = if (binding.firstCheckBox.isChecked) "全选" else "取消全选"
                trackPageClick(tabName, tabProperties())
                supportFragmentManager.apply {
                    fragments.forEach {
                        if (it is DetailTravelAlbumFragment) {
                            it.selectAll(binding.firstCheckBox.isChecked)
                        }
                    }
                }
            }
        )

        binding.linearLayout3.setOnClickListener(
            onSingleClick {
                binding.secondCheckBox.isChecked = !binding.secondCheckBox.isChecked
                val tabName: String = if (binding.secondCheckBox.isChecked) "全选" else "取消全选"
                trackPageClick(tabName, tabProperties())
                supportFragmentManager.apply {
                    fragments.forEach {
                        if (it is DetailTripAlbumFragment) {
                            it.selectAll(binding.secondCheckBox.isChecked)
                        }
                    }
                }
            }
        )

        binding.tvLocationName.setOnClickListener(
            onSingleClick {
                val tab = "删除"
                trackPageClick(tab, tabProperties())
                // Only the confirm button acts: it deletes the selection in
                // DetailTravelAlbumFragment. Cancel just closes the dialog.
                DeleteConfirmDialog()
                    .setTitle(getString(R.string.warm_tips))
                    .setMessage(ResourceUtils.getStyledText(this, R.string.string_delete_album_tip))
                    .setCancelText(getString(R.string.cancel))
                    .setConfirmText(getString(R.string.string_affirm_delete))
                    .setConfirmClickListener { view: View? ->
                        supportFragmentManager.apply {
                            fragments.forEach {
                                if (it is DetailTravelAlbumFragment) {
                                    it.deleteSelected()
                                }
                            }
                        }
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                    }
                    .show(supportFragmentManager)
            }
        )

        binding.otherIv.setOnClickListener(
            onSingleClick {
                val tab = "下载"
                trackPageClick(tab, tabProperties())
                supportFragmentManager.apply {
                    fragments.forEach {
                        if (it is DetailTravelAlbumFragment) {
                            it.downloadSelected()
                        }
                    }
                }
            }
        )

        binding.weatherImage3.setOnClickListener(
            onSingleClick {
                val tab = "下载"
                trackPageClick(tab, tabProperties())
                supportFragmentManager.apply {
                    fragments.forEach {
                        if (it is DetailTripAlbumFragment) {
                            it.downloadSelected()
                        }
                    }
                }
            }
        )

        // Export type 0 targets DetailTravelAlbumFragment and type 1 targets
        // DetailTripAlbumFragment; both need storage permission first.
        binding.addDayIv.setOnClickListener(
            onSingleClick {
                trackPageClick("分享", tabProperties())
                requestExportPermission(0)
            }
        )

        binding.weatherImage4.setOnClickListener(
            onSingleClick {
                trackPageClick("分享", tabProperties())
                requestExportPermission(1)
            }
        )

        // Only records the click; the listener keeps taps on this bar from reaching views behind
        // it.
        binding.relativeLayout5.setOnClickListener {
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Analytics properties with a single "tab" key naming the current page.
     */
    private fun tabProperties(): Map<String, String> {
        return mapOf(
            "tab" to getTabName()
        )
    }

    /**
     * Any currentPage outside 0..3 gives an empty tab name.
     */
    private fun getTabName(): String {
        return when (currentPage) {
            0 -> "行程"
            1 -> "旅行账单"
            2 -> "行李清单"
            3 -> "相册"
            else -> ""
        }
    }

    private fun showPrivacyAgreementIfTrial() {
        PrivacyAgreementDialog().show(supportFragmentManager)
    }

    /**
     * Pages call this to switch the album bottom bars. Only a call for page 3 stores tabType and
     * editMode; for another page it just hides the edit bar of the given tabType. For example,
     * mode true with tabType 0 shows relativeLayout5 and its shadow and hides the main button,
     * while mode false hides them and restores the main button unless bottomBarLocked is set.
     */
    fun updateBottomBar(mode: Boolean, tabType: Int, currentItem: Int = 3) {
        if (currentItem == 3) {
            this.tabType = tabType
            editMode = mode
            if (tabType == 0) {
                binding.relativeLayout5.visibility = if (mode) View.VISIBLE else View.GONE
                binding.shadowLayout.visibility = if (mode) View.VISIBLE else View.GONE
                binding.relativeLayout1.visibility = if (mode) View.GONE else View.VISIBLE
                binding.tvLayout1.visibility = if (!mode) View.VISIBLE else View.GONE
                updateActionButtons(!bottomBarLocked && !mode, 3)
            } else {
                binding.relativeLayout6.visibility = if (mode) View.VISIBLE else View.GONE
                binding.tvLayout1.visibility = if (!mode) View.VISIBLE else View.GONE
                updateActionButtons(false, 3)
            }
        } else if (tabType == 0) {
            // Here tabType is the parameter, not the field; the pager callback passes the field,
            // so the two agree there.
            binding.relativeLayout5.visibility = View.GONE
            binding.shadowLayout.visibility = View.GONE
        } else {
            binding.relativeLayout6.visibility = View.GONE
        }
    }

    /**
     * Calls for a page that is not current are ignored. Both action areas are hidden first, then
     * the page decides which one returns.
     */
    fun updateActionButtons(hasButton: Boolean, currentItem: Int) {
        var hasActionButton = hasButton
        if (currentItem != binding.detailViewPager.currentItem) {
            return
        }
        binding.relativeLayout1.visibility = View.GONE
        binding.linearLayout1.visibility = View.GONE
        // The bill page shows no action button in a shared view.
        if (currentItem == 1 && sharePlan) {
            hasActionButton = false
        }
        val isSmallButton = currentItem == 0
        // The luggage page uses linearLayout1 (library, template and custom add) instead of the
        // main button; hasActionButton is cleared so the main button stays hidden.
        if (currentItem == 2) {
            binding.relativeLayout1.visibility = View.GONE
            if (sharePlan) {
                hasActionButton = false
            }
            binding.linearLayout1.visibility = if (hasActionButton) View.VISIBLE else View.GONE
            hasActionButton = false
        }
        // Re-anchors relativeLayout1 above or below the chat entry before its size is set below.
        refreshChatBadge()
        if (hasActionButton) {
            // Page 0 shows a 48 dp round icon-only button with a map content description; pages 1
            // and 3 show a wrap-content, 60 dp tall button labelled bill or upload, with 25 dp
            // side padding.
            binding.tvRoute.text =
                if (isSmallButton) "" else getString(if (currentItem == 3) R.string.string_upload else R.string.string_bill)
            binding.relativeLayout1.contentDescription =
                if (isSmallButton) getString(R.string.string_map) else null
            binding.relativeLayout1.updateLayoutParams {
                width = if (isSmallButton) DensityUtils.dp2px(
                    this@TravelPlanDetailActivity,
                    48.0f
                ) else -2
                height = DensityUtils.dp2px(
                    this@TravelPlanDetailActivity,
                    if (isSmallButton) 48.0f else 60.0f
                )
            }
            binding.relativeLayout1.setPadding(
                DensityUtils.dp2px(
                    this@TravelPlanDetailActivity,
                    if (isSmallButton) 0.0f else 25.0f
                ),
                0,
                DensityUtils.dp2px(this@TravelPlanDetailActivity, if (isSmallButton) 0.0f else 25.0f),
                0
            )
            binding.tvRoute.updateLayoutParams {
                height = DensityUtils.dp2px(
                    this@TravelPlanDetailActivity,
                    if (isSmallButton) 48.0f else 60.0f
                )
            }
            binding.tvRoute.compoundDrawablePadding = DensityUtils.dp2px(
                this@TravelPlanDetailActivity,
                if (isSmallButton) 0.0f else 10.0f
            )
            val icon = ContextCompat.getDrawable(
                this@TravelPlanDetailActivity,
                if (currentItem == 0) R.mipmap.ic_detail_map else if (currentItem == 3) R.mipmap.ic_detail_upload else R.mipmap.ic_bill
            )
            if (icon != null) {
                // setCompoundDrawables draws nothing without bounds, so the icon is sized here: 18
                // dp square on page 0 and its intrinsic size on other pages.
                icon.setBounds(
                    0,
                    0,
                    if (isSmallButton) DensityUtils.dp2px(this@TravelPlanDetailActivity, 18.0f) else icon.intrinsicWidth,
                    if (isSmallButton) DensityUtils.dp2px(this@TravelPlanDetailActivity, 18.0f) else icon.intrinsicHeight
                )
            }
            binding.tvRoute.setCompoundDrawables(icon, null, null, null)
            binding.linearLayout1.visibility = View.GONE
            binding.relativeLayout1.visibility = View.VISIBLE
        }
    }

    /**
     * Explains a feature blocked in trial mode; the dialog's button leads to the privacy
     * agreement.
     */
    fun showFunctionDialog(type: Int) {
        FunctionDescriptionDialog.newInstance(type) { view: View? ->
            showPrivacyAgreementIfTrial()
            ThinkingDataAutoTrackHelper.trackViewOnClick(view)
        }.show(supportFragmentManager)
    }

    /**
     * 按成员数和是否为计划创建者显示邀请、设置、发布按钮
     */
    fun updateMemberActions(members: Int?) {
        // A null member count leaves the buttons unchanged.
        if (members == null) return
        // The owner sees settings and publish, plus invite while the plan has fewer than 50
        // members; any other member sees none of these. For example, an owner with 50 members
        // loses only the invite button.
        if (AppPrefs.getUserId() == planDetail?.userId) {
            binding.finishIv.visibility = if (members < 50) View.VISIBLE else View.GONE
            binding.backIv.visibility = View.VISIBLE
            binding.shareIv.visibility = View.VISIBLE
        } else {
            binding.finishIv.visibility = View.GONE
            binding.shareIv.visibility = View.GONE
            binding.backIv.visibility = View.GONE
        }
    }

    /**
     * 检查是否有新功能引导
     */
    fun showGuide() {
        // Shows the publish guide once per mode. The flag is saved before the guide is built, so
        // the guide is not shown again even if the screen is recreated while it is visible. It is
        // skipped in trial mode or once the activity is destroyed.
        if ((if (publishEdit) !AppPrefs.isAddPublishEditGuide() else !AppPrefs.isAddPublishGuide())
            && !TravelApplication.isSdkInitialized() && !isDestroyed
        ) {
            if (publishEdit) {
                AppPrefs.setAddPublishEditGuide(true)
            } else {
                AppPrefs.setAddPublishGuide(true)
            }
            // The guide shows an image and text chosen by publishEdit, and its animations come
            // from the guide_in and guide_out resources.
            GuideBuilder()
                .n(binding.shareIv)
                .h(2)
                .m(CircleHighlight())
                .i(0).j(false).c(0).o(true).d(true).e(750L).f(R.anim.guide_in)
                .g(R.anim.guide_out)
                .l(false)
                .a(ImageGuideComponent(this, if (publishEdit) R.mipmap.ic_publish_edit_guide else R.mipmap.ic_publish_guide, -2,
                    getString(if (publishEdit) R.string.string_publish_edit_guide else R.string.string_publish_guide)))
                .b().l(this)
        }
    }

    // 显示行程变更引导栏
    fun showChangeBanner(userId: String, msg: String, type: Int) {
        // Changes made by the current user never raise a banner.
        if (userId == AppPrefs.getUserId()) {
            return
        }
        // Maps the change type to the analytics label: 0 settings, 1 trip, 2 bill, 3 album, 4
        // luggage, 5 mood; any other value also counts as luggage. The label is stored even when
        // no plan is loaded yet.
        displayType = when (type) {
            0 -> "设置"
            1 -> "行程"
            2 -> "账单"
            3 -> "相册"
            4 -> "行李清单"
            5 -> "心情"
            else -> "行李清单"
        }

        val planDetail = planDetail ?: return
        // The banner appears only when the changing user is a member of the loaded plan, because
        // it shows that member's avatar and nickname.
        val memberInfo = planDetail.findMember(userId)
        if (memberInfo != null) {
            trackShow(
                "计划变更_提示栏", mapOf(
                    "display_Type" to displayType,
                    "location" to "计划详情页"
                )
            )
            binding.relativeLayout4.visibility = View.VISIBLE
            // When the upload bar is also visible, it is pulled up to a -22 dp top margin; with
            // only one of the two bars shown, the margin is -15 dp.
            if (binding.scheduleLayout.visibility == View.VISIBLE) {
                binding.scheduleLayout.updateLayoutParams<LinearLayout.LayoutParams> {
                    topMargin = DensityUtils.dp2px(this@TravelPlanDetailActivity, -22.0f)
                }
            }

            binding.avatarIv.loadImage(
                memberInfo.avatar,
                R.mipmap.ic_default_avatar,
                R.mipmap.ic_default_avatar,
                transformation = CircleCropTransform(binding.avatarIv)
            )
            binding.weatherText14.text = memberInfo.nickName
            binding.weatherText2.text = msg
        }
    }

    fun showUndoBanner(count: Int) {
        // The hint is formatted with the number of filled items.
        binding.weatherText4.text = ResourceUtils.getFormattedText(this, R.string.string_smart_trip_hint, count)
        binding.shadowLayout2.visibility = View.VISIBLE
        trackShow("一键填充撤销弹窗", mapOf("page_location" to "计划详情页"))
        undoVisible = true
        // After 5000 ms undoTask runs resetTripState, which hides the banner and reloads plan
        // data.
        handler.postDelayed(undoTask, 5000L)
    }

    fun showUploadFailed(failedList: List<Any>) {
        trackShow("上传失败弹窗")
        // Shows the failure bar with the number of failed items and the same margin rule as
        // showChangeBanner.
        binding.scheduleLayout.visibility = View.VISIBLE
        binding.progressbar.progress = 0
        binding.tvMobile.text = getString(R.string.string_upload_failed_num, failedList.size)
        binding.scheduleLayout.updateLayoutParams<LinearLayout.LayoutParams> {
            topMargin = DensityUtils.dp2px(
                this@TravelPlanDetailActivity,
                if (binding.relativeLayout4.visibility == View.VISIBLE) -22.0f else -15.0f
            )
        }
        // Retry reloads both album fragments so they can try the failed uploads again.
        binding.weatherText12.setOnClickListener(
            onSingleClick {
                this.supportFragmentManager.apply {
                    fragments.forEach {
                        if (it is DetailTravelAlbumFragment) {
                            it.refreshAlbum(false)
                        }
                        if (it is DetailTripAlbumFragment) {
                            it.refreshAlbum(false)
                        }
                    }
                }
            }
        )
        // Advances the bar by 1 every 60 ms until it is full, for at most 6000 ms; with a max of
        // 100 this is about 100 steps, so both limits end the loop at about the same time.
        // lifecycleScope cancels the loop when the activity is destroyed.
        lifecycleScope.launch {
            withTimeoutOrNull(6000L) {
                while (binding.progressbar.progress < binding.progressbar.max) {
                    delay(60L)
                    binding.progressbar.progress = binding.progressbar.progress + 1
                }
            }
        }
    }

    /** Whether the plan-change tip bar is showing. */
    fun isTipShowing(): Boolean = binding.relativeLayout4.visibility == View.VISIBLE

    /**
     * Same as resetRetryBanner, under the name used by callers outside this class.
     */
    fun hideTip() = resetRetryBanner()

    /** A plan that holds no trip yet (just created). */
    fun isNewPlan(): Boolean = planDetail?.count == 0

    /**
     * Hides the change banner and moves the upload bar back to its single-bar margin of -15 dp.
     */
    fun resetRetryBanner() {
        binding.relativeLayout4.visibility = View.GONE
        if (binding.scheduleLayout.visibility == View.VISIBLE) {
            binding.scheduleLayout.updateLayoutParams<LinearLayout.LayoutParams> {
                topMargin = DensityUtils.dp2px(this@TravelPlanDetailActivity, -15.0f)
            }
        }
    }

    /**
     * Called by nearly every action. If the undo banner is open, the quick fill is kept and plan
     * data is reloaded; the banner and its timeout are then cleared and the trip page's fill
     * position is reset to -1.
     */
    fun resetTripState() {
        if (undoVisible) {
            viewModel.reloadPlanData(planId)
        }
        binding.shadowLayout2.visibility = View.GONE
        handler.removeCallbacks(undoTask)
        undoVisible = false
        supportFragmentManager.apply {
            fragments.forEach {
                if (it is DetailTripFragment) {
                    it.setFillPosition(-1)
                }
            }
        }
    }

    /**
     * 把计划数据交给已经初始化的子页面
     */
    fun updateFragment(fragment: Fragment, planDetail: PlanDetailEntity, refreshed: Boolean) {
        // Pages that have no view yet are skipped; the lifecycle callback fills them once their
        // view is created.
        if (isFinishing || isDestroyed) {
            return
        }
        // Only BaseFragment pages whose binding exists can accept data, so updates before
        // onViewCreated are dropped here instead of touching missing views.
        val baseFragment = fragment as? BaseFragment<*>
        if (baseFragment == null || !baseFragment.hasBinding()) {
            return
        }
        // Only the trip page receives the refreshed flag; the bill and luggage pages get the plan,
        // share mode and widget id. Other fragments get nothing from here.
        if (fragment is DetailTripFragment) {
            // 行程页面
            fragment.bindPlan(planDetail, refreshed, sharePlan, widgetBaseId)
            return
        }
        if (fragment is DetailBillFragment) {
            fragment.bindPlan(planDetail, sharePlan, widgetBaseId)
            return
        }
        if (fragment is DetailLuggageFragment) {
            fragment.bindPlan(planDetail, sharePlan, widgetBaseId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPlan(entity: UpdatePlan) {
        // Fetching is deferred while the screen is not resumed; onPostResume performs it once.
        if (!this.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            pendingPlanRefresh = true
            return
        }
        viewModel.fetchPlanDetail(planId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPlanMileage(entity: UpdatePlanMileage) {
        // Keeps the cached entity in step with the label. INVISIBLE keeps the label's space so the
        // header layout does not shift when mileage is 0.
        planDetail?.mileage = entity.mileage
        if (entity.mileage > 0.0) {
            binding.tvTimeCoefficient.visibility = View.VISIBLE
            binding.tvTimeCoefficient.text = getString(R.string.string_travel_mileage, entity.mileage)
        } else {
            binding.tvTimeCoefficient.visibility = View.INVISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventFinish(entity: FinishDetails) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventRemoved(entity: PlanRemoved) {
        // Type -1 closes the screen; any other type reloads the plan with a loading indicator.
        if (entity.type == -1) {
            finish()
            return
        }

        showLoading(this@TravelPlanDetailActivity)
        reloadPlan()
    }

    /**
     * 处理当前计划的实时变更推送
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    fun eventSignalR(event: WebSocketEvent) {
        // Priority 100 makes EventBus deliver to this subscriber before lower-priority main-thread
        // subscribers. Signals without data or for another plan id are ignored.
        val data = event.entity
        val signalData = data.data
        if (signalData != null) {
            if (signalData.planId == planId) {
                when (event.type) {
                    // Any team change refetches the plan. Join and exit toasts appear only while
                    // resumed and only about other users.
                    SignalType.TravelPlanTeamChanges -> {
                        viewModel.fetchPlanDetail(planId)
                        if (data.businessName == "ExitTeam") {
                            if (isActivityResumed() && signalData.userId != AppPrefs.getUserId()) {
                                val content = getString(R.string.string_detail_exit_team_hint, signalData.nickName)
                                showToast(this, content)
                            }
                            return
                        }
                        if (data.businessName == "JoinTeam") {
                            if (isActivityResumed() && signalData.userId != AppPrefs.getUserId()) {
                                val content = getString(R.string.string_detail_join_team_hint, signalData.nickName)
                                showToast(this, content)
                            }
                            return
                        }
                        if (data.businessName == "RemoveFromTeam") {
                            // Removals done by the current user are ignored. A removal of the
                            // current user shows the removal dialog even when the screen is not
                            // resumed; other removals only toast.
                            if (signalData.operatorUserId == AppPrefs.getUserId()) {
                                return
                            }
                            if (signalData.userId == AppPrefs.getUserId()) {
                                TravelRemovedDialog.newInstance().show(this.supportFragmentManager)
                                return
                            } else {
                                if (isActivityResumed()) {
                                    val content = getString(R.string.string_detail_remove_team_hint, signalData.nickName)
                                    showToast(this, content)
                                }
                                return
                            }
                        }
                    }

                    SignalType.TripOrBillChanges -> {
                        // The six bill and category operations raise a bill banner (type 2); any
                        // other trip or bill change raises a trip banner (type 1).
                        // showChangeBanner drops the current user's own changes.
                        when (data.businessName) {
                            "DeleteBill", "DeleteCate", "AddBill", "AddCate", "UpdateBill", "UpdateCate" -> {
                                val content = getString(R.string.string_toast_update_bill)
                                showChangeBanner(signalData.userId, content, 2)
                            }

                            else -> {
                                val content = getString(R.string.string_toast_update_trip)
                                showChangeBanner(signalData.userId, content, 1)
                            }
                        }
                    }

                    SignalType.TravelPlanChanges -> {
                        // This branch and the photo, luggage and mood branches below check the
                        // envelope's userId, while showChangeBanner checks signalData.userId.
                        if (data.userId == AppPrefs.getUserId()) {
                            return
                        }
                        // A budget change updates the view model and the bill page, names the
                        // changing member in a toast while resumed, and removes this plan id from
                        // the stored plan-id list.
                        if (data.businessName == "UpdateTravelPlanBudgetAmount") {
                            signalData.budgetAmount?.let { budget ->
                                viewModel.updateBudget(planId, budget)
                                supportFragmentManager.apply {
                                    fragments.forEach {
                                        if (it is DetailBillFragment) {
                                            it.updateBudget(budget)
                                        }
                                    }
                                }
                                if (isActivityResumed()) {
                                    planDetail?.let {
                                        val member =
                                            it.memberList.find { member -> member.userId == data.userId }
                                        if (member != null) {
                                            showToast(
                                                this,
                                                getString(R.string.string_detail_update_budget, member.nickName)
                                            )
                                        }
                                    }
                                }
                                val planList = AppPrefs.getPlanIdList()
                                if (planList.contains(signalData.planId)) {
                                    planList.remove(signalData.planId)
                                }
                                AppPrefs.setPlanIdList(planList)
                            }

                            return
                        }
                        // Other TravelPlanChanges operations are ignored; only a plan update
                        // raises the settings banner (type 0).
                        if (data.businessName == "UpdateTravelPlan") {
                            val content = getString(R.string.string_toast_change_plan)
                            showChangeBanner(signalData.userId, content, 0)
                            return
                        }
                    }

                    SignalType.TravelPhotoChanges -> {
                        if (data.userId == AppPrefs.getUserId()) {
                            return
                        }
                        val content = getString(R.string.string_toast_update_album)
                        showChangeBanner(signalData.userId, content, 3)
                        return
                    }

                    SignalType.LuggageListChanges -> {
                        if (data.userId == AppPrefs.getUserId()) {
                            return
                        }
                        // Only added luggage raises a banner; other luggage operations are
                        // ignored.
                        if (data.businessName == "AddLuggage") {
                            val content = getString(R.string.string_toast_update_luggage)
                            showChangeBanner(signalData.userId, content, 4)
                            return
                        }
                        return
                    }

                    SignalType.MoodChanges -> {
                        if (data.userId == AppPrefs.getUserId()) {
                            return
                        }
                        // Add, clear and update mood each use their own text with the mood label
                        // (type 5); other operations do nothing.
                        when (data.businessName) {
                            "AddMood" -> {
                                val content = getString(R.string.string_toast_add_mood)
                                showChangeBanner(signalData.userId, content, 5)
                            }

                            "ClearMood" -> {
                                val content = getString(R.string.string_toast_clear_mood)
                                showChangeBanner(signalData.userId, content, 5)
                            }

                            "UpdateMood" -> {
                                val content = getString(R.string.string_toast_update_mood)
                                showChangeBanner(signalData.userId, content, 5)
                            }

                            else -> {}
                        }

                    }

                    else -> {}
                }
            }
        }
    }

    fun isPublishEdit() = publishEdit

    fun isEditMode() = editMode

    fun isUndoVisible() = undoVisible

    /**
     * Setting true without showUndoBanner schedules no timeout, but the next resetTripState still
     * reloads plan data.
     */
    fun setUndoVisible(visible: Boolean) {
        undoVisible = visible
    }

    fun getTabType(): Int {
        return tabType
    }

    fun setTabType(type: Int) {
        tabType = type
    }

    /**
     * Affects only album sub-tab 0, and only on the next updateBottomBar call.
     */
    fun setBottomBarLocked(locked: Boolean) {
        bottomBarLocked = locked
    }

    fun getPlanId(): String {
        return planId
    }

    fun getDataValue(): Double {
        return dataValue
    }

    /**
     * Watching runs only while resumed. The badge and the VIP-based member limit are rebuilt
     * because either can change while another screen is in front.
     */
    override fun onResume() {
        super.onResume()
        screenshotWatcher?.startWatching()
        refreshChatBadge()
        maxMembers = if (AppPrefs.getUser().isVip()) {
            50
        } else {
            1
        }
    }

    /**
     * Reloads both album fragments; refreshAlbum receives false from every caller in this class.
     */
    fun refreshBadgeOnPage() {
        supportFragmentManager.apply {
            fragments.forEach {
                if (it is DetailTravelAlbumFragment) {
                    it.refreshAlbum(false)
                }
                if (it is DetailTripAlbumFragment) {
                    it.refreshAlbum(false)
                }
            }
        }
    }

    fun refreshChatBadge() {
        // The unread count is stored per user and plan, with 0 as the default.
        val badgeCount: Long =
            (AppPrefs.getValue("plan_chat_badge_" + AppPrefs.getUserId() + "_" + this.planId, 0L) as Number).toLong()
        val position = binding.detailViewPager.currentItem
        // A null server flag counts as off. The entry shows only on page 0 and never in trial,
        // share-link or publish-edit mode.
        val enabled = ServerConfig.instance.groupChatEntry == true
        val show = enabled && (position == 0) && !trialMode && !sharePlan && !publishEdit
        binding.titleLayout.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Counts of 100 or more read "99+": 100 shows "99+", 99 shows "99", and 0 or less hides
        // the badge text.
        binding.titleText.text = if (badgeCount >= 100L) {
            "99+"
        } else {
            badgeCount.toString()
        }
        binding.titleText.visibility = if (badgeCount <= 0L) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // The main action button sits 10 dp above the chat entry when the entry is visible and 34
        // dp above the bottom otherwise. Each opposing rule is removed before the other is added
        // so the two never apply together.
        val layoutParams = binding.relativeLayout1.layoutParams as RelativeLayout.LayoutParams
        if (show) {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.chat_entry)
            layoutParams.bottomMargin = DensityUtils.dp2px(this, 10.0f)

        } else {
            layoutParams.removeRule(RelativeLayout.ABOVE)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams.bottomMargin = DensityUtils.dp2px(this, 34.0f)

        }
        // Assigning the params back requests a new layout, so the rule changes take effect.
        binding.relativeLayout1.layoutParams = layoutParams
    }

    /**
     * Badge changes for other plans are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chatBadgeChanged(event: PlanChatCacheChangedEvent) {
        if (event.planId == planId) {
            refreshChatBadge()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closePreview(closePreview: String) {
        // Every String event reaches both String subscribers, so each acts only on its exact text.
        if (closePreview == "ClosePreviewActivity") {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeWeatherDetail(closeWeather: String) {
        if (closeWeather == "CloseWeatherDetailActivity") {
            // Moves to page 2 with a scroll animation, unlike the chat result jump.
            binding.detailViewPager.setCurrentItem(2)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuickEditRefreshed(refreshedEvent: QuickEditRefreshed) {
        // Ignored for other plans and in a shared view.
        if (refreshedEvent.planId != planId || sharePlan) {
            return
        }
        if (refreshedEvent.dismissRefreshBanner) {
            resetRetryBanner()
        }
        // Routed through eventPlan so a refresh that arrives while paused is deferred like any
        // other plan update.
        eventPlan(UpdatePlan())
    }

    override fun onPostResume() {
        super.onPostResume()
        // The flag is cleared before fetching, so only one fetch runs per resume.
        if (pendingPlanRefresh) {
            pendingPlanRefresh = false
            viewModel.fetchPlanDetail(planId)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Stopped before super.onPause, so no screenshot callback arrives once the screen starts
     * pausing.
     */
    override fun onPause() {
        screenshotWatcher?.stopWatching()
        super.onPause()
    }

    override fun onDestroy() {
        // The watcher and fragment callbacks are released and EventBus is unregistered before
        // super.onDestroy, so no event reaches a destroyed screen.
        screenshotWatcher?.release()
        this.supportFragmentManager.unregisterFragmentLifecycleCallbacks(planPageLifecycleCallbacks)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // 重新加载计划
    fun reloadPlan() {
        // Refreshes the chat badge, reloads plan data and categories, then tells
        // DetailAlbumFragment to refresh.
        refreshChatBadge()
        viewModel.reloadPlanData(planId)
        viewModel.syncCates(planId)
        supportFragmentManager.apply {
            fragments.forEach {
                if (it is DetailAlbumFragment) {
                    it.refresh()
                }
            }
        }
    }

    /**
     * Sub-tab 0 updates the first counter, color and checkbox; any other sub-tab updates the
     * second set.
     */
    fun updateSelectedCount(count: Int, allSelected: Boolean) {
        if (tabType == 0) {
            binding.tvAddress.text = getString(R.string.string_detail_album_check_num, count)
        } else {
            binding.weatherText11.text = getString(R.string.string_detail_album_check_num, count)
        }
        // Selection text uses one color when every item is selected and color_b5 otherwise, and
        // the matching select-all checkbox follows allSelected.
        val unselectedColor = R.color.color_b5
        if (tabType == 0) {
            binding.textView1.setTextColor(
                ContextCompat.getColor(this, if (allSelected) 2131099725 else unselectedColor)
            )
            binding.firstCheckBox.isChecked = allSelected
            return
        }
        binding.weatherText10.setTextColor(
            ContextCompat.getColor(this, if (allSelected) 2131099725 else unselectedColor)
        )
        binding.secondCheckBox.isChecked = allSelected
    }

    /**
     * A denial shows a toast; a grant exports from the album fragment chosen by type.
     */
    fun requestExportPermission(type: Int) {
        requestStoragePermission(object : PermissionCallback {
            override fun onDenied() {
                showToast(
                    this@TravelPlanDetailActivity,
                    this@TravelPlanDetailActivity.getString(R.string.storage_permission_denied_download_failed)
                )
            }

            override fun onGranted() {
                supportFragmentManager.apply {
                    fragments.forEach {
                        if (type == 0 && it is DetailTravelAlbumFragment) {
                            it.exportSelected()
                        }
                        if (type == 1 && it is DetailTripAlbumFragment) {
                            it.exportSelected()
                        }
                    }
                }
            }
        })
    }

    private fun requestStoragePermission(callback: PermissionCallback) {
        permissionCallback = callback
        // Android 11 (API 30) and later ask for MANAGE_EXTERNAL_STORAGE; older versions ask for
        // write and read storage together. Either way the result comes back through
        // permissionLauncher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PermissionLauncher.launchPermissionRequest(
                permissionLauncher,
                this,
                getString(R.string.photo_videos_permission_desc),
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            )
        } else {
            PermissionLauncher.launchPermissionRequest(
                permissionLauncher,
                this,
                getString(R.string.photo_videos_permission_desc),
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            )
        }
    }

    /**
     * 复制分享的计划后，把页面切换为自己的计划
     */
    fun onPlanCopied(newPlanId: String) {
        // Copying a shared plan turns this screen into the user's own copy: sharePlan is cleared
        // first so later checks treat the plan as owned.
        showToast(this, getString(R.string.traffic_add_success))
        sharePlan = false
        // If no plan is loaded, only the toast and the cleared flag remain.
        val detail = planDetail
        if (detail != null) {
            binding.weatherImage1.visibility = View.VISIBLE
            binding.tvContent.visibility = View.GONE
            // The loaded entity is rewritten in place: new id, the current user as owner and only
            // member id, shareType 1 and a zero budget, so the owner checks below pass.
            planId = newPlanId
            planDetail?.id = newPlanId
            planDetail?.userId = AppPrefs.getUserId()
            planDetail?.shareType = 1
            planDetail?.budgetAmount = 0.0
            planDetail?.userIdList = AppPrefs.getUserId()
            // Owner buttons are set here because applyPlanDetail only does so for plans with more
            // than one team member.
            updateMemberActions(planDetail?.normalMemberList?.size)
            applyPlanDetail(detail)
        }
    }

    /**
     * 页面参数更新
     * @param planDetailEntity 旅行计划详情
     */
    fun applyPlanDetail(
        planDetailEntity: PlanDetailEntity,
        refreshed: Boolean = false
    ) {
        // Stores the plan and its refreshed flag before anything else, since updateFragment and
        // the lifecycle callback read these fields.
        val self = this@TravelPlanDetailActivity
        self.planDetail = planDetailEntity
        self.refreshed = refreshed
        // The publish guide is offered only to the owner, except for one fixed plan id.
        if (planDetailEntity.userId == AppPrefs.getUserId() && planDetailEntity.id != "3792f02e9bc1438e8b0b9fae71b144b9") {
            binding.shareIv.post { showGuide() }
        }
        // Member avatars and owner buttons are updated only for a team of two or more in a normal
        // view; otherwise the avatars hide and the owner buttons keep their current visibility.
        if (!sharePlan && planDetailEntity.teamSize > 1) {
            val memberList = planDetailEntity.normalMemberList
            binding.memberAvatarView.visibility = View.VISIBLE
            // 用户头像小组件
            binding.memberAvatarView
                .updateMembers(
                    memberList,
                    planDetailEntity.teamSize, 1, 3
                )
            self.updateMemberActions(planDetailEntity.normalMemberList.size)
        } else {
            binding.memberAvatarView.visibility = View.GONE
        }

        // Server time decides the status text. A start after now reads as waiting, an end after
        // now as underway, and anything else as ended; for example, a trip that started yesterday
        // and ends tomorrow is underway.
        val nowServerMillis = ServerClock.now()
        binding.weatherText5.text = planDetailEntity.name
        binding.tvTitle.text = planDetailEntity.name

        // 计划没有开始时间时隐藏日期
        if (planDetailEntity.startTime <= 0L) {
            // A start time of 0 or less means the plan has no dates, so the date line is hidden.
            binding.tvDuration.visibility = View.GONE
        } else {
            // 开始时间
            binding.tvDuration.visibility = View.VISIBLE
            // Both dates are formatted as year.month.day without zero padding.
            val defaultTimePattern = "yyyy.M.d"
            val startTimeString =
                DateUtils2.formatMillis(planDetailEntity.startTime, defaultTimePattern)
            val endTimeString =
                DateUtils2.formatMillis(planDetailEntity.endTime, defaultTimePattern)
            binding.tvDuration.text = if (planDetailEntity.startTime > nowServerMillis) {
                getString(R.string.string_travel_detail_date_wait, startTimeString, endTimeString)
            } else if (planDetailEntity.endTime > nowServerMillis) {
                getString(R.string.string_travel_detail_date_underway, startTimeString, endTimeString)
            } else {
                getString(R.string.string_travel_detail_date_end, startTimeString, endTimeString)
            }
        }

        // 整个旅行的天数
        binding.tvMember.text = getString(
            R.string.string_travel_duration,
            planDetailEntity.totalDays,
            planDetailEntity.totalDays - 1
        )
        // 旅行行程大约的路程
        if (planDetailEntity.mileage > 0.0) {
            // Same rule as eventPlanMileage: shown only for mileage above 0, otherwise hidden but
            // keeping its space.
            binding.tvTimeCoefficient.visibility = View.VISIBLE
            binding.tvTimeCoefficient.text = getString(R.string.string_travel_mileage, planDetailEntity.mileage)
        } else {
            binding.tvTimeCoefficient.visibility = View.INVISIBLE
        }

        // The duration line above receives totalDays and totalDays - 1; for example, 5 gives 5 and
        // 4. After the header is filled, every page that currently has a view gets the same plan.
        supportFragmentManager.apply {
            fragments.forEach { updateFragment(it, planDetailEntity, refreshed) }
        }
    }

    override fun setupListeners() {
        // Cache results are applied with refreshed set to true; an empty cache falls back to
        // reloadPlan.
        viewModel.cachedPlan.observe(this) { entity ->
            if (entity != null) {
                applyPlanDetail(entity, true)
                return@observe
            }
            reloadPlan()
        }

        viewModel.planDetailResult.observe(this) { result ->
            if (result.isSuccess) {
                // Outside a shared view, the user must be a member of the fetched plan; otherwise,
                // including when the data is null, the screen toasts and closes.
                if (!sharePlan) {
                    val entity = result.data as PlanDetailEntity?
                    if (entity?.findMember(AppPrefs.getUserId()) == null) {
                        showToast(this, "无权限查看该计划")
                        finish()
                        return@observe
                    }
                }
                // A successful fetch means the data is current, so the change banner is hidden
                // before the plan is applied.
                resetRetryBanner()
                val detail = result.data as PlanDetailEntity?
                if (detail != null) {
                    applyPlanDetail(detail, false)
                }
            } else {
                // Any failed fetch closes the screen after showing the server message.
                hideLoading(this)
                showToast(this, result.msg)
                finish()
            }
        }

        // A null shared result closes the screen; a result without data leaves the current state
        // untouched.
        viewModel.sharedPlanResult.observe(this) { result ->
            if (null == result) {
                showToast(this, this.getString(R.string.string_get_detail_failed_hint))
                finish()
                return@observe
            }

            val detail = result.data as PlanDetailEntity?
            if (null != detail) {
                applyPlanDetail(detail, false)
            }
        }

        viewModel.shareTypeResult.observe(this) { result ->
            hideLoading(this)
            // On success the plan is marked as shared for editing and the same member-limit rule
            // as the finishIv handler runs, leading to the VIP dialog or the invite dialog.
            if (result.isSuccess) {
                showToastRes(this, R.string.create_travel_plan_update)
                val entity = planDetail
                if (entity != null) {
                    entity.shareType = 2
                    val targetSize = if (maxMembers != 1) maxMembers else 2
                    if (entity.normalMemberList.size >= targetSize) {
                        if (!AppPrefs.getUser().isVip()) {
                            VipDialogActivity.start(this, 4)
                            return@observe
                        }
                    } else {
                        InviteMemberDialog.newInstance(entity.id, entity.name, entity.normalMemberList.size, 0)
                            .show(supportFragmentManager)
                    }
                }
                return@observe
            }

            // On failure, the optimistic switch to 2 made in the confirm handler is set back to 1.
            planDetail?.shareType = 1
            showToast(this, result.msg)
        }

        viewModel.copyCheckResult.observe(this) { result ->
            hideLoading(this)
            // A true result means this plan was copied before, so the user confirms first;
            // otherwise copying starts at once.
            if (result.data == true) {
                trackShow("计划_重复复制提醒弹窗")
                DeleteConfirmDialog()
                    .setMessage(ResourceUtils.getStyledText(this, R.string.string_share_plan_copyed))
                    .setCancelText(getString(R.string.cancel))
                    .setConfirmText(getString(R.string.confirm))
                    .setConfirmClickListener { view: View? ->
                        trackClick("计划_重复复制提醒弹窗", "确定")
                        // Posted to the pager so the copy runs after the dialog click finishes.
                        planDetail?.let {
                            binding.detailViewPager.post { copyPlanInTrip(it) }
                        }
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                    }
                    .setCancelClickListener { view: View? ->
                        trackClick("计划_重复复制提醒弹窗", "取消")
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                    }
                    .show(supportFragmentManager)
            } else {
                planDetail?.let {
                    binding.detailViewPager.post {
                        copyPlanInTrip(it)
                    }
                }
            }
        }
    }

    /**
     * The trip page does the copying; nothing happens if that fragment is not attached.
     */
    private fun copyPlanInTrip(planDetail: PlanDetailEntity) {
        supportFragmentManager.apply {
            fragments.forEach {
                if (it is DetailTripFragment) {
                    it.copyPlan(planDetail)
                }
            }
        }
    }

    /**
     * EventBus picks the subscriber by parameter type, so this overload only handles PublishEntity
     * and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventRemoved(entity: PublishEntity) {
        finish()
    }

}

/*
 * Shows the user's travel plans in a list whose header holds a rotating cover banner and a
 * promotion banner, and keeps that list in step with server pushes. initView builds the adapter,
 * header and pull-to-refresh, registers on EventBus and starts the first load. onViewReady
 * observes the view model's LiveData; each plan emission fills the adapter and schedules a
 * one-time guide bubble. onResume reloads on every resume after the first and re-checks the
 * promotion banner and VIP icon. onDestroyView undoes what initView set up.
 */
package com.telvono.travel.ui.fragment.main

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import coil.drawable.MovieDrawable
import coil.target.Target
import com.binioter.guideview.GuideBuilder
import com.telvono.travel.R
import com.telvono.travel.adapter.HotTopicAdapter
import com.telvono.travel.adapter.TravelPlanAdapter
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.callback.empty.TravelPlanEmptyCallback
import com.telvono.travel.databinding.FragmentTravelBinding
import com.telvono.travel.databinding.HeaderMainTravelBinding
import com.telvono.travel.entity.event.Finish
import com.telvono.travel.entity.event.PlanRemoved
import com.telvono.travel.entity.event.UpdatePlanList
import com.telvono.travel.entity.event.WebSocketEvent
import com.telvono.travel.entity.signalR.SignalType
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.ui.activity.plan.LocationDetailsActivity
import com.telvono.travel.ui.activity.plan.SmartCreatePlanActivity
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity
import com.telvono.travel.ui.activity.vip.VipActivity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.ui.activity.vip.VipNewActivity
import com.telvono.travel.ui.dialog.PrivacyAgreementDialog
import com.telvono.travel.ui.dialog.travel.TravelOperationDialog
import com.telvono.travel.viewmodel.fragment.home.TravelViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics2
import unnamed.AppPrefs
import android.graphics.drawable.AnimatedImageDrawable
import unnamed.CircleCropTransform
import unnamed.CircleHighlight
import unnamed.ClickDebounce
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.GuideTip
import unnamed.ImageLoader
import unnamed.ServerClock
import unnamed.ToastUtils2

/**
 * @description 我的旅行
 *
 */
@AndroidEntryPoint
class TravelFragment : Hilt_TravelFragment<FragmentTravelBinding>() {
    /**
     * PlanActionListener also uses this view model, calling copyPlan, deletePlan and loadPlans on
     * it through this property.
     */
    val viewModel: TravelViewModel by viewModels()

    //旅行计划
    private val planAdapter = TravelPlanAdapter()

    //热门地区
    private val hotTopicAdapter = HotTopicAdapter()
    /**
     * The header binding is inflated in initView and nulled in onDestroyView, so every access uses
     * null-checked calls. The adapter field itself outlives it.
     */
    private var headerBinding: HeaderMainTravelBinding? = null
    /**
     * Set in initView so that the first onResume skips reloadPlans, because loadPlans is
     * already running; every later resume reloads.
     */
    private var skipNextReload = false

    //旅行封面
    private var plans: MutableList<String> = mutableListOf()

    /**
     * The plan observer posts this runnable 500 ms after each emission. It is kept in a field so
     * the same instance can be removed before reposting and again in onDestroyView.
     */
    private val guideRunnable = Runnable { showPlanGuideLater() }


    //自动切换
    val autoScrollRunnable = Runnable {
        // The runnable advances the banner one page and wraps around. With 3 covers and current
        // item 2, next is 3, which is not below 3, so position becomes 0. It does nothing while
        // the fragment is not visible, and it never reschedules itself; onPageSelected does that.
        if (isVisible) {
            val next = (headerBinding?.bannerPager?.currentItem ?: 0) + 1
            val position = if (next < plans.size) {
                next
            } else {
                0
            }
            headerBinding?.bannerPager?.currentItem = position
            headerBinding?.bannerPager?.setCurrentItem(position, true)
        }

    }

    private fun showPrivacyAgreementDialog() {
        PrivacyAgreementDialog().show(
            childFragmentManager
        )
    }

    private fun showPlanGuideLater() {
        showPlanGuide()
    }


    /**
     * @description 下拉刷新
     */
    private fun onRefreshRequested() {
        // The refresh spinner is stopped later by finishRefresh in the plansLiveData observer, not
        // here.
        viewModel.refreshPlans()
    }

    /**
     * @description 长按事件
     */
    private fun onPlanLongClick(view: View, data: PlanDetailEntity, pos: Int): Boolean {
        // When isMapPrivacyAgreed returns true, the privacy dialog is shown and the press is still
        // consumed by returning true. The same check guards the click handler, both banners and
        // the add-plan page.
        if (TravelApplication.isMapPrivacyAgreed()) {
            showPrivacyAgreementDialog()
            return true
        }
        Analytics2.trackPageClick("首页（旅行列表页）", "某旅行计划_长按")
        // A new PlanActionListener is built for each long press so that it carries this row's
        // entity. The last argument is 3 for the fixed-id plan and 2 for every other plan.
        TravelOperationDialog.newInstance(
            PlanActionListener(this, data),
            true,
            data.userId,
            // 示例计划
            if (data.id == "3792f02e9bc1438e8b0b9fae71b144b9") 3 else 2
        ).show(childFragmentManager)
        return true
    }


    /**
     * @description 点击事件
     */
    private fun onPlanClick(view: View, data: PlanDetailEntity, pos: Int) {
        if (TravelApplication.isMapPrivacyAgreed()) {
            showPrivacyAgreementDialog()
            return
        }
        Analytics2.trackPageClick("首页（旅行列表页）", "某旅行计划")
        // 示例计划
        if (data.id == "3792f02e9bc1438e8b0b9fae71b144b9") {
            // The fixed-id plan opens with the extra true flag and never reaches the planType
            // check below.
            TravelPlanDetailActivity.start(
                context, data.id, data.budgetAmount, true
            )
            return
        }
        // Clicking a plan with planType 0 opens nothing.
        if (data.planType == 0) return
        TravelPlanDetailActivity.start(
            context, data.id, data.budgetAmount
        )
    }

    /**
     * @description 更新红包过期时间
     */
    fun updateRedPacket(url: String?, countDown: Long) {
        // The promotion banner is hidden when there is no image URL, or once isSdkInitialized is
        // true. The close button on imageOne sets that flag, so a closed banner stays hidden on
        // later resumes.
        if (url.isNullOrEmpty() || TravelApplication.isSdkInitialized()) {
            headerBinding?.containerTwo?.visibility = View.GONE
        } else {
            // The countdown text and the close icon stay hidden until the image loads; onSuccess
            // reveals them.
            headerBinding?.countDownText?.visibility = View.INVISIBLE
            headerBinding?.imageOne?.visibility = View.GONE
            // The banner is shown later through a post on the header root's message queue, not
            // inside this call.
            headerBinding?.root?.post { showRedPacketBanner(countDown, url) }
        }
    }

    /**
     * @description 显示红包横幅
     */
    private fun showRedPacketBanner(countDown: Long, url: String?) {
        Analytics2.trackPageView("策略横幅")
        headerBinding?.containerTwo?.visibility = View.VISIBLE
        headerBinding?.imageFive?.let { image ->
            ImageLoader.loadWithTarget(
                image, url, placeHolderRes = R.drawable.place_holder, listener = object : Target {
                    override fun onError(error: Drawable?) {
                        super.onError(error)
                        // A load error keeps whatever is already displayed, such as the
                        // placeholder set in onStart. The error drawable is used only when the
                        // view has no drawable at all.
                        if (error == null) return
                        if (image.drawable == null) image.setImageDrawable(error)
                    }

                    override fun onSuccess(result: Drawable) {
                        super.onSuccess(result)
                        image.setImageDrawable(result)
                        // Animated results are started explicitly; without start() they would stay
                        // on their first frame.
                        if (result is AnimatedImageDrawable) result.start() else if (result is MovieDrawable) result.start()
                        // countDown is compared directly with ServerClock.now(), so it is treated
                        // as an end time on that clock. With countDown 5000, a now of 4000 shows
                        // the text and a now of 6000 hides it.
                        headerBinding?.countDownText?.visibility =
                            if (countDown > 0 && countDown > ServerClock.now()) View.VISIBLE else View.INVISIBLE
                        headerBinding?.imageOne?.visibility = View.VISIBLE
                    }

                    override fun onStart(placeholder: Drawable?) {
                        super.onStart(placeholder)
                        if (placeholder != null) image.setImageDrawable(placeholder)
                    }
                })
        }

        // This is the same test as in onSuccess. The countdown starts at once, although its text
        // stays invisible until the image has loaded.
        if (countDown > 0 && countDown > ServerClock.now())
            headerBinding?.countDownText?.setPrefix(getString(R.string.prefix_left))
                ?.setTickEnabled(true)
                ?.startCountDown(countDown)
    }

    /**
     * @description 引导提示
     */
    fun showPlanGuide() {
        // The adapter data is cast without a check; null data ends the method early.
        val data = this@TravelFragment.planAdapter.data as List<PlanDetailEntity>? ?: return
        // The guide runs only when isAddPlanGuide is true, the view still exists and
        // isDeletePlanGuide is false. The flag is set before the guide is built, so the guide
        // appears at most once.
        if (AppPrefs.isAddPlanGuide() && !isViewDestroyed() && !AppPrefs.isDeletePlanGuide()) {
            // The guide picks the first plan whose planType is 1 or 2; for example, types [0, 2,
            // 1] give index 1.
            val index = data.indexOfFirst {
                val type = it.planType
                type in 1..2
            }
            if (index < 0) return
            // Adding 1 skips the header, which is assumed to be child 0. getChildAt only sees
            // laid-out children, so an off-screen target returns null and the method stops before
            // setting the flag.
            val targetView = binding.recyclerView.getChildAt(index + 1) ?: return
            AppPrefs.setDeletePlanGuide(true)
            // For example, a row 400 px wide gives an offset of 100. The tip then shifts left by
            // 100 px converted to dp, and the icon shifts by 50 dp converted to px.
            val offset = targetView.width / 4
            // The mark text takes substring(0, 4) of did_you_know, so that string must have at
            // least four characters or the call throws.
            GuideBuilder().n(targetView)
                .h(2)
                .m(CircleHighlight())
                .i(0)
                .j(true)
                .c(127)
                .o(false)
                .d(true)
                .l(false)
                .e(750L)
                .f(R.anim.anim_enter_bottom_top)
                .g(R.anim.anim_exit_bottom_top)
                .a(
                    GuideTip(
                        xOffset = -DensityUtils.pxToDp(this@TravelFragment, offset.toFloat()).toInt(),
                        fitPosition = 16,
                        anchor = 2,
                        iconOffsetX = DensityUtils.fragmentDpToPx(this@TravelFragment, offset / 2f),
                        iconAlign = 1,
                        text = getString(R.string.did_you_know),
                        mark = getString(R.string.did_you_know).substring(0, 4),
                        markIcon = 1,
                        markOffsetY = 60,
                        markOffsetX = -20
                    )
                )
                .b()
                .l(activity)
        }
    }

    /**
     * This public entry shows the guide once layout has settled. It returns without doing anything
     * if the view or binding is gone, or if the fragment is not resumed.
     */
    fun postShowPlanGuide() {
        if (isViewDestroyed() || !hasBinding()) return
        if (!isResumed) return
        // Posting to the RecyclerView defers showPlanGuide until after pending layout, so
        // getChildAt can find the row.
        binding.recyclerView.post { this@TravelFragment.showPlanGuideAfterPost() }
    }

    private fun showPlanGuideAfterPost() {
        showPlanGuide()
    }

    /**
     * @description 旅行计划列表更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPlanNew(event: UpdatePlanList) {
        // Every row is rebound with the payload "new" instead of reloading; the adapter decides
        // what that payload updates.
        planAdapter.notifyAllItemsChangedWithPayload("new")
    }

    /**
     * @description 旅行计划删除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventRemoved(event: PlanRemoved) {
        // Only removals with type -1 refresh the list; every other type is ignored here.
        if (event.type == -1) viewModel.refreshPlans()
    }

    /**
     * @description 实时推送
     */
    @SuppressLint("StringFormatInvalid")
    @Subscribe(priority = 1000, threadMode = ThreadMode.MAIN)
    fun eventSignalR(event: WebSocketEvent) {
        // With priority 1000 this subscriber gets each WebSocketEvent before lower-priority
        // subscribers on the same thread mode. Events whose entity has no data are dropped.
        val signalMsg = event.entity
        val signalData = signalMsg.data ?: return
        when (event.type) {
            SignalType.TravelPlanChanges -> when (signalMsg.businessName) {
                "UpdateTravelPlan" -> viewModel.refreshPlans()
                "DeleteTravelPlan" -> viewModel.removePlan(signalData.planId)
                "AddTravelPlan" -> {
                    // Only additions whose message userId is the current user refresh the list.
                    if (signalMsg.userId != AppPrefs.getUserId()) return
                    viewModel.refreshPlans()
                }

                "UpdateTravelPlanBudgetAmount" -> {
                    // Changes made by the current user are skipped. For anyone else's change, the
                    // plan id is added to the stored list if it is not already there, and then
                    // every row is rebound with "new".
                    if (signalData.userId == AppPrefs.getUserId()) return
                    val planIdList = AppPrefs.getPlanIdList()
                    if (!planIdList.contains(signalData.planId)) planIdList.add(signalData.planId)
                    // The list is written back even when the id was already present.
                    AppPrefs.setPlanIdList(planIdList)
                    planAdapter.notifyAllItemsChangedWithPayload("new")
                }
            }

            // Trip, bill and luggage changes mark plan ids exactly as budget changes do above.
            SignalType.TripOrBillChanges, SignalType.LuggageListChanges -> {
                if (signalData.userId == AppPrefs.getUserId()) return
                val planIdList = AppPrefs.getPlanIdList()
                if (!planIdList.contains(signalData.planId)) planIdList.add(signalData.planId)
                AppPrefs.setPlanIdList(planIdList)
                planAdapter.notifyAllItemsChangedWithPayload("new")
            }

            SignalType.TravelPlanTeamChanges -> {
                // The refresh runs asynchronously, so the lookup below still searches the rows
                // currently shown. A plan missing from them ends the handling with no toast.
                viewModel.refreshPlans()
                val plan = (planAdapter.data as List<PlanDetailEntity>).find { it.id == signalData.planId } ?: return
                when (signalMsg.businessName) {
                    "JoinTeam" -> {
                        // Join and exit toasts appear only when the current user is the operator
                        // and the fragment is resumed.
                        if (signalData.operatorUserId != AppPrefs.getUserId() || !isResumed) return
                        ToastUtils2.show(
                            context, getString(
                                R.string.flight_scheduling_invite_msg,
                                signalData.nickName, plan.name
                            )
                        )
                    }

                    "ExitTeam" -> {
                        if (signalData.operatorUserId != AppPrefs.getUserId() || !isResumed) return
                        ToastUtils2.show(
                            context, getString(
                                R.string.removePlanMemberDeleteMsg,
                                signalData.nickName, plan.name
                            )
                        )
                    }

                    "RemoveFromTeam" -> {
                        // For a removal, the affected user, not the operator, must be the current
                        // user.
                        if (signalData.userId != AppPrefs.getUserId() || !isResumed) return
                        ToastUtils2.show(
                            context,
                            getString(R.string.removed_from_team, plan.name)
                        )
                    }
                }
            }

            else -> {}
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This registration is paired with the unregister in onDestroyView. EventBus throws if the
        // same subscriber registers twice.
        EventBus.getDefault().register(this)
        //旅行计划
        val planRecyclerView = binding.recyclerView
        planAdapter.setLoadWhenEmpty(true)
            .setHeaderFooterEnabled(true, false)
            .setItemSize(-1, -2)
        (planRecyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        planRecyclerView.layoutManager = LinearLayoutManager(planRecyclerView.context)
        planRecyclerView.addItemDecoration(
            LinearItemDecoration().setVerticalEdges(
                0, DensityUtils.dpToPx(
                    planRecyclerView.context, 57f
                )
            )
        )
        planRecyclerView.adapter = planAdapter
        planAdapter.setOnItemLongClickListener { view, item, pos ->
            onPlanLongClick(
                view,
                item as PlanDetailEntity,
                pos
            )
        }.setOnItemClickListener { view, item, pos ->
            onPlanClick(view, item as PlanDetailEntity, pos)
        }

        // The header is inflated against the RecyclerView so it gets that parent's layout params,
        // but it is not attached here; addHeaderView adds it below.
        headerBinding = HeaderMainTravelBinding.inflate(layoutInflater, binding.recyclerView, false)

        //轮播图片
        if (plans.size > 1) {
            // The pager setup runs only with two or more covers. Exactly one cover gives a static
            // circle-cropped image, and no covers show neither.
            headerBinding?.indicator?.visibility = View.VISIBLE
            headerBinding?.bannerPager?.visibility = View.VISIBLE
            headerBinding?.bannerPager?.apply {
                offscreenPageLimit = 1
                adapter = hotTopicAdapter
                setPageTransformer(LocationDetailsActivity.CustomPageTransformer())
            }
            headerBinding?.bannerPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                @SuppressLint("MissingSuperCall")
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    headerBinding?.bannerPager?.removeCallbacks(autoScrollRunnable)
                    // Each page selection cancels the runnable and schedules it again 5 s ahead,
                    // so auto-scroll keeps itself going and a manual swipe restarts the timer.
                    headerBinding?.bannerPager?.postDelayed(autoScrollRunnable, 5000)
                    headerBinding?.indicator?.setCurrentSelectedPosition(headerBinding?.bannerPager?.currentItem ?: 0)
                }
            })
            hotTopicAdapter.setData(plans)
            headerBinding?.bannerPager?.setCurrentItem(0)
            headerBinding?.indicator?.setIndicatorItemCount(plans.size)
            headerBinding?.indicator?.setSpacing(3.0f)
            headerBinding?.indicator?.setSelectedShape(1)
            headerBinding?.indicator?.postInvalidate()
        } else if (plans.size == 1) {
            headerBinding?.bannerImage?.let { ImageLoader.loadWithTransform(it, plans[0], circleCrop = CircleCropTransform(headerBinding?.bannerImage!!)) }
        }


        if (plans.size > 0) {

            // The close button only hides containerOne and keeps no state, so the container shows
            // again the next time the header is built with covers.
            headerBinding?.imageFour?.setOnClickListener(
                ClickDebounce.debounce {
                    headerBinding?.containerOne?.visibility = View.GONE
                }
            )
            headerBinding?.bannerPager?.setOnClickListener(
                ClickDebounce.debounce {
                })
            headerBinding?.bannerPager?.setOnClickListener(
                ClickDebounce.debounce {

                })
            headerBinding?.containerOne?.visibility = View.VISIBLE
        }


        // A tap opens VipNewActivity when the stored strategy's vipModelType is 2, and VipActivity
        // otherwise. A missing strategy or key counts as 1. Both activities receive 11.
        headerBinding?.containerTwo?.setOnClickListener(ClickDebounce.debounce {
            if (TravelApplication.isMapPrivacyAgreed()) {
                showPrivacyAgreementDialog()
                return@debounce
            }
            Analytics2.trackPageClick("策略横幅", "去了解")
            val strategy = AppPrefs.getRechargeStrategy()
            val vipModelType = strategy?.getExtendInt("vipModelType") ?: 1
            if (vipModelType == 2) {
                VipNewActivity.start(context, 11)
            } else {
                VipActivity.launch(context, 11)
            }
        })

        headerBinding?.imageOne?.setOnClickListener(ClickDebounce.debounce {
            if (TravelApplication.isMapPrivacyAgreed()) {
                showPrivacyAgreementDialog()
                return@debounce
            }
            Analytics2.trackPageClick("策略横幅", "关闭")
            // This stores the closed state that updateRedPacket checks on later resumes.
            TravelApplication.setSdkInitialized(true)
            headerBinding?.containerTwo?.visibility = View.GONE
        })


        // The header is added only after all its listeners are bound; onDestroyView removes it
        // again.
        planAdapter.addHeaderView(headerBinding?.root)

        //布局刷新
        val refreshLayout = binding.refreshLayout
        // Pull-to-refresh is turned off while isMapPrivacyAgreed returns true.
        refreshLayout.isEnabled = !TravelApplication.isMapPrivacyAgreed()
        refreshLayout.setDragRate(0.9f)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener { this@TravelFragment.onRefreshRequested() }

        //显示 loading
        DialogUtils.showLoading(this)
        // The flag is set before loadPlans so that the onResume following initView does not start
        // a second load.
        skipNextReload = true
        viewModel.loadPlans()
    }

    override fun getHeaderView(): View? {
        // 沉浸式布局 顶部填充
        return binding.placeholderView
    }

    override fun onViewReady() {
        super.onViewReady()
        // Observing with viewLifecycleOwner ties every observer to the view, so the observers stop
        // when it is destroyed and attach again when it is recreated.
        viewModel.plansLiveData.observe(viewLifecycleOwner) { apiResult ->
            DialogUtils.dismissLoading(this)
            binding.refreshLayout.finishRefresh()

            // imageThree is visible only when the result data is a non-empty collection.
            headerBinding?.imageThree?.visibility = if (!((apiResult.data as? Collection<*>).isNullOrEmpty())) View.VISIBLE
            else View.GONE
            //显示计划列表数据
            if (planAdapter.setData(apiResult.data as? MutableList<PlanDetailEntity>)) {
                // When setData returns true, an empty view is installed whose click opens the
                // add-plan page.
                planAdapter.setEmptyView(TravelPlanEmptyCallback::class.java) { view ->
                    openAddPlanPage(view)
                }
            }
            // Removing the runnable before posting keeps a single guide attempt pending when
            // emissions come in quick succession.
            binding.recyclerView.removeCallbacks(guideRunnable)
            binding.recyclerView.postDelayed(guideRunnable, 500L)
        }

        // Every successful action result toasts delete_success, so this observer only suits
        // deletion results.
        viewModel.actionLiveData.observe(viewLifecycleOwner) { result ->
            DialogUtils.dismissLoading(this)
            if (result.isSuccess) {
                ToastUtils2.show(context, getString(R.string.delete_success))
            } else {
                ToastUtils2.show(context, result.msg)
            }
        }

        viewModel.planCreatedLiveData.observe(viewLifecycleOwner) { result ->
            DialogUtils.dismissLoading(this)
            if (result.isSuccess) {
                ToastUtils2.show(activity, getString(R.string.copy_plan))
                (result.data as? String)?.let {
                    TravelPlanDetailActivity.start(context, it)
                    EventBus.getDefault().post(Finish())
                }
            } else {
                ToastUtils2.show(activity, result.msg)
            }
        }

        viewModel.vipDialogLiveData.observe(viewLifecycleOwner) { result ->
            if ((result != null) && result != 0) {
                DialogUtils.dismissLoading(this)
                VipDialogActivity.start(context, result!!)
            }
        }
    }

    /**
     * @description 添加旅行
     */
    private fun openAddPlanPage(view: View) {
        // The click is tracked on both paths, before the privacy check and after starting the
        // activity.
        agentPageClick("添加旅行")
        if (TravelApplication.isMapPrivacyAgreed()) {
            showPrivacyAgreementDialog()
            ThinkingDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        SmartCreatePlanActivity.start(requireActivity(), 0)
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onDestroyView() {
        // The runnables are removed before headerBinding is nulled, because afterwards bannerPager
        // can no longer be reached to remove them.
        binding.recyclerView.removeCallbacks(guideRunnable)
        headerBinding?.bannerPager?.removeCallbacks(autoScrollRunnable)
        // The adapter is a field that survives the view, so the old header is removed here.
        // Otherwise it would sit beside the new header that initView adds.
        headerBinding?.root?.let { root ->
            if (planAdapter.headerCount > 0) planAdapter.removeHeaderView(root)
        }
        headerBinding = null
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()
        // Only the resume that comes right after initView skips the reload; every later resume
        // calls reloadPlans.
        if (skipNextReload) skipNextReload = false
        else viewModel.reloadPlans()
        val strategy = AppPrefs.getRechargeStrategy()
        // The promotion banner is checked again on each resume using the stored strategy; without
        // a strategy it is left as it is.
        strategy?.let { updateRedPacket(it.hbImg, it.hbRealCountDown) }
        //是否为 VIP 用户
        val flag = AppPrefs.getUser().isVip()
        // The right-hand icon is chosen from the stored user's VIP state each time the fragment
        // resumes.
        headerBinding?.imageThree?.let { image ->
            ImageLoader.loadResource(image, if (flag) R.drawable.preview_vip_right_icon else R.drawable.preview_no_vip_right_icon)
        }
    }
}

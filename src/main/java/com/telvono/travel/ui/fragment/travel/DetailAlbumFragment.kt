/*
 * Shows a plan's albums in a two-page pager: page 0 is a DetailTravelAlbumFragment and page 1 a
 * DetailTripAlbumFragment, and only the radio group switches between them. initView reads the plan
 * arguments, registers for EventBus events and starts the first load. onViewReady observes the
 * view model's album and tripInfos and passes the data to the matching child fragments found in
 * the activity's fragment manager. The host activity is cast to TravelPlanDetailActivity to lock
 * its bottom bar and set the tab type. The EventBus registration made in initView is removed in
 * onDestroyView.
 */
package com.telvono.travel.ui.fragment.travel

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.base.BaseFragment
import com.telvono.travel.databinding.FragmentDetailAlbumBinding
import com.telvono.travel.entity.event.UpdateDetailTripAlbum
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity
import com.telvono.travel.viewmodel.fragment.travel.DetailAlbumViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics2
import unnamed.ClickDebounce
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class DetailAlbumFragment : BaseFragment<FragmentDetailAlbumBinding>() {

    private val viewModel: DetailAlbumViewModel by viewModels()
    private var emptyState = false
    private var sharePlan = false
    /**
     * Stays empty when no PLAN_ID argument is supplied.
     */
    private var planId = ""

    override fun initView(savedInstanceState: Bundle?) {
        planId = arguments?.getString("PLAN_ID").orEmpty()
        sharePlan = arguments?.getBoolean("IS_SHARE_PLAN") ?: false
        // Registered on each view creation and unregistered in onDestroyView, so the two calls
        // stay paired.
        EventBus.getDefault().register(this)

        binding.viewPager.apply {
            // Swiping is off, so pages change only through typeRg and the data-driven checks in
            // onViewReady.
            isUserInputEnabled = false
            // With two pages, this keeps both child fragments alive, so the later forEach loops
            // can reach both.
            offscreenPageLimit = 2
            // The adapter is built from the activity, so its pages join the activity's
            // supportFragmentManager. That is why the code below searches that manager and not
            // childFragmentManager.
            adapter = object : FragmentStateAdapter(requireActivity()) {
                override fun createFragment(position: Int): Fragment =
                    if (position == 0) DetailTravelAlbumFragment() else DetailTripAlbumFragment()

                override fun getItemCount(): Int = 2
            }
        }

        binding.typeRg.setOnCheckedChangeListener { radioGroup, checkedId ->
            if (checkedId == R.id.img_rb) {
                // Events are only tracked while this fragment is resumed, so checks made before it
                // resumes are not recorded.
                if (isResumed) {
                    Analytics2.trackEvent("旅行计划详情页", "旅行相册", mapOf("tab" to "相册"))
                }
                binding.viewPager.currentItem = 0
                (activity as TravelPlanDetailActivity).setTabType(0)
                // Leaving the trip page clears any selection left in the travel album.
                activity?.supportFragmentManager?.fragments?.forEach {
                    if (it is DetailTravelAlbumFragment) {
                        it.setSelectionState(false)
                    }
                }
            } else {
                // Any checkedId other than img_rb, including the -1 a cleared group reports, leads
                // here to page 1.
                if (isResumed) {
                    Analytics2.trackEvent("旅行计划详情页", "行程相册", mapOf("tab" to "相册"))
                }
                binding.viewPager.currentItem = 1
                (activity as TravelPlanDetailActivity).setTabType(1)
                (activity as TravelPlanDetailActivity).updateActionButtons(false, 3)
            }
            ThinkingDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId)
        }

        binding.viewCountTv.setOnClickListener(ClickDebounce.debounceListener {
            Analytics2.trackEvent("旅行计划详情页", "取消", mapOf("tab" to "相册"))
            activity?.supportFragmentManager?.fragments?.forEach {
                // The checked tab decides which page's selection is cancelled. The check runs
                // again for each fragment in the loop.
                if (binding.imgRb.isChecked) {
                    if (it is DetailTravelAlbumFragment) {
                        it.setSelectionState(false)
                    }
                } else {
                    if (it is DetailTripAlbumFragment) {
                        it.setSelectionMode(false)
                    }
                }
            }
        })

        // The first load passes true here. refresh calls syncAlbumThenLoad instead.
        viewModel.loadAlbum(planId, true)
    }

    fun refresh() {
        viewModel.syncAlbumThenLoad(planId)
    }

    override fun onViewReady() {
        viewModel.album.observe(viewLifecycleOwner) { data ->
            binding.viewPager.post {
                if (isViewDestroyed) {
                    return@post
                }
                // For a shared plan the tabs are hidden, the bottom bar is locked and both pages
                // get empty lists, whatever the data holds.
                if (sharePlan) {
                    binding.typeRg.isGone = true
                    emptyState = true
                    (activity as TravelPlanDetailActivity).setBottomBarLocked(true)
                    activity?.supportFragmentManager?.fragments?.forEach {
                        if (it is DetailTravelAlbumFragment) {
                            it.applyData(arrayListOf(), planId, sharePlan)
                        }
                        if (it is DetailTripAlbumFragment) {
                            it.setAlbumData(arrayListOf())
                        }
                    }
                } else {
                    // For example, with trips empty and travel photos present, videoRb is hidden
                    // but the group stays visible. If both lists are empty, the whole group is
                    // hidden.
                    binding.videoRb.isVisible = !data.tripList.isNullOrEmpty()
                    binding.typeRg.isGone = data.tripList.isNullOrEmpty() && data.travelList.isNullOrEmpty()
                    if (data.travelList.isNullOrEmpty()) {
                        emptyState = true
                        (activity as TravelPlanDetailActivity).setBottomBarLocked(true)
                    } else {
                        (activity as TravelPlanDetailActivity).setBottomBarLocked(false)
                    }
                    // When there are only trips, the pager jumps to page 1 and the trip tab is
                    // checked.
                    if (data.travelList.isNullOrEmpty() && !data.tripList.isNullOrEmpty()) {
                        binding.viewPager.currentItem = 1
                        binding.videoRb.isChecked = true
                        binding.imgRb.isChecked = false
                    }
                    // If the trips disappear while the trip tab is checked, the pager falls back
                    // to page 0.
                    if (data.tripList.isNullOrEmpty() && binding.videoRb.isChecked) {
                        binding.viewPager.currentItem = 0
                        binding.videoRb.isChecked = false
                        binding.imgRb.isChecked = true
                    }
                    activity?.supportFragmentManager?.fragments?.forEach {
                        if (it is DetailTravelAlbumFragment) {
                            it.applyData(data.travelList, planId)
                        }
                        if (it is DetailTripAlbumFragment) {
                            it.setAlbumData(data.tripList)
                        }
                    }
                }
            }
        }
        // Day data only goes to the trip page, and a shared plan gets an empty list.
        viewModel.tripInfos.observe(viewLifecycleOwner) { dayList ->
            binding.viewPager.post {
                if (isViewDestroyed) {
                    return@post
                }
                activity?.supportFragmentManager?.fragments?.forEach {
                    if (it is DetailTripAlbumFragment) {
                        if (sharePlan) {
                            it.setDayData(arrayListOf())
                        } else {
                            it.setDayData(dayList)
                        }
                    }
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventDetailAlbum(event: UpdateDetailTripAlbum) {
        // Events that only ask for a radio-group update change visibility without reloading. A
        // hidden group is shown with imgRb, and a visible group whose videoRb is gone is hidden.
        if (event.isNotifyRadioGroup) {
            if (binding.typeRg.isGone) {
                binding.typeRg.isVisible = true
                binding.imgRb.isVisible = true
            } else if (binding.videoRb.isGone) {
                binding.typeRg.isVisible = false
            }
            return
        }
        // Any other event reloads the album.
        viewModel.loadAlbum(planId, true)
    }

    override fun onDestroyView() {
        // Unregistering before super keeps events from reaching this fragment once its view is
        // torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    fun updateTabState(index: Int, locked: Boolean) {
        // Index 0 (the travel album in selection) locks the other tab, videoRb; index 1 locks imgRb.
        val targetRadioButton = if (index == 0) binding.videoRb else binding.imgRb
        targetRadioButton.isEnabled = !locked
        targetRadioButton.background = ContextCompat.getDrawable(
            requireContext(),
            if (locked) R.drawable.bg_detail_fragment_button_disable else R.drawable.bg_detail_fragment_button
        )
        targetRadioButton.setTextColor(
            ContextCompat.getColorStateList(
                requireContext(),
                if (locked) R.color.color_FC6B51 else R.color.color_666666
            )
        )
        // The count view is only visible while a tab is locked.
        binding.viewCountTv.isVisible = locked
    }
}

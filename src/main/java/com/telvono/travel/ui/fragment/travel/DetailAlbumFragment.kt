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
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics2
import unnamed.ClickDebounce
import unnamed.na4
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class DetailAlbumFragment : BaseFragment<FragmentDetailAlbumBinding>() {

    private val viewModel: DetailAlbumViewModel by viewModels()
    private var emptyState = false
    private var sharePlan = false
    private var planId = ""

    override fun bindView(savedInstanceState: Bundle?) {
        // A missing argument becomes an empty planId.
        planId = arguments?.getString("PLAN_ID").orEmpty()
        sharePlan = arguments?.getBoolean("IS_SHARE_PLAN") ?: false
        EventBus.getDefault().register(this)

        binding.viewPager.apply {
            // Swiping is off, so the radio group is the only way to change pages.
            isUserInputEnabled = false
            // Keeps both pages attached so that data pushed through the fragment manager reaches
            // both album fragments.
            offscreenPageLimit = 2
            // Every page lookup below casts the activity to TravelPlanDetailActivity, so this
            // fragment must be hosted there or the cast throws.
            adapter = object : FragmentStateAdapter(requireActivity()) {
                override fun createFragment(position: Int): Fragment =
                    if (position == 0) DetailTravelAlbumFragment() else DetailTripAlbumFragment()

                override fun getItemCount(): Int = 2
            }
        }

        binding.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            if (checkedId == R.id.radio_button_2) {
                // Only tracks while resumed, so check changes made while the fragment is not
                // resumed are not logged.
                if (isResumed) {
                    Analytics2.trackEvent("旅行计划详情页", "旅行相册", mapOf("tab" to "相册"))
                }
                binding.viewPager.currentItem = 0
                (activity as TravelPlanDetailActivity).setTabType(0)
                activity?.supportFragmentManager?.fragments?.forEach {
                    if (it is DetailTravelAlbumFragment) {
                        it.clearSelection()
                    }
                }
            } else {
                if (isResumed) {
                    Analytics2.trackEvent("旅行计划详情页", "行程相册", mapOf("tab" to "相册"))
                }
                binding.viewPager.currentItem = 1
                (activity as TravelPlanDetailActivity).setTabType(1)
                (activity as TravelPlanDetailActivity).updateActionButtons(false, 3)
            }
            ThinkingDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId)
        }

        // Debounced so repeated taps do not fire twice.
        binding.textView.setOnClickListener(ClickDebounce.debounceListener {
            Analytics2.trackEvent("旅行计划详情页", "取消", mapOf("tab" to "相册"))
            activity?.supportFragmentManager?.fragments?.forEach {
                if (binding.radioButton1.isChecked) {
                    if (it is DetailTravelAlbumFragment) {
                        it.setSelectionMode(false)
                    }
                } else {
                    if (it is DetailTripAlbumFragment) {
                        it.setSelectionMode(false)
                    }
                }
            }
        })

        // Loads here while observers attach later in onViewReady.
        viewModel.loadAlbum(planId, true)
    }

    fun reload() {
        viewModel.reloadAlbum(planId)
    }

    override fun onViewReady() {
        viewModel.albumLiveData.observe(viewLifecycleOwner) { data ->
            binding.viewPager.post {
                if (isViewDestroyed) {
                    return@post
                }
                // A shared plan hides the tabs, locks the bottom bar and hands both albums empty
                // lists, whatever data arrived.
                if (sharePlan) {
                    binding.radioGroup.isGone = true
                    emptyState = true
                    (activity as TravelPlanDetailActivity).setBottomBarLocked(true)
                    activity?.supportFragmentManager?.fragments?.forEach {
                        if (it is DetailTravelAlbumFragment) {
                            it.loadTravelData(arrayListOf(), planId, sharePlan)
                        }
                        if (it is DetailTripAlbumFragment) {
                            it.setAlbumData(arrayListOf())
                        }
                    }
                } else {
                    // The second tab hides when there is no trip data. The whole group hides only
                    // when both lists are null or empty.
                    binding.radioButton2.isVisible = !data.tripList.isNullOrEmpty()
                    binding.radioGroup.isGone = data.tripList.isNullOrEmpty() && data.travelList.isNullOrEmpty()
                    if (data.travelList.isNullOrEmpty()) {
                        emptyState = true
                        (activity as TravelPlanDetailActivity).setBottomBarLocked(true)
                    } else {
                        (activity as TravelPlanDetailActivity).setBottomBarLocked(false)
                    }
                    if (data.travelList.isNullOrEmpty() && !data.tripList.isNullOrEmpty()) {
                        binding.viewPager.currentItem = 1
                        binding.radioButton2.isChecked = true
                        binding.radioButton1.isChecked = false
                    }
                    if (data.tripList.isNullOrEmpty() && binding.radioButton2.isChecked) {
                        binding.viewPager.currentItem = 0
                        binding.radioButton2.isChecked = false
                        binding.radioButton1.isChecked = true
                    }
                    activity?.supportFragmentManager?.fragments?.forEach {
                        if (it is DetailTravelAlbumFragment) {
                            it.setTravelData(data.travelList, planId)
                        }
                        if (it is DetailTripAlbumFragment) {
                            it.setAlbumData(data.tripList)
                        }
                    }
                }
            }
        }
        viewModel.dayListLiveData.observe(viewLifecycleOwner) { dayList ->
            binding.viewPager.post {
                if (isViewDestroyed) {
                    return@post
                }
                activity?.supportFragmentManager?.fragments?.forEach {
                    if (it is DetailTripAlbumFragment) {
                        // A shared plan always gets an empty day list.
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

    @na4(threadMode = ThreadMode.MAIN)
    fun eventDetailAlbum(event: UpdateDetailTripAlbum) {
        // This event only toggles tab visibility and returns without reloading.
        if (event.isNotifyRadioGroup) {
            // A hidden group is shown again. A visible group whose second button is hidden is
            // hidden instead.
            if (binding.radioGroup.isGone) {
                binding.radioGroup.isVisible = true
                binding.radioButton1.isVisible = true
            } else if (binding.radioButton2.isGone) {
                binding.radioGroup.isVisible = false
            }
            return
        }
        // Any other event reloads the album for the same planId.
        viewModel.loadAlbum(planId, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun updateTabState(index: Int, locked: Boolean) {
        // Index 0 maps to radioButton2, the button that shows page 0 in the check listener.
        val targetRadioButton = if (index == 0) binding.radioButton2 else binding.radioButton1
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
        // The cancel text shows only while the tab is locked.
        binding.textView.isVisible = locked
    }
}

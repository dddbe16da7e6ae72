/*
 * Shows a two-page pager for the find screen. Page 0 is the travel-square list, which receives
 * this fragment's NAME argument, and page 1 is the find-location page. Swiping is turned off, so
 * pages change only through the two tab layouts. Each tab first restyles the tabs with updateTabs
 * and then moves the pager. The search icon logs a click and opens the recommend search screen.
 */
package com.telvono.travel.ui.fragment.main

import android.os.Bundle
import android.view.View
import android.widget.Space
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telvono.travel.R
import com.telvono.travel.databinding.FragmentFindBinding
import com.telvono.travel.ui.activity.recommend.RecommendSearchActivity
import com.telvono.travel.ui.fragment.find.FindLocationFragment
import com.telvono.travel.ui.fragment.find.TravelSquareFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickDebounce

/**
 * 发现
 */
@AndroidEntryPoint
class FindFragment : Hilt_FindFragment<FragmentFindBinding>() {

    lateinit var name: String
    /**
     * Starts at 0 to match the pager's first page, and updateTabs compares each new index against
     * it.
     */
    var selectedTab = 0

    // The binding names its views by place: first* are the find-location tab (rl_find, tv_find,
    // indicator_find), third* the travel-square tab (rl_square…), fourthImage the search icon.
    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument becomes an empty string, and that string is passed on to page 0.
        name = arguments?.getString("NAME") ?: ""
        binding.fourthImage.setOnClickListener(ClickDebounce.debounce {
            agentPageClick("搜索", mapOf("source" to "首页（旅行列表页）"))
            RecommendSearchActivity.launch(context)
        })
        binding.thirdLayout.setOnClickListener(ClickDebounce.debounce {
            updateTabs(0)
            binding.viewPager.setCurrentItem(0)
        })
        binding.firstLayout.setOnClickListener(ClickDebounce.debounce {
            updateTabs(1)
            binding.viewPager.setCurrentItem(1)
        })
        binding.viewPager.apply {
            // With swiping off, the visible page cannot drift away from selectedTab.
            isUserInputEnabled = false
            // The child fragment manager and view lifecycle tie the pages to this fragment's view.
            adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    // Index 0 matches the tab index that thirdLayout passes, so both tabs and
                    // pages use the same numbering.
                    return if (position == 0) {
                        TravelSquareFragment().apply {
                            arguments = Bundle().apply {
                                putString("NAME", name)
                            }
                        }
                    } else {
                        FindLocationFragment()
                    }
                }

                override fun getItemCount(): Int {
                    return 2
                }
            }
        }
    }

    override fun onViewReady() {
    }

    fun updateTabs(tabIndex: Int) {
        // Tapping the tab already shown leaves the colours and indicators unchanged.
        if (tabIndex == selectedTab) return
        selectedTab = tabIndex
        val selectedColor = ContextCompat.getColor(requireContext(), R.color.color_080808)
        val normalColor = ContextCompat.getColor(requireContext(), R.color.color_A2A2A2)
        binding.thirdText.setTextColor(if (selectedTab == 0) selectedColor else normalColor)
        binding.firstText.setTextColor(if (selectedTab == 1) selectedColor else normalColor)
        // INVISIBLE rather than GONE keeps the indicator's space, so the tab layout does not
        // shift.
        binding.thirdImage.visibility = if (selectedTab == 0) View.VISIBLE else View.INVISIBLE
        binding.firstImage.visibility = if (selectedTab == 1) View.VISIBLE else View.INVISIBLE
    }

    override fun getHeaderView(): Space {
        return binding.space
    }
}

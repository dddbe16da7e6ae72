/*
 * Shows recommendation topics as swipeable tabs, one child page per topic. initView reads the
 * optional starting tab name and, under one condition, shows a loading dialog and asks the view
 * model for topics. onViewReady observes that topic list and, once a non-empty list arrives, sets
 * up the pager adapter, links the tab strip through configureTab and picks the starting page. Tab
 * selections and each resume are reported through the base class's agent methods.
 */
package com.telvono.travel.ui.fragment.find

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.databinding.FragmentRecommendBinding
import com.telvono.travel.entity.recommend.TopicEntity
import com.telvono.travel.viewmodel.activity.recommend.RecommendViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppPrefs
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.JsonHelper

@AndroidEntryPoint
class TravelSquareFragment :
    Hilt_TravelSquareFragment<FragmentRecommendBinding>() {

    /**
     * Scoped to this fragment; its topics LiveData is the only input for building the pager in
     * onViewReady.
     */
    private val viewModel: RecommendViewModel by viewModels()

    // 从arguments中读取的初始标签名
    private var name: String? = null
    
    override fun getPageName(): String {
        return "行程推荐首页"
    }
    
    override fun initView(savedInstanceState: Bundle?) {
        // A missing NAME argument becomes an empty string, so later isNullOrEmpty checks treat
        // missing and empty alike.
        name = arguments?.getString("NAME") ?: ""
        // The loading dialog and topic request happen only when the SDK is not initialized and the
        // stored user id differs from this fixed id; otherwise this method starts no load.
        if (!TravelApplication.isSdkInitialized() && AppPrefs.getUserId() != "23b942b117614b929b7c052f4c38c374") {
            DialogUtils.showLoading(this)
            viewModel.loadTopics()
        }
    }

    override fun onViewReady() {
        // The loading dialog is dismissed on every emission; a null or empty list leaves the pager
        // without an adapter.
        viewModel.topics.observe(this ) { it ->
            DialogUtils.dismissLoading(this)
            if (!it.isNullOrEmpty()) {
                // The adapter captures the emitted list; each page is a new RecommendFragment that
                // gets its topic as JSON under the ENTITY key.
                val adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
                    override fun getItemCount(): Int = it.size
                    override fun createFragment(position: Int): Fragment {
                        return RecommendFragment().apply {
                            arguments = Bundle().apply {
                                putString(
                                    "ENTITY",
                                    JsonHelper.toJson(it[position])
                                )
                            }
                        }
                    }
                }
                binding.viewPager.offscreenPageLimit = 1
                binding.viewPager.adapter = adapter
                // With autoRefresh true, the mediator rebuilds tabs when the adapter's data
                // changes; each tab's view comes from configureTab.
                TabLayoutMediator(binding.tabLayout, binding.viewPager, true) { tab, position ->
                    configureTab(tab, position, it)
                }.attach()
                // When a name was given, the pager jumps without animation to the first topic with
                // that name, e.g. topics [A, B, C] and name B give index 1.
                var index = 0
                if (!name.isNullOrEmpty()) {
                    index = it.indexOfFirst { item -> item.name == name }
                    binding.viewPager.setCurrentItem(index, false)
                }
                // Reports tab_ plus the topic name, only while the fragment is visible.
                binding.tabLayout.addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        when (tab) {
                            null -> return
                            else -> if (isVisible) {
                                    agentPageClick("tab_" + it[tab.position].name)
                                }
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })
                binding.viewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                    }
                })
                // Without a starting name the pager opens on position 1, e.g. topic B in [A, B,
                // C].
                if (name.isNullOrEmpty()) {
                    binding.viewPager.setCurrentItem(1)
                }
            }
        }
    }


    /**
     * Adds 20dp before the first tab and after the last. With a single topic, position 0 matches
     * first, so only the left margin is set.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int, it: List<TopicEntity>) {
        // 设置每个标签项的文本
        val tabView = LayoutInflater.from(context).inflate(R.layout.item_tab, null)
        val text = tabView.findViewById<TextView>(R.id.tab_name)!!
        text.text = it[position].name
        // 根据标签在列表中的位置设置外边距
        when (position) {
            0 -> {
                val param = text.layoutParams as RelativeLayout.LayoutParams
                param.setMargins(DensityUtils.dpToPx(this, 20f), 0, 0, 0)
                text.layoutParams = param
            }
            it.size - 1 -> {
                val param = text.layoutParams as RelativeLayout.LayoutParams
                param.setMargins(0, 0, DensityUtils.dpToPx(this, 20f), 0)
                text.layoutParams = param
            }
        }
        // 设置标签项的自定义视图
        tab.customView = tabView
    }

    override fun onResume() {
        super.onResume()
        // Reports a page view on every resume, not just the first.
        agentPageView(null)
    }
}

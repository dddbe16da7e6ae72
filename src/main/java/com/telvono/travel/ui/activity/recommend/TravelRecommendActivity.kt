/*
 * Shows recommendation topics as swipeable pages, one RecommendFragment per topic with a matching
 * tab, and opens a search screen from the title bar. setupViews reads the launch extras, registers
 * with EventBus, shows a loading dialog and asks the view model for topics. The topics observer in
 * setupListeners then builds the pager, the tabs and the first selected page. The screen closes
 * itself when the topic list is empty or when a CreateAIPlanSucceed or Finish event arrives, and
 * the source extra only picks the label sent with tracking calls.
 */
package com.telvono.travel.ui.activity.recommend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telvono.travel.R
import com.telvono.travel.databinding.ActivityTravelRecommendBinding
import com.telvono.travel.entity.event.CreateAIPlanSucceed
import com.telvono.travel.entity.event.Finish
import com.telvono.travel.entity.recommend.TopicEntity
import com.telvono.travel.ui.fragment.find.RecommendFragment
import com.telvono.travel.viewmodel.activity.recommend.RecommendViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.JsonHelper
import unnamed.ClickDebounce

/**
 * 旅游推荐首页
 *
 */
@AndroidEntryPoint
class TravelRecommendActivity : Hilt_TravelRecommendActivity<ActivityTravelRecommendBinding>() {

    companion object {
        /**
         * A null context makes this a no-op; the "NAME" and "SOURCE" keys must match the ones
         * setupViews reads back.
         */
        fun start(context: Context?, name: String? = null, source: Int = 0) {
            if (context == null) {
                return
            }

            val intent = Intent(context, TravelRecommendActivity::class.java)
            intent.putExtra("NAME", name)
            intent.putExtra("SOURCE", source)
            context.startActivity(intent)
        }
    }

    val viewModel by viewModels<RecommendViewModel>()

    private var name: String? = null

    private var source: Int = 0

    /**
     * Source 1 gives the AI itinerary-dialog label; any other value, including the default 0,
     * gives the home travel-list label.
     */
    private fun pageSource(): String {
        return if (source == 1) {
            "行程推荐弹窗-AI"
        } else {
            "首页（旅行列表页）"
        }
    }

    /**
     * Both subscribers close the page on the main thread, and they only receive events while
     * registered, from setupViews until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventCreateAIPlanSucceed(event: CreateAIPlanSucceed) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventFinish(event: Finish) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in setupViews so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // Source is read before trackPageView so the page view already carries the right label.
        source = intent.getIntExtra("SOURCE", 0)
        trackPageView(mapOf("source" to pageSource()))
        name = intent.getStringExtra("NAME")
        // title
        binding.title.titleText.text = getString(R.string.recommend)
        binding.title.rightIcon.setImageResource(R.mipmap.common_icon_search)
        binding.title.rightIcon.visibility = View.VISIBLE
        binding.title.leftIcon.setOnClickListener(ClickDebounce.debounced {
            finish()
        })

        // 搜索
        binding.title.rightIcon.setOnClickListener(ClickDebounce.debounced {
            trackPageClick(
                "搜索", mapOf("source" to pageSource())
            )
            RecommendSearchActivity.launch(this)
        })

        // The dialog stays up until the topics observer in setupListeners hides it.
        DialogUtils.showLoading(this)

        viewModel.loadTopics()

    }

    override fun getPageName(): String {
        return "行程推荐首页"
    }

    override fun setupListeners() {
        viewModel.topics.observe(this) { list ->
            DialogUtils.hideLoading(this)
            // A null or empty topic list leaves nothing to page through, so the screen closes
            // instead of showing empty tabs.
            if (list.isNullOrEmpty()) {
                finish()
                return@observe
            }

            binding.viewPager.apply {
                // Keeps one page on each side of the current one alive while swiping.
                offscreenPageLimit = 1
                adapter = object : FragmentStateAdapter(this@TravelRecommendActivity) {
                    override fun getItemCount(): Int {
                        return list.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        val recommendFragment = RecommendFragment()
                        val bundle = Bundle()
                        // The topic goes in the arguments as JSON, so a fragment the adapter
                        // restores later still knows its topic.
                        bundle.putString("ENTITY", JsonHelper.toJson(list[position]))
                        recommendFragment.arguments = bundle
                        return recommendFragment
                    }
                }
            }

            // Tab count follows the adapter, and each tab gets a custom view holding its topic
            // name. The cast below assumes tv_tab sits in a RelativeLayout, and only the first tab
            // gets a 20dp left margin.
            TabLayoutMediator(
                binding.tabLayout, binding.viewPager, true
            ) { tab: TabLayout.Tab, position: Int ->
                val view = LayoutInflater.from(this).inflate(R.layout.customer_tab_item, null)
                val textView: TextView = view.findViewById(R.id.tv_tab)!!
                textView.text = list[position].name
                if (position == 0) {
                    val layoutParams = textView.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.setMargins(DensityUtils.dp2px(this, 20f), 0, 0, 0)
                    textView.layoutParams = layoutParams
                }
                tab.customView = view
            }.attach()

            // Picks the first topic whose name equals the launch name. For topics A, B, C and name
            // "B" the pager opens at index 1. With no match the position stays -1, and ViewPager2
            // clamps that to the first page.
            if (!name.isNullOrEmpty()) {
                var position = -1
                for (i in list.indices) {
                    if (list[i].name == name) {
                        position = i
                        break
                    }
                }
                binding.viewPager.setCurrentItem(position, false)
            }

            // The listener is added after the initial setCurrentItem, so only later tab selections
            // are tracked. Each click is labelled "tab_" plus the topic name.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        trackPageClick(
                            "tab_" + list[it.position].name, mapOf("source" to pageSource())
                        )
                    }
                    ThinkingDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            })
        }
    }
}

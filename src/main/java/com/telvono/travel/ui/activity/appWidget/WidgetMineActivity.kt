/*
 * Shows the user's widget previews in a ViewPager2, one WidgetMineFragment page per size type (0
 * small, 1 medium, 2 large). setupViews reads the start type, position and widget id from the
 * intent and builds the pager. When the start type is 3, it shows only one page and hides the
 * tabs. Otherwise, the radio group and the pager stay in sync both ways: a tab click scrolls the
 * pager, and pageChangeCallback checks the matching tab. The callback is unregistered in onDestroy
 * only if setupRadioGroup registered it.
 */
package com.telvono.travel.ui.activity.appWidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.databinding.ActivityWidgetMineBinding
import com.telvono.travel.ui.fragment.appWidget.WidgetMineFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickDebounce
import unnamed.MathUtils

@AndroidEntryPoint
class WidgetMineActivity : Hilt_WidgetMineActivity<ActivityWidgetMineBinding>() {

    // 组件尺寸类型：0 小号，1 中号，2 大号
    private val tabTypes = intArrayOf(0, 1, 2)

    /**
     * A value of 3 means single-size mode. The value is also passed to every fragment as
     * SOURCE_TYPE.
     */
    private var startType = 0
    /**
     * The requested starting size index, which is capped at tabTypes.lastIndex (2) before use.
     */
    private var position = 0
    /**
     * This is 0 when the intent has no EXTRA_APPWIDGET_ID. Launcher.start never adds that extra.
     */
    private var widgetId = 0

    /**
     * Only setupRadioGroup sets this, so in start type 3 onDestroy skips unregistering.
     */
    private var pageCallbackRegistered = false
    override fun setupListeners() {
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        startType = intent.getIntExtra("START_TYPE", 0)
        position = intent.getIntExtra("POSITION", 0)
        widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
        // 启动类型为 3 时只展示单个尺寸，并隐藏尺寸切换栏
        val types = if (startType == 3) {
            // For example, start type 3 with position 1 gives types [1]: one page showing the
            // medium size.
            intArrayOf(MathUtils.atMost(position, tabTypes.lastIndex))
        } else {
            tabTypes
        }
        trackPageView()
        binding.imageLogo.setOnClickListener(ClickDebounce.clickListener {
            finish()
        })

        binding.radioGroupTabs.setVisibility(if (startType == 3) View.GONE else View.VISIBLE)
        setupViewPager(types)
        // Tabs are wired only in multi-page mode, where a pager index equals a tabTypes index.
        if (startType != 3) {
            setupRadioGroup()
        }
    }

    /**
     * Index 0 to 2 gives the tracking label; any other index falls back to the large label.
     */
    private fun getPageTitle(position: Int): String {
        return when (position) {
            0 -> "小号"
            1 -> "中号"
            2 -> "大号"
            else -> "大号"
        }
    }

    private fun setupViewPager(types: IntArray) {
        // Keeps every page alive (3, or 1 in single mode). ViewPager2 rejects a limit below 1
        // unless it is its default marker.
        binding.pagerContent.setOffscreenPageLimit(MathUtils.atLeast(types.size, 1))
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return types.size
            }

            override fun createFragment(position: Int): Fragment {
                val fragment = WidgetMineFragment()
                val bundle = Bundle()
                bundle.putInt("SOURCE_TYPE", this@WidgetMineActivity.startType)
                bundle.putInt("TYPE", types[position])
                bundle.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, this@WidgetMineActivity.widgetId)
                fragment.setArguments(bundle)
                return fragment
            }
        }
        binding.pagerContent.setAdapter(adapter)
    }

    private fun setupRadioGroup() {
        val initialIndex = MathUtils.atMost(position, tabTypes.lastIndex)
        // The tab is checked before the listener is attached, so this initial check is not tracked
        // as a click.
        binding.radioGroupTabs.check(radioIdForIndex(initialIndex))
        binding.radioGroupTabs.setOnCheckedChangeListener { group, checkedId ->
            radioIdToIndex(checkedId)?.let { index ->
                if (binding.pagerContent.currentItem != index) {
                    val pageName = getPageTitle(index)
                    trackPageClick(pageName)
                    binding.pagerContent.setCurrentItem(index, true)
                }
            }
            // This runs for every checked change, including ones made by pageChangeCallback.
            ThinkingDataAutoTrackHelper.trackRadioGroup(group,checkedId)
        }
        // The callback is registered before setCurrentItem, so the initial jump also syncs the
        // tab; the jump is not animated.
        binding.pagerContent.registerOnPageChangeCallback(pageChangeCallback)
        pageCallbackRegistered = true
        binding.pagerContent.setCurrentItem(initialIndex, false)
    }

    // 页面切换时同步选中对应的尺寸按钮
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // The property is initialised at construction, before setupViews registers it.
        override fun onPageSelected(position: Int) {
            val checkedRadio = pageToRadioId(position)
            // The check is skipped when the tab already matches, to avoid another listener
            // round-trip.
            if (binding.radioGroupTabs.getCheckedRadioButtonId() != checkedRadio) {
                binding.radioGroupTabs.check(checkedRadio)
            }
        }
    }

    private fun pageToRadioId(position: Int): Int {
        return radioIdForIndex(position)
    }

    /**
     * Any index above 2 maps to the large button.
     */
    private fun radioIdForIndex(index: Int): Int {
        return when (index) {
            0 -> R.id.radio_btn_small
            1 -> R.id.radio_btn_middle
            2 -> R.id.radio_btn_big
            else -> R.id.radio_btn_big
        }
    }

    /**
     * An unknown id returns null, and the listener ignores it.
     */
    private fun radioIdToIndex(radioId: Int): Int? {
        return when (radioId) {
            R.id.radio_btn_small -> 0
            R.id.radio_btn_middle -> 1
            R.id.radio_btn_big -> 2
            else -> null
        }
    }

    override fun getInsetsTargetView(): View = binding.viewDivider

    override fun getPageName(): String = "我的组件"

    override fun onDestroy() {
        if (pageCallbackRegistered) {
            // Unregistering here stops the callback from touching binding after destroy.
            binding.pagerContent.unregisterOnPageChangeCallback(pageChangeCallback)
        }
        super.onDestroy()
    }
    companion object Launcher {
        /**
         * A null context does nothing. Only the start type and position are sent.
         */
        fun start(context: Context?, startType: Int = 0, position: Int = 0) {
            context?.let {
                val intent = Intent(it, WidgetMineActivity::class.java)
                intent.putExtra("START_TYPE", startType)
                intent.putExtra("POSITION", position)
                it.startActivity(intent)
            }
        }
    }
}

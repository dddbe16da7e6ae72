/*
 * Shows the reminder list in two swipeable tabs: trip reminders at position 0 and weather
 * reminders at 1. ViewPager2 holds the two fragments, and a TabLayoutMediator builds each tab from
 * a custom layout. The "POSITION" extra from start picks the first tab. A header is shown while
 * system notifications are off, and tapping emptyText opens the notification settings. onResume
 * checks the setting again, so the header also updates when the user comes back from settings.
 */
package com.telvono.travel.ui.activity.remind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.igexin.sdk.PushManager
import com.telvono.travel.R
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityRemindBinding
import com.telvono.travel.ui.fragment.remind.TripRemindFragment
import com.telvono.travel.ui.fragment.remind.WeatherRemindFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickDebounce

@AndroidEntryPoint
class RemindActivity : Hilt_RemindActivity<ActivityRemindBinding>() {

    companion object {

        fun start(context: Context?, position: Int) {
            if (context == null) {
                return
            }
            val intent = Intent(context, RemindActivity::class.java)
            intent.putExtra("POSITION", position)
            context.startActivity(intent)
        }

    }

    override fun getPageName(): String? {
        return "预约管理列表页"
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        trackPageView()
        val intent = intent
        // Defaults to 0, the trip tab, when start did not supply a position.
        var position = intent.getIntExtra("POSITION", 0)
        binding.backButton.setOnClickListener(ClickDebounce.debounce { finish() })
        binding.emptyText.setOnClickListener(ClickDebounce.debounce {
            // The tracked tab label comes from the pager's current item: 0 is the trip tab and any
            // other value is weather.
            trackPageClick("打开通知", mapOf(
                "page_tab" to if (binding.pager.currentItem == 0) "行程预约" else "天气提醒"
            ))
            PushManager.getInstance().openNotification(this) })
        // With only two pages, a limit of 1 keeps both fragments alive while the user switches
        // tabs.
        binding.pager.offscreenPageLimit = 1
        val adapter: FragmentStateAdapter = object : FragmentStateAdapter(this) {
            // Every position other than 0 gets a WeatherRemindFragment, and getItemCount keeps
            // positions to 0 and 1.
            override fun createFragment(position: Int): Fragment {
                if (position == 0) {
                    return TripRemindFragment()
                }
                return WeatherRemindFragment()
            }

            override fun getItemCount(): Int {
                return 2
            }
        }
        binding.pager.setAdapter(adapter)
        // The string array needs at least two entries, because configureTab indexes it by tab
        // position.
        val tabs = this.getResources().getStringArray(R.array.travel_remind_tab)
        val mediator: TabLayoutMediator = TabLayoutMediator(
            binding.tabLayout, binding.pager, true
        ) { tab: TabLayout.Tab, position1: Int ->
            configureTab(
                tabs, tab, position1
            )
        }
        mediator.attach()
        // Called after attach so the tab selection follows the pager to the requested page.
        binding.pager.setCurrentItem(position)
    }

    private fun configureTab(tabs: Array<String?>, tab: TabLayout.Tab, position: Int) {
        val view =
            LayoutInflater.from(this).inflate(R.layout.travel_include_remind_tab_item_layout, null)
        val textTv = view.findViewById<TextView>(R.id.text_tv)
        textTv?.text = tabs[position]
        tab.customView = view
    }

    override fun onResume() {
        super.onResume()
        val enabled = PushManager.getInstance().areNotificationsEnabled(this)
        binding.headerLayout.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    override fun setupListeners() {

    }
}

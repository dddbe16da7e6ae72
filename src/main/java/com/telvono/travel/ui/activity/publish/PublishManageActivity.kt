/*
 * Shows the user's published items in a tabbed pager of list fragments and routes list updates
 * from outside to every fragment currently held by the activity's fragment manager. The launch
 * extras pick the first tab and the source value, which chooses the label sent with each tracked
 * click. The activity subscribes to the event bus while its views are set up and unsubscribes in
 * onDestroy, so item events reach the lists only while it is alive. A publish button checks for a
 * bound phone number first and offers phone binding instead when none is stored.
 */
package com.telvono.travel.ui.activity.publish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telvono.travel.R
import com.telvono.travel.databinding.ActivityPublishManageBinding
import com.telvono.travel.entity.publish.PublishEntity
import com.telvono.travel.ui.activity.WebViewActivity
import com.telvono.travel.ui.activity.user.PhoneBindActivity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.ui.fragment.publish.PublishManageFragment

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.Analytics2
import unnamed.ClickUtils
import unnamed.DensityUtils
import unnamed.ResourceUtils
import unnamed.AppPrefs

@AndroidEntryPoint
class PublishManageActivity : Hilt_PublishManageActivity<ActivityPublishManageBinding>() {

    /**
     * Launch origin read from the SOURCE extra in setupViews; only the value 3 changes the label
     * returned by getSourceName.
     */
    private var source = 0

    companion object {
        /**
         * A null context silently does nothing. POSITION is the tab index to open, read back as 0
         * when absent.
         */
        fun start(context: Context?, source: Int, position: Int) {
            if (context == null) return
            val intent = Intent(context, PublishManageActivity::class.java)
            intent.putExtra("SOURCE", source)
            intent.putExtra("POSITION", position)
            context.startActivity(intent)
        }

        /**
         * Inflates the custom tab layout with no parent and sets its title from the array entry at
         * the tab's index, so the array must have at least as many entries as the pager has pages.
         */
        private fun bindTabView(
            activity: PublishManageActivity,
            tabTitles: Array<String>,
            tab: TabLayout.Tab,
            position: Int,
        ) {
            val view =
                LayoutInflater.from(activity).inflate(R.layout.publish_manage_item_tab, null)
            val titleView = view.findViewById<TextView>(R.id.tv_tab_title)
            titleView!!.text = tabTitles[position]
            tab.setCustomView(view)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventRemoved(event: PublishEntity) {
        val fragments: List<Fragment> = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is PublishManageFragment) {
                fragment.updateItem(event)
            }
        }
    }

    /**
     * Broadcasts a list and status to all attached list fragments; each fragment decides whether
     * the status matches its own tab.
     */
    fun sendListToFragments(listData: List<PublishEntity>?, status: Int?) {
        val fragments: List<Fragment> = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is PublishManageFragment) {
                fragment.refreshStatusItems(listData, status)
            }
        }
    }

    /**
     * Any source value other than 3, including the default 0, gives the second label.
     */
    fun getSourceName(): String {
        return if (source == 3) "行程发布" else "个人中心"
    }

    fun sendEntityToFragments(id: PublishEntity) {
        val fragments: List<Fragment> = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is PublishManageFragment) {
                fragment.replaceItem(id)
            }
        }
    }

    fun sendStringToFragments(data: String) {
        val fragments: List<Fragment> = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is PublishManageFragment) {
                fragment.confirmDeleteById(data)
            }
        }
    }

    fun trackEvent(event: String) {
        trackPageClick(event,
            mapOf("source" to getSourceName())
        )
    }

    override fun setupViews(
        savedInstanceState: Bundle?
    ) {
        setupStatusBar()

        // Must be paired with the unregister in onDestroy; registering the same instance twice
        // would make the bus throw.
        EventBus.getDefault().register(this)

        val position: Int = intent.getIntExtra("POSITION", 0)
        source = intent.getIntExtra("SOURCE", 0)


        binding.titleBinding.titleText.text = getString(R.string.publish_list)
        binding.titleBinding.subtitleText.text = getString(R.string.publish_tips)

        val drawable =
            ContextCompat.getDrawable(this, R.drawable.ic_help_outline_14dp)
        // setCompoundDrawables draws nothing without bounds, so the icon is sized to its intrinsic
        // width and height first.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        binding.titleBinding.subtitleText.setCompoundDrawables(drawable, null, null, null)

        binding.titleBinding.subtitleText.compoundDrawablePadding = DensityUtils.dp2px(this, 4.0f)

        binding.titleBinding.subtitleText.textSize = 13.0f
        binding.titleBinding.subtitleText.setTextColor(
            ContextCompat.getColor(this, R.color.color_80466E64)
        )
        binding.titleBinding.leftIcon.setOnClickListener(ClickUtils.throttleClick {
            finish()
        })


        binding.titleBinding.subtitleText.setOnClickListener(ClickUtils.throttleClick {
            trackPageClick("小贴士",  mapOf("source" to getSourceName()))
            WebViewActivity.launch(this,"https://www.travelapp.example/goohpage/publish.html")

        })

        binding.tipText.setOnClickListener(ClickUtils.throttleClick {
            trackPageClick("去发布",  mapOf("source" to getSourceName()))
            // Only an empty phone number shows the binding dialog. Otherwise the tap goes straight
            // to the create screen.
            if (AppPrefs.getUser().phone.isEmpty()) {
                Analytics2.trackDialogShow("计划_绑定手机号弹窗")
                DeleteConfirmDialog()
                    .setTitle(getString(R.string.bind_phone_title))
                    .setMessage(ResourceUtils.getText(this, R.string.bind_phone_content))
                    .setCancelText(getString(R.string.cancel))
                    .setConfirmText(getString(R.string.confirm_bind))
                    .setConfirmClickListener { v -> Analytics2.trackDialogClick("计划_绑定手机号弹窗", "绑定手机号")
                        PhoneBindActivity.start(this, 1)
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v)
                    }
                    .setCancelClickListener { v -> Analytics2.trackDialogClick("计划_绑定手机号弹窗", "取消")
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v)
                    }
                    .show(supportFragmentManager)
                // Stops the click here so the create screen does not open behind the dialog.
                return@throttleClick
            }
            PublishCreateActivity.start(this, null, 2)
        })

        val tabTitles = resources.getStringArray(R.array.id_publish_manage_array)

        // Keeps one page on each side of the current one alive, which sets how many fragments the
        // broadcast methods can reach.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                val fragment = PublishManageFragment()
                val bundle = Bundle()
                bundle.putInt("POSITION", position)
                // The first tab gets no STATUS argument, so its fragment is left without a status
                // filter.
                if (position != 0) {
                    // Maps the tab index to the status filter passed to the list
                    val status = when (position) {
                        // The tab index is not the status value. For example, tab 2 passes "0" and
                        // tab 1 passes "1". Any index past 4 falls back to "2", the same value tab
                        // 3 uses.
                        1 -> 1
                        2 -> 0
                        3 -> 2
                        4 -> 3
                        else -> 2
                    }
                    bundle.putString("STATUS", status.toString())
                }
                fragment.arguments = bundle
                return fragment
            }

            override fun getItemCount(): Int {
                // The page count follows the title array, so adding a title adds a page with the
                // fallback status.
                return tabTitles.size
            }
        }

        // The third argument turns on autoRefresh, so the tabs are rebuilt when the adapter's data
        // changes. Each tab view is made by bindTabView.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true
        ) { tab: TabLayout.Tab, position: Int ->
            bindTabView(this,tabTitles,tab,position)
        }.attach()

        // Jumps to the requested tab without animation. It runs before the listener below is
        // added, so this first selection is not tracked as a click.
        binding.viewPager.setCurrentItem(position, false)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Records the selected tab's title with the source label. A null tab is
                    // skipped here but still passed to the helper below.
                    trackPageClick(tabTitles[it.position], mapOf("source" to getSourceName()))
                }
                ThinkingDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Left empty because every listener is attached in setupViews.
     */
    override fun setupListeners() {
    }
    override fun getPageName(): String {
        return "发布管理"
    }
}

/*
 * Shows the user's saved locations grouped into city tabs, lets them tick locations, and then
 * sends the ticked set either to AddCollectActivity or, when opened from a plan, to a limit check
 * followed by a search request. setupViews reads the plan JSON and SOURCE from the intent and
 * wires the title and add buttons. setupListeners observes the view model's collect list,
 * limit-check and search-result data. Each collect list rebuilds the tabs and pages.
 * selectedLocations is shared state changed through setLocationSelected and pushed back into every
 * CollectLocationFragment by the dispatch methods. EventBus is registered in setupViews and
 * unregistered in onDestroy.
 */
package com.telvono.travel.ui.activity.collect

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.reflect.TypeToken
import com.telvono.travel.R
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityCollectLocationBinding
import com.telvono.travel.entity.collect.CollectCityEntity
import com.telvono.travel.entity.collect.CollectLocationReq
import com.telvono.travel.entity.event.CollectEvent
import com.telvono.travel.entity.event.Finish
import com.telvono.travel.entity.event.UpdatePlan
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.plan.PlanParcelable
import com.telvono.travel.ui.activity.map.MapSearchActivity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.ui.dialog.map.LocationSearchDialog
import com.telvono.travel.ui.fragment.collect.CollectLocationFragment
import com.telvono.travel.viewmodel.activity.collect.CollectLocationViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ClickUtils
import unnamed.DialogUtils
import unnamed.DensityUtils
import unnamed.JsonHelper
import unnamed.ToastUtils2
import unnamed.AppPrefs

@AndroidEntryPoint
class CollectLocationActivity : BaseActivity<ActivityCollectLocationBinding>() {

    /**
     * 0 or 1 as read from the SOURCE extra. 1 routes the add button through checkCollectLimit, and
     * any other value goes to AddCollectActivity.
     */
    private var source = 0
    private var planParcelable: PlanParcelable? = null
    private val viewModel by viewModels<CollectLocationViewModel>()
    /**
     * Last tab the user picked. It is reset to an empty entity when the list comes back empty, and
     * it is used to reopen the same tab after a reload.
     */
    private var selectedCity = CollectCityEntity()
    /**
     * First name in the plan's city JSON list, used as the starting tab when no tab has been
     * picked yet.
     */
    private var firstCity = ""
    /**
     * The mediator and listener are kept so the next list rebuild can detach and remove them
     * before attaching new ones, instead of stacking duplicates on the same TabLayout.
     */
    private var tabMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    // 待添加的地点
    private var selectedLocations = mutableListOf<CollectLocationReq>()

    /** 设置选择的地点 */
    fun setLocationSelected(isSelected: Boolean, location: CollectLocationReq) {
        // Only ticking is tracked; unticking sends no event.
        if (isSelected) {
            trackPageClick("勾选地点",
                mapOf(
                    Pair("source", getSourceTag())
                ))
            selectedLocations.add(location)
        } else {
            // Removal matches on id, so every entry sharing that id is dropped at once.
            selectedLocations.removeIf { it.id == location.id }
        }
        val count = selectedLocations.size
        val tintColor: Int
        // The add button and counter are highlighted only while at least one location is ticked.
        if (count > 0) {
            tintColor = ContextCompat.getColor(this, R.color.color_00DFC5)
            binding.textView1.backgroundTintList = ColorStateList.valueOf(getColor(R.color.color_1A1C23))
        } else {
            tintColor = ContextCompat.getColor(this, R.color.color_text_unselected)
            binding.textView1.backgroundTintList = ColorStateList.valueOf(getColor(R.color.color_4F516A))
        }
        // The count is formatted into the string, for example 3 ticked locations become that
        // resource with 3 filled in.
        binding.textView2.text = getString(R.string.collect_location_2, count)
        binding.textView2.setTextColor(tintColor)
        // Runs for both ticking and unticking so every page can refresh its check marks.
        dispatchLocationAdded(location)
    }

    fun dispatchLocationAdded(location: CollectLocationReq?) {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment !is CollectLocationFragment) continue
            // The elvis return leaves the whole method, so a null location reaches no fragment at
            // all rather than just skipping one.
            fragment.updateCheckedState(location ?: return)
        }
    }

    /**
     * Forwards a changed collect state to every live CollectLocationFragment, not only the visible
     * one.
     */
    fun dispatchLocationUpdated(location: CollectLocationReq) {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment !is CollectLocationFragment) continue
            fragment.updateCollectState(location)
        }
    }

    /**
     * Value for the "source" key in every tracking call: 0 maps to one tag and anything else to
     * the other.
     */
    fun getSourceTag(): String {
        return if (source == 0) "我的" else "添加收藏地点_卡片"
    }

    /**
     * The result arrives asynchronously through the getCollectList observer in setupListeners,
     * which rebuilds the tabs.
     */
    fun reloadCollectData() {
        viewModel.loadCollectList()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        setupStatusBar()
        EventBus.getDefault().register(this)
        planParcelable = JsonHelper.fromJson(intent.getStringExtra("ENTITY"), PlanParcelable::class.java)
        source = intent.getIntExtra("SOURCE", 0)
        planParcelable?.let { planData ->
            val list: MutableList<String> = JsonHelper.fromJson(planData.city, object : TypeToken<MutableList<String>>() {}.type) ?: mutableListOf()
            // An empty or missing list leaves firstCity empty, so the tab restore in the list
            // observer skips it.
            firstCity = if (list.size > 0) list[0] else ""
        }
        with(binding.layoutTitle) {
            titleText.text = getString(R.string.collect_location_0)
            subtitleText.text = getString(R.string.location_search_0)
            subtitleText.setPadding(0, DensityUtils.dp2px(this@CollectLocationActivity, 10f), 0, DensityUtils.dp2px(this@CollectLocationActivity, 10f))
            subtitleText.setTextColor(ContextCompat.getColor(this@CollectLocationActivity, R.color.color_00DFC5))
            leftIcon.setOnClickListener(ClickUtils.onSingleClick { finish() })
            subtitleText.setOnClickListener(ClickUtils.onSingleClick {
                trackPageClick("去收藏",
                    mapOf(
                        Pair("source", getSourceTag())
                    ))
                //若是搜索模式
                if (AppPrefs.getRechargeStrategy()?.searchMode == true) {
                    // While the empty-state layout is shown there are no pages, so a fixed
                    // nationwide AreaInfo is used. Otherwise the visible page supplies its area,
                    // with the same default as fallback.
                    val currentAreaInfo = if (binding.linearLayout2.visibility == View.VISIBLE) {
                        AreaInfo("100000", "全国", "全国")
                    } else {
                        // With offscreenPageLimit 1 neighbouring pages exist too, but
                        // FragmentStateAdapter only lets the current page reach RESUMED, so this
                        // picks the page on screen.
                        val currentFragment =  supportFragmentManager.fragments.filterIsInstance<CollectLocationFragment>().firstOrNull { it.isResumed }
                        currentFragment?.getCurrentArea() ?: AreaInfo("100000", "全国", "全国")
                    }
                    LocationSearchDialog.newInstance(planParcelable, 0, true, currentAreaInfo, if (source == 0) "收藏" else "卡片添加弹窗页")
                        .setDismissListenerChained {
                            if (selectedLocations.isEmpty()) {
                                reloadCollectData()
                            }
                        }
                        .show(supportFragmentManager)
                    return@onSingleClick
                }
                if (binding.linearLayout2.visibility == View.VISIBLE) {
                    // The last argument is 1 for source 0 and 0 otherwise; the same mapping is
                    // passed to openMapSearch below.
                    MapSearchActivity.start(this@CollectLocationActivity,  planParcelable?.planId, AreaInfo("100000", "全国", "全国"), if (source == 0) 1 else 0)
                } else {
                    // If no page is resumed, the click does nothing.
                    supportFragmentManager.fragments.filterIsInstance<CollectLocationFragment>().firstOrNull { it.isResumed }
                        ?.openMapSearch(selectedCity, if (source == 0) 1 else 0)
                }
            })
            binding.textView1.setOnClickListener(ClickUtils.onSingleClick {
                trackPageClick("添加至计划",
                    mapOf(
                        Pair("source", getSourceTag())
                    ))
                // Adding with nothing ticked only shows a toast.
                if (selectedLocations.size <= 0) {
                    ToastUtils2.showToast(this@CollectLocationActivity, getString(R.string.collect_location_2_a))
                    return@onSingleClick
                }
                // Collects distinct adCodes in first-seen order; ticked codes A, B, A give [A, B].
                val adCodeList = ArrayList<String>()
                selectedLocations.forEach {
                    if (!adCodeList.contains(it.adCode)) {
                        adCodeList.add(it.adCode)
                    }
                }
                // Plan mode stops here. The limit result comes back through getLimitCheck, and
                // nothing is sent when planParcelable is null.
                if (source == 1) {
                    //先做超限制处理
                    planParcelable?.let {
                        viewModel.checkCollectLimit(it.planId, it.day, selectedLocations.size)
                    }
                    return@onSingleClick
                }
                // Both the locations and their distinct adCodes are passed as JSON strings.
                AddCollectActivity.start(this@CollectLocationActivity, JsonHelper.toJson(selectedLocations), JsonHelper.toJson(adCodeList), 0)
            })
        }
    }

    override fun getPageName(): String {
        return "收藏夹"
    }

    override fun setupListeners() {
        viewModel.getCollectList().observe(this) {
            DialogUtils.hideLoading(this)
            // A null or empty list shows the empty-state layout and clears selectedCity, so the
            // next non-empty load falls back to firstCity.
            if (it.isNullOrEmpty()) {
                binding.linearLayout2.isVisible = true
                binding.linearLayout1.isVisible = false
                binding.viewPager.isVisible = false
                binding.tabLayout.isVisible = false
                selectedCity = CollectCityEntity()
                return@observe
            }
            binding.linearLayout2.isVisible = false
            binding.linearLayout1.isVisible = true
            binding.viewPager.isVisible = true
            binding.tabLayout.isVisible = true
            // The "全部" tab is always first.
            val cList = mutableListOf<CollectCityEntity>()
            val recommendedCitiesStr = planParcelable?.travelCity
            if (recommendedCitiesStr.isNullOrEmpty()) {
                // 没有推荐城市
                cList.add(CollectCityEntity(cityName = "全部"))
                cList.addAll(it)
            } else {
                // 有推荐城市
                val city = JsonHelper.fromJson<MutableList<AreaInfo>>(planParcelable?.travelCity, object : TypeToken<MutableList<AreaInfo>>() {}.type) ?: mutableListOf()
                // Recommended cities are matched by name. Server order is kept inside each group,
                // so list [X, Y, Z] with recommended {Z} gives tabs [全部, Z, X, Y].
                val recommendedSet = city.map { it.name }.toSet()
                // 先添加推荐城市
                cList.add(CollectCityEntity(cityName = "全部"))
                cList.addAll(it.filter { item -> recommendedSet.contains(item.cityName) })
                // 再添加非推荐城市
                cList.addAll(it.filter { item -> item.cityName !in recommendedSet })
            }
            // The old mediator and listener must be removed before the adapter is replaced, or
            // they would keep acting on stale pages and indices.
            tabMediator?.detach()
            tabSelectedListener?.let { old -> binding.tabLayout.removeOnTabSelectedListener(old) }
            binding.viewPager.apply {
                offscreenPageLimit = 1
                // A fresh adapter is built on every load and captures this load's cList, so pages
                // and tab titles always use the same list.
                adapter = object : FragmentStateAdapter(this@CollectLocationActivity) {
                    override fun createFragment(position: Int): Fragment {
                        return CollectLocationFragment().apply {
                            this.arguments = Bundle().apply {
                                // Each page receives its own city entity as JSON plus the source,
                                // plan id and an add flag that is true only for source 1.
                                putString("ENTITY", JsonHelper.toJson(cList[position]))
                                putInt("SOURCE", source)
                                putString("PLAN_ID", planParcelable?.planId)
                                putBoolean("IS_ADD", source == 1)
                            }
                        }
                    }

                    override fun getItemCount(): Int {
                        return cList.size
                    }
                }
            }
            // 切换到指定城市
            if (selectedCity.cityName.isNotEmpty()) {
                val index = cList.indexOfFirst { it.cityName == selectedCity.cityName }
                binding.viewPager.setCurrentItem(index, false)
            } else {
                if (firstCity.isNotEmpty()) {
                    val index = cList.indexOfFirst { it.cityName == firstCity }
                    binding.viewPager.setCurrentItem(index, false)
                }
            }
            // The mediator inflates a custom tab view per position. Only the first and last tabs
            // get a 20dp outer margin.
            tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, true) { tab, position ->
                val tabView = LayoutInflater.from(this@CollectLocationActivity).inflate(R.layout.item_tab_group, null)
                val textView = tabView.requireViewById<TextView>(R.id.tabText)
                textView.text = cList[position].cityName
                // With a single tab, position 0 is also the last one, but the else-if means only
                // the left margin is set.
                if (position == 0) {
                    val params = textView.layoutParams as RelativeLayout.LayoutParams
                    params.setMargins(DensityUtils.dp2px(this@CollectLocationActivity, 20f), 0, 0, 0)
                    textView.layoutParams = params
                } else if (position == cList.size - 1) {
                    val params = textView.layoutParams as RelativeLayout.LayoutParams
                    params.setMargins(0, 0, DensityUtils.dp2px(this@CollectLocationActivity, 20f), 0)
                    textView.layoutParams = params
                }
                tab.customView = tabView
            }
            tabMediator?.attach()
            val listener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Guards against a tab position beyond this cList.
                    if (tab == null || !(cList.size > tab.position)) return

                    trackPageClick("tab" + "_" + cList[tab.position].cityName,
                        mapOf(
                            Pair("source", getSourceTag())
                        ))
                    // Remembered for map search and for restoring this tab after the next reload.
                    selectedCity = cList[tab.position]
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            }
            tabSelectedListener = listener
            binding.tabLayout.addOnTabSelectedListener(listener)
        }
        viewModel.getSearchResult().observe(this) {
            DialogUtils.hideLoading(this)
            // On success this activity finishes and posts Finish to other subscribers. UpdatePlan
            // is posted only when the screen was opened with a plan.
            if (it.isSuccess) {
                finish()
                EventBus.getDefault().post(Finish())
                planParcelable?.let {
                    EventBus.getDefault().post(UpdatePlan())
                }
                ToastUtils2.showToast(this, getString(R.string.plan_generate_0))
            } else {
                ToastUtils2.showToast(this, it.msg)
            }
        }
        viewModel.getLimitCheck().observe(this) {
            // 0 lets the search run with the current ticks, 1 opens the VIP dialog, and any other
            // value shows a toast built with 50.
            if (it == 0) {
                DialogUtils.showLoading(this)
                planParcelable?.let {
                    viewModel.searchLocations(it.planId, it.userId, it.day, selectedLocations)
                }
            } else if (it == 1) {
                VipDialogActivity.start(this, 1)
            } else {
                ToastUtils2.showToast(this, getString(R.string.turnkey_4, 50))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventCollect(event: CollectEvent) {
        // Only events whose source is 6 are forwarded, and only their isCollect flag reaches the
        // pages.
        if (event.source == 6) {
            for (fragment in supportFragmentManager.fragments) {
                if (fragment !is CollectLocationFragment) continue
                fragment.onDetailsCollectChanged(event.isCollect)
            }
        }
    }

    /**
     * Finish posted from any screen closes this one as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventFinish(finish: Finish) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in setupViews.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each return to the screen, but only while nothing is ticked, so pending ticks
        // and their pages are left as they are.
        if (selectedLocations.size <= 0) {
            DialogUtils.showLoading(this)
            reloadCollectData()
        }
    }

    companion object {
        /**
         * A null context is ignored. The plan is passed as JSON under the same keys setupViews
         * reads back.
         */
        fun start(context: Context?, source: Int, entity: PlanParcelable?) {
            if (context == null) {
                return
            }
            val intent = Intent(context, CollectLocationActivity::class.java)
            intent.putExtra("SOURCE", source)
            intent.putExtra("ENTITY", JsonHelper.toJson(entity))
            context.startActivity(intent)
        }
    }
}

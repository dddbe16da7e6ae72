/*
 * Shows a travel plan's cities as a horizontal strip above a ViewPager2, collects the places the
 * user picks, and then either hands them to smart planning or creates the plan directly.
 * setupViews decodes the plan passed as JSON, gives its city list to FillPlanViewModel and wires
 * the buttons, and listResult then fills the strip and builds the pages. Each city gets a location
 * page, followed by a recommendation page when its recommendCount is above zero, and areaAtPage,
 * isRecommendPosition and pagerPositionOf all walk areaList with that same one-or-two-page rule.
 * Fragments report picks through updateSelection, which keeps selectedLocations and the title
 * button in step. After the plan is created, a Finish event posted over EventBus closes this
 * screen and any other subscriber.
 */
package com.telvono.travel.ui.activity.plan

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.reflect.TypeToken
import com.telvono.travel.R
import com.telvono.travel.adapter.SmartCreateRecommendCityAdapter
import com.telvono.travel.databinding.ActivityFillPlanBinding
import com.telvono.travel.entity.collect.CollectLocationReq
import com.telvono.travel.entity.event.Finish
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.plan.PlanInfo
import com.telvono.travel.entity.travel.TravelPlanEntity
import com.telvono.travel.ui.fragment.plan.SmartCreateLocationFragment
import com.telvono.travel.ui.fragment.plan.SmartCreateRecommendFragment
import com.telvono.travel.viewmodel.activity.plan.FillPlanViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppPrefs
import unnamed.ClickDebounce
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.JsonHelper
import unnamed.ToastUtils2

/**
 * Desc:按城市选择地点，用于智能规划或直接创建旅行计划
 */
@AndroidEntryPoint
class FillPlanActivity : Hilt_FillPlanActivity<ActivityFillPlanBinding>() {

    private val viewModel: FillPlanViewModel by viewModels()

    /**
     * Drives the horizontal city strip; its selectedPosition is the index of the city whose page
     * is showing, and the two tab buttons navigate from it.
     */
    private var recommendAdapter = SmartCreateRecommendCityAdapter()
    /**
     * Places picked on the fragments, added and removed through updateSelection and passed on to
     * the smart planning screens.
     */
    private var selectedLocations = mutableListOf<CollectLocationReq>()
    /**
     * First filled from the plan's travelCity JSON, then replaced by the list from listResult;
     * every page mapping method reads it, so it must match the pager's pages.
     */
    private var areaList: MutableList<AreaInfo> = ArrayList()

    /**
     * Decoded from the "ENTITY" extra in setupViews; stays null when decoding gives nothing.
     */
    private var travelPlan: TravelPlanEntity? = null

    companion object {
        /**
         * Does nothing when the context is null; the plan travels as a JSON string under "ENTITY",
         * which setupViews decodes.
         */
        fun start(c: Context?, plan: TravelPlanEntity?) {
            c ?: return
            val intent = Intent(c, FillPlanActivity::class.java)
            intent.putExtra("ENTITY", JsonHelper.toJson(plan))
            c.startActivity(intent)
        }
    }

    /**
     * Runs on the main thread; the Finish posted in setupListeners also reaches this activity,
     * since it registers in setupViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventFinish(event: Finish) {
        finish()
    }

    override fun onDestroy() {
        // Pairs with the register call in setupViews so the bus stops holding this activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun setupListeners() {
        // The loading dialog shown by the skip button is dismissed on either outcome; only a
        // success with a non-null id opens the detail screen, posts Finish to close the other
        // subscribed screens and ends this one.
        obtainViewModel().planResult.observe(this) {
            DialogUtils.dismissLoading(this)
            if (it.isSuccess) {
                ToastUtils2.showToastRes(this, R.string.hint_success)
                it.data?.let { id ->
                    TravelPlanDetailActivity.start(this, id)
                    EventBus.getDefault().post(Finish())
                    finish()
                }
            } else {
                ToastUtils2.showToast(this, it.msg)
            }
        }

        obtainViewModel().listResult.observe(this) {
            it ?: return@observe
            recommendAdapter.setData(it)

            // Tab centers and half the indicator width are measured once here, when the list
            // arrives, and reused for every later page change.
            val spaceWidth = centerX(binding.tvSaveFill)
            val otherSpaceWidth = centerX(binding.tvFillStartDate)
            val bgWidth = binding.ivHomeBg.width / 2

            areaList = it
            // A city with recommendations takes two pages and others take one, so recommendCounts
            // of 3, 0, 1 give 2 + 1 + 2 = 5 pages.
            var pageCount = 0
            for (area in it) {
                pageCount += if (area.recommendCount > 0) 2 else 1
            }
            // ViewPager2 rejects a limit below 1 other than its default constant, hence the guard
            // for an empty list; otherwise every page stays created.
            if (pageCount > 0) binding.viewPager.offscreenPageLimit = pageCount
            binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return pageCount
                }

                // For each city the location page comes first and the recommendation page, if any,
                // right after; only the recommendation page also receives the whole plan as JSON.
                override fun createFragment(position: Int): Fragment {
                    val area = areaAtPage(position)
                    if (!isRecommendPosition(position)) {
                        return SmartCreateLocationFragment().apply {
                            arguments = Bundle().apply {
                                putString("ENTITY", JsonHelper.toJson(area))
                            }
                        }
                    }
                    return SmartCreateRecommendFragment().apply {
                        arguments = Bundle().apply {
                            putString("ENTITY", JsonHelper.toJson(area))
                            putString("MY_PLAN", JsonHelper.toJson(travelPlan))
                        }
                    }
                }
            }

            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateTabsForPage(position, spaceWidth, otherSpaceWidth, bgWidth)
                }
            })
        }
    }

    /**
     * Adding appends the request as is, while removing drops every entry with the same id. The
     * title button turns theme colored once at least one place is picked, turns grey at zero, and
     * shows the count.
     */
    fun updateSelection(add: Boolean, req: CollectLocationReq) {
        if (add) {
            selectedLocations.add(req)
        } else {
            selectedLocations.removeIf { l -> l.id == req.id }
        }
        val size = selectedLocations.size
        binding.tvTitle.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this,
                if (size > 0) R.color.bg_theme else R.color.color_B2BDCE
            )
        )
        binding.tvTitle.text = getString(R.string.name_plan_num, size)
    }

    /**
     * Runs on each page change: it moves the strip's selection to the page's city, shows the guide
     * tab only for cities with recommendations, swaps the two tabs' tints and text colors by page
     * type, and slides the indicator image.
     */
    private fun updateTabsForPage(
        position: Int, preSpaceWidth: Int,
        nextSpaceWidth: Int, bgWidth: Int
    ) {
        val disableTint = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_tab_bg))
        val enableTint = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_2549FF))

        val isRecommendPage = isRecommendPosition(position)
        val area = areaAtPage(position)
        val name = area?.name ?: ""
        val findIndex = indexOfArea(name)
        // Both the old and the new item are redrawn so that only one shows as selected, and the
        // strip scrolls to bring the new one into view.
        if (findIndex != recommendAdapter.selectedPosition) {
            val nowSelected = recommendAdapter.selectedPosition
            recommendAdapter.selectedPosition = findIndex
            recommendAdapter.notifyItemChangedAt(nowSelected)
            recommendAdapter.notifyItemChangedAt(findIndex)
            binding.recyclerView.scrollToPosition(findIndex)
        }

        val recommendCount = area?.recommendCount ?: 0
        if (recommendCount > 0) {
            binding.tvSaveFill.visibility = View.VISIBLE
        } else {
            binding.tvSaveFill.visibility = View.GONE
        }

        binding.tvSaveFill.backgroundTintList = if (isRecommendPage) {
            disableTint
        } else {
            enableTint
        }
        binding.tvSaveFill.setTextColor(
            ContextCompat.getColor(
                this,
                if (isRecommendPage) R.color.color_tab_text else R.color.white
            )
        )
        binding.tvFillStartDate.backgroundTintList = if (isRecommendPage) {
            enableTint
        } else {
            disableTint
        }
        binding.tvFillStartDate.setTextColor(
            ContextCompat.getColor(
                this,
                if (isRecommendPage) R.color.white else R.color.color_tab_text
            )
        )

        binding.tvSaveFill2.text =
            getString(if (isRecommendPage) R.string.hotspot_guide else R.string.hotspot)
        // The left margin puts the image's center under the chosen tab's center: a tab centered at
        // 300 px with an 80 px wide image gives 300 - 40 = 260.
        val params = binding.ivHomeBg.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(
            if (isRecommendPage) preSpaceWidth - bgWidth else nextSpaceWidth - bgWidth,
            DensityUtils.dp2px(this, 10f),
            0, 0
        )
        binding.ivHomeBg.layoutParams = params
    }

    /**
     * Returns the index of the first city with that name, or 0 when none matches.
     */
    fun indexOfArea(name: String): Int {
        areaList.forEachIndexed { index, area ->
            if (name == area.name) return index
        }
        return 0
    }

    /**
     * Maps a city index to its first pager page. The running total starts at -1 and adds each
     * city's page count up to pos, then steps back one if the target itself has two pages. For
     * recommendCounts of 3, 0, 1 and pos 2 this gives -1 + 2 + 1 + 2 - 1 = 3. pos must be a valid
     * index into areaList, or the list access throws.
     */
    private fun pagerPositionOf(pos: Int): Int {
        var pagePosition = -1
        for (index in 0..pos) {
            //有推荐的城市占两页，否则占一页
            pagePosition += if (areaList[index].recommendCount > 0) 2 else 1
            if (pos == index && areaList[index].recommendCount > 0) {
                //目标城市有推荐页，减一回到它的第一页
                pagePosition -= 1
            }
        }
        return pagePosition
    }

    /**
     * Returns the first city whose cumulative page count passes pos: for recommendCounts of 3, 0,
     * 1, page 2 gives the second city (totals 2, then 3), and page 5 or beyond gives null.
     */
    private fun areaAtPage(pos: Int): AreaInfo? {
        var index = 0
        for (area in areaList) {
            index += if (area.recommendCount > 0) 2 else 1
            if (pos - index < 0) {
                return area
            }
        }
        return null
    }

    /**
     * True only for the second page of a city with recommendations: for recommendCounts of 3, 0,
     * 1, pages 1 and 4 are true and pages 0, 2 and 3 are false. Pages of single-page cities fall
     * through to false.
     */
    private fun isRecommendPosition(position: Int): Boolean {
        var index = 0
        for (area in areaList) {
            if (area.recommendCount > 0) {
                if (index + 1 == position) {
                    return true
                }
                if (index == position) {
                    return false
                }
            }
            index += if (area.recommendCount > 0) 2 else 1
        }
        return false
    }

    private fun obtainViewModel(): FillPlanViewModel = viewModel

    /**
     * 视图在屏幕上的水平中心坐标
     */
    private fun centerX(view: View): Int {
        // Uses screen coordinates, so the result only means something after the view has been laid
        // out; before that its width is 0.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[0] + view.width / 2
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Registered before anything else so the Finish subscriber is live; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this)
        travelPlan = JsonHelper.fromJson(
            intent.getStringExtra("ENTITY"),
            TravelPlanEntity::class.java
        )
        // finish() only schedules closing, so the setup below still runs with a null plan: the
        // area list becomes empty and the view model gets 0 days.
        if (travelPlan == null) {
            ToastUtils2.showToast(this, getString(R.string.error))
            finish()
        }

        trackPageView()

        binding.tvTitle.text = getString(R.string.name_plan_num, 0)
        binding.copy.setOnClickListener(ClickDebounce.debounce {
            finish()
        })

        // travelCity holds the plan's cities as a JSON array of AreaInfo; a null result falls back
        // to an empty list.
        areaList = JsonHelper.fromJson(
            travelPlan?.travelCity, object : TypeToken<MutableList<AreaInfo>>() {}.type
        ) ?: ArrayList()
        obtainViewModel().fillPlanList(areaList, travelPlan?.totalDays ?: 0)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                LinearItemDecoration(context)
                    .setSpacingDp(17f)
                    .setHorizontalEdgesDp(0f, 20f)
            )
            adapter = recommendAdapter
            // Tapping a city jumps to its first page, and the page change then runs
            // updateTabsForPage, which moves the strip selection.
            recommendAdapter.setOnItemClickListener { _, data, position ->
                val area = data as AreaInfo
                trackPageClick(area.name)
                binding.viewPager.currentItem = pagerPositionOf(position)
            }
        }

        binding.tvSaveFill.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("热门攻略")
            // One past the selected city's first page is its recommendation page;
            // updateTabsForPage shows this tab only when that city has recommendations.
            binding.viewPager.currentItem = pagerPositionOf(recommendAdapter.selectedPosition) + 1
        })
        binding.tvFillStartDate.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("热门地点")
            binding.viewPager.currentItem = pagerPositionOf(recommendAdapter.selectedPosition)
        })
        // The same routePlanning flag from AppPrefs picks this label and, further down, which
        // smart planning screen opens.
        binding.tvFillStartDate2.text = getString(
            if (AppPrefs.getRechargeStrategy()?.routePlanning == true)
                R.string.add_detail_plan
            else R.string.skip_and_create
        )
        binding.tvFillStartDate2.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("跳过直接创建")
            // Nothing happens when the plan is null; otherwise a loading dialog shows until
            // planResult arrives, and the plan is built straight from the entity's fields.
            travelPlan?.let {
                DialogUtils.showLoading(this)
                obtainViewModel().fillPlan(
                    PlanInfo(
                        it.totalDays,
                        it.startDate, it.endDate, it.name, null, 0.0, "", null, it.travelCity ?: ""
                    )
                )
            }
        })
        binding.tvTitle.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("智能规划")
            // Smart planning needs at least one picked place; without one, the tap only shows a
            // hint.
            if (selectedLocations.size < 1) {
                ToastUtils2.showToast(this, getString(R.string.tips_select_location))
                return@debounce
            }
            if (AppPrefs.getRechargeStrategy()?.routePlanning == true) {
                SmartCreateNeatenNewActivity.start(this, travelPlan, selectedLocations)
            } else {
                SmartCreateNeatenActivity.launch(this, travelPlan, selectedLocations)
            }
        })
    }

    override fun getPageName(): String {
        return "创建_推荐页"
    }
}

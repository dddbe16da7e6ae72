/*
 * Builds a new travel plan draft from up to five areas, an optional date range or day count, and
 * an optional name. Areas come from the intent's ENTITY extra, the hot-city row or the search
 * dialog, and go into selectedAreas and selectedAdapter together. Dates come from the date dialog
 * through DateSelectListener into travelPlan. "确认" asks the view model for a limit check, and an
 * allowed result fills travelPlan and opens FillPlanActivity. "直接创建" fills travelPlan and calls
 * createPlan, and a successful result opens the plan detail, posts Finish and closes. The activity
 * is registered with EventBus from setupViews until onDestroy, and any Finish event closes it.
 */
package com.telvono.travel.ui.activity.plan

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.SmartCreateSelectCityAdapter
import com.telvono.travel.databinding.ActivitySmartCreatePlanBinding
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.event.Finish
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.plan.PlanInfo
import com.telvono.travel.entity.travel.TravelPlanEntity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.ui.dialog.map.SearchAreaDialog
import com.telvono.travel.ui.dialog.travel.PlanDateChooseDialog
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.activity.plan.SmartCreatePlanViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.Callback2
import unnamed.DateUtils2
import unnamed.DialogUtils
import org.greenrobot.eventbus.EventBus
import unnamed.JsonHelper
import unnamed.PlanDateSelectListener
import unnamed.ServerClock
import org.greenrobot.eventbus.Subscribe
import unnamed.ToastUtils2
import unnamed.debounceClickListener
import unnamed.load

class SmartCreatePlanActivity : Hilt_SmartCreatePlanActivity<ActivitySmartCreatePlanBinding>() {

    companion object {

        /**
         * startActivity
         * @param context Context
         * @param source Int
         * @param areaInfo AreaInfo?
         */
        fun start(context: Context?, source: Int, areaInfo: AreaInfo? = null) {
            // A null context makes start a silent no-op, so callers holding a possibly null
            // context need no check of their own.
            if (context == null) {
                return
            }
            val intent = Intent(context, SmartCreatePlanActivity::class.java)
            intent.putExtra("SOURCE", source)
            // The area is passed as JSON, including null; setupViews parses it back and preselects
            // it only when parsing yields an object.
            intent.putExtra("ENTITY", JsonHelper.toJson(areaInfo))
            context.startActivity(intent)
        }
    }

    /**
     * 当前日期选择弹框是否已展示
     */
    private var dateDialogOpen = false
    /**
     * Read from the SOURCE extra and used only to pick the page_location label for tracking.
     */
    private var source = 0

    private val viewModel: SmartCreatePlanViewModel by viewModels()

    /**
     * Backs the hot-city row (secondRecyclerView), where a tap adds the area; hotAdapter and
     * selectedAdapter are built with different constructor arguments.
     */
    private var hotAdapter = SmartCreateSelectCityAdapter(0)

    /**
     * Backs the selected row (firstRecyclerView), where a tap removes the area; every add or
     * remove must change both this adapter and selectedAreas so positions stay aligned.
     */
    private var selectedAdapter = SmartCreateSelectCityAdapter(1)

    /**
     * Draft shared by the date listener and both submit paths; a totalDays of 0 or less means no
     * days or dates were chosen yet.
     */
    private var travelPlan = TravelPlanEntity()

    /**
     * Kept unique by area name, and kept at five or fewer by the checks in addArea and before the
     * search dialog opens.
     */
    private var selectedAreas: MutableList<AreaInfo> = mutableListOf()


    /**
     * 根据来源返回页面位置，用于埋点
     */
    private fun getPageLocation(): String {
        // A source of 0 or any other unlisted value falls back to the custom-create label.
        return when (source) {
            1 -> "足迹-勋章详情"
            2 -> "足迹子页"
            3 -> "旅行盲盒首页"
            4 -> "足迹扉页"
            5 -> "提醒列表"
            6 -> "发布行程_创建计划"
            7 -> "选择计划页"
            else -> "自定义创建"
        }
    }

    private fun animateIn(view: View) {
        view.visibility = View.VISIBLE
        val displayMetrics = DisplayMetrics()
        // The screen width is the start offset, so the view begins just past the right edge and
        // slides to its laid-out spot over 500 ms while fading in.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val translation = ObjectAnimator.ofFloat(view, "translationX", width.toFloat(), 0f)
        translation.duration = 500
        translation.start()
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        alpha.duration = 500
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translation, alpha)
        animatorSet.start()
    }

    override fun getInsetsTargetView(): View? {
        return binding.space
    }

    override fun setupListeners() {
        // Receives the plan-limit answer that the "确认" button requests; anything other than true
        // opens the VIP dialog.
        viewModel.limitCheckResult.observe(this) { canCreate ->
            if (canCreate == true) {
                // The checks run before travelPlan is touched, so a rejected attempt leaves the
                // draft unchanged.
                if (selectedAreas.isEmpty()) {
                    ToastUtils2.showToast(this, getString(R.string.select_area_hint))
                    return@observe
                }
                // 非会员不能创建超过30天的行程
                if (!AppPrefs.getUser().isVip() && travelPlan.totalDays > 30) {
                    VipDialogActivity.start(this, 802)
                    return@observe
                }
                // Stores the areas as a JSON array of each area's cityToMap output.
                travelPlan.travelCity = JsonHelper.toJson(selectedAreas.map { it.cityToMap() })
                // Unset days become 1, and the value is written into travelPlan, so it stays set
                // after this call.
                if (travelPlan.totalDays <= 0) {
                    travelPlan.totalDays = 1
                }
                var planName = binding.editText.text.toString().trim()
                if (planName.isEmpty()) {
                    var areaName = ""
                    for (area in selectedAreas) {
                        areaName = areaName + area.name
                    }
                    // For example, areas "A" and "B" with 3 days give "AB3日游". A name over 25
                    // characters is replaced by the default travel name.
                    planName = "${areaName}${travelPlan.totalDays}日游"
                    if (planName.length > 25) {
                        planName = getString(R.string.default_travel_name)
                    }
                }
                travelPlan.name = planName

                // 直接跳转到填写页面
                FillPlanActivity.start(this, travelPlan)
            } else {
                VipDialogActivity.start(this, 3)
            }
        }

        //创建计划
        viewModel.createResult.observe(this) { value ->
            val result = value as ApiResult<String>
            // The loading dialog is opened by the "直接创建" click, and it is closed here for every
            // result code.
            DialogUtils.dismissLoading(this)
            // Code 200 navigates only when data holds a plan id; with null data the user sees the
            // toast and stays here. Code 305 opens the VIP dialog, and any other code shows the
            // server message.
            when (result.code) {
                200 -> {
                    ToastUtils2.showToastRes(this, R.string.create_success)
                    val planId = result.data
                    planId?.let {
                        TravelPlanDetailActivity.start(this, planId)
                        // The posted Finish closes other subscribed screens. This activity is
                        // still registered, so its own eventFinish receives it as well.
                        EventBus.getDefault().post(Finish())
                        finish()
                    }
                }
                305 -> {
                    VipDialogActivity.start(this, 3)
                }
                else -> {
                    ToastUtils2.showToast(this, result.msg)
                }
            }
        }
    }


    /**
     * Closes this screen whenever any Finish event is posted on EventBus, as long as the
     * registration from setupViews is still active.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventFinish(close: Finish) {
        finish()
    }

    override fun onDestroy() {
        // Pairs with the register call in setupViews, so the bus does not keep a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun getPageName(): String {
        return "计划基础信息页"
    }

    /**
     * Receives the search dialog's result; anything that is not an AreaInfo becomes null through
     * the safe cast and is ignored.
     */
    private var onPlaceSelectListener: Callback2<Any?> = object : Callback2<Any?> {
        override fun onResult(`object`: Any?) {
            handlePlace(`object` as? AreaInfo)
        }

        private fun handlePlace(areaInfo: AreaInfo?) {
            areaInfo?.let {
                // The search is tracked before the duplicate check, so picking an already selected
                // place is still tracked.
                Analytics2.track(
                    "place_search",
                    mapOf(
                        "search_scope" to if (it.isDomestic) {
                            "国内"
                        } else {
                            "国外"
                        },
                        "city" to mutableListOf(it.name),
                        "source" to "创建计划"
                    )
                )
                // Duplicates are judged by name only. The five-area cap is checked before the
                // search dialog opens, not here.
                var exists = false
                for (selectedPlace in selectedAreas) {
                    if (selectedPlace.name == it.name) {
                        exists = true
                        break
                    }
                }
                if (exists) return
                // Adding the first area swaps the placeholder text for the list.
                if (selectedAreas.size <= 0) {
                    binding.firstTextView.visibility = View.GONE
                    binding.firstRecyclerView.visibility = View.VISIBLE
                }
                selectedAreas.add(it)
                selectedAdapter.appendItem(it)
                selectedAdapter.notifyDataSetChanged()
                // Scrolls so the newly appended last item is visible.
                binding.firstRecyclerView.scrollToPosition(selectedAreas.size - 1)
            }
        }
    }

    /**
     * 初始化页面
     * @param savedInstanceState Bundle?
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        // Reads the extras written by start; a preselected area goes into the list before any view
        // setup.
        source = intent.getIntExtra("SOURCE", 0)
        JsonHelper.fromJson(intent.getStringExtra("ENTITY"), AreaInfo::class.java)?.let {
            selectedAreas.add(it)
        }
        EventBus.getDefault().register(this)
        trackPageView(mapOf("page_location" to getPageLocation()))
        binding.firstImageView.setOnClickListener(debounceClickListener {
            finish()
        })
        binding.secondImageView.load(R.drawable.top_item_pic_1)
        // Hot cities come from ServerConfig and are assigned to hotAdapter after its listener is
        // set.
        val hotList = ServerConfig.instance.getSmartCreateHotCityData()
        val manager = LinearLayoutManager(binding.firstRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.firstRecyclerView.layoutManager = manager
        binding.firstRecyclerView.addItemDecoration(LinearItemDecoration(binding.firstRecyclerView.context).setSpacingDp(10f))
        binding.firstRecyclerView.adapter = selectedAdapter
        // The adapter's position is used directly as an index into selectedAreas, which relies on
        // both lists having the same order.
        selectedAdapter.setOnItemClickListener { view, item, pos ->
            removeArea(view, item as AreaInfo, pos)
        }
        val manager2 = LinearLayoutManager(binding.secondRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.secondRecyclerView.layoutManager = manager2
        binding.secondRecyclerView.addItemDecoration(LinearItemDecoration(binding.secondRecyclerView.context).setSpacingDp(5f).setHorizontalEdgesDp(0f, 20f))
        binding.secondRecyclerView.adapter = hotAdapter
        hotAdapter.setOnItemClickListener { view, item, pos ->
            addArea(view, item as AreaInfo, pos)
        }
        hotAdapter.data = hotList
        binding.secondShadowLayout.setOnClickListener(debounceClickListener {
            // Stops a second dialog from opening while one is shown; the dismiss listener clears
            // the flag.
            if (dateDialogOpen) return@debounceClickListener
            dateDialogOpen = true
            trackPageClick("时间设置", mapOf("page_location" to getPageLocation()))
            // With neither a start date nor a day count, the dialog opens at the current server
            // time; otherwise it reopens at the stored start. An unset end or day count is passed
            // as 0.
            val startMonth = if(travelPlan.startDate<=0 && travelPlan.totalDays<=0){
                ServerClock.now()
            }else{
                travelPlan.startDate
            }
            val endMonth = if (travelPlan.endDate > 0) travelPlan.endDate else 0
            val totalDays = if (travelPlan.totalDays > 0) travelPlan.totalDays else 0
            PlanDateChooseDialog.newInstance(
                startMonth,
                endMonth,
                totalDays,
                selectedAreas,
                DateSelectListener(this),
                0
            ).setDismissListenerChained {
                dateDialogOpen = false
            }.show(supportFragmentManager)
        })
        binding.firstShadowLayout.setOnClickListener(debounceClickListener {
            trackPageClick("地区搜索", mapOf("page_location" to getPageLocation()))
            // The cap is enforced before the search dialog opens, because onPlaceSelectListener
            // does not check it.
            if (selectedAreas.size >= 5) {
                ToastUtils2.showToast(this, getString(R.string.beyond_max_area_count))
                return@debounceClickListener
            }
            SearchAreaDialog.newInstance(1)
                .setListener(onPlaceSelectListener)
                .show(supportFragmentManager)
        })
        binding.editText.setOnClickListener(debounceClickListener {
            trackPageClick("名称输入框", mapOf("page_location" to getPageLocation()))
            KeyboardUtils.showSoftInput(binding.editText)
        })
        binding.secondTextView.setOnClickListener(debounceClickListener {
            trackPageClick("确认", mapOf("page_location" to getPageLocation()))
            // This path goes through the limit check, and the limitCheckResult observer in
            // setupListeners carries the flow on.
            viewModel.checkPlanLimit()
        })
        binding.fifthTextView.setOnClickListener(debounceClickListener {
            trackPageClick("直接创建", mapOf("page_location" to getPageLocation()))
            // 非会员不能创建超过30天的行程
            if (!AppPrefs.getUser().isVip() && travelPlan.totalDays > 30) {
                VipDialogActivity.start(this, 802)
                return@debounceClickListener
            }
            travelPlan.travelCity = JsonHelper.toJson(selectedAreas.map { it.cityToMap() })
            // Captured before the unset-days coercion below, so it is true only when the user
            // actually chose days or dates; it is passed on to createPlan.
            val isMultiDay = travelPlan.totalDays > 0
            if (travelPlan.totalDays <= 0) {
                travelPlan.totalDays = 1
            }
            var planName = binding.editText.text.toString().trim()
            // Unlike the confirm path, this path has an empty-area case that uses the default name
            // directly instead of a bare "1日游".
            if (planName.isEmpty()) {
                val size = selectedAreas.size
                if (size > 0) {
                    for (area in selectedAreas) {
                        planName += area.name
                    }
                    planName = "$planName${travelPlan.totalDays}日游"
                    if (planName.length > 25) {
                        planName = getString(R.string.default_travel_name)
                    }
                } else {
                    planName = getString(R.string.default_travel_name)
                }
            }
            travelPlan.name = planName
            DialogUtils.showLoading(this)

            // travelCity falls back to an empty string if null. The plan name and dates come from
            // the draft as it has just been updated.
            viewModel.createPlan(
                PlanInfo(travelPlan.totalDays, travelPlan.startDate, travelPlan.endDate, travelPlan.name, null, 0.0, "", null, travelPlan.travelCity.orEmpty()),
                isMultiDay,
                getPageLocation()
            )
        })
        // Two staggered entrances, at 500 ms and 800 ms, so the date row appears before the second
        // row.
        binding.root.postDelayed({
            animateIn(binding.thirdTextView)
            animateIn(binding.secondShadowLayout)
        }, 500)
        binding.root.postDelayed({
            animateIn(binding.sixthTextView)
            animateIn(binding.thirdShadowLayout)
        }, 800)
        // A preselected area shows the list at once. The adapter receives the selectedAreas list
        // itself.
        if (selectedAreas.size > 0) {
            binding.firstTextView.visibility = View.GONE
            binding.firstRecyclerView.visibility = View.VISIBLE
            selectedAdapter.data = selectedAreas
        }
    }

    private fun removeArea(view: View?, item: AreaInfo?, pos: Int) {
        // Removes the item by position from both the list and the adapter, and shows the
        // placeholder again once nothing is left.
        if (selectedAreas.size > 0) {
            selectedAreas.removeAt(pos)
            selectedAdapter.removeItemAt(pos)
            selectedAdapter.notifyDataSetChanged()
            if (selectedAreas.size == 0) {
                binding.firstTextView.visibility = View.VISIBLE
                binding.firstRecyclerView.visibility = View.GONE
            }
        }
    }

    private fun addArea(view: View?, item: AreaInfo, pos: Int) {
        // The duplicate check runs before the cap check, so tapping an already selected city at
        // the cap shows no toast.
        if (selectedAreas.find {
                it.name == item.name
            } != null) {
            return
        }
        if (selectedAreas.size >= 5) {
            ToastUtils2.showToast(this, getString(R.string.beyond_max_area_count))
            return
        }
        if (selectedAreas.size <= 0) {
            binding.firstTextView.visibility = View.GONE
            binding.firstRecyclerView.visibility = View.VISIBLE
        }
        selectedAreas.add(item)
        selectedAdapter.appendItem(item)
        selectedAdapter.notifyDataSetChanged()
        binding.firstRecyclerView.scrollToPosition(selectedAreas.size - 1)
    }

    /**
     * Copies the date dialog's output into travelPlan and updates the date label. It holds the
     * activity directly and is created anew each time the dialog opens.
     */
    private class DateSelectListener constructor(private val activity: SmartCreatePlanActivity) : PlanDateSelectListener {
        override fun onDateSelected(startDate: Long, endDate: Long, totalDays: Int, timeZoneId: String) {
            activity.travelPlan.startDate = startDate
            activity.travelPlan.endDate = endDate
            activity.travelPlan.totalDays = totalDays
            activity.travelPlan.timeZoneId = timeZoneId
            // A start date of 0 or less means only a day count was chosen, so 5 days shows "5天".
            // Otherwise travelPlan.startTime and endTime are formatted in the chosen time zone.
            val showDate = if (startDate <= 0) {
                "${totalDays}天"
            } else {
                "${DateUtils2.formatMillisInZone(activity.travelPlan.startTime, "yyyy年M月d日", timeZoneId)} — ${DateUtils2.formatMillisInZone(activity.travelPlan.endTime, "yyyy年M月d日", timeZoneId)}"
            }
            // The label turns black once a value exists.
            activity.binding.eighthTextView.text = showDate
            activity.binding.eighthTextView.setTextColor(ContextCompat.getColor(activity, R.color.black))
        }
    }

}

/*
 * Lets the user review, prune and reorder places that the view model sorts into days before a
 * travel plan is created from them. launch serialises the plan and the place list into intent
 * extras, and setupViews parses them back, asks the view model to group the places by day and
 * builds the day tab bar. The main list and the tab bar follow each other: scrolling the list
 * selects the tab for the day of the first visible row, and tapping a tab scrolls the list to that
 * day's title row. Rows can be checked and deleted or dragged to another position. Plan creation
 * runs through view model calls whose results arrive in the observers registered in
 * setupListeners.
 */
package com.telvono.travel.ui.activity.plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.telvono.travel.R
import com.telvono.travel.adapter.SmartCreateDaysAdapter
import com.telvono.travel.adapter.SmartCreateNeatenAdapter
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.callback.SmartCreateItemDragCallBack
import com.telvono.travel.databinding.ActivitySmartCreateNeatenBinding
import com.telvono.travel.entity.ItemsReq
import com.telvono.travel.entity.ai.AICreatePlanEntity
import com.telvono.travel.entity.ai.AICreateResult
import com.telvono.travel.entity.ai.AiCreateEntity
import com.telvono.travel.entity.collect.CollectLocationReq
import com.telvono.travel.entity.event.Finish
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity
import com.telvono.travel.entity.plan.PlanInfo
import com.telvono.travel.entity.smartCreate.SmartNeatenEntity
import com.telvono.travel.entity.travel.DetailDayEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.utils.recycler.StickyTopicItemLayoutManager
import com.telvono.travel.viewmodel.activity.plan.SmartCreateNeatenViewModel
import com.lihang.ShadowLayout
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlin.math.abs
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.ClickDebounce
import unnamed.DateUtils2
import unnamed.DensityUtils
import unnamed.JsonHelper
import unnamed.OnItemDragListener
import unnamed.dismissLoading
import unnamed.showLoading
import unnamed.showToast
import unnamed.showToastRes
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SmartCreateNeatenActivity : BaseActivity<ActivitySmartCreateNeatenBinding>() {

    override fun getPageName() = "创建_智能规划页"

    companion object {
        /**
         * Returns without starting anything when context is null; the plan and places travel as
         * JSON strings under "ENTITY" and "DATA", which setupViews reads back.
         */
        fun launch(context: Context?, planEntity: TravelPlanEntity?, locations: MutableList<CollectLocationReq>) {
            if (context == null) {
                return
            }
            val intent = Intent(context, SmartCreateNeatenActivity::class.java)
            intent.putExtra("ENTITY", JsonHelper.toJson(planEntity))
            intent.putExtra("DATA", JsonHelper.toJson(locations))
            context.startActivity(intent)
        }
    }

    private val viewModel: SmartCreateNeatenViewModel by viewModels()
    private var travelPlan: TravelPlanEntity? = null

    private var neatenAdapter: SmartCreateNeatenAdapter = SmartCreateNeatenAdapter()
    private val daysAdapter : SmartCreateDaysAdapter = SmartCreateDaysAdapter()

    /**
     * Rows the user has checked and not yet deleted; the delete button removes exactly these from
     * the list.
     */
    private var selectedItems: MutableList<SmartNeatenEntity> = arrayListOf()

    override fun setupViews(savedInstanceState: Bundle?) {
        setupStatusBar()
        travelPlan = JsonHelper.fromJson(intent.getStringExtra("ENTITY"), TravelPlanEntity::class.java)
        val locations = JsonHelper.fromJsonType<List<CollectLocationReq>>(
            intent.getStringExtra("DATA"),
            object : TypeToken<List<CollectLocationReq>?>() {}.type
        ) ?: mutableListOf()

        val dayList  = arrayListOf<DetailDayEntity>()

        // With no parsed plan, no grouping request is sent, no loading indicator is shown and the
        // tab bar stays empty.
        travelPlan?.let { plan ->
            showLoading()
            viewModel.neatenSortedByCount(plan.totalDays, locations, plan.startTime)
            binding.tvPlayCount.text = plan.name

            // 生成 1日、2日、3日 ... N日
            for (i in 1..plan.totalDays) {
                // When startDate is positive, day i gets startTime advanced by i-1 days, so day 3
                // is two days after startTime; otherwise the date is 0.
                dayList.add(DetailDayEntity(i, if (plan.startDate > 0) DateUtils2.addCalendarField(plan.startTime, Calendar.DATE, i -1) else 0))
            }
        }

        // ① 初始化天数选择栏
        with(binding.rvContent) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = daysAdapter
            addItemDecoration(LinearItemDecoration(context).setSpacing(DensityUtils.dp2px(this@SmartCreateNeatenActivity, 10f)).setHorizontalEdge(DensityUtils.dp2px(this@SmartCreateNeatenActivity ,20f)))
        }

        // The tab's position selects the tab, and its day number is used to find the matching
        // title row in the main list.
        daysAdapter.setOnItemClickListener { _, item, position ->
            //  点击第 position 天 → 滚动到该天的标题
            scrollToDay(position, item.day)
        }

        daysAdapter.setData(dayList)

        // ② 初始化主列表
        with(binding.rvRightContent) {
            // StickyTopicItemLayoutManager is cast to LinearLayoutManager in the scroll listener
            // below, so it must remain a LinearLayoutManager subtype.
            layoutManager = StickyTopicItemLayoutManager(context)
            addItemDecoration(LinearItemDecoration().setVerticalEdges(DensityUtils.dp2px(this@SmartCreateNeatenActivity, 0F), DensityUtils.dp2px(this@SmartCreateNeatenActivity, 107F)))
            adapter = neatenAdapter
        }

        // ③ 联动：根据地点 day 同步 Tab 选中 + 滑动定位
        binding.rvRightContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val lm = binding.rvRightContent.layoutManager as LinearLayoutManager
                val firstPos = lm.findFirstVisibleItemPosition()

                val firstVisibleData = neatenAdapter.getItem(firstPos)
                // Rows without a day, or with a day of zero or less, leave the tab selection
                // unchanged.
                val targetDay = firstVisibleData?.day ?: return
                if (targetDay <= 0) return

                val index = daysAdapter.data.indexOfFirst { (it as DetailDayEntity).day == targetDay }
                if (index in daysAdapter.data.indices) {
                    // The tab bar scrolls to the matched index, except that index 1 scrolls it to
                    // position 0; the selected tab is still set to the matched index.
                    val moveToCenter = if (index != 1) index else  0
                    daysAdapter.selectedPosition = index
                    daysAdapter.notifyDataSetChanged()
                    binding.rvContent.smoothScrollToPosition(moveToCenter)
                }
            }
        })

        // Title rows cannot be checked. For other rows the payload sent to the adapter names the
        // new state, and the flag is flipped after the notify call.
        neatenAdapter.setOnItemClickListener { _, item, position ->
            if (item.isTitle) return@setOnItemClickListener
            if (item.isCheck) {
                neatenAdapter.notifyItemChanged(position, "unChecked")
                item.isCheck = false
            } else {
                neatenAdapter.notifyItemChanged(position, "checked")
                item.isCheck = true
            }

            updateSelection(item.isCheck, item)
        }

        // Set when a drag starts and read when it ends to bound the rows refreshed.
        var dragPosition = 0
        val itemDragListener = object : OnItemDragListener {
            override fun onItemDragMoving(holder: ViewHolder, fromPosition: Int, target: ViewHolder, toPosition: Int, item: Any?) {}

            override fun onItemDragStart(holder: ViewHolder, item: Any?, position: Int) {
                applyDragStyle(holder, item as SmartNeatenEntity?, position)
                dragPosition = position
            }

            override fun onItemDragEnd(holder: ViewHolder, item: Any?, position: Int) {
                applyNormalStyle(holder, item as SmartNeatenEntity?, position)
                // 刷新拖拽起点到终点之间的条目
                neatenAdapter.notifyDataRangeChanged(dragPosition.coerceAtMost(position) -1, abs(dragPosition -position) +1)
            }

            // Highlights the held row: the shadow layout gets color_ECF7FF, and the inner line
            // view is inset 9dp at the sides and 8dp at the top and bottom.
            private fun applyDragStyle(holder: ViewHolder, entity: SmartNeatenEntity?, position: Int) {
                trackPageClick("长按")
                val lineView = holder.getView<LinearLayout>(R.id.layoutLine)
                val shadowLayout = holder.getView<ShadowLayout>(R.id.shadowLayout)
                shadowLayout.r(getColor(R.color.color_ECF7FF))
                val params  = lineView.layoutParams as LinearLayout.LayoutParams
                params.marginStart = DensityUtils.dp2px(this@SmartCreateNeatenActivity, 9F)
                params.marginEnd = DensityUtils.dp2px(this@SmartCreateNeatenActivity, 9F)
                params.topMargin = DensityUtils.dp2px(this@SmartCreateNeatenActivity, 8F)
                params.bottomMargin = DensityUtils.dp2px(this@SmartCreateNeatenActivity, 8F)
                lineView.layoutParams = params
            }

            // Undoes applyDragStyle by setting color_FFFFFF and zeroing all four margins, because
            // the same view holder is reused for other rows.
            private fun applyNormalStyle(holder: ViewHolder?, entity: SmartNeatenEntity?, position: Int) {
                holder?.let {
                    val lineView =  it.getView<LinearLayout>(R.id.layoutLine)
                    val shadowLayout = it.getView<ShadowLayout>(R.id.shadowLayout)
                    shadowLayout.r(getColor(R.color.color_FFFFFF))
                    val params  = lineView.layoutParams as LinearLayout.LayoutParams
                    params.marginStart = DensityUtils.dp2px(this@SmartCreateNeatenActivity, 0F)
                    params.marginEnd = DensityUtils.dp2px(this@SmartCreateNeatenActivity, 0F)
                    params.topMargin = DensityUtils.dp2px(this@SmartCreateNeatenActivity, 0F)
                    params.bottomMargin = DensityUtils.dp2px(this@SmartCreateNeatenActivity, 0F)
                    lineView.layoutParams = params
                }
            }
        }

        // The drag callback wraps the adapter, and the drag listener set on the adapter supplies
        // the start and end styling.
        val helperCallback = SmartCreateItemDragCallBack(neatenAdapter)
        val touchHelper = ItemTouchHelper(helperCallback)
        touchHelper.attachToRecyclerView(binding.rvRightContent)
        neatenAdapter.setItemDragListener(itemDragListener)

        val itemAnimator = binding.rvRightContent.itemAnimator
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false


        binding.imageView27.setOnClickListener(ClickDebounce.click {
            trackPageClick("返回")
            finish()
        })

        binding.imageView28.setOnClickListener(ClickDebounce.click {
            trackPageClick("删除")
            if (selectedItems.size <= 0) return@click

            val oldList = neatenAdapter.data
            // List subtraction removes rows equal to any selected row. The selection is then
            // cleared, so a second tap does nothing until rows are checked again.
            val newList = oldList - selectedItems
            selectedItems = arrayListOf()
            neatenAdapter.setData(newList)
        })

        // 跳过直接创建
        binding.tvDaySum.setOnClickListener(ClickDebounce.click {
            trackPageClick("跳过直接创建")
            travelPlan?. let {
                showLoading()
                // Creates the plan from its basic details alone, without the sorted places; the
                // result arrives in the getPlanInfoResult observer.
                viewModel.loadPlanInfo(PlanInfo(it.totalDays, it.startDate, it.endDate, it.name, null, 0.0, "", null, it.travelCity ?: ""))
            }
        })

        // 采用方案
        binding.tvMainTitle.setOnClickListener(ClickDebounce.click {
            trackPageClick("采用方案")
            Analytics2.trackEvent("itinerary_card_add_start", mutableMapOf(
                "source" to "自定义_智能规划",
                "role" to "创建者",
            ))
            showLoading()
            // Place submission waits for the plan limit result, and the getPlanLimitResult
            // observer decides whether submitCreatePlan runs.
            viewModel.checkPlanLimit()
        })
    }

    /**
     * day is the tab position and dayNum the day number. Tapping the tab that is already selected
     * does nothing.
     */
    private fun scrollToDay(day: Int, dayNum: Int) {
        if (daysAdapter.selectedPosition == day) return
        daysAdapter.selectedPosition = day
        binding.rvContent.smoothScrollToPosition(day)
        daysAdapter.notifyDataSetChanged()

        // 找到该天标题的位置
        val position = neatenAdapter.data?.indexOfFirst {
            (it as SmartNeatenEntity).isTitle && it.day == dayNum
        }

        // 平滑滑动主列表
        position?.let {
            binding.rvRightContent.smoothScrollToPosition(it)
        }
    }

    /**
     * Removal matches on poiId rather than identity, so every selected row with the same poiId is
     * dropped, including rows whose poiIds are both null.
     */
    private fun updateSelection(isAdd : Boolean, item : SmartNeatenEntity) {
        if (isAdd) {
            selectedItems.add(item)
        } else {
            selectedItems.removeIf { it.location?.poiId == item.location?.poiId }
        }

        binding.imageView28.setImageResource(if (selectedItems.size <= 0) R.drawable.mobile_icon_delete_disabled else R.drawable.mobile_icon_delete)
    }

    /**
     * Walks the rows in display order. Each title row starts a new day counter and resets the
     * place counter, so places before the first title get day 0.
     */
    private fun submitCreatePlan() {
        val dayData = neatenAdapter.data as List<SmartNeatenEntity>
        val req  =  arrayListOf<LodgingLocationInfoEntity>()
        var day = 0
        var sort = 0
        for (item in dayData) {
            if (item.isTitle ) { day ++; sort = 0 }
            else {
                // A user without VIP is stopped on the sixth place of any day (sort 5) and sent to
                // the VIP dialog; nothing is submitted.
                if (!AppPrefs.getUser().isVip() && sort >= 5) {
                    VipDialogActivity.start(this, 109)
                    return
                }

                // For VIP users, a day with more than 50 places shows a toast with the limit of 50
                // and cancels the submission.
                if (sort >= 50) {
                    showToast(this.getString(R.string.the_number_of_places_to_plan_cannot_exceed_50_please_adjust, 50))
                    return
                }
                // Rows are changed in place, so rows handled before an early return keep their new
                // day and sort values.
                item.day = day
                item.sort = sort
                // The stored sort is 0-based, while toLocationEntity gets the 1-based value: a
                // day's three places store 0, 1, 2 and pass 1, 2, 3.
                sort ++
                req.add(item.toLocationEntity(sort))
            }
        }

        // Nothing is sent when no plan was parsed; the result arrives in the getCreateResult
        // observer.
        travelPlan?.let { plan ->
            val planInfo = AICreatePlanEntity(
                AppPrefs.getUserId(), "", plan.totalDays, plan.startDate, plan.endDate,
                plan.name ?: "", null, plan.travelCity ?: ""
            )
            val itemsReq = ItemsReq(req)
            val entity = AiCreateEntity(planInfo, itemsReq, null, null)
            showLoading()
            viewModel.createFromAi(entity)
        }
    }

    override fun setupListeners() {
        viewModel.getPlanInfoResult().observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                showToastRes(R.string.successfully_created_data)
                // A successful result's data is read as the new plan id. If it is null, the page
                // stays open after the toast.
                val id = it.data as String?
                id?. let { planId ->
                    TravelPlanDetailActivity.start(this, planId)

                    // Posts a Finish event before closing, so any Finish subscribers can react
                    // before the detail page takes over.
                    EventBus.getDefault().post(Finish())
                    finish()
                }
            } else {
                showToast(it.msg)
            }
        }

        viewModel.getNeatenResult().observe(this) {
            dismissLoading()
            // Fills the main list with the grouped rows that setupViews requested, and hides the
            // loading indicator shown there.
            neatenAdapter.setData(it)
        }

        viewModel.getPlanLimitResult().observe(this) { code ->
           dismissLoading()
           // Only code 306 blocks creation and opens the VIP dialog with 3. A null code or any
           // other value goes on to submit the places.
           if (code == null || code != 306) {
               submitCreatePlan()
           } else {
               VipDialogActivity.start(this, 3)
           }
        }

        // AI 创建
        viewModel.getCreateResult().observe(this) {
            dismissLoading()
            if (it.isSuccess ) {
                showToast(getString(R.string.plan_created))
                // On success the data is read as AICreateResult and its planId opens the detail
                // page. A null result leaves this page open.
                val data = it.data as AICreateResult?
                data?.let { result ->
                    TravelPlanDetailActivity.start(this, result.planId)
                    EventBus.getDefault().post(Finish())
                    finish()
                }
            } else {
                showToast(it.msg)
            }
        }
    }
}

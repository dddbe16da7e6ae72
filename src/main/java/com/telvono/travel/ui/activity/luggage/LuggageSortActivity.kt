/*
 * Lets the user reorder a luggage list by dragging rows: either a plan's luggage, loaded by the
 * view model from a plan id, or a template passed as JSON in the intent. setupViews picks the
 * source from the intent extras and attaches an ItemTouchHelper drag callback to the RecyclerView.
 * The drag listener keeps each title's subItems and count in step with the adapter's flat list.
 * Each finished drag appends a type code to sortingTypes, which the confirm button reports as
 * analytics events before it submits the plan list or saves the template JSON. Observers in
 * setupListeners close the screen on success and post an EventBus event.
 */
package com.telvono.travel.ui.activity.luggage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.LuggageSortAdapter
import com.telvono.travel.callback.SortLuggageItemDragCallBack
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivitySortLuggageBinding
import com.telvono.travel.decoration.LuggageSortItemDecoration
import com.telvono.travel.entity.event.PlanRemoved
import com.telvono.travel.entity.event.UpdatePlanLuggage
import com.telvono.travel.entity.event.WebSocketEvent
import com.telvono.travel.entity.luggage.LuggageTempEntity
import com.telvono.travel.entity.luggage.LuggageTitleEntity
import com.telvono.travel.entity.travel.TravelLuggageEntity
import com.telvono.travel.ui.dialog.travel.TravelRemovedDialog
import com.telvono.travel.viewmodel.activity.luggage.LuggageSortViewModel
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.DensityUtils
import unnamed.DialogUtils
import org.greenrobot.eventbus.EventBus
import unnamed.ClickDebounce
import unnamed.JsonHelper
import unnamed.MapUtils
import unnamed.OnItemDragListener
import unnamed.PairFactory
import org.greenrobot.eventbus.Subscribe
import unnamed.ToastUtils2

@AndroidEntryPoint
class LuggageSortActivity : BaseActivity<ActivitySortLuggageBinding>() {

    val viewModel: LuggageSortViewModel by viewModels()
    val adapter = LuggageSortAdapter()

    /**
     * An empty planId means template mode; setupViews and the confirm click both branch on it.
     */
    private var planId = ""
    private var template: LuggageTempEntity? = null

    /**
     * Group title above the dragged row when the drag started; onItemDragEnd compares it with the
     * title at the drop point to detect a move across groups.
     */
    private var currentTitle: LuggageTitleEntity? = null
    /**
     * One code per completed drag: 0 for a title drag, 1 for an item kept in its group, 2 for an
     * item moved to another group. The list is never cleared, so every drag produces its own
     * event.
     */
    private val sortingTypes = mutableListOf<Int>()

    /**
     * Analytics source label: the plan tab label when no template was decoded, the template label
     * otherwise.
     */
    val sourceLabel: String
        get() = if (template == null) "行李清单tab" else "模板清单"

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventRemoved(ignored: PlanRemoved) {
        finish()
    }

    /**
     * Priority 10 makes EventBus deliver this event here before lower-priority subscribers on the
     * same thread mode.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun eventSignalR(event: WebSocketEvent) {
        if (isFinishing) {
            return
        }
        val entity = event.entity
        val data = entity.data
        // Only a RemoveFromTeam message for this plan that names the current user shows the
        // dialog; messages for other plans or users are ignored.
        if (data != null && data.planId == planId && "RemoveFromTeam" == entity.businessName && data.userId == AppPrefs.getUserId()) {
            TravelRemovedDialog.newInstance().show(supportFragmentManager)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        planId = intent.getStringExtra("ID") ?: ""
        if (planId.isEmpty()) {
            // Template mode decodes the JSON extra written by startWithTemplate; a missing or
            // undecodable value finishes the screen before any listener or EventBus registration.
            template = JsonHelper.fromJson(intent.getStringExtra("JSON"), LuggageTempEntity::class.java)
            val t = template
            if (t == null) {
                finish()
                return
            }
            // Template rows are shown at once; plan rows arrive later through the titles observer.
            adapter.replaceData(t.getLuggageList())
        } else {
            viewModel.loadTitles(planId)
        }

        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this)
        Analytics2.track(
            "list_sorting", MapUtils.of(
                PairFactory.pair("action", "排序_发起"), PairFactory.pair("source", sourceLabel)
            )
        )
        binding.titleBinding.leftIcon.setOnClickListener(ClickDebounce.throttle { v -> this@LuggageSortActivity.finish() })

        binding.titleBinding.titleText.text = getString(R.string.luggage_sort_title)

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(LuggageSortItemDecoration())

        val dragListener: OnItemDragListener = object : OnItemDragListener {
            override fun onItemDragStart(holder: ViewHolder, item: Any?, position: Int) {
                val contentLayout = holder.getView(R.id.contentLayout) as LinearLayout
                val contentParam = contentLayout.layoutParams as LinearLayout.LayoutParams
                // On drag start the side margins shrink from 20dp to 9dp and elevation rises, so
                // the row looks lifted; onItemDragEnd restores 20dp, 5dp and zero elevation.
                contentParam.marginStart = DensityUtils.dpToPx(this@LuggageSortActivity, 9f)
                contentParam.marginEnd = DensityUtils.dpToPx(this@LuggageSortActivity, 9f)
                contentParam.topMargin = DensityUtils.dpToPx(this@LuggageSortActivity, 8f)
                contentParam.bottomMargin = DensityUtils.dpToPx(this@LuggageSortActivity, 8f)
                contentLayout.layoutParams = contentParam
                contentLayout.elevation = DensityUtils.dpToPx(this@LuggageSortActivity, 5f).toFloat()

                // Walks upward from the start position to the nearest title; for a title row this
                // finds the row itself.
                for (i in position downTo 0) {
                    val t = adapter.getItem(i)
                    if (t is LuggageTitleEntity) {
                        currentTitle = t
                        break
                    }
                }
            }

            override fun onItemDragMoving(source: ViewHolder, from: Int, target: ViewHolder, to: Int, item: Any?) {
            }

            override fun onItemDragEnd(holder: ViewHolder, item: Any?, position: Int) {
                val contentLayout = holder.getView(R.id.contentLayout) as LinearLayout
                val contentParam = contentLayout.layoutParams as LinearLayout.LayoutParams
                contentParam.marginStart = DensityUtils.dpToPx(this@LuggageSortActivity, 20f)
                contentParam.marginEnd = DensityUtils.dpToPx(this@LuggageSortActivity, 20f)
                contentParam.topMargin = DensityUtils.dpToPx(this@LuggageSortActivity, 5f)
                contentParam.bottomMargin = DensityUtils.dpToPx(this@LuggageSortActivity, 5f)
                contentLayout.layoutParams = contentParam
                contentLayout.elevation = 0f

                // A title drag only records code 0; the branch below acts only on
                // TravelLuggageEntity items.
                if (item is LuggageTitleEntity) {
                    sortingTypes.add(0)
                }

                // 检查小类是否切换了大类
                val originTitle = currentTitle
                if (originTitle is LuggageTitleEntity) {
                    if (item is TravelLuggageEntity) {
                        var title: LuggageTitleEntity? = null
                        var titlePosition = 0
                        // Finds the title now above the drop position, which tells which group the
                        // item landed in.
                        for (i in position downTo 0) {
                            val t = adapter.getItem(i)
                            if (t is LuggageTitleEntity) {
                                title = t
                                titlePosition = i
                                break
                            }
                        }
                        if (title is LuggageTitleEntity) {
                            if (originTitle != title) {
                                // On a move across groups the item leaves the old title's subItems
                                // and count, and takes the new group as categoryName, so the
                                // submitted list carries the new category.
                                originTitle.subItems.remove(item)
                                originTitle.count = originTitle.count - 1

                                item.categoryName = title.group
                                // The index within the group is the number of rows between title
                                // and drop: a title at 3 and a drop at 6 give index 2.
                                title.subItems.add(position - 1 - titlePosition, item)
                                title.count = title.count + 1

                                sortingTypes.add(2)
                                // Returning here skips code 1, so a cross-group move is counted
                                // once, as 2.
                                return
                            }
                            // Within the same group the item is reinserted at its new index to
                            // match the visible order.
                            originTitle.subItems.remove(item)
                            title.subItems.add(position - 1 - titlePosition, item)
                        }
                        sortingTypes.add(1)
                    }
                }
            }
        }
        val callBack: ItemTouchHelper.Callback = SortLuggageItemDragCallBack(adapter)
        val helper = ItemTouchHelper(callBack)
        helper.attachToRecyclerView(binding.recyclerView)
        adapter.enableDragItem().setItemDragListener(dragListener)

        binding.radioGroup.setOnCheckedChangeListener { radioGroup, id ->
            if (id == binding.firstRadioButton.id) {
                // Re-checking the selected button does nothing; otherwise 0 expands all groups and
                // 1 collapses them.
                if (adapter.selectedPosition == 0) return@setOnCheckedChangeListener  // 未更改
                adapter.selectedPosition = 0
                adapter.expandAll(false, true)
            } else {
                if (adapter.selectedPosition == 1) return@setOnCheckedChangeListener  // 未更改
                adapter.selectedPosition = 1
                adapter.collapseAll(false, true)
            }
        }

        binding.textView.setOnClickListener(ClickDebounce.throttle {
            // Sends one success event per recorded drag before the data is sent.
            for (type in sortingTypes) {
                val label = when (type) {
                    0 -> "大类"
                    1 -> "小类"
                    else -> "小类跨大类"
                }
                Analytics2.track(
                    "list_sorting", MapUtils.of(
                        PairFactory.pair("action", "排序_成功"),
                        PairFactory.pair("sorting_type", label),
                        PairFactory.pair("source", sourceLabel)
                    )
                )
            }

            // Keeps only luggage rows and drops the titles, so each item's order and categoryName
            // carry the grouping.
            val luggageList = adapter.collectSortedLuggages().filterIsInstance<TravelLuggageEntity>()
            if (planId.isNotEmpty()) {
                DialogUtils.showLoading(this)
                viewModel.submitLuggage(planId, luggageList)
            } else if (template != null) {
                template?.let {
                    DialogUtils.showLoading(this)
                    // The sorted list is stored as JSON in tempJson, or an empty string if
                    // serialisation returns null.
                    it.tempJson = JsonHelper.toJson(luggageList) ?: ""
                    viewModel.saveTempEntity(it)
                }
            }
        })
    }

    override fun setupListeners() {
        // Plan mode only: a null or empty title list closes the screen.
        viewModel.getTitles().observe(this) {
            if (it.isNullOrEmpty()) {
                finish()
            } else {
                adapter.setData(it)
            }
        }

        viewModel.getSubmitResult().observe(this) {
            DialogUtils.dismissLoading(this)
            // On success UpdatePlanLuggage is posted for other subscribers and the screen closes;
            // on failure the message is shown and the screen stays open with the loading dialog
            // dismissed.
            if (it.isSuccess) {
                EventBus.getDefault().post(UpdatePlanLuggage())
                finish()
            } else {
                ToastUtils2.show(this, it.msg)
            }
        }

        viewModel.getSaveResult().observe(this) {
            DialogUtils.dismissLoading(this)
            if (it.isSuccess) {
                // Posts the returned data object itself as the EventBus event.
                EventBus.getDefault().post(it.data)
                finish()
            } else {
                ToastUtils2.show(this, it.msg)
            }
        }
    }

    companion object {

        fun startWithPlanId(context: Context?, id: String) {
            // A null context silently does nothing; the same holds for startWithTemplate.
            if (context == null) return
            val intent = Intent(context, LuggageSortActivity::class.java)
            intent.putExtra("ID", id)
            context.startActivity(intent)
        }

        fun startWithTemplate(context: Context?, template: LuggageTempEntity) {
            if (context == null) return
            val intent = Intent(context, LuggageSortActivity::class.java)
            intent.putExtra("JSON", JsonHelper.toJson(template))
            context.startActivity(intent)
        }
    }
}

/*
 * Shows a suggested new order for one day's trip items, lets the user compare it with the old
 * order, reorder it by dragging, and accept it. The trip items arrive as a sticky EventBus list
 * and go to SortTripViewModel for optimizing. The view model's sortResult fills smartSortEntity
 * and the adapter, and its errorFlag shows the failure state. A simulated progress bar climbs to
 * 90, and the final display is applied by whichever comes last: the bar reaching 90 or the result
 * arriving. Accepting posts smartSortEntity back over EventBus and closes the page.
 */
package com.telvono.travel.ui.activity.plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.telvono.travel.R
import com.telvono.travel.adapter.SortTripAdapter
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.callback.SortTripItemDragCallBack
import com.telvono.travel.databinding.ActivitySmartSortBinding
import com.telvono.travel.decoration.SortItemDecoration
import com.telvono.travel.entity.travel.SmartSortEntity
import com.telvono.travel.entity.travel.SortDetailEntity
import com.telvono.travel.viewmodel.activity.plan.SortTripViewModel
import com.lihang.ShadowLayout
import com.evretec.library.recyclerview.viewholder.ViewHolder

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.ThreadMode

import unnamed.ClickUtils
import unnamed.DateUtils
import unnamed.DensityUtils
import unnamed.OnItemDragListener
import unnamed.MoneyFormatter
import unnamed.Analytics2
import unnamed.AppPrefs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

/**
 * 智能排序活动页
 */
@AndroidEntryPoint
class SmartSortActivity : BaseActivity<ActivitySmartSortBinding>() {

    /**
     * Shared by the drag listener, the radio group and the result observer; all of them read or
     * replace its data.
     */
    val adapter = SortTripAdapter()
    val viewModel : SortTripViewModel by viewModels()
    /**
     * Assigned only in the sortResult observer; the click and progress handlers check
     * isInitialized before reading it.
     */
    lateinit var smartSortEntity: SmartSortEntity
    /**
     * Simulated percentage, stepped by 10 up to 90; the error observer sets it to 100 so the
     * progress runnable stops posting.
     */
    private var progress = 0
    /**
     * Set on the first accept so a second tap cannot post the entity again.
     */
    private var submitted = false

    companion object {
        /**
         * A null context returns without starting anything; the USER_ID extra is what getUserRole
         * compares against.
         */
        fun start(context: Context?, userId: String) {
            context ?: return
            val intent = Intent(context, SmartSortActivity::class.java)
            intent.putExtra("USER_ID", userId)
            context.startActivity(intent)
        }
    }

    /**
     * Gives "创建者" when the launching user id equals the stored one, otherwise "成员"; the value goes
     * to the view model and to analytics.
     */
    private fun getUserRole(): String {
        val eventUserId = intent.getStringExtra("USER_ID")
        return if (eventUserId == AppPrefs.getUserId()) "创建者" else "成员"
    }

    override fun getPageName(): String = "智能排序页"

    /**
     * Sticky, so a list posted before this page opened is still delivered when setupViews
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun eventSmartSort(activities: List<SortDetailEntity>) {
        if (activities.isNotEmpty()) {
            // Element 0 only carries the day and time; the rest are the items to sort, so a list
            // of 4 sends 3 items.
            viewModel.optimizeTrip(
                activities[0].day,
                activities[0].time,
                activities.subList(1, activities.size),
                getUserRole()
            )
            // Clears the sticky list so a later registration does not run the optimization again.
            EventBus.getDefault().removeStickyEvent(activities)
        } else finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in setupViews.
        EventBus.getDefault().unregister(this)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        trackPageView()

        binding.titleBinding.leftIcon.setOnClickListener { finish() }

        val mLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = mLayoutManager
        val dividerItemDecoration = SortItemDecoration()
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        binding.recyclerView.adapter = adapter

        // Drag start lifts the card: side margins shrink to 9dp, vertical margins become 8dp, and
        // elevation rises by 5dp. Drag end restores 20dp and 5dp and removes the elevation.
        adapter.enableDragItem().setItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(
                holder: ViewHolder,
                item: Any?,
                pos: Int
            ) {
                val cl = holder.getView<ShadowLayout>(R.id.shadow_layout)
                val lp = cl.layoutParams as LinearLayout.LayoutParams
                lp.marginStart = DensityUtils.dpToPx(this@SmartSortActivity, 9.0f)
                lp.marginEnd = DensityUtils.dpToPx(this@SmartSortActivity, 9.0f)
                lp.topMargin = DensityUtils.dpToPx(this@SmartSortActivity, 8.0f)
                lp.bottomMargin = DensityUtils.dpToPx(this@SmartSortActivity, 8.0f)
                cl.layoutParams = lp
                cl.elevation = DensityUtils.dpToPx(this@SmartSortActivity, 5.0f).toFloat()
            }

            override fun onItemDragMoving(
                source: ViewHolder,
                srcPos: Int,
                target: ViewHolder,
                targetPos: Int,
                item: Any?
            ) {

            }

            override fun onItemDragEnd(
                holder: ViewHolder,
                item: Any?,
                pos: Int
            ) {
                val cl = holder.getView<ShadowLayout>(R.id.shadow_layout)
                val lp = cl.layoutParams as LinearLayout.LayoutParams
                lp.marginStart = DensityUtils.dpToPx(this@SmartSortActivity, 20.0f)
                lp.marginEnd = DensityUtils.dpToPx(this@SmartSortActivity, 20.0f)
                lp.topMargin = DensityUtils.dpToPx(this@SmartSortActivity, 5.0f)
                lp.bottomMargin = DensityUtils.dpToPx(this@SmartSortActivity, 5.0f)
                cl.layoutParams = lp
                cl.elevation = 0.0f
                // 在停止拖拽后，整理adapter中的所有数据，赋值给smartSortEntity
                val dataList = adapter.getData()
                // The adapter's current order is copied into a new list so that
                // smartSortEntity.new holds the dragged order when the user accepts.
                val list: MutableList<SortDetailEntity> = arrayListOf()
                list.addAll(dataList)
                smartSortEntity.new = list
            }

        });

        // The ItemTouchHelper and its callback perform the actual moves; the listener above only
        // restyles the card and saves the order.
        val callBack = SortTripItemDragCallBack(adapter)
        val itemTouchHelper = ItemTouchHelper(callBack)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        //线路排序监听
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (!::smartSortEntity.isInitialized) return@setOnCheckedChangeListener
            // "Before" shows the old list read-only and hides the two labels tied to the new
            // route; "after" shows the new list and turns dragging back on.
            if (checkedId == R.id.rb_before) {
                adapter.setSelectedIndex(1)
                trackPageClick("优化前")
                adapter.setData(smartSortEntity.old)
                binding.secondTextView.visibility = View.GONE
                binding.sixthTextView.visibility = View.GONE
                adapter.disableDragItem()
            } else {
                adapter.setSelectedIndex(0)
                trackPageClick("优化后")
                adapter.setData(smartSortEntity.new)
                binding.secondTextView.visibility = View.VISIBLE
                binding.sixthTextView.visibility = View.VISIBLE
                adapter.enableDragItem()
            }
        }

        //暂不使用
        binding.fifthTextView.setOnClickListener(ClickUtils.singleClick {
            trackPageClick("暂不使用")
            finish()
        })

        //使用
        binding.firstTextView.setOnClickListener(ClickUtils.singleClick {
            // Ignored until a result exists or once it has been submitted.
            if (!::smartSortEntity.isInitialized) return@singleClick
            if (submitted) return@singleClick
            submitted = true
            trackPageClick("采纳优化方案")
            // Subscribers to SmartSortEntity receive the accepted order, including any drag
            // changes.
            EventBus.getDefault().post(smartSortEntity)
            Analytics2.trackEvent(
                "采纳成功",
                "行程卡片排序页",
                smartSortEntity.day,
                getUserRole(),
                smartSortEntity
            )
            finish()
        })
        //重新规划
        binding.thirdTextView.setOnClickListener(ClickUtils.singleClick {
            finish()
        })

        // Ticks every 100ms, so about nine ticks (roughly 900ms) take the bar to 90. At 90 it
        // stops posting and finishes the display only if a result is already present; otherwise
        // the sortResult observer finishes it. Type 1 shows the success text and the re-plan
        // button, and any other type hides relativeLayout.
        binding.progressBar.post(object : Runnable {
            override fun run() {
                // Stops the loop from touching views after the page is gone.
                if (isDestroyed) return
                if (progress < 90) {
                    progress += 10
                    binding.progressBar.progress = progress
                    binding.progressBar.postDelayed(this, 100)
                } else if (::smartSortEntity.isInitialized){
                    binding.progressBar.visibility = View.GONE
                    if (smartSortEntity.type == 1) {
                        binding.fourthTextView.text = getString(R.string.optimize_result_success)
                        binding.thirdTextView.visibility = View.VISIBLE
                    }else {
                        binding.relativeLayout.visibility = View.GONE
                    }
                }
            }
        })
    }

    override fun setupListeners() {
        viewModel.errorFlag.observe(this) { isError ->
            if (isError) {
                // A value of 100 makes the pending tick fall through without posting again.
                progress = 100
                binding.progressBar.visibility = View.GONE
                binding.fourthTextView.setText(R.string.optimize_result_fail)
                binding.thirdTextView.visibility = View.VISIBLE
            }
        }

        viewModel.sortResult.observe(this) { result ->
            smartSortEntity = result
            
            // A positive time is formatted as "M.d EE"; otherwise the day number is put into a
            // fallback string.
            val dateText = if (result.time > 0) {
                DateUtils.formatTime(result.time, "M.d EE")
            } else {
                getString(R.string.date_format_no_time, result.day)
            }

            binding.titleBinding.titleText.text = dateText
            binding.fourthTextView.text = getString(R.string.optimize_result_success_toast_tip, dateText)
            // Distance is divided by 1000 and rounded half-up to 2 decimals, so 12340 shows as
            // 12.34.
            binding.secondTextView.text = getString(
                R.string.optimize_result_label_driver_down,
                MoneyFormatter.roundHalfUp(result.distance / 1000.0, 2)
            )

            // Shows the new order first, matching the default "after" state.
            adapter.setData(smartSortEntity.new)
            
            // Handles a result that arrives after the bar has already reached 90, since the
            // runnable has stopped by then.
            if (progress >= 90) {
                binding.progressBar.visibility = View.GONE
                if (smartSortEntity.type == 1) {
                    binding.fourthTextView.text = getString(R.string.optimize_result_success)
                    binding.thirdTextView.visibility = View.VISIBLE
                }else {
                    binding.relativeLayout.visibility = View.GONE
                }
            }
        }
    }
}

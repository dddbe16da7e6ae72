/*
 * Lets the user choose days of a travel plan and copy lodging into them, in three chained
 * view-model round trips. setupViews reads the intent extras and requests the plan. The search
 * observer builds the day list for the adapter. The confirm button sends that list to
 * copyLocation. Its result either opens the VIP dialog or triggers loadLodging, whose success
 * posts UpdatePlanDetail and closes the page. The dates list and the allChecked flag are shared by
 * the row handler and the title-bar select-all toggle, which keep them and the title label in
 * step.
 */
package com.telvono.travel.ui.activity.plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.CopyLodgingAdapter
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityCopyLodginBinding
import com.telvono.travel.entity.event.UpdatePlanDetail
import com.telvono.travel.entity.lodging.CopyLocationEntity
import com.telvono.travel.entity.plan.AddDateDialogEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.viewmodel.activity.plan.CopyLodgingViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnalyticsTracker
import unnamed.ClickUtils
import unnamed.DensityUtils
import unnamed.AppPrefs
import unnamed.dismissLoading
import unnamed.showLoading
import unnamed.showToast
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class CopyLodgingActivity : BaseActivity<ActivityCopyLodginBinding>() {
    /**
     * Returns silently on a null context; the extra keys written here must match the ones read in
     * setupViews.
     */
    companion object Launcher {
        fun start(context: Context?, planId: String, tripDetailId: String, type: Int) {
            if (context == null) return
            val intent = Intent(context, CopyLodgingActivity::class.java)
            intent.putExtra("PLAN_ID", planId)
            intent.putExtra("TRIP_DETAIL_ID", tripDetailId)
            intent.putExtra("TYPE", type)
            context.startActivity(intent)
        }
    }

    val viewModel: CopyLodgingViewModel by viewModels()
    private var plan: TravelPlanEntity? = null
    /**
     * Tracks whether every entry in dates is checked; both click handlers read it to decide which
     * label, colour and background the title subtitle shows.
     */
    private var allChecked = false
    private var adapter = CopyLodgingAdapter()
    private var planId = ""
    private var tripDetailId = ""
    private var type = 1
    /**
     * Stays empty until the plan search succeeds, so select-all or confirm before that acts on an
     * empty list.
     */
    private var dates: List<AddDateDialogEntity> = ArrayList()
    override fun getPageName(): String {
        return "选择复制天数页"
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        planId = intent.getStringExtra("PLAN_ID") ?: ""
        tripDetailId = intent.getStringExtra("TRIP_DETAIL_ID") ?: ""
        // A missing extra yields 0 here, replacing the field's initial 1.
        type = intent.getIntExtra("TYPE", 0)
        // Aborts only when both ids are empty; a single empty id still proceeds.
        if (planId.isEmpty() && tripDetailId.isEmpty()) {
            showToast(getString(R.string.network_error))
            finish()
            return
        }
        trackPageView()
        // This loading indicator is dismissed in the getSearchResult observer, whatever the
        // result.
        showLoading()
        viewModel.keywordSearch(planId)
        val layoutTitle = binding.layoutTitle
        layoutTitle.titleText.text = getString(R.string.date_select)
        layoutTitle.subtitleText.visibility = View.VISIBLE
        layoutTitle.subtitleText.text = getString(R.string.all_check)
        // Horizontal 12dp and vertical 5dp padding, together with the rounded background, turn the
        // subtitle into a pill-shaped toggle button.
        layoutTitle.subtitleText.setPadding(DensityUtils.dp2px(this,12f),DensityUtils.dp2px(this,5f),DensityUtils.dp2px(this,12f),DensityUtils.dp2px(this,5f))
        layoutTitle.subtitleText.setTextColor(resources.getColor(R.color.C4_222B45))
        layoutTitle.subtitleText.setBackgroundResource(R.drawable.shape_rect_c2f_rad20)
        layoutTitle.leftIcon.setOnClickListener(ClickUtils.singleClick { finish() })
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@CopyLodgingActivity)
            adapter = this@CopyLodgingActivity.adapter
            addItemDecoration(LinearItemDecoration(context).setSpacingDp(12f))
        }
        adapter.setOnItemClickListener { view, item, position ->
            onDateItemChecked(view, item as AddDateDialogEntity, position)
        }
        layoutTitle.subtitleText.setOnClickListener(ClickUtils.singleClick {
            // Flips every entry at once, for example three unchecked days become three checked and
            // the label switches to cancel-all.
            if (!allChecked) {
                allChecked = true
                trackPageClick("全选")
                layoutTitle.subtitleText.text = getString(R.string.all_cancel)
                layoutTitle.subtitleText.setTextColor(resources.getColor(R.color.C2F_20393B))
                layoutTitle.subtitleText.setBackgroundResource(R.drawable.shape_rect_c7_rad20)
                dates.forEach {
                    it.isChecked = true
                }
            } else {
                allChecked = false
                trackPageClick("取消全选")
                dates.forEach {
                    it.isChecked = false
                }
                layoutTitle.subtitleText.text = getString(R.string.all_check)
                layoutTitle.subtitleText.setTextColor(resources.getColor(R.color.C4))
                layoutTitle.subtitleText.setBackgroundResource(R.drawable.shape_rect_c2f_rad20)
            }
            // Every row may have changed, so the whole list is refreshed rather than single
            // positions.
            adapter.notifyAllItemsChanged()
        })
        binding.textView1.setOnClickListener(ClickUtils.singleClick {
            trackPageClick("确定添加")
            trackAddEvent("复制")
            // The full dates list is passed, checked and unchecked entries alike, together with
            // planId.
            viewModel.copyLocation(dates, planId)
        })
    }

    /**
     * Flips one entry, refreshes just that row with a payload, then rescans all entries to
     * recompute allChecked. The title changes only when the all-checked state can cross: with
     * three days, two of them checked, checking the third makes all() true and shows cancel-all.
     * Any uncheck resets the label to select-all.
     */
    private fun onDateItemChecked(view: View, item: AddDateDialogEntity, position: Int) {
        if (item.isChecked) {
            trackPageClick("任意天数_取消")
            adapter.notifyItemChanged(position, "unChecked")
            // Assumes the adapter position equals the index in dates.
            dates[position].isChecked = false
            allChecked = dates.all { entity -> entity.isChecked }
            if (!allChecked) {
                binding.layoutTitle.subtitleText.text = getString(R.string.all_check)
                binding.layoutTitle.subtitleText.setTextColor(resources.getColor(R.color.C4_222B45))
                binding.layoutTitle.subtitleText.setBackgroundResource(R.drawable.shape_rect_c2f_rad20)
            }
        } else {
            trackPageClick("任意天数_选择")
            adapter.notifyItemChanged(position, "checked")
            dates[position].isChecked = true
            allChecked = dates.all { entity -> entity.isChecked }
            if (allChecked) {
                binding.layoutTitle.subtitleText.text = getString(R.string.all_cancel)
                binding.layoutTitle.subtitleText.setTextColor(resources.getColor(R.color.C2F_20393B))
                binding.layoutTitle.subtitleText.setBackgroundResource(R.drawable.shape_rect_c7_rad20)
            }
        }

    }

    private fun trackAddEvent(source: String) {
        AnalyticsTracker.onEvent(
            "itinerary_card_add_start",
            mapOf(
                "source" to source,
                "role" to getRoleLabel()
            )
        )
    }

    private fun getRoleLabel(): String {
        // Before the plan arrives, plan?.userId is null, so the creator label is chosen only if
        // the stored user id is null too.
        return if (plan?.userId == AppPrefs.getUserId()) "创建者" else "成员"
    }

    private fun loadDates(startTime: Long, endTime: Long, totalDays: Int) {
        // A non-positive start time means the plan has no dated range, so days are generated from
        // totalDays; otherwise they come from the start and end timestamps.
        dates = if (startTime <= 0) {
            viewModel.getCopyDays(totalDays)
        } else {
            viewModel.getCopyDates(startTime, endTime)
        }
        adapter.setData(dates)
    }

    override fun setupListeners() {
        viewModel.getSearchResult().observe(this) { result ->
            dismissLoading()
            when (result) {
                // A null plan leaves dates empty and only shows a toast; the page stays open.
                null -> {
                    showToast(getString(R.string.tips_no_date))
                }

                else -> {
                    plan = result
                    loadDates(result.startTime, result.endTime, result.totalDays)
                }
            }
        }
        viewModel.getCopyResult().observe(this) {
            when (it) {
                null -> {
                    showToast(getString(R.string.pictures_only_5_can_vip))
                }

                else -> {
                    // An empty, non-null result means there was nothing to copy.
                    if (it.size <= 0) {
                        showToast(getString(R.string.no_lodging_content))
                    } else {
                        // 非 9999 天且住宿数 >= 5 时需要会员
                        if (it.filter { it.day != 9999 && it.count >= 5 }
                                .isNotEmpty()) {
                            // Any entry whose day is not 9999 and whose count is at least 5 blocks
                            // non-VIP users. For example, (day 2, count 5) opens the VIP dialog,
                            // while (9999, 7) alone proceeds. The return skips loadLodging, so no
                            // loading indicator is left showing.
                            if (!AppPrefs.getUser().isVip()) {
                                VipDialogActivity.start(this, 102)
                                return@observe
                            }
                        }
                        // Bundles both ids from the intent with the result list before the final
                        // request.
                        val copyLocationEntity =
                            CopyLocationEntity(planId, tripDetailId, it)
                        showLoading()
                        viewModel.loadLodging(copyLocationEntity, type)
                    }
                }
            }

        }
        viewModel.getLodgingResult().observe(
            this
        ) { result ->
            dismissLoading()
            // On success, the posted event lets EventBus subscribers refresh the plan before this
            // page closes; on failure the server message is shown and the page stays open for a
            // retry.
            if (result.isSuccess()) {
                EventBus.getDefault().post(UpdatePlanDetail())
                showToast(
                    getString(R.string.lodging_to_trip_all_success)
                )
                finish()
            } else {
                showToast(result.msg)
            }
        }
    }
}

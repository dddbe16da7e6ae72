/*
 * Shows a plan's schedule items grouped under day titles so the user can tick the ones to build a
 * road book from. Ticks live on the items themselves, and each title's count is recomputed after
 * every toggle. The confirm button sends the ticked trip detail ids to the view model. A
 * successful result opens the road book page and hands the book over as a sticky event.
 */
package com.telvono.travel.ui.activity.roadbook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.adapter.RoadBookScenicSpotChooseAdapter
import com.telvono.travel.databinding.ActivityRoadBookScenicSpotChooseBinding
import com.telvono.travel.decoration.RoadBookScenicSpotChooseItemDecoration
import com.telvono.travel.entity.roadbook.DayScenicSpotTitle
import com.telvono.travel.entity.roadbook.RoadBookConfig
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.viewmodel.activity.roadbook.RoadBookScenicSpotChooseViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import unnamed.ClickDebounce
import unnamed.DialogUtils
import unnamed.ToastUtils2

/**
 * Lists the plan's schedule items by day to choose the ones a road book is made of, then has it
 * generated and opens it.
 */
@AndroidEntryPoint
class RoadBookScenicSpotChooseActivity : Hilt_RoadBookScenicSpotChooseActivity<ActivityRoadBookScenicSpotChooseBinding>() {

    companion object {
        /**
         * A null context starts nothing. Only the plan id is put on the intent, under the key ID.
         */
        fun start(context: Context?, planId: String?, isCreator: Boolean, config: RoadBookConfig?) {
            if (context == null) return
            context.startActivity(Intent(context, RoadBookScenicSpotChooseActivity::class.java).putExtra("ID", planId))
        }
    }

    private val viewModel: RoadBookScenicSpotChooseViewModel by viewModels()
    private val adapter = RoadBookScenicSpotChooseAdapter()
    private var planId = ""

    override fun setupViews(savedInstanceState: Bundle?) {
        planId = intent.getStringExtra("ID").orEmpty()
        binding.included.leftIcon.setOnClickListener(ClickDebounce.listener { finish() })
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.addItemDecoration(RoadBookScenicSpotChooseItemDecoration())
        binding.rvContent.adapter = adapter
        adapter.setOnItemClickListener { _, item, _ -> toggle(item) }
        // With nothing ticked the tap does nothing and no loading dialog is shown.
        binding.textView24.setOnClickListener(ClickDebounce.listener {
            val ids = selected().map { it.tripDetailId }
            if (ids.isNotEmpty()) {
                DialogUtils.showLoading(this)
                viewModel.createRoadBook(planId, ids)
            }
        })
        DialogUtils.showLoading(this)
        viewModel.loadTravelPlan(planId)
    }

    override fun setupListeners() {
        // Each load replaces the whole list and resets the shown count from the new data's ticks.
        viewModel.dayScenicSpots.observe(this) {
            DialogUtils.hideLoading(this)
            adapter.setData(it)
            adapter.notifyDataSetChanged()
            binding.tvConfirm.text = selected().size.toString()
        }
        // The road book is generated on the server; its page follows the progress (source type 1).
        viewModel.roadBook.observe(this) { result ->
            DialogUtils.hideLoading(this)
            val roadBook = result.data
            // A failed request, or a success with no road book, shows the server message and stays
            // on this screen.
            if (!result.isSuccess || roadBook == null) {
                ToastUtils2.show(this, result.msg)
                return@observe
            }
            RoadBookDetailActivity.start(this, planId, 1)
            // A sticky event is kept by EventBus for subscribers that register after the post, so
            // a page started just before can still get it.
            EventBus.getDefault().postSticky(roadBook)
            finish()
        }
    }

    /** A day title checks all its items, or unchecks them when all are checked; an item toggles. */
    private fun toggle(item: Any?) {
        when (item) {
            is DayScenicSpotTitle -> {
                // A title whose items are not all ticked ticks them all. With 2 of 3 ticked, count
                // 2 differs from size 3, so all become ticked. With 3 of 3 ticked, all are
                // unticked.
                val check = item.count != item.subItems.size
                item.subItems.forEach { (it as DetailListEntity).isChecked = check }
            }
            is DetailListEntity -> item.isChecked = !item.isChecked
            else -> return
        }
        // Every title's count is recomputed, so toggling a single item also updates its day title.
        adapter.getData().filterIsInstance<DayScenicSpotTitle>().forEach { title ->
            title.count = title.subItems.count { (it as DetailListEntity).isChecked }
        }
        adapter.notifyDataSetChanged()
        binding.tvConfirm.text = selected().size.toString()
    }

    /**
     * Only item rows are counted. Day titles in the same list are filtered out by type.
     */
    private fun selected() = adapter.getData().filterIsInstance<DetailListEntity>().filter { it.isChecked }
}

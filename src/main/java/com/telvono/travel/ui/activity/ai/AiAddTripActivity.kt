package com.telvono.travel.ui.activity.ai

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.AiDetailTripAdapter
import com.telvono.travel.databinding.ActivityAiAddTripBinding
import com.telvono.travel.entity.ItemsReq
import com.telvono.travel.entity.ai.AICreatePlanEntity
import com.telvono.travel.entity.ai.AiCreateEntity
import com.telvono.travel.entity.ai.AiTripLocationEntity
import com.telvono.travel.entity.ai.BoxInfoEntity
import com.telvono.travel.entity.ai.ChatEntity
import com.telvono.travel.entity.event.Finish
import com.telvono.travel.ui.activity.plan.TravelPlanDetailActivity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.viewmodel.activity.ai.AiTripAddViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import unnamed.ClickDebounce
import unnamed.ToastUtils2

/**
 * Turns an AI trip reply into a new travel plan: places the reply's addresses day by day, shows
 * the route distance, and creates the plan. Source 1 (travel box) first asks the AI for the trip
 * from the BoxInfoEntity posted sticky by the caller; other sources hand over the reply itself.
 */
@AndroidEntryPoint
class AiAddTripActivity : Hilt_AiAddTripActivity<ActivityAiAddTripBinding>() {

    companion object {
        /** Source: 0 AI chat, 1 travel box, 2 red book. The reply goes over as a sticky event. */
        fun start(context: Context?, source: Int, data: ChatEntity? = null) {
            if (context == null) return
            if (data != null) EventBus.getDefault().postSticky(data)
            val intent = Intent(context, AiAddTripActivity::class.java)
            intent.putExtra("SOURCE", source)
            context.startActivity(intent)
        }
    }

    private val viewModel: AiTripAddViewModel by viewModels()
    private var source = 0
    private var planName = ""
    private var totalDay = 0
    private var locations: List<AiTripLocationEntity> = emptyList()
    // The days to be added: each day's title, its places and the routes between them.
    private val dayAdapter = AiDetailTripAdapter()

    // Log names of the sources, as the repository names them.
    private val travel: String
        get() = when (source) {
            1 -> "创建旅行计划-Ai旅行盲盒"
            2 -> "小红书-Ai"
            else -> "创建旅行计划-Ai"
        }

    override fun setupViews(savedInstanceState: Bundle?) {
        source = intent.getIntExtra("SOURCE", 0)
        binding.dayList.layoutManager = LinearLayoutManager(this)
        binding.dayList.adapter = dayAdapter
        if (source == 1) {
            val box = EventBus.getDefault().removeStickyEvent(BoxInfoEntity::class.java) ?: return finish()
            binding.titleText.text = box.city
            viewModel.checkBoxInfo(box)
        } else {
            showChat(EventBus.getDefault().removeStickyEvent(ChatEntity::class.java))
        }
        viewModel.chatFlow.observe(this) { showChat(it) }
        viewModel.dayItemsResult.observe(this) { items ->
            locations = items.filterIsInstance<AiTripLocationEntity>()
            dayAdapter.setData(items)
            binding.countText.text = locations.size.toString()
        }
        viewModel.aroundRouteKmFlow.observe(this) { binding.statusText.text = "%.1fkm".format(it) }
        viewModel.getSearchErrFlow().observe(this) { code ->
            if (code != 0) {
                VipDialogActivity.start(this, code)
                return@observe
            }
            val plan = AICreatePlanEntity().apply {
                desc = planName
                totalDays = totalDay
            }
            val items = locations.mapIndexed { index, it -> it.toLodgingLocationInfoEntity(index) }
            viewModel.createNewRecord(AiCreateEntity(plan, ItemsReq(items), null, null), source)
        }
        viewModel.crateResult.observe(this) { result ->
            val data = result.data
            if (!result.isSuccess || data == null) {
                ToastUtils2.showToast(this, result.msg)
                return@observe
            }
            ToastUtils2.showToastRes(this, R.string.create_success)
            TravelPlanDetailActivity.start(this, data.planId)
            EventBus.getDefault().post(Finish())
            finish()
        }
    }

    private fun showChat(chat: ChatEntity?) {
        val result = chat?.dataEntity?.result ?: return
        planName = result.planName
        totalDay = result.totalDay
        binding.titleText.text = planName
        binding.budgetText.text = result.money.toString()
        binding.noteText.text = result.feature
        val titleSet = (1..totalDay).associateWith { result.getDayRemark(it) }
        viewModel.searchTrip(result.trips, titleSet, chat.localId, totalDay, travel)
    }

    override fun setupListeners() {
        binding.imageLeft.setOnClickListener(ClickDebounce.create { finish() })
        binding.actionText.setOnClickListener(ClickDebounce.create {
            viewModel.overLimitFun(locations, source)
        })
    }
}

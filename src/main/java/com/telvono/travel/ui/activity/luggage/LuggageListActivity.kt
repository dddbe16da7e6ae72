/*
 * Shows the luggage templates for one plan and lets the user open, create or manage them.
 * setupViews reads the plan id, registers with EventBus, shows a loading dialog and starts loading
 * through the view model. setupListeners observes the loaded list and switches between the empty
 * view and the filled list. The adapter is shared with TemplateEditCallback, which edits or
 * removes rows in place. EventBus events either reload the list or close the page, and the
 * registration is undone in onDestroy.
 */
package com.telvono.travel.ui.activity.luggage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.LuggageTemplateAdapter
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.callback.empty.LuggageTempEmptyCallback
import com.telvono.travel.databinding.ActivityLuggageListBinding
import com.telvono.travel.entity.event.PlanRemoved
import com.telvono.travel.entity.event.UpdateLuggageTemp
import com.telvono.travel.entity.event.UserTempSucceed
import com.telvono.travel.entity.event.WebSocketEvent
import com.telvono.travel.entity.luggage.LuggageTempEntity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.ui.dialog.luggage.AddLuggageTempDialog
import com.telvono.travel.ui.dialog.luggage.ManageLuggageTempDialog
import com.telvono.travel.ui.dialog.travel.TravelRemovedDialog
import com.telvono.travel.viewmodel.activity.luggage.LuggageTempViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AnalyticsTracker
import unnamed.ClickUtils
import unnamed.DialogUtils
import unnamed.ItemBinder2
import unnamed.AppPrefs
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class LuggageListActivity : BaseActivity<ActivityLuggageListBinding>() {

    private val viewModel: LuggageTempViewModel by viewModels()
    /**
     * Public because TemplateEditCallback reads its size and changes its rows directly.
     */
    val adapter = LuggageTemplateAdapter()

    private var planId = ""

    companion object {
        private const val PARAM_PLAN_ID = "ID"

        /**
         * Does nothing for a null context; planId travels as the extra that setupViews reads back.
         */
        fun start(context: Context?, planId: String) {
            if (context == null) return
            context.startActivity(Intent(context, LuggageListActivity::class.java).apply {
                putExtra(PARAM_PLAN_ID, planId)
            })
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        setupStatusBar()
        // A missing or empty plan id closes the page before the list is set up, EventBus registration
        // runs or loading starts.
        planId = intent.getStringExtra(PARAM_PLAN_ID) ?: ""
        if (planId.isEmpty()) {
            finish()
            return
        }
        EventBus.getDefault().register(this)
        binding.titleBinding.titleText.text = getString(R.string.trip_draft_luggage_template_list)
        binding.titleBinding.leftIcon.setOnClickListener(ClickUtils.throttleClick { finish() })

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@LuggageListActivity)
            adapter = this@LuggageListActivity.adapter
            addItemDecoration(LinearItemDecoration(context).setSpacingDp(10f))

            this@LuggageListActivity.adapter.setLoadWhenEmpty(true)
            this@LuggageListActivity.adapter.setOnItemClickListener { v, entity: LuggageTempEntity, position: Int ->
                trackPageClick("模板项_点击")
                LuggageTempActivity.start(
                    this@LuggageListActivity,
                    planId, entity.id
                )
            }
            // Only the manage button gets a per-row listener here, and the callback keeps the
            // position seen at bind time, so later edits and deletes act on that index.
            this@LuggageListActivity.adapter.setBindListener(ItemBinder2 { holder: ViewHolder, entity: LuggageTempEntity?, position ->
                entity?.apply {
                    holder.setOnClickListener(R.id.viewManage) { v ->
                        trackPageClick("编辑模板")
                        ManageLuggageTempDialog.newInstance(
                            entity,
                            TemplateEditCallback(this@LuggageListActivity, position, entity)
                        )
                            .show(supportFragmentManager)
                    }
                }
            })
        }

        binding.textView.setOnClickListener(ClickUtils.throttleClick {
            trackPageClick("创建模板")
            showAddTemplateDialog()
        })

        // The loading dialog stays up until the first list value reaches the observer in
        // setupListeners.
        DialogUtils.showLoading(this@LuggageListActivity)
        viewModel.loadAll()
    }

    private fun showAddTemplateDialog() {
        AnalyticsTracker.track(
            "template_management", mapOf(
                Pair("action", "创建模板_发起"),
                Pair("type", "自建模板添加")
            )
        )

        // 非会员只能创建一个自建模板
        if (adapter.data.filterIsInstance<LuggageTempEntity>().filter { !it.defaultTemp }.size >= 1 && !AppPrefs.getUser().isVip()) {
            // Reached when the adapter already holds at least one non-default template and the
            // user is not VIP. The count only covers rows currently in the adapter, including rows
            // inserted locally after creation.
            VipDialogActivity.Companion.start(this, 6)
            return
        }

        // A null result is ignored; otherwise the new template is tracked, opened for editing and
        // put at the top of the list.
        AddLuggageTempDialog.create {
            if (it != null) {
                AnalyticsTracker.track(
                    "template_management", mapOf(
                        Pair("action", "创建模板_成功"),
                        Pair("type", "自建模板添加"),
                        Pair("template_name", it.tempName)
                    )
                )
                LuggageTempActivity.start(this, planId, it.id)
                // 同步外侧列表
                this@LuggageListActivity.adapter.insertItem(0, it)
                // A GONE create button means the empty-state branch of showTemplates ran, so the
                // button and the right icon are restored once a row exists.
                if (binding.textView.visibility == View.GONE) {
                    binding.textView.visibility = View.VISIBLE
                    binding.titleBinding.rightIcon.visibility = View.VISIBLE
                }
            }
        }.show(supportFragmentManager)
    }

    override fun getPageName(): String = "模板列表页"

    override fun setupListeners() {
        viewModel.list.observe(this) {
            DialogUtils.dismissLoading(this@LuggageListActivity)
            showTemplates(it)
        }
    }

    private fun showTemplates(list: List<LuggageTempEntity>) {
        // A true result from setData takes the empty-state branch: the empty view is installed
        // with its own create action, the create button is removed from layout and the right icon
        // is hidden but keeps its space. Otherwise both controls are shown.
        if (adapter.setData(list)) {
            adapter.setEmptyView(LuggageTempEmptyCallback::class.java) {
                trackPageClick("添加模板")
                showAddTemplateDialog()
            }
            adapter.notifyDataSetChanged()
            binding.textView.visibility = View.GONE
            binding.titleBinding.rightIcon.visibility = View.INVISIBLE
        } else {
            binding.textView.visibility = View.VISIBLE
            binding.titleBinding.rightIcon.visibility = View.VISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventList(event: UpdateLuggageTemp) {
        // Reloads with loadTeamList, not the loadAll used at start-up; either way the result
        // arrives through the list observer.
        viewModel.loadTeamList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventRemoved(event: PlanRemoved) {
        // Closes the page for any PlanRemoved event, without checking which plan it names.
        finish()
    }

    // 当前用户被移出该行程时提示
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 10)
    fun eventSignalR(webSocketMsg: WebSocketEvent) {
        // Skipped while the page is finishing. The dialog appears only for a RemoveFromTeam
        // message whose plan id matches this page and whose user id is the current user. Priority
        // 10 makes EventBus deliver this ahead of lower-priority subscribers in the same thread
        // mode.
        if (!isFinishing) {
            val data = webSocketMsg.entity
            if (data.data != null && data.data?.planId == planId && data.businessName == "RemoveFromTeam" && data.data?.userId == AppPrefs.getUserId()) {
                TravelRemovedDialog.newInstance().show(supportFragmentManager)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventUseTemp(event: UserTempSucceed) {
        // Any successful template use closes this list.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in setupViews.
        EventBus.getDefault().unregister(this)
    }
}

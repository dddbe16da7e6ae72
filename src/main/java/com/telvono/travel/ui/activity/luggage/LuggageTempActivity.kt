/*
 * Shows one luggage template as rows of category titles and items, and lets the user edit or
 * delete items, delete whole categories, add items, open sorting, and copy the template into a
 * plan. setupViews reads the plan and template ids from the intent, finishes if either is empty,
 * and asks the view model for a code check and for the template. The observers in setupListeners
 * and the EventBus subscribers store the newest template in tempEntity and pass its list to
 * showLuggageList, which switches between the empty view and the add and sort controls. EventBus
 * registration in setupViews is matched by the unregister in onDestroy.
 */
package com.telvono.travel.ui.activity.luggage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.adapter.DetailLuggageAdapter
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.callback.empty.TempLuggageEmptyCallback
import com.telvono.travel.databinding.ActivityLuggageTempBinding
import com.telvono.travel.decoration.LuggageItemDecoration
import com.telvono.travel.entity.event.PlanRemoved
import com.telvono.travel.entity.event.UpdateLuggageTemp
import com.telvono.travel.entity.event.UpdatePlanLuggage
import com.telvono.travel.entity.event.UserTempSucceed
import com.telvono.travel.entity.event.WebSocketEvent
import com.telvono.travel.entity.luggage.LuggageTempEntity
import com.telvono.travel.entity.luggage.LuggageTitleEntity
import com.telvono.travel.entity.travel.TravelLuggageEntity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.ui.dialog.luggage.AddLuggageDialog
import com.telvono.travel.ui.dialog.luggage.LuggageLibrarySaveDialog
import com.telvono.travel.ui.dialog.travel.TravelRemovedDialog
import com.telvono.travel.viewmodel.activity.luggage.LuggageTempViewModel
import com.evretec.library.recyclerview.viewholder.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DensityUtils
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.HtmlUtils
import unnamed.ItemBinder2
import unnamed.JsonHelper
import unnamed.OnLuggageEditListener
import unnamed.debounceClick
import unnamed.hideLoading
import unnamed.showLoading
import unnamed.toast
import java.util.ArrayList

@AndroidEntryPoint
class LuggageTempActivity : BaseActivity<ActivityLuggageTempBinding>() {

    /**
     * Latest loaded template, null until searchResult, insertResult or an EventBus event fills it;
     * sorting, item editing and category deletion do nothing while it is null.
     */
    private var tempEntity: LuggageTempEntity? = null


    /**
     * Filled from codeResult; saveTemplate reads it to decide whether to ask the user about
     * sharing before syncing.
     */
    private var showSaveDialog = false
    /**
     * Share choice from the save dialog, kept so the success analytics in filterResult can report
     * it; reset to false after a successful use.
     */
    private var isShared = false

    var planId = ""
        private set
    var templateId = ""
        private set
    val viewModel: LuggageTempViewModel by viewModels()

    private val adapter =
        DetailLuggageAdapter(1)


    companion object {

        // A null context starts nothing; the extra keys must match the ones setupViews reads.
        fun start(context: Context?, planId: String, id: String) {
            if (context == null) return
            val intent = Intent(context, LuggageTempActivity::class.java)
            intent.putExtra("PLAN_ID", planId)
            intent.putExtra("ID", id)
            context.startActivity(intent)
        }
    }


    /**
     * Binds the click handlers for each adapter row: item rows (TravelLuggageEntity) get the edit
     * button and title rows (LuggageTitleEntity) get the delete button. It holds the activity to
     * reach its adapter, tempEntity and view model.
     */
    class TempLuggageAdapterCallbacks(
        private val activity: LuggageTempActivity
    ) : ItemBinder2<Any> {

        override fun onBind(holder: ViewHolder, o: Any?, position: Int) {
            if (o is TravelLuggageEntity) {
                // Editing opens only for a loaded, non-default template, but the click is tracked
                // in every case.
                holder.setOnClickListener(R.id.editBtn) { view ->
                    val entity = activity.tempEntity
                    // 默认模板不能编辑
                    if (entity != null && !entity.defaultTemp) {
                        // Gathers the group names of all title rows currently shown so the dialog
                        // can offer them as categories.
                        val titles = ArrayList<String>()
                        for (i in activity.adapter.data) {
                            if (i is LuggageTitleEntity) titles.add(i.group)
                        }
                        AddLuggageDialog.create(
                            activity.templateId,
                            1,
                            JsonHelper.toJson(o),
                            titles
                        )
                            .setOnEditListener(object : OnLuggageEditListener {
                                // Changes the bound item object in place and redraws only its row.
                                override fun edit(title: String, num: Int) {
                                    o.name = title
                                    o.count = num
                                    activity.adapter.notifyItemChanged(position)
                                }

                                // When the item is the only one left (count 1), the whole list is
                                // replaced with an empty one so the empty view shows; otherwise
                                // only that item is removed from the adapter.
                                override fun delete() {
                                    val count = activity.adapter.getAllLuggage().size
                                    if (count == 1) {
                                        activity.showLuggageList(ArrayList())
                                    } else {
                                        activity.adapter.removeLuggage(o)
                                    }
                                }

                            })
                            .show(activity.supportFragmentManager)
                    }
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                }
            } else if (o is LuggageTitleEntity) {
                holder.setOnClickListener(R.id.deleteBtn) { view ->
                    activity.trackPageClick("删除")
                    // After confirmation, every entry whose categoryName equals this title's group
                    // is dropped from the template's list, the list is written back into tempJson,
                    // and the template is saved through the view model; insertResult then hides
                    // loading and redraws.
                    DeleteConfirmDialog()
                        .setTitle(activity.getString(R.string.delete_remind))
                        .setMessage(HtmlUtils.fromRes(activity, R.string.delete_group_remind))
                        .setCancelText(activity.getString(R.string.cancel))
                        .setConfirmText(activity.getString(R.string.ok))
                        .setConfirmClickListener {
                            activity.showLoading()
                            val entity = activity.tempEntity ?: return@setConfirmClickListener
                            activity.showLoading()
                            val list = entity.getGsonList()
                            list.removeIf { list ->
                                list.categoryName == o.group
                            }
                            // A null JSON result is stored as an empty string.
                            entity.tempJson = JsonHelper.toJson(list) ?: ""
                            activity.viewModel.insert(entity)
                        }
                        .show(activity.supportFragmentManager)
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }
    }

    override fun getPageName() = "模板清单页面"

    /**
     * planId is stored and checked before templateId, so an empty plan id finishes the screen
     * before any template search starts.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        trackPageView()
        EventBus.getDefault().register(this)

        val code = intent.getStringExtra("PLAN_ID").orEmpty()
        val id = intent.getStringExtra("ID").orEmpty()
        planId = code
        if (code.isEmpty()) {
            finish()
            return
        }
        // The code check result later arrives in codeResult and sets showSaveDialog.
        viewModel.loadCodeCheck(planId)
        templateId = id
        if (id.isEmpty()) {
            finish()
            return
        }
        viewModel.search(templateId)
        // The refresh icon is sized to 11dp square and shown to the left of the sort label with
        // 5dp spacing.
        val drawable = ContextCompat.getDrawable(this, R.mipmap.icon_refresh_gray)
        drawable?.setBounds(0, 0, DensityUtils.dp2px(this, 11f), DensityUtils.dp2px(this, 11f))
        binding.titleBinding.subtitleText.setCompoundDrawables(drawable, null, null, null)
        binding.titleBinding.subtitleText.compoundDrawablePadding = DensityUtils.dp2px(this, 5f)
        binding.titleBinding.subtitleText.text = getString(R.string.sort)
        // These padding values are raw pixels, not dp.
        binding.titleBinding.subtitleText.setPadding(
            20,
            20,
            0,
            20
        )
        binding.titleBinding.leftIcon.setOnClickListener(debounceClick {
            finish()
        })
        binding.titleBinding.subtitleText.setOnClickListener(debounceClick {
            trackPageClick("排序")
            // Sorting opens only once a template has been loaded.
            val entity = tempEntity ?: return@debounceClick
            LuggageSortActivity.startWithTemplate(this, entity)
        })

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(LuggageItemDecoration(1))
        adapter.setLoadWhenEmpty(true)
        adapter.setBindListener(TempLuggageAdapterCallbacks(this))


        // The start event is tracked before the id check, and the counts read tempEntity, so they
        // are null if the template has not loaded yet.
        binding.tvUseTemplate.setOnClickListener(debounceClick {
            trackPageClick("使用模板")
            val map = hashMapOf(
                "action" to "使用模板_发起",
                "list_item_num" to tempEntity?.getLuggageList()?.size,
                "template_name" to tempEntity?.tempName,
                "type" to if (tempEntity?.defaultTemp == true) "预设模板添加" else "自建模板添加"
            )
            Analytics2.track("template_management", map)
            if (planId.isEmpty() || templateId.isEmpty()) return@debounceClick

            // Confirming calls saveTemplate on the clicked view so that view can be tracked.
            DeleteConfirmDialog()
                .setTitle(getString(R.string.string_use_temp_hint))
                .setMessage(HtmlUtils.fromRes(this, R.string.template_use_desc))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.ok))
                .setConfirmClickListener { clickView ->
                    clickView.saveTemplate()
                }
                .show(supportFragmentManager)

        })
        binding.tvLibraryAdd.setOnClickListener(debounceClick {
            trackPageClick("物品库添加")
            AddLuggageLibraryActivity.start(
                this@LuggageTempActivity,
                templateId,
                1,
                source = 1
            )
        })
        binding.tvCustomAdd.setOnClickListener(debounceClick {
            trackPageClick("自定义添加")
            // Passes the current category names so a custom item can be put into an existing
            // group.
            val titles = ArrayList<String>()
            for (i in adapter.data) {
                if (i is LuggageTitleEntity) titles.add(i.group)
            }
            AddLuggageDialog
                .create(templateId, 1, categories = titles)
                .show(supportFragmentManager)
        })
    }

    override fun setupListeners() {
        // A template with an empty name counts as not found and closes the screen; otherwise the
        // checkboxes are hidden for default templates before the list is drawn.
        viewModel.searchResult.observe(this) {
            if (it.tempName.isEmpty()) {
                finish()
                return@observe
            }
            adapter.setHideCheckbox(it.defaultTemp)
            tempEntity = it
            binding.titleBinding.titleText.text = it.tempName
            showLuggageList(it.getLuggageList())
        }
        // Result of loadSyncData, the request that copies the template into the plan.
        viewModel.filterResult.observe(this) { result ->
            hideLoading()
            if (result.isSuccess()) {
                // Only item rows are counted, so a list of 2 titles and 5 items reports 5.
                val items = tempEntity?.getLuggageList()?.let {
                    it.filterIsInstance<TravelLuggageEntity>()
                }
                val map = hashMapOf(
                    "action" to "使用模板_成功",
                    "list_item_num" to items?.size,
                    "template_name" to tempEntity?.tempName,
                    "type" to if (tempEntity?.defaultTemp == true) "预设模板添加" else "自建模板添加"
                )
                Analytics2.track("template_management", map)
                Analytics2.track(
                    "list_item_add_finish", hashMapOf(
                        "source" to if (tempEntity?.defaultTemp == true) "模板添加_预设" else "模板添加_自建",
                        "add_list" to hashMapOf(
                            "num" to 1,
                            "quantity_num" to items?.size,
                            "template_name" to tempEntity?.tempName,
                            "is_shared" to isShared
                        )
                    )
                )
                // After success the plan-side screens are notified through the two events and this
                // screen closes.
                isShared = false
                toast(getString(R.string.use_success))
                EventBus.getDefault().post(UserTempSucceed())
                EventBus.getDefault().post(UpdatePlanLuggage())
                finish()
            } else {
                toast(result.msg)
            }
        }
        // Result of the category deletion saved by viewModel.insert; the returned data replaces
        // tempEntity only when it is a LuggageTempEntity.
        viewModel.insertResult.observe(this) { result ->
            hideLoading()
            if (result.isSuccess()) {
                Analytics2.track(
                    "list_item_delete_finish", hashMapOf(
                        "source" to "模板清单详情页",
                        "type" to "删除类别项"
                    )
                )
                toast(getString(R.string.delete_success))
                val entity = result.data
                if (entity is LuggageTempEntity) {
                    tempEntity = entity
                    showLuggageList(entity.getLuggageList())
                }
            } else {
                toast(result.msg)
            }
        }
        viewModel.codeResult.observe(this) {
            showSaveDialog = it
        }
    }

    /**
     * Takes an updated template posted on the bus, redraws it on the main thread and posts
     * UpdateLuggageTemp in turn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventDetail(entity: LuggageTempEntity) {
        tempEntity = entity
        showLuggageList(entity.getLuggageList())
        EventBus.getDefault().post(UpdateLuggageTemp())
    }

    /**
     * Closes the screen on any PlanRemoved event, whatever plan it names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventRemoved(removed: PlanRemoved) {
        finish()
    }

    /**
     * With priority 10, EventBus delivers this before lower-priority subscribers in the same
     * thread mode. The removal dialog shows only when the message is for this plan, its business
     * name is RemoveFromTeam and it names the current user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 10)
    fun eventSignalR(event: WebSocketEvent) {
        if (isFinishing) return
        val msg = event.entity
        val data = msg.data
        if (data != null
            && data.planId == planId
            && msg.businessName == "RemoveFromTeam"
            && data.userId == AppPrefs.getUserId()
        ) {
            TravelRemovedDialog.newInstance().show(supportFragmentManager)
        }
    }

    /**
     * Written as a View extension so the clicked view can be passed to the click tracker. When
     * showSaveDialog is set, the user picks whether to share first; a null choice counts as not
     * shared. Otherwise the sync runs right away without sharing.
     */
    private fun View.saveTemplate() {
        if (showSaveDialog) {
            LuggageLibrarySaveDialog
                .create { share ->
                    this@LuggageTempActivity.showLoading()
                    isShared = share == true
                    viewModel.loadSyncData(planId, templateId, share == true)
                }
                .show(supportFragmentManager)
        } else {
            this@LuggageTempActivity.showLoading()
            viewModel.loadSyncData(planId, templateId, false)
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(this)
    }

    /**
     * When setData returns true, the empty view is installed with its two buttons (library add or
     * custom add), and the bottom bar and sort label are hidden.
     */
    private fun showLuggageList(list: MutableList<out Any?>) {
        if (adapter.setData(list)) {
            adapter.setEmptyView(TempLuggageEmptyCallback::class.java) { view ->
                if (view.id == R.id.vp_view_temp_btn_tv) {
                    AddLuggageLibraryActivity.start(
                        this,
                        templateId,
                        1,
                        source = 1
                    )
                } else {
                    AddLuggageDialog
                        .create(templateId, 1)
                        .show(supportFragmentManager)
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Forces a full redraw so the newly set empty view appears.
            adapter.notifyDataSetChanged()
            binding.layoutBottom.visibility = View.GONE
            binding.titleBinding.subtitleText.visibility = View.INVISIBLE
        } else {
            // 默认模板不能排序
            if (tempEntity?.defaultTemp == true) {
                binding.tvCustomAdd.visibility = View.GONE
                binding.tvLibraryAdd.visibility = View.GONE
                binding.titleBinding.subtitleText.visibility = View.GONE
            } else {
                binding.titleBinding.subtitleText.visibility = View.VISIBLE
                binding.layoutBottom.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super.onDestroy so no more bus events reach this destroyed activity.
        EventBus.getDefault().unregister(this)
    }

}

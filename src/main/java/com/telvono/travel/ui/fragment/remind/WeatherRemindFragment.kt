/*
 * Shows the user's weather reminders in a list and lets them toggle, edit, add and delete entries.
 * The initial load starts in initView, and the currentWeather observer set up in onViewReady
 * pushes each list into the adapter through a diff. Switch taps go through refreshWeather to
 * refreshResult, and confirmed deletes go through loadForecast to forecastResult; both paths open
 * a loading dialog that their observer closes. EventBus events posted elsewhere insert, remove or
 * replace rows, and onResume copies the notification permission into the adapter before the next
 * diff reads notificationStateChanged.
 */
package com.telvono.travel.ui.fragment.remind

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.igexin.sdk.PushManager
import com.telvono.travel.R
import com.telvono.travel.adapter.RemindWeatherAdapter
import com.telvono.travel.callback.RemindWeatherDiffCallback
import com.telvono.travel.callback.empty.EmptyCallback
import com.telvono.travel.databinding.FragmentRemindWeatherBinding
import com.telvono.travel.entity.empty.NormalData
import com.telvono.travel.entity.event.RemindWeatherEvent
import com.telvono.travel.entity.remind.RemindWeatherEntity
import com.telvono.travel.ui.activity.remind.EditWeatherRemindActivity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.ui.dialog.travel.TravelOperationDialog
import com.telvono.travel.viewmodel.activity.remind.RemindWeatherViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.ClickDebounce
import unnamed.DensityUtils
import unnamed.DialogUtils
import org.greenrobot.eventbus.EventBus
import unnamed.ResourceUtils
import org.greenrobot.eventbus.Subscribe
import unnamed.ToastUtils2
import unnamed.TravelOperationListener

@AndroidEntryPoint
class WeatherRemindFragment : Hilt_WeatherRemindFragment<FragmentRemindWeatherBinding>() {
    private val viewModel: RemindWeatherViewModel by viewModels()
    private val adapter = RemindWeatherAdapter()
    /**
     * Set in onResume and handed to the diff callback on the next list emission, so a permission
     * change alone can count as a change.
     */
    private var notificationStateChanged: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        // Registration here is paired with unregister in onDestroy, so events keep arriving for
        // the whole fragment lifetime.
        EventBus.getDefault().register(this)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@WeatherRemindFragment.adapter
        }
        adapter.setLoadWhenEmpty(true)
            .setBindListener { holder, item, position ->
                item as RemindWeatherEntity
                holder.setOnClickListener(R.id.switch_view) {
                    // With notifications off, the tap only shows a toast; no request is sent and
                    // item.enabled stays as it was.
                    if (!PushManager.getInstance().areNotificationsEnabled(context)) {
                        ToastUtils2.show(context, getString(R.string.open_notify))
                        return@setOnClickListener
                    }
                    // The loading dialog is dismissed by the refreshResult observer. The item is
                    // not flipped here; it changes only when a successful result comes back.
                    DialogUtils.showLoading(this@WeatherRemindFragment)
                    viewModel.refreshWeather(item.id, !item.enabled)
                }
            }
            .setOnItemClickListener { view, item, position ->
                item as RemindWeatherEntity
                agentPageClick("编辑天气", mapOf("page_tab" to "天气提醒"))
                // Collects every row's planId.
                val remindList = adapter.data.map {
                    (it as RemindWeatherEntity).planId
                }.toMutableList()
                // remove drops only the first match, so editing B in [A, B, C] passes [A, C]: the
                // other rows' plans, without the edited one.
                remindList.remove(item.planId)
                EditWeatherRemindActivity.start(context, item, remindList)
            }
            .setOnItemLongClickListener { view, item, position ->
                showDeleteDialog(view, item as RemindWeatherEntity, position)
            }
        binding.textView.setOnClickListener(
            ClickDebounce.debounce {
                agentPageClick("添加天气提醒事项", mapOf("page_tab" to "天气提醒"))
                Analytics2.track(
                    event = "booking_management", props = mapOf(
                        "action" to "添加-发起",
                        "source" to "预约管理列表页",
                        "booking_type" to "天气提醒",
                        "is_system_otification" to adapter.switchEnabled
                    )
                )
                // Non-VIP users are capped at two rows: with 2 rows, dataSize >= 2 opens the VIP
                // dialog and the editor is not started. VIP users skip this check.
                if (!AppPrefs.getUser().isVip() && adapter.dataSize >= 2) {
                    // 非会员的最大限制数为2项
                    VipDialogActivity.start(context, 18)
                    return@debounce
                }
                val remindList = adapter.data.map {
                    (it as RemindWeatherEntity).planId
                }.toMutableList()
                // A null entity opens the editor for a new reminder, with every existing planId
                // passed along.
                EditWeatherRemindActivity.start(context, null, remindList)
            }
        )
        // The observer is attached later in onViewReady. LiveData still delivers the latest value
        // once that observer becomes active.
        viewModel.loadCurrentWeather()
    }

    override fun onViewReady() {
        viewModel.currentWeather.observe(this) {
            // Null data is treated as an empty list, so the empty view can still be shown.
            val list = it.data ?: arrayListOf()
            // The empty-view data is reset and a full rebind done only when updateWithDiff reports
            // a change.
            val changed = adapter.updateWithDiff(RemindWeatherDiffCallback(list, notificationStateChanged))
            if (changed) {
                val title = getString(R.string.empty_weather)
                val tip = getString(R.string.empty_weather_tip)
                // -46dp is converted to pixels and passed as the offset in the empty-view data.
                val offset = DensityUtils.dp2px(this, -46f)
                adapter.setEmptyViewData(EmptyCallback::class.java, NormalData(tip, null, false, R.drawable.empty, offset, title, null, false))
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.forecastResult.observe(this) {
            // Closes the loading dialog opened by the delete confirm button.
            DialogUtils.dismissLoading(this)
            if (it.isSuccess) {
                Analytics2.track(
                    event = "booking_management", props = mapOf(
                        "action" to "删除-成功",
                        "source" to "预约管理列表页",
                        "booking_type" to "天气提醒",
                        "is_system_otification" to adapter.switchEnabled
                    )
                )
                ToastUtils2.show(context, getString(R.string.delete_success))
                val code = it.data
                // The result's data is taken as the list position to remove. The empty-view data
                // is rebuilt only when removeAt returns true.
                if (code != null && adapter.removeAt(code)) {
                    val title = getString(R.string.empty_weather)
                    val tip = getString(R.string.empty_weather_tip)
                    val offset = DensityUtils.dp2px(this, -46f)
                    adapter.setEmptyViewData(EmptyCallback::class.java, NormalData(tip, null, false, R.drawable.empty, offset, title, null, false))
                }
            } else {
                ToastUtils2.show(context, it.msg)
            }
        }
        viewModel.refreshResult.observe(this) {
            DialogUtils.dismissLoading(this)
            if (it.isSuccess) {
                val entity = it.data
                if (entity != null) {
                    // The page event is labelled on or off from the server's returned state, not
                    // from the tapped switch.
                    Analytics2.trackPage("预约管理列表页", if (entity.enabled) "天气提醒事项开" else "天气提醒事项关", mapOf("page_tab" to "天气提醒"))

                    // Rows are matched by id. Each match gets the returned enabled value and a
                    // partial rebind with the "checked" payload instead of a full refresh.
                    adapter.data?.forEachIndexed { index, any ->
                        any as RemindWeatherEntity
                        if (any.id == entity.id) {
                            any.enabled = entity.enabled
                            adapter.notifyDataItemChanged(index, "checked")
                        }
                    }
                }
            } else {
                ToastUtils2.show(context, it.msg)
            }
        }
    }

    /**
     * 删除对话框
     */
    private fun showDeleteDialog(view: View, item: RemindWeatherEntity, pos: Int): Boolean {
        // Both analytics events are sent as soon as the long press opens the menu, before any
        // deletion is confirmed.
        agentPageClick("删除天气提醒", mapOf("page_tab" to "天气提醒"))
        Analytics2.track(
            event = "booking_management", props = mapOf(
                "action" to "发起-删除",
                "source" to "预约管理列表页",
                "booking_type" to "天气提醒",
                "is_system_otification" to adapter.switchEnabled
            )
        )
        TravelOperationDialog.newInstance(object : TravelOperationListener {
            override fun delete() {
                DeleteConfirmDialog()
                    .setTitle(ResourceUtils.getString(this@WeatherRemindFragment, R.string.delete_travel_remind_event))
                    .setMessage(getString(R.string.delete_travel_remind_event_tip))
                    .setConfirmText(getString(R.string.sure_delete))
                    .setConfirmClickListener {
                        DialogUtils.showLoading(this@WeatherRemindFragment)
                        // pos and item.id are captured at long-press time and sent together.
                        // forecastResult later removes the row at the position it returns.
                        viewModel.loadForecast(pos, item.id)
                    }
                    .show(childFragmentManager)
            }

            override fun copy() {
            }
        }, false, null, 0).setDeleteText(getString(R.string.sure_delete)).show(childFragmentManager)
        // Returning true consumes the long press, so no normal click follows it.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // 检测通知权限
        val enabled: Boolean = PushManager.getInstance().areNotificationsEnabled(context)
        // Compared before overwriting. For example, switchEnabled true and enabled now false gives
        // notificationStateChanged = true; the same value on both sides gives false.
        notificationStateChanged = adapter.switchEnabled != enabled
        adapter.switchEnabled = enabled
        // A full rebind lets every row's switch reflect the new permission state.
        adapter.notifyDataSetChanged()
    }

    // 0:新增 1:删除 其他:修改
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun remindWeather(event: RemindWeatherEvent) {
        // Type 0 inserts the new entity at the top.
        if (event.type == 0) {
            adapter.insertItem(0, event.entity)
            return
        }
        // Type 1 removes the row whose id matches. An id not found gives index -1, and nothing is
        // removed.
        if (event.type == 1) {
            val index = adapter.data.indexOfFirst {
                (it as RemindWeatherEntity).id == event.entity.id
            }
            if (index >= 0 && adapter.removeAt(index)) {
                val title = getString(R.string.empty_weather)
                val tip = getString(R.string.empty_weather_tip)
                val offset = DensityUtils.dp2px(this, -46f)
                adapter.setEmptyViewData(EmptyCallback::class.java, NormalData(tip, null, false, R.drawable.empty, offset, title, null, false))
            }
            return
        }
        // Any other type replaces the row with the matching id. An unknown id is ignored.
        val index = adapter.data.indexOfFirst {
            (it as RemindWeatherEntity).id == event.entity.id
        }
        if (index >= 0) {
            // The row is swapped for the event's entity, with null as the third argument.
            adapter.setItemAndNotify(index, event.entity, null)
        }
    }
}

/*
 * Shows the trip reminder list from RemindViewModel and lets the user add, edit, toggle and delete
 * reminders. initView sets up the list, the click handlers and the first load, and onViewReady
 * observes the list, save and delete LiveData. A toggle or a delete shows a loading dialog and
 * calls the view model, and the matching result observer hides the loading dialog and reloads on
 * success. onResume reads the system notification permission into adapter.switchEnabled and sets
 * notificationChanged, which the next list diff receives.
 */
package com.telvono.travel.ui.fragment.remind

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.igexin.sdk.PushManager
import com.telvono.travel.R
import com.telvono.travel.adapter.RemindTripAdapter
import com.telvono.travel.callback.RemindDiffCallback
import com.telvono.travel.callback.empty.EmptyCallback
import com.telvono.travel.databinding.FragmentRemindTripBinding
import com.telvono.travel.decoration.RemindDecoration
import com.telvono.travel.entity.empty.NormalData
import com.telvono.travel.entity.remind.RemindEntity
import com.telvono.travel.ui.activity.remind.EditRemindActivity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.ui.dialog.travel.TravelOperationDialog
import com.telvono.travel.viewmodel.activity.remind.RemindViewModel
import com.evretec.library.recyclerview.viewholder.ViewHolder
import unnamed.AnalyticsTracker
import unnamed.ClickUtils
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.ItemBinder2
import unnamed.ResourceUtils
import unnamed.ToastUtils2
import unnamed.AppPrefs
import unnamed.TravelOperationListener

class TripRemindFragment : Hilt_TripRemindFragment<FragmentRemindTripBinding>() {

    /**
     * switchEnabled on this adapter holds the notification permission last read in onResume; the
     * analytics events report it and onResume compares against it.
     */
    private val adapter = RemindTripAdapter()
    private val viewModelLazy by viewModels<RemindViewModel>()

    // Set when the system notification permission differs from what the adapter last showed
    private var notificationChanged = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(RemindDecoration())
            adapter = this@TripRemindFragment.adapter
        }
        // Items are cast to RemindEntity in every callback, so the adapter must hold only
        // RemindEntity data or the casts throw ClassCastException.
        adapter.setLoadWhenEmpty(true).setBindListener(object : ItemBinder2<Any?> {
            override fun onBind(holder: ViewHolder?, data: Any?, position: Int) {
                bindItem(holder!!, data as RemindEntity, position)
            }

            private fun bindItem(holder: ViewHolder, entity: RemindEntity, position: Int) {
                holder.setOnClickListener(R.id.switch_view) { v -> onToggleClick(entity, this@TripRemindFragment, v) }
            }

            private fun onToggleClick(
                entity: RemindEntity,
                fragment: TripRemindFragment,
                v: View?
            ) {
                // Only type 1 entries react to the switch; for any other type the click is just
                // tracked.
                if (entity.type == 1) {
                    val e = PushManager.getInstance().areNotificationsEnabled(fragment.context)
                    // With notifications disabled the save is refused and a toast is shown, but
                    // the click is still tracked before returning.
                    if (!e) {
                        ToastUtils2.showToast(fragment.context, fragment.getString(R.string.open_remind))
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    // The event label comes from the state before the save, so an entry with
                    // enabled true reports the first label.
                    fragment.agentPageClick(
                        if (entity.enabled) "提醒事项关" else "提醒事项开",
                        mapOf(
                            "page_tab" to "行程预约"
                        )
                    )
                    // The loading dialog shown here is hidden by the saveResult observer in
                    // onViewReady, whether or not the save succeeds.
                    DialogUtils.showLoading(fragment)
                    fragment.viewModelLazy.saveRemind(entity)
                }
                // This runs on the normal path, and the early return tracks on its own, so each
                // click is tracked once.
                ThinkingDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
            .setOnItemClickListener { v, data, position ->
                onEditClick(v, data as RemindEntity, position)
            }
            .setOnItemLongClickListener { v, data, position ->
                onDeleteClick(v, data as RemindEntity, position)
            }

        binding.textView.setOnClickListener(ClickUtils.throttleClick {

            agentPageClick(
                "添加提醒事项",
                mapOf(
                    "page_tab" to "行程预约"
                )
            )
            AnalyticsTracker.track(
                "booking_management", mapOf(
                    "action" to "添加-发起",
                    "source" to "预约管理列表页",
                    "booking_type" to "行程预约",
                    "is_system_otification" to adapter.switchEnabled
                )
            )
            // Non-VIP users are sent to the VIP dialog once the list holds two non-header items;
            // with one item the editor opens, with two it does not.
            if (!AppPrefs.getUser().isVip() && adapter.nonHeaderCount >= 2) {
                VipDialogActivity.start(context, 5)
            } else {
                EditRemindActivity.start(context)
            }

        })

        // Only the first load uses loadRemindLists; refreshes after saving, deleting or resuming
        // call loadReminds.
        viewModelLazy.loadRemindLists()
    }

    override fun onViewReady() {
        viewModelLazy.remindList.observe(this) {
            // The diff callback gets the flag set in onResume along with the new list; when
            // updateWithDiff returns true the empty state is configured.
            val b = adapter.updateWithDiff(RemindDiffCallback(it, notificationChanged))
            if (b) {
                val btn = getString(R.string.btn_add_reminder)
                val msg = getString(R.string.txt_reminder_empty)
                val d = DensityUtils.dp2px(this, -46f)
                NormalData(msg, null, false, R.mipmap.ic_placeholder, d, btn, null, false)
                    .run {
                        adapter.setEmptyViewData(EmptyCallback::class.java, this)
                        // A full refresh is needed so the empty view shows the data set just
                        // before it.
                        adapter.notifyDataSetChanged()
                    }

            }
        }
        // Closes the loading dialog opened by the delete confirmation; on success it records the
        // event, shows a toast and reloads the list.
        viewModelLazy.deleteResult.observe(this) {
            DialogUtils.hideLoading(this)
            if (it.isSuccess) {

                AnalyticsTracker.track(
                    "booking_management", mapOf(
                        "action" to "删除-成功",
                        "source" to "预约管理列表页",
                        "booking_type" to "行程预约",
                        "is_system_otification" to adapter.switchEnabled
                    )
                )

                ToastUtils2.showToast(context, getString(R.string.success_delete))
                viewModelLazy.loadReminds()
            } else {
                ToastUtils2.showToast(context, it.msg)
            }
        }
        // Closes the loading dialog opened by the switch handler; on success it reloads the list
        // so the switch reflects the saved state.
        viewModelLazy.saveResult.observe(this) {

            DialogUtils.hideLoading(this)
            if (it.isSuccess) {
                viewModelLazy.loadReminds()
            } else {
                ToastUtils2.showToast(context, it.msg)
            }
        }
    }

    /**
     * Receives delete actions from TravelOperationDialog and holds the fragment so it can reach
     * its view model and child fragment manager.
     */
    class DeleteConfirmListener(
        private val fragment: TripRemindFragment,
        private val entity: RemindEntity
    ) : TravelOperationListener {

        override fun onCancel() {
            super.onCancel()
        }

        override fun copy() {}

        /**
         * Opens a second confirmation dialog; deleteRemind is called only when its confirm button
         * is pressed.
         */
        override fun delete() {
            val dialog = DeleteConfirmDialog()
            dialog.setMessage(ResourceUtils.getText(fragment, R.string.desc_delete))
                .setTitle(fragment.getString(R.string.text_delete))
                .setConfirmText(fragment.getString(R.string.confirm_delete))
                .setConfirmClickListener {
                    DialogUtils.showLoading(fragment)
                    fragment.viewModelLazy.deleteRemind(entity.id)
                    ThinkingDataAutoTrackHelper.trackViewOnClick(
                        it
                    )
                }.show(fragment.childFragmentManager)
        }
    }

    /**
     * Both analytics events fire on every long press, even for type 0 entries that open no dialog.
     */
    private fun onDeleteClick(v: View?, data: RemindEntity, position: Int): Boolean {

        agentPageClick(
            "删除",
            mapOf(
                "page_tab" to "行程预约"
            )
        )
        AnalyticsTracker.track(
            "booking_management", mapOf(
                "action" to "发起-删除",
                "source" to "预约管理列表页",
                "booking_type" to "行程预约",
                "is_system_otification" to adapter.switchEnabled
            )
        )
        if (data.type != 0) {
            val build = TravelOperationDialog.newInstance(DeleteConfirmListener(this, data), false, null, 0)
            build.setDeleteText(getString(R.string.txt_delete_remind))
                .show(childFragmentManager)

        }
        // Returning true consumes the long press, so it does not also count as an item click.
        return true
    }

    private fun onEditClick(v: View?, data: RemindEntity, position: Int) {
        // Only type 1 entries open the editor, which receives the entry id.
        if (data.type == 1) {
            agentPageClick(
                "编辑",
                mapOf(
                    "page_tab" to "行程预约"
                )
            )

            EditRemindActivity.start(context, data.id)
        }
    }

    override fun onResume() {
        super.onResume()
        val enabled = PushManager.getInstance().areNotificationsEnabled(context)
        // Must be computed before switchEnabled is overwritten; for example, a stored false and a
        // current true give notificationChanged true, while comparing after the assignment would
        // always give false.
        notificationChanged = adapter.switchEnabled != enabled
        adapter.switchEnabled = enabled
        // Reloading sends a new list through the remindList observer, which passes the flag
        // computed above to the diff callback.
        viewModelLazy.loadReminds()

    }

}

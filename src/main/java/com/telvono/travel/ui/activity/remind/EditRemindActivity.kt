/*
 * Lets the user create a new reminder or edit an existing one, depending on whether an "ID" extra
 * arrives with the launch intent. setupViews fills in defaults (the current time zone and a time
 * one day after server time) and wires the pickers for plan, time zone and time, the content box
 * and the save and delete buttons, all of which edit the shared remind object. Saving and deleting
 * go through RemindViewModel and show a loading dialog. The observers in setupListeners close that
 * dialog, report the outcome and finish the screen; the search observer replaces remind with the
 * stored entity when editing.
 */
package com.telvono.travel.ui.activity.remind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.igexin.sdk.PushManager
import com.telvono.travel.R
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityEditRemindBinding
import com.telvono.travel.entity.TimeZoneInfo
import com.telvono.travel.entity.remind.RemindEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.ui.dialog.ChooseTimeZoneDialog
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.ui.dialog.travel.SelectDateDialog
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.activity.remind.RemindViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import unnamed.Analytics
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.DateUtils
import unnamed.DialogUtils
import unnamed.EmojiGraphemeSplitter
import unnamed.JsonHelper
import unnamed.ResourceUtils
import unnamed.ResultCallback
import unnamed.ServerClock
import unnamed.SpanTextBuilder
import unnamed.TimeZoneUtils
import unnamed.ToastUtils

@AndroidEntryPoint
class EditRemindActivity : Hilt_EditRemindActivity<ActivityEditRemindBinding>() {

    companion object {
        /**
         * A null id leaves entityId empty, which opens the screen in add mode.
         */
        fun start(context: Context?, id: String? = null) {
            context?.startActivity(Intent(context, EditRemindActivity::class.java).apply {
                putExtra("ID", id)
            })
        }
    }

    /**
     * Read once in setupViews and sent with every analytics event on this screen.
     */
    private var notificationsEnabled = false

    private val viewModel by viewModels<RemindViewModel>()

    /**
     * An empty value means add mode: the delete icon is hidden, the title and page name change,
     * and a new reminder is saved as enabled.
     */
    private var entityId = ""

    /**
     * The working copy that every picker edits and that updateRemind sends. In edit mode the
     * searchResult observer replaces it, so defaults set before the lookup returns are dropped.
     */
    private var remind = RemindEntity()

    override fun setupViews(bundle: Bundle?) {
        notificationsEnabled = PushManager.getInstance().areNotificationsEnabled(this)
        setupStatusBar()
        Analytics.track(
            "booking_management",
            mapOf(
                "action" to "发起-编辑",
                "source" to "提醒事项编辑页",
                "booking_type" to "行程预约",
                "is_system_otification" to notificationsEnabled,
            )
        )
        entityId = intent.getStringExtra("ID").orEmpty()
        binding.titleLayout.rightIcon.setImageResource(R.drawable.app_icon_delete)
        binding.titleLayout.rightIcon.isVisible = entityId.isNotEmpty()
        binding.titleLayout.leftIcon.setOnClickListener(ClickDebounce.debounce {
            finish()
        })
        binding.titleLayout.titleText.text = getString(if (entityId.isEmpty()) {
            R.string.easttrip_plan_remind_add
        } else {
            R.string.easttrip_plan_remind_edit
        })
        // New reminders start in the device's current zone, stored by its IANA id and shown by its
        // display name.
        val currentZone = TimeZoneUtils.currentTimeZone()
        remind.remindTimeZoneId = currentZone.iana
        binding.tvEditRemindSelectRemindItem.text = currentZone.displayName
        SpanTextBuilder.of("*Wandero将会")
            .append("根据你所选择的时区时间")
            .color(getColor(R.color.appMainColor))
            .append("发送提醒")
            .into(binding.tvEditRemindEndTime)

        // 删除
        binding.titleLayout.rightIcon.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("删除")
            Analytics.track(
                "booking_management",
                mapOf(
                    "action" to "发起-删除",
                    "source" to "提醒事项编辑页",
                    "booking_type" to "行程预约",
                    "is_system_otification" to notificationsEnabled,
                )
            )
            val title = ResourceUtils.getString(this, R.string.easttrip_delete_remind_content)
            DeleteConfirmDialog()
                .setMessage(title)
                .setCancelText(getString(R.string.app_cancel))
                .setConfirmText(getString(R.string.app_delete))
                .setConfirmClickListener {
                    // The loading dialog is closed by the deleteResult observer whether the delete
                    // succeeds or fails.
                    DialogUtils.showLoading(this)
                    viewModel.deleteRemind(entityId)
                }.show(supportFragmentManager)
        })

        // The default reminder time is one day after server time. This first label uses
        // SimpleDateFormat's default zone, while later labels are formatted in an explicit zone.
        remind.remindTime = ServerClock.now() + DateUtils.getMillisPerDay()
        binding.tvEditRemindSelectDate.text = SimpleDateFormat("yyyy年M月d日 HH:mm").format(remind.remindTime)

        // 计划
        binding.llDatepickerInside.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("选择计划")
            // The current planId is passed so the list can show the current choice; the pick comes
            // back through planLauncher.
            planLauncher.launch(RemindPlanListActivity.createIntent(this, planId = remind.planId))
        })

        // 时区
        binding.llDatepickerInsideTime.setOnClickListener(ClickDebounce.debounce {
            ChooseTimeZoneDialog.newInstance(remind.zoneId, object : Callback2<TimeZoneInfo> {
                override fun onResult(timeZone: TimeZoneInfo?) {
                    // A null result leaves remind unchanged. Otherwise remindTime is converted
                    // from remind.zoneId to the chosen zone's IANA id before that id is stored.
                    timeZone?.let {
                        remind.remindTime = TimeZoneUtils.convertTime(
                            remind.remindTime,
                            remind.zoneId,
                            it.iana
                        )
                        remind.remindTimeZoneId = it.iana
                        binding.tvEditRemindSelectRemindItem.text = it.displayName
                    }
                }
            }).show(supportFragmentManager)
        })

        // 修改时间
        binding.llDatepickerInsideDate.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("选择时间")
            SelectDateDialog.FAC.newInstance(
                remind.remindTime,
                getString(R.string.easttrip_plan_date_range_selected),
                remind.zoneId,
            ).setHideDate(true).setShowButtons(false).setNote(getString(R.string.easttrip_plan_date_range_note)).setCallback(object : ResultCallback {
                // Only the returned millis are saved to remind; the returned zoneId is used just
                // to format the label.
                override fun onResult(datetime: Long, zoneId: String) {
                    remind.remindTime = datetime
                    binding.tvEditRemindSelectDate.text =
                        DateUtils.formatMillisInZone(
                            datetime,
                            "yyyy年M月d日 HH:mm",
                            zoneId
                        )
                }
            }).show(supportFragmentManager)
        })

        binding.editText.setOnClickListener(ClickDebounce.debounce {
            KeyboardUtils.showSoftInput(binding.editText)
            trackPageClick("提醒事项")
        })
        binding.editText.addTextChangedListener(object : TextWatcher {
            private var oldString = ""
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                oldString = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                val length = editable.length
                // Empty text counts as 0 without calling the grapheme splitter. Graphemes are
                // counted so that an emoji made of several chars counts as one.
                val countGraphemes = if (length > 0) {
                    EmojiGraphemeSplitter.countGraphemes(editable)
                } else 0
                binding.tvEditRemindCancel.text =
                    getString(R.string.easttrip_remind_content_number, countGraphemes)

                binding.tvEditRemindCancel.setTextColor(
                    getColor(if (countGraphemes > 0) R.color.appMainColor else R.color.appDisableColor)
                )

                // A limit of 40 graphemes, where 0 would mean no limit. Over the limit, the text
                // before the edit is put back; otherwise that text becomes the new baseline.
                if (40.let { it != 0 && countGraphemes > it }) {
                    // Shifts the cursor back by the number of chars added. Example: old text 3
                    // chars, new text 45 chars with the cursor at 45, gives 45 - 45 + 3 = 3, the
                    // end of the restored text.
                    val edtString =
                        (binding.editText.selectionStart - editable.length) + oldString.length
                    // A negative result is clamped to 0, and the setSelection call below caps it
                    // at oldString's length so the index stays in range.
                    val startSelection = if (edtString > 0) edtString else 0
                    // setText fires this watcher again; the restored text is within the limit, so
                    // that pass takes the else branch.
                    binding.editText.setText(oldString)
                    //设置edittext光标位置
                    if (binding.editText is EditText) {
                        (binding.editText as EditText).setSelection(
                            if (startSelection > oldString.length) oldString.length else startSelection
                        )
                    }
                } else {
                    oldString = editable.toString()
                }
            }

        })

        //确定
        binding.tvDatepickerTime.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("确定保存")
            // Checks run in order: a plan must be chosen, then the content must be non-empty after
            // trimming, so text made only of spaces is refused.
            if (remind.planId.isEmpty()) {
                ToastUtils.showRes(this, R.string.easttrip_remind_select_plan_first)
                return@debounce
            }
            val remindContent = binding.editText.text.toString().trim()
            if (remindContent.isEmpty()) {
                ToastUtils.showRes(this, R.string.easttrip_remind_empty)
                return@debounce
            }
            remind.content = remindContent
            // Only new reminders are forced on; an edited reminder keeps the enabled state it was
            // loaded with.
            if (entityId.isEmpty()) {
                remind.enabled = true
            }
            // The updateResult observer closes this loading dialog.
            DialogUtils.showLoading(this)
            viewModel.updateRemind(remind)
        })

        // In edit mode, load the stored reminder; its fields arrive through searchResult.
        if (entityId.isNotEmpty()) {
            viewModel.searchRemind(entityId)
        }
    }

    /**
     * Reads entityId, which is set in setupViews; before that it is empty and the add-page name is
     * returned.
     */
    override fun getPageName(): String = if (entityId.isEmpty()) {
        "添加事项页"
    } else {
        "提醒事项编辑页"
    }

    override fun setupListeners() {
        viewModel.searchResult.observe(this) {
            // The loaded entity replaces remind as a whole, and each label is redrawn from it,
            // with the time formatted in the entity's own zone.
            remind = it
            binding.tv1.text = it.planName
            binding.tvEditRemindSelectRemindItem.text = TimeZoneUtils.timeZoneInfo(remind.zoneId).displayName
            binding.tvEditRemindSelectDate.text = DateUtils.formatMillisInZone(
                it.remindTime,
                "yyyy年M月d日 HH:mm",
                it.zoneId
            )
            // Setting the content also runs the text watcher, which updates the counter and the
            // length baseline.
            binding.editText.setText(it.content)
        }

        viewModel.deleteResult.observe(this) {
            DialogUtils.dismissLoading(this)
            if (it.isSuccess()) {
                Analytics.track(
                    "booking_management",
                    mapOf(
                        "action" to "删除-成功",
                        "source" to "提醒事项编辑页",
                        "booking_type" to "行程预约",
                        "is_system_otification" to notificationsEnabled,
                    )
                )
                // The screen closes only on success; on failure the server message is shown and
                // the user stays on the page.
                finish()
            } else {
                ToastUtils.showText(this, it.msg)
            }
        }

        viewModel.updateResult.observe(this) {
            DialogUtils.dismissLoading(this)
            if (it.isSuccess()) {
                Analytics.track(
                    "booking_management",
                    mapOf(
                        "action" to if (entityId.isEmpty()) {
                            "添加-成功"
                        } else {
                            "编辑-成功"
                        },
                        "source" to "提醒事项编辑页",
                        "booking_type" to "行程预约",
                        "is_system_otification" to notificationsEnabled,
                    )
                )
                // The toast is chosen from remind.id, while the analytics action above is chosen
                // from entityId.
                ToastUtils.showText(this, getString(if (remind.id.isEmpty()) {
                    R.string.easttrip_plan_add_success
                } else {
                    R.string.easttrip_plan_update_success
                }))
                finish()
            } else {
                ToastUtils.showText(this, it.msg)
            }
        }
    }


    /**
     * 计划结果
     */
    private val planLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            // The plan comes back as JSON in the "ENTITY" extra. A missing or unparsable value
            // falls back to a new PlanDetailEntity instead of failing.
            val entity = JsonHelper.fromJson(
                it.data?.getStringExtra("ENTITY"),
                PlanDetailEntity::class.java
            ) ?: PlanDetailEntity()
            binding.tv1.text = entity.name
            remind.planId = entity.id
            // A null plan name is stored as an empty string, while the label above shows the raw
            // name.
            remind.planName = entity.name.orEmpty()
        }
    }
}

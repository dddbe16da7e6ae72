/*
 * Lets the user create or edit one weather reminder by picking a plan, then saving or deleting it
 * through RemindWeatherViewModel. The reminder and the list of plan ids arrive as intent extras
 * from start, are copied into remindEntity and planList in setupViews, and the plan picker's
 * result then overwrites the plan fields of remindEntity. Save and delete each show a loading
 * dialog, and the matching LiveData observer in setupListeners hides it. On success the observer
 * logs analytics, posts a RemindWeatherEvent on EventBus so other screens can update, and closes
 * the page. An empty reminder id means a new reminder throughout.
 */
package com.telvono.travel.ui.activity.remind

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.igexin.sdk.PushManager
import com.telvono.travel.R
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityEditRemindWeatherBinding
import com.telvono.travel.entity.event.RemindWeatherEvent
import com.telvono.travel.entity.remind.RemindWeatherEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.ui.activity.WebViewActivity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.viewmodel.activity.remind.RemindWeatherViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Analytics2
import unnamed.ClickDebounce
import unnamed.DialogUtils
import unnamed.JsonHelper
import unnamed.ResourceUtils
import unnamed.SpanTextBuilder
import unnamed.ToastUtils2
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class EditWeatherRemindActivity : Hilt_EditWeatherRemindActivity<ActivityEditRemindWeatherBinding>() {

    companion object {

        /**
         * A null context makes this a no-op. The entity travels as JSON under "JSON" and the list
         * as an ArrayList under "LIST", the keys setupViews reads back.
         */
        fun start(context: Context?, entity: RemindWeatherEntity?, list: List<String>) {
            if (context == null) {
                return
            }
            val intent = Intent(context, EditWeatherRemindActivity::class.java)
            val json = JsonHelper.toJson(entity)
            intent.putExtra("JSON", json)
            intent.putExtra("LIST", ArrayList(list))
            context.startActivity(intent)
        }

    }

    private val viewModel by viewModels<RemindWeatherViewModel>()
    /**
     * Starts as a blank entity, so a missing or unparsable "JSON" extra leaves the screen in add
     * mode with an empty id.
     */
    private var remindEntity = RemindWeatherEntity()
    private var planList = ArrayList<String>()
    /**
     * Read once in setupViews and reused for every analytics event, so it is not refreshed if the
     * user changes notification settings while the page is open.
     */
    private var notificationsEnabled = false

    private val planPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handlePlanResult(result)
    }

    /**
     * Only RESULT_OK changes anything. If the returned JSON is missing or fromJson gives null, an
     * empty PlanDetailEntity is used, so the plan fields are reset to its defaults rather than
     * left as they were. A null plan name becomes "".
     */
    private fun handlePlanResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val json = result.data?.getStringExtra("ENTITY")
            val planEntity = JsonHelper.fromJson(json, PlanDetailEntity::class.java)
            val entity = planEntity ?: PlanDetailEntity()
            binding.tv1.text = entity.name
            remindEntity.planId = entity.id
            remindEntity.planName = entity.name ?: ""
            remindEntity.startDate = entity.startDate
            remindEntity.endDate = entity.endDate
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        notificationsEnabled = PushManager.getInstance().areNotificationsEnabled(this)
        Analytics2.track("booking_management", mapOf(
            "action" to "发起-编辑",
            "source" to "提醒事项编辑页",
            "booking_type" to "天气提醒",
            "is_system_otification" to notificationsEnabled
        ))
        val json = intent.getStringExtra("JSON")
        // The local name shadows the field, which is why the code below uses this.remindEntity to
        // reach the field.
        val remindEntity = JsonHelper.fromJson(json, RemindWeatherEntity::class.java)
        if (remindEntity != null) {
            this.remindEntity = remindEntity
        }
        val list = intent.getStringArrayListExtra("LIST")
        // A missing "LIST" extra gives an empty list, which is what the plan picker then receives.
        this.planList = list ?: ArrayList<String>()
        binding.titleLayout.rightIcon.setImageResource(R.drawable.svg_c07_31)
        // Only an existing reminder can be deleted
        binding.titleLayout.rightIcon.visibility =
            if (this.remindEntity.id.isEmpty()) View.GONE else View.VISIBLE
        binding.titleLayout.leftIcon.setOnClickListener(ClickDebounce.debounce { finish() })
        binding.titleLayout.titleText.text =
            this.getString(if (this.remindEntity.id.isEmpty()) R.string.travel_add_weather_remind else R.string.travel_edit_weather_remind)
        binding.tv1.text = this.remindEntity.planName
        binding.tvEditRemindCancel.text = this.getString(R.string.travel_notify_title)
        // A ClickableSpan only receives taps when the TextView has LinkMovementMethod; without
        // this line the link text would not respond.
        binding.tvEditRemindEndTime.movementMethod = LinkMovementMethod.getInstance()
        SpanTextBuilder.create(this.getString(R.string.travel_notify_alert_content))
            .append(this.getString(R.string.travel_notify_setting_access))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    WebViewActivity.launch(this@EditWeatherRemindActivity, "https://www.travel.example/android/Weather-warning-statement.html")
                }

                // Replaces the default link style so the clickable part uses the primary color and
                // has no underline.
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.color = ContextCompat.getColor(
                        this@EditWeatherRemindActivity,
                        R.color.color_primary
                    )
                    textPaint.isUnderlineText = false
                }
            })
            .into(binding.tvEditRemindEndTime)
        binding.titleLayout.rightIcon.setOnClickListener(ClickDebounce.debounce {

            Analytics2.track("booking_management", mapOf(
                "action" to "发起-删除",
                "source" to "提醒事项编辑页",
                "booking_type" to "天气提醒",
                "is_system_otification" to notificationsEnabled
            ))
            DeleteConfirmDialog()
                .setMessage(ResourceUtils.getText(this@EditWeatherRemindActivity, R.string.travel_delete_weather_remind_confirm_tip))
                .setCancelText(this.getString(R.string.common_cancel))
                .setConfirmText(this.getString(R.string.common_delete))
                .setConfirmClickListener { view ->
                    DialogUtils.showLoading(this, 0f)
                    // The delete request goes through loadForecast with 0 and the reminder id; its
                    // outcome arrives on forecastResult, whose observer treats success as a
                    // completed deletion.
                    viewModel.loadForecast(0, this.remindEntity.id)
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                }
                .show(supportFragmentManager)
        })
        binding.llDatepickerInside.setOnClickListener(ClickDebounce.debounce {
            // Passes 1, the plan id list and the current planId; the chosen plan comes back
            // through planPickerLauncher to handlePlanResult.
            planPickerLauncher.launch(
                RemindPlanListActivity.createIntent(
                    this,
                    1,
                    planList,
                    this.remindEntity.planId
                )
            )
        })
        binding.tvDatepickerTime.setOnClickListener(ClickDebounce.debounce {
            // Saving needs a plan. Without one, only a toast is shown and no request or loading
            // dialog starts.
            if (this.remindEntity.planId.isEmpty()) {
                ToastUtils2.showToast(this@EditWeatherRemindActivity, R.string.travel_please_select_plan_tip)
                return@debounce
            }
            // A new reminder starts enabled when system notifications are on
            if (this.remindEntity.id.isEmpty() && PushManager.getInstance()
                    .areNotificationsEnabled(this@EditWeatherRemindActivity)
            ) {
                this.remindEntity.enabled = true
            }
            DialogUtils.showLoading(this, 0f)
            // The loading dialog shown just above is hidden by the updateResult observer, on
            // success and on failure alike.
            viewModel.saveWeatherRemind(this.remindEntity)
        })
    }

    override fun setupListeners() {
        // Handles the result of the delete request. On failure the dialog is hidden and the server
        // message is shown, and the page stays open.
        viewModel.forecastResult.observe(this) { result ->
            DialogUtils.hideLoading(this@EditWeatherRemindActivity)
            if (result.isSuccess) {
                Analytics2.track("booking_management", mapOf(
                    "action" to "删除-成功",
                    "source" to "提醒事项编辑页",
                    "booking_type" to "天气提醒",
                    "is_system_otification" to notificationsEnabled
                ))
                // Event type 1: reminder deleted
                EventBus.getDefault().post(
                    RemindWeatherEvent(
                        1,
                        remindEntity
                    )
                )
                finish()
            } else {
                ToastUtils2.showToast(this@EditWeatherRemindActivity, result.msg)
            }
        }
        // The save does not write an id into remindEntity, so an empty id here still means the
        // reminder was newly added. That choice decides the analytics action, the event type and
        // the success toast.
        viewModel.updateResult.observe(this) { result ->
            DialogUtils.hideLoading(this@EditWeatherRemindActivity)
            if (result.isSuccess) {
                Analytics2.track("booking_management", mapOf(
                    "action" to if (remindEntity.id.isEmpty()) "添加-成功" else "编辑-成功",
                    "source" to "提醒事项编辑页",
                    "booking_type" to "天气提醒",
                    "is_system_otification" to notificationsEnabled
                ))
                val data = result.data
                // Without data, no event is posted, yet the success toast still shows and the page
                // still closes.
                if (data != null) {
                    // Event type 0: reminder added, 2: reminder edited
                    EventBus.getDefault().post(
                        RemindWeatherEvent(
                            if (remindEntity.id.isEmpty()) 0
                            else 2, data
                        )
                    )
                }
                ToastUtils2.showToast(
                    this@EditWeatherRemindActivity,
                    this.getString(if (remindEntity.id.isEmpty()) R.string.travel_add_weather_remind_success_tip else R.string.travel_update_weather_remind_success_tip)
                )
                finish()
            } else {
                ToastUtils2.showToast(this@EditWeatherRemindActivity, result.msg)
            }
        }
    }
}

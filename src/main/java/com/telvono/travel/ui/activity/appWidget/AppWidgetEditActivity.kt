/*
 * Lets the user configure one home-screen widget, identified by a key string, by picking a travel
 * plan, a tint color and an opacity, with a live preview, then saving the result. The widget's
 * WidgetData comes from the launching intent or is fetched by key through WidgetMineViewModel.
 * Each onResume reloads the plan list, and observers in setupListeners push each result into
 * fields, then call updateViews. updateViews rebuilds the preview, updates the texts and requests
 * per-plan data for the current widget kind. Color and opacity changes only re-tint the existing
 * preview, and saving writes them onto the WidgetData and hands it to the view model, whose result
 * closes the page on success.
 */
package com.telvono.travel.ui.activity.appWidget

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.core.content.IntentCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.travel.R
import com.telvono.travel.adapter.AppWidgetColorAdapter
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityAppWidgetEditBinding
import com.telvono.travel.entity.appwidget.LuggageWidgetData
import com.telvono.travel.entity.appwidget.TodayTripWidgetData
import com.telvono.travel.entity.appwidget.TravelBillWidgetData
import com.telvono.travel.entity.appwidget.TravelRemindWidgetData
import com.telvono.travel.entity.appwidget.WidgetData
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.ui.activity.plan.EditPlanActivity
import com.telvono.travel.ui.activity.plan.SmartCreatePlanActivity
import com.telvono.travel.ui.dialog.appWidget.WidgetPlanChooseDialog
import com.telvono.travel.ui.view.widget.LuggageWidgetView
import com.telvono.travel.ui.view.widget.TodayTripWidgetView
import com.telvono.travel.ui.view.widget.TravelBillWidgetView
import com.telvono.travel.ui.view.widget.TravelRemindWidgetView
import com.telvono.travel.viewmodel.activity.appWidget.WidgetMineViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppPrefs
import unnamed.debounceClickListener
import unnamed.dp2px
import unnamed.showToast
import unnamed.showToastRes
import unnamed.trackEvent

/**
 * Hilt-injected activity, so the view model comes from the Hilt graph; the binding type argument
 * ties it to the edit layout.
 */
@AndroidEntryPoint
class AppWidgetEditActivity :
    Hilt_AppWidgetEditActivity<ActivityAppWidgetEditBinding>() {

    override fun getPageName(): String = "组件编辑页"
    override fun getInsetsTargetView(): View = binding.bottomLine

    /**
     * The widget being edited; null until bound from the intent or the name lookup, and both
     * saving and the preview need it.
     */
    private var widgetData: WidgetData? = null
    /**
     * The plan the widget is bound to, chosen from planList by the widget's expandPlanId or from
     * the plan chooser.
     */
    private var planDetail: PlanDetailEntity? = null
    /**
     * Set only by the first plan-list result; until then, taps on the plan row are ignored and the
     * empty-list hints are not shown.
     */
    private var plansLoaded: Boolean = false

    /**
     * Each view/data pair holds a live widget view (non-null only while it sits in the preview)
     * and the last data loaded for it (null means use a fallback built from planDetail).
     */
    private var todayTripView: TodayTripWidgetView? = null
    private var todayTripData: TodayTripWidgetData? = null
    private var travelBillView: TravelBillWidgetView? = null
    private var travelBillData: TravelBillWidgetData? = null
    private var luggageView: LuggageWidgetView? = null
    private var luggageData: LuggageWidgetData? = null
    private var travelRemindView: TravelRemindWidgetView? = null
    private var travelRemindData: TravelRemindWidgetData? = null

    private val viewModel by viewModels<WidgetMineViewModel>()
    private val colorAdapter = AppWidgetColorAdapter()
    /**
     * Key of the edited widget; drives which preview, defaults and data loads apply.
     */
    private var widgetKey: String = ""
    private var planList: List<PlanDetailEntity> = mutableListOf()

    /**
     * Resolves the widget key first and closes at once when none can be found, so every later step
     * can rely on a non-blank key.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        val entity = IntentCompat.getParcelableExtra(
            intent, "ENTITY", WidgetData::class.java
        )
        // An explicit "ID" extra wins; a blank one falls back to the parcelled entity's
        // widgetBaseId.
        val launchedId = intent.getStringExtra("ID").orEmpty().ifBlank {
            entity?.widgetBaseId.orEmpty()
        }
        widgetKey = launchedId
        if (widgetKey.isNullOrBlank()) {
            finish()
            return
        }
        setupStatusBar()

        binding.imageLeft.setOnClickListener(debounceClickListener { finish() })
        setupColorList()
        setupSeekBar()
        binding.sizeLayout.setOnClickListener(debounceClickListener {
            trackPageClick("选择计划")
            handleAddPlanClick()
        })
        binding.resetText.setOnClickListener(debounceClickListener {
            trackPageClick("去设置")
            openEditPlanPage()
        })
        binding.cancelText.setOnClickListener(debounceClickListener {
            trackPageClick("保存")
            saveWidgetSettings()
        })

        if (entity != null) {
            // Binds a copy, so later writes to widgetBaseId, color, alpha and expandPlanId go to
            // that copy.
            bindWidgetData(entity.copy())
        } else {
            // Without an entity, the data arrives later through getNameResult, where null closes
            // the page.
            viewModel.checkWidgetName(widgetKey)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads plans on every resume, so edits made in EditPlanActivity or a newly created plan
        // show up on return.
        viewModel.loadStats()
    }

    override fun setupListeners() {
        viewModel.getNameResult().observe(this) { entity ->
            if (entity == null) {
                showToastRes(this, R.string.emphasize_order_unavailable)
                finish()
                return@observe
            }
            bindWidgetData(entity)
        }
        viewModel.getStatsResult().observe(this) { result ->
            val plans = result as List<PlanDetailEntity>
            // Marks the list as loaded even when it is empty, which switches the hint to its
            // empty-list form and lets a tap open plan creation.
            plansLoaded = true
            planList = plans
            val expandId = widgetData?.expandPlanId
            val selectedPlan = plans.firstOrNull { it.id == expandId }
            val previousPlan = planDetail
            // When the same plan returns with a changed name, start, end or day count, the cached
            // widget data is stale. For example, after the user sets a start date in
            // EditPlanActivity, it is dropped so the preview falls back to fresh values.
            if (
                previousPlan != null &&
                selectedPlan != null &&
                (
                    previousPlan.id == selectedPlan.id &&
                        (
                            previousPlan.name != selectedPlan.name ||
                                previousPlan.startTime != selectedPlan.startTime ||
                                previousPlan.endTime != selectedPlan.endTime ||
                                previousPlan.totalDays != selectedPlan.totalDays
                            )
                    )
            ) {
                clearWidgetCache()
            }
            // Becomes null if the bound plan is no longer in the list, which returns the preview
            // to its static cover.
            planDetail = selectedPlan
            updateViews()
        }
        viewModel.getTagsResult().observe(this) {
            todayTripData = it as TodayTripWidgetData?
            updateTodayTripWidget()
        }
        viewModel.getStatusResult().observe(this) {
            travelBillData = it as TravelBillWidgetData?
            updateTravelBillWidget()
        }
        viewModel.getSearchResult().observe(this) {
            luggageData = it as LuggageWidgetData?
            updateLuggageWidget()
        }
        viewModel.getCategoryResult().observe(this) {
            travelRemindData = it as TravelRemindWidgetData?
            updateTravelRemindWidget()
        }
        // Save result: null results are ignored, success closes the page, and on failure the
        // server message is shown or the generic failure text if that message is blank.
        viewModel.getDetailResult().observe(this) { result ->
            if (result == null) {
                return@observe
            }
            if (result.isSuccess) {
                showToastRes(this, R.string.widget_bind_success)
                finish()
            } else {
                showToast(this, result.msg.ifBlank { getString(R.string.widget_bind_failed) })
            }
        }
    }

    /**
     * Forces the entity's id to the resolved key, then restores its saved color and alpha into the
     * picker and slider before matching its plan.
     */
    private fun bindWidgetData(entity: WidgetData) {
        entity.widgetBaseId = widgetKey
        widgetData = entity
        binding.nameText.text = runCatching {
            entity.name
        }.getOrDefault(entity.category).toString()
        // A missing or blank stored color falls back to the per-widget default; a leading '#' is
        // dropped.
        val parsedColor =
            entity.color?.removePrefix("#")?.takeUnless(String::isBlank) ?: defaultColor()
        val parsedAlpha = entity.alpha.coerceIn(0, 255)
        applyColor(parsedColor)
        // Setting progress fires onProgressChanged, which updates the percentage label and
        // refreshes the preview.
        binding.opacitySeekBar.progress = parsedAlpha
        // Matches only if plans are already loaded; otherwise planDetail stays null until the
        // stats observer repeats this match.
        planDetail = planList.firstOrNull { it.id == entity.expandPlanId }
        updateViews()
    }

    /**
     * Recomputes every plan-dependent view and, for the current widget key, requests per-plan data
     * that isn't already cached for this plan.
     */
    private fun updateViews() {
        val detail = planDetail
        // True only when plans have loaded and the list is empty.
        val hasPlans = plansLoaded && planList.isEmpty()
        // Trip and remind widgets of a plan without a start date offer a shortcut to its settings
        val showSettingsEntry = widgetKey in listOf(
            "app_widget_large_today_trip",
            "app_widget_small_travel_remind",
        ) && detail != null && detail.startTime <= 0L && detail.userId == AppPrefs.getUserId()
        // With a plan, shows its name (or an untitled label); without one, picks between the two
        // prompts by the flag above.
        binding.hintText.text = if (detail != null) {
            detail.name ?: getString(R.string.widget_plan_untitled)
        } else {
            getString(
                if (hasPlans) R.string.widget_travel_go else R.string.widget_add_travel
            )
        }
        binding.hintText.setTextColor(
            getColor(
                when {
                    detail != null -> R.color.置灰色
                    hasPlans -> R.color.颜色黑
                    else -> R.color.颜色黑50
                }
            )
        )
        binding.previewText.isVisible = hasPlans
        binding.iconImage.isGone = hasPlans
        binding.previewLayout.isVisible = detail != null
        binding.subtitleText.isVisible =
            widgetKey == "app_widget_large_today_trip" && detail == null
        binding.settingsLayout.isVisible = showSettingsEntry
        // Only the label text changes here; whether the settings entry shows is decided by
        // showSettingsEntry.
        binding.valueText.setText(
            if (widgetKey == "app_widget_small_travel_remind") {
                R.string.widget_remind_go_settings
            } else {
                R.string.go_settings
            }
        )
        binding.overlay.setBackgroundResource(
            if (showSettingsEntry) R.drawable.shape_deep_gradient else R.drawable.shape_deep_gradient_2
        )
        binding.actionText.text = detail?.let {
            formatPlanDate(it)
        } ?: ""
        // Save needs both a plan and a widget, the same two values saveWidgetSettings returns
        // early without.
        binding.cancelText.isEnabled = detail != null && widgetData != null
        // Rebuilds the preview from scratch on every call, so the update calls after it reach the
        // newly created widget views.
        widgetData?.let { buildPreview(it) }
        updateTodayTripWidget()
        updateTravelRemindWidget()
        // Trip and remind widgets both use the trip data; it is reloaded only when the cached data
        // belongs to another plan, e.g. after a plan switch.
        if (
            widgetKey in listOf(
                "app_widget_large_today_trip", "app_widget_small_travel_remind"
            ) &&
            detail != null &&
            todayTripData?.planId != detail.id
        ) {
            viewModel.loadTags(detail.id)
        }
        if (widgetKey == "app_widget_middle_travel_bill" && detail != null && travelBillData?.planId != detail.id) {
            viewModel.loadStatus(detail.id)
        }
        // Luggage data has no plan check here, so it is requested again on every updateViews for
        // that widget.
        if (widgetKey == "app_widget_large_luggage_list" && detail != null) {
            viewModel.loadLuggage(detail.id)
        }
        if (widgetKey == "app_widget_small_travel_remind" && detail != null && travelRemindData?.planId != detail.id) {
            viewModel.loadCategory(detail.id)
        }
    }

    /**
     * Without loaded data, shows the plan's name (or a default title) with a no-trips-today line;
     * a null view makes this a no-op.
     */
    private fun updateTodayTripWidget() {
        val detail = planDetail
        val fallback = TodayTripWidgetData(
            planId = detail?.id.orEmpty(),
            title = detail?.name ?: "今日行程",
            dateText = "今日暂无行程",
        )
        todayTripView?.setData(todayTripData ?: fallback)
    }

    private fun updateLuggageWidget() {
        // No-op unless the luggage preview is showing; its tint falls back to 17B9FF, the luggage
        // default, rather than 59C5FF.
        val widget = luggageView ?: return
        val detail = planDetail
        val fallback = LuggageWidgetData(
            planId = detail?.id.orEmpty(),
            planName = detail?.name ?: getString(R.string.my_luggages),
            items = emptyList(),
        )
        widget.setData(luggageData ?: fallback)
        widget.applyTint(
            colorAdapter.selectedColor.takeIf(String::isNotBlank) ?: "17B9FF",
            binding.opacitySeekBar.progress,
        )
    }

    private fun updateTravelBillWidget() {
        val detail = planDetail
        val fallback = TravelBillWidgetData(
            planId = detail?.id.orEmpty(),
            planName = detail?.name ?: getString(R.string.travel_budget),
            budgetAmount = detail?.budgetAmount ?: 0.0,
        )
        travelBillView?.setData(travelBillData ?: fallback)
        // Also refreshes the luggage view, which does nothing unless that view exists.
        updateLuggageWidget()
    }

    private fun updateTravelRemindWidget() {
        val widget = travelRemindView ?: return
        val detail = planDetail
        val fallback = TravelRemindWidgetData(
            planId = detail?.id.orEmpty(),
            planName = detail?.name ?: getString(R.string.widget_remind),
            isDateMissing = detail != null && detail.startTime <= 0L,
        )
        widget.setData(travelRemindData ?: fallback)
        widget.applyTint(
            colorAdapter.selectedColor.takeIf(String::isNotBlank) ?: "59C5FF",
            binding.opacitySeekBar.progress,
        )
    }

    /**
     * Fills the picker with the fixed palette; applyColor later replaces this list once a widget
     * is bound.
     */
    private fun setupColorList() {
        colorAdapter.setData(colorPalette.toMutableList())
        colorAdapter.setOnItemClickListener { _, item, position ->
            item ?: return@setOnItemClickListener
            trackPageClick("颜色设置")
            // Finds the old selection case-insensitively so only the two affected rows redraw; -1
            // (no match) skips the old row.
            val previousPosition = (colorAdapter.data as List<String>).indexOfFirst {
                it.equals(colorAdapter.selectedColor, true)
            }
            colorAdapter.selectedColor = item
            if (previousPosition >= 0) colorAdapter.notifyItemChanged(previousPosition)
            colorAdapter.notifyItemChanged(position)
            refreshPreview()
        }
        binding.themeList.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.themeList.adapter = colorAdapter
    }

    private fun setupSeekBar() {
        binding.opacitySeekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean,
                ) {
                    // Converts 0–255 progress to a percent label, truncating: 128 gives 12800 /
                    // 255 = 50.19, shown as 50; 255 gives 100.
                    val alpha = (progress * 100f / 255f).toInt()
                    binding.opacityText.text = getString(R.string.widget_opacity, alpha)
                    refreshPreview()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    trackPageClick("背景设置")
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
            }
        )
    }

    /**
     * Re-tints in place without rebuilding the preview. With no plan, the tint goes on the footer
     * background; with a plan, the footer background is cleared because the widget views carry
     * their own tint.
     */
    private fun refreshPreview() {
        if (planDetail == null) applyBackgroundTint() else binding.footerLayout.background = null
        val color = colorAdapter.selectedColor.takeUnless(String::isBlank) ?: "59C5FF"
        travelBillView?.applyTint(color, binding.opacitySeekBar.progress)
        todayTripView?.applyTint(color, binding.opacitySeekBar.progress)
        travelRemindView?.applyTint(color, binding.opacitySeekBar.progress)
        updateLuggageWidget()
    }

    private fun openEditPlanPage() {
        // Does nothing until a plan with a non-blank id is bound.
        planDetail?.id?.takeIf(String::isNotBlank)?.let { EditPlanActivity.start(this, it, "组件编辑页") }
    }

    /**
     * Copies the chosen color, slider alpha and plan id onto the widget data and sends it; the
     * outcome returns through getDetailResult.
     */
    private fun saveWidgetSettings() {
        val data = widgetData ?: return
        val detail = planDetail ?: return
        data.color = colorAdapter.selectedColor.takeUnless(String::isBlank) ?: "59C5FF"
        data.alpha = binding.opacitySeekBar.progress
        data.expandPlanId = detail.id
        viewModel.loadWidgetDetail(data)
    }

    private fun showPlanChooser() {
        // Opens the chooser with the current plan preselected. A pick rebinds the widget, drops
        // the previous plan's cached data and rebuilds the views, which triggers loads for the new
        // plan.
        WidgetPlanChooseDialog.newInstance(planList, planDetail?.id)
            .withOnSelected { plan ->
                planDetail = plan
                widgetData?.expandPlanId = plan.id
                clearWidgetCache()
                updateViews()
            }
            .show(supportFragmentManager)
    }

    private fun handleAddPlanClick() {
        // Ignores taps until the first plan list arrives, so an empty list can't be mistaken for
        // one not yet loaded.
        if (!plansLoaded) return
        if (planList.isEmpty()) {
            trackEvent("add_travel_start", mapOf("source" to "小组件"))
            // The value 8 is passed through to SmartCreatePlanActivity as is.
            SmartCreatePlanActivity.start(this, 8)
        } else {
            showPlanChooser()
        }
    }

    /**
     * Used for the static cover preview: tints the footer, inflates the layout into it and sets
     * the cover image, where a resource of 0 clears the image.
     */
    private fun addLayoutToPreview(@LayoutRes layoutId: Int, backgroundRes: Int) {
        applyBackgroundTint()
        // Inflated with attachToRoot false so the match-parent params given to addView below take
        // effect.
        val preview = layoutInflater.inflate(layoutId, binding.footerLayout, false)
        // Layouts without a videoCover view keep only the tinted background.
        preview.findViewById<ImageView>(R.id.videoCover)?.apply {
            layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            if (backgroundRes == 0) {
                setImageDrawable(null)
            } else {
                setImageResource(backgroundRes)
            }
        }
        binding.footerLayout.addView(
            preview,
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT),
        )
    }

    /**
     * Ensures the footer has a background to tint, then applies the selected color, defaulting per
     * widget key.
     */
    private fun applyBackgroundTint() {
        if (binding.footerLayout.background == null) {
            binding.footerLayout.setBackgroundResource(R.drawable.shape_white12)
        }
        val colorString = colorAdapter.selectedColor
            .takeUnless(String::isBlank)
            ?: if (widgetKey == "app_widget_large_luggage_list") {"17B9FF"}else{"59C5FF"}
        val hex = colorString.removePrefix("#")
        // An unparsable color such as "zz" falls back to 59C5FF instead of throwing.
        val color =
            runCatching { Color.parseColor("#$hex") }
                .getOrDefault(Color.parseColor("#59C5FF"))
        binding.footerLayout.backgroundTintList = ColorStateList.valueOf(color)
        val alpha = binding.opacitySeekBar.progress.coerceIn(0, 255)
        // The slider value is used directly as the drawable alpha, clamped to 0–255.
        binding.footerLayout.background?.alpha = alpha
    }

    /**
     * Sizes the preview box and replaces its content. The four known keys get a fixed layout and
     * size; other widgets derive them from entity.type.
     */
    private fun buildPreview(entity: WidgetData) {
        val widgetId = widgetKey
        var selectedLayout = R.layout.widget_preview_small
        var previewHeight = 350f
        var previewWidth = 335f
        // Sizes in dp (width × height): bill 335×156 middle, luggage and trip 335×350 large,
        // remind 156×156 small. Other keys go by type: 0 → small 156×156, 1 → middle 335×156, any
        // other → large 335×350.
        when (widgetId) {
            "app_widget_middle_travel_bill" -> {
                selectedLayout = R.layout.widget_preview_middle
                previewHeight = 156f
            }

            "app_widget_large_luggage_list" -> {
                selectedLayout = R.layout.widget_preview_large
            }

            "app_widget_large_today_trip" -> {
                selectedLayout = R.layout.widget_preview_large
            }

            "app_widget_small_travel_remind" -> {
                previewHeight = 156f
                previewWidth = 156f
            }

            else -> {
                when (entity.type) {
                    0 -> Unit
                    1 -> selectedLayout = R.layout.widget_preview_middle
                    else -> selectedLayout = R.layout.widget_preview_large
                }

                if (entity.type == 0) {
                    previewWidth = 156f
                }
                if (entity.type == 0 || entity.type == 1) {
                    previewHeight = 156f
                }
            }
        }
        binding.alphaLayout.also { layout ->
            layout.layoutParams = layout.layoutParams.apply {
                width = this@AppWidgetEditActivity.dp2px(previewWidth)
                height = this@AppWidgetEditActivity.dp2px(previewHeight)
            }
        }
        // Clears the view references before removing the views, so update calls made before the
        // new view is set skip the detached ones.
        todayTripView = null
        travelBillView = null
        luggageView = null
        travelRemindView = null
        binding.footerLayout.removeAllViews()

        // With no plan bound, only the static cover for this widget is shown.
        if (planDetail == null) {
            addLayoutToPreview(
                selectedLayout,
                widgetImageFor(entity),
            )
            return
        }

        // Clears the footer tint, which the live widget view below replaces with its own.
        binding.footerLayout.background = null
        when (widgetId) {
            "app_widget_large_today_trip" -> {
                val widget = TodayTripWidgetView(this)
                todayTripView = widget
                binding.footerLayout.addView(widget, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                updateTodayTripWidget()
                widget.applyTint(
                    colorAdapter.selectedColor,
                    binding.opacitySeekBar.progress,
                )
            }

            "app_widget_middle_travel_bill" -> {
                val widget = TravelBillWidgetView(this)
                travelBillView = widget
                binding.footerLayout.addView(widget, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                updateTravelBillWidget()
                widget.applyTint(
                    colorAdapter.selectedColor,
                    binding.opacitySeekBar.progress,
                )
            }

            "app_widget_large_luggage_list" -> {
                val widget = LuggageWidgetView(this)
                luggageView = widget
                binding.footerLayout.addView(widget, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                updateLuggageWidget()
            }

            "app_widget_small_travel_remind" -> {
                val widget = TravelRemindWidgetView(this)
                travelRemindView = widget
                binding.footerLayout.addView(widget, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                updateTravelRemindWidget()
            }

            else -> {
                addLayoutToPreview(
                    selectedLayout,
                    entity.widgetImageResource,
                )
            }
        }
    }

    /**
     * Drops all per-plan widget data so the update methods use fallbacks and updateViews' plan-id
     * checks request fresh data.
     */
    private fun clearWidgetCache() {
        todayTripData = null
        travelBillData = null
        luggageData = null
        travelRemindData = null
    }

    /**
     * A zero or negative start gives the to-be-determined text. Type 0 widgets show only the start
     * date, and others show a start–end range, or just the start when the end string is blank.
     */
    private fun formatPlanDate(detail: PlanDetailEntity): String {
        if (detail.startTime <= 0L) return getString(R.string.date_to_be_determined)
        val start = detail.startDateString
        if (widgetData?.type == 0) {
            return getString(R.string.widget_date_time, start)
        }
        val end = detail.endDateString
        return if (end.isBlank()) start else getString(R.string.widget_travel_duration, start, end)
    }

    /**
     * The four known keys use a fixed cover image; any other widget uses its own image resource.
     */
    private fun widgetImageFor(entity: WidgetData): Int = when (widgetKey) {
        "app_widget_large_today_trip" -> R.mipmap.cover_today_trip
        "app_widget_middle_travel_bill" -> R.mipmap.cover_travel_expenses
        "app_widget_large_luggage_list" -> R.mipmap.cover_my_luggages
        "app_widget_small_travel_remind" -> R.mipmap.cover_reminders_travel
        else -> entity.widgetImageResource
    }

    private fun defaultColor(): String = if (widgetKey == "app_widget_large_luggage_list") {
        "17B9FF"
    } else {
        "59C5FF"
    }

    /**
     * Moves the chosen color to the front of the picker and selects it. For example, "#ffa9c7"
     * becomes "ffa9c7", replaces the matching "FFA9C7" entry and keeps 27 items; a color outside
     * the palette is added, giving 28.
     */
    private fun applyColor(color: String) {
        val normalized = color.removePrefix("#")
        val items = colorPalette.filterNot { it.equals(normalized, true) }
            .toMutableList()
            .apply { add(0, normalized) }
        colorAdapter.selectedColor = normalized
        colorAdapter.setData(items)
        binding.themeList.scrollToPosition(0)
    }

    companion object {
        /**
         * The 27 swatch colors, as hex strings without '#'.
         */
        private val colorPalette = listOf(
            "17B9FF", "59C5FF", "FFA9C7", "75E6BF", "FFC884", "D4B2FF",
            "FFA9EF", "FFEA84", "AFF07A", "A9BAFF", "7AC5FF", "70E5E5",
            "D0F7FF", "D0E1FF", "FFD0D1", "FFE2C9", "ECF0CC", "F6F8C4",
            "E1FBD9", "F8E1FF", "E1DCFF", "FFF1C0", "FFDCE8", "E2ECE9",
            "222222", "F5F5F5", "F4FDFF",
        )

        /**
         * Silently does nothing when context is null.
         */
        fun start(context: Context?, id: String, startType: Int, entity: WidgetData?) {
            context ?: return
            context.startActivity(newIntent(context, id, startType, entity))
        }

        /**
         * Builds the launch intent: "ID" takes priority over the entity's id in setupViews, and
         * the entity may be null.
         */
        fun newIntent(
            context: Context,
            id: String,
            startType: Int = 0,
            entity: WidgetData? = null,
        ): Intent {
            return Intent(context, AppWidgetEditActivity::class.java).apply {
                putExtra("ID", id)
                putExtra("START_TYPE", startType)
                putExtra("ENTITY", entity)
            }
        }
    }
}

/*
 * Lets the user choose a cover colour and an optional cover image for one travel plan, previews
 * the result and saves it. setupViews wires the controls and asks the view model for the plan. The
 * cover observer then records the original colour and cover and draws the preview. Each user
 * choice changes selectedColor, coverUrl or pendingUrl and re-runs updateChanged, which shows or
 * hides the save text. Saving first uploads a newly picked image through loadTitle; that observer
 * then calls saveCoverTheme, and the theme observer posts UpdatePlan and closes the page.
 */
package com.telvono.travel.ui.activity.plan

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.travel.R
import com.telvono.travel.adapter.TravelCoverThemeAdapter
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityTravelCoverBinding
import com.telvono.travel.entity.event.UpdatePlan
import com.telvono.travel.entity.travel.ImageEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.viewmodel.activity.plan.TravelCoverViewModel
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Analytics2
import unnamed.ClickDebounce
import unnamed.ColorEntry
import unnamed.ColorThemes
import unnamed.CoverThemeItem
import unnamed.DensityUtils
import unnamed.DialogUtils
import org.greenrobot.eventbus.EventBus
import unnamed.ImageLoader
import unnamed.ImagePicker
import unnamed.ToastUtils2

/**
 * 旅程封面页。
 */
@AndroidEntryPoint
class TravelCoverActivity : BaseActivity<ActivityTravelCoverBinding>() {

    companion object {

        /**
         * 跳转旅程封面页。
         * @param context 发起页面
         * @param id 旅程 ID
         * @param source 入口类型
         */
        fun start(context: Context?, id: String, source: Int) {
            // With a null context no activity is launched.
            if (context == null) return
            context.startActivity(Intent(context, TravelCoverActivity::class.java)
                .putExtra("ID", id)
                .putExtra("SOURCE", source))
        }
    }

    private val viewModel by viewModels<TravelCoverViewModel>()

    /**
     * 当前旅程。
     */
    private var plan: PlanDetailEntity? = null

    /**
     * 当前封面地址。
     */
    private var coverUrl: String? = null

    /**
     * 原始封面色。
     */
    private var originalColor: String? = null

    /**
     * 原始封面地址。
     */
    private var originalTheme: String? = null

    /**
     * 当前选择的封面色。
     */
    private var selectedColor = "#FFF66A"

    /**
     * 是否跟随旅程颜色。
     */
    private var followPlanColor = true

    /**
     * 封面是否发生变化。
     */
    private var changed = false

    /**
     * 等待上传的封面地址。
     */
    private var pendingUrl: String? = null

    /**
     * 是否正在保存封面。
     */
    private var saving = false

    /**
     * 页面入口类型。
     */
    private var sourceType = 0

    /**
     * 颜色适配器。
     */
    private val themeAdapter = TravelCoverThemeAdapter()

    /**
     * 获取入口名称。
     */
    private val sourceName: String
        get() = if (sourceType == 0) {
            "快捷编辑弹窗"
        } else {
            "编辑计划页"
        }

    /**
     * 获取页面名称。
     */
    override fun getPageName(): String {
        return "封面预览页"
    }

    /**
     * 初始化页面。
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        // A missing SOURCE extra reads as 0, which sourceName maps to its first label; every other
        // value maps to the second.
        sourceType = intent.getIntExtra("SOURCE", 0)
        Analytics2.track("cover_settings", mapOf("action" to "设置发起", "source" to sourceName))
        trackPageView(mapOf("source" to sourceName))
        binding.titleBinding.titleText.text = getString(R.string.plan_cover_title)
        binding.titleBinding.leftIcon.setOnClickListener(ClickDebounce.wrap { finish() })
        binding.planRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL,
            false)
        binding.planRecycler.adapter = themeAdapter
        // Choosing a template stops following the plan colour, and loadThemes rebuilds the list so
        // the checked item tracks the new selectedColor.
        themeAdapter.setOnItemClickListener { _, data, _ ->
            val item = data as CoverThemeItem
            trackPageClick("选择模板", mapOf("source" to sourceName))
            selectedColor = item.option.colorHex
            followPlanColor = false
            updateChanged()
            loadThemes()
            refreshPreview()
        }
        binding.coverTheme.root.setOnClickListener(ClickDebounce.wrap {
            trackPageClick("选择模板", mapOf("source" to sourceName))
            // Puts back the plan's original colour, normalized with the same fallback that
            // updateChanged and loadThemes use, so this choice counts as unchanged.
            selectedColor = ColorThemes.instance.normalizeColorDefault(originalColor, "#FFF66A")
            followPlanColor = true
            updateChanged()
            loadThemes()
            refreshPreview()
        })
        binding.contentLayout.setOnClickListener(ClickDebounce.wrap { openImagePicker() })
        binding.mainLayout.setOnClickListener(ClickDebounce.wrap { openImagePicker() })
        // Clears both the shown and the pending cover, so a later save uploads nothing and writes
        // a null theme.
        binding.coverImage.setOnClickListener(ClickDebounce.wrap {
            trackPageClick("删除", mapOf("source" to sourceName))
            coverUrl = null
            pendingUrl = null
            updateChanged()
            refreshPreview()
        })
        binding.subtitleText.setOnClickListener(ClickDebounce.wrap {
            trackPageClick("保存", mapOf("source" to sourceName))
            submitCover()
        })
        // The listeners are attached before this check, but a blank ID closes the page before
        // anything is loaded.
        val id = intent.getStringExtra("ID")
        if (id.isNullOrBlank()) {
            finish()
            return
        }
        viewModel.loadCover(id)
    }

    /**
     * 监听页面数据。
     */
    override fun setupListeners() {
        viewModel.cover.observe(this) {
            // Closes the loading dialog whether the load succeeded or failed.
            DialogUtils.dismiss(this)
            val data = it.data as PlanDetailEntity?
            if (it.isSuccess && data != null) {
                plan = data
                originalTheme = data.theme
                // The plan type picks the default handed to normalizeColorDefault: type 1 gives
                // #FFF66A, type 3 gives #E4F4F8, and any other type gives #ABF0FF.
                selectedColor = ColorThemes.instance.normalizeColorDefault(data.themeColor,
                    if (data.planType == 1) {
                        "#FFF66A"
                    } else if (data.planType == 3) {
                        "#E4F4F8"
                    } else {
                        "#ABF0FF"
                    })
                // originalColor stores the normalized value, so later comparisons are made against
                // what the page actually showed.
                originalColor = selectedColor
                coverUrl = data.theme
                pendingUrl = null
                followPlanColor = true
                loadThemes()
                refreshPreview()
            } else {
                ToastUtils2.show(this, it.msg)
                finish()
            }
        }
        viewModel.title.observe(this) {
            // Upload results are acted on only while a save is in progress, and the flag is
            // cleared at once so one result is handled once.
            if (!saving) return@observe
            saving = false
            val url = it.data as String?
            if (it.isSuccess && !url.isNullOrBlank()) {
                coverUrl = url
                pendingUrl = null
                // The uploaded URL replaces the picked one before saving, and the loading dialog
                // stays open until the theme result arrives.
                saveCoverTheme()
            } else {
                DialogUtils.dismiss(this)
                ToastUtils2.show(this, getString(R.string.plan_cover_upload_failed))
            }
        }
        viewModel.theme.observe(this) {
            DialogUtils.dismiss(this)
            if (it.isSuccess) {
                // The result code becomes an analytics label: 0, 1 and 2 each have their own
                // label, and any other value or null takes the last one.
                val type = when (it.data) {
                    0 -> "均设置"
                    1 -> "仅自定义"
                    2 -> "仅主题"
                    else -> "均不设置"
                }
                Analytics2.track("cover_settings", mapOf("action" to "设置成功",
                    "type" to type, "source" to sourceName))
                ToastUtils2.showRes(this, R.string.plan_cover_set_success)
                // Other subscribers are told the plan changed before this page closes.
                EventBus.getDefault().post(UpdatePlan())
                finish()
            } else {
                ToastUtils2.show(this, it.msg)
            }
        }
    }

    /**
     * 打开封面图片选择器。
     */
    private fun openImagePicker() {
        trackPageClick("上传图片", mapOf("source" to sourceName))
        // Asks for a single image cropped at 476 by 270.
        ImagePicker.pick(this, 1, true, true, false,
            listener = object : OnResultCallbackListener<ImageEntity> {
                override fun onResult(result: ArrayList<ImageEntity>?) {
                    // Only the first result is used, and a blank URL leaves the state untouched;
                    // cancelling changes nothing either.
                    val url = result?.firstOrNull()?.url
                    if (!url.isNullOrBlank()) {
                        coverUrl = url
                        pendingUrl = url
                        updateChanged()
                        refreshPreview()
                    }
                }

                override fun onCancel() {
                }
            }, cropWidth = 476F, cropHeight = 270F)
    }

    /**
     * 更新封面变更状态。
     */
    private fun updateChanged() {
        // Example: the original colour is #ABF0FF and the cover is unchanged; choosing the #ABF0FF
        // template gives changed false, so the save text stays hidden.
        changed = selectedColor != ColorThemes.instance.normalizeColorDefault(originalColor, "#FFF66A") ||
                coverUrl != originalTheme
        // INVISIBLE rather than GONE keeps the title bar layout steady.
        binding.subtitleText.visibility = if (!changed) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    /**
     * 提交封面设置。
     */
    private fun submitCover() {
        // Before the plan has loaded, tapping save does nothing.
        if (plan == null) return
        DialogUtils.show(this)
        val url = pendingUrl
        // A freshly picked image must be uploaded first; saving is set before the request so the
        // title observer will accept the result.
        if (url != null) {
            saving = true
            viewModel.loadTitle(url)
        } else {
            saveCoverTheme()
        }
    }

    /**
     * 保存封面与颜色设置。
     */
    private fun saveCoverTheme() {
        val data = plan ?: return
        // A plan with no stored colour gets one only if the user picked a colour different from
        // the original.
        if (!data.themeColor.isNullOrEmpty() || selectedColor != originalColor) {
            data.themeColor = selectedColor
        }
        // The theme is always overwritten, so a removed cover is saved as null.
        data.theme = coverUrl
        // data is the same object as plan, so these edits also change the page's own copy.
        viewModel.checkTheme(data)
    }

    /**
     * 刷新封面预览。
     */
    private fun refreshPreview() {
        // Nothing is drawn until a plan has loaded.
        val data = plan ?: return
        val hasCover = !coverUrl.isNullOrBlank()
        // The 15dp radius rounds only the right-hand corners (see createRoundedBackground).
        binding.divider.background = createRoundedBackground(selectedColor,
            DensityUtils.dp2px(this, 15F).toFloat())
        // With a cover, the image and mainLayout show and the empty placeholder hides; without
        // one, the reverse.
        binding.roundImage.visibility = if (hasCover) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = if (hasCover) View.GONE else View.VISIBLE
        binding.mainLayout.visibility = if (!hasCover) View.GONE else View.VISIBLE
        if (hasCover) {
            ImageLoader.load(binding.roundImage, coverUrl)
        } else {
            binding.roundImage.setImageDrawable(null)
        }
        bindPlanItem(data, hasCover)
    }

    /**
     * 绑定旅程样式。
     */
    private fun bindPlanItem(data: PlanDetailEntity, hasCover: Boolean) {
        val item = binding.travelPlan
        item.dividerTop.backgroundTintList = ColorStateList.valueOf(
            Color.parseColor(ColorThemes.instance.normalizeColorDefault(selectedColor, "#FFF66A")))
        // The tag image appears only for plan type 3.
        item.avatarTagImageView.visibility = when (data.planType == 3) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        item.dividerLeft.visibility = View.GONE
        item.dividerBottom.visibility = if (hasCover) View.VISIBLE else View.GONE
        if (hasCover) {
            ImageLoader.load(item.avatarImageView, coverUrl)
        } else {
            item.avatarImageView.setImageDrawable(null)
        }
        item.timeTextView.text = data.name
        // A blank start date shows a hint instead of the date range.
        item.tvPrice.text = if (data.startDateString.isBlank()) {
            getString(R.string.plan_start_date_hint)
        } else {
            data.startDateString + " — " + data.endDateString
        }
        // Runs after dividerBottom's visibility is set, because setHeightWhenVisible reads that
        // visibility.
        setHeightWhenVisible(item.contentLayout, item.dividerBottom)
        val days = data.totalDays
        // The second format argument is days minus one, never below zero: 3 days gives 2, and 1 or
        // 0 days gives 0.
        item.dateTextView.text = getString(R.string.plan_duration_format, days,
            (days - 1).coerceAtLeast(0))
        item.locationTextView.text = getString(R.string.plan_total_budget_format, data.mileage)
        // The mileage row is hidden when mileage is zero or negative.
        val hasMileage = data.mileage > 0.0
        item.nameTextView.visibility = if (hasMileage) View.VISIBLE else View.GONE
        item.locationTextView.visibility = if (hasMileage) View.VISIBLE else View.GONE
        // White text is used over a cover image; without one, dark greys are used on the colour
        // background.
        item.timeTextView.setTextColor(if (hasCover) Color.WHITE else Color.parseColor("#222222"))
        item.tvPrice.setTextColor(if (hasCover) Color.WHITE else Color.parseColor("#727272"))
        item.avatarLabelImageView.setImageResource(
            if (hasCover) {
                R.mipmap.ic_find_travel
            } else {
                ColorThemes.instance.getColorRes(selectedColor)
            })
        item.avatarView.visibility = View.INVISIBLE
        val list = data.normalMemberList
        item.avatarView.visibility = View.VISIBLE
        item.avatarView.updateMembers(list, data.teamSize, 1, 3)
    }

    /**
     * 加载颜色模板。
     */
    private fun loadThemes() {
        // The 'follow plan' entry always shows the original colour, normalized with the #FFF66A
        // fallback.
        val default = ColorEntry(getString(R.string.plan_theme_follow_plan),
            ColorThemes.instance.normalizeColorDefault(originalColor, "#FFF66A"))
        binding.coverTheme.titleText.text = default.name
        binding.coverTheme.dividerTop.backgroundTintList = ColorStateList.valueOf(
            Color.parseColor(default.colorHex))
        binding.coverTheme.dividerBottom.visibility = View.GONE
        binding.coverTheme.titleText.setTextColor(ContextCompat.getColor(this,
            R.color.colorContent))
        // Each entry is marked selected by an exact string match with selectedColor, so a
        // differently formatted hex for the same colour is not matched.
        themeAdapter.setData(ArrayList(ColorThemes.instance.colorEntries.map { CoverThemeItem(it as ColorEntry, selectedColor ==
                it.colorHex) }))
    }

    /**
     * 创建圆角背景。
     */
    private fun createRoundedBackground(color: String, radius: Float): GradientDrawable {
        return GradientDrawable().apply {
            // Corner pairs run top-left, top-right, bottom-right, bottom-left, so only the two
            // right corners are rounded.
            cornerRadii = floatArrayOf(0F, 0F, radius, radius, radius, radius, 0F, 0F)
            setColor(Color.parseColor(ColorThemes.instance.normalizeColorDefault(color, "#FFF66A")))
        }
    }

    /**
     * 让目标控件的高度延伸到父控件中右侧布局底部下方 5dp。
     */
    private fun setHeightWhenVisible(parent: View, target: View) {
        // A hidden target is collapsed to zero height; assigning layoutParams back is what makes
        // the new height take effect.
        if (target.visibility != View.VISIBLE) {
            target.layoutParams.height = 0
            target.layoutParams = target.layoutParams
            return
        }
        // Posted so that the screen positions are read after the current layout pass.
        target.post {
            // If the parent has no rightLayout, the height is left as it is.
            val view = parent.findViewById<View>(R.id.rightLayout) ?: return@post
            val targetLocation = IntArray(2)
            val viewLocation = IntArray(2)
            target.getLocationOnScreen(targetLocation)
            view.getLocationOnScreen(viewLocation)
            // The height runs from the target's top to 5dp below rightLayout's bottom, and never
            // goes below zero. Example: rightLayout top 300, height 120, target top 380 and 5dp as
            // 15px give 300+120-380+15 = 55.
            val height = (viewLocation[1] + view.height -
                    targetLocation[1] + DensityUtils.dp2px(parent.context, 5F)).coerceAtLeast(0)
            target.layoutParams.height = height
            target.layoutParams = target.layoutParams
            target.requestLayout()
        }
    }
}

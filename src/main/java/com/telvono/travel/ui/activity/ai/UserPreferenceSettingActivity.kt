/*
 * Shows the user's AI travel preferences as tags on six cards and lets the user edit them or ask
 * the AI to regenerate them. setupViews registers on EventBus, starts loading both the preference
 * catalogue and the AI result, and may show an intro dialog. setupListeners stores the catalogue
 * in cachedPreferences and turns each AI result into preferenceList via applyPreferenceResponse
 * and refreshTags. Saved edits replace preferenceList directly and trigger another AI result load,
 * as does a matching socket message. The visibility of buttonContainer and optionsContainer, with
 * the thinking animation, shows whether an update is running, pending or finished.
 */
package com.telvono.travel.ui.activity.ai

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityUserPreferenceSettingBinding
import com.telvono.travel.entity.ai.preference.AIPreferenceRespEntity
import com.telvono.travel.entity.ai.preference.AiPreferenceCategory
import com.telvono.travel.entity.ai.preference.GoohAiPreferenceEntity
import com.telvono.travel.entity.ai.preference.GoohAiSelectedPreferenceEntity
import com.telvono.travel.entity.event.PreferenceEvent
import com.telvono.travel.entity.event.WebSocketEvent
import com.telvono.travel.entity.signalR.SignalType
import com.telvono.travel.ui.activity.WebViewActivity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.ui.dialog.ai.GoohAiPreferenceSettingDialog
import com.telvono.travel.viewmodel.activity.ai.UserPreferenceSettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppPrefs
import unnamed.ClickDebounce
import unnamed.DialogUtils
import org.greenrobot.eventbus.EventBus
import unnamed.SpanTextBuilder
import org.greenrobot.eventbus.Subscribe
import unnamed.ToastUtils2

@AndroidEntryPoint
class UserPreferenceSettingActivity : Hilt_UserPreferenceSettingActivity<ActivityUserPreferenceSettingBinding>() {

    /**
     * The source extra is read back in setupViews with a default of 0, which getPageTitle maps to
     * its fallback title.
     */
    companion object Launcher {
        fun start(context: Context?, source: Int) {
            // 如果context是空的，那么直接返回
            if (context == null) {
                return
            }
            // 创建intent
            val intent = Intent(context, UserPreferenceSettingActivity::class.java)
            // 放入参数 偏好设置来源：来源类型：1：聊天侧边栏、2：系统消息
            intent.putExtra("SOURCE", source)
            // 开始
            context.startActivity(intent)
        }
    }

    private val viewModel: UserPreferenceSettingViewModel by viewModels()
    /**
     * Catalogue of selectable preferences from the view model; it is cleared and refilled in
     * place, and showEditDialog refuses to open while it is empty.
     */
    private val cachedPreferences = mutableListOf<GoohAiPreferenceEntity>()
    /**
     * Current selections, replaced as a whole by applyPreferenceResponse or by the edit dialog
     * result; getTitlesForCategory reads it by default.
     */
    private var preferenceList: List<GoohAiSelectedPreferenceEntity> = mutableListOf()
    /**
     * Stays 0 until setupViews reads the intent extra; only 1 and 2 have their own page titles.
     */
    private var source: Int = 0

    private fun addSelectedPreferences(
        target: MutableList<GoohAiSelectedPreferenceEntity>,
        category: AiPreferenceCategory,
        titles: List<String>,
        isCustom: Boolean = false
    ) {
        // Empty titles are dropped, so titles ["A", "", "B"] for PARTNER add two entries, each
        // tagged with the category title rather than the enum itself.
        titles
            .filter { it.isNotEmpty() }
            .forEach { title ->
                target.add(
                    GoohAiSelectedPreferenceEntity(
                        categoryTitle = category.title,
                        title = title,
                        isCustom = isCustom
                    )
                )
            }
    }

    /**
     * Builds the consent message as plain text, then the policy title with a click span, then the
     * closing text.
     */
    private fun buildPrivacyText(): CharSequence {
        return SpanTextBuilder.with(this, "为帮助 AI 更准确地生成和优化行程，我们会在遵循")
            .append("《隐私政策》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Tapping the policy title opens the privacy policy page in WebViewActivity.
                    WebViewActivity.launch(
                        this@UserPreferenceSettingActivity,
                        "https://www.travelapp.example/android/privacy_policy.html"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Overrides the default link drawing so the policy title uses the primary
                    // colour and has no underline.
                    ds.color = ContextCompat.getColor(
                        this@UserPreferenceSettingActivity,
                        R.color.main_primary
                    )
                    ds.isUnderlineText = false
                }
            })
            .append("的前提下，使用你已授权的历史行程数据生成旅行偏好信息（行程节奏、旅行主题、地点偏好），并对必要数据进行脱敏处理。相关数据仅用于行程规划、推荐优化和服务体验提升。")
            .create()
    }

    private fun getTitlesForCategory(
        category: AiPreferenceCategory,
        source: List<GoohAiSelectedPreferenceEntity> = preferenceList
    ): MutableList<String> {
        // Matches on the category title string, drops empty titles and removes duplicates keeping
        // first order, so [THEME "Food", THEME "Food", PARTNER "Kids"] gives ["Food"] for THEME.
        return source
            .filter { it.categoryTitle == category.title }
            .map { it.title }
            .filter { it.isNotEmpty() }
            .distinct()
            .toMutableList()
    }

    private fun getPageTitle(): String {
        // Used as the page_location value in the page view and click tracking.
        return when (source) {
            1 -> {
                "聊天侧边栏"
            }

            2 -> {
                "系统消息"
            }

            else -> {
                "AI聊天页"
            }
        }
    }

    /**
     * Card numbers do not follow category order; each card-category pair here must match the one
     * in refreshTags, or a card would edit one category while showing another.
     */
    private fun bindEditListeners() {
        // 人物同行
        binding.preferenceCard4.setOnEditClickListener(ClickDebounce.wrap { showEditDialog(AiPreferenceCategory.PARTNER) })
        // 旅行主题
        binding.preferenceCard6.setOnEditClickListener(ClickDebounce.wrap { showEditDialog(AiPreferenceCategory.THEME) })
        // 地点偏好
        binding.preferenceCard3.setOnEditClickListener(ClickDebounce.wrap { showEditDialog(AiPreferenceCategory.LOCATION) })
        // 行程节奏
        binding.preferenceCard5.setOnEditClickListener(ClickDebounce.wrap { showEditDialog(AiPreferenceCategory.RHYTHM) })
        // 出行预算
        binding.preferenceCard1.setOnEditClickListener(ClickDebounce.wrap { showEditDialog(AiPreferenceCategory.BUDGET) })
        // 自定义
        binding.preferenceCard2.setOnEditClickListener(ClickDebounce.wrap { showEditDialog(AiPreferenceCategory.CUSTOM) })
    }

    /**
     * Called once in setupViews before any data arrives, so every card starts with an empty tag
     * list.
     */
    private fun refreshTags() {
        binding.preferenceCard4.setTags(
            getTitlesForCategory(AiPreferenceCategory.PARTNER)
        )
        binding.preferenceCard6.setTags(
            getTitlesForCategory(AiPreferenceCategory.THEME)
        )
        binding.preferenceCard3.setTags(
            getTitlesForCategory(AiPreferenceCategory.LOCATION)
        )
        binding.preferenceCard5.setTags(
            getTitlesForCategory(AiPreferenceCategory.RHYTHM)
        )
        binding.preferenceCard1.setTags(
            getTitlesForCategory(AiPreferenceCategory.BUDGET)
        )
        binding.preferenceCard2.setTags(
            getTitlesForCategory(AiPreferenceCategory.CUSTOM)
        )
    }

    private fun applyPreferenceResponse(entity: AIPreferenceRespEntity?) {
        // A fresh list is built on every call, so a null entity clears all six cards.
        val updatedPreferenceList = mutableListOf<GoohAiSelectedPreferenceEntity>()

        entity?.let {
            addSelectedPreferences(updatedPreferenceList, AiPreferenceCategory.PARTNER, it.companion)
            addSelectedPreferences(updatedPreferenceList, AiPreferenceCategory.THEME, it.travelTheme)
            addSelectedPreferences(
                updatedPreferenceList,
                AiPreferenceCategory.LOCATION,
                it.placePreference
            )
            addSelectedPreferences(updatedPreferenceList, AiPreferenceCategory.RHYTHM, it.itineraryPace)
            addSelectedPreferences(updatedPreferenceList, AiPreferenceCategory.BUDGET, it.budget)
            // Only custom entries are flagged with isCustom.
            addSelectedPreferences(
                updatedPreferenceList,
                AiPreferenceCategory.CUSTOM,
                it.custom,
                isCustom = true
            )
        }

        preferenceList = updatedPreferenceList
        refreshTags()
    }

    private fun showIntroDialog() {
        // Shown only while the stored status flag asks for it; both buttons reset preferences, but
        // only confirm starts generation.
        if (!AppPrefs.getAiPreferenceStatus().showIntroModal) return

        DeleteConfirmDialog()
            .setTitle("自动生成旅行偏好说明")
            .setMessage(buildPrivacyText())
            .setGravity(Gravity.START)
            .setCancelText("暂不生成，手动选择")
            .setConfirmText("一键生成")
            .setCancelBackGround(1)
            .setConfirmBackground(3)
            .setCancelClickListener {
                onSkipClick(it)
            }
            .setConfirmClickListener {
                onAutoGenerateClick(it)
            }
            .show(supportFragmentManager)
    }

    /**
     * 显示编辑弹窗
     */
    private fun showEditDialog(category: AiPreferenceCategory) {
        // Tracked before the catalogue check, so a click that only shows the toast is still
        // counted.
        trackPageClick(
            "编辑", mapOf(
                "page_location" to getPageTitle()
            )
        )

        // The dialog needs the catalogue from the preferences observer; until it arrives, the user
        // gets a toast instead.
        if (cachedPreferences.isNotEmpty()) {
            // 显示弹窗
            val dialog = GoohAiPreferenceSettingDialog.newInstance(
                cachedPreferences,
                preferenceList,
                category
            )
            // 监听
            dialog.setResultListener {
                // Saving edits cancels the generating state shown by startThinking.
                if (binding.buttonContainer.isVisible) {
                    // 隐藏按钮容器
                    binding.buttonContainer.visibility = View.GONE
                    binding.aiThinkTitle.stopThinking()
                }

                // The result is untyped; null becomes an empty list, which clears every card. The
                // following loadAiResult then lets the aiResult observer replace these tags with
                // server data.
                @Suppress("UNCHECKED_CAST")
                preferenceList = it as List<GoohAiSelectedPreferenceEntity>? ?: mutableListOf()
                // 更新标签
                refreshTags()

                // 重新加载AI结果
                viewModel.loadAiResult()
            }
            // 显示
            dialog.show(supportFragmentManager)
        } else {
            ToastUtils2.show(this, "暂无偏好数据，请稍后再试")
        }
    }

    /**
     * Runs on the main thread so it may touch views, with priority 10 relative to other
     * subscribers of the same event.
     */
    @Subscribe(priority = 10, threadMode = ThreadMode.MAIN)
    fun eventSignalR(event: WebSocketEvent) {
        // 聊天消息
        when (event.type) {
            SignalType.ReceiveUserMessage -> {
                // Only messages with this business name end the thinking animation and reload the
                // result; all other socket messages are ignored.
                if (event.entity.businessName == "2400") {
                    binding.aiThinkTitle.stopThinking()
                    viewModel.loadAiResult()
                }
            }

            else -> {}
        }
    }

    /**
     * 跳过 / 暂不生成
     */
    private fun onSkipClick(view: View) {
        // 重置偏好
        viewModel.resetPreferences()
        // 埋点
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 一键生成
     */
    private fun onAutoGenerateClick(view: View) {
        // Resets and clears before the flags and sync; the same sequence as the hint button in
        // setupViews, plus the reset and clear steps.
        viewModel.resetPreferences()
        viewModel.clearPreferences()
        binding.optionsContainer.visibility = View.GONE
        binding.buttonContainer.visibility = View.VISIBLE
        viewModel.setPreferenceFlag("hasPendingUpdate", false)
        viewModel.setPreferenceFlag("isFirst", false)
        // 发送偏好事件
        EventBus.getDefault().post(PreferenceEvent())
        binding.aiThinkTitle.startThinking()
        // 生成偏好
        viewModel.syncPreferences()
        // 埋点
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call at the start of setupViews.
        EventBus.getDefault().unregister(this)
    }

    override fun getPageName(): String = "偏好展示页"

    override fun getInsetsTargetView(): View? = binding.bottomSpace

    override fun setupViews(savedInstanceState: Bundle?) {
        // Registered before the loads start, so socket messages that arrive while loading are
        // delivered.
        EventBus.getDefault().register(this)

        // Marks the page as visited on every open.
        viewModel.setPreferenceFlag("isFirstVisit", false)
        source = intent.getIntExtra("SOURCE", 0)
        trackPageView(
            mapOf(
                "page_location" to getPageTitle()
            )
        )

        // 关闭
        binding.closeIcon.setOnClickListener(ClickDebounce.wrap { finish() })
        // 编辑点击
        bindEditListeners()
        // 初始化标签显示
        refreshTags()
        // 显示加载对话框
        DialogUtils.showLoading(this)
        // 加载数据
        viewModel.loadPreferences()
        // The loading dialog shown above is dismissed in the aiResult observer on every result,
        // success or failure.
        viewModel.loadAiResult()
        // 展示弹窗
        showIntroDialog()
        // 一键更新
        binding.hintText.setOnClickListener(ClickDebounce.wrap {
            trackPageClick(
                "一键更新", mapOf(
                    "page_location" to getPageTitle()
                )
            )
            // Switches to the generating state at once, before syncPreferences returns, so the
            // user sees progress immediately.
            binding.optionsContainer.visibility = View.GONE
            binding.buttonContainer.visibility = View.VISIBLE
            viewModel.setPreferenceFlag("hasPendingUpdate", false)
            viewModel.setPreferenceFlag("isFirst", false)
            // 发送偏好事件
            EventBus.getDefault().post(PreferenceEvent())
            binding.aiThinkTitle.startThinking()
            // 生成偏好
            viewModel.syncPreferences()
        })
        // 重置标题
        binding.aiThinkTitle.setTitle("正在为您更新旅行偏好")
    }

    /**
     * Observers are bound to this activity's lifecycle, so they only deliver while the activity is
     * active.
     */
    override fun setupListeners() {
        // 监听缓存偏好列表
        viewModel.preferences.observe(this) {
            // Cleared first so a repeated emission replaces the catalogue instead of appending
            // duplicates.
            cachedPreferences.clear()
            cachedPreferences.addAll(it)
        }

        // 监听AI结果
        viewModel.aiResult.observe(this) { result ->
            // 关闭等待对话框
            DialogUtils.dismissLoading(this)
            // 获取实体
            val entity = result.data as AIPreferenceRespEntity?

            if (result.isSuccess) {
                // Runs only on success with a non-null entity, before other subscribers are told
                // through PreferenceEvent.
                entity?.apply {
                    // 更新偏好生成中标识
                    this.updateAiPreferenceStatus()
                }

                EventBus.getDefault().post(PreferenceEvent())

                // A successful result with a null entity clears all tags.
                applyPreferenceResponse(entity)
            } else {
                // On failure preferenceList is kept; an empty server message falls back to a
                // generic toast.
                ToastUtils2.show(
                    this,
                    result.msg.ifEmpty { "偏好数据获取失败，请稍后再试" }
                )
            }

            // The state is chosen even after a failure if data came back; a null entity leaves
            // visibility unchanged.
            if (entity != null) {
                when {
                    // Updating wins over pending, so an entity with both flags true shows the
                    // generating state.
                    entity.isPreferenceUpdating -> {
                        binding.buttonContainer.visibility = View.VISIBLE
                        binding.optionsContainer.visibility = View.GONE
                        binding.aiThinkTitle.startThinking()
                    }

                    entity.hasPendingUpdate -> {
                        binding.buttonContainer.visibility = View.GONE
                        binding.optionsContainer.visibility = View.VISIBLE
                        binding.aiThinkTitle.stopThinking()
                    }

                    else -> {
                        binding.buttonContainer.visibility = View.GONE
                        binding.optionsContainer.visibility = View.GONE
                        binding.aiThinkTitle.stopThinking()
                    }
                }
            }
        }
    }
}

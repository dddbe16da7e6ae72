/*
 * Shows a report screen for the "plan" string passed in the intent. The user picks one reason, or
 * the last "other" option, which lives in a RecyclerView footer with a description box, and the
 * screen submits the choice through the view model. Window-inset callbacks pad the root and move
 * the submit button as the keyboard opens and closes. When the user leaves "other" while the
 * keyboard is still up, the new choice waits in pendingReason and the footer shrinks with the
 * keyboard. selectReason applies the choice once the keyboard is fully hidden. refreshUi works out
 * the button and input state from accepted, loading and pendingReason.
 */
package com.telvono.travel.ui.activity.planchat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.PlanChatReportReasonAdapter
import com.telvono.travel.databinding.ActivityPlanChatReportBinding
import com.telvono.travel.databinding.FooterPlanChatReportDescriptionBinding
import com.telvono.travel.databinding.HeaderPlanChatReportPromptBinding
import com.telvono.travel.decoration.PlanChatReportItemDecoration
import com.telvono.travel.viewmodel.activity.planchat.PlanChatReportViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max
import kotlin.math.roundToInt
import unnamed.ClickDebounce
import unnamed.DensityUtils
import unnamed.ToastUtils2

/**
 * 行程/聊天内容举报页。
 *
 * 底部「其他」下方是说明输入区，使用 RecyclerView Footer 承载。
 */
@AndroidEntryPoint
class PlanChatReportActivity : Hilt_PlanChatReportActivity<ActivityPlanChatReportBinding>() {

    companion object {
        /**
         * Passes the value under the "plan" extra; setupViews closes the screen if it is missing
         * or blank.
         */
        fun createIntent(context: Context, plan: String): Intent {
            return Intent(context, PlanChatReportActivity::class.java).putExtra("plan", plan)
        }
    }

    private val reasonAdapter = PlanChatReportReasonAdapter()
    /**
     * Set in setupViews and cleared in onDestroy, so every use goes through a null check.
     */
    private var footerBinding: FooterPlanChatReportDescriptionBinding? = null

    /** 键盘收起后再应用的选项；非空时说明区高度随 IME inset 收缩。 */
    private var pendingReason: Int? = null
    /**
     * Becomes true after a successful report. From then on, selection is locked, the button closes
     * the screen and RESULT_OK is set.
     */
    private var accepted: Boolean = false
    /**
     * True from onPrepare to onEnd of an IME animation. While it is true, the plain insets
     * listener skips applying insets and a pending reason is not applied.
     */
    private var imeAnimating: Boolean = false
    /* 说明区展开高度，供 IME inset 按比例映射高度使用。 */
    private var footerExpandedHeight: Int = 0
    /* IME 收起动画起点高度。 */
    private var imeHeightBase: Int = 0
    /* 记录到的最大 IME 高度。 */
    private var maxImeBottom: Int = 0
    /* 最近一次读到的 IME inset 高度。 */
    private var lastImeBottom: Int = 0

    /**
     * Seven labels, and the order matters: the last one (index 6) is "other". Comparing
     * selectedIndex with lastIndex is how the code detects the footer option.
     */
    private fun getReasonLabels(): List<String> = listOf(
        getString(R.string.plan_chat_report_dropdown_advertising),
        getString(R.string.plan_chat_report_dropdown_fraud_trap),
        getString(R.string.plan_chat_report_dropdown_fraud_unsafe),
        getString(R.string.plan_chat_report_dropdown_fraud_impersonation),
        getString(R.string.plan_chat_report_dropdown_fraud_fake_complaint),
        getString(R.string.plan_chat_report_dropdown_inappropriate),
        getString(R.string.plan_chat_report_dropdown_other)
    )

    private val viewModel: PlanChatReportViewModel by viewModels()

    override fun setupViews(savedInstanceState: Bundle?) {
        setClipboardMode(1)
        val plan = intent.getStringExtra("plan")
        if (plan.isNullOrBlank()) {
            finish()
            return
        }
        // Restored from the saved bundle, or from a successful result the view model still holds,
        // so a recreated screen keeps its finished state.
        accepted = savedInstanceState?.getBoolean("accepted") == true
            || viewModel.reportResult.value?.isSuccess == true

        // Re-scrolls after any list relayout, for example when the keyboard padding changes, so
        // the focused description box stays in view.
        binding.reportList.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            scheduleFocusScroll()
        }
        binding.reportList.layoutManager = LinearLayoutManager(this)
        // With no item animator, rebinding rows after a selection change does not animate.
        binding.reportList.itemAnimator = null
        val header = HeaderPlanChatReportPromptBinding.inflate(layoutInflater)
        header.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        reasonAdapter.addHeaderView(header.root)
        binding.reportList.addItemDecoration(PlanChatReportItemDecoration(this, reasonAdapter.getHeaderCount()))
        binding.reportList.adapter = reasonAdapter
        // 「其他」放在 Footer 中，列表只展示前面的选项
        reasonAdapter.setData(getReasonLabels().dropLast(1).toMutableList())
        // Restores the saved choice; defaults to 0, the first label. A pending choice is saved in
        // place of the current one.
        reasonAdapter.selectedIndex = savedInstanceState?.getInt("selected") ?: 0
        reasonAdapter.setOnItemClickListener { _, _, position ->
            handleReasonSelection(position)
        }

        val footer = FooterPlanChatReportDescriptionBinding.inflate(layoutInflater)
        footer.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        reasonAdapter.addFooterView(footer.root)
        // Tapping the footer row counts as choosing "other" (index 6).
        footer.contentLayout.setOnClickListener { handleReasonSelection(getReasonLabels().lastIndex) }
        footer.descriptionEdit.setText(savedInstanceState?.getString("description").orEmpty())
        footer.descriptionEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) scheduleFocusScroll()
        }
        footerBinding = footer

        binding.backIcon.setOnClickListener { finish() }
        // Debounced. After acceptance the same button just closes the screen.
        binding.submitText.setOnClickListener(ClickDebounce.listener {
            if (accepted) {
                finish()
            } else {
                submitReport()
            }
        })
        // 键盘动画进行中由动画回调处理 inset
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            maxImeBottom = maxOf(
                maxImeBottom,
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            )
            // onProgress handles insets while the keyboard animates; maxImeBottom is still tracked
            // here. The insets are returned unconsumed.
            if (!imeAnimating) applyWindowInsets(insets)
            insets
        }
        // CONTINUE_ON_SUBTREE also passes the animation on to child views.
        ViewCompat.setWindowInsetsAnimationCallback(
            binding.root,
            object : WindowInsetsAnimationCompat.Callback(
                WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE
            ) {
                override fun onPrepare(animation: WindowInsetsAnimationCompat) {
                    // Only animations that include the IME set the flag; bar-only animations leave
                    // it alone.
                    if (animation.typeMask and WindowInsetsCompat.Type.ime() != 0) {
                        imeAnimating = true
                    }
                }

                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: List<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    // Runs every frame, so the padding, footer height and button margin follow the
                    // keyboard smoothly.
                    applyWindowInsets(insets)
                    return insets
                }

                override fun onEnd(animation: WindowInsetsAnimationCompat) {
                    if (animation.typeMask and WindowInsetsCompat.Type.ime() != 0) {
                        imeAnimating = false
                        if (hasBinding()) {
                            // Once the IME animation ends, the final root insets are applied a
                            // single time. Because imeAnimating is now false, this is where a
                            // pending reason gets applied.
                            ViewCompat.getRootWindowInsets(binding.root)?.let { applyWindowInsets(it) }
                        }
                    }
                }
            }
        )
        // Sets the initial footer look and button state from the restored selection.
        updateDescriptionFooter()
        refreshUi()
    }

    /**
     * The root is padded for the system bars and cutout, and its bottom padding is the larger of
     * the bar inset and the keyboard overlap.
     */
    private fun applyWindowInsets(insets: WindowInsetsCompat) {
        if (!hasBinding()) return
        val statusBarInsets = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.displayCutout()
        )
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        lastImeBottom = imeInsets.bottom
        // The keyboard counts as present if either the visibility flag or a nonzero height reports
        // it.
        val bottomInset = insets.isVisible(WindowInsetsCompat.Type.ime()) || imeInsets.bottom > 0
        // API 30 以下按可见窗口区域计算被键盘遮挡的高度
        val bottomPadding = if (bottomInset && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Below API 30 the overlap is the root's screen bottom minus the visible frame bottom,
            // kept between 0 and the root height. Example: root top 0, height 2000, visible bottom
            // 1200 gives 800.
            val visibleFrame = Rect()
            binding.root.getWindowVisibleDisplayFrame(visibleFrame)
            val rootLocation = IntArray(2)
            binding.root.getLocationOnScreen(rootLocation)
            val rootBottom = rootLocation[1] + binding.root.height
            (rootBottom - visibleFrame.bottom).coerceIn(0, binding.root.height)
        } else imeInsets.bottom
        binding.root.setPadding(
            statusBarInsets.left,
            statusBarInsets.top,
            statusBarInsets.right,
            max(statusBarInsets.bottom, bottomPadding)
        )
        maxImeBottom = max(maxImeBottom, imeInsets.bottom)
        // Only while leaving "other": the footer height follows the keyboard's fraction of its
        // starting height. Example: expanded 300, base 800, current 400 gives 0.5, so 150; a fully
        // hidden keyboard gives 0.
        if (pendingReason != null) {
            footerBinding?.frameContainer?.let { frame ->
                // 说明区高度随键盘收起按比例缩小
                val progress = (imeInsets.bottom.toFloat() / imeHeightBase.coerceAtLeast(1)).coerceIn(0f, 1f)
                val syncHeight = (footerExpandedHeight * progress).roundToInt()
                // Layout params are reassigned only when the height changes, which avoids a
                // relayout request on every frame.
                if (frame.layoutParams.height != syncHeight) {
                    frame.layoutParams = frame.layoutParams.apply { height = syncHeight }
                }
            }
        }
        (binding.submitText.layoutParams as ViewGroup.MarginLayoutParams).also { params ->
            val imeProgress = if (maxImeBottom > 0) {
                (imeInsets.bottom.toFloat() / maxImeBottom).coerceIn(0f, 1f)
            } else 0f
            // The margin moves from 34dp with no keyboard to 20dp at the largest keyboard seen.
            // Example: max 800, current 400 gives 0.5, so 27dp.
            val targetMargin = DensityUtils.dp2px(this, 34f - imeProgress * 14f)
            if (params.bottomMargin != targetMargin) {
                params.bottomMargin = targetMargin
                binding.submitText.layoutParams = params
            }
        }

        /* 键盘完全收起后再应用待选项。 */
        if (!imeAnimating && !bottomInset) pendingReason?.let { selectReason(it) }
        // Keeps the description box visible after each inset change.
        scheduleFocusScroll()
    }

    /**
     * The pending choice is cleared first. If the report is accepted or loading, the selection is
     * left as it was, but refreshUi still runs to re-enable the button and input.
     */
    private fun selectReason(position: Int) {
        pendingReason = null
        if (!accepted && viewModel.loading.value != true) {
            reasonAdapter.selectedIndex = position
            updateDescriptionFooter()
        }
        refreshUi()
    }

    private fun updateDescriptionFooter() {
        val footer = footerBinding ?: return
        // select is true only when "other" is chosen.
        val select = reasonAdapter.selectedIndex == getReasonLabels().lastIndex

        // When leaving "other" with the box focused, focus moves to the root and the keyboard is
        // hidden.
        if (!select && footer.descriptionEdit.hasFocus()) {
            binding.root.requestFocus()
            hideKeyboard()
        }

        footer.contentLayout.isSelected = select
        footer.titleText.setTextColor(
            ContextCompat.getColor(this, if (select) R.color.textPrimary else R.color.textSecondary)
        )
        footer.imageView.setImageResource(if (select) R.drawable.jiao_yin else R.drawable.jiayin)

        footer.frameContainer.isVisible = select
        // Goes back to WRAP_CONTENT because applyWindowInsets may have fixed the height while
        // shrinking. The shrink base values are reset for the same reason.
        footer.frameContainer.layoutParams = footer.frameContainer.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        footerExpandedHeight = 0
        imeHeightBase = 0
    }

    /**
     * Nothing changes while accepted or loading.
     */
    private fun handleReasonSelection(position: Int) {
        if (accepted || viewModel.loading.value == true) return
        val compatInsets = ViewCompat.getRootWindowInsets(binding.root)
        // The keyboard counts as visible if the last seen height or any of the current root-inset
        // signals says so.
        val keyboardVisible = lastImeBottom > 0
            || compatInsets?.isVisible(WindowInsetsCompat.Type.ime()) == true
            || (compatInsets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0) > 0
        // The choice applies at once if it is "other", if "other" is not the current choice, or if
        // the keyboard is fully down. Otherwise it waits for the keyboard to close.
        if (position == getReasonLabels().lastIndex || reasonAdapter.selectedIndex != getReasonLabels().lastIndex || (!keyboardVisible && !imeAnimating)) {
            selectReason(position)
        } else {
            /* 离开「其他」时键盘仍可见：先收起键盘，收起后再应用选项。 */
            if (pendingReason == null) {
                // Measured only on the first deferral. Later taps before the keyboard closes just
                // replace the pending target.
                footerExpandedHeight = footerBinding?.frameContainer?.height ?: 0
                imeHeightBase = lastImeBottom.takeIf { it > 0 }
                    ?: compatInsets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
                // Kept at 1 or more so the shrink ratio never divides by zero.
                imeHeightBase = max(imeHeightBase, 1)
                binding.reportList.stopScroll()
            }
            pendingReason = position
            // Focusing the root takes focus from the box. refreshUi then disables submit and the
            // box while the choice is pending.
            binding.root.requestFocus()
            refreshUi()
            hideKeyboard()
        }
    }

    private fun scheduleFocusScroll() {
        // Runs only while the description box has focus. Posting lets the scroll happen after the
        // current layout pass.
        if (accepted || pendingReason != null || footerBinding?.descriptionEdit?.hasFocus() != true) return
        binding.reportList.post { scrollToFocusedInput() }
    }

    private fun scrollToFocusedInput() {
        // The conditions are checked again because focus or state may have changed before the
        // posted call runs.
        if (!hasBinding() || accepted || pendingReason != null || footerBinding?.descriptionEdit?.hasFocus() != true) return
        // The last adapter position is the footer that holds the box.
        binding.reportList.scrollToPosition(reasonAdapter.itemCount - 1)
    }

    private fun submitReport() {
        // Submission is blocked while a request is running or a choice is pending.
        if (viewModel.loading.value == true || pendingReason != null) return
        val plan = intent.getStringExtra("plan")?.takeIf { it.isNotBlank() } ?: return
        /*
         * 最后一项是「其他」，只有它对应用户手填说明。
         */
        val isOther = reasonAdapter.selectedIndex == getReasonLabels().lastIndex
        // The button is disabled at once, before loading updates; refreshUi later recomputes its
        // state.
        binding.submitText.isEnabled = false
        // "other" sends the literal "其他" with the typed text. Any other choice sends its label
        // with an empty description.
        viewModel.report(
            plan,
            if (isOther) "其他" else getReasonLabels()[reasonAdapter.selectedIndex],
            if (isOther) footerBinding?.descriptionEdit?.text?.toString().orEmpty() else ""
        )
    }

    private fun refreshUi() {
        // Marks the result OK for the caller once accepted.
        if (accepted) setResult(Activity.RESULT_OK)
        val loading = viewModel.loading.value == true

        // After acceptance the reason picker is swapped for the result container.
        binding.typeContainer.isVisible = !accepted
        binding.reasonContainer.isVisible = accepted

        // Always enabled once accepted, so the user can close the screen. Otherwise it is disabled
        // while loading or while a choice is pending.
        binding.submitText.isEnabled = accepted || (!loading && pendingReason == null)
        binding.submitText.alpha = if (loading && !accepted) 0.5f else 1f
        binding.submitText.setText(
            when {
                accepted -> R.string.plan_chat_report_button_done
                loading -> R.string.plan_chat_report_button_processing
                else -> R.string.plan_chat_report_button_submit
            }
        )
        footerBinding?.descriptionEdit?.isEnabled = !loading && pendingReason == null
    }

    private fun hideKeyboard() {
        WindowCompat.getInsetsController(window, binding.root)
            .hide(WindowInsetsCompat.Type.ime())
    }

    override fun setupListeners() {
        // Button and input state follow loading changes.
        viewModel.loading.observe(this) { refreshUi() }
        viewModel.reportResult.observe(this) { result ->
            if (result == null) return@observe
            // On success the box loses focus and the keyboard closes. On failure the server
            // message is shown, or a fallback if it is blank, and the result is reset.
            if (result.isSuccess) {
                accepted = true
                footerBinding?.descriptionEdit?.clearFocus()
                hideKeyboard()
                refreshUi()
            } else {
                ToastUtils2.show(this, result.msg.takeIf { it.isNotBlank() } ?: getString(R.string.request_failure_retry))
                viewModel.resetReportResult()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A pending choice is saved so it survives recreation.
        outState.putInt("selected", pendingReason ?: reasonAdapter.selectedIndex)
        outState.putBoolean("accepted", accepted)
        outState.putString("description", footerBinding?.descriptionEdit?.text?.toString().orEmpty())
        super.onSaveInstanceState(outState)
    }

    /**
     * Listeners and the adapter are detached and the inset state is cleared. Everything is guarded
     * by hasBinding.
     */
    override fun onDestroy() {
        if (hasBinding()) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
            ViewCompat.setWindowInsetsAnimationCallback(binding.root, null)
            footerBinding?.descriptionEdit?.onFocusChangeListener = null
            footerBinding?.contentLayout?.setOnClickListener(null)
            footerBinding = null
            imeAnimating = false
            pendingReason = null
            binding.reportList.adapter = null
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Draws edge to edge with a transparent status bar, a white navigation bar and dark icons,
        // which is why the insets are applied by hand.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.WHITE
        WindowCompat.getInsetsController(window, binding.root).apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }
        /* API 30 起键盘由 inset 与动画回调处理，之前的版本交给窗口 resize。 */
        @Suppress("DEPRECATION")
        window.setSoftInputMode(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // From API 30 the window does not resize; the inset listener and animation
                // callback move the content instead.
                WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            } else {
                // Before API 30 the window resizes, and applyWindowInsets measures the overlap
                // from the visible frame.
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            }
        )
        // Asks for insets again so the listener runs with the new window flags.
        ViewCompat.requestApplyInsets(binding.root)
    }
}

/*
 * Feedback screen where the text's code-point count drives a counter and the submit button, and
 * submitting sends the text as an analytics event and closes the screen. A single padding routine,
 * applyInsetsPadding, gets insets from two sources: the apply-insets listener when idle, and the
 * insets animation callback while the keyboard animates. imeAnimating decides which of the two
 * applies, and onDestroy detaches both hooks.
 */
package com.telvono.travel.ui.activity.planchat

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import com.telvono.travel.R
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.databinding.ActivityPlanChatFeedbackBinding
import unnamed.Analytics2
import unnamed.ClickDebounce
import unnamed.DensityUtils
import unnamed.ToastUtils2

class PlanChatFeedbackActivity : BaseActivity<ActivityPlanChatFeedbackBinding>() {
    /**
     * True from the start to the end of an IME animation; while it is set, the apply-insets
     * listener stays out, so only the per-frame onProgress insets set the padding.
     */
    private var imeAnimating = false

    override fun setupViews(savedInstanceState: Bundle?) {
        setClipboardMode(1)

        binding.ivBack.setOnClickListener {
            onBackClick()
        }
        binding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                onInputChanged()
            }
        })
        binding.submit.setOnClickListener(ClickDebounce.debounce {
            onSubmitClick()
        })

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            if (!imeAnimating) {
                applyInsetsPadding(insets)
            }
            insets
        }
        ViewCompat.setWindowInsetsAnimationCallback(
            binding.root,
            object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
                // Only IME animations set the flag; status or navigation bar animations leave the
                // listener active.
                override fun onPrepare(animation: WindowInsetsAnimationCompat) {
                    if (animation.typeMask and WindowInsetsCompat.Type.ime() != 0) {
                        imeAnimating = true
                    }
                }

                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    onInsetsChanged(insets)
                    return insets
                }

                override fun onEnd(animation: WindowInsetsAnimationCompat) {
                    if (animation.typeMask and WindowInsetsCompat.Type.ime() != 0) {
                        imeAnimating = false
                        // After the last frame, reapplies the root's current insets so the padding
                        // matches the settled keyboard, even if an apply pass was skipped during
                        // the animation.
                        ViewCompat.getRootWindowInsets(binding.root)?.let(::onInsetsChanged)
                    }
                }
            }
        )

        // Sets the counter and the button for the initial, possibly empty, text.
        updateSubmitState()
    }

    override fun setupListeners() {
    }

    override fun onStart() {
        super.onStart()
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Content draws behind the system bars, and applyInsetsPadding keeps it clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.WHITE

        val controller = WindowCompat.getInsetsController(window, binding.root)
        controller.isAppearanceLightStatusBars = true
        controller.isAppearanceLightNavigationBars = true
        // From API 30 the insets animation moves the content, so the window must not resize;
        // earlier versions resize, and the visible frame is measured instead. The keyboard stays
        // hidden on entry.
        @Suppress("DEPRECATION")
        val softInputMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        } else {
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        }
        window.setSoftInputMode(softInputMode or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Forces a fresh insets pass now that decor fitting has changed.
        ViewCompat.requestApplyInsets(binding.root)
    }

    override fun onDestroy() {
        // Removes both hooks, which capture this activity, but only when a binding exists.
        if (hasBinding()) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
            ViewCompat.setWindowInsetsAnimationCallback(binding.root, null)
        }
        super.onDestroy()
    }

    private fun onBackClick() {
        finish()
    }

    private fun onInputChanged() {
        updateSubmitState()
    }

    private fun onInsetsChanged(insets: WindowInsetsCompat) {
        applyInsetsPadding(insets)
    }

    private fun applyInsetsPadding(insets: WindowInsetsCompat) {
        val systemBars = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )
        val currentRootView = binding.root
        var imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        // Either the visibility flag or a positive IME bottom marks the keyboard as shown.
        val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime()) || imeBottom > 0
        // Before API 30 the IME height is derived from the visible window frame.
        if (imeVisible && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val visibleFrame = Rect()
            val rootLocation = intArrayOf(0, 0)
            currentRootView.getWindowVisibleDisplayFrame(visibleFrame)
            currentRootView.getLocationOnScreen(rootLocation)
            val visibleBottom = rootLocation[1] + currentRootView.height
            // The covered height is the root's bottom on screen minus the visible frame bottom,
            // clamped to the root height; e.g. a root at y 0 with height 2000 and a frame bottom
            // of 1200 gives 800.
            imeBottom = (visibleBottom - visibleFrame.bottom).coerceIn(0, currentRootView.height)
        }
        val restingReserve = DensityUtils.dp(this, 30f)
        val imeGap = DensityUtils.dp(this, 20f)
        // The keyboard gap replaces the resting reserve: with a reserve of 90 px, a gap of 60 px,
        // a system bottom of 48 and an IME of 900, the padding is max(48, 870) = 870; with the IME
        // hidden, max(48, -30) keeps 48.
        val bottomPadding = maxOf(systemBars.bottom, imeBottom + imeGap - restingReserve)
        currentRootView.setPadding(systemBars.left, systemBars.top, systemBars.right, bottomPadding)
    }

    private fun onSubmitClick() {
        submitFeedback()
    }

    fun updateSubmitState() {
        val content = binding.content.text.toString()
        // Counts code points, so an emoji made of a surrogate pair counts as one character toward
        // the 1000.
        val length = content.codePointCount(0, content.length)
        binding.number.text = getString(R.string.plan_feedback_counter, length, 1000)
        // Going over 1000 only turns the counter red; the button depends on blank text alone, and
        // the limit is enforced in submitFeedback.
        binding.number.setTextColor(
            ContextCompat.getColor(
                this,
                if (length > 1000) R.color.red_alert else R.color.text_sub
            )
        )

        // Text made only of whitespace counts as empty.
        val canSubmit = !content.isBlank()
        binding.submit.isEnabled = canSubmit
        binding.submit.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this,
                if (canSubmit) R.color.brand_secondary else R.color.text_disabled
            )
        )
    }

    fun submitFeedback() {
        val content = binding.content.text.toString()
        if (content.isBlank()) {
            return
        }
        val length = content.codePointCount(0, content.length)
        if (length > 1000) {
            ToastUtils2.showToast(this, getString(R.string.plan_feedback_too_long, 1000))
            return
        }
        // The event carries the full text; a confirmation toast then shows and the screen closes.
        Analytics2.track(
            "group_feedback",
            mapOf(
                "feedback_content" to content
            )
        )
        ToastUtils2.showToastRes(this, R.string.plan_feedback_sent)
        finish()
    }

    companion object {
        private const val EXTRA_PLAN = "plan"

        /**
         * Opens the screen with planId stored under EXTRA_PLAN.
         */
        fun start(context: Context, planId: String) {
            context.startActivity(
                Intent(context, PlanChatFeedbackActivity::class.java)
                    .putExtra(EXTRA_PLAN, planId)
            )
        }
    }
}

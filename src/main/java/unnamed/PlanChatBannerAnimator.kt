/*
 * Animates the plan chat input bar between a collapsed look (collapsedButton shown) and an
 * expanded look (actionButton shown). A single progress value from 0 to 1 is mapped onto widths,
 * padding, alpha, translation and interaction flags. setExpanded either sets progress directly or
 * runs a linear ValueAnimator whose updates call applyProgress, where the easing curves are
 * applied. A layout listener reapplies progress on width changes. release must be the last call;
 * afterwards setExpanded does nothing.
 */
package unnamed

import android.animation.ValueAnimator
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.core.view.updateLayoutParams
import com.telvono.travel.databinding.ActivityPlanChatBinding
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class PlanChatBannerAnimator(private val binding: ActivityPlanChatBinding) {

    private val pathInterpolator: Interpolator = PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1.0f)

    private val decelerateInterpolator: Interpolator = PathInterpolatorCompat.create(0.0f, 0.0f, 0.58f, 1.0f)

    /**
     * Linear progress, 0 collapsed to 1 expanded, kept so layout changes and new animations resume
     * from it.
     */
    private var progress = 0.0f

    private var expanded = false

    private var animator: ValueAnimator? = null

    private var destroyed = false

    // Re-applies the current progress when the container width changes
    private val layoutChangeListener =
        View.OnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
            if (right - left != oldRight - oldLeft) {
                applyProgress(progress)
            }
        }

    init {
        binding.inputContainer.addOnLayoutChangeListener(layoutChangeListener)
        applyProgress(progress)
    }

    private fun isAnimationEnabled(): Boolean {
        // The global animator switch cannot be queried below API 26, so animation is assumed
        // enabled there.
        return Build.VERSION.SDK_INT < 26 || ValueAnimator.areAnimatorsEnabled()
    }

    private fun cancelAnimator() {
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        animator = null
    }

    fun release() {
        if (destroyed) {
            return
        }
        // Snaps to the final state before detaching, so views are not left mid-animation.
        applyTargetProgress()
        binding.inputContainer.removeOnLayoutChangeListener(layoutChangeListener)
        destroyed = true
    }

    private fun applyProgress(value: Float) {
        progress = value.coerceIn(0.0f, 1.0f)
        val eased = pathInterpolator.getInterpolation(progress)
        val context = binding.root.context
        val availableWidth = binding.inputContainer.width - binding.inputContainer.paddingLeft -
            binding.inputContainer.paddingRight
        // Before the first layout the width is 0, so the input width stays untouched until the
        // layout listener fires.
        if (availableWidth > 0) {
            val inputWidth =
                (availableWidth - DimenUtils.dpToPx(context, 75.0f) * eased).roundToInt().coerceAtLeast(0)
            if (binding.inputLayout.layoutParams.width != inputWidth) {
                binding.inputLayout.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = inputWidth
                }
            }
        }
        // End padding goes from 44dp collapsed to 10dp expanded.
        val paddingEnd = DimenUtils.dpToPx(context, 44.0f - 34.0f * eased)
        if (binding.inputField.paddingEnd != paddingEnd) {
            binding.inputField.setPaddingRelative(
                binding.inputField.paddingStart,
                binding.inputField.paddingTop,
                paddingEnd,
                binding.inputField.paddingBottom
            )
        }
        // The action button grows from 44dp to 60dp.
        val actionWidth = DimenUtils.dpToPx(context, 16.0f * eased + 44.0f)
        if (binding.actionButton.layoutParams.width != actionWidth) {
            binding.actionButton.updateLayoutParams<ViewGroup.LayoutParams> {
                width = actionWidth
            }
        }
        binding.actionButton.alpha = eased
        // Interaction flags follow the target state, not progress, so a button that is fading out
        // stays visible but disabled.
        binding.actionButton.visibility = if (progress > 0.0f) View.VISIBLE else View.INVISIBLE
        binding.actionButton.isEnabled = expanded
        binding.actionButton.isClickable = expanded
        binding.actionButton.isFocusable = expanded
        binding.actionButton.importantForAccessibility =
            if (expanded) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        binding.actionIcon.translationX = DimenUtils.dpToPx(context, 8.0f) * (1.0f - eased)
        // The collapsed button fades out within the first 80 of the 440 progress units
        val fadeProgress = (progress * 440.0f / 80.0f).coerceIn(0.0f, 1.0f)
        // With progress 0.1, fadeProgress is 0.55; from about 0.18 it saturates at 1 and the
        // button is fully transparent.
        binding.collapsedButton.alpha = 1.0f - decelerateInterpolator.getInterpolation(fadeProgress)
        binding.collapsedButton.visibility =
            if (binding.collapsedButton.alpha > 0.0f) View.VISIBLE else View.INVISIBLE
        binding.collapsedButton.isEnabled = !expanded
        binding.collapsedButton.isClickable = !expanded
        binding.collapsedButton.isFocusable = !expanded
        binding.collapsedButton.importantForAccessibility =
            if (expanded) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
    }

    /**
     * Fully resolves the current target progress, including host-size-dependent
     * layout widths, after any animation has been stopped.
     */
    private fun applyTargetProgress() {
        if (destroyed) {
            return
        }
        cancelAnimator()
        applyProgress(if (expanded) 1.0f else 0.0f)
    }

    fun setExpanded(expanded: Boolean, animated: Boolean) {
        if (destroyed) {
            return
        }
        val changed = this.expanded != expanded
        // Set before any applyProgress call so the flags reflect the new target at once.
        this.expanded = expanded
        // Non-animated requests always snap, even with no state change, which also resyncs the
        // widths.
        if (!animated || !isAnimationEnabled()) {
            applyTargetProgress()
            return
        }
        if (!changed) {
            return
        }
        cancelAnimator()
        val target = if (expanded) 1.0f else 0.0f
        // Before layout, or when already at the target, it snaps instead of animating.
        if (binding.inputContainer.isLaidOut && progress != target) {
            applyProgress(progress)
            val valueAnimator = ValueAnimator.ofFloat(progress, target)
            // Duration scales with the remaining distance: going from 0.25 to 1 takes 330 ms, and
            // it is at least 1 ms.
            valueAnimator.duration = (440.0f * abs(target - progress)).roundToLong().coerceAtLeast(1L)
            // Linear timing keeps progress proportional to time; applyProgress supplies the
            // easing.
            valueAnimator.interpolator = LinearInterpolator()
            valueAnimator.addUpdateListener { applyProgress(it.animatedValue as Float) }
            valueAnimator.start()
            animator = valueAnimator
            return
        }
        applyProgress(target)
    }

    companion object
}

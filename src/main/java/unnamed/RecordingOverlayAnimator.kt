/*
 * Moves a recording overlay between a collapsed and an expanded look through one progress value
 * from 0 to 1. setExpanded animates that value, and updateLayout maps it onto the bound views'
 * widths, fades, offsets, scales and colours. start shows the overlay at progress 0 and runs a
 * motion animation that scales the footer children, damped as progress rises. cancelAnimations
 * stops both animators and hides the overlay.
 */
package unnamed

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import com.telvono.travel.R
import com.telvono.travel.databinding.LayoutPlanChatRecordingBinding

internal class RecordingOverlayAnimator(
    private val binding: LayoutPlanChatRecordingBinding
) {

    private var slideAnimator: ValueAnimator? = null
    private var toggleAnimator: ValueAnimator? = null

    /**
     * Last value applied by updateLayout; setExpanded starts from it, so reversing mid-animation
     * continues from the current pose instead of jumping.
     */
    private var progress = 0f

    private var isExpanded = false

    /**
     * Does nothing when the state is unchanged. Otherwise it cancels the earlier toggle so two
     * animators never write progress at once, then runs a 550 ms eased animation to 1 for expanded
     * or 0 for collapsed.
     */
    fun setExpanded(expanded: Boolean) {
        if (isExpanded == expanded) return
        isExpanded = expanded
        toggleAnimator?.cancel()
        val target = if (expanded) 1f else 0f
        val from = progress
        toggleAnimator = ValueAnimator.ofFloat(from, target).apply {
            duration = 550L
            interpolator = PathInterpolatorCompat.create(0.4f, 0f, 0.2f, 1f)
            addUpdateListener {
                val value = it.animatedValue as Float
                updateLayout(value)
            }
            start()
        }
    }

    /**
     * Linear in value: at 0 the wave frame is 180 dp wide, at 1 it is 180 - 52.5 = 127.5 dp.
     */
    fun updateLayout(value: Float) {
        progress = value
        val context = binding.root.context
        val primaryColor = ContextCompat.getColor(context, R.color.recording_primary)
        val startGuideLeft = 52.5f

        // Throws when the view has no layout params, skipping the rest of the update
        binding.waveFrame.updateLayoutParams {
            width = DensityUtils.dpToPx(context, 180f - startGuideLeft * value)
        }

        binding.cancelImage.alpha = 1f - value
        binding.sendImage.alpha = value

        // At value 1 the controls shift left by half the root width minus 83.75 dp; a 1080 px root
        // at density 3 gives about -(540 - 251) = -289 px.
        val controlsStart = -((binding.root.width / 2f) - DensityUtils.dpToPx(context, 83.75f))
        binding.controlsLayout.translationX = controlsStart * value

        // At value 1 the footer is squeezed to about 0.56 of its width.
        binding.footerLayout.scaleX = 1f - (0.44067794f * value)
        binding.footerLayout.alpha = 1f - value
        binding.timerLayout.alpha = value

        binding.bottomImage.alpha = 1f - value
        binding.micImage.alpha = value
        binding.statusText.alpha = 1f - value
        // Hint text and colour follow isExpanded rather than value, so they switch as soon as
        // setExpanded is called.
        binding.hintText.setText(
            if (isExpanded) {
                R.string.recording_hint_below
            } else {
                R.string.recording_hint_above
            }
        )
        binding.hintText.setTextColor(
            if (isExpanded) primaryColor else ContextCompat.getColor(context, R.color.text_primary)
        )
        binding.durationText.setTextColor(
            ArgbEvaluator().evaluate(
                value,
                ContextCompat.getColor(context, R.color.chat_send_disabled),
                ContextCompat.getColor(context, R.color.recording_white)
            ) as Int
        )
        binding.durationText.backgroundTintList = ColorStateList.valueOf(
            ArgbEvaluator().evaluate(
                value,
                ContextCompat.getColor(context, R.color.recording_dot_active),
                ContextCompat.getColor(context, R.color.recording_dot_inactive)
            ) as Int
        )
    }

    fun start() {
        // cancelAnimations hides the root, so it must run before visibility is set back to
        // VISIBLE.
        cancelAnimations()
        binding.root.visibility = View.VISIBLE
        // Resets to collapsed without animating, so a later setExpanded(false) is ignored and
        // setExpanded(true) animates from 0.
        isExpanded = false
        updateLayout(0f)
        updateTimerText(0)
        slideAnimator = MotionTrackAnimator.animateView(binding.root, 2200L, true) { fraction ->
            binding.footerLayout.children.forEachIndexed { index, child ->
                val scaleBase = MotionTrackAnimator.getMotionValue(
                    child.context,
                    "26:${289 + index}",
                    "--motion-scale-y",
                    fraction
                )
                // Blends the motion scale toward 1 by progress: scaleBase 0.5 at progress 0.5
                // gives 0.75, and full expansion holds every child at 1.
                child.scaleY = scaleBase * (1f - progress) + progress
            }
        }
    }

    /**
     * Leaves progress untouched; start restores it through updateLayout(0f).
     */
    fun cancelAnimations() {
        slideAnimator?.cancel()
        slideAnimator = null
        toggleAnimator?.cancel()
        toggleAnimator = null
        binding.root.visibility = View.GONE
    }

    /**
     * Splits seconds into minutes and a remainder, so 125 gives 2 and 5.
     */
    fun updateTimerText(seconds: Int) {
        binding.statusText.text = binding.root.context.getString(
            R.string.recording_timer,
            seconds / 60,
            seconds % 60
        )
    }
}

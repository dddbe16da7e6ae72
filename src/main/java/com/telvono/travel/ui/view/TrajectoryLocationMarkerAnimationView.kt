/*
 * Holds the title-and-pin layout and runs its show and hide animations through this view's own
 * property animator. Each animation gets a fresh end listener that calls back only when the
 * animation was not cancelled. reset cancels whatever runs without firing its callback and leaves
 * the view hidden at full alpha, normal scale and no offset.
 */
package com.telvono.travel.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

import com.telvono.travel.R
import com.telvono.travel.databinding.ViewTrajectoryLocationMarkerBinding

/**
 * 轨迹视频中落下的地点图钉（标题在上，图钉在下），由页面播放出现/消失动画。
 */
class TrajectoryLocationMarkerAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTrajectoryLocationMarkerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.ivMarker.setImageResource(R.mipmap.ic_map_trajectory_location)
        // Lets the children draw beyond this view's bounds.
        clipChildren = false
    }

    /** Top of the pin icon in this view's own coordinates. */
    val locationIconTopInSelf: Float
        get() {
            var top = 0f
            var view: View = binding.ivMarker
            // Adds each ancestor's top until this view is reached; if the chain reaches a parent
            // that is not a View, the sum stops there.
            while (view !== this) {
                top += view.top
                view = view.parent as? View ?: break
            }
            return top
        }

    fun setMarkerTitle(title: String) {
        binding.tvTitle.text = title
    }

    /** The pin drops in from above and settles; onEnd runs once it has landed. */
    fun playShowAnimation(onEnd: () -> Unit) {
        // Drops any earlier listener so its onEnd never runs, and starts from scale 1 after a
        // hide.
        reset()
        visibility = VISIBLE
        alpha = 0f
        // Starts half its height above its place; for height 80 that is -40px, and before layout a
        // 0 height counts as 1.
        translationY = -height.coerceAtLeast(1) / 2f
        animate().alpha(1f).translationY(0f).setDuration(300L).setInterpolator(OvershootInterpolator())
            .setListener(endListener(onEnd))
    }

    /** The pin fades and shrinks away; onEnd runs once it is hidden. */
    fun playHideAnimation(onEnd: () -> Unit) {
        // Cancelling marks the previous listener as cancelled, so its onEnd is skipped.
        animate().cancel()
        animate().alpha(0f).scaleX(0.6f).scaleY(0.6f).setDuration(200L).setInterpolator(AccelerateInterpolator())
            .setListener(endListener {
                reset()
                onEnd()
            })
    }

    fun reset() {
        // The listener is removed before cancelling so the cancel reaches no pending callback.
        animate().setListener(null)
        animate().cancel()
        alpha = 1f
        scaleX = 1f
        scaleY = 1f
        translationY = 0f
        visibility = GONE
    }

    private fun endListener(onEnd: () -> Unit) = object : AnimatorListenerAdapter() {
        // Per-animation flag, since the animator also calls onAnimationEnd after a cancel.
        private var cancelled = false

        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
        }

        override fun onAnimationEnd(animation: Animator) {
            // Detaches itself so the shared animator does not carry it into later animations.
            animate().setListener(null)
            if (!cancelled) onEnd()
        }
    }
}

/*
 * Shows up to four mood cards as a fanned pile and animates them in one after another. setMoods
 * builds a layout spec per card, sizes the view from those specs, inflates each card and loads its
 * icon and avatar. Once both images of a card have settled, the card's content is swapped for a
 * bitmap snapshot. playShowAnimation waits until every card has its snapshot, then drives a single
 * 0-to-1 progress through applyProgress, which gives each card its own time window for fade,
 * scale, slide and rotation. A generation counter, bumped by setMoods and on detach, makes posted
 * snapshot work from older moods do nothing.
 */
package com.telvono.travel.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.telvono.travel.R
import com.telvono.travel.databinding.ItemTrajectoryMoodImageBinding
import com.telvono.travel.entity.map.TrajectoryPointMoodEntity

import unnamed.DensityUtils
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import unnamed.loadImage

class TrajectoryMoodImageMarkerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Geometry and timing of one card slot. Width, height, left and top describe the scaled card
     * in dp. startProgress to endProgress is the part of the overall progress in which the card
     * enters. The rotation arrays hold matching keyframe times and angles in degrees.
     */
    private data class MoodCardSpec(
        val width: Float,
        val height: Float,
        val left: Float,
        val top: Float,
        val visualScale: Float,
        val startProgress: Float,
        val endProgress: Float,
        val startTranslationX: Float,
        val startTranslationY: Float,
        val rotationTimes: FloatArray,
        val rotationValues: FloatArray
    )

    /**
     * isBitmapReady becomes true once the card's content has been replaced by its snapshot; the
     * show animation waits until every card has it.
     */
    private data class MoodCard(
        val view: View,
        val spec: MoodCardSpec,
        var isBitmapReady: Boolean = false
    )

    companion object {
        /**
         * Per-slot scale factors, chosen by card count; later slots get larger cards, so with four
         * cards the last one is 1.25 times the base 108.5 by 47 size.
         */
        private val scaleSteps1 = floatArrayOf(1f)
        private val scaleSteps2 = floatArrayOf(1f, 1.15f)
        private val scaleSteps3 = floatArrayOf(1f, 1.15f, 1.20f)
        private val scaleSteps4 = floatArrayOf(1f, 1.15f, 1.20f, 1.25f)
        /**
         * Final resting rotation in degrees per slot; its sign also picks which keyframe set the
         * card swings through.
         */
        private val jitterDirections = floatArrayOf(2f, -4f, 4f, -2f)
        /**
         * Top-left corner of each scaled card in dp; tops fall with index, so later cards sit
         * higher and, being added later, draw over earlier ones.
         */
        private val cardLefts = floatArrayOf(26.6f, 11.9f, 19.8f, 12.7f)
        private val cardTops = floatArrayOf(164f, 120.5f, 81.8f, 37.1f)
    }

    private var animator: ValueAnimator? = null
    /**
     * Show callback parked by playShowAnimation until the last snapshot is ready.
     */
    private var pendingAction: (() -> Unit)? = null
    private val cards = mutableListOf<MoodCard>()
    private val overshootInterpolator = PathInterpolator(0.45f, 1.45f, 0.80f, 1.0f)
    private val decelerateInterpolator = DecelerateInterpolator()
    /**
     * Each image load captures this value, and its snapshot is dropped if the value no longer
     * matches.
     */
    private var generation = 0
    /**
     * Both are in dp; computeBounds sets them, and onMeasure and createCardLayout read them.
     */
    private var contentHeight = 0f
    private var topOffset = 0f

    private val contentBottomFromViewTop: Float
        get() = (height - dpToPx(9f)).coerceAtLeast(0).toFloat()

    init {
        isClickable = false
        clipChildren = false
        clipToPadding = false
    }

    private fun dpToPx(value: Float): Int {
        return DensityUtils.dp2px(context, value)
    }

    fun alignBottomTo(viewTop: Float) {
        // Does nothing before the first layout, while height is still zero.
        if (height <= 0) return
        // Equals viewTop - height/2 + 9 dp; e.g. with height 300 px, 9 dp = 27 px and viewTop
        // 1000, this gives 1000 - (273 - 150) = 877.
        translationY = viewTop - (contentBottomFromViewTop - height / 2f)
    }

    fun setMoods(moodList: List<TrajectoryPointMoodEntity>) {
        stopAnimation()
        val currentGeneration = ++generation
        removeAllViews()
        cards.clear()

        // Above four moods a random four are picked, so the same list can give different cards per
        // call.
        val selectedMoodList = if (moodList.size > 4) {
            moodList.shuffled().take(4)
        } else {
            moodList
        }
        contentDescription = context.getString(
            R.string.trajectory_mood_combination_description,
            selectedMoodList.joinToString("、") { it.moodTag }
        )
        val specs = createCardSpecs(selectedMoodList.size)
        // Must run before createCardLayout, which reads the topOffset set here.
        computeBounds(specs)

        selectedMoodList.forEachIndexed { index, mood ->
            val itemBinding =
                ItemTrajectoryMoodImageBinding.inflate(LayoutInflater.from(context), this, false)
            val spec = specs[index]
            val cardLayout = createCardLayout(itemBinding, spec)

            addView(cardLayout)
            cards.add(MoodCard(cardLayout, spec))

            loadMoodImages(itemBinding, mood, cardLayout, currentGeneration)
        }

        // At progress 0 the alpha is 0, so new cards stay hidden until the show animation runs.
        applyProgress(0f)
        requestLayout()
    }

    private fun createCardSpecs(count: Int): List<MoodCardSpec> {
        if (count <= 0) return emptyList()

        val visibleCount = count.coerceAtMost(4)
        val steps = getScaleSteps(visibleCount)
        return List(visibleCount) { index ->
            val scale = steps[index]
            // Card i starts 0.06 later than card i-1 and lasts 0.22 of the progress. With four
            // cards the last window is 0.18 to 0.40, and later progress holds the final pose.
            val startProgress = index * 0.06f
            val jitterSign = jitterDirections[index]

            val handOverTime = startProgress + 0.22f
            val rotationTimes = floatArrayOf(
                startProgress,
                startProgress + 0.065f,
                startProgress + 0.125f,
                startProgress + 0.175f,
                handOverTime
            )

            // Positive cards swing from 13 degrees through 0.5 and settle at 2 or 4. Negative
            // cards mirror this from 1 through -11.5 and settle at -4 or -2.
            val rotations = if (jitterSign > 0f) {
                floatArrayOf(13f, 0.5f, 9.5f, 4.2f, jitterSign)
            } else {
                floatArrayOf(1f, -11.5f, -2.5f, -7.7f, jitterSign)
            }
            // The start offset of 5 by 8 dp grows with the slot scale, e.g. 6.25 by 10 dp at scale
            // 1.25.
            MoodCardSpec(
                108.5f * scale,
                47f * scale,
                cardLefts[index],
                cardTops[index],
                scale,
                startProgress,
                handOverTime,
                5f * scale,
                8f * scale,
                rotationTimes,
                rotations
            )
        }
    }

    private fun createCardLayout(
        itemBinding: ItemTrajectoryMoodImageBinding,
        spec: MoodCardSpec
    ): FrameLayout {
        // The box keeps the unscaled item size; the slot scale is applied later through scaleX and
        // scaleY around the centre pivot.
        val cardWidth =
            itemBinding.root.layoutParams.width.takeIf { it > 0 } ?: dpToPx(108.5f)
        val cardHeight =
            itemBinding.root.layoutParams.height.takeIf { it > 0 } ?: dpToPx(47f)
        // Shifts the unscaled box by half the growth so its centre matches the scaled slot; slot 2
        // at scale 1.2 is 130.2 dp wide, giving a left of 19.8 + 10.85 = 30.65 dp.
        val rootLeft = spec.left + (spec.width - 108.5f) / 2f
        val rootTop = spec.top + topOffset + (spec.height - 47f) / 2f

        return FrameLayout(context).apply {
            layoutParams = LayoutParams(cardWidth, cardHeight).apply {
                leftMargin = dpToPx(rootLeft)
                topMargin = dpToPx(rootTop)
            }
            clipChildren = false
            clipToPadding = false
            pivotX = cardWidth / 2f
            pivotY = cardHeight / 2f
            // A hardware layer lets the per-frame alpha, scale and rotation changes reuse the
            // rendered card.
            setLayerType(LAYER_TYPE_HARDWARE, null)
            addView(itemBinding.root, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            ))
        }
    }

    private fun loadMoodImages(
        itemBinding: ItemTrajectoryMoodImageBinding,
        mood: TrajectoryPointMoodEntity,
        cardLayout: FrameLayout,
        expectedGeneration: Int
    ) {
        var loadCount = 0
        // scheduled keeps a second snapshot from being posted if the listener fires more than
        // twice.
        var scheduled = false
        // Once both images have finished (successfully or not), snapshot the card.
        val onImageLoaded = {
            loadCount += 1
            if (loadCount >= 2 && !scheduled) {
                scheduled = true
                // Posting defers the snapshot until after the image callback has returned.
                cardLayout.post { replaceWithSnapshot(expectedGeneration, cardLayout, itemBinding) }
            }
        }

        val requestListener = object : ImageRequest.Listener {
            override fun onSuccess(
                request: ImageRequest,
                result: SuccessResult
            ) {
                onImageLoaded()
            }

            override fun onError(request: ImageRequest, result: ErrorResult) {
                onImageLoaded()
            }
        }

        // Both requests share one listener, so the counter reaches 2 only after the icon and the
        // avatar have each succeeded or failed.
        itemBinding.image.loadImage(src = mood.moodIcon, crossfade = false, listener = requestListener)
        itemBinding.roundImage.loadImage(
            src = mood.avatar,
            placeholder = R.drawable.art_item_soap_filled,
            error = R.drawable.art_item_soap_filled,
            crossfade = false,
            listener = requestListener
        )
    }

    // Replaces the inflated card content with a static bitmap of it, unless the moods changed meanwhile.
    private fun replaceWithSnapshot(
        expectedGeneration: Int,
        cardLayout: FrameLayout,
        itemBinding: ItemTrajectoryMoodImageBinding
    ) {
        // A newer setMoods or a detach changes generation, and a card removed by removeAllViews no
        // longer has this view as parent.
        if (expectedGeneration != generation || cardLayout.parent !== this) return
        // The bitmap takes the card's layout size in pixels, matching the unscaled box.
        val bitmap = itemBinding.root.renderToBitmap(
            cardLayout.layoutParams.width,
            cardLayout.layoutParams.height
        )
        cardLayout.removeAllViews()
        cardLayout.addView(
            AppCompatImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                setImageBitmap(bitmap)
                // This view's own contentDescription already names all the moods.
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            },
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
        onCardBitmapReady(cardLayout)
    }

    private fun onCardBitmapReady(view: View) {
        cards.find { it.view === view }?.isBitmapReady = true
        // The card that finishes last starts the parked show animation; earlier cards only mark
        // themselves as ready.
        if (cards.all { it.isBitmapReady }) {
            pendingAction?.let {
                pendingAction = null
                startAnimation(it)
            }
        }
    }

    fun playShowAnimation(onReady: () -> Unit) {
        // Resetting first means a second call replaces an earlier request instead of adding to it.
        stopAnimation()
        if (cards.isEmpty()) {
            onReady()
            return
        }
        if (cards.any { !it.isBitmapReady }) {
            pendingAction = onReady
            return
        }
        startAnimation(onReady)
    }

    private fun startAnimation(onEnd: () -> Unit) {
        var cancelled = false
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2000L
            // A null interpolator makes ValueAnimator linear; easing is done per card in
            // applyProgress.
            interpolator = null
            repeatCount = 0
            repeatMode = ValueAnimator.RESTART
            addUpdateListener { applyProgress(it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    // cancel() is followed by onAnimationEnd, so this flag keeps onEnd from
                    // running for a cancelled run.
                    cancelled = true
                    // The identity check keeps a stale animator's callbacks from clearing a newer
                    // one.
                    if (animator === animation) animator = null
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (animator === animation) animator = null
                    if (!cancelled) {
                        applyProgress(1f)
                        onEnd()
                    }
                }
            })
            start()
        }
    }

    fun stopAnimation() {
        animator?.cancel()
        animator = null
        pendingAction = null
        // Resetting to progress 0 hides every card.
        applyProgress(0f)
    }

    private fun applyProgress(progress: Float) {
        val clampedProgress = progress.coerceIn(0f, 1f)
        cards.forEach { card ->
            val spec = card.spec
            // Maps the shared progress into this card's own window: 0 before it starts and 1 after
            // it ends.
            val linearProgress = computeFraction(
                clampedProgress,
                spec.startProgress,
                spec.endProgress
            )
            // The control points push the curve above 1 partway through, so the scale briefly
            // overshoots before settling.
            val progressValue = overshootInterpolator.getInterpolation(linearProgress)

            card.view.alpha = decelerateInterpolator.getInterpolation(linearProgress)
            // Scale grows from 0.82 to 1 times the slot scale, e.g. from 0.943 to 1.15 for slot 1.
            card.view.scaleX = (0.82f + progressValue * 0.18f) * spec.visualScale
            card.view.scaleY = (0.82f + progressValue * 0.18f) * spec.visualScale
            card.view.translationX = dpToPx(spec.startTranslationX) * (1f - progressValue)
            card.view.translationY = dpToPx(spec.startTranslationY) * (1f - progressValue)
            // Rotation takes the shared progress because the keyframe times are absolute.
            card.view.rotation = computeRotation(clampedProgress, spec)
        }
    }

    private fun getScaleSteps(count: Int): FloatArray {
        return when (count) {
            1 -> scaleSteps1
            2 -> scaleSteps2
            3 -> scaleSteps3
            else -> scaleSteps4
        }
    }

    /**
     * Interpolates between keyframes, easing each segment with the decelerate curve. For slot 0 at
     * progress 0.1, the segment is 0.065 to 0.125, the fraction is 0.583, the eased value is
     * 0.826, and the angle is 0.5 + 9 × 0.826 ≈ 7.9 degrees.
     */
    private fun computeRotation(progress: Float, spec: MoodCardSpec): Float {
        val times = spec.rotationTimes
        val values = spec.rotationValues
        // Outside the key range the angle holds the first or last value; before its window starts
        // the card is at alpha 0 anyway.
        if (progress <= times.first()) return values.first()
        if (progress >= times.last()) return values.last()
        for (index in 0 until times.lastIndex) {
            if (progress <= times[index + 1]) {
                val fraction = computeFraction(progress, times[index], times[index + 1])
                val easedFraction = decelerateInterpolator.getInterpolation(fraction)
                return values[index] + (values[index + 1] - values[index]) * easedFraction
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    private fun computeFraction(progress: Float, start: Float, end: Float): Float {
        // For example, progress 0.1 in the window 0.06 to 0.28 gives 0.18.
        return ((progress - start) / (end - start)).coerceIn(0f, 1f)
    }

    private fun computeBounds(specs: List<MoodCardSpec>) {
        if (specs.isEmpty()) {
            contentHeight = 0f
            topOffset = 0f
            return
        }

        val minTop = specs.minOf { it.top }
        val maxBottom = specs.maxOf { it.top + it.height }
        val leftSafe = 33.5f
        val bottomSafe = 9f

        // Moves the highest card top to 33.5 dp and leaves 9 dp below the lowest card. With four
        // cards, minTop is 37.1 and maxBottom is 211, so topOffset is -3.6 and contentHeight is
        // 173.9 + 42.5 = 216.4 dp.
        topOffset = leftSafe - minTop
        contentHeight = maxBottom - minTop + leftSafe + bottomSafe
    }

    private fun android.view.View.renderToBitmap(width: Int, height: Int): Bitmap {
        // Measures and lays out at exactly the card size before drawing, so the bitmap matches the
        // box it replaces.
        measure(
            android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(height, android.view.View.MeasureSpec.EXACTLY)
        )
        layout(0, 0, width, height)
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
    }

    override fun onDetachedFromWindow() {
        // Bumping generation turns already posted snapshots into no-ops after detach.
        generation += 1
        stopAnimation()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size is 160 dp by contentHeight unless the parent's spec overrides it; the result is
        // then passed down as exact.
        val width = resolveSize(dpToPx(160f), widthMeasureSpec)
        val height = resolveSize(dpToPx(contentHeight), heightMeasureSpec)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}

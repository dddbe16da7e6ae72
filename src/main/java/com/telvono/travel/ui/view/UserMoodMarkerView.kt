/*
 * Lays out up to four mood bubbles around a shared decoration, sizes itself to fit them, and
 * animates them in. Each bubble is an avatar plus a mood icon on a coloured capsule. setMoods
 * samples the moods and builds per-card specs in spec dp. It computes the bounding box and the
 * offsets that map spec dp into view dp, then inflates one card per spec, placed by margins.
 * playShowAnimation drives one linear 0..1 animator, and applyProgress maps that value onto each
 * card's staggered window and onto the decoration. stopAnimation cancels the animator and resets
 * everything to progress 0. alignBottomTo only acts once the view has a laid-out height.
 */
package com.telvono.travel.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Animatable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.PathInterpolator
import android.widget.FrameLayout

import androidx.appcompat.content.res.AppCompatResources

import com.telvono.travel.R
import com.telvono.travel.databinding.ItemTrajectoryPointMoodBinding
import com.telvono.travel.databinding.ViewUserMoodMarkerBinding
import com.telvono.travel.entity.map.TrajectoryPointMoodEntity

import unnamed.BackgroundLayer
import unnamed.DensityUtils
import unnamed.load
import unnamed.loadWithCrop

/**
 * 多个用户心情气泡标记视图。
 */
class UserMoodMarkerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view, so decoration, container and moodIcon are direct
     * children of this FrameLayout.
     */
    private val binding = ViewUserMoodMarkerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds cards in the same index order as their specs. setMoods rebuilds it, and applyProgress
     * reads it on every frame.
     */
    private val cards = mutableListOf<MoodCard>()
    /**
     * Passed as applyLayer to every avatar load.
     */
    private val backgroundLayers = listOf(BackgroundLayer())
    /**
     * Shared paint for the hardware layers on each card's capsule and mood icon.
     */
    private val layerPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
    /**
     * The second control point has y 1.45, so the curve rises above 1 before settling at 1. Scale
     * therefore briefly exceeds 1 and translation briefly passes zero.
     */
    private val overshootInterpolator = PathInterpolator(0.45f, 1.45f, 0.80f, 1.0f)
    private val decelerateInterpolator = DecelerateInterpolator()

    /**
     * The running show animation. Listeners clear it only when it is still the same instance, so
     * callbacks from a replaced animator leave a newer one in place.
     */
    private var animator: ValueAnimator? = null
    /**
     * widthDp and heightDp are the measured size in dp, and onMeasure reads them.
     */
    private var widthDp = 0f
    private var heightDp = 0f
    /**
     * offsetX and offsetY are added to spec coordinates to get view coordinates.
     */
    private var offsetX = 0f
    private var offsetY = 0f
    /**
     * Distance in dp from the view top to the lowest card bottom.
     */
    private var contentBottomDp = 0f

    init {
        isClickable = false
        // Lets children draw beyond this view's bounds while cards overshoot in scale and
        // translation.
        clipChildren = false
        clipToPadding = false
    }

    fun setMoods(moods: List<TrajectoryPointMoodEntity>) {
        // Cancels and resets the current cards before they are removed, so no animator keeps
        // updating detached views.
        stopAnimation()
        binding.container.removeAllViews()
        cards.clear()

        // With more than MOOD_LIMIT moods, a random four are shown in shuffled order; otherwise
        // all are shown in the given order.
        val displayMoods = if (moods.size > MOOD_LIMIT) moods.shuffled().take(MOOD_LIMIT) else moods
        val specs = createCardSpecs(displayMoods.size)
        // The decoration gets the first spec's metrics before computeBounds reads its content
        // bounds. With no moods nothing is set, and the decoration is hidden.
        specs.firstOrNull()?.let {
            binding.decoration.setLayoutMetrics(it.left, it.top, it.width, it.startProgress)
        }
        // Must run before bindMoodCard, because card margins read offsetX and offsetY.
        computeBounds(specs)
        layoutElements()
        binding.decoration.visibility = if (displayMoods.isEmpty()) GONE else VISIBLE
        val moodTags = displayMoods.joinToString("、", transform = TrajectoryPointMoodEntity::moodTag)
        contentDescription = context.getString(R.string.map_user_mood_content_description, moodTags)

        displayMoods.forEachIndexed { index, mood ->
            val spec = specs[index]
            val cardBinding = ItemTrajectoryPointMoodBinding.inflate(
                LayoutInflater.from(context),
                binding.container,
                false
            )
            bindMoodCard(cardBinding, spec)
            cardBinding.roundImage.loadWithCrop(
                url = mood.avatar,
                placeholder = R.drawable.ic_default_image,
                error = R.drawable.ic_default_image,
                addProgress = false,
                applyLayer = backgroundLayers
            )
            cardBinding.image.load(mood.moodIcon, addProgress = false)
            binding.container.addView(cardBinding.root)
            // Appended in spec order, so each view is paired with its own timing window.
            cards += MoodCard(cardBinding.root, spec)
        }

        // widthDp and heightDp may have changed, and onMeasure reads them.
        requestLayout()
        invalidate()
    }

    /**
     * Shifts the view vertically so the lowest card bottom sits targetContentBottom away from the
     * view's vertical centre. Example: height 200 px and content bottom 180 px put the content 80
     * px below centre; a target of 0 gives translationY -80. Before layout the height is 0 and
     * nothing happens.
     */
    fun alignBottomTo(targetContentBottom: Float) {
        val currentHeight = height
        if (currentHeight <= 0) return
        translationY = targetContentBottom - (getContentBottomFromViewTop() - currentHeight / 2f)
    }

    fun playShowAnimation(onFinished: () -> Unit) {
        stopAnimation()      // 1. 取消旧动画，重置到0
        // With no cards, onFinished runs at once and no loading indicator is shown.
        if (cards.isEmpty()) { // 2. 无数据就直接回调
            onFinished()
            return

        }
        // The indicator is hidden only by stopAnimation, so it stays visible after a natural end.
        showLoadingIndicator() // 3. 显示加载动画
        // Set only on cancel. Android calls onAnimationEnd after onAnimationCancel, so this flag
        // keeps onFinished from firing for a cancelled run.
        var completed = false  // 4. 创建动画，取消时置位，结束时据此决定是否回调
        val anim = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIMATION_DURATION
            // Null gives linear progress; all easing happens per card in applyProgress.
            interpolator = null
            repeatCount = 0
            repeatMode = ValueAnimator.RESTART
            addUpdateListener { animation ->
                applyProgress(animation.animatedValue as Float)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (this@UserMoodMarkerView.animator === animation) {
                        this@UserMoodMarkerView.animator = null // 清除引用
                    }
                    if (!completed) {
                        // Puts every card exactly at its resting state, even if the last frame
                        // fell short of 1.
                        applyProgress(1f)//强制最后进度
                        onFinished()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    completed = true  // 标记为已取消
                    if (this@UserMoodMarkerView.animator === animation) {
                        this@UserMoodMarkerView.animator = null  // 清除引用
                    }
                }
            })
        }
        anim.start()      // 5. 启动 → 保存
        animator = anim
    }

    /**
     * Converts the stored dp bottom to px and caps it at the current height. Before the first
     * layout this is 0.
     */
    private fun getContentBottomFromViewTop(): Float {
        return contentBottomDp.dpToPx().coerceAtMost(height).toFloat()
    }

    private fun Float.dpToPx(): Int {
        return DensityUtils.dpToPx(context, this)
    }

    private fun layoutElements() {
        // The decoration and the card container both span the full computed size, so cards placed
        // with offsets fall inside them.
        val totalWidth = widthDp.dpToPx()
        val totalHeight = heightDp.dpToPx()

        binding.decoration.layoutParams = LayoutParams(totalWidth, totalHeight)
        binding.container.layoutParams = LayoutParams(totalWidth, totalHeight)
        binding.moodIcon.layoutParams = LayoutParams(
            LOADING_WIDTH_DP.dpToPx(),
            LOADING_HEIGHT_DP.dpToPx()
        ).apply {
            // The loading icon sits at a fixed spec-dp spot, shifted by the same offsets as the
            // cards.
            leftMargin = (LOADING_LEFT_DP + offsetX).dpToPx()
            topMargin = (LOADING_TOP_DP + offsetY).dpToPx()
        }
        binding.decoration.setOffset(offsetX, offsetY)
    }

    /**
     * Example, one card with no decoration beyond it: left 45, top 105, scale 1.3 gives a visual
     * box of 73.892 by 46.124. minX is 45 and maxX is 118.892. halfWidth = max(35, 38.892), so
     * contentLeft is 41.108, offsetX is -29.108 and widthDp is 101.784. offsetY is -93 and
     * heightDp is 70.124.
     */
    private fun computeBounds(specs: List<MoodCardSpec>) {
        if (specs.isEmpty()) {
            widthDp = 0f
            heightDp = 0f
            offsetX = 0f
            offsetY = 0f
            contentBottomDp = 0f
            return
        }
        val decorationBounds = binding.decoration.getContentBoundsDp()
        
        // Calculate X bounds (symmetric around CENTER_X)
        val minX = minOf(specs.minOf { it.left }, decorationBounds.left)
        val maxX = maxOf(specs.maxOf { it.left + it.visualScale * CARD_VISUAL_WIDTH }, decorationBounds.right)
        // Extends the narrower side so that CENTER_X lands on the view's horizontal centre.
        val halfWidth = maxOf(CENTER_X - minX, maxX - CENTER_X)
        val contentLeft = CENTER_X - halfWidth
        val contentRight = halfWidth + CENTER_X

        // Calculate Y bounds
        val minY = minOf(specs.minOf { it.top }, decorationBounds.top)
        val maxY = maxOf(specs.maxOf { it.top + it.visualScale * CARD_VISUAL_HEIGHT }, decorationBounds.bottom)
        
        // Places the leftmost and topmost content MARGIN_DP inside the view.
        offsetX = MARGIN_DP - contentLeft
        offsetY = MARGIN_DP - minY

        widthDp = contentRight - contentLeft + MARGIN_DP * 2f
        heightDp = maxY - minY + MARGIN_DP * 2f

        // Bottom of the lowest spec in view coordinates. For a single card: 105 + 1.3 × 35.48 +
        // offsetY.
        contentBottomDp = specs.maxOf { it.top + it.visualScale * CARD_VISUAL_HEIGHT } + offsetY
    }

    private fun showLoadingIndicator() {
        val drawable = AppCompatResources.getDrawable(context, R.drawable.img_loading_small)
        binding.moodIcon.setImageDrawable(drawable)
        binding.moodIcon.visibility = VISIBLE
        (drawable as? Animatable)?.start()
    }

    private fun hideLoadingIndicator() {
        (binding.moodIcon.drawable as? Animatable)?.stop()
        binding.moodIcon.visibility = GONE
        binding.moodIcon.setImageDrawable(
            AppCompatResources.getDrawable(context, R.drawable.img_loading_small)
        )
    }

    /**
     * Public reset. Cancelling sets the completed flag, so no pending onFinished runs. Cards then
     * return to progress 0: invisible, scaled to 0.82 and shifted.
     */
    fun stopAnimation() {
        animator?.cancel()
        animator = null
        hideLoadingIndicator()
        applyProgress(0f)
    }

    /**
     * The parameter shadows the view's own binding, so every reference here is to the card. Only
     * the root margins add the offsets; inner parts use card-local dp scaled by visualScale.
     */
    private fun bindMoodCard(binding: ItemTrajectoryPointMoodBinding, spec: MoodCardSpec) {
        binding.root.layoutParams = LayoutParams(
            spec.width.dpToPx(),
            spec.height.dpToPx()
        ).apply {
            leftMargin = (spec.left + offsetX).dpToPx()
            topMargin = (spec.top + offsetY).dpToPx()
        }

        binding.dropShadowLayout2.layoutParams = LayoutParams(
            spec.capsuleWidth.dpToPx(),
            spec.capsuleHeight.dpToPx()
        ).apply {
            leftMargin = spec.capsuleLeft.dpToPx()
            topMargin = spec.capsuleTop.dpToPx()
        }
        // The shadow offset and blur scale with the card. A corner radius of half the capsule
        // height gives a pill outline.
        binding.dropShadowLayout2.configureDropShadow(
            0f,
            (2f * spec.visualScale).dpToPx().toFloat(),
            (3f * spec.visualScale).dpToPx().toFloat(),
            0f,
            CAPSULE_SHADOW_COLOR,
            (spec.capsuleHeight / 2f).dpToPx().toFloat()
        )
        binding.moodMarker.setCapsuleStyle(context.getColor(spec.colorRes))
        binding.moodMarker.setLayerType(View.LAYER_TYPE_HARDWARE, layerPaint)

        binding.dropShadowLayout.layoutParams = LayoutParams(
            spec.avatarSize.dpToPx(),
            spec.avatarSize.dpToPx()
        )
        binding.dropShadowLayout.configureDropShadow(
            0f,
            (2f * spec.visualScale).dpToPx().toFloat(),
            (3f * spec.visualScale).dpToPx().toFloat(),
            0f,
            AVATAR_SHADOW_COLOR,
            (spec.avatarSize / 2f).dpToPx().toFloat()
        )
        // The white oval stroke is kept at least 1 px, so it still shows on small cards.
        binding.dropShadowLayout.foreground = createCapsuleBackground(spec.avatarBorderWidth)
        binding.roundImage.setCornerRadius(spec.avatarSize / 2f)

        // Centres the mood icon vertically in the capsule. At scale 1 this is 6.5 + (24 - 18) / 2
        // = 9.5 dp.
        val moodTop = spec.capsuleTop + (spec.capsuleHeight - spec.moodSize) / 2f
        binding.image.layoutParams = LayoutParams(
            spec.moodSize.dpToPx(),
            spec.moodSize.dpToPx()
        ).apply {
            leftMargin = spec.moodLeft.dpToPx()
            topMargin = moodTop.dpToPx()
        }
        binding.image.setLayerType(View.LAYER_TYPE_HARDWARE, layerPaint)

        // Scale and rotation in applyProgress pivot around the card centre.
        binding.root.pivotX = (spec.width / 2f).dpToPx().toFloat()
        binding.root.pivotY = (spec.height / 2f).dpToPx().toFloat()
    }

    private fun createCapsuleBackground(strokeWidthDp: Float): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.TRANSPARENT)
            setStroke(
                strokeWidthDp.dpToPx().coerceAtLeast(1),
                context.getColor(R.color.color_white)
            )
        }
    }

    /**
     * Each card maps global progress into its own window. Example: card 2 runs from 0.12 to 0.34,
     * so global 0.23 gives local 0.5. Rotation uses the global value against the card's keyframe
     * times. The decoration receives the global value unchanged.
     */
    private fun applyProgress(progress: Float) {
        cards.forEach { card ->
            val spec = card.spec
            val localProgress = normalizeProgress(progress, spec.startProgress, spec.endProgress)
            val overshoot = overshootInterpolator.getInterpolation(localProgress)
            card.view.alpha = decelerateInterpolator.getInterpolation(localProgress)
            card.view.scaleX = 0.82f + overshoot * 0.18f
            card.view.scaleY = 0.82f + overshoot * 0.18f
            // At local 0 the overshoot is 0, so the card starts displaced by its full start offset
            // and slides to 0.
            card.view.translationX = spec.startTranslationX.dpToPx() * (1f - overshoot)
            card.view.translationY = spec.startTranslationY.dpToPx() * (1f - overshoot)
            card.view.rotation = interpolateRotation(progress, spec)
        }
        binding.decoration.setAnimationProgress(progress)
    }

    private fun normalizeProgress(value: Float, start: Float, end: Float): Float {
        // Every window in createCardSpecs ends after it starts, so the divisor is never zero for
        // those specs.
        return ((value - start) / (end - start)).coerceIn(0f, 1f)
    }

    /**
     * Piecewise keyframe interpolation, held at the first or last value outside the key times.
     * Example: card 0 at progress 0.1 falls in 0.065..0.125, fraction 0.583, eased to 0.826. The
     * result is 0.5 + 9 × 0.826 ≈ 7.94°.
     */
    private fun interpolateRotation(progress: Float, spec: MoodCardSpec): Float {
        if (progress <= spec.rotationTimes.first()) return spec.rotationValues.first()
        if (progress >= spec.rotationTimes.last()) return spec.rotationValues.last()
        for (index in 0 until spec.rotationTimes.lastIndex) {
            val startTime = spec.rotationTimes[index]
            val endTime = spec.rotationTimes[index + 1]
            if (progress <= endTime) {
                val fraction = normalizeProgress(progress, startTime, endTime)
                val easedFraction = decelerateInterpolator.getInterpolation(fraction)
                val startValue = spec.rotationValues[index]
                val endValue = spec.rotationValues[index + 1]
                return startValue + (endValue - startValue) * easedFraction
            }
        }
        // Reached only when progress compares false with every key time, as it does for NaN.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * View 从窗口移除时取消动画。
     */
    override fun onDetachedFromWindow() {
        // Ensures no animator keeps updating this view after it leaves the window.
        stopAnimation()
        super.onDetachedFromWindow()
    }

    /**
     * 根据内部计算出的 dp 尺寸设置测量结果。
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize respects the parent's limits. The result is then passed down as EXACTLY, so
        // children measure against that final size.
        val measuredWidth = resolveSize(widthDp.dpToPx(), widthMeasureSpec)
        val measuredHeight = resolveSize(heightDp.dpToPx(), heightMeasureSpec)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        )
    }

    /**
     * A single mood uses its own scale of 1.3 at (45, 105). Several moods take scale, position and
     * colour from the tables by index. Windows start 0.06 apart and last 0.22, so card 3 finishes
     * at 0.40, 800 ms into the 2000 ms run. Even indices tilt one way and odd indices the other.
     */
    private fun createCardSpecs(count: Int): List<MoodCardSpec> {
        if (count <= 0) return emptyList()

        return List(count.coerceAtMost(MOOD_LIMIT)) { index ->
            val singleScale = if (count == 1) 1.3f else MOOD_SCALES[index]
            val positionLeft = if (count == 1) 45f else MOOD_LAYOUTS_DP[index][0]
            val positionTop = if (count == 1) 105f else MOOD_LAYOUTS_DP[index][1]
            val staggerOffset = index * 0.06f
            val moveRight = index % 2 == 0
            val startProgress = staggerOffset
            val endProgress = startProgress + 0.22f

            MoodCardSpec(
                width = BASE_CARD_WIDTH * singleScale,
                height = BASE_CARD_HEIGHT * singleScale,
                left = positionLeft,
                top = positionTop,
                capsuleWidth = BASE_CAPSULE_WIDTH * singleScale,
                capsuleHeight = BASE_CAPSULE_HEIGHT * singleScale,
                capsuleLeft = BASE_CAPSULE_LEFT * singleScale,
                capsuleTop = BASE_CAPSULE_TOP * singleScale,
                avatarSize = BASE_AVATAR_SIZE * singleScale,
                avatarBorderWidth = BASE_AVATAR_BORDER_WIDTH * singleScale,
                moodSize = BASE_MOOD_SIZE * singleScale,
                moodLeft = BASE_MOOD_LEFT * singleScale,
                visualScale = singleScale,
                colorRes = MOOD_COLORS[index],
                startProgress = startProgress,
                endProgress = endProgress,
                startTranslationX = START_TRANSLATION_X_DP * singleScale,
                startTranslationY = START_TRANSLATION_Y_DP * singleScale,
                rotationTimes = floatArrayOf(
                    startProgress,
                    startProgress + 0.065f,
                    startProgress + 0.125f,
                    startProgress + 0.175f,
                    endProgress
                ),
                rotationValues = if (moveRight) {
                    // Even-index cards settle at 6°, odd-index cards at -6°.
                    floatArrayOf(13f, 0.5f, 9.5f, 4.2f, 6f)
                } else {
                    floatArrayOf(1f, -11.5f, -2.5f, -7.7f, -6f)
                }
            )
        }
    }

    /**
     * All sizes and positions are in spec dp before the offsets are added. Progress and rotation
     * times share the animator's 0..1 scale.
     */
    private data class MoodCardSpec(
        val width: Float,
        val height: Float,
        val left: Float,
        val top: Float,
        val capsuleWidth: Float,
        val capsuleHeight: Float,
        val capsuleLeft: Float,
        val capsuleTop: Float,
        val avatarSize: Float,
        val avatarBorderWidth: Float,
        val moodSize: Float,
        val moodLeft: Float,
        val visualScale: Float,
        val colorRes: Int,
        val startProgress: Float,
        val endProgress: Float,
        val startTranslationX: Float,
        val startTranslationY: Float,
        val rotationTimes: FloatArray,
        val rotationValues: FloatArray,
    )

    /**
     * Pairs an inflated card root with the spec that drives its animation.
     */
    private data class MoodCard(
        val view: View,
        val spec: MoodCardSpec,
    )

    companion object {
        private const val ANIMATION_DURATION = 2000L
        private const val MARGIN_DP = 12f
        private val CAPSULE_SHADOW_COLOR = 0x99BDBDBD.toInt()
        private val AVATAR_SHADOW_COLOR = 0x99BDBDBD.toInt()
        private val MOOD_COLORS = intArrayOf(
            R.color.color_f0dbab,
            R.color.color_dbf3cc,
            R.color.color_e2b4c4,
            R.color.color_f0dbab
        )
        /**
         * MOOD_COLORS, MOOD_SCALES and MOOD_LAYOUTS_DP are indexed by card index and each hold
         * four entries. Raising MOOD_LIMIT without extending them throws an index error.
         */
        private val MOOD_SCALES = floatArrayOf(1f, 1.15f, 1.3f, 1.45f)
        private const val MOOD_LIMIT = 4
        private const val BASE_CARD_WIDTH = 54f
        private const val BASE_CARD_HEIGHT = 31f
        private const val BASE_CAPSULE_WIDTH = 48f
        private const val BASE_CAPSULE_HEIGHT = 24f
        private const val BASE_CAPSULE_LEFT = 6f
        private const val BASE_CAPSULE_TOP = 6.5f
        private const val BASE_AVATAR_SIZE = 27f
        private const val BASE_AVATAR_BORDER_WIDTH = 1.5f
        private const val BASE_MOOD_SIZE = 18f
        private const val BASE_MOOD_LEFT = 30f
        private const val START_TRANSLATION_X_DP = 5f
        private const val START_TRANSLATION_Y_DP = 8f
        private const val LOADING_WIDTH_DP = 57f
        private const val LOADING_HEIGHT_DP = 42f
        private const val LOADING_LEFT_DP = 104f
        private const val LOADING_TOP_DP = 121f

        // Visual extent of a card per unit of scale, used for bounds computation
        private const val CARD_VISUAL_WIDTH = 56.84f
        private const val CARD_VISUAL_HEIGHT = 35.48f

        /**
         * The spec-dp column that computeBounds keeps centred horizontally.
         */
        private const val CENTER_X = 80f

        /**
         * Ordered from the lowest card (top 110) to the highest (top 11.5), matching the rising
         * scales.
         */
        private val MOOD_LAYOUTS_DP = arrayOf(
            floatArrayOf(52f, 110f),
            floatArrayOf(38f, 80.5f),
            floatArrayOf(49f, 50.5f),
            floatArrayOf(39f, 11.5f)
        )
    }
}

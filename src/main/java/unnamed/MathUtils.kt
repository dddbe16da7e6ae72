/*
 * Static wrappers over Kotlin's coercion, max, range and rounding functions that Java can call.
 * Each is one call to the standard function. The aliases atLeast, atMost and clamp behave exactly
 * like their coerce counterparts.
 */
package unnamed

import kotlin.math.roundToInt

/** Bounds numbers to a range and makes integer ranges. */
object MathUtils {
    @JvmStatic fun coerceAtLeast(value: Int, min: Int) = value.coerceAtLeast(min)
    @JvmStatic fun coerceAtLeast(value: Long, min: Long) = value.coerceAtLeast(min)
    @JvmStatic fun coerceAtLeast(value: Float, min: Float) = value.coerceAtLeast(min)
    @JvmStatic fun coerceAtLeast(value: Double, min: Double) = value.coerceAtLeast(min)
    @JvmStatic fun atLeast(value: Int, min: Int) = value.coerceAtLeast(min)
    @JvmStatic fun atLeast(value: Float, min: Float) = value.coerceAtLeast(min)
    @JvmStatic fun coerceAtMost(value: Int, max: Int) = value.coerceAtMost(max)
    @JvmStatic fun coerceAtMost(value: Float, max: Float) = value.coerceAtMost(max)
    @JvmStatic fun atMost(value: Int, max: Int) = value.coerceAtMost(max)
    /**
     * Throws IllegalArgumentException when min is greater than max, and every coerceIn and clamp
     * form keeps this rule.
     */
    @JvmStatic fun coerceIn(value: Int, min: Int, max: Int) = value.coerceIn(min, max)
    @JvmStatic fun coerceIn(value: Long, min: Long, max: Long) = value.coerceIn(min, max)
    @JvmStatic fun coerceIn(value: Float, min: Float, max: Float) = value.coerceIn(min, max)
    @JvmStatic fun coerceIn(value: Double, min: Double, max: Double) = value.coerceIn(min, max)
    @JvmStatic fun clamp(value: Int, min: Int, max: Int) = value.coerceIn(min, max)
    @JvmStatic fun clamp(value: Float, min: Float, max: Float) = value.coerceIn(min, max)
    @JvmStatic fun max(a: Int, b: Int) = kotlin.math.max(a, b)
    @JvmStatic fun max(a: Long, b: Long) = kotlin.math.max(a, b)
    @JvmStatic fun max(a: Float, b: Float) = kotlin.math.max(a, b)
    /**
     * Half-open: until(0, 3) covers 0, 1 and 2, and a to at or below from gives an empty range.
     */
    @JvmStatic fun until(from: Int, to: Int): IntRange = from until to

    /** Rounds to the nearest whole number, halves to the even neighbour. */
    @JvmStatic fun round(value: Double): Double = kotlin.math.round(value)
    /**
     * Ties go up, so 2.5 gives 3 where round gives 2.0. NaN throws, and values beyond Int's range
     * clamp to its ends.
     */
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
    @JvmStatic fun roundToInt(value: Double): Int = value.roundToInt()
}

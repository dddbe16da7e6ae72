/*
 * Kotlin extension and top-level forms of DensityUtils.dp2px, so code holding a context, fragment
 * or view converts dp directly.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

/** dp to pixels from wherever a context is at hand. */
fun Context.dp2px(dp: Float): Int = DensityUtils.dp2px(this, dp)

fun Fragment.dp2px(dp: Float): Int = DensityUtils.dp2px(context, dp)

fun View.dp2px(dp: Float): Int = DensityUtils.dp2px(context, dp)

fun Context.dpToPx(dp: Float): Int = DensityUtils.dp2px(this, dp)

/**
 * Both top-level overloads share one JVM name and are told apart by parameter type. A null
 * context, or a fragment without one, falls back to the system display metrics.
 */
@JvmName("dpToPxOf")
fun dpToPx(context: Context?, dp: Float): Int = DensityUtils.dp2px(context, dp)

@JvmName("dpToPxOf")
fun dpToPx(fragment: Fragment?, dp: Float): Int = DensityUtils.dp2px(fragment?.context, dp)

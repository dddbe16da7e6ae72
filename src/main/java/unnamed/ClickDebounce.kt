/*
 * Builds click listeners that pass a click on only when at least 500 ms have passed since the last
 * click they passed on; ClickUtils and the top-level functions are aliases that all reach
 * ClickDebounce.debounce. Each listener keeps its own timestamp, so two listeners never throttle
 * each other.
 */
package unnamed

import android.os.SystemClock
import android.view.View

/** Click listeners that drop a click coming within [ClickDebounce.INTERVAL_MS] of the last one taken. */
object ClickDebounce {
    /**
     * Measured on elapsedRealtime, so changes to the wall clock do not shift the gap.
     */
    const val INTERVAL_MS = 500L

    @JvmStatic
    fun debounce(clickCallback: (View) -> Unit): View.OnClickListener {
        // Captured per returned listener; -1 marks that no click has passed yet, so the first one
        // always does.
        var last = -1L
        return View.OnClickListener { view ->
            val now = SystemClock.elapsedRealtime()
            // Example: clicks at 1000, 1300 and 1500 ms pass the first and third, since 1300 is
            // only 300 ms after 1000 and a dropped click leaves last unchanged.
            if (last < 0 || now - last >= INTERVAL_MS) {
                last = now
                clickCallback(view)
            }
        }
    }

    /**
     * Every alias below returns a fresh debounced listener, so each call starts its own timer.
     */
    @JvmStatic fun wrap(clickCallback: (View) -> Unit) = debounce(clickCallback)
    @JvmStatic fun create(clickCallback: (View) -> Unit) = debounce(clickCallback)
    @JvmStatic fun click(clickCallback: (View) -> Unit) = debounce(clickCallback)
    @JvmStatic fun listener(clickCallback: (View) -> Unit) = debounce(clickCallback)
    @JvmStatic fun debounced(clickCallback: (View) -> Unit) = debounce(clickCallback)
    @JvmStatic fun debounceClick(clickCallback: (View) -> Unit) = debounce(clickCallback)
    @JvmStatic fun singleClickListener(clickCallback: (View) -> Unit) = debounce(clickCallback)
    @JvmStatic fun singleClick(clickCallback: (View) -> Unit) = debounce(clickCallback)
    @JvmStatic fun throttleClick(clickCallback: (View) -> Unit) = debounce(clickCallback)
    @JvmStatic fun throttle(clickCallback: (View) -> Unit) = debounce(clickCallback)
    @JvmStatic fun debounceListener(clickCallback: (View) -> Unit) = debounce(clickCallback)
    @JvmStatic fun debounceClickListener(clickCallback: (View) -> Unit) = debounce(clickCallback)
    @JvmStatic fun clickListener(clickCallback: (View) -> Unit) = debounce(clickCallback)
    /** The `ClickDebounce { }` form its callers use. */
    operator fun invoke(clickCallback: (View) -> Unit) = debounce(clickCallback)
}

/** The same debounced listeners under the names other screens call them by. */
object ClickUtils {
    @JvmStatic fun singleClick(block: (View) -> Unit) = ClickDebounce.debounce(block)
    @JvmStatic fun debounce(clickCallback: (View) -> Unit) = ClickDebounce.debounce(clickCallback)
    @JvmStatic fun throttleClick(clickCallback: (View) -> Unit) = ClickDebounce.debounce(clickCallback)
    @JvmStatic fun clickWithLimit(clickCallback: (View) -> Unit) = ClickDebounce.debounce(clickCallback)
    @JvmStatic fun onSingleClick(clickCallback: (View) -> Unit) = ClickDebounce.debounce(clickCallback)
    @JvmStatic fun singleClickListener(clickCallback: (View) -> Unit) = ClickDebounce.debounce(clickCallback)
}

/**
 * Top-level forms for Kotlin callers; like the object methods, each call returns a new,
 * independent listener.
 */
fun debounce(clickCallback: (View) -> Unit) = ClickDebounce.debounce(clickCallback)

fun debounceClickListener(clickCallback: (View) -> Unit) = ClickDebounce.debounce(clickCallback)

fun throttleClick(clickCallback: (View) -> Unit) = ClickDebounce.debounce(clickCallback)

fun debounceClick(clickCallback: (View) -> Unit) = ClickDebounce.debounce(clickCallback)

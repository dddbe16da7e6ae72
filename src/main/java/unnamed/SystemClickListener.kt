package unnamed

import android.view.View

/** A click listener that drops a click coming too soon after the last one taken (ClickDebounce). */
class SystemClickListener(block: (View) -> Unit) : View.OnClickListener by ClickDebounce.debounce(block)

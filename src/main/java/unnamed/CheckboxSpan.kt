package unnamed

import android.text.style.AbsoluteSizeSpan

/** Sets a list item's leading emoji (the checkbox of a task line) at the checkbox size, in pixels. */
class CheckboxSpan(size: Int) : AbsoluteSizeSpan(size)

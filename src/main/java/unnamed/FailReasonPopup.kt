/*
 * The reason layout is inflated once, at construction, and sized to its text. Later calls only
 * show or close that same content.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.telvono.travel.databinding.LayoutPopupPublishReasonBinding

/** Shows why a publication was not approved, dropped down from the reason label. */
class FailReasonPopup(context: Context, reason: String) : PopupWindow() {
    init {
        val binding = LayoutPopupPublishReasonBinding.inflate(LayoutInflater.from(context), null, false)
        binding.reason1Text.text = reason
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Together with focus, this lets a touch outside the popup or the back key close it.
        isOutsideTouchable = true
        isFocusable = true
    }

    fun showAt(anchor: View?, gravity: Int, xOff: Int, yOff: Int) {
        // A call while the popup is shown closes it, so tapping the label again hides the reason.
        if (isShowing) dismiss() else showAsDropDown(anchor, xOff, yOff, gravity)
    }
}

package unnamed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.binioter.guideview.Component

/**
 * A guide whose tip is one picture with its words under it, shown below the highlighted view and
 * lined up with its end; yOffset (dp) moves it up towards the view.
 */
class ImageGuideComponent(
    private val context: Context,
    private val imageRes: Int,
    private val yOffset: Int,
    private val words: String
) : Component {

    override fun getView(inflater: LayoutInflater): View =
        TextView(context).apply {
            setCompoundDrawablesWithIntrinsicBounds(0, imageRes, 0, 0)
            gravity = Gravity.END
            text = words
            maxWidth = DensityUtils.dp2px(context, 240f)
            setTextColor(Color.parseColor("#222222"))
            setBackgroundColor(Color.parseColor("#FFF4D6"))
            val padding = DensityUtils.dp2px(context, 8f)
            setPadding(padding, padding, padding, padding)
        }

    override fun getAnchor(): Int = Component.ANCHOR_BOTTOM

    override fun getFitPosition(): Int = Component.FIT_END

    override fun getXOffset(): Int = 0

    override fun getYOffset(): Int = yOffset
}

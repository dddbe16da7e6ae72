package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.binioter.guideview.Component

/** A guide whose tip is one picture, shown above the highlighted view. */
class ImageGuideComponent(
    private val context: Context,
    private val imageRes: Int,
    private val yOffset: Int
) : Component {

    override fun getView(inflater: LayoutInflater): View =
        ImageView(context).apply { setImageResource(imageRes) }

    override fun getAnchor(): Int = Component.ANCHOR_TOP

    override fun getFitPosition(): Int = Component.FIT_END

    override fun getXOffset(): Int = 0

    override fun getYOffset(): Int = yOffset
}

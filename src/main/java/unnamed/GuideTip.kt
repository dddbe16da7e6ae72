package unnamed

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.telvono.travel.ui.view.GuideTextWithIconView

/**
 * The text tip of a guide, placed on the anchor side of the highlighted view: GuideTextWithIconView
 * shows the text with its mark coloured, the quote icon (moved by iconOffsetX, aligned by
 * iconAlign) and the flag icon (markIcon 0 blue, else orange) under the mark, moved by
 * markOffsetX/markOffsetY.
 */
open class GuideTip(
    private val xOffset: Int = 0,
    private val yOffset: Int = 0,
    private val fitPosition: Int,
    private val anchor: Int,
    private val iconOffsetX: Int = 0,
    private val iconAlign: Int,
    private val text: String,
    private val mark: String,
    private val markIcon: Int,
    private val markOffsetY: Int,
    private val markOffsetX: Int,
    private val order: Int = 0
) : Component {

    override fun getView(inflater: LayoutInflater): View {
        val view = GuideTextWithIconView(inflater.context)
        view.showGuideText(text, mark, markIcon, order, markOffsetY, markOffsetX, iconOffsetX, 0, iconAlign)
        return view
    }

    override fun getAnchor(): Int = anchor

    override fun getFitPosition(): Int = fitPosition

    override fun getXOffset(): Int = xOffset

    override fun getYOffset(): Int = yOffset
}

/*
 * Lays out and paints the rounded background cards behind the items of a RecyclerView driven by
 * MineAdapter. getItemOffsets spaces each item by its uiType, by the parity of
 * getOffsetForPosition and by whether the next item changes areaNum. onDraw rebuilds the card
 * geometry on each draw. It first estimates how far the first visible child sits below the top of
 * the list. It then walks the data grouped by areaNum and sorted by sort, moving one vertical
 * cursor down while it fills whole cards, pair rows, triple rows, or stacked top, middle and
 * bottom pieces. The two path helpers supply the stacked pieces that have only their top or only
 * their bottom corners rounded.
 */
package com.telvono.travel.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvono.travel.R
import com.telvono.travel.adapter.MineAdapter
import com.telvono.travel.entity.user.MineEntity
import unnamed.DensityUtils

class MineDecoration : RecyclerView.ItemDecoration() {


    /**
     * 绘制底部两个角是圆角的RectF对象
     */
    fun drawBottomRoundRect(
        canvas: Canvas,
        rectF: RectF,
        rx: Float,
        paint: Paint
    ) {
        // The outline runs clockwise from the square top-left corner. Each bottom corner is a
        // quadratic curve whose control point is the sharp corner, so it cuts rx off each
        // adjoining edge. The path is left open, which only matters for stroke painting, and
        // onDraw passes a default fill paint.
        val path = Path()
        //左上角
        path.moveTo(rectF.left, rectF.top)
        //右上角
        path.lineTo(rectF.right, rectF.top)
        //右边向下，到达右下角圆弧的起始结束点
        path.lineTo(rectF.right, rectF.bottom - rx)
        //绘制右下角
        path.quadTo(
            rectF.right,
            rectF.bottom,
            rectF.right - rx,
            rectF.bottom
        )
        //中间的底边
        path.lineTo(rectF.left + rx, rectF.bottom)
        //绘制左下角
        path.quadTo(rectF.left, rectF.bottom, rectF.left, rectF.bottom - rx)
        //绘制左边
        path.lineTo(rectF.left, rectF.top)
        canvas.drawPath(path, paint)
    }


    /**
     * 绘制顶部两个角是圆角的RectF对象
     */
    fun drawTopRoundRect(
        canvas: Canvas,
        rectF: RectF,
        rx: Float,
        paint: Paint
    ) {
        val path = Path()
        // Starts rx below the top-left corner so the left edge ends where the top-left curve
        // begins. The rest mirrors drawBottomRoundRect, with the square corners at the bottom.
        path.moveTo(rectF.left, rectF.top + rx)
        //绘制左上角
        path.quadTo(rectF.left, rectF.top, rectF.left + rx, rectF.top)
        path.lineTo(rectF.right - rx, rectF.top)
        //绘制右上角
        path.quadTo(
            rectF.right, rectF.top,
            rectF.right, rectF.top + rx
        )
        //绘制右边，到右下角
        path.lineTo(rectF.right, rectF.bottom)
        path.lineTo(rectF.left, rectF.bottom)
        //最后封闭到左边竖线的起点
        path.lineTo(rectF.left, rectF.top + rx)
        canvas.drawPath(path, paint)
    }


    /**
     * Every branch sets a 5dp top. The bottom is 56dp for the last item, 20dp after any uiType 1
     * or 3 item or at an area change, and 5dp between items of the same area.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Views that are being removed can report a negative adapter position, so they keep zero
        // offsets.
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) {
            return
        }
        val context = view.context
        val adapter = parent.adapter as MineAdapter?
        val data = adapter!!.data.filterIsInstance<MineEntity>()
        if (data.size <= 0) {
            return
        }

        // Whether sectionPos is even or odd decides which column a uiType 1 item falls in.
        val current = adapter.getItem(position)
        val sectionPos = adapter.getOffsetForPosition(position)


        //最后一个Item
        if (position >= data.size - 1) {
            // Positions at or past the last MineEntity get a 56dp bottom margin below the list.
            outRect.top = DensityUtils.dp2px(context, 5f)
            outRect.bottom = DensityUtils.dp2px(context, 56f)
        } else {
            // Only the areaNum comparison further down reads this, so it goes unused when the
            // current item is uiType 1 or 3.
            val next = adapter.getItem(position + 1)

            if (current.uiType == 1) {
                outRect.top = DensityUtils.dp2px(context, 5f)
                outRect.bottom = DensityUtils.dp2px(context, 20f)

                // Even sectionPos is the left column: the -15dp left inset pulls it outward and
                // 7.5dp on the right leaves half the gutter. The right column takes the other
                // 7.5dp on its left.
                if (sectionPos % 2 == 0) { //第一列
                    outRect.left = DensityUtils.dp2px(context, -15f)
                    outRect.right = DensityUtils.dp2px(context, 7.5f)
                } else {
                    outRect.left = DensityUtils.dp2px(context, 7.5f)
                }
                return
            }

            if (current.uiType == 3) {
                outRect.top = DensityUtils.dp2px(context, 5f)
                outRect.bottom = DensityUtils.dp2px(context, 20f)
                return
            }

            //区域没变
            if (current.areaNum == next.areaNum) {
                // The same areaNum means the next item continues this card, so only 5dp separates
                // them; a new area gets 20dp.
                outRect.top = DensityUtils.dp2px(context, 5f)
                outRect.bottom = DensityUtils.dp2px(context, 5f)
            } else {
                outRect.top = DensityUtils.dp2px(context, 5f)
                outRect.bottom = DensityUtils.dp2px(context, 20f)
            }
        }
    }


    /**
     * Paints before the children, so these shapes appear behind them in the R.color.divider
     * colour.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val adapter = parent.adapter
        if (adapter == null || adapter !is MineAdapter) {
            return
        }


        val context = parent.context

        if (context == null) {
            return
        }

        val data = adapter.data.filterIsInstance<MineEntity>()
        if (data.size <= 0) {
            return
        }

        if (adapter.itemCount <= 0) return
        val childCount = parent.childCount
        if (childCount <= 0) return
        // offsetY is the single vertical cursor: every shape is drawn at it and then pushes it
        // down.
        var offsetY = 0f

        // Cards span from 20dp to the screen width minus 20dp.
        val startX = DensityUtils.dp2px(context, 20f).toFloat()
        val endX = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 20f).toFloat()

        val paint = Paint()
        paint.strokeWidth = DensityUtils.dp2px(context, 1f).toFloat()
        paint.isAntiAlias = true
        paint.color = ContextCompat.getColor(context, R.color.divider)


        //按区域将集合分类
        val themeMap = data.groupBy { it.areaNum }


        // Takes the top and adapter position of the first non-null child, the topmost laid-out
        // view.
        var firstChildPosition = 0
        for (f in 0 until childCount) {
            val childView = parent.getChildAt(f) ?: continue
            offsetY = childView.top.toFloat()
            firstChildPosition = parent.getChildAdapterPosition(childView)
            break
        }


        //主要是减去第一个展示Item之前排列过的所有item的高度，就能保证绘制的连贯性
        for (index in 0 until firstChildPosition) {
            // Each item above the first child subtracts its height plus spacing, so offsetY lands
            // at the virtual top of the whole list even after scrolling. For example, a uiType 0
            // item followed by one of the same area subtracts 44 + 10 = 54dp, or 44 + 25 = 69dp
            // before a new area. A uiType 1 item in the odd column subtracts nothing because it
            // shares its partner's row, and uiType 3 subtracts only at every third sectionPos.
            val item = data[index]

            val offset: Float
            if (item.uiType == 1) { //大卡片
                offset = 60f
            } else if (item.uiType == 3) { //小卡片
                offset = 81f
            } else if (item.uiType == 2) {
                offset = 28f
            } else { //无卡片
                offset = 44f
            }
            val sectionPos = adapter.getOffsetForPosition(index)

            val nextData = data[index + 1]
            if (item.uiType == 1 && sectionPos % 2 == 0) { // 第1列
                offsetY -= DensityUtils.dp2px(context, offset + 25f).toFloat()
            } else if (item.uiType == 3 && sectionPos % 3 == 0) { // 第1列
                offsetY -= DensityUtils.dp2px(context, offset + 25f).toFloat()
            } else if (nextData.areaNum != item.areaNum && item.uiType != 1 && item.uiType != 3) {
                offsetY -= DensityUtils.dp2px(context, offset + 25f).toFloat()
            } else if (item.uiType != 1 && item.uiType != 3) {
                offsetY -= DensityUtils.dp2px(context, offset + 10f).toFloat()
            }
        }

        // Every branch of getItemOffsets gives the first item a 5dp top offset. The cursor
        // therefore moves up by the same 5dp to the start of that item's decorated space.
        offsetY -= DensityUtils.dp2px(context, 5f).toFloat()


        //绘制每个分组
        var index = 0

        //卡片背景
        val localItemCardBackgroundHeight = 60f
        // Card heights in dp by uiType are 60 for 1, 81 for 3, 44 for 0 and 28 for any other
        // value. The non-card types get 10dp more when drawn.
        val localShipCardBackgroundHeight = 81f
        val localCartCardBackgroundHeight = 44f
        val mineHistoryViewHeight = 28f


        // groupBy keeps areas in first-appearance order, and each group is sorted by sort before
        // drawing. index counts items across all groups and is passed as the adapter position to
        // getOffsetForPosition.
        themeMap.forEach { integer, list ->
            val data = list.sortedWith(object : Comparator<MineEntity> {
                override fun compare(t1: MineEntity, t2: MineEntity): Int {
                    return compareValues(t1.sort, t2.sort)
                }
            })
            data.forEachIndexed { pos, item ->
                val sectionPos = adapter.getOffsetForPosition(index)

                if (item.uiType == 1) { //大卡片

                    val left: Float
                    val right: Float


                    if (sectionPos % 2 == 0) { // 第1列
                        left = startX
                        right = left + DensityUtils.dp2px(context, 160f)
                    } else {  // 第2列
                        right = endX
                        left = right - DensityUtils.dp2px(context, 160f)
                    }

                    // A 160dp-wide card hugs the left or the right edge according to column
                    // parity.
                    canvas.drawRoundRect(
                        left,
                        offsetY,
                        right,
                        offsetY + DensityUtils.dp2px(context, localItemCardBackgroundHeight),
                        DensityUtils.dp2px(context, 15f).toFloat(),
                        DensityUtils.dp2px(context, 15f).toFloat(),
                        paint
                    )

                    // The cursor advances 75dp (the 60dp card plus a 15dp gap) only once a row is
                    // done. That happens after the odd column, before a non-uiType-1 item, or at
                    // the end of the group, so an even item with an odd partner shares its row.
                    if (sectionPos % 2 == 1 || (data.size - 1 > pos && (data[pos + 1].uiType != 1)) || (data.size - 1 == pos)) {
                        offsetY += DensityUtils.dp2px(context, localItemCardBackgroundHeight + 15f).toFloat()
                    }

                } else if (item.uiType == 3) { //小卡片

                    val left: Float


                    // Only every third item draws: one full-width 91dp card behind the row of
                    // three, then the cursor moves down 106dp. The other two items draw nothing.
                    if (sectionPos % 3 == 0) { // 第1列
                        left = startX

                        canvas.drawRoundRect(
                            left,
                            offsetY,
                            endX,
                            offsetY + DensityUtils.dp2px(context, localShipCardBackgroundHeight + 10f),
                            DensityUtils.dp2px(context, 15f).toFloat(),
                            DensityUtils.dp2px(context, 15f).toFloat(),
                            paint
                        )
                        offsetY += DensityUtils.dp2px(context, localShipCardBackgroundHeight + 10f + 15f).toFloat()

                    }

                } else {
                    // A lone item gets one fully rounded card, 54dp tall for uiType 0 and 38dp
                    // otherwise, followed by a 15dp gap.
                    if (data.size == 1) {
                        val bottom = offsetY + DensityUtils.dp2px(
                            context,
                            if (data[0].uiType == 0) localCartCardBackgroundHeight + 10f else mineHistoryViewHeight + 10f
                        ).toFloat()

                        canvas.drawRoundRect(
                            startX,
                            offsetY,
                            endX,
                            bottom,
                            DensityUtils.dp2px(context, 15f).toFloat(),
                            DensityUtils.dp2px(context, 15f).toFloat(),
                            paint
                        )
                        offsetY = bottom + DensityUtils.dp2px(context, 15f)
                    } else {
                        // Several items stack into one continuous card. The first piece has
                        // rounded top corners, the last has rounded bottom corners followed by a
                        // 15dp gap, and the middle pieces are plain rectangles. For example, three
                        // uiType 0 items give 54 + 54 + 54 = 162dp of card.
                        if (pos == 0) { //第一个
                            val bottom = offsetY + DensityUtils.dp2px(
                                context,
                                if (item.uiType == 0) localCartCardBackgroundHeight + 10f else mineHistoryViewHeight + 10f
                            ).toFloat()

                            drawTopRoundRect(
                                canvas,
                                RectF(startX, offsetY, endX, bottom),
                                DensityUtils.dp2px(context, 15f).toFloat(),
                                paint
                            )
                            offsetY = bottom
                        } else if (pos == data.size - 1) { //最后一个
                            val bottom = offsetY + DensityUtils.dp2px(
                                context,
                                if (item.uiType == 0) localCartCardBackgroundHeight + 10f else mineHistoryViewHeight + 10f
                            ).toFloat()

                            drawBottomRoundRect(
                                canvas,
                                RectF(startX, offsetY, endX, bottom),
                                DensityUtils.dp2px(context, 15f).toFloat(),
                                paint
                            )
                            offsetY = bottom + DensityUtils.dp2px(context, 15f)
                        } else {
                            val bottom = offsetY + DensityUtils.dp2px(
                                context,
                                if (item.uiType == 0) localCartCardBackgroundHeight + 10f else mineHistoryViewHeight + 10f
                            ).toFloat()

                            canvas.drawRect(startX, offsetY, endX, bottom, paint)
                            offsetY = bottom
                        }
                    }
                }

                // Incremented for every item, including the uiType 3 items that draw nothing, so
                // index keeps pace with list positions.
                index++
            }

        }

    }

}

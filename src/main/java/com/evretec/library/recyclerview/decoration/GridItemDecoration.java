/*
 * Computes the gaps and paints the dividers and border bands for a RecyclerView grid that uses
 * GridLayoutManager or StaggeredGridLayoutManager. getItemOffsets reserves per-item insets for the
 * inner gaps and the outer edge bands, splitting each cross-axis gap so that every cell gives up
 * the same share. onDraw then picks one of four painting routines, by orientation and reverse
 * flag, and these fill the same reserved areas with dividerDrawable and edgeDrawable. Both passes
 * read the public size fields and the optional spanRange, which limits all work to a run of
 * adapter positions and renumbers them from zero. A cell's place is taken from its position modulo
 * spanCount, so each item is treated as filling one span. Sizes are in pixels, or in dp through
 * dpToPx once a Context was given, and every builder returns this for chaining.
 */
package com.evretec.library.recyclerview.decoration;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import unnamed.ItemRange;

/**
 * All settings are plain public fields read on every offset and draw call, so a change shows only
 * once RecyclerView lays out or redraws again.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Application context taken from the Context constructor; it stays null with the no-arg
     * constructor, and then the dp builders store 0 and setDividerColorRes does nothing.
     */
    public Context appContext;

    /**
     * Pixel gap between rows in a vertical grid, or between the stacked cells of one column group
     * in a horizontal grid, where it is split among the cells; it is also the thickness of the
     * horizontal divider strips.
     */
    public int verticalSpacing;
    // 水平间距
    public int horizontalSpacing;
    /**
     * Painted into the inner gaps; while null no divider is drawn, but the gap is still reserved
     * by getItemOffsets.
     */
    public Drawable dividerDrawable;

    /**
     * Pixels cut from the outer ends of horizontal divider strips at the grid's left and right
     * border, so those lines stop short of the edge bands.
     */
    public int dividerInset;
    // 边缘区域相关字段
    public int topEdgeSize, bottomEdgeSize;
    /**
     * Widths of the left and right border bands: the outer offset for the first and last cells and
     * the width of the side strips; the builders here never change them, so they stay zero unless
     * assigned.
     */
    public int leftEdgeSize, rightEdgeSize;
    /**
     * Painted into all four border bands; while null no band is painted, though the edge sizes
     * still reserve their space.
     */
    public Drawable edgeDrawable;

    /**
     * When set, only adapter positions from getStart() for getCount() items are offset or painted,
     * and they are renumbered so the range start counts as position 0; null covers the whole
     * adapter.
     */
    public ItemRange spanRange;
    /**
     * Pixels cut from the top and bottom ends of vertical divider strips where they meet the
     * grid's upper or lower border.
     */
    public int trailingInset;
    /**
     * When false, strips that would run on past the final item into the empty rest of an unfilled
     * last row or column group are cut back, and the final item's own side divider is skipped.
     */
    public boolean includeLastDivider = false;

    /**
     * Without a Context, dp conversion returns 0 and colour resources cannot be resolved, so only
     * the pixel builders have an effect.
     */
    public GridItemDecoration() {
    }

    public GridItemDecoration(Context context) {
        // Storing the application context means the decoration never holds the passed Context
        // itself.
        appContext = context.getApplicationContext();
    }

    /**
     * Converts with dpToPx, so it stores 0 when no Context was given.
     */
    public GridItemDecoration setVerticalSpacingDp(float spacing) {
        return setVerticalSpacing(dpToPx(spacing));
    }

    public GridItemDecoration setVerticalSpacing(int spacing) {
        verticalSpacing = spacing;
        return this;
    }

    /**
     * Returns 0 instead of failing when no Context is present, which makes every dp builder fall
     * back to a zero size.
     */
    public final int dpToPx(float pixel) {
        if (appContext == null) {
            return 0;
        }
        return dpToPixels(appContext, pixel);
    }

    /**
     * applyDimension multiplies dp by the display density, and the int cast truncates: 5dp at
     * density 2.75 gives 13.75, stored as 13.
     */
    public int dpToPixels(Context context, float dp) {
        Resources resources = context.getResources();
        DisplayMetrics measure = resources.getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, measure);
    }

    /**
     * Paints a top-to-bottom grid: the first row gets a top band and the last row a bottom band,
     * other rows a horizontal divider below them, and the first and last columns get side strips
     * while inner columns get a vertical divider on their right.
     */
    public final void drawVertical(Canvas canvas, RecyclerView parent, int spanCount) {
        int childCount = parent.getChildCount();
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Without an adapter there is no item count to locate the last row, so nothing is drawn.
        if (adapter == null) {
            return;
        }
        int totalCount = adapter.getItemCount();
        int rangeStart = -1;
        // A range with a negative start or no items makes the whole pass draw nothing.
        if (spanRange != null) {
            rangeStart = spanRange.getStart();
            totalCount = spanRange.getCount();
            if (rangeStart < 0 || totalCount <= 0) {
                return;
            }
        }

        // Only attached children are visited, so painting work grows with the visible cells, not
        // the adapter size.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Children being removed report a negative position and are dropped by the bounds
            // check below.
            int position = parent.getChildAdapterPosition(child);
            if (spanRange != null && rangeStart >= 0) {
                if (position < rangeStart) {
                    continue;
                }
                // Renumbering makes the row and column tests count from the range start: with
                // start 2 and span 3, adapter position 5 becomes 3, the first column of the second
                // row.
                position -= rangeStart;
            }
            // Positions past the range, or past the adapter in the unranged case, are skipped, so
            // the last-row tests see only items that count.
            if (position < 0 || position >= totalCount) {
                continue;
            }
            // 获取子项的LayoutParams以考虑margin
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

            // 绘制顶部边缘区域
            if (edgeDrawable != null && isTopRow(position, spanCount) && topEdgeSize > 0) {
                // Bounds include the child's margins because the decoration insets sit outside the
                // margin area, which is where the band has to go.
                int left = child.getLeft() - layoutParams.leftMargin;
                if (isLeftEdge(position, spanCount)) {
                    left -= leftEdgeSize;
                }
                // The band continues across the gap to the next column, or across the right border
                // band in the last column, so the top edge reads as one strip.
                int right = child.getRight() + layoutParams.rightMargin + (isRightEdge(position, spanCount) ? rightEdgeSize : horizontalSpacing);
                int bottom = child.getTop() - layoutParams.topMargin;
                // The band sits directly above the top margin, inside the topEdgeSize offset that
                // getItemOffsets reserved for the first row.
                int top = bottom - topEdgeSize;
                edgeDrawable.setBounds(left, top, right, bottom);
                edgeDrawable.draw(canvas);
            }

            // 绘制底部边缘区域
            if (isInLastRow(position, totalCount, spanCount)) {
                // Last-row cells get the bottom band in place of a divider, since no row follows
                // them.
                if (edgeDrawable != null && bottomEdgeSize > 0) {

                    int left = child.getLeft() - layoutParams.leftMargin;

                    if (isLeftEdge(position, spanCount)) {
                        left -= leftEdgeSize;
                    }

                    int right = child.getRight() + layoutParams.rightMargin;
                    if (isRightEdge(position, spanCount)) {
                        right += rightEdgeSize;
                    } else {
                        // With 7 items and span 3 the last row holds only position 6; without
                        // includeLastDivider its band stops at its own right margin and does not
                        // run on into the empty columns.
                        boolean isLastItem = position == (totalCount - 1);
                        if (!isLastItem || includeLastDivider) {
                            right += horizontalSpacing;
                        }
                    }

                    int top = child.getBottom() + layoutParams.bottomMargin;
                    int bottom = top + bottomEdgeSize;

                    edgeDrawable.setBounds(left, top, right, bottom);
                    edgeDrawable.draw(canvas);
                }
            } else {
                // 绘制底部分隔线
                if (dividerDrawable != null) {
                    // dividerInset pulls the first column's left end inward, and the last column's
                    // right end below, so the line stops short of the side bands.
                    int left = child.getLeft() - layoutParams.leftMargin + (isLeftEdge(position, spanCount) ? dividerInset : 0);
                    int right = child.getRight() + layoutParams.rightMargin;
                    if (!isRightEdge(position, spanCount)) {
                        // Stretching by horizontalSpacing covers the crossing with the vertical
                        // gap to the next column, which the vertical divider itself does not fill.
                        right += horizontalSpacing;
                    } else {
                        right -= dividerInset;
                    }

                    int top = child.getBottom() + layoutParams.bottomMargin;
                    // The strip fills exactly the verticalSpacing bottom offset that
                    // getItemOffsets gives every row except the last.
                    int bottom = top + verticalSpacing;
                    dividerDrawable.setBounds(left, top, right, bottom);
                    dividerDrawable.draw(canvas);
                }
            }

            // 绘制左侧边缘区域
            if (edgeDrawable != null && isLeftEdge(position, spanCount) && leftEdgeSize > 0) {
                // Left strip for the first column, as tall as the cell plus its margins.
                int top = child.getTop() - layoutParams.topMargin;
                int bottom = child.getBottom() + layoutParams.bottomMargin;
                if (!isInLastRow(position, totalCount, spanCount)) {
                    // Adding the row gap below keeps the strip unbroken down the whole border; the
                    // last row stops at its own bottom.
                    bottom += verticalSpacing;
                }
                int right = child.getLeft() - layoutParams.leftMargin;
                int left = right - leftEdgeSize;
                edgeDrawable.setBounds(left, top, right, bottom);
                edgeDrawable.draw(canvas);
            }

            // 绘制右侧边缘区域
            if (isRightEdge(position, spanCount)) {
                // Right strip for the last column, built the same way as the left strip but on the
                // outer side of the right margin.
                if (edgeDrawable != null && rightEdgeSize > 0) {
                    int top = child.getTop() - layoutParams.topMargin;
                    int bottom = child.getBottom() + layoutParams.bottomMargin;
                    if (!isInLastRow(position, totalCount, spanCount)) {
                        bottom += verticalSpacing;
                    }
                    int left = child.getRight() + layoutParams.rightMargin;
                    int right = left + rightEdgeSize;
                    edgeDrawable.setBounds(left, top, right, bottom);
                    edgeDrawable.draw(canvas);
                }
            } else {
                // 绘制网格之间的垂直分隔线
                if (dividerDrawable != null) {
                    boolean isLastItem = position == (totalCount - 1);
                    if (isLastItem && !includeLastDivider) {
                        // The final item needs no gap on its right unless includeLastDivider asks
                        // for one; continue only ends this child's work, as this is the last step.
                        continue;
                    }
                    int horizontalSpacingValue = horizontalSpacing;
                    // With no horizontal gap there is nowhere to paint, so a zero-width strip is
                    // not drawn.
                    if (horizontalSpacingValue > 0) {
                        // trailingInset shortens the vertical divider at the grid's top in the
                        // first row and at its bottom in the last row.
                        int top = child.getTop() - layoutParams.topMargin + (isTopRow(position, spanCount) ? trailingInset : 0);
                        int bottom = child.getBottom() + layoutParams.bottomMargin - (isInLastRow(position, totalCount, spanCount) ? trailingInset : 0);
                        int left = child.getRight() + layoutParams.rightMargin;
                        int right = left + horizontalSpacingValue;
                        dividerDrawable.setBounds(left, top, right, bottom);
                        dividerDrawable.draw(canvas);
                    }
                }
            }
        }
    }

    /**
     * Paints a left-to-right grid where each column group stacks spanCount cells; here the Column
     * helpers mean the cell's slot inside its group (top to bottom) and the Row helpers mean which
     * group it is (left to right).
     */
    public final void drawHorizontal(Canvas canvas, RecyclerView parent, int spanCount) {
        int childCount = parent.getChildCount();
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalCount = adapter.getItemCount();
        int rangeStart = -1;
        if (spanRange != null) {
            rangeStart = spanRange.getStart();
            totalCount = spanRange.getCount();
            if (rangeStart < 0 || totalCount <= 0) {
                return;
            }
        }

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (spanRange != null && rangeStart >= 0) {
                if (position < rangeStart) {
                    continue;
                }
                position -= rangeStart;
            }
            if (position < 0 || position >= totalCount) {
                continue;
            }
            // 获取子项的LayoutParams以考虑margin
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

            // 绘制顶部边缘区域（水平布局下）
            if (edgeDrawable != null && isFirstColumn(position, spanCount) && topEdgeSize > 0) {
                // Slot 0 cells are the grid's top line, so they carry the top band; the first
                // group also reaches over the left border band.
                int left = child.getLeft() - layoutParams.leftMargin;
                if (isFirstRow(position, spanCount)) {
                    left -= leftEdgeSize;
                }
                // The band reaches over the gap to the next group, or over the right border band
                // in the last group.
                int right = child.getRight() + layoutParams.rightMargin + (isLastRow(position, totalCount, spanCount) ? rightEdgeSize : horizontalSpacing);
                int top = child.getTop() - layoutParams.topMargin;
                int bottom = top - topEdgeSize;
                // bottom holds the upper y value here, so passing it as the top bound keeps the
                // rectangle ordered.
                edgeDrawable.setBounds(left, bottom, right, top);
                edgeDrawable.draw(canvas);
            }

            // 绘制底部边缘区域（水平布局下）
            if (isLastColumn(position, spanCount)) {
                // Bottom-slot cells carry the bottom band; other cells get a divider below them
                // instead.
                if (edgeDrawable != null && bottomEdgeSize > 0) {
                    int left = child.getLeft() - layoutParams.leftMargin;

                    if (isFirstRow(position, spanCount)) {
                        left -= leftEdgeSize;
                    }

                    int right = child.getRight() + layoutParams.rightMargin;

                    if (isLastRow(position, totalCount, spanCount)) {
                        right += rightEdgeSize;
                    } else {
                        right += horizontalSpacing;
                    }

                    int top = child.getBottom() + layoutParams.bottomMargin;
                    int bottom = top + bottomEdgeSize;

                    edgeDrawable.setBounds(left, top, right, bottom);
                    edgeDrawable.draw(canvas);
                }
            } else {
                // 绘制底部分隔线（水平布局下）
                if (dividerDrawable != null) {
                    boolean isLastItem = position == (totalCount - 1);
                    // The final item of the last group has nothing below it, so its divider is
                    // drawn only with includeLastDivider, and then without the stretch into the
                    // next gap.
                    if (isLastItem && isLastRow(position, totalCount, spanCount)) {
                        if (includeLastDivider) {
                            int left = child.getLeft() - layoutParams.leftMargin;
                            int right = child.getRight() + layoutParams.rightMargin - dividerInset;
                            int top = child.getBottom() + layoutParams.bottomMargin;
                            int bottom = top + verticalSpacing;
                            dividerDrawable.setBounds(left, top, right, bottom);
                            dividerDrawable.draw(canvas);
                        }
                    } else {
                        int left = child.getLeft() - layoutParams.leftMargin + (isFirstRow(position, spanCount) ? dividerInset : 0);
                        int right = child.getRight() + layoutParams.rightMargin - (isLastRow(position, totalCount, spanCount) ? dividerInset : 0);
                        // The stretch covers the crossing with the vertical gap between groups; in
                        // the last group it runs into the right border band's area.
                        right += horizontalSpacing;
                        int top = child.getBottom() + layoutParams.bottomMargin;
                        int bottom = top + verticalSpacing;
                        dividerDrawable.setBounds(left, top, right, bottom);
                        dividerDrawable.draw(canvas);
                    }
                }
            }

            // 绘制左侧边缘区域（水平布局下）
            if (edgeDrawable != null && isFirstRow(position, spanCount) && leftEdgeSize > 0) {
                // The left strip of the first group runs down past each cell's row gap, except
                // below the bottom slot.
                int top = child.getTop() - layoutParams.topMargin;
                int bottom = child.getBottom() + layoutParams.bottomMargin;
                if (!isLastColumn(position, spanCount)) {
                    bottom += verticalSpacing;
                }
                int right = child.getLeft() - layoutParams.leftMargin;
                int left = right - leftEdgeSize;
                edgeDrawable.setBounds(left, top, right, bottom);
                edgeDrawable.draw(canvas);
            }

            // 绘制右侧边缘区域（水平布局下）
            if (isLastRow(position, totalCount, spanCount)) {
                if (edgeDrawable != null && rightEdgeSize > 0) {
                    int top = child.getTop() - layoutParams.topMargin;
                    int bottom = child.getBottom() + layoutParams.bottomMargin;
                    // In the last group, the final item's strip skips the row gap below it unless
                    // includeLastDivider is set, since no cell sits there.
                    if (!isLastColumn(position, spanCount)) {
                        if (position == totalCount - 1) {
                            if (includeLastDivider) {
                                bottom += verticalSpacing;
                            }
                        } else {
                            bottom += verticalSpacing;
                        }
                    }
                    int left = child.getRight() + layoutParams.rightMargin;
                    int right = left + rightEdgeSize;
                    edgeDrawable.setBounds(left, top, right, bottom);
                    edgeDrawable.draw(canvas);
                }
            } else {
                // 绘制右侧分隔线（水平布局下）
                if (dividerDrawable != null && horizontalSpacing > 0) {
                    // isLeftEdge and isRightEdge test the slot here, so trailingInset trims the
                    // vertical divider at the grid's top and bottom slots.
                    int top = child.getTop() - layoutParams.topMargin + (isLeftEdge(position, spanCount) ? trailingInset : 0);
                    int bottom = child.getBottom() + layoutParams.bottomMargin - (isRightEdge(position, spanCount) ? trailingInset : 0);
                    int left = child.getRight() + layoutParams.rightMargin;
                    int right = left + horizontalSpacing;
                    dividerDrawable.setBounds(left, top, right, bottom);
                    dividerDrawable.draw(canvas);
                }
            }
        }
    }

    /**
     * Returns -1 for any other layout manager; both getItemOffsets and onDraw treat that as a
     * signal to do nothing.
     */
    public final int resolveSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return -1;

    }

    public final boolean isLeftEdge(int position, int spanCount) {
        // Column index is position modulo spanCount, so an item spanning several columns still
        // counts as one cell.
        return position % spanCount == 0;
    }


    public final boolean isLastColumn(int position, int spanCount) {
        // True for the last slot of every group: position 5 with span 3 gives 2, the last slot.
        return position % spanCount == (spanCount - 1);
    }

    public final boolean isFirstColumn(int position, int spanCount) {
        // Same test as isLeftEdge; the draw routines use this name when the grid scrolls sideways.
        return position % spanCount == 0;
    }


    public final boolean isLastRow(int position, int totalCount, double spanCount) {
        // spanCount is a double so both divisions keep fractions before rounding up; with 7 items
        // and span 3 the last group is 3, position 6 gives ceil(7/3)=3 (true) and position 5 gives
        // ceil(6/3)=2 (false).
        return Math.ceil((position + 1) / spanCount) == Math.ceil(totalCount / spanCount);
    }

    public final boolean isFirstRow(int position, int spanCount) {
        // True for every position in the first group of spanCount items.
        return position < spanCount;
    }

    private boolean isTopRow(int position, int spanCount) {
        // Same test as isFirstRow, under the name the vertical paths use.
        return position < spanCount;
    }

    public final boolean isRightEdge(int position, int spanCount) {
        // Same result as isLastColumn.
        return position % spanCount == spanCount - 1;
    }

    public final boolean isInLastRow(int position, int totalCount, double spanCount) {
        // Same calculation as isLastRow, under the name the vertical paths use.
        return Math.ceil((position + 1) / spanCount) == Math.ceil(totalCount / spanCount);
    }

    /**
     * Mirror of drawVertical for a bottom-to-top grid: the first row sits at the bottom, so it
     * takes the bottom band, the last row takes the top band, and row dividers go above each cell
     * instead of below.
     */
    public final void drawVerticalReversed(Canvas canvas, RecyclerView parent, int spanCount) {
        int childCount = parent.getChildCount();
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalCount = adapter.getItemCount();
        int rangeStart = -1;
        if (spanRange != null) {
            rangeStart = spanRange.getStart();
            totalCount = spanRange.getCount();
            if (rangeStart < 0 || totalCount <= 0) {
                return;
            }
        }

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (spanRange != null && rangeStart >= 0) {
                if (position < rangeStart) {
                    continue;
                }
                position -= rangeStart;
            }
            if (position < 0 || position >= totalCount) {
                continue;
            }
            // 获取子项的LayoutParams以考虑margin
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

            // 绘制首行边缘区域
            if (edgeDrawable != null && isTopRow(position, spanCount) && bottomEdgeSize > 0) {
                // The first row's band is drawn below it, filling the bottomEdgeSize offset
                // getItemOffsets reserves there when reversed.
                int left = child.getLeft() - layoutParams.leftMargin;
                if (isLeftEdge(position, spanCount)) {
                    left -= leftEdgeSize;
                }
                // The band crosses the column gap, or the right border band in the last column, as
                // in the forward case.
                int right = child.getRight() + layoutParams.rightMargin + (isRightEdge(position, spanCount) ? rightEdgeSize : horizontalSpacing);
                int top = child.getBottom() + layoutParams.bottomMargin;
                int bottom = top + bottomEdgeSize;
                edgeDrawable.setBounds(left, top, right, bottom);
                edgeDrawable.draw(canvas);
            }

            // 绘制末行边缘区域
            if (isInLastRow(position, totalCount, spanCount)) {
                if (edgeDrawable != null && topEdgeSize > 0) {

                    // The last row is drawn at the top, so it gets the topEdgeSize band above its
                    // top margin.
                    int left = child.getLeft() - layoutParams.leftMargin;

                    if (isLeftEdge(position, spanCount)) {
                        left -= leftEdgeSize;
                    }

                    int right = child.getRight() + layoutParams.rightMargin;
                    if (isRightEdge(position, spanCount)) {
                        right += rightEdgeSize;
                    } else {
                        boolean isLastItem = position == (totalCount - 1);
                        if (!isLastItem || includeLastDivider) {
                            right += horizontalSpacing;
                        }
                    }

                    int bottom = child.getTop() - layoutParams.topMargin;
                    int top = bottom - topEdgeSize;

                    edgeDrawable.setBounds(left, top, right, bottom);
                    edgeDrawable.draw(canvas);
                }
            } else {
                // 绘制顶部分隔线
                if (dividerDrawable != null) {
                    // Same end trimming as in drawVertical, but the strip sits above the cell in
                    // the verticalSpacing top offset.
                    int left = child.getLeft() - layoutParams.leftMargin + (isLeftEdge(position, spanCount) ? dividerInset : 0);
                    int right = child.getRight() + layoutParams.rightMargin;
                    if (!isRightEdge(position, spanCount)) {
                        right += horizontalSpacing;
                    } else {
                        right -= dividerInset;
                    }

                    int bottom = child.getTop() - layoutParams.topMargin;
                    // top is bottom minus verticalSpacing, so the strip reaches up to the row
                    // drawn above.
                    int top = bottom - verticalSpacing;
                    dividerDrawable.setBounds(left, top, right, bottom);
                    dividerDrawable.draw(canvas);
                }
            }

            // 绘制左侧边缘区域
            if (edgeDrawable != null && isLeftEdge(position, spanCount) && leftEdgeSize > 0) {
                int top = child.getTop() - layoutParams.topMargin;
                // The side strip grows upward across the row gap, except for the last row, which
                // is the topmost one.
                if (!isInLastRow(position, totalCount, spanCount)) {
                    top -= verticalSpacing;
                }
                int bottom = child.getBottom() + layoutParams.bottomMargin;
                int right = child.getLeft() - layoutParams.leftMargin;
                int left = right - leftEdgeSize;
                edgeDrawable.setBounds(left, top, right, bottom);
                edgeDrawable.draw(canvas);
            }

            // 绘制右侧边缘区域
            if (isRightEdge(position, spanCount)) {
                if (edgeDrawable != null && rightEdgeSize > 0) {
                    // Right strip, extended upward the same way as the left strip.
                    int top = child.getTop() - layoutParams.topMargin;
                    if (!isInLastRow(position, totalCount, spanCount)) {
                        top -= verticalSpacing;
                    }
                    int bottom = child.getBottom() + layoutParams.bottomMargin;
                    int left = child.getRight() + layoutParams.rightMargin;
                    int right = left + rightEdgeSize;
                    edgeDrawable.setBounds(left, top, right, bottom);
                    edgeDrawable.draw(canvas);
                }
            } else {
                // 绘制网格之间的垂直分隔线
                if (dividerDrawable != null) {
                    boolean isLastItem = position == (totalCount - 1);
                    if (isLastItem && !includeLastDivider) {
                        continue;
                    }
                    int horizontalSpacingValue = horizontalSpacing;
                    if (horizontalSpacingValue > 0) {
                        // Trimming is mirrored: the top end is cut in the last row (the visual
                        // top) and the bottom end in the first row (the visual bottom).
                        int top = child.getTop() - layoutParams.topMargin + (isInLastRow(position, totalCount, spanCount) ? trailingInset : 0);
                        int bottom = child.getBottom() + layoutParams.bottomMargin - (isTopRow(position, spanCount) ? trailingInset : 0);
                        int left = child.getRight() + layoutParams.rightMargin;
                        int right = left + horizontalSpacingValue;
                        dividerDrawable.setBounds(left, top, right, bottom);
                        dividerDrawable.draw(canvas);
                    }
                }
            }
        }
    }

    /**
     * Mirror of drawHorizontal for a right-to-left grid: the first group sits at the right, so it
     * takes the right band, the last group takes the left band, and group dividers go on each
     * cell's left.
     */
    public final void drawHorizontalReversed(Canvas canvas, RecyclerView parent, int spanCount) {
        int childCount = parent.getChildCount();
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalCount = adapter.getItemCount();
        int rangeStart = -1;
        if (spanRange != null) {
            rangeStart = spanRange.getStart();
            totalCount = spanRange.getCount();
            if (rangeStart < 0 || totalCount <= 0) {
                return;
            }
        }

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (spanRange != null && rangeStart >= 0) {
                if (position < rangeStart) {
                    continue;
                }
                position -= rangeStart;
            }
            if (position < 0 || position >= totalCount) {
                continue;
            }
            // 获取子项的LayoutParams以考虑margin
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

            // 绘制顶部边缘区域（水平布局下）
            if (edgeDrawable != null && isFirstColumn(position, spanCount) && topEdgeSize > 0) {
                // The top band reaches left over the left border band in the last group, or over
                // the gap to the group on the left otherwise.
                int left = child.getLeft() - layoutParams.leftMargin - (isLastRow(position, totalCount, spanCount) ? leftEdgeSize : horizontalSpacing);
                int right = child.getRight() + layoutParams.rightMargin;
                if (isFirstRow(position, spanCount)) {
                    // The first group is rightmost, so its band also covers the right border band.
                    right += rightEdgeSize;
                }
                int bottom = child.getTop() - layoutParams.topMargin;
                int top = bottom - topEdgeSize;
                edgeDrawable.setBounds(left, top, right, bottom);
                edgeDrawable.draw(canvas);
            }

            // 绘制底部边缘区域（水平布局下）
            if (isLastColumn(position, spanCount)) {
                if (edgeDrawable != null && bottomEdgeSize > 0) {
                    // Same horizontal reach as the top band, applied to the bottom slot's band.
                    int left = child.getLeft() - layoutParams.leftMargin - (isLastRow(position, totalCount, spanCount) ? leftEdgeSize : horizontalSpacing);

                    int right = child.getRight() + layoutParams.rightMargin;

                    if (isFirstRow(position, spanCount)) {
                        right += rightEdgeSize;
                    }

                    int top = child.getBottom() + layoutParams.bottomMargin;
                    int bottom = top + bottomEdgeSize;

                    edgeDrawable.setBounds(left, top, right, bottom);
                    edgeDrawable.draw(canvas);
                }
            } else {
                // 绘制底部分隔线（水平布局下）
                if (dividerDrawable != null) {
                    boolean isLastItem = position == (totalCount - 1);
                    // The final item of the last group gets its divider only with
                    // includeLastDivider, trimmed on the left by dividerInset.
                    if (isLastItem && isLastRow(position, totalCount, spanCount)) {
                        if (includeLastDivider) {
                            int left = child.getLeft() - layoutParams.leftMargin + dividerInset;
                            int right = child.getRight() + layoutParams.rightMargin;
                            int top = child.getBottom() + layoutParams.bottomMargin;
                            int bottom = top + verticalSpacing;
                            dividerDrawable.setBounds(left, top, right, bottom);
                            dividerDrawable.draw(canvas);
                        }
                    } else {
                        // Subtracting horizontalSpacing covers the crossing with the gap on the
                        // cell's left; dividerInset trims the left end in the last group and the
                        // right end in the first group.
                        int left = child.getLeft() - layoutParams.leftMargin + (isLastRow(position, totalCount, spanCount) ? dividerInset : 0) - horizontalSpacing;
                        int right = child.getRight() + layoutParams.rightMargin - (isFirstRow(position, spanCount) ? dividerInset : 0);
                        int top = child.getBottom() + layoutParams.bottomMargin;
                        int bottom = top + verticalSpacing;
                        dividerDrawable.setBounds(left, top, right, bottom);
                        dividerDrawable.draw(canvas);
                    }
                }
            }

            // 绘制右侧边缘区域（水平布局下）
            if (edgeDrawable != null && isFirstRow(position, spanCount) && rightEdgeSize > 0) {
                // The rightmost group's strip runs down past each row gap except below the bottom
                // slot.
                int top = child.getTop() - layoutParams.topMargin;
                int bottom = child.getBottom() + layoutParams.bottomMargin;
                if (!isLastColumn(position, spanCount)) {
                    bottom += verticalSpacing;
                }
                int right = child.getRight() + layoutParams.rightMargin;
                int left = right + rightEdgeSize;
                // Here right holds the smaller x value and left the larger, so passing them in
                // this order keeps the rectangle ordered.
                edgeDrawable.setBounds(right, top, left, bottom);
                edgeDrawable.draw(canvas);
            }

            // 绘制左侧边缘区域（水平布局下）
            if (isLastRow(position, totalCount, spanCount)) {
                // The last group is leftmost, so it carries the left strip, with the same rule for
                // the final item as in drawHorizontal.
                if (edgeDrawable != null && leftEdgeSize > 0) {
                    int top = child.getTop() - layoutParams.topMargin;
                    int bottom = child.getBottom() + layoutParams.bottomMargin;
                    if (!isLastColumn(position, spanCount)) {
                        if (position == totalCount - 1) {
                            if (includeLastDivider) {
                                bottom += verticalSpacing;
                            }
                        } else {
                            bottom += verticalSpacing;
                        }
                    }
                    int left = child.getLeft() - layoutParams.leftMargin;
                    int right = left - leftEdgeSize;
                    // The names are swapped again: right holds left minus leftEdgeSize, the
                    // smaller x value, so it is passed first.
                    edgeDrawable.setBounds(right, top, left, bottom);
                    edgeDrawable.draw(canvas);
                }
            } else {
                // 绘制左侧分隔线（水平布局下）
                if (dividerDrawable != null && horizontalSpacing > 0) {
                    // Inner groups get a divider in the gap on their left, trimmed by
                    // trailingInset at the top and bottom slots.
                    int top = child.getTop() - layoutParams.topMargin + (isFirstColumn(position, spanCount) ? trailingInset : 0);
                    int bottom = child.getBottom() + layoutParams.bottomMargin - (isLastColumn(position, spanCount) ? trailingInset : 0);
                    int left = child.getLeft() - layoutParams.leftMargin;
                    // The strip runs from the cell's left margin back by horizontalSpacing, the
                    // left offset getItemOffsets reserves when reversed.
                    int right = left - horizontalSpacing;
                    dividerDrawable.setBounds(right, top, left, bottom);
                    dividerDrawable.draw(canvas);
                }
            }
        }
    }

    /**
     * Without a Context the resource cannot be resolved, so the current divider stays unchanged.
     */
    public GridItemDecoration setDividerColorRes(int dividerColorRes) {
        if (appContext == null) {
            return this;
        }
        return setDividerColor(ContextCompat.getColor(appContext, dividerColorRes));
    }


    /**
     * Each call replaces the divider drawable with a new solid-colour drawable.
     */
    public GridItemDecoration setDividerColor(int dividerColor) {
        dividerDrawable = new ColorDrawable(dividerColor);
        return this;
    }

    /**
     * Uses dpToPx, so the inset becomes 0 when no Context was given.
     */
    public GridItemDecoration setDividerInsetDp(float inset) {
        return setDividerInset(dpToPx(inset));
    }

    public GridItemDecoration setDividerInset(int inset) {
        dividerInset = inset;
        return this;
    }

    // 设置水平间距
    public GridItemDecoration setHorizontalSpacingDp(float spacing) {
        return setHorizontalSpacing(dpToPx(spacing));
    }

    /**
     * Takes raw pixels; the dp builder converts and then calls this.
     */
    public GridItemDecoration setHorizontalSpacing(int spacing) {
        horizontalSpacing = spacing;
        return this;
    }

    /**
     * Passing null returns the decoration to covering every adapter item.
     */
    public GridItemDecoration setRange(ItemRange spanRange) {
        this.spanRange = spanRange;
        return this;
    }


    public GridItemDecoration setSpacingDp(float spacing) {
        return setSpacing(dpToPx(spacing));
    }

    /**
     * Sets the row gap and the column gap to the same pixel value.
     */
    public GridItemDecoration setSpacing(int spacing) {
        verticalSpacing = spacing;
        horizontalSpacing = spacing;
        return this;
    }

    // 设置边缘区域（单位：dp）
    public GridItemDecoration setEdgeSizesDp(float topSize, float bottomSize) {
        // Only the top and bottom bands are set here; the side band widths are not changed.
        return setEdgeSizes(dpToPx(topSize), dpToPx(bottomSize));
    }

    /**
     * Pixel widths of the top and bottom border bands.
     */
    public GridItemDecoration setEdgeSizes(int topSize, int bottomSize) {
        topEdgeSize = topSize;
        bottomEdgeSize = bottomSize;
        return this;
    }

    /**
     * Computes each cell's insets: inner gaps are split so every cell in a row or group gives up
     * the same share, and outer cells take the edge sizes instead of a gap.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base class leaves outRect at zero, so every early return below gives the item no
        // spacing at all.
        super.getItemOffsets(outRect, view, parent, state);

        int spanCount = resolveSpanCount(parent);
        if (spanCount == -1) {
            return;
        }
        // A negative position means the view is not bound to an adapter item, so no offsets are
        // given.
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalCount = adapter.getItemCount();

        if (position >= totalCount) {
            return;
        }

        // Positions outside the range get no offsets; inside it, they are renumbered from the
        // range start so that column and row tests match the draw pass.
        if (spanRange != null) {
            int rangeStart = spanRange.getStart();
            totalCount = spanRange.getCount();
            if (rangeStart < 0 || position < rangeStart || totalCount <= 0) {
                return;
            }
            position = position - rangeStart;
            if (position >= totalCount) {
                return;
            }
        }

        // Only the two grid managers report orientation and reverse state; any other manager
        // already returned through the span count check.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int orientation;
        boolean reverseLayout;
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            orientation = gridLayoutManager.getOrientation();
            reverseLayout = gridLayoutManager.getReverseLayout();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            orientation = staggeredGridLayoutManager.getOrientation();
            reverseLayout = staggeredGridLayoutManager.getReverseLayout();
        } else {
            return;
        }

        int left = 0, right = 0, top = 0, bottom = 0;
        // Reversed layouts swap which side gets the edge size and which gets the gap along the
        // scroll axis; the cross-axis split stays the same.
        if (reverseLayout) {
            if (orientation == RecyclerView.HORIZONTAL) {
                // 提前计算间距 使item能均分
                int l = horizontalSpacing, h = verticalSpacing;
                // 分配行间距，使item高度相同
                int hSpacing = (spanCount - 1) * h / spanCount;
                // Same split as in the forward horizontal case below; only the left and right
                // insets differ.
                int gSpacingStep = Math.abs(h - hSpacing);
                int offset = position % spanCount * gSpacingStep;

                top = offset;
                if (isFirstColumn(position, spanCount)) {
                    top = topEdgeSize;
                }

                bottom = hSpacing;
                if (isLastColumn(position, spanCount)) {
                    bottom = bottomEdgeSize;
                } else {
                    bottom -= offset;
                }

                // The first group is rightmost when reversed, so it takes the right band and the
                // others have no right inset.
                right = 0;
                if (isFirstRow(position, spanCount)) {
                    right = rightEdgeSize;
                }

                // The gap between groups is reserved on each cell's left, except the last group,
                // which is leftmost and takes the left band.
                left = l;
                if (isLastRow(position, totalCount, spanCount)) {
                    left = leftEdgeSize;
                }
            } else {
                // Same column split as in the forward vertical case; only the top and bottom
                // insets are mirrored.
                int v = verticalSpacing, l = horizontalSpacing;
                // 分配列间距，使item宽度相同
                int vSpacing = (spanCount - 1) * l / spanCount;
                int gSpacingStep = Math.abs(l - vSpacing);
                int offset = position % spanCount * gSpacingStep;

                left = offset;
                if (isLeftEdge(position, spanCount)) {
                    left = leftEdgeSize;
                }

                right = vSpacing;
                if (isRightEdge(position, spanCount)) {
                    right = rightEdgeSize;
                } else {
                    right -= offset;
                }

                // The first row is drawn at the bottom, so it alone gets a bottom inset, the
                // bottom band.
                bottom = 0;
                if (isTopRow(position, spanCount)) {
                    bottom = bottomEdgeSize;
                }

                // Every row reserves the row gap above itself, except the last row, which is
                // topmost and takes the top band.
                top = v;
                if (isInLastRow(position, totalCount, spanCount)) {
                    top = topEdgeSize;
                }
            }
            // Returning here keeps the forward-layout code below from overwriting the reversed
            // insets.
            outRect.set(left, top, right, bottom);
            return;
        }
        if (orientation == RecyclerView.HORIZONTAL) {
            // 提前计算间距 使item能均分
            int l = horizontalSpacing, h = verticalSpacing;
            // 分配行间距，使item高度相同
            int hSpacing = (spanCount - 1) * h / spanCount;
            // With span 2 and verticalSpacing 10, hSpacing is 1*10/2 = 5 and the step 5, so slot 0
            // gets bottom 5 and slot 1 gets top 5, together the full 10.
            int gSpacingStep = Math.abs(h - hSpacing);
            // offset grows by one step per slot, moving the gap share from the cell's bottom to
            // its top as the slot index rises.
            int offset = position % spanCount * gSpacingStep;

            top = offset;
            if (isFirstColumn(position, spanCount)) {
                top = topEdgeSize;
            }

            bottom = hSpacing;
            if (isLastColumn(position, spanCount)) {
                bottom = bottomEdgeSize;
            } else {
                // The last slot keeps bottomEdgeSize untouched; other slots give back the offset
                // they took at the top.
                bottom -= offset;
            }

            // Only the first group has a left inset, the left band; the gap between groups sits on
            // each cell's right.
            left = 0;
            if (isFirstRow(position, spanCount)) {
                left = leftEdgeSize;
            }

            // The last group takes the right band in place of a gap.
            right = l;
            if (isLastRow(position, totalCount, spanCount)) {
                right = rightEdgeSize;
            }
        } else {
            // Splits the column gap so each cell gives up (spanCount-1)/spanCount of it, shared
            // between its left and right insets.
            int v = verticalSpacing, l = horizontalSpacing;
            // 分配列间距，使item宽度相同
            int vSpacing = (spanCount - 1) * l / spanCount;
            int gSpacingStep = Math.abs(l - vSpacing);
            // With span 3 and horizontalSpacing 12: vSpacing is 8 and the step 4; the middle
            // column gets left 4 and right 4, and each column gap is 8+4 or 4+8, so 12.
            int offset = position % spanCount * gSpacingStep;

            // The first column uses leftEdgeSize in place of its offset, which is 0 there anyway.
            left = offset;
            if (isLeftEdge(position, spanCount)) {
                left = leftEdgeSize;
            }

            right = vSpacing;
            if (isRightEdge(position, spanCount)) {
                right = rightEdgeSize;
            } else {
                // The last column uses rightEdgeSize; other columns subtract their left share so
                // that every cell gives up vSpacing in total.
                right -= offset;
            }

            // Only the first row has a top inset; the row gap sits below each row.
            top = 0;
            if (isTopRow(position, spanCount)) {
                top = topEdgeSize;
            }

            // Every row reserves verticalSpacing below it except the last row, which takes the
            // bottom band.
            bottom = v;
            if (isInLastRow(position, totalCount, spanCount)) {
                bottom = bottomEdgeSize;
            }
        }
        // The insets are always set together, so a value from a previous item never carries over.
        outRect.set(left, top, right, bottom);
    }

    /**
     * Chooses the painting routine that matches the layout manager's orientation and reverse flag;
     * other layout managers get nothing painted.
     */
    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = resolveSpanCount(parent);
        if (spanCount == -1) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int orientation;
        boolean reverseLayout;
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            orientation = gridLayoutManager.getOrientation();
            reverseLayout = gridLayoutManager.getReverseLayout();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            orientation = staggeredGridLayoutManager.getOrientation();
            reverseLayout = staggeredGridLayoutManager.getReverseLayout();
        } else {
            return;
        }
        // A reversed layout puts the first row or group at the bottom or right, so it needs the
        // mirrored routines; the forward ones would paint into the wrong gaps.
        if (reverseLayout) {
            if (orientation == RecyclerView.HORIZONTAL) {
                drawHorizontalReversed(canvas, parent, spanCount);
                return;
            }
            drawVerticalReversed(canvas, parent, spanCount);
            return;
        }
        if (orientation == RecyclerView.HORIZONTAL) {
            drawHorizontal(canvas, parent, spanCount);
            return;
        }
        drawVertical(canvas, parent, spanCount);
    }

    /**
     * Draws nothing over the items; all painting happens in onDraw, which runs before the children
     * are drawn.
     */
    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    }
}

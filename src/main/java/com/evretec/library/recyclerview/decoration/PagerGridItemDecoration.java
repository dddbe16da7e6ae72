/*
 * Adds spacing around the cells of a PagerGridLayoutManager grid and paints drawables into that
 * spacing. getItemOffsets reserves edge spacing on the outer sides of each page's first and last
 * rows and columns and splits the inner spacing between neighbours; onDraw fills the same gaps,
 * using divider for outer bands and sideDivider between cells. Both read rows, columns and reverse
 * layout from the layout manager and classify positions with the row and column helpers, which
 * work on the index within one page. Other layout managers get no offsets and no drawing.
 */
package com.evretec.library.recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evretec.library.recyclerview.pagergrid.PagerGridLayoutManager;

public class PagerGridItemDecoration extends RecyclerView.ItemDecoration {

  public Context context;

  /**
   * sideDivider fills the gaps between neighbouring cells and divider fills the outer edge bands;
   * either may be null, which skips its drawing.
   */
  public Drawable sideDivider;
  public Drawable divider;

  /**
   * bottomSpacing is the gap between rows and horizontalSpacing the gap between columns;
   * getItemOffsets gives half of each to both neighbours.
   */
  public int bottomSpacing;
  public int horizontalSpacing;

  /**
   * Bands around the outside of each page; a zero value skips drawing that band.
   */
  public int topEdgeSpacing;
  public int bottomEdgeSpacing;
  public int leftEdgeSpacing;
  public int rightEdgeSpacing;
  /**
   * Used only when drawing: they shorten the sideDivider strips at the outer rows and columns so
   * they stop short of the page edge.
   */
  public int verticalInset;
  public int horizontalInset;

  /**
   * 判断是否在第一列
   */
  private boolean isFirstColumn(int pos,int spanCount) {
    // Needed because with one column (pos + 1) % 1 is always 0 and the test below would never
    // match.
    if (spanCount == 1) {
      return true;
    }
    // With spanCount 3, positions 0, 3 and 6 give 1, 4 and 7, each leaving remainder 1. spanCount
    // must be nonzero or the modulo throws ArithmeticException.
    return (pos + 1) % spanCount == 1;
  }

  /**
   * 判断是否在最后一列
   */
  private boolean isLastColumn(int pos,int spanCount) {
    // With spanCount 3, positions 2, 5 and 8 match; with one column every position is both first
    // and last column.
    return (pos + 1) % spanCount == 0;
  }

  /**
   * 判断是否在当前页的最后一行
   */
  private boolean isLastRow(int pos, int spanCount, int pages) {
    // Reduces to the index within one page. With spanCount 3 and pages 2 a page holds 6 items, so
    // position 10 becomes 4.
    pos = pos % (pages * spanCount);

    // The last row starts at spanCount * (pages - 1), here 3, so index 4 is in the last row and
    // index 1 is not.
    if (pos >= spanCount * (pages - 1)) {
      return true;
    }
    return false;
  }

  /**
   * 判断是否在当前页的首行
   */
  public final boolean isFirstRow(int pos,  int spanCount,int pages) {
    pos = pos % (pages * spanCount);

    return pos < spanCount;
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

    final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
    if (!(layoutManager instanceof PagerGridLayoutManager)) {
      return;
    }

    PagerGridLayoutManager gridLayoutManager = (PagerGridLayoutManager) layoutManager;

    // Either dimension reported as -1 stops drawing before the helpers use it in a modulo.
    int pages = gridLayoutManager.getRows();
    if(pages==-1){
      return;
    }
    int spanCount = gridLayoutManager.getColumns();
    if(spanCount==-1){
      return;
    }

    // drawRightToLeft treats the first column as the right edge and the last column as the left
    // edge, mirroring getItemOffsets.
    if (gridLayoutManager.getReverseLayout()) {//从右至左布局
      drawRightToLeft(c, parent,pages,spanCount);
    } else {
      drawLeftToRight(c, parent,pages,spanCount);
    }
  }

  /**
   * 绘制从左至右
   */
  public final void drawLeftToRight(Canvas c, RecyclerView parent,int pages ,int spanCount) {
    final int childCount = parent.getChildCount();
    int left;
    int top;
    int right;
    int bottom;

    int position;

    RecyclerView.Adapter adapter = parent.getAdapter();
    if(adapter==null){
      return;
    }
    int itemCount=adapter.getItemCount();

    for (int i = 0; i < childCount; i++) {
      View child = parent.getChildAt(i);
      RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

      position = parent.getChildAdapterPosition(child);
      // getChildAdapterPosition gives -1 for a child without a valid adapter position, such as one
      // being removed; such children are skipped.
      if(position<0 || position>=itemCount){
        continue;
      }

      //首行顶部
      if (divider != null && isFirstRow(position,spanCount,pages)) {//处理顶部
        // The band spans the child's margin box and, in the first column, is widened left by
        // leftEdgeSpacing to cover the corner.
        if (topEdgeSpacing > 0) {
          //确定分割线的绘制范围
          left = child.getLeft() - layoutParams.leftMargin;
          if (isFirstColumn(position,spanCount)) {
            left -= leftEdgeSpacing;
          }
          // Extending over the column gap, or the right edge band in the last column, makes
          // neighbouring top bands join into one strip.
          right = child.getRight() + layoutParams.rightMargin + (isLastColumn(position,spanCount) ? rightEdgeSpacing : horizontalSpacing);
          top = child.getTop() - layoutParams.topMargin;
          bottom = top - topEdgeSpacing;
          divider.setBounds(left, top - topEdgeSpacing, right, top);
          divider.draw(c);
        }
      }
      //处理底部
      if (isLastRow(position,spanCount,pages)) {//该行为最后一行的
        if (divider != null && bottomEdgeSpacing > 0) {
          //确定分割线的绘制范围
          left = child.getLeft() - layoutParams.leftMargin;
          if (isFirstColumn(position,spanCount)) {
            left -= leftEdgeSpacing;
          }
          right = child.getRight() + layoutParams.rightMargin + (isLastColumn(position,spanCount) ? rightEdgeSpacing : horizontalSpacing);
          top = child.getBottom() + layoutParams.bottomMargin;
          bottom = top + bottomEdgeSpacing;
          divider.setBounds(left, top, right, bottom);
          divider.draw(c);
        }
      } else {
        if (sideDivider != null) {
          // First-column strips start horizontalInset in and last-column strips end
          // horizontalInset short; other columns extend over the column gap to meet the next
          // cell's strip.
          left = child.getLeft() - layoutParams.leftMargin + (isFirstColumn(position,spanCount) ? horizontalInset : 0);
          right = child.getRight() + layoutParams.rightMargin;
          if (!isLastColumn(position,spanCount)) {
            right += horizontalSpacing;
          } else {
            right -= horizontalInset;
          }
          top = child.getBottom() + layoutParams.bottomMargin;
          bottom = top + bottomSpacing;
          sideDivider.setBounds(left, top, right, bottom);
          sideDivider.draw(c);
        }
      }
      //处理左边
      if (divider != null && isFirstColumn(position, spanCount)) {
        if (leftEdgeSpacing > 0) {
          //确定分割线的绘制范围
          top = child.getTop() - layoutParams.topMargin;
          // Except on the last row, the left band extends bottomSpacing downward so it also covers
          // the row gap and meets the band of the cell below.
          bottom = child.getBottom() + layoutParams.bottomMargin + (isLastRow(position,spanCount,pages) ? 0 : bottomSpacing);
          left = child.getLeft() - layoutParams.leftMargin;
          right = left - leftEdgeSpacing;
          // right was computed as left - leftEdgeSpacing, the smaller value, so the two are passed
          // swapped to give setBounds a left below its right.
          divider.setBounds(right, top, left, bottom);
          divider.draw(c);
        }
      }
      //处理右边
      if (isLastColumn(position,spanCount)) {//该列为最后一列的
        if (divider != null && rightEdgeSpacing > 0) {
          //确定分割线的绘制范围
          top = child.getTop() - layoutParams.topMargin;
          bottom = child.getBottom() + layoutParams.bottomMargin + (isLastRow(position,spanCount,pages) ? 0 : bottomSpacing);
          left = child.getRight() + layoutParams.rightMargin;
          right = left + rightEdgeSpacing;
          divider.setBounds(left, top, right, bottom);
          divider.draw(c);
        }
      } else {
        // Non-last columns get a vertical sideDivider strip horizontalSpacing wide to the right of
        // the cell, drawn only when that spacing is positive.
        if (sideDivider != null && horizontalSpacing > 0) {
          //确定分割线的绘制范围
          top = child.getTop() - layoutParams.topMargin + (isFirstRow(position,spanCount,pages) ? verticalInset : 0);
          bottom = child.getBottom() + layoutParams.bottomMargin - (isLastRow(position,spanCount,pages) ? verticalInset : 0);
          left = child.getRight() + layoutParams.rightMargin;
          right = left + horizontalSpacing;
          sideDivider.setBounds(left, top, right, bottom);
          sideDivider.draw(c);
        }
      }
    }
  }

  /**
   * 绘制从右至左
   */
  public final void drawRightToLeft(Canvas c, RecyclerView parent, int pages,int spanCount) {
    final int childCount = parent.getChildCount();
    int left;
    int top;
    int right;
    int bottom;

    int position;

    RecyclerView.Adapter adapter = parent.getAdapter();
    if(adapter==null){
      return;
    }
    int itemCount=adapter.getItemCount();

    for (int i = 0; i < childCount; i++) {
      View child = parent.getChildAt(i);
      RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

      position = parent.getChildAdapterPosition(child);
      if(position<0 || position>=itemCount){
        continue;
      }

      //首行顶部
      if (divider != null && isFirstRow(position,spanCount,pages)) {//处理顶部
        if (topEdgeSpacing > 0) {
          //确定分割线的绘制范围
          left = child.getLeft() - layoutParams.leftMargin - (isLastColumn(position,spanCount) ? leftEdgeSpacing : horizontalSpacing);
          right = child.getRight() + layoutParams.rightMargin + (isFirstColumn(position,spanCount) ? rightEdgeSpacing : 0);
          top = child.getTop() - layoutParams.topMargin;
          bottom = top - topEdgeSpacing;
          divider.setBounds(left, top - topEdgeSpacing, right, top);
          divider.draw(c);
        }
      }
      //处理底部
      if (isLastRow(position,spanCount,pages)) {//该行为最后一行的
        if (divider != null && bottomEdgeSpacing > 0) {
          //确定分割线的绘制范围
          left = child.getLeft() - layoutParams.leftMargin - (isLastColumn(position,spanCount) ? leftEdgeSpacing : horizontalSpacing);
          right = child.getRight() + layoutParams.rightMargin + (isFirstColumn(position,spanCount) ? rightEdgeSpacing : 0);
          top = child.getBottom() + layoutParams.bottomMargin;
          bottom = top + bottomEdgeSpacing;

          divider.setBounds(left, top, right, bottom);
          divider.draw(c);
        }
      } else {
        // Mirror of the left-to-right row gap: the strip reaches left over the column gap except
        // in the last column, which starts horizontalInset in; the first column ends
        // horizontalInset short.
        if (sideDivider != null) {
          left = child.getLeft() - layoutParams.leftMargin;
          if (!isLastColumn(position,spanCount)) {
            left -= horizontalSpacing;
          } else {
            left += horizontalInset;
          }
          right = child.getRight() + layoutParams.rightMargin - (isFirstColumn(position,spanCount) ? horizontalInset : 0);
          top = child.getBottom() + layoutParams.bottomMargin;
          bottom = top + bottomSpacing;
          sideDivider.setBounds(left, top, right, bottom);
          sideDivider.draw(c);
        }
      }
      //处理右边
      if (divider != null && isFirstColumn(position, spanCount)) {
        if (rightEdgeSpacing > 0) {
          //确定分割线的绘制范围
          top = child.getTop() - layoutParams.topMargin;
          bottom = child.getBottom() + layoutParams.bottomMargin + (isLastRow(position,spanCount,pages) ? 0 : bottomSpacing);
          left = child.getRight() + layoutParams.rightMargin;
          right = left + rightEdgeSpacing;
          divider.setBounds(left, top, right, bottom);
          divider.draw(c);
        }
      }
      //处理左边
      if (isLastColumn(position,spanCount)) {//该列为最后一列的
        if (divider != null && leftEdgeSpacing > 0) {
          //确定分割线的绘制范围
          top = child.getTop() - layoutParams.topMargin;
          bottom = child.getBottom() + layoutParams.bottomMargin + (isLastRow(position,spanCount,pages) ? 0 : bottomSpacing);
          left = child.getLeft() - layoutParams.leftMargin;
          right = left - leftEdgeSpacing;
          divider.setBounds(right, top, left, bottom);
          divider.draw(c);
        }
      } else {
        if (sideDivider != null && horizontalSpacing > 0) {
          top = child.getTop() - layoutParams.topMargin + (isFirstRow(position,spanCount,pages) ? verticalInset : 0);
          bottom = child.getBottom() + layoutParams.bottomMargin - (isLastRow(position,spanCount,pages) ? verticalInset : 0);
          left = child.getLeft() - layoutParams.leftMargin;
          right = left - horizontalSpacing;
          // right is left - horizontalSpacing here, so it is passed as the left bound.
          sideDivider.setBounds(right, top, left, bottom);
          sideDivider.draw(c);
        }
      }
    }
  }

  /**
   * Nothing is drawn over the children; all painting happens in onDraw, beneath them.
   */
  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // The superclass call zeroes outRect, so each early return below leaves the view with no
    // offsets.
    super.getItemOffsets(outRect, view, parent, state);
    context = null;
    final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
    if (!(layoutManager instanceof PagerGridLayoutManager)) {
      return;
    }
    PagerGridLayoutManager gridLayoutManager = (PagerGridLayoutManager) layoutManager;
    int pages = gridLayoutManager.getRows();
    if(pages==-1){
      return;
    }
    int spanCount = gridLayoutManager.getColumns();

    if(spanCount==-1){
      return;
    }

    int position = layoutManager.getPosition(view);
    if (position < 0) {//位置无效
      return;
    }

    // In reverse layout the last column takes leftEdgeSpacing and the first column
    // rightEdgeSpacing, matching drawRightToLeft.
    if (gridLayoutManager.getReverseLayout()) {//从右至左布局的
      int left;
      if (isLastColumn(position,spanCount)) {
        left = leftEdgeSpacing;
      } else {
        left = horizontalSpacing / 2;
      }
      int right;
      if (isFirstColumn(position,spanCount)) {
        right = rightEdgeSpacing;
      } else {
        right = horizontalSpacing / 2;
      }
      int top;
      if (isFirstRow(position,spanCount,pages)) {
        top = topEdgeSpacing;
      } else {
        top = bottomSpacing / 2;
      }
      int bottom;
      if (isLastRow(position,spanCount,pages)) {
        bottom = bottomEdgeSpacing;
      } else {
        bottom = bottomSpacing / 2;
      }
      outRect.set(left, top, right, bottom);

    } else {
      int left;
      if (isFirstColumn(position,spanCount)) {
        left = leftEdgeSpacing;
      } else {
        // Each inner side takes half the gap, so two neighbours together leave horizontalSpacing
        // between them; with an odd value such as 9, each gets 4 and the gap is 8.
        left = horizontalSpacing / 2;
      }

      int right;
      if (isLastColumn(position,spanCount)) {
        right = rightEdgeSpacing;
      } else {
        right = horizontalSpacing / 2;
      }

      int top;
      if (isFirstRow(position,spanCount,pages)) {
        top = topEdgeSpacing;
      } else {
        // Rows split bottomSpacing the same way, so with 20 a non-first row gets 10 on top and the
        // row above gets 10 below.
        top = bottomSpacing / 2;
      }
      int bottom;
      if (isLastRow(position,spanCount,pages)) {
        bottom = bottomEdgeSpacing;
      } else {
        bottom = bottomSpacing / 2;
      }

      outRect.set(left, top, right, bottom);
    }
  }

  public int getTopEdgeSpacing() {
    return topEdgeSpacing;
  }

  public int getBottomEdgeSpacing() {
    return bottomEdgeSpacing;
  }

  public int getLeftEdgeSpacing() {
    return leftEdgeSpacing;
  }

  public int getRightEdgeSpacing() {
    return rightEdgeSpacing;
  }

  public int getHorizontalSpacing() {
    return horizontalSpacing;
  }


  public int getBottomSpacing() {
    return bottomSpacing;
  }
}

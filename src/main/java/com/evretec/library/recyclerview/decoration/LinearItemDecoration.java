package com.evretec.library.recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ItemRange;

/**
 * Spacing and edge decoration for LinearLayoutManager. Items are spaced along the list's
 * direction; the first item gets the leading edge (top, or left when horizontal) and the last the
 * trailing edge in place of the spacing, and every item gets the two edges across the list. With a
 * divider colour the gaps between items are filled, pulled in by the divider inset at both ends.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    public Context appContext;

    // 条目间距
    public int spacing;
    // 边缘区域
    public int topEdge, bottomEdge;
    public int leftEdge, rightEdge;
    /**
     * Fills the gaps between items. Nothing is drawn when null.
     */
    public Drawable dividerDrawable;
    public int dividerInset;
    /**
     * When set, only items in this range are decorated; its first and last item take the edges.
     */
    public ItemRange range;

    public LinearItemDecoration() {
    }

    public LinearItemDecoration(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Returns 0 when there is no Context, so the dp setters store 0 when the object was built with
     * the no-argument constructor.
     */
    public final int dpToPx(float dp) {
        if (appContext == null) {
            return 0;
        }
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, appContext.getResources().getDisplayMetrics());
    }

    public LinearItemDecoration setSpacingDp(float spacing) {
        return setSpacing(dpToPx(spacing));
    }

    /**
     * Gap between neighbouring items; a negative value makes them overlap.
     */
    public LinearItemDecoration setSpacing(int spacing) {
        this.spacing = spacing;
        return this;
    }

    public LinearItemDecoration setHorizontalEdgesDp(float left, float right) {
        return setHorizontalEdges(dpToPx(left), dpToPx(right));
    }

    public LinearItemDecoration setHorizontalEdges(int left, int right) {
        leftEdge = left;
        rightEdge = right;
        return this;
    }

    /**
     * The same edge on the left and on the right.
     */
    public LinearItemDecoration setHorizontalEdge(int edge) {
        return setHorizontalEdges(edge, edge);
    }

    public LinearItemDecoration setVerticalEdgesDp(float top, float bottom) {
        return setVerticalEdges(dpToPx(top), dpToPx(bottom));
    }

    public LinearItemDecoration setVerticalEdges(int top, int bottom) {
        topEdge = top;
        bottomEdge = bottom;
        return this;
    }

    /**
     * Has no effect without a Context, because the color resource cannot be resolved.
     */
    public LinearItemDecoration setDividerColorRes(int dividerColorRes) {
        if (appContext == null) {
            return this;
        }
        dividerDrawable = new ColorDrawable(ContextCompat.getColor(appContext, dividerColorRes));
        return this;
    }

    public LinearItemDecoration setDividerInsetDp(float inset) {
        dividerInset = dpToPx(inset);
        return this;
    }

    public LinearItemDecoration setRange(ItemRange range) {
        this.range = range;
        return this;
    }

    /**
     * Position of the view counted from the range start, or -1 when the view is not decorated.
     * count[0] receives the number of decorated items.
     */
    public final int decoratedPosition(View view, RecyclerView parent, int[] count) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position < 0 || adapter == null) {
            return -1;
        }
        int total = adapter.getItemCount();
        if (range != null) {
            int start = range.getStart();
            total = Math.min(range.getCount(), total - start);
            if (start < 0 || position < start) {
                return -1;
            }
            position -= start;
        }
        count[0] = total;
        return position < total ? position : -1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int[] count = new int[1];
        int position = decoratedPosition(view, parent, count);
        if (position < 0) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        boolean first = position == 0;
        boolean last = position == count[0] - 1;
        if (manager.getOrientation() == RecyclerView.HORIZONTAL) {
            int leading = first ? leftEdge : 0;
            int trailing = last ? rightEdge : spacing;
            // A reversed list starts at the right, so the gap goes on the left.
            if (manager.getReverseLayout()) {
                outRect.set(last ? leftEdge : spacing, topEdge, first ? rightEdge : 0, bottomEdge);
            } else {
                outRect.set(leading, topEdge, trailing, bottomEdge);
            }
        } else {
            if (manager.getReverseLayout()) {
                outRect.set(leftEdge, last ? topEdge : spacing, rightEdge, first ? bottomEdge : 0);
            } else {
                outRect.set(leftEdge, first ? topEdge : 0, rightEdge, last ? bottomEdge : spacing);
            }
        }
    }

    /**
     * Fills the gap after every decorated item but the last with the divider.
     */
    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (dividerDrawable == null || spacing <= 0 || !(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        boolean horizontal = manager.getOrientation() == RecyclerView.HORIZONTAL;
        boolean reverse = manager.getReverseLayout();
        int[] count = new int[1];
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = decoratedPosition(child, parent, count);
            if (position < 0 || position == count[0] - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int tx = (int) child.getTranslationX(), ty = (int) child.getTranslationY();
            if (horizontal) {
                int top = child.getTop() - params.topMargin + dividerInset + ty;
                int bottom = child.getBottom() + params.bottomMargin - dividerInset + ty;
                int left = reverse ? child.getLeft() - params.leftMargin - spacing + tx : child.getRight() + params.rightMargin + tx;
                dividerDrawable.setBounds(left, top, left + spacing, bottom);
            } else {
                int left = child.getLeft() - params.leftMargin + dividerInset + tx;
                int right = child.getRight() + params.rightMargin - dividerInset + tx;
                int top = reverse ? child.getTop() - params.topMargin - spacing + ty : child.getBottom() + params.bottomMargin + ty;
                dividerDrawable.setBounds(left, top, right, top + spacing);
            }
            dividerDrawable.draw(canvas);
        }
    }
}

/*
 * Lets the user drag the first child up or down to resize it, between two pixel heights measured
 * up from the layout's bottom edge. Touch events go to a ViewDragHelper. Its callback captures
 * only that child, clamps the child's top, rewrites the child's layout height on every move, and
 * on release settles it at the nearer height limit. computeScroll keeps redrawing while that
 * settle animation runs.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

import unnamed.MathUtils;

public final class DraggableLayout extends RelativeLayout {
    /**
     * Pixel heights the child may take; both start at 0 and are set through the setters below.
     */
    public int minHeight;
    public int maxHeight;
    public ViewDragHelper dragHelper;
    public View contentView;

    public DraggableLayout(Context context) {
        this(context, null);
    }

    public DraggableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The first child is taken once inflation finishes, so a layout built in code without
        // inflation has no draggable child.
        contentView = getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here once the helper is tracking it.
        return true;
    }

    public final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == contentView;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Keeps the top between height minus max and height minus min: with a height of 1000,
            // min 200 and max 800, the top stays within 200..800.
            return MathUtils.coerceIn(top, getHeight() - getMaxHeight(),
                    getHeight() - getMinHeight());
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // The content's height is the distance from its top to the layout's bottom, so a top
            // of 300 in a 1000 px layout makes it 700 px tall.
            int selfHeight = getHeight() - top;
            View contentView = DraggableLayout.this.contentView;
            ViewGroup.LayoutParams lp = contentView != null ? contentView.getLayoutParams() : null;
            if (lp != null) {
                lp.height = selfHeight;
            }
            if (DraggableLayout.this.contentView != null) {
                DraggableLayout.this.contentView.requestLayout();
            }
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return getMaxHeight() - getMinHeight();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int top = releasedChild.getTop();
            int selfHeight = getHeight() - top;
            // Snaps to max when the released height is above the midpoint: with min 200 and max
            // 800 the midpoint is 500, so 501 settles at 800 and 500 settles at 200. Velocity is
            // not used.
            int h = (getMinHeight() + getMaxHeight()) / 2;
            if (selfHeight > h) {
                top = getHeight() - getMaxHeight();
            } else {
                top = getHeight() - getMinHeight();
            }
            dragHelper.settleCapturedViewAt(releasedChild.getLeft(), top);
            invalidate();
        }
    }


    public final void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public final int getMaxHeight() {
        return maxHeight;
    }

    public final void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public final int getMinHeight() {
        return minHeight;
    }
}

/*
 * Lets the single scrollable child of this view take drags along an enclosing ViewPager2's axis
 * while the child can still scroll that way, and hands them to the pager otherwise. On every
 * intercepted touch event, it finds the nearest ViewPager2 ancestor. On down and move events, it
 * then sets whether its direct parent may intercept, based on the child's canScrollHorizontally or
 * canScrollVertically. downX and downY carry the down position into the later move events.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import unnamed.DecoderErrors;

public final class NestedScrollableHost extends FrameLayout {
    public float downX;
    public float downY;
    /**
     * Field initialisers run after the superclass constructor, so getContext() is already
     * available here.
     */
    public int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    public NestedScrollableHost(Context context) {
        super(context);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the first child is consulted; any further children are ignored.
     */
    private View getChild() {
        if (getChildCount() <= 0) {
            return null;
        }
        return getChildAt(0);
    }

    /**
     * Walks up the parent chain and returns the nearest ViewPager2, or null once a parent that is
     * not a View, or the top of the chain, is reached.
     */
    private ViewPager2 getParentViewPager() {
        View view;
        ViewParent parent = getParent();
        if (parent instanceof View) {
            view = (View) parent;
        } else {
            view = null;
        }
        ViewParent viewParent = (ViewParent) view;
        while (true) {
            if (viewParent == null || viewParent instanceof ViewPager2) {
                break;
            }
            ViewParent nextParent = viewParent.getParent();
            View nextView = nextParent instanceof View ? (View) nextParent : null;
            viewParent = nextView == null ? null : (ViewParent) nextView;
        }
        if (viewParent instanceof ViewPager2) {
            return (ViewPager2) viewParent;
        }
        return null;
    }

    public final boolean canScrollInDirection(int orientation, float delta) {
        // The sign is reversed because a finger moving by a positive delta reveals content on the
        // negative side; a delta of 5 checks canScrollHorizontally(-1).
        int signum = -((int) Math.signum(delta));
        // 0 and 1 match ViewPager2's horizontal and vertical orientations; any other value goes to
        // DecoderErrors.noBranchMatched.
        if (orientation == 0) {
            View child = getChild();
            if (child == null) {
                return false;
            }
            return child.canScrollHorizontally(signum);
        } else if (orientation == 1) {
            View child = getChild();
            if (child == null) {
                return false;
            }
            return child.canScrollVertically(signum);
        } else {
            DecoderErrors.noBranchMatched();
            return false;
        }
    }

    public final void handleParentIntercept(MotionEvent ev) {
        ViewPager2 parent = getParentViewPager();
        if (parent == null) {
            return;
        }
        int parentOrientation = parent.getOrientation();
        // Nothing to do if the child cannot scroll along the pager's axis
        if (!canScrollInDirection(parentOrientation, -1.0f) && !canScrollInDirection(parentOrientation, 1.0f)) {
            return;
        }
        // On down, interception is blocked at once so the child receives the move events.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            this.downX = ev.getX();
            this.downY = ev.getY();
            // getParent() is not null here, because a ViewPager2 ancestor was found above it.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - this.downX;
            float dy = ev.getY() - this.downY;
            boolean isParentHorizontal = parentOrientation == 0;
            // Movement along the pager's axis counts half
            float scaledDx = Math.abs(dx) * (isParentHorizontal ? 0.5f : 1.0f);
            float scaledDy = Math.abs(dy) * (isParentHorizontal ? 1.0f : 0.5f);
            int slop = this.touchSlop;
            // Nothing changes until the weighted movement passes touchSlop. For example, with a
            // horizontal pager, slop 8, dx 12 and dy 5, the weighted values are 6 and 5, so no
            // decision is made yet.
            if (scaledDx > ((float) slop) || scaledDy > ((float) slop)) {
                // With dx 20 and dy 5 the weighted values are 10 and 5, so the gesture counts as
                // horizontal, and the child keeps it only if it can scroll toward that drag.
                if (isParentHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular to the pager
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else if (canScrollInDirection(parentOrientation, isParentHorizontal ? dx : dy)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only sets the parent's flag; whether this view itself intercepts is left to FrameLayout.
        handleParentIntercept(ev);
        return super.onInterceptTouchEvent(ev);
    }
}

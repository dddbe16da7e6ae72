/*
 * Lets a text view scroll vertically by dragging and keep scrolling after release through a
 * Scroller fling, with every position clamped between 0 and getMaxScrollY. Touch events feed a
 * VelocityTracker, which is obtained at construction, or on the next ACTION_DOWN after a cancel or
 * detach recycled it. ACTION_UP turns the tracked velocity into a fling, and computeScroll applies
 * it frame by frame.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.text.Layout;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.MathUtils;

public final class SmoothScrollTextView extends AppCompatTextView {

    public VelocityTracker velocityTracker;
    public float lastTouchY;
    public final Scroller scroller;


    public SmoothScrollTextView(Context context) {
        this(context, null);
    }

    public SmoothScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        velocityTracker = VelocityTracker.obtain();
        setMovementMethod(new ScrollingMovementMethod());
    }

    /**
     * This is the bottom of the last line minus the view height, plus the top and bottom padding.
     */
    private final int getMaxScrollY() {
        Layout layout = getLayout();
        return (layout != null ? layout.getLineTop(getLineCount()) : 0) - getHeight() + getPaddingTop() + getPaddingBottom();
    }

    @Override
    public void computeScroll() {
        // invalidate schedules another frame, whose draw calls computeScroll again; the loop ends
        // once computeScrollOffset returns false.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, MathUtils.clamp(scroller.getCurrY(), 0, getMaxScrollY()));
            invalidate();
        }
        super.computeScroll();
    }

    @Override
    public void onDetachedFromWindow() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = null;
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (velocityTracker == null && event.getAction() == MotionEvent.ACTION_DOWN) {
            velocityTracker = VelocityTracker.obtain();
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running fling. Returning true keeps the rest of this
                // gesture's events coming to this view.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up by 20px gives deltaY = 20, which scrolls 20px further down
                // the text.
                int deltaY = (int) (lastTouchY - event.getY());
                scrollTo(0, MathUtils.clamp(getScrollY() + deltaY, 0, getMaxScrollY()));
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    // Units of 500 give pixels per half second. The sign is flipped because a
                    // finger moving down scrolls toward the top.
                    velocityTracker.computeCurrentVelocity(500);
                    float yVelocity = velocityTracker.getYVelocity();
                    scroller.fling(0, getScrollY(), 0, -(int) yVelocity, 0, 0, 0, getMaxScrollY());
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Once recycled, the tracker stays null until the next ACTION_DOWN obtains a
                // new one.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                velocityTracker = null;
                break;
        }

        // ACTION_UP and ACTION_CANCEL also reach the TextView's own handling, while ACTION_DOWN
        // and ACTION_MOVE returned above without it.
        return super.onTouchEvent(event);
    }
}

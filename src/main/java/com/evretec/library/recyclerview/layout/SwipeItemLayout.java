/*
 * Keeps a row's open or closed state only in its horizontal scroll offset: 0 is closed and the
 * menu's measured width is fully open. The touch listener watches each gesture and hands it over
 * once it turns into a horizontal swipe. It then feeds finger deltas to dragBy, and on release
 * starts an OverScroller animation that computeScroll plays frame by frame. A touch-down closes
 * other open rows with animation, while closeAllItems closes them at once. The row must be
 * measured before open() is called, because the target offset is the menu's measured width.
 */
package com.evretec.library.recyclerview.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that swipes left to show a menu. Child 0 is the menu, laid out just past the right
 * edge; child 1 is the content, filling the row. Opening scrolls the row by the menu's width, so
 * the children keep their layout positions. Rows are driven by OnSwipeItemTouchListener on the
 * RecyclerView.
 */
public class SwipeItemLayout extends ViewGroup {

    /**
     * smoothScrollTo and computeScroll share this scroller; dragBy and closeAllItems stop it
     * first, so a running animation cannot pull the row away from the finger or undo an instant
     * close.
     */
    public final OverScroller scroller;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
    }

    public View getMenuView() {
        return getChildAt(0);
    }

    public View getContentView() {
        return getChildAt(1);
    }

    public int getMenuWidth() {
        View menu = getMenuView();
        // With no menu child the width is 0, so open() scrolls to 0 and every drag is clamped to
        // closed.
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    public boolean isOpen() {
        // Any positive offset counts, so a row left partly open also reads as open.
        return getScrollX() > 0;
    }

    public void open() {
        smoothScrollTo(getMenuWidth());
    }

    public void close() {
        smoothScrollTo(0);
    }

    public void smoothScrollTo(int x) {
        // Animates from the current offset over 250 ms. For example, at 40 opening to a 200 px
        // menu gives a delta of 160. The invalidate makes the next frame call computeScroll.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    /**
     * Follows a drag by dx, kept between closed and fully open.
     */
    public void dragBy(int dx) {
        scroller.forceFinished(true);
        // A leftward move has a negative dx, which raises the offset and reveals the menu. For
        // example, with a 200 px menu, offset 150 and dx -80, the result is 230, clamped to 200.
        scrollTo(Math.max(0, Math.min(getMenuWidth(), getScrollX() - dx)), 0);
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset stays true while the animation runs; each frame applies the position
        // and asks for another frame until it ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Margin params let measureChildWithMargins read child margins, and checkLayoutParams
        // makes any other params be converted through the method below.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * The row takes the content's size; the menu is as tall as the row.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContentView();
        View menu = getMenuView();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (content != null) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            height = content.getMeasuredHeight();
            // With no width limit, for example inside a horizontal scroller, the row takes the
            // content's own width.
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = content.getMeasuredWidth();
            }
        }
        if (menu != null) {
            LayoutParams lp = menu.getLayoutParams();
            // A fixed menu width is used exactly; otherwise the menu measures with no limit and
            // picks its own width. Its height is always forced to the content's height.
            int menuWidthSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            menu.measure(menuWidthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        View content = getContentView();
        if (content != null) {
            content.layout(0, 0, width, content.getMeasuredHeight());
        }
        View menu = getMenuView();
        if (menu != null) {
            // The menu starts at x = width, outside the visible area, and only scrolling the row
            // brings it in.
            menu.layout(width, 0, width + menu.getMeasuredWidth(), menu.getMeasuredHeight());
        }
        // An open row stays within the menu's width when the menu shrinks.
        if (getScrollX() > getMenuWidth()) {
            scrollTo(getMenuWidth(), 0);
        }
    }

    /**
     * Closes every open row of the list at once, without animation.
     */
    public static void closeAllItems(RecyclerView recyclerView) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child instanceof SwipeItemLayout) {
                SwipeItemLayout item = (SwipeItemLayout) child;
                // Stopping the scroller first keeps a running open animation from moving the row
                // again after the reset.
                item.scroller.forceFinished(true);
                item.scrollTo(0, 0);
            }
        }
    }

    /**
     * Swipes the row under the finger: a horizontal drag takes over the gesture and opens or closes
     * the row on release (past half the menu width it opens); touching another row closes the open
     * one.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        /**
         * The smallest horizontal travel, in pixels, before a move counts as a swipe.
         */
        public final int touchSlop;
        public SwipeItemLayout touchedItem;
        public float downX, downY, lastX;
        public boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    // Each gesture starts fresh; touchedItem stays null when the finger is not on
                    // a swipe row, and then later events are ignored.
                    dragging = false;
                    downX = lastX = e.getX();
                    downY = e.getY();
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    touchedItem = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    for (int i = 0; i < rv.getChildCount(); i++) {
                        View other = rv.getChildAt(i);
                        if (other != touchedItem && other instanceof SwipeItemLayout && ((SwipeItemLayout) other).isOpen()) {
                            ((SwipeItemLayout) other).close();
                        }
                    }
                    // Down is never intercepted, so taps on the row and vertical list scrolling
                    // still work.
                    return false;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (touchedItem == null || dragging) {
                        // Once a drag has started this keeps returning true; without a row it
                        // returns false and the list handles the gesture.
                        return dragging;
                    }
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    // Horizontal travel must beat both the slop and the vertical travel. For
                    // example, with slop 8, dx -20 and dy 5 starts a drag, while dx -20 and dy 30
                    // leaves it to the list.
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        // Resetting lastX here keeps the first dragBy from jumping by the distance
                        // already travelled within the slop.
                        lastX = e.getX();
                        // Keeps the list's parent, such as a pager, from taking over the swipe.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // A gesture that never became a drag leaves the row as it was.
                    touchedItem = null;
                    return false;
                default:
                    return dragging;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (touchedItem == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Only the delta since the previous move is applied, truncated to whole
                    // pixels.
                    touchedItem.dragBy((int) (e.getX() - lastX));
                    lastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Settles at the half-way point: with a 200 px menu, offset 100 gives 200 >=
                    // 200 and opens, while 99 closes. The width check stops a row without a menu
                    // from counting 0 >= 0 as open.
                    if (touchedItem.getScrollX() * 2 >= touchedItem.getMenuWidth() && touchedItem.getMenuWidth() > 0) {
                        touchedItem.open();
                    } else {
                        touchedItem.close();
                    }
                    touchedItem = null;
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}

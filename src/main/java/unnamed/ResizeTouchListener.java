/*
 * Lets a drag resize a view's height. On touch-down it records the finger's screen Y and the
 * view's layout height. Each move sets the height to that start height plus the upward distance
 * dragged, clamped to the range from minHeight to maxHeight.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ResizeTouchListener implements View.OnTouchListener {
    public int startHeight;

    public final int minHeight;
    public float startY;
    public final int maxHeight;
    public final View view;

    public ResizeTouchListener(View view, int minHeight, int maxHeight) {
        this.view = view;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y is used so the reference point does not shift while the view itself
                // resizes.
                startY = event.getRawY();
                // This reads the layout-params height, which is negative for MATCH_PARENT or
                // WRAP_CONTENT, so the view needs a fixed pixel height.
                startHeight = view.getLayoutParams().height;
                // Consuming the down event is needed to receive the following move events.
                return true;
            case MotionEvent.ACTION_MOVE:
                float currentY = event.getRawY();
                // 向上滑动：currentY < startY，deltaY > 0，需要增加高度
                // 向下滑动：currentY > startY，deltaY < 0，需要减少高度
                float deltaY = startY - currentY;
                float offset = startHeight + deltaY;
                // Example: startHeight 300, startY 800, currentY 750 gives deltaY 50 and offset
                // 350. With maxHeight 320, the height becomes 320. The cast drops any fraction.
                int height = MathUtils.clamp((int) offset, minHeight, maxHeight);
                view.getLayoutParams().height = height;
                view.requestLayout();
                return true;
        }
        // Up, cancel and other actions are not consumed, and the last height set stays in place.
        return false;
    }

}

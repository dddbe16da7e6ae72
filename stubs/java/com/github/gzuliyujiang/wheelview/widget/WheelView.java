// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang), which Maven Central does not
// serve: a vertical picker that shows the items around the selected one and changes the
// selection by dragging. I(List, int) is the name some of the app's callers use for setData.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

import unnamed.WheelChangedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;
    private List<?> data = Collections.emptyList();
    private int currentPosition;
    private int positionAtDown;
    private float dragOffset;
    private float totalDrag;
    private float lastY;
    private WheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = paint.getTextSize() * 2.5f;
    }

    /** Shows the items' strings and selects defaultPosition, kept within the list. */
    public void setData(List<?> data, int defaultPosition) {
        this.data = data == null ? Collections.emptyList() : data;
        currentPosition = Math.max(0, Math.min(defaultPosition, this.data.size() - 1));
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    public void I(List<?> data, int defaultPosition) {
        setData(data, defaultPosition);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setOnWheelChangedListener(WheelChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (Object item : data) {
            textWidth = Math.max(textWidth, paint.measureText(String.valueOf(item)));
        }
        setMeasuredDimension(
                resolveSize((int) textWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int position = currentPosition + i;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            float distance = Math.abs(i * itemHeight + dragOffset) / itemHeight;
            paint.setColor(i == 0 ? 0xFF333333 : 0xFF999999);
            paint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance / half)));
            // Each item is shown through String.valueOf in this stub, whereas AndroidPicker's
            // WheelView first uses text the item provides itself or a formatter set on the view.
            canvas.drawText(String.valueOf(data.get(position)), centerX, centerY + i * itemHeight + dragOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                positionAtDown = currentPosition;
                totalDrag = 0;
                if (listener != null) {
                    listener.onScrollStarted(this);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                totalDrag += dy;
                dragOffset += dy;
                // Dragging down shows earlier items: each half item dragged moves the selection.
                while (dragOffset > itemHeight / 2 && currentPosition > 0) {
                    currentPosition--;
                    dragOffset -= itemHeight;
                }
                while (dragOffset < -itemHeight / 2 && currentPosition < data.size() - 1) {
                    currentPosition++;
                    dragOffset += itemHeight;
                }
                dragOffset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, dragOffset));
                if (listener != null) {
                    listener.onScrollChanged(this, (int) totalDrag);
                }
                invalidate();
                return true;
            // Lifting the finger snaps straight to the selected item in this stub, while
            // AndroidPicker's WheelView flings on at the finger's speed before it settles. So here
            // onScrollFinished and onValueChanged come at once on release.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                if (listener != null) {
                    listener.onScrollFinished(this, currentPosition);
                    if (currentPosition != positionAtDown) {
                        listener.onValueChanged(this, currentPosition);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

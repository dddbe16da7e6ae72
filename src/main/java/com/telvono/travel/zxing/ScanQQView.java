/*
 * Draws a scan-frame overlay: the view is clipped to rounded corners and a laser bitmap sweeps
 * down a square area, over and over. onMeasure sizes the square, and onDraw places it in scanRect
 * and starts the sweep on the first draw. Each animation frame moves lineOffset and requests a
 * redraw. Attach and detach re-decode and recycle the bitmap, and callers can pause, resume or
 * cancel the sweep.
 */
package com.telvono.travel.zxing;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.telvono.travel.R;

import unnamed.DensityUtils;

public final class ScanQQView extends View {


    public int scanMarginX;


    public int scanMarginY;


    public int scanWidth;


    public int laserHeight;


    /**
     * Top of the laser bitmap in view pixels. It starts at 0 and is then driven by the animator.
     */
    public int lineOffset;


    public Bitmap laserBitmap;


    public Paint paint;


    public ValueAnimator animator;


    public Rect scanRect;


    public Rect lineRect;


    public Rect boundsRect;

    public ScanQQView(Context context) {
        super(context);
        initResources();
    }

    public ScanQQView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    public ScanQQView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources();
    }

    public final void initResources() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = getResources();
        laserBitmap = BitmapFactory.decodeResource(
            resources,
                R.drawable.ring);
        // A failed decode leaves laserHeight at 0 and skips drawing the line, though the sweep
        // still runs.
        laserHeight = laserBitmap != null
            ? laserBitmap.getHeight()
            : 0;
        boundsRect = new Rect();
        scanRect = new Rect();
        lineRect = new Rect();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Each horizontal margin takes a tenth of the width and the top margin takes a quarter of
        // the height; the square's side is whatever width the margins leave. For 1080 by 1920
        // pixels this gives marginX 108, marginY 480 and scanWidth 864.
        scanMarginX = getMeasuredWidth() / 10;
        scanMarginY = getMeasuredHeight() >> 2;
        scanWidth = getMeasuredWidth() - (scanMarginX * 2);
    }


    public final Rect getScanRect() {
        return scanRect;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A bitmap recycled by an earlier detach is decoded again.
        if (laserBitmap != null && laserBitmap.isRecycled()) {
            laserBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ring);
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (laserBitmap != null && laserBitmap.isRecycled()) {
            return;
        }

        if (laserBitmap != null) {
            // Recycling frees the pixel memory on detach; onAttachedToWindow decodes the bitmap
            // again if the view returns.
            laserBitmap.recycle();
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        Context context = getContext();
        float radius = DensityUtils.dpToPx(context, 30.0F);

        // Clip the whole view to a rounded rectangle
        RectF rectF = new RectF(new Rect(0, 0, getWidth(), getHeight()));
        path.addRoundRect(rectF, radius, radius, Path.Direction.CCW);

        canvas.clipPath(path);

        // The square spans scanWidth down from scanMarginY, so with the figures above scanRect is
        // (108, 480, 972, 1344). The laser rectangle covers the full width from lineOffset to
        // lineOffset plus laserHeight, and the bitmap is stretched to fit it.
        scanRect.set(scanMarginX, scanMarginY, getWidth() - scanMarginX, scanMarginY + scanWidth);
        lineRect.set(0, lineOffset, getWidth(), lineOffset + laserHeight);

        Bitmap bitmap = laserBitmap;
        Rect rect = lineRect;
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, rect, paint);
        }

        // startAnimator is called on every draw, but it builds an animator only while the field is
        // null. Only the first draw, or the first draw after cancelAnimator, starts a sweep.
        startAnimator();
    }


    public final void startAnimator() {
        if (animator == null) {
            // The laser line moves from the top to the bottom of the scan area
            int[] values = new int[2];
            Rect rect = scanRect;
            int top = rect.top;
            int laserHeightValue = laserHeight;
            // Both ends subtract laserHeight, so the bitmap's bottom edge travels from
            // scanRect.top to scanRect.bottom. With laserHeight 40 and the figures above, the
            // range is 440 to 1304.
            values[0] = top - laserHeightValue;
            rect = scanRect;
            int bottom = rect.bottom;
            values[1] = bottom - laserHeightValue;
            animator = ValueAnimator.ofInt(values);
            if (animator != null) {
                // It repeats forever. RESTART jumps back to the top, and each 3-second sweep runs
                // at constant speed.
                animator.setRepeatCount(ValueAnimator.INFINITE);
            }
            if (animator != null) {
                animator.setRepeatMode(ValueAnimator.RESTART);
            }
            if (animator != null) {
                animator.setDuration(3000L);
            }
            if (animator != null) {
                animator.setInterpolator(new LinearInterpolator());
            }
            if (animator != null) {
                animator.addUpdateListener(animation -> updateLinePosition(this, animation));
            }
            if (animator != null) {
                animator.start();
            }
        }
    }

    public static void updateLinePosition(ScanQQView view, ValueAnimator animation) {
        Object value = animation.getAnimatedValue();
        // postInvalidate can be called from any thread and schedules the next onDraw, which
        // redraws the line at the new offset.
        view.lineOffset = (Integer) value;
        view.postInvalidate();
    }


    public final void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
        }
        // Clearing the field lets the next onDraw build a fresh animator from the current
        // scanRect.
        animator = null;
    }


    public final void pauseAnimator() {
        if (animator != null) {
            animator.pause();
        }
    }


    public final void resumeAnimator() {
        Animator current = animator;
        // Only a paused animator is resumed. A cancelled one is null, and a running one is left
        // alone.
        if (current != null && current.isPaused()) {
            if (animator != null) {
                animator.resume();
            }
        }
    }

}

/*
 * Draws the image view's content with a soft drop shadow beneath it. On each draw, the normal
 * ImageView rendering goes into a full-size offscreen bitmap. That bitmap's alpha is drawn blurred
 * and 1dp lower as the shadow, and the bitmap itself is then drawn on top.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import unnamed.DensityUtils;

public final class MoodShadowImageView extends ImageView {
    public static final Companion Companion = new Companion();
    public final Paint shadowPaint;
    public final Paint imagePaint;

    public MoodShadowImageView(Context context) {
        this(context, null);
    }

    public MoodShadowImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoodShadowImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The blur radius is 1.5dp, converted to pixels once at construction.
        float shadowRadiusPx = DensityUtils.dpToPx(context, 1.5f);
        // An alpha-only bitmap is tinted with the paint colour, so the 0x55 alpha sets the shadow's
        // strength.
        this.shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setColor(0x55000000);
        shadowPaint.setMaskFilter(
                new BlurMaskFilter(shadowRadiusPx, BlurMaskFilter.Blur.NORMAL)
        );
        this.imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Software layer so the blur mask filter is applied
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        Drawable drawable = getDrawable();
        // With no drawable, or before the view has a size, plain ImageView drawing is used;
        // Bitmap.createBitmap rejects a zero width or height.
        if (drawable == null || getWidth() <= 0 || getHeight() <= 0) {
            super.onDraw(canvas);
            return;
        }
        // A fresh bitmap is made on every draw and recycled in the finally blocks, so nothing is
        // held between frames.
        Bitmap imageBitmap = Bitmap.createBitmap(
                getWidth(),
                getHeight(),
                Bitmap.Config.ARGB_8888
        );
        try {
            Canvas imageCanvas = new Canvas(imageBitmap);
            super.onDraw(imageCanvas);
            // extractAlpha returns an alpha-only bitmap, which takes its colour from shadowPaint
            // when drawn.
            Bitmap shadowMask = imageBitmap.extractAlpha();
            try {
                float offsetXPx = dpToPx(0.0f, getContext());
                float offsetYPx = dpToPx(1.0f, getContext());
                // The shadow is drawn first, so the image covers it and mostly the blurred edge
                // shifted downward shows.
                canvas.drawBitmap(shadowMask, offsetXPx, offsetYPx, shadowPaint);
                canvas.drawBitmap(imageBitmap, 0.0f, 0.0f, imagePaint);
            } finally {
                shadowMask.recycle();
            }
        } finally {
            imageBitmap.recycle();
        }
    }

    /**
     * Only swaps the argument order of DensityUtils.dpToPx.
     */
    public final float dpToPx(float value, Context context) {
        return DensityUtils.dpToPx(context, value);
    }

    public static final class Companion {
    }
}

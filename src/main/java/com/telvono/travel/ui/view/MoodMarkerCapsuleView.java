/*
 * Draws a filled capsule that covers the whole view, white by default, as a mood marker
 * background. setCapsuleStyle swaps the fill colour and redraws.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * 胶囊形状的心情标记背景
 */
public final class MoodMarkerCapsuleView extends View {

    public final Paint paint;

    public MoodMarkerCapsuleView(Context context) {
        this(context, null);
    }

    public MoodMarkerCapsuleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoodMarkerCapsuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 抗锯齿、位图过滤、抖动
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        paint.setColor(Color.WHITE);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half a pixel on each side. A corner radius of half the height rounds the short
        // ends fully: a 40 px view gives height 39 and radius 19.5.
        RectF capsuleRectF = new RectF(0.5f, 0.5f, getWidth() - 0.5f, getHeight() - 0.5f);
        canvas.drawRoundRect(capsuleRectF, capsuleRectF.height() / 2, capsuleRectF.height() / 2, paint);
    }

    /**
     * 设置胶囊样式
     */
    public void setCapsuleStyle(int capsuleStyleColor) {
        // 设置背景颜色
        paint.setColor(capsuleStyleColor);
        // The colour lives in the paint and is read only in onDraw, so a redraw is needed to show
        // it.
        invalidate();
    }
}

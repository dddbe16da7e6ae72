/*
 * Draws a rounded frame over a widget preview: a fill colour paints only the four corner regions
 * outside a rounded rectangle, and a thin rounded stroke traces its edge. onSizeChanged rebuilds
 * both rectangles and the corner path for the new size, and onDraw only paints what was built
 * there. Before the first size change the path is empty, so no corners are filled.
 */
package com.telvono.travel.ui.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import unnamed.DensityUtils;
import unnamed.MathUtils;

public final class WidgetPreviewForegroundView extends View {

    public static final Companion Companion = new Companion();

    public final float cornerRadius;
    public final float strokeWidth;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final RectF outerRect = new RectF();
    public final RectF innerRect = new RectF();
    public final Path clipPath = new Path();

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(clipPath, fillPaint);
        // The stroke is centred on innerRect, so its radius shrinks by half the stroke to stay
        // concentric with the outer corner; e.g. density 2 gives radius 30px and stroke 2px, so
        // 29px, never below 0.
        float radius = MathUtils.coerceAtLeast(this.cornerRadius - this.strokeWidth / 2.0f, 0.0f);
        canvas.drawRoundRect(innerRect, radius, radius, strokePaint);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        outerRect.set(0.0f, 0.0f, w, h);
        innerRect.set(outerRect);
        float halfStroke = strokeWidth / 2.0f;
        // Insetting by half the stroke keeps the whole stroke inside the view bounds instead of
        // half of it being clipped.
        innerRect.inset(halfStroke, halfStroke);
        clipPath.reset();

        // Even-odd fill leaves only the area outside the rounded corners filled
        clipPath.setFillType(Path.FillType.EVEN_ODD);

        Path path = clipPath;
        RectF rect = this.outerRect;
        Path.Direction direction = Path.Direction.CW;
        float radius = this.cornerRadius;
        // Under even-odd, points inside both the full rectangle and the rounded one are covered
        // twice and stay empty, leaving only the corners.
        path.addRect(rect, direction);
        clipPath.addRoundRect(outerRect, radius, radius, direction);
    }

    public WidgetPreviewForegroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        float dpToPx = DensityUtils.dpToPx(context, 15.0f);
        cornerRadius = dpToPx;
        // At least 1px, so the stroke stays visible on low-density screens.
        strokeWidth = MathUtils.coerceAtLeast(DensityUtils.dpToPx(context, 1.0f), 1);

        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setColor(ContextCompat.getColor(context, 2131099880));
        fill.setStyle(Paint.Style.FILL);
        fillPaint = fill;

        Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        stroke.setColor(ContextCompat.getColor(context, 2131099852));
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(strokeWidth);
        strokePaint = stroke;

        clipPath.setFillType(Path.FillType.EVEN_ODD);
    }

    public WidgetPreviewForegroundView(Context context) {
        this(context, null, 0);
    }

    public WidgetPreviewForegroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public static final class Companion {
        public Companion() {

        }
    }

}

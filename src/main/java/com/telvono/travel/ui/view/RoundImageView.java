/*
 * Clips the image to a rounded rectangle and strokes a border along the same outline, with corner
 * radii, border and ratio read from XML attributes once in the constructor. The shared radii array
 * feeds both onDraw passes, and setCornerRadius rewrites it before asking for a redraw. onMeasure
 * keeps the superclass width and replaces the height only when a positive ratio is set.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.telvono.travel.R;

/**
 * Image view with rounded corners (one radius, or one per corner), an optional border, and an
 * optional height-to-width ratio (layoutRatio) that sets the height from the measured width.
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * Eight values, an x and a y radius per corner, clockwise from top left, in the order
     * Path.addRoundRect expects.
     */
    private final float[] radii = new float[8];
    /**
     * The path and rectangle are reset and refilled on every draw, so onDraw makes no new objects.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float borderWidth;
    private float layoutRatio;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyle, 0);
        // Each per-corner attribute falls back to this shared radius, which itself defaults to 0,
        // giving square corners.
        float radius = array.getDimension(R.styleable.RoundImageView_radius, 0f);
        setCornerRadii(array.getDimension(R.styleable.RoundImageView_topLeftRadius, radius),
                array.getDimension(R.styleable.RoundImageView_topRightRadius, radius),
                array.getDimension(R.styleable.RoundImageView_bottomRightRadius, radius),
                array.getDimension(R.styleable.RoundImageView_bottomLeftRadius, radius));
        borderWidth = array.getDimension(R.styleable.RoundImageView_borderWidth, 0f);
        borderPaint.setColor(array.getColor(R.styleable.RoundImageView_borderColor, 0));
        // A ratio of 0, the default, leaves the height to the superclass measurement.
        layoutRatio = array.getFloat(R.styleable.RoundImageView_layoutRatio, 0f);
        array.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    /**
     * Each corner gets equal x and y radii, so every corner is a circular arc.
     */
    private void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
    }

    /** One radius (px) for all four corners. */
    public void setCornerRadius(float radius) {
        setCornerRadii(radius, radius, radius, radius);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (layoutRatio > 0f) {
            int width = getMeasuredWidth();
            // The parent's height constraint is ignored here; for example width 300 with ratio
            // 0.75 gives height 225.
            setMeasuredDimension(width, Math.round(width * layoutRatio));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0f, 0f, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        // Saving and restoring around the clip limits it to the image, so the border below is
        // drawn unclipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0f) {
            float half = borderWidth / 2f;
            // The stroke is centred on the path, so insetting by half its width keeps all of it
            // inside the view; a 4px border on a 100x100 view is traced on the rectangle from 2 to
            // 98.
            bounds.inset(half, half);
            clipPath.reset();
            clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}

/*
 * Draws one dashed vertical line down the horizontal centre of the view, from top to bottom, with
 * a stroke paint set up once in the constructor.
 */
package com.telvono.travel.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.telvono.travel.R;

public final class DashedVerticalLineView extends View {

    public Paint linePaint;

    public DashedVerticalLineView(Context context) {
        this(context, null);
    }

    public DashedVerticalLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashedVerticalLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint = new Paint();
        linePaint.setColor(context.getColor(R.color.line_dash));
        linePaint.setStrokeWidth(3);
        linePaint.setStyle(Paint.Style.STROKE);
        // Dashes are 10 px on and 5 px off, starting at phase 0, with a 3 px stroke.
        linePaint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0));
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // x is half the width, so an odd width puts the line on a half pixel.
        canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), linePaint);
    }
}

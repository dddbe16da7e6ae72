// Stand-in for ShadowLayout (com.lihang), which Maven Central does not serve: a FrameLayout that
// draws a soft shadow of a settable colour around its content. r(int) is the name the app's
// callers use for setting the shadow colour.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shadowRect = new RectF();
    private final float blur;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        blur = 5 * getResources().getDisplayMetrics().density;
        r(Color.argb(0x2A, 0, 0, 0));
    }

    /** Sets the shadow colour. */
    public void r(int color) {
        shadowPaint.setColor(color);
        shadowPaint.setShadowLayer(blur, 0, 0, color);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        shadowRect.set(blur, blur, getWidth() - blur, getHeight() - blur);
        canvas.drawRoundRect(shadowRect, blur, blur, shadowPaint);
        super.dispatchDraw(canvas);
    }
}

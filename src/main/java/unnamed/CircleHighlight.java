/*
 * Draws a circle highlight over a target rectangle using the caller's paint.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * 高亮为圆形：以目标中心为圆心、能盖住目标的半径
 */
public final class CircleHighlight implements ItemDecorator {

    @Override
    public void draw(final Context context, final Canvas canvas, final RectF rect,
                     final float distanceFromTop, final Paint paint) {
        // Half the longer side: a 100×40 rectangle gets radius 50, reaching the ends of its long
        // axis.
        final float radius = Math.max(rect.width(), rect.height()) / 2f;
        canvas.drawCircle(rect.centerX(), rect.centerY(), radius, paint);
    }

}

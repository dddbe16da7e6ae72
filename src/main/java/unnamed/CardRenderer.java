/*
 * Draws an item's card background as a rounded rectangle with 15dp corners. It is inset 20dp from
 * the item's left and right edges and keeps the item's full height.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * 绘制卡片的圆角背景
 */
public final class CardRenderer implements ItemDecorator {

    @Override
    public void draw(final Context context, final Canvas canvas, final RectF rect,
                     final float distanceFromTop, final Paint paint) {
        final float rx = DensityUtils.dpToPx(context, 15);
        final RectF bgRect = new RectF(
                rect.left + DensityUtils.dpToPx(context, 20),
                rect.top,
                rect.right - DensityUtils.dpToPx(context, 20),
                rect.bottom
        );
        canvas.drawRoundRect(bgRect, rx, rx, paint);
    }

}

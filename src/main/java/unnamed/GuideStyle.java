/*
 * Draws the highlight exactly on the target's bounds, with no padding around it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * 高亮为圆角矩形：按目标的边界，圆角半径为目标高度的一半
 */
public final class GuideStyle implements ItemDecorator {

    @Override
    public void draw(final Context context, final Canvas canvas, final RectF rect,
                     final float distanceFromTop, final Paint paint) {
        // For example, a 48 px tall target gets 24 px corners, so both ends are fully round.
        final float radius = rect.height() / 2f;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

}

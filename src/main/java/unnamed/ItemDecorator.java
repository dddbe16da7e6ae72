package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The highlight style of a guide (GuideBuilder.m): draws the shape that is cut out of the dimmed
 * overlay around the guide's target. rect is the target's bounds in the overlay, distanceFromTop
 * is its top edge, and paint clears whatever it draws.
 */
public interface ItemDecorator {
    void draw(Context context, Canvas canvas, RectF rect, float distanceFromTop, Paint paint);
}

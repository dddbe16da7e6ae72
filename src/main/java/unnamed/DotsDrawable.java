/*
 * Composite drawable that lays three resource drawables side by side: a start piece, a middle
 * piece centred at its own width, and an end piece. The constructor loads all three and fails fast
 * if any is missing. onBoundsChange recomputes the three bounds whenever the host resizes this
 * drawable. Drawing, alpha and colour filter are forwarded to the pieces in list order.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.telvono.travel.R;

import java.util.Iterator;
import java.util.List;

public final class DotsDrawable extends Drawable {

    public final Drawable startDrawable;
    public final Drawable centerDrawable;
    public final Drawable endDrawable;


    public final List drawables;

    /**
     * Throws IllegalStateException if any resource resolves to null, so every field is non-null
     * once construction succeeds.
     */
    public DotsDrawable(Context context) {
        super();
        Drawable drawable = context.getDrawable(R.drawable.bg_dots_start);
        if (drawable == null) {
            throw new IllegalStateException("Required value was null.");
        }
        this.startDrawable = drawable;
        drawable = context.getDrawable(R.drawable.bg_dots_fill);
        if (drawable == null) {
            throw new IllegalStateException("Required value was null.");
        }
        this.centerDrawable = drawable;
        drawable = context.getDrawable(R.drawable.bg_dots_finish);
        if (drawable == null) {
            throw new IllegalStateException("Required value was null.");
        }
        this.endDrawable = drawable;
        // The order is fixed as start, centre, end, and draw, setAlpha and setColorFilter all
        // iterate in that order.
        this.drawables = kotlin.collections.CollectionsKt.listOf(new Drawable[]{this.startDrawable, this.centerDrawable, this.endDrawable});
    }

    public void draw(Canvas canvas) {
        Iterator iterator = this.drawables.iterator();
        while (iterator.hasNext()) {
            ((Drawable)iterator.next()).draw(canvas);
        }
    }

    /**
     * Height comes only from the middle piece, and onBoundsChange gives the other two pieces the
     * same height.
     */
    public int getIntrinsicHeight() {
        return this.centerDrawable.getIntrinsicHeight();
    }

    /**
     * -3 equals PixelFormat.TRANSLUCENT, so callers must assume some pixels may be partly
     * transparent.
     */
    public int getOpacity() {
        return -3;
    }

    public void onBoundsChange(Rect bounds) {
        int centerWidth = this.centerDrawable.getIntrinsicWidth();
        // The middle piece keeps its intrinsic width and is centred, with the offset clamped at
        // zero. Example: bounds 0..100 and width 40 give a middle of 30..70. If the bounds are
        // narrower than the piece, it starts at the left edge.
        int centerLeft = bounds.left + MathUtils.atLeast((bounds.width() - centerWidth) / 2, 0);
        int centerRight = centerLeft + centerWidth;
        // The bottom edge comes from the intrinsic height, not from bounds.bottom, so extra
        // vertical space is left empty.
        int bottom = this.getIntrinsicHeight() + bounds.top;
        this.startDrawable.setBounds(bounds.left, bounds.top, centerLeft, bottom);
        this.centerDrawable.setBounds(centerLeft, bounds.top, centerRight, bottom);
        // The end piece runs from centerRight to bounds.right. The right edge is held at least at
        // centerRight, so the width is never negative when the middle piece overflows.
        this.endDrawable.setBounds(centerRight, bounds.top, MathUtils.atLeast(bounds.right, centerRight), bottom);
    }

    public void setAlpha(int alpha) {
        Iterator iterator = this.drawables.iterator();
        while (iterator.hasNext()) {
            ((Drawable)iterator.next()).setAlpha(alpha);
        }

        // Asks the host to redraw so the new alpha shows.
        this.invalidateSelf();
    }

    public void setColorFilter(ColorFilter colorFilter) {
        Iterator iterator = this.drawables.iterator();
        while (iterator.hasNext()) {
            ((Drawable)iterator.next()).setColorFilter(colorFilter);
        }

        this.invalidateSelf();
    }
}

/*
 * Decides whether a drawable looks dark. It renders the drawable at 32×32, scaled to fill a
 * width×height area and centred, over a white background. It then averages the luminance of all
 * 1024 pixels and compares the average with 0.5. The drawable's original bounds are restored and
 * the bitmap is recycled whether drawing succeeds or throws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;

/**
 * 用于分析 Drawable 的亮度
 */
public final class DrawableBrightness {
    public static final DrawableBrightness INSTANCE = new DrawableBrightness();

    public final boolean isDarkDrawable(Drawable drawable, int width, int height) {
        // A null drawable or a non-positive target size cannot be sampled, so the answer is "not
        // dark".
        if (drawable == null || width <= 0 || height <= 0) {
            return false;
        }
        // Drawables without an intrinsic size report a non-positive value, so they fall back to
        // the target size and get a scale of 1.
        Integer validWidth = drawable.getIntrinsicWidth() > 0 ? Integer.valueOf(drawable.getIntrinsicWidth()) : null;
        int drawableWidth = validWidth != null ? validWidth : width;
        Integer validHeight = drawable.getIntrinsicHeight() > 0 ? Integer.valueOf(drawable.getIntrinsicHeight()) : null;
        int drawableHeight = validHeight != null ? validHeight : height;

        float width2 = width;
        float height2 = height;

        final float scaleX = width2 / drawableWidth;
        final float scaleY = height2 / drawableHeight;

        // Taking the larger factor makes the drawable cover the whole area and crops the overflow.
        // For a 100×50 target and a 200×200 drawable, scaleX is 0.5 and scaleY is 0.25. The scale
        // is 0.5, the drawable becomes 100×100, and the translate is (0, −25).
        final float scale = Math.max(scaleX, scaleY);

        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);

        final Bitmap result = bitmap;

        final Rect originalBounds = new Rect(drawable.getBounds());

        double totalLuminance;
        int[] pixels = new int[32 * 32];
        try{
            Canvas canvas = new Canvas(result);
            // The white fill makes transparent pixels count as light instead of black.
            canvas.drawColor(Color.WHITE);
            // This first maps the target area onto the 32×32 bitmap, so the later translate and
            // scale work in target-area units.
            canvas.scale(32f / width2, 32f / height2);
            canvas.translate((width2 - ((float) drawableWidth) * scale) / 2f,
                    (height2 - ((float) drawableHeight) * scale) / 2f);
            canvas.scale(scale, scale);
            drawable.setBounds(0, 0, drawableWidth, drawableHeight);
            drawable.draw(canvas);

            totalLuminance = 0.0;
            result.getPixels(pixels, 0, 32, 0, 0, 32, 32);

            for (int pixel : pixels) {
                totalLuminance += ColorUtils.calculateLuminance(pixel);
            }
        }
        catch (Throwable e) {
            // The bounds are restored before rethrowing because setBounds changed the caller's
            // drawable.
            drawable.setBounds(originalBounds);
            result.recycle();
            throw e;
        }

        double avgLuminance = totalLuminance / pixels.length;
        // An average below 0.5 on the 0–1 luminance scale counts as dark.
        final boolean isDark = avgLuminance < 0.5;
        drawable.setBounds(originalBounds);
        result.recycle();
        return isDark;
    }
}

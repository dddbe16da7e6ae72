/*
 * Holds a Bitmap together with a jm object. get returns that same Bitmap, getSize delegates to
 * xz4.h, initialize calls prepareToDraw, and recycle hands the Bitmap to jm's c method.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapResource implements ym3, rl1 {
    public final Bitmap bitmap;
    public final jm bitmapPool;

    /**
     * Returns null for a null bitmap, so the constructor is only ever reached with a non-null one.
     */
    public static BitmapResource wrap(Bitmap bitmap, jm bitmapPool) {
        return bitmap == null ? null : new BitmapResource(bitmap, bitmapPool);
    }

    public BitmapResource(Bitmap bitmap, jm bitmapPool) {
        this.bitmap = (Bitmap)a93.e(bitmap, "Bitmap must not be null");
        this.bitmapPool = (jm)a93.e(bitmapPool, "BitmapPool must not be null");
    }

    @Override
    public Class<Bitmap> a() {
        return Bitmap.class;
    }

    @Override
    public Bitmap get() {
        return this.bitmap;
    }

    @Override
    public int getSize() {
        return xz4.h(this.bitmap);
    }

    @Override
    public void initialize() {
        this.bitmap.prepareToDraw();
    }

    @Override
    public void recycle() {
        this.bitmapPool.c(this.bitmap);
    }
}

/*
 * Accepts any source as a Drawable. handles casts it and returns true. decode wraps the same
 * object with DrawableResourceWrapper.wrap and ignores width, height and options.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Passes a {@link Drawable} through as a resource without decoding it.
 */
public class DrawableDecoder implements ResourceDecoder {

    @Override
    public boolean handles(Object source, Options options) {
        // The cast throws ClassCastException when the source is not a Drawable, before
        // canHandleDrawable runs.
        return canHandleDrawable((Drawable) source, options);
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) {
        return decodeDrawable((Drawable) source, width, height, options);
    }

    public Resource decodeDrawable(Drawable source, int width, int height, Options options) {
        return DrawableResourceWrapper.wrap(source);
    }

    public boolean canHandleDrawable(Drawable source, Options options) {
        return true;
    }
}

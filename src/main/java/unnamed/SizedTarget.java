/*
 * Image target whose size is fixed at construction: getSize reports it at once. The load request
 * is kept through setRequest and getRequest. The lifecycle and load callbacks do nothing unless a
 * subclass overrides them.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class SizedTarget implements ImageTarget {
    public final int height;
    public LoadRequest request;
    public final int width;

    public SizedTarget() {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final LoadRequest getRequest() {
        return this.request;
    }

    @Override
    public final void getSize(SizeCallback sizeReadyCallback) {
        sizeReadyCallback.onSizeReady(this.width, this.height);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * getSize answers synchronously and stores no callback, so there is nothing to remove.
     */
    @Override
    public final void removeCallback(SizeCallback cb) {
    }

    @Override
    public final void setRequest(LoadRequest request) {
        this.request = request;
    }

    /**
     * Invalid sizes go to ArgumentErrors.raise. If it returns, throw null still aborts with a
     * NullPointerException, so no instance ever has unset dimensions.
     */
    public SizedTarget(int i, int i2) {
        if (DimensionUtil.isValidDimensions(i, i2)) {
            this.width = i;
            this.height = i2;
        } else {
            ArgumentErrors.raise("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: ", i, " and height: ", i2);
            throw null;
        }
    }
}

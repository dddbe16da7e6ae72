/*
 * Adapts image-target events to an ImageLoadCallback and an ImageView. On success it runs the
 * default handling, tells the callback, then shows the drawable. Errors reach the callback before
 * the default handling, and start only runs the defaults.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.Objects;

public final class DrawableLoadCallback implements ImageTarget {


    public final ImageLoadCallback callback;
    public final ImageView imageView;


    public DrawableLoadCallback(ImageLoadCallback callback, ImageView imageView) {
        this.callback = callback;
        this.imageView = imageView;
    }

    @Override
    public void onSuccess(Drawable drawable) {
        // A null drawable throws here, before the callback hears of success or the view changes.
        Objects.requireNonNull(drawable);
        TargetDefaults.onSuccess(this,drawable);
        callback.onLoadSuccess();
        imageView.setImageDrawable(drawable);
    }

    @Override
    public void onStart(Drawable drawable) {
        TargetDefaults.onStart(this,drawable);
    }

    @Override
    public void onError(Drawable drawable) {
        // The callback receives the error drawable before the default error handling runs.
        callback.onLoadFailed(drawable);
        TargetDefaults.onError(this,drawable);
    }

}

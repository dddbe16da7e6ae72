package unnamed;

import android.graphics.drawable.Drawable;

/** The default (empty) handling of an ImageLoadListener, called by overriding Java classes. */
public final class ImageLoadListenerDefaults {
    private ImageLoadListenerDefaults() {
    }

    public static void onStart(ImageLoadListener listener, Drawable placeholder) {
    }

    public static void onSuccess(ImageLoadListener listener, Drawable result) {
    }

    public static void onError(ImageLoadListener listener, Drawable error) {
    }
}

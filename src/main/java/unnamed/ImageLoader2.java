/*
 * Implements the image engine, and only load does any work; init, attach and preload just reject
 * null arguments. load picks placeholder and error drawables from the view's current image and two
 * mipmap resources. It builds a request for either a URI string or a local File and hands it to a
 * freshly built coil ImageLoader. A DrawableLoadCallback forwards the outcome to the callback and
 * the view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import coil.ImageLoader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.telvono.travel.R;

import java.io.File;
import java.util.Objects;

public final class ImageLoader2 implements ImageEngine {

    @Override
    public void init(Context context) {
        Objects.requireNonNull(context);
    }

    @Override
    public void attach(Fragment fragment) {
        Objects.requireNonNull(fragment);
    }

    @Override
    public void preload(Fragment fragment, String imagePath, ImageView imageView, ImageLoadCallback callback) {
        Objects.requireNonNull(fragment);
        Objects.requireNonNull(imagePath);
        Objects.requireNonNull(callback);
    }

    @Override
    public void load(Fragment fragment, String imagePath, ImageView imageView, ImageLoadCallback callback) {
        Objects.requireNonNull(fragment);
        Objects.requireNonNull(imagePath);
        Objects.requireNonNull(callback);

        // Without a view, or a view without a context, nothing is requested and the callback is
        // never called.
        ImageView view = imageView;
        if (view != null) {
            Context context = view.getContext();
            if (context != null) {
                Drawable defaultDrawable =
                        ContextCompat.getDrawable(context, R.mipmap.ic_load_error_default);
                Drawable errorDrawable =
                        ContextCompat.getDrawable(context, R.mipmap.ic_load_image_placehodler);
                ImageRequestState request = null;
                if (StringUtils.contains(imagePath, "://", false, 2, null)) {
                    // The placeholder is the view's current drawable, unless it has none or that
                    // drawable equals the ic_load_error_default one; then the
                    // ic_load_image_placehodler drawable is used. The error image is the current
                    // drawable, or ic_load_error_default when the view is empty.
                    request = new ImageRequestState.Builder(context)
                            .data(imagePath)
                            .placeholder(
                                    view.getDrawable() != null &&
                                            !Intrinsics.areEqual((Object) view.getDrawable(), (Object) defaultDrawable) ?
                                            view.getDrawable() : errorDrawable)
                            .error(view.getDrawable() != null ? view.getDrawable() : defaultDrawable)
                            .listener(new DrawableLoadCallback(callback, view))
                            .build();
                } else {
                    request = new ImageRequestState.Builder(context)
                            .data(new File(imagePath))
                            .placeholder(
                                    view.getDrawable() != null &&
                                            !Intrinsics.areEqual((Object) view.getDrawable(), (Object) defaultDrawable) ?
                                            view.getDrawable() : errorDrawable)
                            .error(view.getDrawable() != null ? view.getDrawable() : defaultDrawable)
                            .listener(new DrawableLoadCallback(callback, view))
                            .build();
                }

                // A new ImageLoader is built for each call, so loaders are not reused between
                // loads.
                ImageLoader imageLoader = new ImageLoader.Builder(context).build();
                // enqueue returns at once; the outcome reaches DrawableLoadCallback later.
                imageLoader.enqueue(request);
            }
        }
    }
}

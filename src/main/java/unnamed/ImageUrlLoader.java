/*
 * Glide model loader that accepts only http and https Uris. It serves them by wrapping the Uri's
 * string form in a GlideUrl and passing that to a GlideUrl-to-InputStream loader. The nested
 * factory gets that delegate from the MultiModelLoaderFactory when Glide builds this loader.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ImageUrlLoader implements ModelLoader<Uri, InputStream> {

  public static final Set<String> HTTP_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
  public final ModelLoader<GlideUrl, InputStream> delegate;

  public ImageUrlLoader(ModelLoader<GlideUrl, InputStream> delegate) {
    this.delegate = delegate;
  }

  @Override
  public ModelLoader.LoadData<InputStream> buildLoadData(Uri model, int width, int height,
                                                         Options options) {
    return buildUrlLoadData(model, width, height, options);
  }

  @Override
  public boolean handles(Uri model) {
    return isHttpUri(model);
  }

  public ModelLoader.LoadData<InputStream> buildUrlLoadData(Uri model, int width,
                                                            int height, Options options) {
    ModelLoader.LoadData<InputStream> loadData;
    // Width, height and options pass straight through to the delegate; only the model type
    // changes.
    GlideUrl glideUrl = new GlideUrl(model.toString());
    loadData = delegate.buildLoadData(glideUrl, width, height, options);
    return loadData;
  }

  public boolean isHttpUri(Uri uri) {
    String scheme = uri.getScheme();
    return HTTP_SCHEMES.contains(scheme);
  }

  public static class ImageUrlLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new ImageUrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
    }
  }
}

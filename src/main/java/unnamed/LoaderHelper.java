/*
 * Static helper whose load-ended callback ignores all of its arguments.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.Loader;

public abstract class LoaderHelper {

  public static void onLoadEnded(
      Loader.Callback callback,
      Loader.Loadable loadable,
      long elapsedRealtimeMs,
      long loadDurationMs,
      int retryCount) {
    // Intentionally does nothing.
  }
}

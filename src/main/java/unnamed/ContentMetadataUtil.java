/*
 * Reads two entries from a media3 cache ContentMetadata, the stored content length and a redirect
 * address, and falls back to a default when either is absent.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.cache.ContentMetadata;

public abstract class ContentMetadataUtil {
   public static long getContentLength(ContentMetadata metadata) {
      // Yields -1 when no length was stored.
      return metadata.get("exo_len", -1L);
   }

   public static Uri getRedirectUri(ContentMetadata metadata) {
      String redirect = metadata.get("exo_redir", (String)null);
      // A missing redirect gives null rather than an empty Uri.
      return redirect == null ? null : Uri.parse(redirect);
   }
}

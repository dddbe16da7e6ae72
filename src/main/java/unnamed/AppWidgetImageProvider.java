/*
 * Stores widget bitmaps as WebP files in a cache folder and maps content URIs back to those files.
 * saveSharedImage writes the bitmap into shared/images/appWidget under the external cache, or
 * under the internal cache when there is no external one. It then returns a content URI that
 * carries the file name and a type=appWidget marker. getSharedImageFile accepts only URIs with
 * that authority, that type and a matching file name. It resolves the same folder and returns the
 * file if it exists.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Objects;

public final class AppWidgetImageProvider {
    @NotNull
    public static final AppWidgetImageProvider INSTANCE = new AppWidgetImageProvider();

    @Nullable
    public final File getSharedImageFile(@NotNull Context context, @NotNull Uri uri) {
        if (!Objects.equals(uri.getAuthority(), "com.telvono.travel.shared.image")) {
            return null;
        }
        if (!Objects.equals(uri.getQueryParameter("type"), "appWidget")) {
            return null;
        }
        List<String> pathSegments = uri.getPathSegments();
        String fileName = CollectionsKt.lastOrNull(pathSegments);
        if (fileName == null) {
            return null;
        }
        // Only names of the saved img_remote_view_*.webp form are accepted. Any name containing
        // ".." is refused, so the last path segment cannot climb out of the folder.
        if (!StringsKt.startsWith(fileName, "img_remote_view_", false) || !StringsKt.endsWith(fileName, ".webp", false) || StringsKt.contains(fileName, "..", false)) {
            return null;
        }

        File externalCacheDir = context.getExternalCacheDir();
        File parent = new File(externalCacheDir == null ? context.getCacheDir() : externalCacheDir, "shared/images/appWidget");
        File result = new File(parent, fileName);
        if (result.isFile()) {
            return result;
        }
        return null;
    }

    @Nullable
    public final Uri saveSharedImage(@NotNull Context context, int i, @Nullable Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // 当前图片保存在应用缓存中
        File externalCacheDir = context.getExternalCacheDir();
        File parent = new File(externalCacheDir == null ? context.getCacheDir() : externalCacheDir, "shared/images/appWidget");
        parent.mkdirs();
        // Math.abs makes i = -7 and i = 7 both write img_remote_view_7.webp, so they share one
        // file.
        File file = new File(parent, "img_remote_view_" + Math.abs(i) + ".webp");

        try {
            FileOutputStream out = new FileOutputStream(file);

            boolean compressed;
            try {
                compressed = bitmap.compress(Bitmap.CompressFormat.WEBP, 90, out);
                if (compressed) {
                    UnitValue unitValue = UnitValue.INSTANCE;
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } catch (Throwable rethrown) {
                    CloseableKt.closeFinally(out, e);
                    throw rethrown;
                }
            }
            CloseableKt.closeFinally(out, null);

            if (!compressed) {
                return null;
            }
            // The time parameter differs on each save, so saving again to the same file still
            // yields a new URI.
            return (new Uri.Builder()).scheme("content").authority("com.telvono.travel.shared.image").appendPath(file.getName()).appendQueryParameter("type", "appWidget").appendQueryParameter("time", String.valueOf(System.currentTimeMillis())).build();

        } catch (Exception e) {
            // A failure to open, write or close the file gives null instead of a URI.
            return null;
        }

    }
}

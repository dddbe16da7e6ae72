/*
 * Factory helpers for image sources: buffer-backed sources that get their directory from a
 * supplier, and file-backed sources built from a file system, path and closeable.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.File;

public abstract class ResourceDataSources {
    public static final ImageSourceBase createDefaultSource(BufferedInput scope, Context context) {
        // The directory is passed as a lambda, so resolveDir runs only when the source asks for
        // it; getCacheDir and getFilesDir both call the same resolveDir.
        return new BufferImageSource(scope, () -> getCacheDir(context), null);
    }

    public static final ImageSourceBase createSource(BufferedInput scope, Context context, ImageSourceBase.Index index) {
        return new BufferImageSource(scope, () -> getFilesDir(context), index);
    }

    public static final ImageSourceBase createStream(FileSystemHolder holder, FileSystem fileSystem, String path, Closeable closeable) {
        return new FileImageSource(holder, fileSystem, path, closeable, null);
    }

    // Each bit set in mask replaces the matching argument with its default.
    public static ImageSourceBase nStream(FileSystemHolder holder, FileSystem fileSystem, String path, Closeable closeable, int mask, Object obj) {
        // E.g. mask 6 gives FileSystem.SYSTEM and a null path but keeps closeable; value 1 is
        // never checked, so holder is always kept.
        if ((mask & 2) != 0) {
            FileSystem fileSystem2 = FileSystem.SYSTEM;
            fileSystem = fileSystem2;
        }
        if ((mask & 4) != 0) {
            path = null;
        }

        if ((mask & 8) != 0) {
            closeable = null;
        }
        return createStream(holder, fileSystem, path, closeable);
    }

    public static File getFilesDir(Context context) {
        return StorageUtils.resolveDir(context);
    }

    public static File getCacheDir(Context context) {
        return StorageUtils.resolveDir(context);
    }
}

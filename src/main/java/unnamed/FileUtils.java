package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Cache paths, and copying a picked content uri into a file of the app's cache. */
public final class FileUtils {

    private FileUtils() {
    }

    /** The app's cache directory, ending with '/'. */
    public static String getCacheDirPath(Context context) {
        return context.getCacheDir().getAbsolutePath() + '/';
    }

    /**
     * Copies the content behind uri into the cache under its display name, off the main thread;
     * the listener hears the result on the main thread (code 0 on success, -1 on failure).
     */
    public static void copyToFile(Context context, Uri uri, FileResultListener listener) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(() -> {
            try {
                File dir = new File(app.getCacheDir(), "select");
                dir.mkdirs();
                File file = new File(dir, displayName(app, uri));
                try (InputStream in = app.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    if (in == null) {
                        throw new java.io.FileNotFoundException(String.valueOf(uri));
                    }
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                main.post(() -> listener.onFileReady(0, file));
            } catch (Throwable e) {
                main.post(() -> listener.onError(-1, e));
            }
        }).start();
    }

    private static String displayName(Context context, Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Throwable ignored) {
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment();
        }
        if (name == null || name.isEmpty()) {
            name = "file";
        }
        return new File(name).getName();
    }
}

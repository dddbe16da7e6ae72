/*
 * Turns views and drawables into ARGB_8888 bitmaps and writes bitmaps out as full-quality PNG
 * files, either into the cache directory given by DownloadHelper or into a public Pictures/Travel
 * album. captureView and drawableToBitmap produce bitmaps, and the two save methods consume them.
 * saveBitmapToFile recycles the bitmap it is given, so that call must be its last use. Errors are
 * printed and come back as null or false, not thrown.
 */
package unnamed;

import kotlin.io.CloseableKt;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Date;

public final class BitmapUtils {
    public static final BitmapUtils INSTANCE = new BitmapUtils();

    // 미디어 스캔 완료 콜백(별도 처리 없음)
    public static void onScanCompleted(String path, Uri uri) {
    }

    
    /**
     * The view must already be measured: a zero measured width or height makes createBitmap throw,
     * and this method does not catch that.
     */
    public final Bitmap captureView(View view) {
        
        Integer width = view.getMeasuredWidth();
        Integer height = view.getMeasuredHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        
        Canvas canvas = new Canvas(bitmap);
        // The restore call passes them in layout's (left, top, right, bottom) order.
        Integer top = view.getTop();
        Integer bottom = view.getBottom();
        Integer left = view.getLeft();
        Integer right = view.getRight();
        // The view is laid out at the origin so its drawing lands inside the bitmap and is not
        // offset by its position in the parent. The saved bounds are put back right after.
        view.layout(0, 0, width, height);
        view.draw(canvas);
        view.layout(left, top, right, bottom);
        return bitmap;
    }

    
    public final File saveBitmapToFile(Context context, String fileName, Bitmap bitmap) {
        
        // A null context or null bitmap gives null, and so does a recycled bitmap, without
        // touching the disk.
        if (!(context == null || bitmap == null)) {
            if (bitmap.isRecycled()) {
                return null;
            }
            File targetFile = null;
            try {
                // The return value of mkdirs is not checked. If the directory is still missing,
                // FileOutputStream throws and the catch below prints the error.
                String path = DownloadHelper.Companion.cacheRootOf(context);
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                targetFile = new File(path, fileName);
                BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(targetFile));
                try {
                    // The result of compress is ignored. Once targetFile is set, it is returned
                    // even if a later step throws, while a throw before that point leaves null.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.flush();
                } finally {
                    outputStream.close();
                }
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                try {
                    // This runs on every path, so the caller's bitmap is recycled whether or not
                    // the save worked.
                    bitmap.recycle();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            return targetFile;
        }
        return null;
    }

    
    public final boolean saveBitmapToGallery(Context context, Bitmap bitmap) {
        
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        } else {
            // Below Android 10 the file goes straight into public storage, which needs
            // WRITE_EXTERNAL_STORAGE. Without that permission the method returns false.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }

                String storePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/Travel";
                File appDir = new File(storePath);
                if (!appDir.exists() && !appDir.mkdirs()) {
                    return false;
                }
                // The millisecond field keeps two saves made within the same second from getting
                // the same name.
                String fileName = "IMG_" + DateUtils2.formatWithDefaults(DateUtils2.INSTANCE, new Date(), "yyyyMMddHHmmss_SSS", null, 4, null) + ".png";
                File persistFile = new File(appDir, fileName);

                try {
                    FileOutputStream outputStream = new FileOutputStream(persistFile);
                    boolean success;
                    try {
                        success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.flush();
                    } finally {
                        outputStream.close();
                    }
                    try {
                        String path = persistFile.getPath();
                        // The scan makes the file visible to gallery apps. A scan error is only
                        // printed and does not change the result.
                        MediaScannerConnection.scanFile(context, new String[]{path}, null, BitmapUtils::onScanCompleted);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    return success;
                } catch (Throwable e) {
                    e.printStackTrace();
                    return false;
                }
            } else {
                ContentResolver resolver = context.getContentResolver();

                String fileName = "IMG_" + DateUtils2.formatWithDefaults(DateUtils2.INSTANCE, new Date(), "yyyyMMddHHmmss_SSS", null, 4, null) + ".png";
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                // Scoped Storage : 출력 파일을 Pictures/Travel 경로로 저장
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Travel");

                // The MediaStore row is created before any bytes are written, and a null Uri means
                // no row was made.
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    return false;
                } else {
                    try {
                        OutputStream outputStream = resolver.openOutputStream(uri);
                        // A null stream counts as failure and skips compress. Kotlin's
                        // closeFinally accepts a null stream.
                        boolean success = outputStream != null;
                        try {
                            if (success) {
                                success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                                outputStream.flush();
                            }
                        } catch (Throwable t) {
                            // The stream is closed with the error as cause, and the rethrow
                            // reaches the outer catch, which deletes the row.
                            CloseableKt.closeFinally(outputStream, t);
                            throw t;
                        }
                        CloseableKt.closeFinally(outputStream, null);
                        // The row is removed on failure so no empty or partial image stays listed
                        // in the gallery.
                        if (!success) {
                            resolver.delete(uri, null, null);
                        }
                        return success;
                    } catch (Throwable e) {
                        e.printStackTrace();
                        resolver.delete(uri, null, null);
                        return false;
                    }
                }
            }
        }
    }

    /**
     * A null drawable gives null, and a BitmapDrawable gives its own bitmap. Any other drawable is
     * drawn into a new bitmap at its intrinsic size.
     */
    public final Bitmap drawableToBitmap(Drawable drawable) {
        
        // Bitmap 타입이면 바로 리턴
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            try {
                // A drawable with no intrinsic size reports -1, which makes createBitmap throw,
                // and the catch turns that into null.
                Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                return bitmap;
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}

/*
 * Receives the result of copying a picked document into a local file and answers the page's
 * pending file-chooser callback. That callback is read from the activity each time a result
 * arrives, through WebViewActivity.getFilePathCallback. Files ending in .png, .jpeg, .jpg or .heic
 * (checked case-insensitively) are delivered as a uri for the copy. A null file, an error, any
 * other extension, or a failure while building the copy's uri all fall back to the uri the user
 * originally picked.
 */
package com.telvono.travel.ui.activity;

import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

import unnamed.FileResultListener;

public final class FileSelectCallback implements FileResultListener {

    /**
     * Activity whose chooser callback is answered; the callback is looked up at answer time, not
     * captured here.
     */
    public final WebViewActivity activity;
    /**
     * Uri the user picked, delivered whenever the copy cannot be used.
     */
    public final Uri uri;

    public FileSelectCallback(WebViewActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(int code, Throwable error) {
        ValueCallback callback = WebViewActivity.getFilePathCallback(activity);
        if (callback != null) {
            callback.onReceiveValue(new Uri[]{uri});
        }
    }

    @Override
    public void onFileReady(int code, File file) {
        if (file == null) {
            ValueCallback callback = WebViewActivity.getFilePathCallback(activity);
            if (callback != null) {
                callback.onReceiveValue(new Uri[]{uri});
            }
        } else {
            String name = file.getName().toLowerCase(Locale.ROOT);
            // Images are passed on as the copied file; anything else keeps the picked uri.
            if (name.endsWith(".png") || name.endsWith(".jpeg") || name.endsWith(".jpg") || name.endsWith(".heic")) {
                try {
                    Uri fileUri;
                    // From Android N on, a content uri is built through FileProvider with the
                    // authority "<package name>.fileProvider"; older versions use a plain file
                    // uri.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        fileUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", file);
                    } else {
                        fileUri = Uri.fromFile(file);
                    }
                    ValueCallback callback = WebViewActivity.getFilePathCallback(activity);
                    if (callback != null) {
                        callback.onReceiveValue(new Uri[]{fileUri});
                    }
                    // Returning here keeps the fallback below from answering the callback a second
                    // time.
                    return;
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            ValueCallback callback = WebViewActivity.getFilePathCallback(activity);
            if (callback != null) {
                callback.onReceiveValue(new Uri[]{uri});
            }
        }
    }
}

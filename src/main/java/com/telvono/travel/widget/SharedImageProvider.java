/*
 * Exposes image files to other processes as read-only file descriptors, and reports image/webp as
 * the type of every URI. Only openFile does real work, asking AppWidgetImageProvider to map the
 * URI to a file. query, insert, delete and update return null or 0 and change nothing.
 */
package com.telvono.travel.widget;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

import unnamed.AppWidgetImageProvider;

public final class SharedImageProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }


    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }


    @Override
    public String getType(Uri uri) {
        return "image/webp";
    }


    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }


    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        AppWidgetImageProvider provider = AppWidgetImageProvider.INSTANCE;
        Context context = getContext();
        // getContext returns null before the provider is attached, so no file can be looked up
        // yet.
        if (context == null) {
            return null;
        }
        File file = provider.getSharedImageFile(context, uri);
        // A null file means the URI maps to no shared image, and the caller then gets null rather
        // than an exception.
        return file != null ? ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY) : null;
    }
}

package com.telvono.travel.entity;

import android.graphics.Bitmap;
import android.os.Binder;

/**
 * Holds a bitmap reference in a Binder; the constructor stores it as given and does not copy it.
 */
public final class BitmapBinder extends Binder {
    private final Bitmap bitmap;

    /**
     * Constructor.
     *
     * @param bitmap The bitmap
     */
    public BitmapBinder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Return bitmap.
     *
     * @return The bitmap
     */
    public final Bitmap getBitmap() {
        return this.bitmap;
    }

}

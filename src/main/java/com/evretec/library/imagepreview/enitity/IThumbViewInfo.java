/*
 * A Parcelable preview item exposing an image URL, video URL and bounds Rect.
 */
package com.evretec.library.imagepreview.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();   //图片地址

    String getVideoUrl();

    Rect getBounds();
}

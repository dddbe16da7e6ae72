// Stand-in for the WeChat open SDK (Tencent), whose served classes fail JVM bytecode verification
// (no stack map frames), so they cannot load here. It reaches no WeChat app: nothing is sent,
// and it signs nobody in, shares nothing and pays nothing by itself. Only the members the app
// calls are here.
package com.tencent.mm.opensdk.modelmsg;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public interface IMediaObject {
    }

    /** Keeps the thumbnail as JPEG bytes, as the message carries it. */
    public void setThumbImage(Bitmap bitmap) {
        if (bitmap == null) return;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        thumbData = out.toByteArray();
    }
}

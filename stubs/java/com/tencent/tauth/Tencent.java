// Stand-in for the QQ open SDK's Tencent entry point (com.tencent.tauth), which Maven Central
// does not serve. QQ sign-in and sharing need the QQ app, which this stand-in never finds.
package com.tencent.tauth;

import android.content.Context;

public class Tencent {
    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public static void setIsPermissionGranted(boolean granted) {
    }

    public boolean isQQInstalled(Context context) {
        return false;
    }
}

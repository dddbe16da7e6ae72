// Stand-in for the Alipay share SDK's API (not served by Maven Central); see APAPIFactory.
package com.alipay.share.sdk.openapi;

import android.content.Intent;

public interface IAPApi {
    boolean isZFBAppInstalled();

    /** Hands the Alipay app's answer in the intent to the handler; false when there is none. */
    boolean handleIntent(Intent intent, IAPAPIEventHandler handler);
}

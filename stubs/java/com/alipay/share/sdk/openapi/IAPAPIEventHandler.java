// Stand-in for the Alipay share SDK's result handler (not served by Maven Central); see
// APAPIFactory. The response is the Intent the Alipay app returned.
package com.alipay.share.sdk.openapi;

import android.content.Intent;

public interface IAPAPIEventHandler {
    void onResp(Intent response);
}

// Stand-in for the WeChat open SDK (Tencent), whose served classes fail JVM bytecode verification
// (no stack map frames), so they cannot load here. It reaches no WeChat app: nothing is sent,
// and it signs nobody in, shares nothing and pays nothing by itself. Only the members the app
// calls are here.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    boolean isWXAppInstalled();

    int getWXAppSupportAPI();

    boolean sendReq(BaseReq req);
}

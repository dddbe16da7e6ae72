// Stand-in for the WeChat open SDK (Tencent), whose served classes fail JVM bytecode verification
// (no stack map frames), so they cannot load here. It reaches no WeChat app: nothing is sent,
// and it signs nobody in, shares nothing and pays nothing by itself. Only the members the app
// calls are here.
package com.tencent.mm.opensdk.utils;

public interface ILog {
    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);
}

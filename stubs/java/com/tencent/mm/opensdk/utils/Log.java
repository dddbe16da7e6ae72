// Stand-in for the WeChat open SDK (Tencent), whose served classes fail JVM bytecode verification
// (no stack map frames), so they cannot load here. It reaches no WeChat app: nothing is sent,
// and it signs nobody in, shares nothing and pays nothing by itself. Only the members the app
// calls are here.
package com.tencent.mm.opensdk.utils;

public final class Log {
    private Log() {
    }

    /** Where the SDK would send its log; this stand-in logs nothing, so nothing is kept. */
    public static void setLogImpl(ILog log) {
    }
}

package unnamed;

import com.tencent.mm.opensdk.utils.ILog;

/**
 * WeChat SDK log sink used while MultiApi debugging is off: it drops every line.
 */
public final class WxLogImpl implements ILog {

    @Override
    public void v(String tag, String msg) {
    }

    @Override
    public void d(String tag, String msg) {
    }

    @Override
    public void i(String tag, String msg) {
    }

    @Override
    public void w(String tag, String msg) {
    }

    @Override
    public void e(String tag, String msg) {
    }
}

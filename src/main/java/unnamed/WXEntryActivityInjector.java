/*
 * Interface with one inject method taking a WXEntryActivity instance.
 */
package unnamed;

import com.telvono.travel.wxapi.WXEntryActivity;

public interface WXEntryActivityInjector {

    void inject(WXEntryActivity instance);
}

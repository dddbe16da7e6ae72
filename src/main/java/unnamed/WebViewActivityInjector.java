/*
 * Interface with one inject method taking a WebViewActivity instance.
 */
package unnamed;

import com.telvono.travel.ui.activity.WebViewActivity;

public interface WebViewActivityInjector {

    void inject(WebViewActivity instance);
}

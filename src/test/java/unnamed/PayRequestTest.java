/*
 * Sends a PayRequest for each payment medium on a Robolectric device where the payment apps are
 * absent, and checks what PayResultListener reports. The listener turns each callback into a short
 * string in results, so each step can check exactly one outcome and its kind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.evretec.library.multi.api.MultiMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A plain Application replaces the app's own, so the app's startup code stays out of this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayRequestTest {

    /**
     * Callbacks append here in order; the list is cleared between the two payments.
     */
    private final List<String> results = new ArrayList<>();

    private final PayResultListener listener = new PayResultListener() {
        @Override
        public void onSuccess(MultiMedia media) {
            results.add(media + " paid");
        }

        @Override
        public void onPending(MultiMedia media, Map<?, ?> result) {
            results.add(media + " pending");
        }

        @Override
        public void onFailure(MultiMedia media, int code, String message) {
            results.add(media + " failed " + code);
        }
    };

    /** Without the payment apps neither WeChat nor Alipay pays: both end in a failure, never paid or pending. */
    @Test
    public void payWithoutPaymentAppsEndsUnpaid() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        MultiApi api = MultiApi.getInstance();
        // An app id is registered and the activity set as context before any request is sent.
        api.registerWechat("wx-test-app", null);
        api.setContext(activity);

        // The WECHAT request returns false at once; idling the main looper first lets any callback
        // posted to it run before the count.
        assertFalse(new PayRequest(MultiMedia.WECHAT).setPrepayId("stub1").setCallback(listener).pay(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertTrue(results.get(0), results.get(0).startsWith("WECHAT failed"));

        results.clear();
        // The ALIPAY request ends asynchronously, so the loop waits up to 200 rounds of 50 ms,
        // about 10 seconds, idling the looper each round until a result arrives.
        new PayRequest(MultiMedia.ALIPAY).setAlipayOrderInfo("out_trade_no=1&total_amount=18.0&subject=pro").setCallback(listener).pay(activity);
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.size());
        // Only the medium and the word failed are checked, not the failure code.
        assertTrue(results.get(0), results.get(0).startsWith("ALIPAY failed"));
    }
}

package unnamed;

import android.content.Intent;

import com.alipay.share.sdk.openapi.IAPAPIEventHandler;
import com.evretec.library.multi.api.MultiMedia;

/**
 * Hands the Alipay app's answer to the pending event, read like the QQ wallet's.
 */
public final class AlipayEventHandler implements IAPAPIEventHandler {

    public final PayEvent payEvent;

    public AlipayEventHandler(PayEvent payEvent) {
        this.payEvent = payEvent;
    }

    @Override
    public void onResp(Intent response) {
        PayEventHandler.AppAnswer.report(payEvent, MultiMedia.ALIPAY, response);
    }
}

package unnamed;

import android.content.Intent;

import com.evretec.library.multi.api.MultiMedia;
import com.evretec.library.multi.api.R$string;
import com.tencent.mobileqq.openpay.api.IOpenApiListener;

/**
 * Hands the QQ wallet's answer to the pending event. An answer without data is reported as -8008.
 */
public final class PayEventHandler implements IOpenApiListener {

    public final PayEvent payEvent;

    public PayEventHandler(PayEvent payEvent) {
        this.payEvent = payEvent;
    }

    @Override
    public void onOpenResponse(Intent response) {
        AppAnswer.report(payEvent, MultiMedia.QQ_PAY, response);
    }

    /**
     * Shared by the QQ wallet and Alipay handlers: the answer intent carries errCode (0 paid, -2
     * cancelled, else failed) and errStr.
     */
    static final class AppAnswer {
        static void report(PayEvent payEvent, MultiMedia media, Intent response) {
            if (payEvent == null) {
                return;
            }
            if (response == null || response.getExtras() == null) {
                payEvent.sendError(media, -8008, MultiApi.getInstance().getString(R$string.multi_api_no_response_data_available));
                return;
            }
            int code = response.getIntExtra("errCode", -8008);
            if (code == 0) {
                payEvent.sendSuccess(media, new java.util.HashMap<String, Object>());
            } else if (code == PayResultListener.CANCEL) {
                payEvent.sendCancel(media);
            } else {
                payEvent.sendError(media, code, response.getStringExtra("errStr"));
            }
        }
    }
}

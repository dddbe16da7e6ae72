package unnamed;

import com.evretec.library.multi.api.MultiMedia;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.HashMap;

/**
 * Turns WeChat's answer to a pay request into the pending event's result: errCode 0 is a success
 * with no data (the order is still checked with the server), -2 (user cancelled) a cancel, any
 * other code a failure with WeChat's own code and text.
 */
public final class WxEventHandler implements com.tencent.mm.opensdk.openapi.IWXAPIEventHandler {

    public final PayEvent payEvent;

    public WxEventHandler(PayEvent payEvent) {
        this.payEvent = payEvent;
    }

    @Override
    public void onReq(BaseReq baseReq) {
        MultiApi.getInstance().onWxRequest(baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        MultiApi.getInstance().onWxResponse(baseResp);
        if (payEvent == null || baseResp == null) {
            return;
        }
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            payEvent.sendSuccess(MultiMedia.WECHAT, new HashMap<String, Object>());
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            payEvent.sendCancel(MultiMedia.WECHAT);
        } else {
            payEvent.sendError(MultiMedia.WECHAT, baseResp.errCode, baseResp.errStr);
        }
    }
}

// Stand-in for the WeChat open SDK (Tencent), whose served classes fail JVM bytecode verification
// (no stack map frames), so they cannot load here. It reaches no WeChat app: nothing is sent,
// and it signs nobody in, shares nothing and pays nothing by itself. Only the members the app
// calls are here.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
    public String extData;

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}

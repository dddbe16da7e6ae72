// Stand-in for QQ wallet pay's API (not served by Maven Central); see OpenApiFactory.
package com.tencent.mobileqq.openpay.api;

import android.content.Intent;

import com.tencent.mobileqq.openpay.data.pay.PayApi;

public interface IOpenApi {
    boolean isMobileQQInstalled();

    boolean isMobileQQSupportApi(String apiName);

    boolean execApi(PayApi api);

    /** Hands the QQ app's answer in the intent to the listener; false when there is none. */
    boolean handleIntent(Intent intent, IOpenApiListener listener);
}

// Stand-in for QQ wallet pay's result listener (not served by Maven Central); see
// OpenApiFactory. The response is the Intent the QQ app returned.
package com.tencent.mobileqq.openpay.api;

import android.content.Intent;

public interface IOpenApiListener {
    void onOpenResponse(Intent response);
}

/*
 * Collects the parameters for one payment on one of several platforms, through chained setters and
 * public fields, and then launches that payment. pay finds an Activity from a lifecycle owner and
 * calls payInternal. payInternal takes the callback off the request, checks that MultiApi has a
 * context, and then branches on platform. WeChat, QQ and UnionPay register a PayEvent with
 * MultiApi before launching. The Alipay order-info and interceptor paths and Google Billing report
 * their results from this class. Every outcome reaches the caller through notifySuccess,
 * notifyCancel or notifyFailure, which go through multiApi.postToMain and drop the call when the
 * callback is null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.evretec.library.multi.api.MultiMedia;
import com.evretec.library.multi.api.R$string;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mobileqq.openpay.api.IOpenApi;
import com.tencent.mobileqq.openpay.data.pay.PayApi;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PayRequest {

    /**
     * Fixed at construction; it picks the branch in payInternal and is passed back to every
     * callback.
     */
    public final MultiMedia platform;
    /**
     * Read by the WeChat and QQ branches; when empty, both use the nickname from this platform's
     * MediaSession instead.
     */
    public String appId;
    public PayCallback callback;
    public String partnerId;
    public String nonceStr;
    /**
     * payInternal tries the Alipay fields in a fixed order: orderInfo, then QR code, sign params,
     * url and interceptor url. Only the first non-empty one is used, even if several are set.
     */
    public String alipayOrderInfo;
    /**
     * Default copied into the WeChat PayReq unless setPackageValue replaces it.
     */
    public String packageValue = "Sign=WXPay";
    public String prepayId;
    public String sign;
    /**
     * Default read only by the QQ branch, as PayApi.sigType.
     */
    public String signType = "HMAC-SHA1";
    /**
     * These fields have no setters and are assigned directly: serialNumber, callbackScheme,
     * unionPayTn, googleProductId, extData, alipayQrCode, alipaySignParams, alipayInterceptorUrl,
     * pubAcc and pubAccHint.
     */
    public String serialNumber;
    public String callbackScheme;
    public String unionPayTn;
    public String googleProductId;
    public String extData;
    /**
     * Sent to WeChat as a decimal string (42 becomes "42") and to QQ as the long itself.
     */
    public long timeStamp;
    public String alipayUrl;
    public String alipayQrCode;
    public String alipaySignParams;
    public String alipayInterceptorUrl;
    public String pubAcc;
    public String pubAccHint;

    public PayRequest(MultiMedia platform) {
        this.platform = platform;
    }

    /**
     * Each setter stores one value and returns this so calls can be chained. None checks its
     * argument; all checks happen in payInternal.
     */
    public PayRequest setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public PayRequest setCallback(PayCallback callback) {
        this.callback = callback;
        return this;
    }

    public PayRequest setPartnerId(String partnerId) {
        this.partnerId = partnerId;
        return this;
    }

    public PayRequest setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
        return this;
    }

    public PayRequest setAlipayOrderInfo(String orderInfo) {
        this.alipayOrderInfo = orderInfo;
        return this;
    }

    public PayRequest setPackageValue(String packageValue) {
        this.packageValue = packageValue;
        return this;
    }

    public PayRequest setPrepayId(String prepayId) {
        this.prepayId = prepayId;
        return this;
    }

    public PayRequest setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public PayRequest setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    public PayRequest setAlipayUrl(String url) {
        this.alipayUrl = url;
        return this;
    }

    /**
     * Returns true when a launch was started, or for Google whatever connectBilling returns. It
     * returns false after posting a failure. A missing MultiApi context fails with -8000 before
     * the platform is looked at.
     */
    public final boolean payInternal(Activity activity, CompletionListener startListener) {
        PayCallback newCallback = this.callback;
        // The callback is detached before anything else. A second call on the same request
        // therefore runs with a null callback, and all of its notifications are dropped.
        this.callback = null;

        MultiApi multiApi = MultiApi.getInstance();
        Context context = multiApi.getContext();
        if (null == context) {
            notifyFailure(multiApi, newCallback, -8000, "MultiApi未初始化");
            return false;
        }
        // Runs after the context check but before any platform check, so the listener sees every
        // attempt that got past that check.
        if (null != startListener) {
            startListener.onComplete(multiApi);
        }
        // WeChat checks run in order: API object (-8005), then installed app (-8001). The first
        // check that fails decides the code.
        if (MultiMedia.WECHAT == platform) {
            IWXAPI wxapi = multiApi.getWxApi();
            if (null == wxapi) {
                notifyFailure(multiApi, newCallback, -8005, context.getString(R$string.multi_api_not_initialized_successfully));
                return false;
            }
            if (!multiApi.isAppInstalled(platform)) {
                notifyFailure(multiApi, newCallback, -8001, context.getString(R$string.multi_api_app_not_installed));
                return false;
            }
            MediaSession userSession = multiApi.getMediaHandler(platform);
            PayReq req = new PayReq();

            // An empty appId falls back to the value from this platform's MediaSession
            // getNickname().
            req.appId = (TextUtils.isEmpty(appId)) ? userSession.getNickname() : appId;
            req.partnerId = partnerId;
            req.prepayId = prepayId;
            req.packageValue = packageValue;
            req.nonceStr = nonceStr;
            req.timeStamp = String.valueOf(timeStamp);
            req.sign = sign;
            req.extData = extData;
            PayEvent payEvent = new PayEvent(2, newCallback);
            // Registered before sendReq. Each launch failure below calls clearPending, so the
            // registration does not outlive a failed launch.
            multiApi.setMedia(platform).setCallback(payEvent);
            try {
                // A false return and a thrown Throwable both end as -8004. Only the description
                // differs: the filter-logs hint in one case, the exception message in the other.
                boolean set = wxapi.sendReq(req);
                if (!set) {
                    multiApi.logError("WECHAT pay launch fail.");
                    multiApi.clearPending();
                    notifyFailure(multiApi, newCallback, -8004, context.getString(R$string.multi_api_filter_logs_check_reason, "MicroMsg.SDK"));
                    return false;
                }
                return true;
            } catch (Throwable throwable) {
                multiApi.logErrorWithThrowable("WECHAT pay launch fail.", throwable);
                multiApi.clearPending();
                notifyFailure(multiApi, newCallback, -8004, throwable.getMessage());
                return false;
            }
        } else if (MultiMedia.ALIPAY == platform) {
            if (!TextUtils.isEmpty(alipayOrderInfo)) {

                //使用Alipay的Payment体系
                boolean started = multiApi.runAsync(() -> payWithOrderInfo(activity, multiApi, newCallback, context));
                if (!started) {
                    notifyFailure(multiApi, newCallback, -8007, context.getString(R$string.multi_api_request_initiation_failed));
                }
                return started;
            } else if (!TextUtils.isEmpty(alipayQrCode)) {
                try {
                    Intent alipayIntent = new Intent(Intent.ACTION_VIEW);
                    alipayIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    alipayIntent.setData(Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + alipayQrCode));
                    activity.startActivity(alipayIntent);
                    return true;
                } catch (Throwable throwable) {
                    multiApi.logErrorWithThrowable("Alipay pay launch fail.", throwable);
                    notifyFailure(multiApi, newCallback, -8001, context.getString(R$string.multi_api_app_not_installed));
                    return false;
                }
            } else if (!TextUtils.isEmpty(alipaySignParams)) {
                try {
                    Intent alipayIntent = new Intent(Intent.ACTION_VIEW);
                    alipayIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    alipayIntent.setData(Uri.parse("alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=" + alipaySignParams));
                    activity.startActivity(alipayIntent);
                    return true;
                } catch (Throwable throwable) {
                    multiApi.logErrorWithThrowable("Alipay pay launch fail.", throwable);
                    notifyFailure(multiApi, newCallback, -8001, context.getString(R$string.multi_api_app_not_installed));
                    return false;
                }
            } else if (!TextUtils.isEmpty(alipayUrl)) {
                try {
                    Intent alipayIntent = new Intent(Intent.ACTION_VIEW);
                    alipayIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    alipayIntent.setData(Uri.parse("alipays://platformapi/startapp?appId=60000157&url=" + alipayUrl));
                    activity.startActivity(alipayIntent);
                    return true;
                } catch (Throwable throwable) {
                    multiApi.logErrorWithThrowable("Alipay pay launch fail.", throwable);
                    notifyFailure(multiApi, newCallback, -8001, context.getString(R$string.multi_api_app_not_installed));
                    return false;
                }
            } else if (!TextUtils.isEmpty(alipayInterceptorUrl)) {
                try {
                    //使用Alipay的Payment体系（H5）
                    return new PayTask(activity).payInterceptorWithUrl(alipayInterceptorUrl, true,
                            result -> handleInterceptorResult(multiApi, newCallback, context, result));
                } catch (Throwable throwable) {
                    multiApi.logErrorWithThrowable("Alipay pay interceptor fail.", throwable);
                    notifyFailure(multiApi, newCallback, -8004, throwable.getMessage());
                    return false;
                }
            } else {
                // Reached when no Alipay field is set, giving parameter error -8003.
                notifyFailure(multiApi, newCallback, -8003, context.getString(R$string.multi_api_parameter_error));
                return false;
            }
        } else if (MultiMedia.QQ_PAY == platform) {
            // QQ checks run in order: API object (-8005), installed app (-8001), pay support
            // (-8002), checkParams (-8003), then the launch itself (-8004).
            IOpenApi iOpenApi = multiApi.getQqPayApi();
            if (null == iOpenApi) {
                notifyFailure(multiApi, newCallback, -8005, context.getString(R$string.multi_api_not_initialized_successfully));
                return false;
            }
            if (!multiApi.isAppInstalled(platform)) {
                notifyFailure(multiApi, newCallback, -8001, context.getString(R$string.multi_api_app_not_installed));
                return false;
            }
            if (!iOpenApi.isMobileQQSupportApi("pay")) {
                notifyFailure(multiApi, newCallback, -8002, context.getString(R$string.multi_api_feature_not_supported));
                return false;
            }
            MediaSession userSession = multiApi.getMediaHandler(platform);
            PayApi payApi = new PayApi();

            // Same appId fallback as the WeChat branch. prepayId is sent as tokenId and partnerId
            // as bargainorId.
            payApi.appId = (TextUtils.isEmpty(appId)) ? userSession.getNickname() : appId;
            payApi.serialNumber = serialNumber;
            payApi.callbackScheme = callbackScheme;
            payApi.tokenId = prepayId;
            payApi.pubAcc = pubAcc;
            payApi.pubAccHint = pubAccHint;
            payApi.nonce = nonceStr;
            payApi.timeStamp = timeStamp;
            payApi.bargainorId = partnerId;
            payApi.sig = sign;
            payApi.sigType = signType;
            // Checked before the PayEvent is registered, so a parameter error needs no
            // clearPending.
            if (!payApi.checkParams()) {
                multiApi.logError("QQ pay params fail.");
                notifyFailure(multiApi, newCallback, -8003, context.getString(R$string.multi_api_parameter_error));
                return false;
            }
            PayEvent payEvent = new PayEvent(2, newCallback);
            multiApi.setMedia(platform).setCallback(payEvent);
            try {
                boolean set = iOpenApi.execApi(payApi);
                if (!set) {
                    multiApi.logError("QQ pay launch fail.");
                    multiApi.clearPending();
                    notifyFailure(multiApi, newCallback, -8004, context.getString(R$string.multi_api_failed_launch_app));
                    return false;
                }
                return true;
            } catch (Throwable throwable) {
                multiApi.logErrorWithThrowable("QQ pay launch fail.", throwable);
                multiApi.clearPending();
                notifyFailure(multiApi, newCallback, -8004, throwable.getMessage());
                return false;
            }
        } else if (MultiMedia.UNION_PAY == platform) {
            // The transaction number is checked before the install check, so a missing one reports
            // -8003 even when the app is absent.
            if (TextUtils.isEmpty(unionPayTn)) {
                notifyFailure(multiApi, newCallback, -8003, context.getString(R$string.multi_api_parameter_error));
                return false;
            }
            if (!multiApi.isAppInstalled(platform)) {
                notifyFailure(multiApi, newCallback, -8001, context.getString(R$string.multi_api_app_not_installed));
                return false;
            }
            PayEvent payEvent = new PayEvent(2, newCallback);
            multiApi.setMedia(platform).setCallback(payEvent);
            try {
                // startPay returns nothing, so only a thrown Throwable counts as a launch failure
                // here.
                UPPayAssistEx.startPay(activity, null, null, unionPayTn, "00");
                return true;
            } catch (Throwable throwable) {
                multiApi.logErrorWithThrowable("UNION_PAY pay launch fail.", throwable);
                multiApi.clearPending();
                notifyFailure(multiApi, newCallback, -8004, throwable.getMessage());
                return false;
            }
        } else if (MultiMedia.GOOGLE == platform) {
            // The product id is checked first, so an empty one gives -8003 before the billing
            // client is looked up.
            if (TextUtils.isEmpty(googleProductId)) {
                notifyFailure(multiApi, newCallback, -8003, context.getString(R$string.multi_api_parameter_error));
                return false;
            }
            BillingClient billingClient = multiApi.getBillingClient();
            if (null == billingClient) {
                notifyFailure(multiApi, newCallback, -8005, context.getString(R$string.multi_api_not_initialized_successfully));
                return false;
            }
            // A negative result here is reported as -8002, not -8001 as in the other branches.
            if (!multiApi.isAppInstalled(platform)) {
                notifyFailure(multiApi, newCallback, -8002, context.getString(R$string.multi_api_feature_not_supported));
                return false;
            }
            multiApi.logInfo("Google pay start connection.");
            // The boolean from connectBilling becomes the return value. The product lookup, the
            // launch and all later notifications happen inside this callback.
            return multiApi.connectBilling(billingClient, false, new BillingCallback() {

                @Override
                public void onSuccess(Object data) {
                    try {
                        // Only an OK response leads to the product query; any other response gives
                        // -8002.
                        BillingResult billingResult = billingClient.isFeatureSupported("fff");
                        if (BillingClient.BillingResponseCode.OK == billingResult.getResponseCode()) {
                            //可以查询商品详情
                            List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
                            // Exactly one in-app product is queried, identified by
                            // googleProductId.
                            productList.add(QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(googleProductId)
                                    .setProductType(BillingClient.ProductType.INAPP)
                                    .build());
                            //query
                            QueryProductDetailsParams queryProductDetails = QueryProductDetailsParams.newBuilder()
                                    .setProductList(productList)
                                    .build();
                            multiApi.logInfo("Google pay start queryProductDetails.");
                            billingClient.queryProductDetailsAsync(queryProductDetails, new ProductDetailsResponseListener() {
                                @SuppressLint("SwitchIntDef")
                                @Override
                                public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
                                    // Only OK with a non-empty list reaches launchBillingFlow,
                                    // which uses the first returned product. Every other path,
                                    // including an empty list, falls through to the failure below,
                                    // which carries this query's response code.
                                    switch (billingResult.getResponseCode()) {
                                        case BillingClient.BillingResponseCode.OK:
                                            if (list.isEmpty()) {
                                                break;
                                            }
                                            //可以获取到对应的商品详情
                                            List<BillingFlowParams.ProductDetailsParams> productDetailsParams = new ArrayList<>();
                                            productDetailsParams.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(list.get(0))
                                                    .build());

                                            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                    .setProductDetailsParamsList(productDetailsParams)
                                                    .build();

                                            BillingResult googleResult = billingClient.launchBillingFlow(activity, billingFlowParams);
                                            if (googleResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                                multiApi.logInfo("Google pay launch success.");
                                                // Success is reported as soon as the billing flow
                                                // launches, with an empty data map.
                                                notifySuccess(multiApi, newCallback , new HashMap<>());
                                                return;
                                            }
                                            break;
                                    }
                                    multiApi.logError("Google pay fail. code=" + billingResult.getResponseCode());
                                    notifyFailure(multiApi, newCallback, billingResult.getResponseCode(), context.getString(R$string.multi_api_unknown_error));
                                }
                            });
                        } else {
                            //不支持查询商品详情
                            multiApi.logError("Google pay launch fail. Does not support settlement library versions below 5.");
                            notifyFailure(multiApi, newCallback, -8002, context.getString(R$string.multi_api_feature_not_supported));
                        }
                    } catch (Exception exception) {
                        // Exceptions thrown while querying or launching map to -9900. A null
                        // message is sent as an empty string.
                        String message = exception.getMessage();
                        notifyFailure(multiApi, newCallback, -9900, message == null ? "" : message);
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    // Connection failures pass the code and message from connectBilling through
                    // unchanged.
                    multiApi.logError("Google pay fail connection. code=" + code + ", message=" + message);
                    notifyFailure(multiApi, newCallback, code, message);
                }
            });
        } else {
            // Any other platform value, including null, fails with -8002.
            notifyFailure(multiApi, newCallback, -8002, context.getString(R$string.multi_api_feature_not_supported));
            return false;
        }
    }

    /**
     * Called from the runAsync task in payInternal. payV2 is given alipayOrderInfo, and its result
     * map is read through AlipayResult. Status 9000 posts success with memo and result, and 6001
     * posts cancel. Any other status becomes the failure code: for example, 4000 leads to
     * onFailure(platform, 4000, unknown-error text).
     */
    public final void payWithOrderInfo(Activity activity, MultiApi multiApi, PayCallback callback, Context context) {
        Map<String, String> result;
        try {
            PayTask alipay = new PayTask(activity);
            result = alipay.payV2(alipayOrderInfo, true);
        } catch (Throwable throwable) {
            // A throw from PayTask or payV2 is reported as -8004, and no result is read.
            multiApi.logErrorWithThrowable("Alipay pay fail.", throwable);
            notifyFailure(multiApi, callback, -8004, throwable.getMessage());
            return;
        }
        AlipayResult payResult = new AlipayResult(result);
        int resultStatus = payResult.getResultStatus();
        if (resultStatus == 9000) {
            multiApi.logInfo("Alipay pay success. data=" + result);

            Map<String, Object> parameters = new HashMap<>();
            parameters.put("memo", payResult.getMemo());
            parameters.put("result", payResult.getResult());
            notifySuccess(multiApi, callback, parameters);
        } else if (resultStatus == 6001) {
            multiApi.logInfo("Alipay pay cancel.");
            notifyCancel(multiApi, callback);
        } else {
            multiApi.logError("Alipay pay fail. code=" + resultStatus);
            notifyFailure(multiApi, callback, resultStatus, context.getString(R$string.multi_api_unknown_error));
        }
    }

    /**
     * Receives the interceptor result and parses its code string to an int. Codes are mapped as in
     * payWithOrderInfo: 9000 success, 6001 cancel, anything else a failure with that code. Success
     * carries returnUrl instead of memo and result.
     */
    public final void handleInterceptorResult(MultiApi multiApi, PayCallback callback, Context context, H5PayResultModel result) {
        int resultCode = Integer.parseInt(result.getResultCode());
        if (resultCode == 9000) {
            multiApi.logInfo("Alipay pay interceptor success. data=" + result.getReturnUrl());
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("returnUrl", result.getReturnUrl());
            notifySuccess(multiApi, callback, parameters);
        } else if (resultCode == 6001) {
            multiApi.logInfo("Alipay pay interceptor cancel.");
            notifyCancel(multiApi, callback);
        } else {
            multiApi.logError("Alipay pay interceptor fail. code=" + resultCode);
            notifyFailure(multiApi, callback, resultCode, context.getString(R$string.multi_api_unknown_error));
        }
    }

    /**
     * All three notify methods work the same way. A null callback ends the call silently;
     * otherwise the callback call, with this request's platform, is handed to multiApi.postToMain.
     */
    public final void notifyCancel(MultiApi multiApi, PayCallback callback) {
        if (null == callback) {
            return;
        }
        multiApi.postToMain(() -> callback.onCancel(platform));
    }

    public final void notifySuccess(MultiApi multiApi, PayCallback callback, Map<String, Object> data) {
        if (null == callback) {
            return;
        }
        multiApi.postToMain(() -> callback.onSuccess(platform, data));
    }

    /**
     * Used for every failure in this class, including the -8000 raised before a platform is
     * chosen.
     */
    public final void notifyFailure(MultiApi multiApi, PayCallback callback, int code, String description) {
        if (null == callback) {
            return;
        }
        multiApi.postToMain(() -> callback.onFailure(platform, code, description));
    }

    /**
     * 发起支付请求
     *
     * @param ownerLifecycle 用于提供Activity的容器
     * @return 是否执行成功
     */
    public boolean pay(LifecycleOwner ownerLifecycle) {
        // activity stays null when the owner is neither an Activity nor a Fragment. A Fragment
        // that is not attached also returns null from getActivity. Either way the value is passed
        // on unchanged.
        Activity activity = null;
        if (ownerLifecycle instanceof Activity) {
            activity = (Activity) ownerLifecycle;
        } else if (ownerLifecycle instanceof Fragment) {
            activity = ((Fragment) ownerLifecycle).getActivity();
        }
        final Activity finalActivity = activity;
        // The start listener hands the owner to multiApi.observe. It runs only after the context
        // check in payInternal has passed.
        return payInternal(finalActivity, multiApi -> multiApi.observe(ownerLifecycle));
    }

    /**
     * Static read of googleProductId for code that holds a PayRequest reference.
     */
    public static String getGoogleProductId(PayRequest payRequest) {
        return payRequest.googleProductId;
    }

    /**
     * Static wrapper around notifyFailure on the given request; a null callback is dropped the
     * same way.
     */
    public static void failFromCallback(PayRequest payRequest, MultiApi multiApi, PayCallback callback, int code, String description) {
        payRequest.notifyFailure(multiApi, callback, code, description);
    }
}

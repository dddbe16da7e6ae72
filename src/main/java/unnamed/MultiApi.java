/*
 * A process-wide singleton that lazily builds and caches client objects for several payment, login
 * and share SDKs, each tied to a MediaSession entry in mediaHandlers keyed by MultiMedia. The
 * WECHAT, QQ, QQ_PAY, ALIPAY and WEIBO clients are only created once setContext has supplied a
 * context and the matching session reports isLoggedIn; until then their getters yield null. A
 * caller stores the pending medium and PayEvent with setMedia and setCallback. The result is then
 * delivered either by handleIntent when the SDK's callback Intent arrives, or by resumePending
 * when an observed screen resumes more than a second after pausing. Both paths clear the pending
 * pair first, so a later call of either finds no callback. Network requests run on one lazily
 * created background thread, and UI-bound callbacks can be posted to the main looper.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alipay.share.sdk.openapi.APAPIFactory;
import com.alipay.share.sdk.openapi.IAPApi;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.common.GoogleApiAvailability;
import com.evretec.library.multi.api.MultiMedia;
import com.evretec.library.multi.api.R$string;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.SdkListener;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mobileqq.openpay.api.IOpenApi;
import com.tencent.mobileqq.openpay.api.OpenApiFactory;
import com.tencent.tauth.Tencent;
import com.unionpay.UPPayAssistEx;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public final class MultiApi {

    /**
     * Medium of the payment awaiting a result; read together with callback by resumePending and
     * reset by clearPending.
     */
    public MultiMedia currentMedia;
    /**
     * Filled with eight MediaEntry values in the constructor; a lookup for any other key returns
     * null.
     */
    public final Map mediaHandlers;
    /**
     * Maps a lifecycle owner's hash code to true while an observer is attached for it, so
     * observeLifecycle does not attach a second one for the same key.
     */
    public final Map lifecycleFlags;
    /**
     * Bound to the main looper so postToMain can hand work to the UI thread from any thread,
     * including the executor thread.
     */
    public final Handler mainHandler;
    /**
     * PayEvent waiting for a payment result; handleIntent and resumePending copy it into a local
     * and clear it before delivering.
     */
    public PayEvent callback;
    /**
     * Application context set by setContext; null until then, and the SDK getters, getString and
     * the install checks do little or nothing while it is null.
     */
    public Context context;
    /**
     * Gates all three log methods and is passed to the Weibo logger; when false, getWxApi installs
     * WxLogImpl as the WeChat SDK log sink before creating the client.
     */
    public boolean debugEnabled;
    /**
     * The SDK clients below stay null until their getter succeeds and are set back to null when
     * creation throws, so the next call tries again.
     */
    public IOpenApi qqPayApi;
    public IAPApi alipayApi;
    public IWXAPI wxApi;
    public Tencent tencent;
    public IWBAPI weiboApi;
    /**
     * Replaced by getBillingClient whenever the cached client reports it is not ready.
     */
    public BillingClient billingClient;
    /**
     * Maps each MultiMedia to an InstallCacheEntry holding the last install result and the uptime
     * it was taken, reused for up to 1000 ms.
     */
    public final Map installCache;
    /**
     * Single-thread executor created on the first getExecutor call, so queued requests and
     * runAsync tasks run one at a time in submission order.
     */
    public ExecutorService executor;
    /**
     * Set once Weibo registerApp has been called, so later registerWeibo calls skip registration
     * and report the existing client.
     */
    public boolean weiboRegistered;
    /**
     * Passed as the third argument of Tencent.createInstance.
     */
    public String appId;

    public MultiApi() {
        mediaHandlers = new HashMap();
        installCache = new HashMap();
        lifecycleFlags = new HashMap();
        mainHandler = new Handler(Looper.getMainLooper());
        // One entry per supported medium; getMediaHandler and every SDK getter depend on these
        // keys being present.
        mediaHandlers.put(MultiMedia.WECHAT, new MediaEntry(MultiMedia.WECHAT));
        mediaHandlers.put(MultiMedia.QQ_PAY, new MediaEntry(MultiMedia.QQ_PAY));
        mediaHandlers.put(MultiMedia.UNION_PAY, new MediaEntry(MultiMedia.UNION_PAY));
        mediaHandlers.put(MultiMedia.ALIPAY, new MediaEntry(MultiMedia.ALIPAY));
        mediaHandlers.put(MultiMedia.QQ, new MediaEntry(MultiMedia.QQ));
        mediaHandlers.put(MultiMedia.WEIBO, new MediaEntry(MultiMedia.WEIBO));
        mediaHandlers.put(MultiMedia.FACEBOOK, new MediaEntry(MultiMedia.FACEBOOK));
        mediaHandlers.put(MultiMedia.GOOGLE, new MediaEntry(MultiMedia.GOOGLE));
    }

    /**
     * Returns the instance held by the nested Holder, which the JVM creates once when Holder is
     * first initialized.
     */
    public static MultiApi getInstance() {
        return Holder.getInstance();
    }

    /**
     * 清除待处理的支付回调缓存
     */
    public void clearPending() {
        // Resets both halves of the pending pair; handleIntent, resumePending and the lifecycle
        // onDestroy rely on this so one pending result is not delivered twice.
        currentMedia = null;
        callback = null;
    }

    /**
     * Queues a GET on the shared executor and returns true at once, before the request runs; the
     * callback is invoked on the executor thread, not the main thread.
     */
    public boolean requestJson(final String url, final BillingCallback callback) {
        getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = null;
                try {
                    // A non-https URL yields a connection that cannot be cast here, and the
                    // resulting exception is reported through the catch below as -9900.
                    HttpsURLConnection httpsURLConnection = (HttpsURLConnection) new URL(url).openConnection();
                    httpsURLConnection.setAllowUserInteraction(false);
                    httpsURLConnection.setInstanceFollowRedirects(true);
                    httpsURLConnection.setRequestMethod("GET");
                    httpsURLConnection.connect();
                    int responseCode = httpsURLConnection.getResponseCode();
                    String responseMessage = httpsURLConnection.getResponseMessage();
                    // Only status 200 is read as a body; any other code, e.g. 404 with message
                    // "Not Found", goes to onFailure as (404, "Not Found").
                    if (responseCode == 200) {
                        inputStream = httpsURLConnection.getInputStream();
                        // Reads the body as UTF-8; line breaks are dropped when lines are
                        // appended.
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                        StringBuilder stringBuilder = new StringBuilder();
                        while (true) {
                            String readLine = bufferedReader.readLine();
                            if (readLine != null) {
                                stringBuilder.append(readLine);
                            } else {
                                inputStream.close();
                                String sb = stringBuilder.toString();
                                // A body that is not a JSON object throws here and is reported as
                                // -9900 with the parse error's message.
                                JSONObject json = new JSONObject(sb);
                                if (callback != null) {
                                    callback.onSuccess(json);
                                    break;
                                }
                                break;
                            }
                        }
                    } else {
                        // A null status message becomes an empty string so onFailure never
                        // receives null.
                        if (responseMessage == null) {
                            responseMessage = "";
                        }
                        if (callback != null) {
                            callback.onFailure(responseCode, responseMessage);
                        }
                    }
                    // Reached only when nothing above threw; the exception paths close the stream
                    // but do not disconnect.
                    httpsURLConnection.disconnect();
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception closeError) {
                            closeError.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    // Any I/O, cast or JSON error is reported as -9900 with the exception message,
                    // or an empty string when it has none.
                    if (callback != null) {
                        String message = e.getMessage();
                        BillingCallback billingCallback = callback;
                        int i = -9900;
                        if (message == null) {
                            message = "";
                        }
                        billingCallback.onFailure(i, message);
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception closeError) {
                            closeError.printStackTrace();
                        }
                    }
                } catch (Throwable throwable) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception closeError) {
                            closeError.printStackTrace();
                        }
                    }
                    throw throwable;
                }
            }
        });
        return true;
    }

    /**
     * 恢复之前保存的待处理支付回调
     */
    public final boolean resumePending() {
        // Takes the pending pair and clears it before any check, so even a false return consumes
        // the pending callback.
        MultiMedia multiMedia = currentMedia;
        PayEvent payEvent = callback;
        clearPending();
        Context context = getContext();
        if (context == null) {
            return false;
        }
        if (payEvent == null) {
            return false;
        }
        logInfo("resume MultiMedia=" + multiMedia);
        // WECHAT: status 3 is sent as success with an empty map; any other status as error -8008
        // with the localized no-response text. True is returned either way.
        if (MultiMedia.WECHAT == multiMedia) {
            if (payEvent.getStatus() == 3) {
                payEvent.sendSuccess(multiMedia, new HashMap());
            } else {
                payEvent.sendError(multiMedia, -8008, getString(R$string.multi_api_no_response_data_available));
            }
            return true;
        } else if (MultiMedia.QQ_PAY == multiMedia) {
            payEvent.sendError(multiMedia, -8008, getString(R$string.multi_api_no_response_data_available));
            return true;
        } else {
            // ALIPAY sends success only for status 3; otherwise, and for every other medium,
            // nothing is sent and false is returned.
            if (MultiMedia.ALIPAY == multiMedia && payEvent.getStatus() == 3) {
                payEvent.sendSuccess(multiMedia, new HashMap());
                return true;
            }
            return false;
        }
    }

    /**
     * Returns this so setCallback and setMedia can be chained before launching a payment.
     */
    public MultiApi setCallback(PayEvent payEvent) {
        callback = payEvent;
        return this;
    }

    public MultiApi setMedia(MultiMedia multiMedia) {
        currentMedia = multiMedia;
        return this;
    }

    /**
     * Tokens are stored on the WECHAT session only while no context is set; once setContext has
     * run, the call returns without changing anything.
     */
    public MultiApi registerWechat(String refreshToken, String accessToken) {
        if (context != null) {
            return this;
        }
        MediaSession mediaHandler = getMediaHandler(MultiMedia.WECHAT);
        mediaHandler.setRefreshToken(refreshToken);
        mediaHandler.setAccessToken(accessToken);
        return this;
    }

    public boolean connectBilling(final BillingClient billingClient, final boolean postToMainThread, final BillingCallback billingCallback) {
        // A null client returns false without calling the callback.
        if (billingClient == null) {
            return false;
        }
        // An already-ready client succeeds at once with a placeholder object, either posted to the
        // main looper or called on the caller's thread, depending on postToMainThread.
        if (billingClient.isReady()) {
            if (postToMainThread) {
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if (billingCallback != null) {
                            billingCallback.onSuccess(new Object());
                        }
                    }
                });
            } else if (billingCallback != null) {
                billingCallback.onSuccess(new Object());
            }
            return true;
        }
        try {
            // Starting a connection returns true without invoking the callback, since both
            // listener methods are empty.
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            });
            return true;
        } catch (Exception e) {
            // A startConnection exception yields -9800 with its message, or a fixed fallback text
            // when the message is null, and the method returns false.
            String message = e.getMessage();
            if (message == null) {
                message = "Google Play connect fail.";
            }
            logErrorWithThrowable("Google billingServiceConnect exception.", e);
            if (postToMainThread) {
                // Copied into a final local because message is reassigned above and the anonymous
                // Runnable can only capture an effectively final variable.
                final String failMessage = message;
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if (billingCallback != null) {
                            billingCallback.onFailure(-9800, failMessage);
                        }
                    }
                });
            } else if (billingCallback != null) {
                billingCallback.onFailure(-9800, message);
            }
            return false;
        }
    }

    public void onWxRequest(BaseReq baseReq) {
    }

    public void onWxResponse(BaseResp baseResp) {
    }

    /**
     * Writes under tag MultiApiSdk only when debugEnabled is true; the other two log methods
     * follow the same rule.
     */
    public void logError(String message) {
        if (!debugEnabled) {
            return;
        }
        Log.e("MultiApiSdk", message);
    }

    public void logErrorWithThrowable(String message, Throwable throwable) {
        if (!debugEnabled) {
            return;
        }
        Log.e("MultiApiSdk", message, throwable);
    }

    public IAPApi getAlipayApi() {
        // Creates the ALIPAY client from the session nickname only on first use with a context and
        // a logged-in session; a throw leaves it null for a later retry.
        if (alipayApi == null && context != null) {
            try {
                MediaSession mediaHandler = getMediaHandler(MultiMedia.ALIPAY);
                if (mediaHandler != null && mediaHandler.isLoggedIn()) {
                    alipayApi = APAPIFactory.createZFBApi(context, mediaHandler.getNickname(), false);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                alipayApi = null;
            }
        }
        return alipayApi;
    }

    public BillingClient getBillingClient() {
        BillingClient billingClient = this.billingClient;
        // A cached client that is not ready is dropped and a new one built, so successive calls
        // may return different instances. The method returns null when no context is set or
        // building throws.
        if (billingClient != null && !billingClient.isReady()) {
            this.billingClient = null;
        }
        if (this.billingClient == null && context != null) {
            try {
                // Purchase updates reach an empty listener.
                this.billingClient = BillingClient.newBuilder(context).setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
                    }
                }).build();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this.billingClient;
    }

    public Context getContext() {
        return context;
    }

    public Executor getExecutor() {
        // Created on first use and reused afterwards; every requestJson and runAsync call shares
        // this one thread.
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    public IOpenApi getQqPayApi() {
        // Creates the QQ_PAY client from the session nickname under the same context and login
        // conditions as the other getters, retrying after a throw.
        if (qqPayApi == null && context != null) {
            try {
                MediaSession mediaHandler = getMediaHandler(MultiMedia.QQ_PAY);
                if (mediaHandler != null && mediaHandler.isLoggedIn()) {
                    qqPayApi = OpenApiFactory.getInstance(context, mediaHandler.getNickname());
                }
            } catch (Throwable e) {
                e.printStackTrace();
                qqPayApi = null;
            }
        }
        return qqPayApi;
    }

    public MediaSession getMediaHandler(MultiMedia multiMedia) {
        // Returns null for a medium without an entry; stored values are cast to MediaSession.
        return (MediaSession) mediaHandlers.get(multiMedia);
    }

    public String getString(int resId, Object... formatArgs) {
        Context context = this.context;
        // Without a context every localized message is an empty string, so error texts built
        // before setContext are blank.
        if (context == null) {
            return "";
        }
        return context.getString(resId, formatArgs);
    }

    public Tencent getTencent() {
        // Creates the QQ client from the session nickname and appId, marking permission granted
        // right after creation; a throw leaves it null.
        if (tencent == null && context != null) {
            try {
                MediaSession mediaHandler = getMediaHandler(MultiMedia.QQ);
                if (mediaHandler != null && mediaHandler.isLoggedIn()) {
                    tencent = Tencent.createInstance(mediaHandler.getNickname(), context, appId);
                    Tencent.setIsPermissionGranted(true);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                tencent = null;
            }
        }
        return tencent;
    }

    public boolean registerWeibo(BillingCallback billingCallback) {
        // Without a context the callback gets -8000 and false is returned before any client is
        // built.
        if (context == null) {
            if (billingCallback != null) {
                billingCallback.onFailure(-8000, "MultiApi未初始化");
            }
            return false;
        }
        // Builds the Weibo client from the context only when the WEIBO session is logged in, with
        // SDK logging following debugEnabled.
        if (weiboApi == null) {
            try {
                MediaSession mediaHandler = getMediaHandler(MultiMedia.WEIBO);
                if (mediaHandler != null && mediaHandler.isLoggedIn()) {
                    this.weiboApi = WBAPIFactory.createWBAPI(this.context);
                    this.weiboApi.setLoggerEnable(debugEnabled);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                this.weiboApi = null;
            }
        }
        IWBAPI wbApi = weiboApi;
        // The first call with a client registers it and returns true without calling onSuccess.
        // This includes the case where the session is not logged in and nothing is registered,
        // which also returns true.
        if (!weiboRegistered && wbApi != null) {
            try {
                MediaSession mediaHandler = getMediaHandler(MultiMedia.WEIBO);
                if (mediaHandler != null && mediaHandler.isLoggedIn()) {
                    String userId = mediaHandler.getUserId();
                    // The fourth AuthInfo argument is the session user id, or the fixed string on
                    // the next line when that id is null or empty.
                    if (userId == null || userId.isEmpty()) {
                        userId = "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write";
                    }
                    AuthInfo authInfo = new AuthInfo(this.context, mediaHandler.getNickname(), mediaHandler.getAccessToken(), userId);
                    wbApi.registerApp(this.context, authInfo, new SdkListener() {
                        public void onInitFailure(Exception exc) {
                        }

                        public void onInitSuccess() {
                        }
                    });
                    // Set right after registerApp returns, whichever SdkListener method later
                    // fires, so registration is not attempted again.
                    weiboRegistered = true;
                }
                return true;
            } catch (Throwable e) {
                if (billingCallback != null) {
                    String message = e.getMessage();
                    // A throw during creation or registration reports -8005 with the exception
                    // message, or the localized not-initialized text when the message is empty.
                    billingCallback.onFailure(-8005, TextUtils.isEmpty(message) ? getString(R$string.multi_api_not_initialized_successfully) : message);
                }
                return false;
            }
        }
        // Only calls after registration reach here; they pass the client to onSuccess, while a
        // missing client gives -8005.
        if (wbApi != null) {
            if (billingCallback != null) {
                billingCallback.onSuccess(wbApi);
            }
            return true;
        }
        if (billingCallback != null) {
            billingCallback.onFailure(-8005, getString(R$string.multi_api_not_initialized_successfully));
        }
        return false;
    }

    public IWXAPI getWxApi() {
        if (wxApi == null && context != null) {
            try {
                MediaSession mediaHandler = getMediaHandler(MultiMedia.WECHAT);
                if (mediaHandler != null && mediaHandler.isLoggedIn()) {
                    // The session nickname is passed both to createWXAPI and to registerApp.
                    String nickname = mediaHandler.getNickname();
                    if (!debugEnabled) {
                        com.tencent.mm.opensdk.utils.Log.setLogImpl(new WxLogImpl());
                    }
                    wxApi = WXAPIFactory.createWXAPI(context, nickname);
                    wxApi.registerApp(nickname);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                wxApi = null;
            }
        }
        return wxApi;
    }

    /**
     * 处理不同支付方式的回调Intent，将结果分发给对应的处理器
     *
     * @param multiMedia 支付类型
     * @param intent     调起回调携带的Intent
     */
    public void handleIntent(MultiMedia multiMedia, Intent intent) {
        // Captures and clears the pending callback first, so a later resumePending finds nothing
        // to deliver.
        PayEvent payEvent = callback;
        clearPending();
        logInfo("handleIntent MultiMedia=" + multiMedia);
        // The medium comes from the argument, not currentMedia; media other than WECHAT, QQ_PAY
        // and ALIPAY are ignored.
        if (MultiMedia.WECHAT == multiMedia) {
            try {
                IWXAPI wxApi = getWxApi();
                // With no client (no context or not logged in) the intent is dropped and the
                // captured callback is never notified.
                if (wxApi != null) {
                    wxApi.handleIntent(intent, new WxEventHandler(payEvent));
                }
            } catch (Throwable e) {
                // Any SDK throw becomes error -9004 with the exception message, which may be null.
                if (payEvent != null) {
                    payEvent.sendError(multiMedia, -9004, e.getMessage());
                }
            }
        } else if (MultiMedia.QQ_PAY == multiMedia) {
            try {
                IOpenApi qqPayApi = getQqPayApi();
                if (qqPayApi != null) {
                    qqPayApi.handleIntent(intent, new PayEventHandler(payEvent));
                }
            } catch (Throwable e) {
                if (payEvent != null) {
                    payEvent.sendError(multiMedia, -9004, e.getMessage());
                }
            }
        } else if (MultiMedia.ALIPAY == multiMedia) {
            try {
                IAPApi alipayApi = getAlipayApi();
                if (alipayApi != null) {
                    alipayApi.handleIntent(intent, new AlipayEventHandler(payEvent));
                }
            } catch (Throwable e) {
                if (payEvent != null) {
                    payEvent.sendError(multiMedia, -9004, e.getMessage());
                }
            }
        }
    }

    public void logInfo(String message) {
        if (!debugEnabled) {
            return;
        }
        Log.i("MultiApiSdk", message);
    }

    public void setContext(Context newContext) {
        // A null argument leaves the existing context unchanged.
        if (newContext == null) {
            return;
        }
        // Keeps the application context, so an Activity passed here is not itself held by the
        // singleton.
        context = newContext.getApplicationContext();
    }

    public boolean isAppInstalled(MultiMedia multiMedia) {
        InstallCacheEntry entry = (InstallCacheEntry) installCache.get(multiMedia);
        // Reuses a result for 1000 ms of uptime. For example, a check at 5000 ms answers calls up
        // to 6000 ms, and a call at 6001 ms queries again and overwrites the entry.
        if (entry != null && SystemClock.uptimeMillis() - entry.checkedAt <= 1000) {
            return entry.installed;
        }
        boolean installed = false;
        try {
            if (multiMedia == MultiMedia.WECHAT) {
                IWXAPI wxApi = getWxApi();
                if (wxApi != null) {
                    installed = wxApi.isWXAppInstalled();
                }
            } else if (multiMedia == MultiMedia.QQ) {
                Tencent qqApi = getTencent();
                if (qqApi != null) {
                    installed = qqApi.isQQInstalled(context);
                }
            } else if (multiMedia == MultiMedia.QQ_PAY) {
                IOpenApi qqPayApi = getQqPayApi();
                if (qqPayApi != null) {
                    installed = qqPayApi.isMobileQQInstalled();
                }
            } else if (multiMedia == MultiMedia.ALIPAY) {
                IAPApi alipayApi = getAlipayApi();
                if (alipayApi != null) {
                    installed = alipayApi.isZFBAppInstalled();
                }
            } else if (multiMedia == MultiMedia.WEIBO) {
                // registerWeibo(null) creates and registers the Weibo client if possible, so
                // weiboApi is set before the check.
                registerWeibo(null);
                IWBAPI wbApi = weiboApi;
                if (wbApi != null) {
                    installed = wbApi.isWBAppInstalled();
                }
            } else if (multiMedia == MultiMedia.FACEBOOK) {
                Context appContext = context;
                if (appContext != null) {
                    // getPackageInfo throws when the package is absent, and the outer catch turns
                    // that into false.
                    appContext.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    installed = true;
                }
            } else if (multiMedia == MultiMedia.UNION_PAY) {
                installed = UPPayAssistEx.checkWalletInstalled(context, "00", null);
            } else {
                if (multiMedia == MultiMedia.GOOGLE && context != null) {
                    try {
                        // Zero is ConnectionResult.SUCCESS; any other status leaves installed
                        // false without trying the package lookup.
                        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0) {
                            installed = true;
                        }
                    } catch (Throwable e) {
                        // Only a throw from the availability check reaches the package lookup; if
                        // that lookup also throws, the outer catch reports false.
                        e.printStackTrace();
                        // Fall back to checking whether the Play services package exists
                        context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
                        installed = true;
                    }
                }
            }
        } catch (Throwable e) {
            // Any throw from any branch, including a missing package, records false.
            e.printStackTrace();
            installed = false;
        }
        // The result, false included, is cached with the current uptime, so a negative answer is
        // also reused for up to a second.
        if (entry == null) {
            installCache.put(multiMedia, new InstallCacheEntry(installed, SystemClock.uptimeMillis()));
        } else {
            entry.installed = installed;
            entry.checkedAt = SystemClock.uptimeMillis();
        }
        return installed;
    }

    public void postToMain(Runnable runnable) {
        // Always posts, even from the main thread, so the runnable runs on a later turn of the
        // main loop rather than inline.
        mainHandler.post(runnable);
    }

    public boolean runAsync(Runnable runnable) {
        // Queues on the shared single-thread executor and returns true without waiting.
        getExecutor().execute(runnable);
        return true;
    }

    public final void observeLifecycle(final int key, Lifecycle lifecycle) {
        // A key already flagged true returns early, so each key gets at most one observer until
        // its owner is destroyed.
        Boolean flag = (Boolean) lifecycleFlags.get(key);
        if (flag != null && flag == true) {
            return;
        }
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            // Elapsed-realtime timestamp of the last pause; 0 means no pause is pending.
            public long pausedAt = 0L;

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                long lastPaused = pausedAt;
                pausedAt = 0L;
                // A resume counts only after a pause longer than 1000 ms. For example, paused at
                // 10000 and resumed at 10800 does nothing, while resuming at 11200 calls
                // resumePending. Resetting pausedAt first means a second resume without a pause
                // does nothing.
                if (lastPaused != 0L && SystemClock.elapsedRealtime() - lastPaused > 1000L) {
                    resumePending();
                }
            }

            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                pausedAt = SystemClock.elapsedRealtime();
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                // Detaches itself, frees the key so a later owner with the same hash code can be
                // observed, and drops any pending payment.
                owner.getLifecycle().removeObserver(this);
                lifecycleFlags.remove(key);
                clearPending();
            }
        });
        lifecycleFlags.put(key, true);
    }

    /**
     * 提供给外部Activity调用的代码
     * 调用此方法后，SDK将关心更多与页面有关的事件
     */
    public void observe(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner == null) {
            return;
        }
        // Keys the observer by the owner's hashCode; a null owner is ignored.
        observeLifecycle(lifecycleOwner.hashCode(), lifecycleOwner.getLifecycle());
    }

    public abstract static class Holder {
        /**
         * Built once during Holder class initialization, which the JVM performs thread-safely.
         */
        public static final MultiApi INSTANCE = new MultiApi();

        public static MultiApi getInstance() {
            return INSTANCE;
        }
    }
}

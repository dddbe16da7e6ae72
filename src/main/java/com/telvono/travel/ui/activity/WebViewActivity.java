/*
 * Shows a web page in a WebView, taking its address from the "URL" intent extra. setupViews
 * rebuilds the query: each parameter value is either styling for the title bar, a JSON wrapper, a
 * "sign" hash of the parameters before it, or a placeholder name that resolveNativeParam swaps for
 * a device, app or user value. The result is then loaded by GET or POST. Messages to the page are
 * built as small JSON strings and run as script through dispatchActionCallback and the success and
 * fail senders. File choosing is chained: onShowFileChooser stores the callback and accept types,
 * a permission step follows, then onPermissionResult opens a picker and onFileChooserResult hands
 * the pick to FileSelectCallback. The shared backIntercept and pendingFinish flags change what the
 * back key and onResume do.
 */
package com.telvono.travel.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.telvono.travel.R;
import com.telvono.travel.databinding.ActivityWebViewBinding;
import com.telvono.travel.entity.user.User;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONObject;

import unnamed.AppPrefs;
import unnamed.ChannelInfo;
import unnamed.CurrentUserProvider;
import unnamed.DensityUtils;
import unnamed.Encodings;
import unnamed.FileUtils;
import unnamed.JsBridge;
import unnamed.Md5Util;
import unnamed.NetworkUtils;
import unnamed.NumberParser;
import unnamed.PermissionLauncher;
import unnamed.RomDetector;
import unnamed.ServerClock;
import unnamed.StringMatchUtils;
import unnamed.StringUtils;

@AndroidEntryPoint
public final class WebViewActivity extends Hilt_WebViewActivity<ActivityWebViewBinding> {

    /**
     * Single instance that the static launch overloads delegate to.
     */
    public static final Companion Companion = new Companion();

    /**
     * Object exposed to page script as "callNative" in setupViews; it is given this activity there
     * and released in onDestroy.
     */
    public final JsBridge jsBridge = new JsBridge();
    
    /**
     * Pending callback from the WebView's file chooser. It is answered with null on cancel or an
     * empty result, and with a uri through FileSelectCallback otherwise. Nothing here resets it
     * after answering.
     */
    public ValueCallback filePathCallback;
    public String[] acceptTypes;
    /**
     * True only when every accepted type starts with "image/". This makes onPermissionResult use a
     * PICK intent instead of OPEN_DOCUMENT.
     */
    public boolean imageOnlyChooser;
    /**
     * Read from the "SOURCE_TYPE" extra, default 0. Value 1 combined with the payment-scheme link
     * in shouldOverrideUrlLoading arms pendingFinish.
     */
    public int sourceType;
    /**
     * Read from the "SOURCE" extra; null when the extra is absent.
     */
    public String source;
    /**
     * Appended to the user agent as " gooh/1.0", and returned for the "sdkVersion" and
     * "clientInfo" placeholders.
     */
    public final String uaVersion = "1.0";

    /**
     * While true, the next back press is sent to the page as the action "backIntercept" instead of
     * navigating, and the flag is cleared, so each arming covers one press. It is armed by a
     * "backIntercept" query parameter or the setters, and cleared on any http, https, file or ftp
     * navigation.
     */
    public boolean backIntercept;
    /**
     * Status bar height in pixels, read in setupViews. It is subtracted when the keyboard height
     * is estimated.
     */
    public int statusHeight;
    /**
     * First positive height of the root view. It stays 0 until a layout pass reports one.
     */
    public int rootHeight;
    /**
     * Visible frame height at the last adjustment. adjustRootHeight does nothing while it is
     * unchanged.
     */
    public int lastVisibleHeight;

    /**
     * 1 means finish on the next onResume; onResume sets it back to 0 before finishing.
     */
    public int pendingFinish;

    /**
     * Launches picker intents; results go to onFileChooserResult.
     */
    public final ActivityResultLauncher filePickerLauncher;
    /**
     * Handed to PermissionLauncher in onShowFileChooser. Its result goes to onPermissionResult,
     * which decides whether a picker opens.
     */
    public final ActivityResultLauncher permissionLauncher;

    /**
     * Both launchers are registered during construction because AndroidX requires
     * registerForActivityResult to be called before the activity is started.
     */
    public WebViewActivity() {
        filePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
            @Override
            public final void onActivityResult(Object result) {
                WebViewActivity.onFileChooserResult(WebViewActivity.this, (ActivityResult) result);
            }
        });
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
            @Override
            public final void onActivityResult(Object result) {
                WebViewActivity.onPermissionResult(WebViewActivity.this, (ActivityResult) result);
            }
        });
    }

    public static void onBackClicked(WebViewActivity activity, View view) {
        activity.goBackOrFinish();
        // The click is passed to the auto-track helper after the back handling has run.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Runs on every global layout of the root view and is skipped once the activity is finishing.
     * The root height is captured the first time it is positive; until then no resizing happens.
     */
    public static void onLayoutChanged(WebViewActivity activity) {
        if (activity.isFinishing()) {
            return;
        }
        if (activity.rootHeight <= 0) {
            activity.rootHeight = activity.getBinding().getRoot().getHeight();
        }
        if (activity.rootHeight > 0) {
            activity.adjustRootHeight();
        }
    }

    /**
     * A non-OK result or a result without a uri answers the chooser with null, which the WebView
     * treats as a cancel. Otherwise the uri is copied by FileUtils.copyToFile, and
     * FileSelectCallback answers when the copy reports back.
     */
    public static void onFileChooserResult(WebViewActivity activity, ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            ValueCallback valueCallback = activity.filePathCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(null);
                return;
            }
            return;
        }
        Intent data = result.getData();
        Uri uri = data != null ? data.getData() : null;
        if (uri == null) {
            ValueCallback valueCallback = activity.filePathCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(null);
                return;
            }
            return;
        }
        FileUtils.copyToFile(activity, uri, new FileSelectCallback(activity, uri));
    }

    public static void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
    }

    public static void onPermissionResult(WebViewActivity activity, ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            ValueCallback valueCallback = activity.filePathCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(null);
            }
        } else {
            if (activity.imageOnlyChooser && ((activity.acceptTypes != null ? activity.acceptTypes.length : 0) == 1)) {
                Intent pickImg = new Intent("android.intent.action.PICK");
                String[] types = activity.acceptTypes;
                String type;
                pickImg.setType((types == null || (type = types[0]) == null) ? "" : type);
                activity.filePickerLauncher.launch(pickImg);
                activity.acceptTypes = null;
                return;
            }
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.addCategory("android.intent.category.OPENABLE");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra("android.provider.extra.INITIAL_URI", true);
            }
            intent.setType("*/*");
            intent.putExtra("android.intent.extra.MIME_TYPES", activity.acceptTypes);
            activity.filePickerLauncher.launch(intent);
        }
        activity.acceptTypes = null;
    }

    /**
     * These static accessors let the anonymous WebView clients and FileSelectCallback read and
     * write the activity's fields.
     */
    public static final ValueCallback getFilePathCallback(WebViewActivity webViewActivity) {
        return webViewActivity.filePathCallback;
    }

    public static final String[] getAcceptTypes(WebViewActivity webViewActivity) {
        return webViewActivity.acceptTypes;
    }

    public static final int getSourceType(WebViewActivity webViewActivity) {
        return webViewActivity.sourceType;
    }

    public static final ActivityResultLauncher getPermissionLauncher(WebViewActivity webViewActivity) {
        return webViewActivity.permissionLauncher;
    }

    public static final void callRefreshTitle(WebViewActivity webViewActivity) {
        webViewActivity.refreshTitle();
    }

    public static final boolean isBackIntercept(WebViewActivity webViewActivity) {
        return webViewActivity.backIntercept;
    }

    public static final void setBackIntercept(WebViewActivity webViewActivity, boolean enabled) {
        webViewActivity.backIntercept = enabled;
    }

    public static final void setImageOnlyChooser(WebViewActivity webViewActivity, boolean imageOnly) {
        webViewActivity.imageOnlyChooser = imageOnly;
    }

    public static final void setFilePathCallback(WebViewActivity webViewActivity, ValueCallback valueCallback) {
        webViewActivity.filePathCallback = valueCallback;
    }

    public static final void setPendingFinish(WebViewActivity webViewActivity, int pending) {
        webViewActivity.pendingFinish = pending;
    }

    public static final void setAcceptTypes(WebViewActivity webViewActivity, String[] types) {
        webViewActivity.acceptTypes = types;
    }

    // Escapes text for a single-quoted script literal, so quotes, backslashes and line breaks in
    // the values reach the page unchanged.
    private static String jsQuoted(String text) {
        // Backslashes are doubled first, so the backslashes added afterwards for quotes and line
        // breaks are not doubled again. Example: a'b becomes a\'b.
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    /**
     * Builds one "key":value fragment of a JSON object. Null gives "key":null. A string whose
     * trimmed text starts with { and ends with }, or starts with [ and ends with ], is inserted
     * as-is as nested JSON. Other strings, characters and unknown types are wrapped in quotes.
     * Numbers and booleans are inserted bare. Example: ("data", "{\"a\":1}") gives "data":{"a":1},
     * and ("action", "onPause") gives "action":"onPause".
     */
    public final String toJsonPair(String key, Object value) {
        if (value == null) {
            return "\"" + key + "\":" + value;
        }
        if (value instanceof String) {
            String currentValue = StringUtils.trim((String) value).toString();
            if (StringMatchUtils.startsWith$default(currentValue, "{", false, 2, null) && StringMatchUtils.endsWith$default(currentValue, "}", false, 2, null)) {
                return "\"" + key + "\":" + value;
            }
            if (StringMatchUtils.startsWith$default(currentValue, "[", false, 2, null) && StringMatchUtils.endsWith$default(currentValue, "]", false, 2, null)) {
                return "\"" + key + "\":" + value;
            }
            return "\"" + key + "\":\"" + value + "\"";
        }
        if ((value instanceof Integer) || (value instanceof Byte) || (value instanceof Long) || (value instanceof Double) || (value instanceof Float)) {
            return "\"" + key + "\":" + value;
        }
        if (value instanceof Character) {
            return "\"" + key + "\":\"" + value + "\"";
        }
        if ((value instanceof Short) || (value instanceof Boolean)) {
            return "\"" + key + "\":" + value;
        }
        return "\"" + key + "\":\"" + value + "\"";
    }

    /**
     * Maps a placeholder name, taken from a query value, to a runtime value. Names it does not
     * know are returned unchanged, so literal values pass through. Any exception, including
     * reading fields of a null user, is printed and turned into null, which setupViews then
     * replaces with "".
     */
    public final Object resolveNativeParam(Object currentParam, User user) {
        try {
            if (Objects.equals(currentParam, "headerCp")) {
                return CurrentUserProvider.Companion.getHeaderCp();
            }
            if (Objects.equals(currentParam, "userId")) {
                return user.getId();
            }
            if (Objects.equals(currentParam, "nickname")) {
                CharSequence nickName = user.getNickName();
                // A null or empty nickname becomes "unknown"; the avatar below follows the same
                // rule.
                return nickName != null && nickName.length() != 0 ? nickName : "unknown";
            } else if (Objects.equals(currentParam, "avatar")) {
                CharSequence avatar = user.getAvatar();
                return avatar != null && avatar.length() != 0 ? avatar : "unknown";
            } else if (Objects.equals(currentParam, "userCreateTime")) {
                return user.getCreateTime();
            } else if (Objects.equals(currentParam, "platform")) {
                return "Android";
            } else if (Objects.equals(currentParam, "deviceInfo")) {
                // Joined with commas as release,model,brand.
                return Build.VERSION.RELEASE + "," + Build.MODEL + "," + Build.BRAND;
            } else if (Objects.equals(currentParam, "clientInfo")) {
                // Returned as JSON text holding the channel and uaVersion.
                return "{\"channel\":\"" + ChannelInfo.INSTANCE.getChannel() + "\",\"uaVersion\":\"" + this.uaVersion + "\"}";
            } else if (Objects.equals(currentParam, "systemInfo")) {
                // Returned as JSON text; androidVersion and osVersionCode are written unquoted, as
                // numbers.
                return "{\"brand\":\"" + Build.BRAND + "\",\"model\":\"" + Build.MODEL + "\",\"androidVersion\":" + Build.VERSION.SDK_INT + ",\"os\":\"" + RomDetector.getRomType() + "\",\"osVersion\":\"" + RomDetector.getRomVersion() + "\",\"osVersionCode\":" + RomDetector.getRomVersionCode() + "}";
            } else if (Objects.equals(currentParam, "appVersion")) {
                // The app version is a fixed string here, not read from package info.
                return "1.6.3";
            } else {
                if (Objects.equals(currentParam, "oaid")) {
                    // The device identifier is returned only after privacy agreement and is ""
                    // before it. androidId below follows the same rule.
                    return AppPrefs.INSTANCE.isPrivacyAgree() ? AppPrefs.INSTANCE.getOaid() : "";
                } else if (Objects.equals(currentParam, "brand")) {
                    return Build.BRAND;
                } else if (Objects.equals(currentParam, "width")) {
                    return DensityUtils.getScreenWidth(this);
                } else if (Objects.equals(currentParam, "height")) {
                    return DensityUtils.getScreenHeight(this);
                } else if (Objects.equals(currentParam, "netType")) {
                    // A type of -1 maps to "WIFI" and 0 maps to null. Any other number n maps to
                    // "nG"; for example, 4 gives "4G".
                    int netType = NetworkUtils.currentNetworkType(this);
                    if (netType == -1) {
                        return "WIFI";
                    } else if (netType == 0) {
                        return null;
                    } else {
                        return netType + "G";
                    }
                } else if (Objects.equals(currentParam, "channel")) {
                    return ChannelInfo.INSTANCE.getChannel();
                } else if (Objects.equals(currentParam, "package")) {
                    return getPackageName();
                } else if (Objects.equals(currentParam, "time")) {
                    return ServerClock.Companion.now();
                } else if (Objects.equals(currentParam, "androidId")) {
                    return AppPrefs.INSTANCE.isPrivacyAgree() ? AppPrefs.INSTANCE.getAndroidId() : "";
                } else if (Objects.equals(currentParam, "androidVersion")) {
                    return Build.VERSION.SDK_INT;
                } else if (Objects.equals(currentParam, "deviceVersion")) {
                    return Build.VERSION.RELEASE;
                } else if (Objects.equals(currentParam, "deviceModel")) {
                    return Build.MODEL;
                } else if (Objects.equals(currentParam, "manufacturer")) {
                    return Build.MANUFACTURER;
                } else if (Objects.equals(currentParam, "deviceName")) {
                    return Build.DEVICE;
                } else if (Objects.equals(currentParam, "deviceDisplay")) {
                    return Build.DISPLAY;
                } else if (Objects.equals(currentParam, "sdkVersion")) {
                    return this.uaVersion;
                } else if (Objects.equals(currentParam, "statusHeight")) {
                    return Integer.valueOf(this.statusHeight);
                }
            }
            // Unmatched values come back as they are; for example, "abc" stays "abc".
            return currentParam;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void dispatchAction(String action) {
        dispatchActionData(action, null);
    }

    /**
     * Sends data with no result callback.
     */
    public final void dispatchActionData(String action, String data) {
        dispatchActionCallback(action, data, null);
    }

    /**
     * Builds {"action":...,"data":...} and passes it as a single-quoted string to the page
     * function evaluateNativeToJSUnCallback. Example: dispatchAction("onPause") runs
     * evaluateNativeToJSUnCallback('{"action":"onPause","data":null}'). The callback, if given,
     * receives the script's result.
     */
    public final void dispatchActionCallback(String action, String data, ValueCallback callback) {
        String json = "{" + toJsonPair("action", action) + "," + toJsonPair("data", data) + "}";
        StringBuilder js = new StringBuilder();
        js.append("javascript:evaluateNativeToJSUnCallback('");
        js.append(jsQuoted(json));
        js.append("')");
        String script = js.toString();
        getBinding().webView.evaluateJavascript(script, callback);
    }

    /**
     * Returns the authority without its port, for example "example.com:8080" gives "example.com".
     * A null uri or an empty authority gives null.
     */
    public final String getHostFromUri(Uri uri) {
        if (uri == null) return null;
        String authority = uri.getAuthority();
        if (authority == null || authority.length() == 0) {
            return null;
        }
        int end = StringUtils.indexOf$default(authority, ":", 0, false, 6, null);
        if (end < 0) {
            return authority;
        }
        return authority.substring(0, end);
    }

    public final String getHostFromUrl(String url) {
        if (url == null || url.length() == 0) return null;
        return getHostFromUri(Uri.parse(url));
    }

    public final String getSource() {
        return this.source;
    }

    /**
     * Shows the current history item's title. If that title is empty, it shows the host of the
     * item's URL; if there is no current item, the title text is cleared.
     */
    public final void refreshTitle() {
        WebBackForwardList webList = getBinding().webView.copyBackForwardList();
        WebHistoryItem item = webList.getCurrentItem();
        if (item == null) {
            getBinding().textTitle.setText(null);
            return;
        }
        if (item.getTitle() == null || item.getTitle().length() == 0) {
            getBinding().textTitle.setText(getHostFromUrl(item.getUrl()));
        } else {
            getBinding().textTitle.setText(item.getTitle());
        }
    }

    /**
     * Returns true when the press was handled inside the page, and false when the activity is
     * finishing. An armed intercept wins over history: even with pages to go back to, the page
     * only gets "backIntercept" and no navigation happens.
     */
    public final boolean goBackOrFinish() {
        if (getBinding().webView.canGoBack()) {
            if (this.backIntercept) {
                this.backIntercept = false;
                dispatchAction("backIntercept");
            } else {
                getBinding().webView.goBack();
                refreshTitle();
            }
        } else if (this.backIntercept) {
            this.backIntercept = false;
            dispatchAction("backIntercept");
        } else {
            finish();
            return false;
        }
        return true;
    }

    /**
     * Accepts only flat objects with quoted keys whose values are true, false, numbers or quoted
     * text, with no space after the opening brace. Example: {"value":"abc","isUrlParam":false}
     * matches, while a plain placeholder such as userId does not.
     */
    public final boolean isJsonObject(String value) {
        if (value == null || value.length() == 0) {
            return false;
        }
        String regex = "^\\{\".*\":( *(false|true)?(\\d+(\\.\\d+)?)?(\".*\")?){1}(,\".*\":( *(false|true)?(\\d+(\\.\\d+)?)?(\".*\")?){1})*\\}$";
        return Pattern.matches(regex, value);
    }

    public final void sendFailCallback(String action, String data, String requestId) {
        sendFailCallbackWithCallback(action, data, requestId, null);
    }

    /**
     * Same message shape as dispatchActionCallback, plus requestId, delivered to the page function
     * onFailCallback.
     */
    public final void sendFailCallbackWithCallback(String action, String data, String requestId, ValueCallback callback) {
        String json = "{" + toJsonPair("action", action) + "," + toJsonPair("data", data) + "," + toJsonPair("requestId", requestId) + "}";
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:onFailCallback('");
        sb.append(jsQuoted(json));
        sb.append("')");
        String script = sb.toString();
        getBinding().webView.evaluateJavascript(script, callback);
    }

    public final void sendSuccessCallback(String action, String data, String requestId) {
        sendSuccessCallbackWithCallback(action, data, requestId, null);
    }

    /**
     * Same shape as the fail path, delivered to onSuccessCallback so the page can match the reply
     * by requestId.
     */
    public final void sendSuccessCallbackWithCallback(String action, String data, String requestId, ValueCallback callback) {
        String json = "{" + toJsonPair("action", action) + "," + toJsonPair("data", data) + "," + toJsonPair("requestId", requestId) + "}";
        StringBuilder sb = new StringBuilder();
        sb.append("javascript:onSuccessCallback('");
        sb.append(jsQuoted(json));
        sb.append("')");
        String script = sb.toString();
        getBinding().webView.evaluateJavascript(script, callback);
    }

    // Shrinks the root view while the soft keyboard covers more than a quarter of it.
    public final void adjustRootHeight() {
        // Example: with rootHeight 2000, statusHeight 80 and a visible height of 1200, the
        // keyboard height is 2000-1200-80 = 720. That exceeds 2000/4 = 500, so the height becomes
        // 1280. A visible height of 1900 gives 20, which restores 2000.
        ViewGroup.LayoutParams layoutParams = getBinding().getRoot().getLayoutParams();
        Rect visibleFrame = new Rect();
        getBinding().getRoot().getWindowVisibleDisplayFrame(visibleFrame);
        int visibleHeight = visibleFrame.bottom - visibleFrame.top;
        if (visibleHeight != this.lastVisibleHeight) {
            int keyboardHeight = (this.rootHeight - visibleHeight) - this.statusHeight;
            if (keyboardHeight > this.rootHeight / 4) {
                layoutParams.height = this.rootHeight - keyboardHeight;
            } else {
                layoutParams.height = this.rootHeight;
            }
            getBinding().getRoot().requestLayout();
            this.lastVisibleHeight = visibleHeight;
        }
    }

    @Override
    public void onDestroy() {
        // The launchers and bridge are released before super.onDestroy so no result or script call
        // reaches a destroyed activity.
        this.filePickerLauncher.unregister();
        this.permissionLauncher.unregister();
        this.jsBridge.release();
        super.onDestroy();
        try {
            // Clears the static field sConfigCallback of android.webkit.BrowserFrame by
            // reflection. Where the class or field does not exist, the exception is printed and
            // teardown continues.
            Class browserFrameClass = Class.forName("android.webkit.BrowserFrame");
            Field configCallbackField = browserFrameClass.getDeclaredField("sConfigCallback");
            configCallbackField.setAccessible(true);
            configCallbackField.set(null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A blank page is loaded and the WebView is removed from its parent before destroy,
        // because the WebView API expects destroy only after the view has left the hierarchy.
        if (hasBinding()) {
            WebView webView = getBinding().webView;
            webView.loadDataWithBaseURL(null, "", null, null, null);
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.removeAllViews();
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
            webView.destroy();
        }
    }

    /**
     * The back key is always consumed, including the case where goBackOrFinish finishes the
     * activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        goBackOrFinish();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (hasBinding()) {
            // The page is told "onPause" before the WebView itself is paused, and on resume the
            // WebView is resumed before "onResume" is sent, so each message is evaluated while the
            // WebView is active.
            dispatchAction("onPause");
            getBinding().webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasBinding()) {
            getBinding().webView.onResume();
            dispatchAction("onResume");
        }
        // Returning from the external app opened for the payment scheme finishes the activity
        // here.
        if (this.pendingFinish == 1) {
            this.pendingFinish = 0;
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (hasBinding()) {
            dispatchAction("onStart");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (hasBinding()) {
            dispatchAction("onStop");
        }
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // Without a URL there is nothing to show, so the activity finishes at once.
        String url = getIntent().getStringExtra("URL");
        if (url == null || url.length() == 0) {
            finish();
            return;
        }
        this.sourceType = getIntent().getIntExtra("SOURCE_TYPE", 0);
        this.source = getIntent().getStringExtra("SOURCE");
        this.statusHeight = DensityUtils.getStatusBarHeight(this);
        Uri uri = Uri.parse(url);
        // Keeps only scheme, authority and path. The query is rebuilt below from the resolved
        // parameters, and any fragment is dropped.
        String pathUrl = uri.getScheme() + "://" + uri.getAuthority();
        String path = uri.getPath();
        if (path != null && path.length() != 0) {
            pathUrl = pathUrl + path;
        }
        // urlQuery collects every resolved parameter and is the input of "sign";
        // encodedQuery collects the URL-encoded parameters that are sent with the page request.
        String urlQuery = "";
        String encodedQuery = "";
        String method = "GET";
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        // The user is loaded only when there are parameters that might need it.
        User user = queryParameterNames.isEmpty() ? null : AppPrefs.INSTANCE.getUser();
        // For each name, only the first value is read. The "sign" hash covers only parameters
        // appended before it; for example, ?uid=userId&s=sign gives s the hash of "uid=<id>" when
        // uid is processed first.
        for (String param : queryParameterNames) {
            String value = uri.getQueryParameter(param);
            try {
                // "method" only chooses GET or POST and is never sent or signed.
                if (Objects.equals(param, "method")) {
                    if (value != null) {
                        method = value.toUpperCase(Locale.ROOT);
                    }
                } else {
                    boolean shouldAppendToUrl = true;
                    Object nativeParamValue = null;
                    // A JSON wrapper supplies a literal "value" (or "" when it is missing) that is
                    // not resolved as a placeholder. With isUrlParam false, the value stays out of
                    // the sent query but is still signed.
                    if (isJsonObject(value)) {
                        JSONObject jsonObject = new JSONObject(value);
                        if (jsonObject.has("isUrlParam")) {
                            shouldAppendToUrl = jsonObject.getBoolean("isUrlParam");
                        }
                        nativeParamValue = jsonObject.has("value") ? jsonObject.getString("value") : "";
                    } else if (Objects.equals(param, "titleBar")) {
                        if (value != null) {
                            Integer titleBarValue = NumberParser.parseIntOrNull(value);
                            if (titleBarValue != null && titleBarValue.intValue() == 0) {
                                getBinding().layoutToolbar.setVisibility(View.GONE);
                            }
                        }
                        continue;
                    } else if (Objects.equals(param, "titleBarColor")) {
                        if (value != null) {
                            // Colors are given without '#', for example "ff0000" becomes
                            // "#ff0000". A value that fails to parse is ignored.
                            String colorStr = "#" + value;
                            Integer color;
                            try {
                                color = Color.parseColor(colorStr);
                            } catch (Throwable e) {
                                color = null;
                            }
                            if (color != null) {
                                getBinding().layoutToolbar.setBackgroundColor(color.intValue());
                            }
                        }
                        continue;
                    } else if (Objects.equals(param, "titleBarTextColor")) {
                        if (value != null) {
                            String colorStr = "#" + value;
                            Integer color;
                            try {
                                color = Color.parseColor(colorStr);
                            } catch (Throwable e) {
                                color = null;
                            }
                            if (color != null) {
                                // An empty state set matches every state, so the back icon gets
                                // the same tint in all states.
                                getBinding().imageBack.setImageTintList(new ColorStateList(new int[][]{new int[0]}, new int[]{color.intValue()}));
                                getBinding().textTitle.setTextColor(color.intValue());
                            }
                        }
                        continue;
                    } else if (Objects.equals(param, "backIntercept")) {
                        if (value != null) {
                            Boolean boolVal = StringUtils.toBooleanStrictOrNull(value);
                            // Only a value that parses to true arms interception; any other value
                            // leaves the flag unchanged.
                            if (boolVal != null && boolVal.booleanValue() == Boolean.TRUE.booleanValue()) {
                                this.backIntercept = true;
                            }
                        }
                        continue;
                    } else if (Objects.equals(value, "sign")) {
                        nativeParamValue = Md5Util.md5(urlQuery);
                    } else {
                        nativeParamValue = resolveNativeParam(value, user);
                    }
                    // A null result still produces a pair with an empty value.
                    if (nativeParamValue == null) {
                        nativeParamValue = "";
                    }
                    if (shouldAppendToUrl) {
                        if (encodedQuery.length() > 0) {
                            encodedQuery = encodedQuery + "&";
                        }
                        // From here on, nativeParamValue holds the encoded text. As a result,
                        // urlQuery gets the encoded value for sent parameters and the raw value
                        // for parameters with isUrlParam false.
                        nativeParamValue = URLEncoder.encode(nativeParamValue.toString(), "utf-8");
                        encodedQuery = encodedQuery + param + "=" + nativeParamValue;
                    }
                    if (urlQuery.length() > 0) {
                        urlQuery = urlQuery + "&";
                    }
                    urlQuery = urlQuery + param + "=" + nativeParamValue;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.jsBridge.setActivity(this);
        getBinding().imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WebViewActivity.onBackClicked(WebViewActivity.this, view);
            }
        });
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // Cache, history and form data are cleared before the first load, matching the
        // LOAD_NO_CACHE mode set below.
        getBinding().webView.clearCache(true);
        getBinding().webView.clearHistory();
        getBinding().webView.clearFormData();
        getBinding().webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                WebViewActivity.this.filePathCallback = filePathCallback;
                WebViewActivity.this.acceptTypes = null;
                WebViewActivity.this.imageOnlyChooser = false;
                boolean permissionImage = false;
                boolean permissionVideo = false;
                boolean permissionAudio = false;
                boolean permissionOther = false;
                List acceptTypeList = new ArrayList();
                for (String type : fileChooserParams.getAcceptTypes()) {
                    if (!(type == null || type.length() == 0)) {
                        acceptTypeList.add(type);
                        if (StringMatchUtils.startsWith(type, "image/", true)) {
                            permissionImage = true;
                        } else if (StringMatchUtils.startsWith(type, "video/", true)) {
                            permissionVideo = true;
                        } else if (StringMatchUtils.startsWith(type, "audio/", true)) {
                            permissionAudio = true;
                        } else {
                            permissionOther = true;
                        }
                    }
                }
                WebViewActivity.this.acceptTypes = (String[]) acceptTypeList.toArray(new String[0]);
                // If every type was blank, any file is allowed and is counted as the "other"
                // group.
                if (WebViewActivity.this.acceptTypes == null || WebViewActivity.this.acceptTypes.length == 0) {
                    WebViewActivity.this.acceptTypes = new String[]{"*/*"};
                    permissionOther = true;
                }
                if (permissionImage && !permissionVideo && !permissionAudio && !permissionOther) {
                    WebViewActivity.this.imageOnlyChooser = true;
                }
                // On SDK 34 and up, partial visual access is requested alongside the media
                // permissions. The message text is appended once even when both images and videos
                // are asked for.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    List permissions = new ArrayList();
                    StringBuilder msg = new StringBuilder();
                    if (permissionOther) {
                        permissions.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
                        permissions.add("android.permission.READ_MEDIA_IMAGES");
                        permissions.add("android.permission.READ_MEDIA_VIDEO");
                        permissions.add("android.permission.READ_MEDIA_AUDIO");
                        permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");
                        msg.append(WebViewActivity.this.getText(R.string.system_save_error));
                    } else {
                        if (permissionImage || permissionVideo) {
                            permissions.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
                        }
                        if (permissionImage) {
                            permissions.add("android.permission.READ_MEDIA_IMAGES");
                            msg.append(WebViewActivity.this.getText(R.string.system_save_error));
                        }
                        if (permissionVideo) {
                            permissions.add("android.permission.READ_MEDIA_VIDEO");
                            if (!permissionImage) {
                                msg.append(WebViewActivity.this.getText(R.string.system_save_error));
                            }
                        }
                        if (permissionAudio) {
                            permissions.add("android.permission.READ_MEDIA_AUDIO");
                        }
                    }
                    PermissionLauncher.launchPermissionRequest(WebViewActivity.this.permissionLauncher, WebViewActivity.this, msg, (String[]) permissions.toArray(new String[0]));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    List permissions = new ArrayList();
                    StringBuilder msg = new StringBuilder();
                    if (permissionOther) {
                        permissions.add("android.permission.READ_MEDIA_IMAGES");
                        permissions.add("android.permission.READ_MEDIA_VIDEO");
                        permissions.add("android.permission.READ_MEDIA_AUDIO");
                        permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");
                        msg.append(WebViewActivity.this.getText(R.string.system_save_error));
                    } else {
                        if (permissionImage) {
                            permissions.add("android.permission.READ_MEDIA_IMAGES");
                            msg.append(WebViewActivity.this.getText(R.string.system_save_error));
                        }
                        if (permissionVideo) {
                            permissions.add("android.permission.READ_MEDIA_VIDEO");
                            if (!permissionImage) {
                                msg.append(WebViewActivity.this.getText(R.string.system_save_error));
                            }
                        }
                        if (permissionAudio) {
                            permissions.add("android.permission.READ_MEDIA_AUDIO");
                        }
                    }
                    PermissionLauncher.launchPermissionRequest(WebViewActivity.this.permissionLauncher, WebViewActivity.this, msg, (String[]) permissions.toArray(new String[0]));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    List permissions = new ArrayList();
                    StringBuilder msg = new StringBuilder();
                    if (permissionOther) {
                        permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                        permissions.add("android.permission.READ_EXTERNAL_STORAGE");
                        permissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");
                        msg.append(WebViewActivity.this.getText(R.string.system_save_error));
                    } else if (permissionImage || permissionVideo || permissionAudio) {
                        permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
                        permissions.add("android.permission.READ_EXTERNAL_STORAGE");
                        msg.append(WebViewActivity.this.getText(R.string.system_save_error));
                    }
                    PermissionLauncher.launchPermissionRequest(WebViewActivity.this.permissionLauncher, WebViewActivity.this, msg, (String[]) permissions.toArray(new String[0]));
                } else {
                    // Below SDK 30, the same storage pair is requested whatever the types are.
                    PermissionLauncher.launchPermissionRequest(WebViewActivity.this.permissionLauncher, WebViewActivity.this, WebViewActivity.this.getString(R.string.system_save_error), "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                }
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A new title from the page refreshes the toolbar text.
                WebViewActivity.callRefreshTitle(WebViewActivity.this);
            }
        });
        getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                super.onPageStarted(view, pageUrl, favicon);
                // Network images are held back while a page loads and allowed again when it
                // finishes.
                WebViewActivity.this.getBinding().webView.getSettings().setBlockNetworkImage(true);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                WebViewActivity.this.getBinding().webView.getSettings().setBlockNetworkImage(false);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default handling cancels loads with certificate errors.
                super.onReceivedSslError(view, handler, error);
            }

            // For http, https, file and ftp, any armed back interception is dropped. When the view
            // has a hit-test result, the WebView is left to load the URL; otherwise the code loads
            // it directly. Any other scheme is always consumed.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri requestUri = request != null ? request.getUrl() : null;
                if (requestUri == null) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
                String requestUrl = requestUri.toString();
                String scheme = requestUri.getScheme();
                if (scheme == null) {
                    scheme = "";
                }
                if (Objects.equals(scheme, "http") || Objects.equals(scheme, "https") || Objects.equals(scheme, "file") || Objects.equals(scheme, "ftp")) {
                    if (WebViewActivity.isBackIntercept(WebViewActivity.this)) {
                        WebViewActivity.setBackIntercept(WebViewActivity.this, false);
                    }
                    if ((view != null ? view.getHitTestResult() : null) != null) {
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                    if (view != null) {
                        view.loadUrl(requestUrl);
                    }
                    return true;
                }
                // Other schemes are handed to external apps.
                try {
                    // With source type 1, the payment-scheme prefix checked here arms
                    // pendingFinish so that coming back to this activity closes it.
                    if (WebViewActivity.getSourceType(WebViewActivity.this) == 1 && StringMatchUtils.startsWith$default(requestUrl, "weixin://wap/pay", false, 2, null)) {
                        WebViewActivity.setPendingFinish(WebViewActivity.this, 1);
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", requestUri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    WebViewActivity.this.startActivity(intent);
                } catch (Throwable e) {
                    e.printStackTrace();
                    WebViewActivity.setPendingFinish(WebViewActivity.this, 0);
                }
                return true;
            }
        });
        getBinding().webView.setDownloadListener(new DownloadListener() {
            @Override
            public final void onDownloadStart(String downloadUrl, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                WebViewActivity.onDownloadStart(downloadUrl, userAgent, contentDisposition, mimetype, contentLength);
            }
        });
        getBinding().webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings webSettings = getBinding().webView.getSettings();
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        // The default user agent gets " gooh/1.0" appended.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " gooh/" + this.uaVersion);
        // Page script reaches jsBridge as window.callNative.
        getBinding().webView.addJavascriptInterface(this.jsBridge, "callNative");
        boolean hasQuery = encodedQuery.length() > 0;
        // POST is used only when method is POST and at least one parameter was sent; the body is
        // the encoded query in UTF-8. POST with no parameters falls back to loading pathUrl.
        if (Objects.equals("POST", method) && hasQuery) {
            WebView webView = getBinding().webView;
            byte[] bytes = encodedQuery.getBytes(Encodings.UTF_8);
            webView.postUrl(pathUrl, bytes);
        } else {
            StringBuilder fullUrl = new StringBuilder();
            fullUrl.append(pathUrl).append(hasQuery ? "?" + encodedQuery : "");
            getBinding().webView.loadUrl(fullUrl.toString());
        }
        ViewTreeObserver observer = getBinding().getRoot().getViewTreeObserver();
        // The keyboard-resize listener is registered last, after the first load has been
        // requested.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                WebViewActivity.onLayoutChanged(WebViewActivity.this);
            }
        });
    }

    public final void setBackIntercept(boolean enabled) {
        this.backIntercept = enabled;
    }

    @Override
    public LinearLayout getInsetsTargetView() {
        return getBinding().layoutToolbar;
    }

    @Override
    public void setupListeners() {
    }

    /**
     * Opens the page with source type 0.
     */
    public static void launch(Context context, String url) {
        Companion.launch(context, url, 0);
    }

    public static void launch(Context context, String url, int sourceType) {
        Companion.launch(context, url, sourceType);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * When the bit valued 4 is set in mask, the given sourceType is replaced by 0 before
         * launching.
         */
        public static void launchWithDefaults(Companion companion, Context context, String url, int sourceType, int mask, Object marker) {
            if ((mask & 4) != 0) {
                sourceType = 0;
            }
            companion.launch(context, url, sourceType);
        }

        /**
         * A null context or an empty URL is ignored without starting anything. The "URL" and
         * "SOURCE_TYPE" extras written here are the ones read back in setupViews.
         */
        public final void launch(Context context, String url, int sourceType) {
            if (context == null || url == null || url.length() == 0) {
                return;
            }
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("URL", url);
            intent.putExtra("SOURCE_TYPE", sourceType);
            context.startActivity(intent);
        }
    }
}

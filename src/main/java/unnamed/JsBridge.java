/*
 * Receives strings from WebView JavaScript and hands each one to the main thread, where it is
 * handled. Native action requests are parsed as JSON with optional action, requestId and data
 * keys. Depending on the action, the handler navigates, returns resolved user info, tracks an
 * analytics event, goes back or toggles back interception. Outcomes go back through the attached
 * WebViewActivity as success or fail callbacks that carry the same action and requestId.
 * setActivity must be called before requests arrive. release drops both the activity and the
 * handler, after which incoming calls are silently ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.telvono.travel.entity.user.User;
import com.telvono.travel.ui.activity.WebViewActivity;

import java.util.Iterator;
import java.util.Objects;


import org.json.JSONObject;

public final class JsBridge {

    /**
     * The target for callbacks and page operations. It is null until setActivity runs and again
     * after release, and every use checks for null.
     */
    public WebViewActivity activity;
    /**
     * Posting to the main looper moves work off the WebView's background thread used for
     * JavaScript interface calls, onto the UI thread where the activity may be touched.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public final void setActivity(WebViewActivity webViewActivity) {
        activity = webViewActivity;
    }

    @JavascriptInterface
    public final void evaluateJsToNative(final String json) {
        // Null or empty payloads are dropped, and so is every call after release sets the handler
        // to null.
        if (json == null || json.length() == 0) {
            return;
        }
        Handler handler2 = handler;
        if (handler2 != null) {
            // The JSON is captured as it arrives and is parsed later on the main thread, so the
            // JavaScript call returns without waiting.
            handler2.post(() -> {
                dispatchNativeEvent(JsBridge.this, json);
            });
        }
    }

    @JavascriptInterface
    public final void onSuccessCallback(final String resp) {
        if (resp == null || resp.length() == 0) {
            return;
        }
        final Handler handler2 = handler;
        if (handler2 != null) {
            handler2.post(() -> {
                dispatchSuccessCallback(JsBridge.this, resp);
            });
        }
    }

    @JavascriptInterface
    public final void onFailCallback(final String resp) {
        if (resp == null || resp.length() == 0) {
            return;
        }
        final Handler handler2 = handler;
        if (handler2 != null) {
            handler2.post(() -> {
                dispatchFailCallback(JsBridge.this, resp);
            });
        }
    }

    /**
     * Logs the raw response, then parses it. Malformed JSON, or a missing action or requestId,
     * raises a JSONException that is caught and printed.
     */
    public final void parseSuccessCallback(String resp) {
        try {
            Log.d("devtag", "json->" + resp);
            JSONObject json = new JSONObject(resp);
            String action = json.getString("action");
            String requestId = json.getString("requestId");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void parseFailCallback(String resp) {
        try {
            Log.d("devtag", "json->" + resp);
            JSONObject json = new JSONObject(resp);
            String action = json.getString("action");
            String requestId = json.getString("requestId");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads action, requestId and data, each null when absent. A null or unrecognised action
     * matches no branch and does nothing. Errors in parsing or in a branch are printed, and the
     * outer catch sends no callback.
     */
    public final void handleNativeAction(String message) {
        try {
            String infoAction = "info";
            String activityAction = "activity";
            Log.d("devtag", "json->" + message);
            JSONObject json = new JSONObject(message);
            String requestId = null;
            String action = json.has("action") ? json.getString("action") : null;
            if (json.has("requestId")) {
                requestId = json.getString("requestId");
            }
            JSONObject data = json.has("data") ? json.getJSONObject("data") : null;
            if (Objects.equals(activityAction, action)) {
                String page = (data == null || !data.has("page")) ? null : data.getString("page");
                String param = (data == null || !data.has("pageParams")) ? null : data.getString("pageParams");
                // Navigation runs only when an activity is attached. A false result or a detached
                // activity takes the fail path, which also needs an activity to report.
                if (activity != null && ActivityRouter.navigate(activity, page, param)) {
                    WebViewActivity activity2 = activity;
                    if (activity2 != null) {
                        activity2.sendSuccessCallback(action, null, requestId);
                    }
                } else {
                    WebViewActivity activity2 = activity;
                    if (activity2 != null) {
                        activity2.sendFailCallback(action, null, requestId);
                    }
                }
            } else if (Objects.equals(infoAction, action)) {
                try {
                    if (data == null) {
                        WebViewActivity activity3 = activity;
                        if (activity3 != null) {
                            activity3.sendFailCallback(action, null, requestId);
                        }
                    } else {
                        // The user is read once, and each value in data is resolved against it.
                        User user = AppPrefs.INSTANCE.getUser();
                        JSONObject obj = new JSONObject();
                        Iterator<String> keys = data.keys();
                        Iterator<String> iterator = keys;
                        while (iterator.hasNext()) {
                            // Each key has its own try, so one key that fails to resolve is
                            // skipped while the others are still returned.
                            try {
                                String key = iterator.next();
                                Object raw = data.get(key);
                                Object resolved = null;
                                if (activity != null) {
                                    resolved = activity.resolveNativeParam(raw, user);
                                }
                                // Null results are left out. For example, data {"a":..,"b":..}
                                // where only a resolves gives {"a":<resolved>}.
                                if (resolved != null) {
                                    obj.put(key, resolved);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        WebViewActivity activity4 = activity;
                        if (activity4 != null) {
                            activity4.sendSuccessCallback(action, obj.toString(), requestId);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    WebViewActivity activity5 = activity;
                    if (activity5 != null) {
                        activity5.sendFailCallback(action, null, requestId);
                    }
                }
            } else if (Objects.equals("agentEvent", action)) {
                String eventKey = (data == null || !data.has("key")) ? null : data.getString("key");
                // Without an event key nothing is tracked and no callback is sent.
                if (eventKey == null || eventKey.length() == 0) {
                    return;
                }
                JSONObject eventParams = (data == null || !data.has("map")) ? null : data.getJSONObject("map");
                // Failing to add the source is caught here, so the event is still tracked below.
                // The source is added only when both the source text and the map are present.
                try {
                    WebViewActivity activity6 = activity;
                    CharSequence source = activity6 != null ? activity6.getSource() : null;
                    if (!(source == null || source.length() == 0) && eventParams != null) {
                        eventParams.put("source", source);
                    }
                } catch (final Throwable th) {
                    th.printStackTrace();
                }
                // eventParams may be null when data has no map.
                Analytics2.trackJson(eventKey, eventParams);
            } else if (Objects.equals("goBack", action)) {
                WebViewActivity activity7 = activity;
                // A success callback is sent only when goBackOrFinish returns true. Otherwise the
                // page gets no reply.
                if (activity7 != null && activity7.goBackOrFinish()) {
                    WebViewActivity activity8 = activity;
                    if (activity8 != null) {
                        activity8.sendSuccessCallback(action, null, requestId);
                    }
                }
            } else {
                String backInterceptAction = "backIntercept";
                if (Objects.equals(backInterceptAction, action)) {
                    // A missing intercept flag, or missing data, turns interception off.
                    if (data == null || !data.has("intercept")) {
                        WebViewActivity activity12 = activity;
                        if (activity12 != null) {
                            activity12.setBackIntercept(false);
                        }
                    } else {
                        WebViewActivity activity12 = activity;
                        if (activity12 != null) {
                            // A value that getBoolean cannot read as a boolean throws, leaves the
                            // flag unchanged, and is printed by the outer catch.
                            activity12.setBackIntercept(data.getBoolean("intercept"));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears both references. Later JavaScript calls then stop at the null handler, and no queued
     * task can reach the activity.
     */
    public final void release() {
        activity = null;
        handler = null;
    }

    /**
     * These static forwarders are what the posted lambdas call. Each one passes the JSON to the
     * matching instance method.
     */
    public static void dispatchNativeEvent(JsBridge bridge, String json) {
        bridge.handleNativeAction(json);
    }

    public static void dispatchSuccessCallback(JsBridge bridge, String json) {
        bridge.parseSuccessCallback(json);
    }

    public static void dispatchFailCallback(JsBridge bridge, String json) {
        bridge.parseFailCallback(json);
    }
}

/*
 * Runs an asynchronous permission check for overseas map content. scheduleDelayed posts a runnable
 * to a main-looper Handler, and that runnable hands a lazily created FeedbackTask to TaskExecutor.
 * The task sends a signed request and, depending on the parsed result, posts one of two runnables:
 * one enables overseas display on the map delegate, the other clears the cache, disables overseas
 * display and shows a warning. A missing result or the caught exception reschedules the check
 * after 30 seconds. The state field is 0 before scheduling, 1 once a check is scheduled and 2
 * after a response has been parsed.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

import java.lang.ref.WeakReference;
import java.util.Hashtable;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 国际图鉴权
 */
public final class OverseaAuthScheduler {
    public int state = 0; //默认初始化
    public Context context;
    public Handler handler;
    public WeakReference<IAMapDelegate> delegateRef;
    public FeedbackTask task;
    public final Runnable taskRunnable = new Runnable() {
        @Override
        public final void run() {
            // One task is created and reused for every retry.
            if (task == null) {
                task = new FeedbackTask(context, OverseaAuthScheduler.this);
            }
            TaskExecutor.getInstance().execute(task);
        }
    };

    public final Runnable overseaAuthRunnable = new Runnable() {
        @Override
        public final void run() {
            // The delegate is held weakly, so the posted work does nothing to it once it has been
            // collected.
            IAMapDelegate delegate = delegateRef.get();
            if (delegate != null) {
                delegate.setOverseaAuth(true);//国际图
            }
        }
    };

    public final Runnable removeCacheRunnable = new Runnable() {
        @Override
        public final void run() {
            IAMapDelegate delegate = delegateRef.get();
            if (delegate != null) {
                // If clearing the cache fails, the method returns before overseas display is
                // disabled and before the warning is shown.
                try { //清除缓存
                    delegate.removecache();
                } catch (RemoteException e) {
                    ErrorLogger.log(e);
                    return;
                }
                delegate.setOverseaAuth(false);
            }
            // The message tells the user that the key lacks overseas map permission, so overseas
            // content will not be shown.
            String msg = "国际图鉴权失败，当前key没有国际图的使用权限，国际图，将不会呈现！";
            WarningNotifier.show(context, msg);
        }
    };

    public OverseaAuthScheduler(Context context, IAMapDelegate delegate) {
        // Only the application context is kept, so the scheduler does not retain the context that
        // was passed in.
        this.context = context.getApplicationContext();
        this.delegateRef = new WeakReference<>(delegate);
        ensureHandler();
    }

    public final int getState() {
        return state;
    }

    public final void scheduleDelayed(long delayMillis) {
        Handler h = handler;
        // Without a handler, as after cancelPending, nothing is scheduled and the state stays
        // unchanged.
        if (h != null) {
            state = 1;
            h.postDelayed(taskRunnable, delayMillis);
        }
    }

    public final void cancelPending() {
        Handler h = handler;
        if (h != null) {
            // Removes every pending callback and drops the handler. Later schedule and post calls
            // then do nothing until ensureHandler runs again.
            h.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public final void ensureHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
    }

    public final void postOverseaAuth() {
        Handler h = handler;
        if (h != null) {
            h.post(overseaAuthRunnable);
        }
    }

    public final void postRemoveCache() {
        Handler h = handler;
        if (h != null) {
            h.post(removeCacheRunnable);
        }
    }

    public static final class FeedbackTask extends BackgroundTask {
        public Context context;
        public FeedbackRequest request;
        public OverseaAuthScheduler owner;

        public FeedbackTask(Context context, OverseaAuthScheduler owner) {
            this.context = context;
            this.owner = owner;
            this.request = new FeedbackRequest(context, "");
        }

        @Override
        public void runTask() {
            try {
                final FeedbackResult result = (FeedbackResult) request.request();
                if (result == null) {
                    // A null result, such as parseBytes or parseResult return for an empty body or
                    // invalid JSON, schedules a retry in 30 seconds.
                    owner.scheduleDelayed(30000L);
                    return;
                }

                // Any parsed response ends the cycle, whether or not it grants access.
                owner.state = 2;

                if (!result.success) {
                    owner.postRemoveCache();
                } else {
                    owner.postOverseaAuth();
                }

            } catch (com.amap.api.col._3sl.ic e) {
                e.printStackTrace();
                owner.scheduleDelayed(30000L);
            }
        }
    }

    public static final class FeedbackRequest extends BaseRequest {

        public boolean includePname;

        public FeedbackRequest(Context context, String url) {
            super(context, url);
            urlPath = "/rest/feedback/3dmap-abroad";
            isPostFlag = false;
            includePname = true;
        }

        @Override
        public final Object parseJson(String content) {
            return parseResult(content);
        }

        @Override
        public final Object parseData(byte[] bytes) {
            return parseBytes(bytes);
        }

        @Override
        public final String getURL() {
            return "http://restsdk.amap.com" + urlPath;
        }

        @Override
        public final Map getParams() {
            // The signature covers the query string of key and pname only, so ts and scode must be
            // added after it is computed.
            Map<String, String> map = new Hashtable<>(16);
            map.put("key", KeyProvider.getKey(context));
            if (includePname) {
                map.put("pname", "3dmap");
            }
            String ts = SignatureUtil.timestamp();
            String tx = SignatureUtil.sign(context, ts, QueryUtil.toQueryString(map));
            map.put("ts", ts);
            map.put("scode", tx);
            return map;
        }

        @Override
        public final String getIPV6URL() {
            return UrlUtil.toIpv6Url(getURL());
        }

        public static FeedbackResult parseBytes(byte[] data) {
            String resultStr = null;
            try {
                resultStr = new String(data, "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (resultStr == null || "".equals(resultStr))
                return null;

            return parseResult(resultStr);
        }

        public static FeedbackResult parseResult(String result) {
            try {
                JSONObject obj = new JSONObject(result);
                String info = obj.optString("info");
                String infocode = obj.optString("infocode");
                String status = obj.optString("status");
                FeedbackResult pr = new FeedbackResult();
                pr.info = info;
                pr.infocode = infocode;
                pr.status = status;
                // Access is granted only when infocode is exactly 10000. optString reads a missing
                // field as an empty string, which counts as failure.
                pr.success = !TextUtils.isEmpty(infocode) && TextUtils.equals(infocode, "10000");
                return pr;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    public static final class FeedbackResult {
        public String info;
        public String infocode;
        public String status;
        public boolean success = false;
    }
}

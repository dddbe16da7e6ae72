/*
 * Wraps the process's existing Instrumentation so that activity launches can be filtered before
 * they reach the framework. hook() reads the current ActivityThread and its mInstrumentation field
 * by reflection, builds the single static instance around that object, and writes the wrapper back
 * in its place. From then on, each execStartActivity variant, execStartActivitiesAsUser and
 * startActivitySync asks shouldProceed whether an Intent may go ahead, and passes allowed ones to
 * the original object; the remaining calls are forwarded to it. The static add and set methods
 * change the three match sets and two mode flags on that instance, and do nothing until hook() has
 * succeeded.
 */
package com.telvono.travel.utils;

import android.app.Activity;
import android.app.Application;
import android.app.ComponentCaller;
import android.app.Instrumentation;
import android.app.UiAutomation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.TestLooperManager;
import android.os.UserHandle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ErrorLogger;

/**
 * Holds the wrapped object plus the filter state read by shouldProceed. The sets are public and
 * mutable, so code that adds to them directly bypasses the trimming and lowercasing that the
 * static adders apply.
 */
public final class HookInstrumentation extends Instrumentation {
    /**
     * The Instrumentation that sat in ActivityThread before hook(); every allowed launch and every
     * forwarded call ends up here.
     */
    public final Instrumentation delegate;
    public final String packageName;
    /**
     * Entries allowed when interceptStartActivity is on and interceptUserStartActivity is off.
     * LinkedHashSet drops duplicates and keeps insertion order, so startsWithAny checks entries in
     * the order they were added.
     */
    public final Set<String> schemeLinks = new LinkedHashSet<>();
    /**
     * Allow-list used when interceptUserStartActivity is on; it starts as a copy of the built-in
     * schemeLinks entries, after which the two sets change independently.
     */
    public final Set<String> userSchemeLinks = new LinkedHashSet<>();
    /**
     * Deny-list used when neither intercept flag is set: a launch is refused only if its package,
     * custom-scheme key or web host matches an entry.
     */
    public final Set<String> blacklist = new LinkedHashSet<>();

    /**
     * Mode flags read by shouldProceed: interceptUserStartActivity is checked first and wins when
     * both are true; with both false, the blacklist decides.
     */
    public boolean interceptStartActivity;
    public boolean interceptUserStartActivity;

    /**
     * The wrapper installed by hook(); while it is null, the static adders and setters return
     * without doing anything.
     */
    public static HookInstrumentation instance;
    /**
     * Reflective handles to the delegate's launch methods, each looked up on the first matching
     * call and reused afterwards.
     */
    public Method execStartActivityBasicMethod;
    public Method execStartActivityWithActivityMethod;
    public Method execStartActivityWithUserMethod;
    public Method execStartActivitiesAsUserMethod;
    public Method execStartActivityAsCallerMethod;

    /**
     * Reads the host package once, so shouldProceed can let launcher intents aimed at this app
     * through without any list check.
     */
    public HookInstrumentation(Instrumentation delegate, Context context) {
        this.delegate = delegate;
        this.packageName = context.getPackageName();

        // Built-in entries are stored as written, without the trim and lowercase the adders apply;
        // they are already lowercase, which matters because matching lowercases only the candidate
        // string.
        schemeLinks.add("gooh://ioio/activity");
        schemeLinks.add("market://details");
        schemeLinks.add("weixin://wap/pay");
        schemeLinks.add("alipays://platformapi/startapp");
        schemeLinks.add("sinaweibo://userinfo");
        schemeLinks.add("mqqopensdkapi://bizagent/qm/qr");
        schemeLinks.add("mqqapi://share/to_fri");
        schemeLinks.add("xhsdiscover://user");
        schemeLinks.add("amapuri://");
        schemeLinks.add("weibo.com");
        schemeLinks.add("baidumap://map/direction");

        // Copied after the built-ins are added, so both allow-lists start identical.
        userSchemeLinks.addAll(schemeLinks);
    }

    /**
     * Each entry is trimmed and lowercased, and null or blank values are skipped; for example, "
     * Com.Example " is stored as "com.example", and adding it twice keeps one copy.
     */
    public static void addBlacklist(String... values) {
        if (instance != null) {
            for (String value : values) {
                if (value == null) {
                    continue;
                }
                value = value.trim();
                if (value.isEmpty()) {
                    continue;
                }
                instance.blacklist.add(value.toLowerCase());
            }
        }
    }

    /**
     * Adds to the allow-list used in interceptStartActivity mode, with the same normalising as
     * addBlacklist.
     */
    public static void addSchemeLink(String... values) {
        if (instance != null) {
            for (String value : values) {
                if (value == null) {
                    continue;
                }
                value = value.trim();
                if (value.isEmpty()) {
                    continue;
                }
                instance.schemeLinks.add(value.toLowerCase());
            }
        }
    }

    /**
     * Adds only to the allow-list for interceptUserStartActivity mode; schemeLinks is left
     * unchanged.
     */
    public static void addUserSchemeLink(String... values) {
        if (instance != null) {
            for (String value : values) {
                if (value == null) {
                    continue;
                }
                value = value.trim();
                if (value.isEmpty()) {
                    continue;
                }
                instance.userSchemeLinks.add(value.toLowerCase());
            }
        }
    }
    /**
     * List overload: it returns early on a null or empty list, and otherwise normalises each
     * element like the varargs form.
     */
    public static void addBlacklist(List<String> packageList) {
        if (packageList == null || packageList.isEmpty()) {
            return;
        }
        if (instance != null) {
            for (String value : packageList) {
                if (value == null) {
                    continue;
                }
                value = value.trim();
                if (value.isEmpty()) {
                    continue;
                }
                instance.blacklist.add(value.toLowerCase());
            }
        }
    }

    /**
     * Same as the varargs addSchemeLink; a null or empty list is ignored.
     */
    public static void addSchemeLink(List<String> schemeLinkList) {
        if (schemeLinkList == null || schemeLinkList.isEmpty()) {
            return;
        }
        if (instance != null) {
            for (String value : schemeLinkList) {
                if (value == null) {
                    continue;
                }
                value = value.trim();
                if (value.isEmpty()) {
                    continue;
                }
                instance.schemeLinks.add(value.toLowerCase());
            }
        }
    }

    /**
     * Same as the varargs addUserSchemeLink; a null or empty list is ignored.
     */
    public static void addUserSchemeLink(List<String> userSchemeLinkList) {
        if (userSchemeLinkList == null || userSchemeLinkList.isEmpty()) {
            return;
        }
        if (instance != null) {
            for (String value : userSchemeLinkList) {
                if (value == null) {
                    continue;
                }
                value = value.trim();
                if (value.isEmpty()) {
                    continue;
                }
                instance.userSchemeLinks.add(value.toLowerCase());
            }
        }
    }

    /**
     * Synchronized so that two callers cannot both build and install a wrapper; a call after a
     * successful install returns true without touching ActivityThread again.
     */
    public static synchronized boolean hook(Context context) {
        if (instance != null) {
            return true;
        }

        try {
            Class<?> atClass = Class.forName("android.app.ActivityThread");
            // If the static ActivityThread reads as null, nothing is installed and false is
            // returned; instance stays null, so a later call tries again.
            Field activityThreadField = atClass.getDeclaredField("sCurrentActivityThread");
            activityThreadField.setAccessible(true);
            Object activityThread = activityThreadField.get(null);
            if (activityThread == null) {
                return false;
            }

            Field instrumentationField = atClass.getDeclaredField("mInstrumentation");
            instrumentationField.setAccessible(true);
            Instrumentation instrumentation = (Instrumentation) instrumentationField.get(activityThread);
            if (instrumentation == null) {
                return false;
            }

            if (instance == null) {
                instance = new HookInstrumentation(instrumentation, context);
            }

            // Swapping this field makes the framework call the wrapper for later launches; the
            // original object is kept only as delegate.
            instrumentationField.set(activityThread, instance);
            return true;
        } catch (Throwable e) {
            // Any reflection failure, including one after the wrapper was built, clears instance
            // so that isHook() reports false and a later call starts over.
            instance = null;
            e.printStackTrace();
        }

        return false;
    }

    public static boolean isHook() {
        return instance != null;
    }

    /**
     * Ignored until hook() has set instance; the Boolean is unboxed into the primitive field.
     */
    public static void setInterceptStartActivity(Boolean intercept) {
        if (instance == null) {
            return;
        }
        instance.interceptStartActivity = intercept;
    }

    public static void setInterceptUserStartActivity(Boolean intercept) {
        if (instance == null) {
            return;
        }
        instance.interceptUserStartActivity = intercept;
    }

    /**
     * Matching is case-insensitive only on the source side: source is lowercased, while entries
     * are compared as stored. For example, "Com.Foo.App" becomes "com.foo.app" and matches an
     * entry "com.foo". A null source gives false, which refuses the launch in the allow-list modes
     * and lets it through in blacklist mode.
     */
    public final boolean startsWithAny(String source, Set<String> targets) {
        if(source == null || targets == null){
            return false;
        }
        source = source.toLowerCase();
        for (String startsWith : targets) {
            if (source.startsWith(startsWith)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decides whether one Intent may start; true lets it through, and false makes the calling
     * launch method drop it.
     */
    public final boolean shouldProceed(Intent intent) {
        // Intents with an explicit component are never filtered, whatever the foreground state or
        // the lists.
        if (intent.getComponent() != null) {
            return true;
        }
        // 跳转链接
        Uri data = intent.getData();
        if (data == null) {
            String action = intent.getAction();
            String targetPackage = intent.getPackage();
            Set<String> categorySet = intent.getCategories();
            // Only launcher-style implicit intents, those with action MAIN or category LAUNCHER,
            // are checked further; for example, an ACTION_SEND intent without data returns true
            // here.
            if (!Intent.ACTION_MAIN.equals(action) && (categorySet == null || !categorySet.contains(Intent.CATEGORY_LAUNCHER))) {
                // Not a launcher intent
                return true;
            }
            // Launcher intents aimed at this app's own package are always allowed.
            if (packageName != null && packageName.equals(targetPackage)) {
                return true;
            }
            // While the app is not in the foreground, every remaining launcher intent is refused,
            // regardless of mode.
            if (!BackgroundHelper.Companion.isForegroundActive()) {
                return false;
            }
            // The target package is matched by prefix against the set for the active mode; a null
            // package matches nothing.
            if (interceptUserStartActivity) {
                return startsWithAny(targetPackage, userSchemeLinks);
            }
            if (!interceptStartActivity) {
                return !startsWithAny(targetPackage, blacklist);
            } else {
                return startsWithAny(targetPackage, schemeLinks);
            }
        } else {
            // The same foreground rule applies before the URI is parsed, so content, file and
            // separator-less URIs are also refused in the background.
            if (!BackgroundHelper.Companion.isForegroundActive()) {
                return false;
            }
            Log.e("yym", "isJump: " + data);
            String authority = data.getAuthority();
            String scheme;
            String schemeAuthority;
            if (authority != null && !authority.isEmpty()) {
                // Strips a port, so "example.com:8080" gives "example.com"; an index of 0 (an
                // authority starting with ':') leaves it unchanged.
                int cIdx = authority.indexOf(":");
                if (cIdx > 0) {
                    authority = authority.substring(0, cIdx);
                }
                // The custom-scheme key is the lowercased scheme plus "://" plus the authority;
                // the authority keeps its case here and is lowered later by startsWithAny.
                scheme = data.getScheme().toLowerCase();
                schemeAuthority = scheme + "://" + authority;
            } else {
                if (data.toString().contains("://")) {
                    authority = "";
                    scheme = data.getScheme().toLowerCase();
                    schemeAuthority = scheme + "://";
                } else {
                    // no scheme separator, nothing to check
                    return true;
                }
            }

            String schemePath = data.getPath();
            if (schemePath != null && !schemePath.isEmpty()) {
                schemeAuthority = schemeAuthority + schemePath;
            }

            // Content and file URIs are always allowed once the app is in the foreground.
            if (!"content".equals(scheme) && !"file".equals(scheme)) {
                if ("http".equals(scheme) || "https".equals(scheme) || "ftp".equals(scheme)) {
                    String host = authority.toLowerCase();
                    if (interceptUserStartActivity) {
                        return userSchemeLinks.contains(host);
                    }
                    if (!interceptStartActivity) {
                        return !blacklist.contains(host);
                    } else {
                        return schemeLinks.contains(host);
                    }
                } else {
                    // custom scheme link, matched by prefix
                    if (interceptUserStartActivity) {
                        return startsWithAny(schemeAuthority, userSchemeLinks);
                    }
                    if (!interceptStartActivity) {
                        return !startsWithAny(schemeAuthority, blacklist);
                    } else {
                        return startsWithAny(schemeAuthority, schemeLinks);
                    }
                }
            } else {
                // content provider or file
                return true;
            }
        }
    }

    /**
     * Unwraps an InvocationTargetException so that unchecked exceptions and errors thrown by the
     * delegate reach the caller as they would without the wrapper; checked causes and reflection
     * failures return normally and are then logged by the caller.
     */
    private static void rethrowDelegateFailure(Throwable e) {
        if (e instanceof InvocationTargetException) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
        }
    }

    @Override
    public TestLooperManager acquireLooperManager(Looper looper) {
        // This and the other plain overrides pass the call straight to delegate, so the wrapper
        // changes nothing outside activity launching and state restore.
        return delegate.acquireLooperManager(looper);
    }

    @Override
    public ActivityMonitor addMonitor(String className, ActivityResult result, boolean block) {
        return delegate.addMonitor(className, result, block);
    }

    @Override
    public void addResults(Bundle results) {
        delegate.addResults(results);
    }

    @Override
    public void callActivityOnCreate(Activity activity, Bundle icicle) {
        delegate.callActivityOnCreate(activity, icicle);
    }

    @Override
    public void callActivityOnDestroy(Activity activity) {
        delegate.callActivityOnDestroy(activity);
    }

    @Override
    public void callActivityOnNewIntent(Activity activity, Intent intent) {
        delegate.callActivityOnNewIntent(activity, intent);
    }

    @Override
    public void callActivityOnPause(Activity activity) {
        delegate.callActivityOnPause(activity);
    }

    @Override
    public void callActivityOnPictureInPictureRequested(Activity activity) {
        delegate.callActivityOnPictureInPictureRequested(activity);
    }

    @Override
    public void callActivityOnPostCreate(Activity activity, Bundle icicle) {
        delegate.callActivityOnPostCreate(activity, icicle);
    }

    @Override
    public void callActivityOnRestart(Activity activity) {
        delegate.callActivityOnRestart(activity);
    }

    @Override
    public void callActivityOnRestoreInstanceState(Activity activity, Bundle savedInstanceState) {
        // Any Throwable from restoring state is printed and swallowed, so a failure here does not
        // abort the activity's start.
        try {
            delegate.callActivityOnRestoreInstanceState(activity, savedInstanceState);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callActivityOnResume(Activity activity) {
        delegate.callActivityOnResume(activity);
    }

    @Override
    public void callActivityOnSaveInstanceState(Activity activity, Bundle outState) {
        delegate.callActivityOnSaveInstanceState(activity, outState);
    }

    @Override
    public void callActivityOnStart(Activity activity) {
        delegate.callActivityOnStart(activity);
    }

    @Override
    public void callActivityOnStop(Activity activity) {
        delegate.callActivityOnStop(activity);
    }

    @Override
    public void callActivityOnUserLeaving(Activity activity) {
        delegate.callActivityOnUserLeaving(activity);
    }

    @Override
    public void callApplicationOnCreate(Application application) {
        delegate.callApplicationOnCreate(application);
    }

    @Override
    public boolean checkMonitorHit(ActivityMonitor monitor, int minHits) {
        return delegate.checkMonitorHit(monitor, minHits);
    }

    @Override
    public void endPerformanceSnapshot() {
        delegate.endPerformanceSnapshot();
    }

    @Override
    public int execStartActivitiesAsUser(Context who, IBinder contextThread, IBinder token, Activity target, Intent[] intents,
                                         Bundle options, int userId) {
        try {
            // Keeps only the intents shouldProceed allows, in their original order; for example,
            // three intents with the middle one refused become a two-element array.
            List<Intent> filterIntentList = new ArrayList<>();
            for (Intent intent : intents) {
                if (shouldProceed(intent)) {
                    filterIntentList.add(intent);
                }
            }
            int len = filterIntentList.size();
            // When every intent is refused, 0 is returned and the delegate is never called.
            if (len <= 0) {
                return 0;
            }
            Intent[] filterIntentArray = new Intent[len];
            for (int i = 0; i < filterIntentList.size(); i++) {
                filterIntentArray[i] = filterIntentList.get(i);
            }
            if (execStartActivitiesAsUserMethod == null) {
                // Looked up once on Instrumentation and invoked on delegate; invoke dispatches to
                // the delegate's own implementation of the method.
                execStartActivitiesAsUserMethod = Instrumentation.class.getDeclaredMethod("execStartActivitiesAsUser",
                        Context.class, IBinder.class, IBinder.class, Activity.class, Intent[].class, Bundle.class, int.class);
            }
            return (int) execStartActivitiesAsUserMethod.invoke(delegate, who, contextThread, token, target, filterIntentArray, options, userId);
        } catch (Throwable e) {
            // Runtime exceptions and errors from the delegate are rethrown; anything else is
            // logged and reported as 0.
            rethrowDelegateFailure(e);
            ErrorLogger.log("Failure from hook", e);
            return 0;
        }
    }

    @Override
    public Instrumentation.ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, String target,
                                                            Intent intent, int requestCode, Bundle options, UserHandle user) {
        try {
            // A refused intent returns null without calling the delegate, as if the start produced
            // no result.
            if (!shouldProceed(intent)) {
                return null;
            }
            if (execStartActivityWithUserMethod == null) {
                execStartActivityWithUserMethod = Instrumentation.class.getDeclaredMethod("execStartActivity",
                        Context.class, IBinder.class, IBinder.class, String.class, Intent.class, int.class, Bundle.class, UserHandle.class);
            }
            return (Instrumentation.ActivityResult) execStartActivityWithUserMethod.invoke(delegate,
                    who, contextThread, token, target, intent, requestCode, options, user);
        } catch (Throwable e) {
            // This catch does not call rethrowDelegateFailure, so every Throwable, including one
            // from the delegate, is logged and turned into null.
            ErrorLogger.log("Failure from hook", e);
            return null;
        }
    }

    @Override
    public ActivityResult execStartActivityAsCaller(Context who, IBinder contextThread, IBinder token,
                                                    Activity target, Intent intent, int requestCode, Bundle options,
                                                    boolean ignoreTargetSecurity, int userId) {
        try {
            if (!shouldProceed(intent)) {
                return null;
            }
            if (execStartActivityAsCallerMethod == null) {
                execStartActivityAsCallerMethod = Instrumentation.class.getDeclaredMethod("execStartActivityAsCaller",
                        Context.class, IBinder.class, IBinder.class,
                        Activity.class, Intent.class, int.class, Bundle.class, boolean.class, int.class);
            }
            return (ActivityResult) execStartActivityAsCallerMethod.invoke(delegate, who, contextThread, token, target, intent, requestCode, options, ignoreTargetSecurity, userId);
        } catch (Throwable e) {
            // As in the UserHandle variant, every Throwable here is logged and turned into null,
            // with nothing rethrown.
            ErrorLogger.log("Failure from hook", e);
            return null;
        }
    }

    @Override
    public void finish(int resultCode, Bundle results) {
        delegate.finish(resultCode, results);
    }

    @Override
    public Bundle getAllocCounts() {
        return delegate.getAllocCounts();
    }

    @Override
    public Bundle getBinderCounts() {
        return delegate.getBinderCounts();
    }

    @Override
    public ComponentName getComponentName() {
        return delegate.getComponentName();
    }

    @Override
    public Context getContext() {
        return delegate.getContext();
    }

    @Override
    public String getProcessName() {
        return delegate.getProcessName();
    }

    @Override
    public Context getTargetContext() {
        return delegate.getTargetContext();
    }

    @Override
    public UiAutomation getUiAutomation() {
        return delegate.getUiAutomation();
    }

    @Override
    public boolean invokeContextMenuAction(Activity activity, int id, int flag) {
        return delegate.invokeContextMenuAction(activity, id, flag);
    }

    @Override
    public boolean invokeMenuActionSync(Activity activity, int id, int flag) {
        return delegate.invokeMenuActionSync(activity, id, flag);
    }

    @Override
    public boolean isProfiling() {
        return delegate.isProfiling();
    }

    @Override
    public Activity newActivity(Class<?> clazz, Context context, IBinder token, Application application, Intent intent, ActivityInfo info,
                                CharSequence title, Activity parent, String id, Object lastNonConfigurationInstance)
            throws IllegalAccessException, InstantiationException {
        return delegate.newActivity(clazz, context, token, application, intent, info, title, parent, id, lastNonConfigurationInstance);
    }

    @Override
    public Application newApplication(ClassLoader cl, String className, Context context)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        return delegate.newApplication(cl, className, context);
    }

    @Override
    public void onCreate(Bundle arguments) {
        delegate.onCreate(arguments);
    }

    @Override
    public void onDestroy() {
        delegate.onDestroy();
    }

    @Override
    public boolean onException(Object obj, Throwable e) {
        return delegate.onException(obj, e);
    }

    @Override
    public void onStart() {
        delegate.onStart();
    }

    @Override
    public void removeMonitor(ActivityMonitor monitor) {
        delegate.removeMonitor(monitor);
    }

    @Override
    public void resetInTouchMode() {
        delegate.resetInTouchMode();
    }

    @Override
    public void runOnMainSync(Runnable runner) {
        delegate.runOnMainSync(runner);
    }

    @Override
    public void sendCharacterSync(int keyCode) {
        delegate.sendCharacterSync(keyCode);
    }

    @Override
    public void sendKeyDownUpSync(int keyCode) {
        delegate.sendKeyDownUpSync(keyCode);
    }

    @Override
    public void sendKeySync(KeyEvent event) {
        delegate.sendKeySync(event);
    }

    @Override
    public void sendPointerSync(MotionEvent event) {
        delegate.sendPointerSync(event);
    }

    @Override
    public void sendStatus(int resultCode, Bundle results) {
        delegate.sendStatus(resultCode, results);
    }

    @Override
    public void sendStringSync(String text) {
        delegate.sendStringSync(text);
    }

    @Override
    public void sendTrackballEventSync(MotionEvent event) {
        delegate.sendTrackballEventSync(event);
    }

    @Override
    public void setAutomaticPerformanceSnapshots() {
        delegate.setAutomaticPerformanceSnapshots();
    }

    @Override
    public void setInTouchMode(boolean inTouch) {
        delegate.setInTouchMode(inTouch);
    }

    @Override
    public void start() {
        delegate.start();
    }

    @Override
    public Activity startActivitySync(Intent intent, Bundle options) {
        // This overload reports a refused intent by throwing an exception whose message includes
        // the intent's text; the one-argument overload returns null instead.
        if (!shouldProceed(intent)) {
            throw new RuntimeException(intent + " is intercepted.");
        }
        return delegate.startActivitySync(intent, options);
    }

    @Override
    @Deprecated
    public void startAllocCounting() {
        delegate.startAllocCounting();
    }

    @Override
    public void startPerformanceSnapshot() {
        delegate.startPerformanceSnapshot();
    }

    @Override
    public void startProfiling() {
        delegate.startProfiling();
    }

    @Override
    @Deprecated
    public void stopAllocCounting() {
        delegate.stopAllocCounting();
    }

    @Override
    public void stopProfiling() {
        delegate.stopProfiling();
    }

    @Override
    public void waitForIdle(Runnable recipient) {
        delegate.waitForIdle(recipient);
    }

    @Override
    public void waitForIdleSync() {
        delegate.waitForIdleSync();
    }

    @Override
    public Activity waitForMonitor(ActivityMonitor monitor) {
        return delegate.waitForMonitor(monitor);
    }

    @Override
    public Activity waitForMonitorWithTimeout(ActivityMonitor monitor, long timeOut) {
        return delegate.waitForMonitorWithTimeout(monitor, timeOut);
    }

    /**
     * Overloads taking PersistableBundle or ComponentCaller forward to delegate the same way as
     * their shorter forms.
     */
    @Override
    public void callActivityOnCreate(Activity activity, Bundle icicle, PersistableBundle persistentState) {
        delegate.callActivityOnCreate(activity, icicle, persistentState);
    }

    @Override
    public void callActivityOnNewIntent(Activity activity, Intent intent, ComponentCaller caller) {
        delegate.callActivityOnNewIntent(activity, intent, caller);
    }

    @Override
    public void callActivityOnPostCreate(Activity activity, Bundle icicle, PersistableBundle persistentState) {
        delegate.callActivityOnPostCreate(activity, icicle, persistentState);
    }

    @Override
    public void callActivityOnSaveInstanceState(Activity activity, Bundle outState, PersistableBundle outPersistentState) {
        delegate.callActivityOnSaveInstanceState(activity, outState, outPersistentState);
    }

    @Override
    public ActivityMonitor addMonitor(IntentFilter filter, ActivityResult result, boolean block) {
        return delegate.addMonitor(filter, result, block);
    }

    @Override
    public UiAutomation getUiAutomation(int flags) {
        return delegate.getUiAutomation(flags);
    }

    @Override
    public Activity newActivity(ClassLoader cl, String className, Intent intent)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        return delegate.newActivity(cl, className, intent);
    }

    @Override
    public void addMonitor(ActivityMonitor monitor) {
        delegate.addMonitor(monitor);
    }

    @Override
    public void callActivityOnRestoreInstanceState(Activity activity, Bundle savedInstanceState, PersistableBundle persistentState) {
        // Like the two-argument form, any Throwable from restoring state is printed and swallowed.
        try {
            delegate.callActivityOnRestoreInstanceState(activity, savedInstanceState, persistentState);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public Activity startActivitySync(Intent intent) {
        // A refused intent returns null here instead of throwing.
        if (!shouldProceed(intent)) {
            return null;
        }
        return delegate.startActivitySync(intent);
    }

    @Override
    public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, String target,
                                            Intent intent, int requestCode, Bundle options) {
        try {
            if (!shouldProceed(intent)) {
                return null;
            }
            // Cached separately from the Activity-target variant because the two are distinct
            // methods with different parameter types.
            if (execStartActivityBasicMethod == null) {
                execStartActivityBasicMethod = Instrumentation.class.getDeclaredMethod("execStartActivity",
                        Context.class, IBinder.class, IBinder.class, String.class, Intent.class, int.class, Bundle.class);
            }
            return (ActivityResult) execStartActivityBasicMethod.invoke(delegate, who, contextThread, token, target, intent, requestCode, options);
        } catch (Throwable e) {
            // Runtime failures from the delegate are rethrown unchanged; other failures, including
            // a failed method lookup, are logged and yield null.
            rethrowDelegateFailure(e);
            ErrorLogger.log("Failure from hook", e);
            return null;
        }
    }

    @Override
    public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, Activity target,
                                            Intent intent, int requestCode, Bundle options) {
        try {
            if (!shouldProceed(intent)) {
                return null;
            }
            if (execStartActivityWithActivityMethod == null) {
                // Reflective handle for the Activity-target overload, looked up on first use and
                // reused on later launches.
                execStartActivityWithActivityMethod = Instrumentation.class.getDeclaredMethod("execStartActivity",
                        Context.class, IBinder.class, IBinder.class, Activity.class, Intent.class, int.class, Bundle.class);
            }
            return (ActivityResult) execStartActivityWithActivityMethod.invoke(delegate, who, contextThread, token, target, intent, requestCode, options);
        } catch (Throwable e) {
            rethrowDelegateFailure(e);
            ErrorLogger.log("Failure from hook", e);
            return null;
        }
    }
}

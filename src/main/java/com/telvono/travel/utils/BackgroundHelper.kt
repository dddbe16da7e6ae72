/*
 * Tracks when the app moves between foreground and background and reacts to each switch. Once
 * lifecycleCallbacks is registered, every started activity other than KeepAliveActivity raises
 * startedCount and every stopped one lowers it. The step from 0 to 1 is a return to the
 * foreground, and the step from 1 to 0 is a move to the background. On a return from the
 * background to an app screen, ActivityRouter decides whether to show SplashActivity again or only
 * log a hot-start event. On a move to the background, the background time is saved and the
 * reconnect job and widgets are refreshed. The instance is a lazily created singleton, and
 * ScreenStateReceiver reads its state through the companion functions.
 */
package com.telvono.travel.utils

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.SystemClock
import androidx.core.content.ContextCompat
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.ui.activity.SplashActivity
import com.telvono.travel.ui.activity.getui.KeepAliveActivity
import java.util.concurrent.atomic.AtomicInteger
import unnamed.ActivityRouter
import unnamed.AppWidgetHelper
import unnamed.Analytics2
import unnamed.HubConnectionManager

/**
 * 应用进退后台行为：管理前/后台状态、屏幕亮灭事件及热启动检测
 */
class BackgroundHelper {

    // 当前前台 Activity 的计数
    private val startedCount = AtomicInteger(0)
    // 已创建的 Activity 数（仅限 ui.activity 包下）
    private val createdCount = AtomicInteger(0)

    // 是否处于前台
    @Volatile
    private var inForeground = true
    // 后台时间戳（毫秒）
    private var lastBackgroundTime = 0L

    // 屏幕状态广播接收器
    private val screenStateReceiver = ScreenStateReceiver()

    // 外部监听器列表（生命周期事件）
    private val activityListeners: MutableList<Application.ActivityLifecycleCallbacks> by lazy { mutableListOf() }

    // 生命周期回调实现
    val lifecycleCallbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            // Only activities whose class name starts with the app's ui.activity package are
            // counted, and SplashActivity is left out; onActivityDestroyed applies the same test
            // so each increment has a matching decrement.
            if (activity.javaClass.name.startsWith("com.telvono.travel.ui.activity.") && activity !is SplashActivity) {
                createdCount.incrementAndGet()
            }
            // Creating a splash screen clears splashHandled, and so does destroying one.
            if (activity is SplashActivity) {
                setSplashHandled(false)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            // KeepAliveActivity is skipped so it never makes the app look visible.
            if (activity is KeepAliveActivity) return
            startedCount.incrementAndGet()
            // Only the first started activity passes this test; if two activities start in a row,
            // the count reads 1 and then 2, so this block runs once.
            if (startedCount.get() == 1) {
                // The SDK-initialized flag is cleared on every 0-to-1 step, including the very
                // first launch.
                TravelApplication.setSdkInitialized(false)
                // inForeground starts as true, so the first launch skips this block; it runs only
                // after onActivityStopped has set the flag to false.
                if (!inForeground) {
                    inForeground = true
                    if (activity.javaClass.name.startsWith("com.telvono.travel.ui.activity.") && activity !is SplashActivity && !isSplashHandled()) {
                        // When the hot-start timeout has passed, the soft keyboard is hidden first
                        // and the splash screen is opened over the current activity; otherwise
                        // only an analytics event is recorded.
                        if (ActivityRouter.isHotStartTimeout(activity)) {
                            if (KeyboardUtils.isSoftInputVisible(activity)) KeyboardUtils.hideSoftInput(activity)
                            SplashActivity.start(activity, 4)
                        } else {
                            Analytics2.track("app_launch", mapOf("launch_type" to "热启动未超时", "launch_way" to "其他"))
                        }
                    }
                }
            }
            // This runs on every visible activity start, not only on the return to the foreground.
            HubConnectionManager.startReconnectJob()
        }

        override fun onActivityResumed(activity: Activity) {
            if (activity is KeepAliveActivity) return
            HubConnectionManager.startReconnectJob()
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            // A stopping KeepAliveActivity still reaches the listeners but leaves the counter
            // unchanged.
            if (activity is KeepAliveActivity) {
                notifyListeners(activity)
                return
            }
            startedCount.decrementAndGet()
            // Reaching zero means the last counted activity has left the screen.
            if (startedCount.get() == 0) {
                inForeground = false
                HubConnectionManager.restartReconnectJob()
                TravelApplication.uploadProcess = false
                // SystemClock.elapsedRealtime keeps counting during deep sleep, so this time
                // includes sleep.
                lastBackgroundTime = SystemClock.elapsedRealtime()
                // The same timestamp is passed to ActivityRouter.
                ActivityRouter.backgroundSince = lastBackgroundTime
                //强制小组件更新
                AppWidgetHelper.updateAllWidgets(activity.applicationContext)
            }
            // 通知监听者
            notifyListeners(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (activity.javaClass.name.startsWith("com.telvono.travel.ui.activity.") && activity !is SplashActivity) {
                createdCount.decrementAndGet()
            }
            if (activity is SplashActivity) {
                setSplashHandled(false)
            }
        }
    }

    // 通知所有监听器
    private fun notifyListeners(activity: Activity) {
        // Listeners receive only the stopped event.
        for (listener in activityListeners) {
            listener.onActivityStopped(activity)
        }
    }

    // 注册屏幕亮灭广播接收器
    fun registerScreenReceiver(application: Application) {
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_USER_PRESENT)
        }
        // The receiver is registered on the application context so it lives as long as the
        // process, not just one activity; system screen broadcasts still arrive even though it is
        // not exported.
        ContextCompat.registerReceiver(application, screenStateReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    companion object {
        // 标记是否已处理冷启动
        private var splashHandled = false
        /**
         * splashHandled lives in the companion object, so it can be read without the instance.
         */
        fun isSplashHandled() = splashHandled
        fun setSplashHandled(handled: Boolean) { splashHandled = handled }

        // 是否存在已创建的 Activity
        fun hasCreatedActivities() = getInstance().createdCount.get() > 0
        // 是否当前处于前台激活状态
        fun isForegroundActive() = getInstance().inForeground && getInstance().startedCount.get() > 0

        @Volatile
        private var instance: BackgroundHelper? = null

        /**
         * Double-checked locking: the volatile field is read without a lock, and only the first
         * caller creates the instance inside synchronized.
         */
        fun getInstance(): BackgroundHelper =
            instance ?: synchronized(this) {
                instance ?: BackgroundHelper().also { instance = it }
            }
    }
}

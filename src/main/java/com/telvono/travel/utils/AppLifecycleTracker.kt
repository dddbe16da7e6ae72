/*
 * Tracks whether the app is in the foreground by counting activities that have started but not yet
 * stopped, using Application.ActivityLifecycleCallbacks held in lifecycleCallbacks, which only has
 * an effect once registered with the Application. When the started count goes from 0 to 1, the app
 * is reported as in the foreground. When it falls back to 0, the app is reported as in the
 * background, the stop time is recorded and coldStart is cleared. On a return to the foreground
 * with a tracked activity and no splash alive, it either reopens SplashActivity or logs an
 * app_launch event. Every activity stop is also forwarded to the entries in the shared listener
 * list.
 */
package com.telvono.travel.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.ui.activity.SplashActivity
import java.util.concurrent.atomic.AtomicInteger
import unnamed.AnalyticsTracker
import unnamed.ImagePickerHelper
import unnamed.ListenerUtils
import unnamed.SignalRHubManager

class AppLifecycleTracker {
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped; the 0→1 and 1→0
     * transitions mark foreground and background.
     */
    private val startedCount = AtomicInteger(0)
    /**
     * Counts only created, not yet destroyed activities under com.telvono.travel.ui.activity.
     * SplashActivity is excluded.
     */
    private val aliveCount = AtomicInteger(0)
    // Set to false once every activity has stopped, back to true on the next start
    private var coldStart: Boolean = true
    /**
     * Created on the first call to getListeners; each entry must implement
     * ActivityLifecycleCallbacks, because notifyListeners casts it.
     */
    private val listeners = lazy { mutableListOf<Any>() }
    /**
     * Set with uptimeMillis only when the last started activity stops.
     */
    private var lastStoppedTime: Long = 0

    companion object {
        @Volatile
        private var instance: AppLifecycleTracker? = null

        /**
         * True from the creation to the destruction of a SplashActivity, which blocks the splash
         * relaunch in onActivityStarted.
         */
        var isSplashShown: Boolean = false

        fun getInstance(): AppLifecycleTracker {
            return instance ?: synchronized(this) {
                instance ?: AppLifecycleTracker().also { instance = it }
            }
        }

        fun hasAliveActivities(): Boolean = getInstance().aliveCount.get() > 0

        fun isColdStart(): Boolean = getInstance().coldStart
    }

    val lifecycleCallbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity.javaClass.name.startsWith("com.telvono.travel.ui.activity.") && activity !is SplashActivity) {
                aliveCount.incrementAndGet()
            }
            if (activity is SplashActivity) {
                isSplashShown = true
            }
        }

        override fun onActivityStarted(activity: Activity) {
            startedCount.incrementAndGet()

            SignalRHubManager.launchSetup()
            // Moving from A to B starts B (count 2) before A stops (count 1), so the count never
            // reaches 0 and no foreground event fires.
            if (startedCount.get() == 1) {
                TravelApplication.onAppForeground(false)
                // The first launch skips this block because coldStart starts as true; it only runs
                // after a full trip to the background.
                if (!coldStart) {
                    coldStart = true
                    if (activity.javaClass.name.startsWith("com.telvono.travel.ui.activity.") && activity !is SplashActivity && !isSplashShown) {
                        // When the check returns true, the splash is reopened with code 4;
                        // otherwise, only the launch event is logged.
                        val androidx = ImagePickerHelper.isHotStartTimedOut(activity, true)
                        if (androidx) {
                            if (KeyboardUtils.isKeyboardShowing(activity)) {
                                KeyboardUtils.hideKeyboard(activity)
                            }
                            SplashActivity.startSplash(activity,4)
                        } else {
                            AnalyticsTracker.onEvent(
                                "app_launch",
                                 mapOf(
                                    "launch_type" to "热启动未超时",
                                    "launch_way" to "其他"
                                )
                            )
                        }
                    }
                }
            }
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount.decrementAndGet()
            if (startedCount.get() == 0) {
                coldStart = false
                TravelApplication.onAppBackground(false)
                lastStoppedTime = SystemClock.uptimeMillis()
            }
            // Runs on every stop, not only when the app goes to the background.
            notifyListeners(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Uses the same filter as onActivityCreated, so increments and decrements of
            // aliveCount stay paired.
            if (activity.javaClass.name.startsWith("com.telvono.travel.ui.activity.") && activity !is SplashActivity) {
                aliveCount.decrementAndGet()
            }
            if (activity is SplashActivity) {
                isSplashShown = false
            }
        }

        override fun onActivityResumed(activity: Activity) {

        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }
    }

    fun getListeners(): MutableList<Any> = listeners.value

    fun notifyListeners(activity: Activity) {
        getListeners().forEach {
            ListenerUtils.check(it)
            (it as Application.ActivityLifecycleCallbacks).onActivityStopped(activity)
        }
    }
}

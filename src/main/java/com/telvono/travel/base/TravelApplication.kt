package com.telvono.travel.base

import com.igexin.sdk.PushManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.ServiceSettings
import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.tencent.mmkv.MMKV
import com.telvono.travel.utils.BackgroundHelper
import unnamed.AppPrefs
import unnamed.AdapterConfig
import unnamed.MultiApi

/**
 * The application: Hilt_TravelApplication builds and injects the component; the companion holds
 * the instance and the process-wide flags the screens read.
 */
class TravelApplication : Hilt_TravelApplication() {

    override fun onCreate() {
        instance = this
        MMKV.initialize(this)
        super.onCreate()
        registerActivityLifecycleCallbacks(BackgroundHelper.getInstance().lifecycleCallbacks)
        // The lists show the empty views their screens bind (nothing initialized the adapters'
        // config, so a bound empty view never showed); no app-wide default empty or load view.
        AdapterConfig.getInstance().init(null, null)
        // The payment wrapper (PayRequest) reaches WeChat and Alipay only once it holds the app's
        // context and WeChat's app id (the one WXEntryActivity registers).
        MultiApi.getInstance().registerWechat("YOUR_WX_APP_ID", null).setContext(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activeList.add(activity.javaClass.name)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activeList.remove(activity.javaClass.name)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /**
     * Starts the third-party SDKs once the privacy agreement is accepted: the AMap search and
     * location SDKs refuse every call until told the terms were shown and agreed. The analytics and
     * push SDKs of this build are stand-ins (stubs/) that need no start.
     */
    fun initSdks(privacyAgreed: Boolean) {
        ServiceSettings.updatePrivacyShow(this, true, true)
        ServiceSettings.updatePrivacyAgree(this, privacyAgreed)
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, privacyAgreed)
    }

    /** Starts the push client once a user has signed in (the Getui SDK is a stand-in, stubs/). */
    fun registerPushActivities() {
        PushManager.getInstance().initialize(this)
    }

    companion object {
        @JvmField
        val INSTANCE = this

        private lateinit var app: TravelApplication

        @JvmStatic
        var instance: TravelApplication
            @JvmName("instance") get() = app
            private set(value) { app = value }

        @JvmStatic
        fun getInstance(): TravelApplication = app

        @JvmStatic
        val context: Context
            get() = instance

        @JvmStatic
        val appContext: Context
            get() = instance

        @JvmStatic
        fun appContext(): Context = instance

        @JvmStatic
        fun context(): Context = instance

        @JvmStatic
        fun getApp(): TravelApplication = instance

        /** Names of the activities alive, oldest first. */
        private val activeList = mutableListOf<String>()

        @JvmStatic
        fun getActiveList(): List<String> = activeList

        /** True while at most one activity is alive: the launch is a cold start. */
        @JvmStatic
        fun isActiveList(): Boolean = activeList.size <= 1

        private var sdkInitialized = false

        @JvmStatic
        @get:JvmName("sdkInitialized")
        val isSdkInitialized: Boolean
            get() = sdkInitialized

        @JvmStatic
        fun isSdkInitialized(): Boolean = sdkInitialized

        @JvmStatic
        fun setSdkInitialized(value: Boolean) {
            sdkInitialized = value
        }

        /** Id stored for a guest who browses without an account (LoginActivity.loginAndEnterMain). */
        private const val GUEST_USER_ID = "23b942b117614b929b7c052f4c38c374"

        /**
         * True ("not yet agreed") while a guest browses without the agreement: set at the start
         * (SplashActivity, from the stored agreement and the guest id) and when the guest enters
         * (LoginActivity.loginAndEnterMain); the privacy dialog's agree clears it.
         */
        @JvmStatic
        @get:JvmName("mapPrivacyAgreed")
        @set:JvmName("mapPrivacyAgreed")
        var isMapPrivacyAgreed: Boolean = true

        @JvmStatic
        fun isMapPrivacyAgreed(): Boolean = isMapPrivacyAgreed

        @JvmStatic
        fun isGuest(): Boolean = AppPrefs.getUserId() == GUEST_USER_ID

        @JvmStatic
        fun isPrivacyNotAgreed(): Boolean = !AppPrefs.isPrivacyAgree()

        @JvmStatic
        @get:JvmName("keepAliveEnabled")
        @set:JvmName("keepAliveEnabled")
        var isKeepAliveEnabled = false

        @JvmStatic
        fun setKeepAliveEnabled(value: Boolean) {
            isKeepAliveEnabled = value
        }

        @JvmStatic
        @set:JvmName("firstLaunch")
        var firstLaunch = false

        @JvmStatic
        fun setFirstLaunch(value: Boolean) {
            firstLaunch = value
        }

        @JvmStatic
        var uploadProcess = false
    }
}

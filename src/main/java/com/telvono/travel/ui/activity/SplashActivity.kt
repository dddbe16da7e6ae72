/*
 * Decides where the app goes after launch. setupViews works out a launch status from the STATUS
 * extra or the intent action, may close at once on a plain return to a running task, logs the
 * launch kind, then hands off to handleUser. handleUser checks the stored user and push ownership
 * and routes through the widget path, launchMain or ActivityRouter. The fields launchStatus,
 * clazz, json, isMain and hasVip are filled in setupViews and handleUser and read later by
 * launchMain and openPendingMain, so those must run after them.
 */
package com.telvono.travel.ui.activity

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import coil.load
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.databinding.ActivitySplashBinding
import com.telvono.travel.entity.user.User
import com.telvono.travel.ui.activity.planchat.PlanChatActivity
import com.telvono.travel.ui.activity.user.LoginActivity
import com.telvono.travel.utils.BackgroundHelper
import com.telvono.travel.viewmodel.activity.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.internal.CancelAdapt
import org.json.JSONObject
import unnamed.ActivityRouter
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.DateUtils2

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>(), CancelAdapt {

    /**
     * Launch source: 0 when none was given, 1 deep link, 2 widget, 3 bill import, 4 the default of
     * start, 5 to 7 push-style launches.
     */
    private var launchStatus = 0
    /**
     * Destination class name and its JSON payload. They come from deep link query parameters or
     * from the CLAZZ and JSON extras, and either may stay null.
     */
    private var clazz: String? = null
    private var json: String? = null
    /**
     * Read from IS_MAIN (default true) and HAS_VIP (default false) only for widget and push
     * launches; otherwise both stay false.
     */
    private var isMain = false
    private var hasVip = false
    private val viewModel by viewModels<SplashViewModel>()

    private var coldStart = true
    private var fromBackground = true

    /**
     * Back is swallowed, so the splash cannot be left before routing; other keys keep their
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {

        /**
         * Status is sent as a string and parsed back with toIntOrNull, so the default 4 makes
         * setupViews treat the launch as a timed-out hot start. CLAZZ and JSON are put only when
         * non-empty, so empty values read back as null.
         */
        fun start(
            context: Context?,
            status: Int = 4,
            clazz: String? = null,
            json: String? = null
        ) {
            if (context == null) return
            val intent = Intent(context, SplashActivity::class.java).apply {
                putExtra("STATUS", status.toString())
                if (clazz != null && clazz.isNotEmpty()) {
                    putExtra("CLAZZ", clazz)
                }
                if (json != null && json.isNotEmpty()) {
                    putExtra("JSON", json)
                }
                // A push reaches here from the intent service, which has no task of its own.
                if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        coldStart = TravelApplication.isActiveList()
        fromBackground = BackgroundHelper.hasCreatedActivities()
        // A missing or non-numeric STATUS gives 0, e.g. "abc" -> null -> 0, which lets the intent
        // action decide.
        launchStatus = runCatching {
            intent.getStringExtra("STATUS")?.toIntOrNull()
        }.getOrNull() ?: 0
        if (launchStatus == 0) {
            when (intent.action) {
                // 外部关联启动
                Intent.ACTION_VIEW -> {
                    when (intent.scheme) {
                        "gooh" -> {  //DeepLink
                            launchStatus = 1
                            val uri = intent.data
                            clazz = uri?.getQueryParameter("page")
                            json = uri?.getQueryParameter("json")
                        }

                        else -> { //账单导入
                            launchStatus = 3
                            intent.data
                        }
                    }
                }

                //账单导入
                Intent.ACTION_SEND -> {
                    val extra = intent.extras
                    if (extra != null && extra.containsKey(Intent.EXTRA_STREAM)) {
                        launchStatus = 3
                        val file = extra[Intent.EXTRA_STREAM] as Uri?
                    }
                }
            }
        }
        // Status 4 always counts as timed out, whatever ActivityRouter reports.
        val hotStartTimeout =
            launchStatus == 4 || ActivityRouter.isHotStartTimeout(this)
        // A relaunch with no status, onto a task not rooted here, inside the hot-start window and
        // with activities already created, just closes the splash and records it as not handled,
        // skipping routing and analytics.
        if (launchStatus == 0 && !isTaskRoot && !hotStartTimeout && fromBackground) {
            BackgroundHelper.setSplashHandled(false)
            finish()
            return
        }
        BackgroundHelper.setSplashHandled(true)

        val user = AppPrefs.getUser()
        TravelApplication.isMapPrivacyAgreed = !AppPrefs.isPrivacyAgree() && TravelApplication.isGuest()
        // SDKs start only after privacy consent; observeSession runs only for consenting users
        // without a positive trace id whose account is at most one day old.
        if (AppPrefs.isPrivacyAgree()) TravelApplication.instance.initSdks(true)
        if (AppPrefs.isPrivacyAgree() && AppPrefs.getTraceId() <= 0) {
            if (DateUtils2.daysAgo(user.createTime) <= 1) {
                viewModel.observeSession()
            }
        }

        // Not from background splits on coldStart, from background on hotStartTimeout; only the
        // cold-start label shows theme toasts.
        val launchType = if (!fromBackground) {
            if (!coldStart) {
                "重绘启动"
            } else {
                "冷启动"
            }
        } else {
            if (hotStartTimeout) {
                "热启动超时"
            } else {
                "热启动未超时"
            }
        }
        if (launchType == "冷启动") {
            viewModel.showThemeToasts()
        }
        // Statuses 0 and 4 fall into the catch-all label.
        val launchWay = when (launchStatus) {
            1 -> "DeepLink"
            2 -> "小组件"
            3 -> "账单导入"
            5 -> "推送"
            6 -> "浮窗启动"
            7 -> "群聊消息推送"
            else -> "其他"
        }
        Analytics2.track(
            "app_launch",
            mapOf(
                "launch_type" to launchType,
                "launch_way" to launchWay
            )
        )

        if (coldStart) {
            // The user is handled once the logo has loaded or failed to load.
            binding.imageView.load(R.mipmap.ic_launcher) {
                listener(
                    onError = { _, _ -> handleUser(user, hotStartTimeout) },
                    onSuccess = { _, _ -> handleUser(user, hotStartTimeout) }
                )
            }
        } else {
            handleUser(user, hotStartTimeout)
        }
    }

    private fun handleUser(user: User, hotStartTimeout: Boolean) {
        // When the SDK reports initialised, the splash closes with no navigation at all.
        if (TravelApplication.isSdkInitialized()) {
            finish()
            return
        }
        val userId = user.id
        val isVip = user.isVip()
        // An empty user id sends the user to login instead of any deep link or push target.
        if (userId.isEmpty()) {
            LoginActivity.start(this)
            finish()
            return
        }
        if (launchStatus in 5..7) {
            isMain = intent.getBooleanExtra("IS_MAIN", true)
            hasVip = intent.getBooleanExtra("HAS_VIP", false)
            clazz = intent.getStringExtra("CLAZZ")
            json = intent.getStringExtra("JSON")
            // A push carrying another account's USER_ID is dropped; a missing USER_ID defaults to
            // the current id and passes.
            val uid = intent.getStringExtra("USER_ID") ?: userId
            if (uid != userId) {
                finish()
                return
            }
        } else if (launchStatus == 2) {
            // Widget launches read the same extras but skip the account check.
            clazz = intent.getStringExtra("CLAZZ")
            json = intent.getStringExtra("JSON")
            isMain = intent.getBooleanExtra("IS_MAIN", true)
            hasVip = intent.getBooleanExtra("HAS_VIP", false)
        }
        // For a group-chat push to the plan chat screen, a source field is added: null or blank
        // json becomes {"plan_chat_analytics_source":...}. If json is not a valid object,
        // runCatching leaves it unchanged.
        if (launchStatus == 7 && clazz == PlanChatActivity::class.java.name) {
            runCatching {
                json = (json?.takeIf { it.isNotBlank() } ?: "{}")
                    .let { JSONObject(it) }
                    .put("plan_chat_analytics_source", "推送")
                    .toString()
            }
        }
        if (launchStatus == 2) {
            // finish sits inside the action, so with a widget id the splash closes only when
            // updateWidget runs the action.
            return runWidgetThenInvoke {
                // A non-VIP user whose widget intent sets HAS_VIP goes to tab 0 instead of the
                // pending page.
                if (!isVip && hasVip) {
                    MainActivity.startAtPosition(this, 0)
                } else {
                    openPendingMain()
                }
                finish()
            }
        }
        if (isVip) {
            // VIP users pass fromVip = true, so launchMain ignores hasVip.
            launchMain(true)
            finish()
            return
        }
        // A timed-out hot start or a launch not from background goes through launchMain. A quick
        // return from background navigates straight to clazz, and opens nothing when hasVip is
        // set.
        if (hotStartTimeout || !fromBackground) {
            launchMain()
            finish()
        } else {
            if (!hasVip) {
                ActivityRouter.navigate(this, clazz, json)
            }
            finish()
        }
    }

    private fun openPendingMain() {
        val pendingClazz = clazz
        // Null, empty or MainActivity clazz opens tab 0; any other class opens main carrying that
        // class and json.
        if (pendingClazz.isNullOrEmpty() || pendingClazz == MainActivity::class.java.name) {
            MainActivity.startAtPosition(this, 0)
        } else {
            MainActivity.startWithClazz(this, pendingClazz, json)
        }
    }

    private fun runWidgetThenInvoke(action: () -> Unit) {
        val appWidgetId = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        )
        // With a valid widget id the view model receives the action; an intent without one runs it
        // at once.
        if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            viewModel.updateWidget(appWidgetId, action)
        } else {
            action()
        }
    }

    private fun launchMain(fromVip: Boolean = false) {
        if (!fromBackground) {
            // With hasVip set and fromVip false nothing is started, though the caller still
            // finishes.
            if (fromVip || !hasVip) {
                // isMain is true only when an extra set it, and clazz may still be null here since
                // only MainActivity itself is excluded.
                if (clazz != MainActivity::class.java.name && isMain) {
                    MainActivity.startWithClazz(this, clazz, json)
                } else if (launchStatus in 1..2
                    || launchStatus in 5..7
                ) {
                    // A false result from navigate falls back to tab 0.
                    if (!ActivityRouter.navigate(this, clazz, json)) {
                        MainActivity.startAtPosition(this, 0)
                    }
                } else {
                    MainActivity.startAtPosition(this, 0)
                }
            }
        } else {
            if (fromVip || !hasVip) {
                // From background only routing statuses navigate, and a failed navigate opens
                // nothing.
                if (launchStatus in 1..2
                    || launchStatus in 5..7
                ) {
                    ActivityRouter.navigate(this, clazz, json)
                }
            }
        }
    }

    override fun setupListeners() {

    }

}

/*
 * Drives a login screen with two paths: phone number plus password, and a WeChat round trip
 * through a separate activity whose result is parsed here. Tapping the code button validates the
 * number and asks the view model to send a code. A successful reply starts a 60-second countdown
 * on that button. Outcomes come back through two LiveData observers, which dismiss the loading
 * dialog and either toast the message or open the main screen. Every login action first checks the
 * agreement checkbox, and a chain of privacy dialogs loops until the user agrees or takes the exit
 * path in the retention dialog.
 */
package com.telvono.travel.ui.activity.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.databinding.ActivityLoginBinding
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.user.User
import com.telvono.travel.entity.wx.WxUserInfo
import com.telvono.travel.ui.activity.MainActivity
import com.telvono.travel.ui.activity.WebViewActivity
import com.telvono.travel.ui.dialog.BottomRemindDialog
import com.telvono.travel.ui.dialog.PrivacyAgreementDialog
import com.telvono.travel.ui.dialog.SecondRetentionDialog
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.activity.LoginViewModel
import com.telvono.travel.wxapi.WXEntryActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppPrefs
import unnamed.DialogUtils
import unnamed.JsonHelper
import unnamed.PhoneUtils
import unnamed.ImageLoader
import unnamed.SpanTextBuilder
import unnamed.SystemClickListener
import unnamed.HubConnectionManager
import unnamed.toast
import unnamed.toastText

/**
 * Hilt injects into this activity; its binding type parameter supplies every `binding.*` view used
 * below.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {
    /**
     * Shared by the code request, phone login and WeChat login; their results arrive through the
     * observers set up in setupListeners.
     */
    private val viewModel: LoginViewModel by viewModels()

    companion object Launcher {
        // A null context is ignored silently, so callers get no error when no screen is opened.
        fun start(context: Context?) {
            if (context == null) return
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    /**
     * Runs 60 seconds with one-second ticks; it is started only by a successful code request and
     * cancelled in onDestroy.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the fraction, e.g. 42500 ms left shows as "42s".
            binding.fifthTextView.text = String.format("%ds", millisUntilFinished / 1000)
        }

        override fun onFinish() {
            // Re-enables the button the click handler disabled, so a new code can be requested
            // after the wait.
            binding.fifthTextView.isClickable = true
            binding.fifthTextView.setText(R.string.common_get_code)
        }
    }

    override fun onDestroy() {
        // Cancelling first stops any pending tick from writing to the views of a destroyed
        // activity.
        countDownTimer.cancel()
        super.onDestroy()
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * the result API requires.
     */
    private val wxLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onWxResult(it) }

    override fun setupListeners() {
        // Result of the code request: success starts the countdown and keeps the button disabled;
        // failure re-enables it so the user can retry.
        viewModel.loginResult.observe(this) { result: ApiResult<*> ->
            DialogUtils.dismissLoading(this)
            if (result.isSuccess) {
                toast(R.string.msg_phone_already_registered)
                countDownTimer.start()
            } else {
                binding.fifthTextView.isClickable = true
                toastText(result.msg)
            }
        }
        // Shared result of both phone login and WeChat login; only success leaves this screen.
        viewModel.resultLiveData.observe(this) { result: ApiResult<*> ->
            DialogUtils.dismissLoading(this)
            if (result.isSuccess) {
                MainActivity.startWithClazz(this)
                finish()
            } else {
                toastText(result.msg)
            }
        }
    }

    private fun onWxResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The WeChat activity returns the user info as JSON in the "ENTITY" extra; a missing
            // extra or unparsable JSON gives null.
            val entity = JsonHelper.fromJson(
                result.data?.getStringExtra("ENTITY"),
                WxUserInfo::class.java
            )
            if (entity == null) {
                toastText(getString(R.string.msg_get_wx_entity_failed))
                return
            }
            DialogUtils.showLoading(this)
            // The outcome lands in the resultLiveData observer, which dismisses this loading
            // dialog.
            viewModel.wechatLogin(entity)
        } else {
            // 登录失败时 Toast 提示
            val msg = result.data?.getStringExtra("MESSAGE")
            // The message may be null when the failing activity put no "MESSAGE" extra.
            toastText(msg)
        }
    }

    /**
     * Declining the privacy dialog leads to the reminder dialog rather than closing the screen.
     */
    private fun onPrivacyRefused(view: View) {
        showRemindDialog()
    }

    /**
     * Confirming the reminder loops back to the privacy dialog, so the user keeps being asked
     * until they agree.
     */
    private fun onRemindConfirmed(view: View?) {
        showPrivacyDialog()
    }

    private fun onRetentionCancelled(view: View) {
        showPrivacyDialog()
    }

    private fun onAgreementToggle(view: View) {
        // The whole row flips the checkbox, so taps outside the box itself also count.
        binding.checkBox.isChecked = !binding.checkBox.isChecked
    }

    /**
     * 判断用户是否同意隐私协议
     *
     * @return 同意隐私与否
     */
    private fun checkAgreement(): Boolean {
        // When not agreed, the hint is shown for 5 seconds and the keyboard is hidden so the hint
        // is not covered.
        val agree = binding.checkBox.isChecked
        if (!agree) {
            KeyboardUtils.hideKeyboard(this)
            binding.secondTextView.visibility = View.VISIBLE
            binding.secondTextView.postDelayed({ binding.secondTextView.visibility = View.GONE }, 5000L)
        }
        return agree
    }

    private fun showRemindDialog() {
        // The reminder cannot be dismissed by back or outside taps. Its cancel button opens the
        // retention dialog, whose primary action reopens the privacy dialog and whose secondary
        // action enters the app.
        BottomRemindDialog().setBodyText(getString(R.string.msg_sp_dialog_title))
            .setMessageText(getString(R.string.msg_exit_app))
            .setCancelText(getString(R.string.msg_second_sub_content))
            .setConfirmText(getString(R.string.got_it))
            .setConfirmTintRes(R.color.colorRemindBackground)
            .apply { cancelable = false }
            .setConfirmListener { onRemindConfirmed(it) }
            .setCancelListener { view: View? ->
                SecondRetentionDialog()
                    .setPrimaryListener(this::onRetentionCancelled)
                    .setSecondaryListener(this::loginAndEnterMain)
                    .show(this.supportFragmentManager)
            }
            .show(this.supportFragmentManager)
    }

    /**
     * Enters the main screen without a real login: it marks a first launch, stores a User built
     * from a fixed id string, and sets the map-privacy flag before finishing.
     */
    private fun loginAndEnterMain(view: View?) {
        TravelApplication.firstLaunch = true
        AppPrefs.setUser(User("23b942b117614b929b7c052f4c38c374"))
        TravelApplication.isMapPrivacyAgreed = true
        MainActivity.startWithClazz(this)
        finish()
    }

    /**
     * Builds the agreement text, wires the three action buttons and then shows the privacy dialog
     * unless it was accepted before.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        setClipboardMode(1)
        ImageLoader.load(binding.secondImageView, R.mipmap.ioio_logo)
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.firstTextView.movementMethod = LinkMovementMethod.getInstance()
        SpanTextBuilder.of(getString(R.string.msg_login_content))
            .append(getString(R.string.user_agreement))
            .color(this, R.color.color_alert_common_999)
            .clickable(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // 用户协议
                    WebViewActivity.launch(
                        this@LoginActivity, "https://service.example/app/product_service_license.html"
                    )
                }

                // Overrides the default link look: primary color and no underline. The same
                // override is repeated for all three spans.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@LoginActivity, R.color.colorPrimary)
                    ds.isUnderlineText = false
                }
            })
            .append(getString(R.string.privacy_policy))
            .color(this, R.color.color_alert_common_999)
            .clickable(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // 隐私政策
                    WebViewActivity.launch(
                        this@LoginActivity, "https://www.company.example/android/privacy_policy.html"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@LoginActivity, R.color.colorPrimary)
                    ds.isUnderlineText = false
                }
            })
            .append(getString(R.string.msg_ai_title_2))
            .color(this, R.color.color_alert_common_999)
            .clickable(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // AI 协议
                    WebViewActivity.launch(
                        this@LoginActivity, "https://www.company.example/android/ai-agreement.html"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@LoginActivity, R.color.colorPrimary)
                    ds.isUnderlineText = false
                }
            })
            .into(binding.firstTextView)
        binding.linearLayout.setOnClickListener(this::onAgreementToggle)
        // Checks run in order: agreement, then a non-empty number, then PhoneUtils validation. The
        // first failure shows a message and stops.
        binding.fifthTextView.setOnClickListener(SystemClickListener {
            if (!checkAgreement()) return@SystemClickListener
            val account = binding.firstEditText.text?.toString()?.trim()

            if (account.isNullOrEmpty()) {
                toast(R.string.phone_input_error)
                return@SystemClickListener
            }
            if (!PhoneUtils.isPhoneValid(account)) {
                toast(R.string.msg_phone_error)
                return@SystemClickListener
            }
            // Disabling the button blocks repeat requests until the loginResult observer or the
            // countdown re-enables it.
            it.isClickable = false
            DialogUtils.showLoading(this)
            viewModel.fetchUserData(account)
        })
        // Same agreement and number checks as the code button, followed by a password that must be
        // non-empty after trimming.
        binding.thirdTextView.setOnClickListener(SystemClickListener {
            if (!checkAgreement()) return@SystemClickListener
            val account = binding.firstEditText.text?.toString()?.trim()
            if (account.isNullOrEmpty()) {
                toast(R.string.phone_input_error)
                return@SystemClickListener
            }
            if (!PhoneUtils.isPhoneValid(account)) {
                toast(R.string.msg_phone_error)
                return@SystemClickListener
            }
            val pwd = binding.secondEditText.text?.toString()?.trim()
            if (pwd.isNullOrEmpty()) {
                toast(R.string.login_password_error)
                return@SystemClickListener
            }
            KeyboardUtils.hideKeyboard(this)
            DialogUtils.showLoading(this)
            viewModel.phoneLogin(account, pwd)
        })
        binding.thirdImageView.setOnClickListener(SystemClickListener {
            // The result returns through wxLauncher into onWxResult.
            if (checkAgreement()) wxLauncher.launch(WXEntryActivity.newIntent(this, "WX_LOGIN"))
        })
        // 弹出隐私协议
        showPrivacyDialog()
    }

    private fun showPrivacyDialog() {
        // Returns at once when agreement is already stored, so the dialog appears only until the
        // user accepts.
        if (AppPrefs.isPrivacyAgree()) return
        PrivacyAgreementDialog()
            .setDisagreeListener(this::onPrivacyRefused).show(supportFragmentManager)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Back is consumed when confirmExit returns false. Otherwise the reconnect job is
                // restarted before default back handling.
                if (confirmExit()) {
                    HubConnectionManager.restartReconnectJob()
                    return super.onKeyDown(keyCode, event)
                } else {
                    return true
                }
            }
            else -> return super.onKeyDown(keyCode, event)
        }
    }
}

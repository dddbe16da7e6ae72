/*
 * Drives a form with two modes, chosen by the "TYPE" intent extra. In type 1 phoneEditText is
 * hidden. In type 2 it is shown, and a second number is required. setupViews reads the mode, sets
 * labels and hints, and wires two debounced clicks: one checks the number in codeEditText and asks
 * the view model to send a code, the other checks all inputs and calls bindPhone. setupListeners
 * handles the view model's code and bindResult results. It hides the loading shown before each
 * request, starts the resend countdown after a sent code, and closes the screen when bindPhone
 * succeeds.
 */
package com.telvono.travel.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.databinding.ActivityBindPhoneBinding
import com.telvono.travel.viewmodel.activity.user.PhoneBindViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickDebounce
import unnamed.ImageLoader
import unnamed.PhoneUtils
import unnamed.ToastUtils2
import unnamed.dismissLoading
import unnamed.showLoading

@AndroidEntryPoint
class PhoneBindActivity : Hilt_PhoneBindActivity<ActivityBindPhoneBinding>() {

    /**
     * Only 1 and 2 change the layout. Any other value, including the default 0, keeps the layout's
     * own texts and follows the type 1 paths in the click handlers.
     */
    private var type: Int = 0

    /**
     * 重发按钮定时器
     */
    private val resendTimer = object : CountDownTimer(60 * 1000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mViewBinding.textThree.text = String.format("%ds", millisUntilFinished / 1000)
        }

        override fun onFinish() {
            mViewBinding.textThree.isClickable = true
            mViewBinding.textThree.setText(R.string.btn_resend)
        }
    }

    private val viewModel by viewModels<PhoneBindViewModel>()

    override fun setupViews(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("TYPE", 0)

        if (type == 1) {
            mViewBinding.titleLayout.titleText.text = getString(R.string.password1)
            mViewBinding.textOne.text = getString(R.string.up_password)
            mViewBinding.phoneEditText.visibility = View.GONE
            mViewBinding.codeEditText.hint = getString(R.string.hint_old_phone)
        } else if (type == 2) {
            mViewBinding.titleLayout.titleText.text = getString(R.string.phone_number1)
            mViewBinding.textOne.text = getString(R.string.modify_phone)
            mViewBinding.phoneEditText.visibility = View.VISIBLE
            mViewBinding.codeEditText.hint = getString(R.string.hint_new_phone)
        }

        mViewBinding.titleLayout.leftIcon.setOnClickListener {
            finish()
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
        ImageLoader.load(mViewBinding.imageTwo, R.mipmap.icon_showword)

        // 获取短信验证码
        mViewBinding.textThree.setOnClickListener(ClickDebounce.debounce { v ->
            val phone = mViewBinding.codeEditText.text?.toString()?.trim()
            // Empty and badly formed input get different toasts, and neither starts a request.
            if (phone.isNullOrEmpty()) {
                ToastUtils2.showToast(this, R.string.hint_tips_six)
                return@debounce
            }
            if (!PhoneUtils.isPhoneValid(phone)) {
                ToastUtils2.showToast(this, R.string.hint_tips_seven)
                return@debounce
            }
            // Turned off before the request so further taps cannot send again while one is pending
            // or while the countdown runs.
            v.isClickable = false
            showLoading()
            viewModel.sendVerifyCode(phone)
        })

        // 确认修改/绑定
        mViewBinding.textOne.setOnClickListener(ClickDebounce.debounce {
            val oldPhone = mViewBinding.phoneEditText.text?.toString()?.trim()
            val newPhone = mViewBinding.codeEditText.text?.toString()?.trim()
            // Only type 2 checks phoneEditText. In type 1 the field is hidden but its text is
            // still read and passed to bindPhone as oldPhone.
            if (type == 2) {
                if (oldPhone.isNullOrEmpty()) {
                    ToastUtils2.showToast(this, R.string.hint_tips_one)
                    return@debounce
                }
                if (!PhoneUtils.isPhoneValid(oldPhone)) {
                    ToastUtils2.showToast(this, R.string.hint_tips_four)
                    return@debounce
                }
                // Stops the request when both fields hold the same trimmed text, e.g.
                // "13800000000" in each.
                if (oldPhone == newPhone) {
                    ToastUtils2.showToast(this, getString(R.string.hint_tips_eight))
                    return@debounce
                }
            }

            // An empty codeEditText skips all checks and shows that field's hint as the toast.
            if (!newPhone.isNullOrEmpty()) {
                if (!PhoneUtils.isPhoneValid(newPhone)) {
                    ToastUtils2.showToast(this, if (type == 2) R.string.hint_tips_five else R.string.hint_tips_seven)
                    return@debounce
                }
                // Trimmed first, so a password of only spaces is treated as empty.
                val pwd = mViewBinding.passwordEditText.text?.toString()?.trim() ?: ""
                if (pwd.isEmpty()) {
                    ToastUtils2.showToast(this, R.string.hint_tips_three)
                    return@debounce
                }
                showLoading()
                viewModel.bindPhone(newPhone, pwd, oldPhone)
            } else {
                ToastUtils2.showToast(this, if (type == 2) R.string.hint_new_phone else R.string.hint_old_phone)
            }
        })
    }

    override fun setupListeners() {
        // 发送验证码
        viewModel.code.observe(this) {
            // Each result follows a showLoading from a click handler, so loading is dismissed
            // before checking the outcome.
            dismissLoading()
            if (it.isSuccess) {
                ToastUtils2.showToast(this, R.string.code_tips)
                // The countdown starts only after a successful send. On failure the button becomes
                // clickable again at once.
                resendTimer.start()
            } else {
                mViewBinding.textThree.isClickable = true
                ToastUtils2.showToast(this, it.msg)
            }
        }
        // 确认修改
        viewModel.bindResult.observe(this) {
            dismissLoading()
            // On success the toast text depends on type and the screen closes. On failure the
            // inputs stay for another try.
            if (it.isSuccess) {
                ToastUtils2.showToast(
                    this,
                    getString(if (type == 1) R.string.tips_three else R.string.tips_four)
                )
                finish()
            } else {
                ToastUtils2.showToast(this, it.msg)
            }
        }
    }

    override fun onDestroy() {
        // Stops the countdown so no further tick or finish updates the views after destroy.
        resendTimer.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, type: Int) {
            // A null context makes the call do nothing.
            if (context == null) {
                return
            }
            val i = Intent(context, PhoneBindActivity::class.java)
            i.putExtra("TYPE", type)
            context.startActivity(i)
        }
    }
}

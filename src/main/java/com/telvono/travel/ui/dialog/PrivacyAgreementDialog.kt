/*
 * Shows a full-screen, non-cancelable consent dialog whose body text carries three tappable spans
 * that open web pages, plus one control for accepting and one for refusing. Accepting runs
 * agree(), which makes sure an OAID has been looked up, then starts the SDKs, records consent in
 * CurrentUserProvider, calls viewModel.observePolicy() and dismisses. Refusing withdraws the map
 * service privacy agreement, notifies disagreeListener and dismisses. If showCountdown is true
 * when the view is built, the refusal control stays unclickable for five seconds while its label
 * counts down.
 */
package com.telvono.travel.ui.dialog

import android.os.Bundle
import android.os.SystemClock
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.amap.api.services.core.ServiceSettings
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.databinding.DialogPrivacyAgreementBinding
import com.telvono.travel.ui.activity.WebViewActivity
import com.telvono.travel.ui.activity.user.LoginActivity
import com.telvono.travel.viewmodel.activity.PrivacyPolicyViewModel
import kotlin.math.ceil
import unnamed.AppPrefs
import unnamed.ClickDebounce
import unnamed.CurrentUserProvider
import org.greenrobot.eventbus.EventBus
import unnamed.ImageLoader
import unnamed.OaidCallback
import unnamed.OaidProvider
import unnamed.SpanTextBuilder

class PrivacyAgreementDialog : Hilt_PrivacyAgreementDialog<DialogPrivacyAgreementBinding>() {

    private val viewModel: PrivacyPolicyViewModel by viewModels()

    /**
     * Set through setDisagreeListener, which returns the dialog so calls can be chained.
     */
    private var disagreeListener: View.OnClickListener? = null
    var agreeListener: View.OnClickListener? = null

    /**
     * Read only in initView, so it must be set before the dialog's view is created.
     */
    var showCountdown: Boolean = false

    override fun getDialogAnimations(): Int {
        return R.style.PopupAnimationStyle
    }

    fun setDisagreeListener(listener: View.OnClickListener?): PrivacyAgreementDialog {
        disagreeListener = listener
        return this
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isDialogCancelable(): Boolean {
        return false
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * The fetch-success path, the fetch-failure path and the stored-OAID path all end with the
     * same four steps. Consent therefore completes even when no OAID can be obtained, and
     * dismissal waits for the async callback only when nothing is stored yet. On success a null
     * OAID is stored as an empty string.
     */
    private fun agree() {
        val currentOaid = AppPrefs.getOaid()
        if (currentOaid.isEmpty()) {
            OaidProvider.fetch(context, object : OaidCallback {
                override fun onSuccess(oaid: String?) {
                    AppPrefs.setOaid(oaid ?: "")
                    TravelApplication.instance.initSdks(true)
                    CurrentUserProvider.setPrivacyAgreed(true)
                    viewModel.observePolicy()
                    dismissAllowingStateLoss()
                }

                override fun onError(e: Exception?) {
                    // OAID获取失败，不影响用户同意流程
                    TravelApplication.instance.initSdks(true)
                    CurrentUserProvider.setPrivacyAgreed(true)
                    viewModel.observePolicy()
                    dismissAllowingStateLoss()
                }
            })
        } else {
            TravelApplication.instance.initSdks(true)
            CurrentUserProvider.setPrivacyAgreed(true)
            viewModel.observePolicy()
            dismissAllowingStateLoss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImageLoader.load(binding.imageView, R.drawable.ic_icon)
        // Informs the map SDK that the privacy notice is being shown and includes privacy content,
        // before the user has made a choice.
        ServiceSettings.updatePrivacyShow(context, true, true)
        val contentText = SpanTextBuilder.create(context, getString(R.string.privacy_agreement_one))
            .append(getString(R.string.privacy_agreement_two))
            .span(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.launch(
                        context,
                        "https://www.app-docs.example/android/privacy_policy.html"
                    )
                }

                // Replaces the default link look with the primary colour and no underline; the
                // colour is applied only while a context is attached.
                override fun updateDrawState(ds: TextPaint) {
                    context?.let {
                        ds.color = ContextCompat.getColor(it, R.color.primary)
                    }
                    ds.isUnderlineText = false
                }
            })
            .append("、")
            .append(getString(R.string.privacy_agreement_three))
            .span(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.launch(
                        context,
                        "https://www.app-legal.example/app/product_service_license.html"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    context?.let {
                        ds.color = ContextCompat.getColor(it, R.color.primary)
                    }
                    ds.isUnderlineText = false
                }
            })
            .append(getString(R.string.privacy_agreement_four))
            .append(getString(R.string.privacy_agreement_five))
            .span(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.launch(
                        context,
                        "https://www.app-docs.example/android/ai-agreement.html"
                    )
                }

                // Here the underline is removed only inside the context check, so without a
                // context this span keeps the default underline.
                override fun updateDrawState(ds: TextPaint) {
                    context?.let {
                        ds.color = ContextCompat.getColor(it, R.color.tip_blue)
                        ds.isUnderlineText = false
                    }
                }
            })
            .append(getString(R.string.privacy_agreement_six))
            .build()

        // ClickableSpan taps only reach onClick when the TextView uses LinkMovementMethod.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        binding.contentText.text = contentText

        // cancelText acts as the accept control. It stores the accept flag first. When
        // isMapPrivacyAgreed is set, it also posts the close-preview event, clears the stored
        // user, resets that flag and opens LoginActivity, all before agree(). agreeListener fires
        // right after agree() starts, so it can run before an OAID fetch finishes.
        binding.cancelText.setOnClickListener(ClickDebounce.debounce {
            AppPrefs.setPrivacyAgree(true)
            if (TravelApplication.isMapPrivacyAgreed) {
                EventBus.getDefault().post("ClosePreviewActivity")
                AppPrefs.clearUser()
                CurrentUserProvider.setPrivacyAgreed(true)
                TravelApplication.isMapPrivacyAgreed = false
                LoginActivity.start(context)
            }
            agree()
            agreeListener?.onClick(it)
        })

        binding.titleText.setOnClickListener(ClickDebounce.debounce {
            // Withdraws the map SDK privacy agreement before the caller's listener runs.
            ServiceSettings.updatePrivacyAgree(context, false)
            disagreeListener?.onClick(it)
            dismissAllowingStateLoss()
        })

        val title = getString(R.string.title_disagree)

        if (!showCountdown) {
            binding.titleText.text = title
            return
        }

        // setOnClickListener above marks the view clickable, so it has to be disabled after the
        // listener is attached.
        binding.titleText.isClickable = false

        // uptimeMillis is monotonic, so changing the wall clock does not stretch or cut the
        // five-second wait.
        val endTime = SystemClock.uptimeMillis() + 5000

        // Keeps the button disabled and shows the remaining seconds until the countdown ends
        binding.titleText.post(object : Runnable {
            override fun run() {
                // Ends the repost loop once the view is gone, so the binding is not touched
                // afterwards.
                if (isViewDestroyed) {
                    return
                }
                val millis = endTime - SystemClock.uptimeMillis()
                if (millis <= 0) {
                    binding.titleText.isClickable = true
                    binding.titleText.text = title
                    return
                }
                // The count rounds up. For example, 4999 ms gives 5 and 1 ms gives 1, so the label
                // never shows 0 before it resets. With at most 5000 ms left, the modulo never
                // changes the value.
                val second = ceil((millis % 60000) / 1000.toDouble()).toInt()
                binding.titleText.text = getString(R.string.title_disagree_seconds, title, second)
                // Repolling every 500 ms updates the label within half a second of each
                // whole-second boundary.
                binding.titleText.postDelayed(this, 500)
            }
        })
    }
}

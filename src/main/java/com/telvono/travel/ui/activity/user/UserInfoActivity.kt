/*
 * Shows the signed-in user's profile from `AppPrefs.getUser()` and gives each row its action:
 * avatar upload, the name dialog, copying to the clipboard, phone binding, WeChat binding, and two
 * account-ending flows. Each slow action shows a loading dialog before calling
 * `UserInfoViewModel`. The observers in `setupListeners` hide that dialog when the matching
 * LiveData result arrives. `bindUserInfo` redraws the rows from the stored user on every
 * `onResume` and after the name dialog reports back, so screens opened from here are reflected on
 * return.
 */
package com.telvono.travel.ui.activity.user

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.telvono.travel.R
import com.telvono.travel.databinding.ActivityUserInfoBinding
import com.telvono.travel.entity.event.Unsubscribe
import com.telvono.travel.entity.travel.ImageEntity
import com.telvono.travel.entity.wx.WxUserInfo
import com.telvono.travel.ui.dialog.BottomRemindDialog
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.ui.dialog.user.UpdateUserNameDialog
import com.telvono.travel.viewmodel.activity.user.UserInfoViewModel
import com.telvono.travel.wxapi.WXEntryActivity
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnalyticsTracker
import unnamed.AppPrefs
import unnamed.Callback2
import unnamed.CircleCropTransform
import unnamed.ClickUtils
import unnamed.DialogUtils
import unnamed.JsonHelper
import unnamed.ImageLoader
import unnamed.ImagePicker
import unnamed.ResourceUtils
import unnamed.ToastUtils2
import org.greenrobot.eventbus.EventBus
import com.telvono.travel.entity.upload.UploadOssData

@AndroidEntryPoint
class UserInfoActivity : Hilt_UserInfoActivity<ActivityUserInfoBinding>() {

    companion object {
        fun start(context: Context?) {
            // A null context makes this a no-op rather than a crash, so callers may pass a
            // possibly-null context directly.
            val scope = context ?: return
            scope.startActivity(Intent(scope, UserInfoActivity::class.java))
        }
    }

    private val viewModel: UserInfoViewModel by viewModels()

    /**
     * Receives the result of the WeChat entry screen. On `RESULT_OK` the "ENTITY" extra is parsed
     * as JSON into `WxUserInfo` and handed to `loginWithWx`. Any other result code shows the
     * "MESSAGE" extra as a toast.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val entity = JsonHelper.fromJson(it.data?.getStringExtra("ENTITY"), WxUserInfo::class.java)
                // A missing or unparsable extra yields null here, so no loading dialog is shown
                // and the view model is not called.
                if (entity == null) {
                    ToastUtils2.showToast(this, getString(R.string.auth_failure))
                    return@registerForActivityResult
                }
                // This loading dialog is closed only by the `wxLoginResult` observer.
                DialogUtils.showLoading(this)
                viewModel.loginWithWx(entity)
            } else {
                val message = it.data?.getStringExtra("MESSAGE")
                ToastUtils2.showToast(this, message)
            }
        }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.titleBar.leftIcon.setOnClickListener { finish() }
        binding.titleBar.titleText.text = null
        binding.avatarImage.setOnClickListener(ClickUtils.clickWithLimit {
            // Requests a single cropped image that is not the original. Only the first returned
            // entity's url is uploaded.
            ImagePicker.pick(
                this,
                1,
                true,
                crop = true,
                origin = false,
                listener = object : OnResultCallbackListener<ImageEntity> {
                    override fun onCancel() = Unit
                    override fun onResult(list: ArrayList<ImageEntity>?) {
                        // A null or empty list is treated like a cancel, so no loading dialog is
                        // left open.
                        val result = list ?: return
                        if (result.isEmpty()) return

                        val entity = result[0]
                        val url = entity.url
                        // Closed again by the `avatarUploadResult` observer, on success or
                        // failure.
                        DialogUtils.showLoading(this@UserInfoActivity)
                        viewModel.uploadAvatar(url)
                    }
                }
            )
        })
        binding.phoneRow.setOnClickListener(ClickUtils.clickWithLimit {
            // The dialog is seeded with the text currently displayed in `regionValue`, trimmed, or
            // "" when that text is null.
            val value = binding.regionValue.text?.toString()?.trim().orEmpty()
            UpdateUserNameDialog
                .newInstance(value, object : Callback2<Any?> {
                    override fun onResult(result: Any?) {
                        // Re-reads the stored user instead of using `result`, so the row shows
                        // whatever the dialog persisted.
                        bindUserInfo()
                    }
                })
                .show(supportFragmentManager)
        })
        binding.genderRow.setOnClickListener(ClickUtils.clickWithLimit {
            val value = binding.regionLabel.text?.toString()?.trim().orEmpty()
            // Nothing is copied, and no toast appears, when `regionLabel` is blank.
            if (value.isNotEmpty()) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("simple_text_of_copy", value)
                clipboard.setPrimaryClip(clip)
                ToastUtils2.showToastRes(this, R.string.label_copy_success)
            }
        })
        binding.birthdayRow.setOnClickListener(ClickUtils.clickWithLimit {
            // Mode 1 is passed when the stored phone is empty and mode 2 when one is present. The
            // row is refreshed by `onResume` when that screen closes.
            val isBind = AppPrefs.getUser().phone.isEmpty()
            PhoneBindActivity.start(this, if (isBind) 1 else 2)
        })
        binding.signatureRow.setOnClickListener(ClickUtils.clickWithLimit {
            // The outcome arrives in `launcher`'s callback.
            launcher.launch(WXEntryActivity.newIntent(this, "WX_LOGIN"))
        })
        binding.nicknameValue.setOnClickListener(ClickUtils.clickWithLimit {
            val dialog = DeleteConfirmDialog()
                .setTitle(getString(R.string.title_logout_account))
                .setMessage(getString(R.string.hint_confirm_logout))
                .setCancelText(getString(R.string.button_confirm_back))
                .setConfirmText(getString(R.string.button_logout))
            // Only starts the request. Navigation happens in the `logoutResult` observer when it
            // emits true.
            dialog.setConfirmClickListener {
                viewModel.logout()
            }.show(supportFragmentManager)
        })
        binding.signatureLabel.setOnClickListener(ClickUtils.clickWithLimit {
            val dialog = BottomRemindDialog()
                .setBodyText(getString(R.string.title_logout_account))
                .setMessageText(ResourceUtils.loadString(this, R.string.hint_logout))
                .setConfirmText(getString(R.string.action_finish))
                .setCancelText(getString(R.string.button_cancel))
            dialog.setConfirmListener {
                // The `userInfoResult` observer closes this dialog. On success it leaves for the
                // login screen, and on failure it shows the message.
                DialogUtils.showLoading(this)
                viewModel.loadUserInfo()
            }.show(supportFragmentManager)
        })
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here covers returns from `PhoneBindActivity` and other screens that may have
        // changed the stored user.
        bindUserInfo()
    }

    private fun bindUserInfo() {
        // The same drawable serves as both placeholder and error image.
        val holder = R.drawable.ic_default_image
        val user = AppPrefs.getUser()
        ImageLoader.loadImage(
            binding.avatarImage,
            user.avatar,
            holder,
            holder,
            false,
            CircleCropTransform(binding.avatarImage)
        )
        binding.regionValue.text = user.nickName
        binding.regionLabel.text = user.id
        // With a phone, it is shown in the main color with `genderLabel`, and `backIcon` is
        // hidden. Without one, the "unbind" hint is shown in the tips color with the opposite
        // visibility.
        if (user.phone.isNotEmpty()) {
            binding.genderValue.text = user.phone
            binding.genderValue.setTextColor(ContextCompat.getColor(this, R.color.m_main))
            binding.genderLabel.visibility = View.VISIBLE
            binding.backIcon.visibility = View.GONE
        } else {
            binding.genderValue.text = getString(R.string.hint_unbind)
            binding.genderValue.setTextColor(ContextCompat.getColor(this, R.color.m_tips))
            binding.genderLabel.visibility = View.GONE
            binding.backIcon.visibility = View.VISIBLE
        }
        // Defaults to the unbound state first. The loop below overwrites it, so a user with no
        // matching entry, or a null list, stays unbound. If several entries match, the last one's
        // nickname is shown.
        binding.signatureValue.text = getString(R.string.hint_unbind)
        binding.signatureValue.setTextColor(ContextCompat.getColor(this, R.color.m_tips))
        binding.birthdayLabel.visibility = View.GONE
        binding.moreIcon.visibility = View.VISIBLE
        // openType 0 marks the WeChat binding shown in the signature row
        user.userOpens?.forEach {
            if (it.openType == 0) {
                binding.signatureValue.text = it.nickName
                binding.signatureValue.setTextColor(ContextCompat.getColor(this, R.color.m_main))
                binding.birthdayLabel.visibility = View.VISIBLE
                binding.moreIcon.visibility = View.GONE
            }
        }
    }

    override fun setupListeners() {
        // Always hides the loading dialog first. On success, the image url is read from the
        // payload's `data` as `UploadOssData`, and a null payload leaves the placeholder.
        viewModel.avatarUploadResult.observe(this) {
            val holder = R.drawable.ic_default_image
            DialogUtils.hideLoading(this)
            if (it.isSuccess) {
                ImageLoader.loadImage(
                    binding.avatarImage,
                    (it.data as UploadOssData?)?.data,
                    holder,
                    holder,
                    false,
                    CircleCropTransform(binding.avatarImage)
                )
                ToastUtils2.showToastRes(this, R.string.success_avatar_upload)
            } else {
                ToastUtils2.showToast(this, it.msg)
            }
        }

        viewModel.logoutResult.observe(this) {
            // A false emission is ignored, leaving the user on this screen.
            if (!it) return@observe
            AnalyticsTracker.track("login_out")
            // Posts `Unsubscribe` before opening the login screen and finishing, so that
            // subscribers can react before this activity is gone.
            EventBus.getDefault().post(Unsubscribe())
            LoginActivity.start(this)
            finish()
        }

        viewModel.userInfoResult.observe(this) {
            DialogUtils.hideLoading(this)
            if (it.isSuccess) {
                // A successful result ends the session here exactly as logout does, except that no
                // analytics event is tracked.
                EventBus.getDefault().post(Unsubscribe())
                LoginActivity.start(this)
                finish()
            } else {
                ToastUtils2.showToast(this, it.msg)
            }
        }

        viewModel.wxLoginResult.observe(this) {
            DialogUtils.hideLoading(this)
            if (it.isSuccess) {
                // The payload is shown directly as the bound WeChat name. The row then switches to
                // the same bound styling `bindUserInfo` applies for an openType 0 entry.
                binding.signatureValue.text = it.data as CharSequence?
                binding.signatureValue.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.m_main
                    )
                )
                binding.birthdayLabel.visibility = View.VISIBLE
                binding.moreIcon.visibility = View.GONE
            } else {
                // An empty server message falls back to the generic auth error string.
                ToastUtils2.showToast(this, it.msg.ifEmpty {
                    getString(R.string.auth_error)
                })
            }
        }
    }
}

/*
 * Fills the list once from ServerConfig in setupViews. setupListeners sends each tapped row, cast
 * to ContactUsEntity, to onContactClick, which picks one action by the row's key, then its title,
 * then its value.
 */
package com.telvono.travel.ui.activity.user

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.ContactUsAdapter
import com.telvono.travel.databinding.ActivityContactUsBinding
import com.telvono.travel.decoration.ContactUsDecoration
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.user.ContactUsEntity
import com.telvono.travel.ui.activity.WebViewActivity
import com.telvono.travel.ui.dialog.user.WechatCustomerDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickDebounce
import unnamed.ToastUtils2

/**
 * 联系我们: the contact rows from the server configuration. The enterprise WeChat row shows its
 * QR code, the email row copies the address, a row with a web address opens it.
 */
@AndroidEntryPoint
class ContactUsActivity : Hilt_ContactUsActivity<ActivityContactUsBinding>() {

    private val adapter = ContactUsAdapter()

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.layoutTitle.titleText.setText(R.string.contact_us)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ContactUsActivity)
            adapter = this@ContactUsActivity.adapter
            addItemDecoration(ContactUsDecoration())
        }
        adapter.setData(ServerConfig.instance.getContactUs())
    }

    override fun setupListeners() {
        binding.layoutTitle.leftIcon.setOnClickListener(ClickDebounce.debounce { finish() })
        adapter.setOnItemClickListener { _, item, _ -> onContactClick(item as ContactUsEntity) }
    }

    private fun onContactClick(item: ContactUsEntity) {
        // Only the first matching branch runs, so the is_enterprise_wechat key wins even over a
        // value starting with http; a row that matches none is ignored.
        when {
            item.key == "is_enterprise_wechat" ->
                WechatCustomerDialog.newInstance(item.value).show(supportFragmentManager, "WechatCustomerDialog")
            // The email row is found by comparing its title with the app's localized ads_email
            // text, so it matches only when the server's title equals that text in the current
            // language.
            item.title == getString(R.string.ads_email) -> {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The title becomes the clip's label and the value the copied text.
                clipboard.setPrimaryClip(ClipData.newPlainText(item.title, item.value))
                ToastUtils2.showToast(this, R.string.copy_success)
            }
            // The test is case-sensitive: it matches http and https addresses, but not ones
            // starting with HTTP.
            item.value.startsWith("http") -> WebViewActivity.launch(this, item.value)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ContactUsActivity::class.java))
        }
    }
}

/*
 * Shows the message centre: a list of message category previews, an unread badge with a
 * mark-all-read action, and a banner shown while push notifications are turned off. Each onResume
 * checks notification permission and reloads the previews. Three LiveData observers then apply the
 * results: unreadLive drives the badge, messagesLive fills the adapter, and summaryLive handles
 * the mark-read reply. A loading dialog is shown before each request and hidden in the matching
 * observer.
 */
package com.telvono.travel.ui.activity.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.igexin.sdk.PushManager
import com.telvono.travel.R
import com.telvono.travel.adapter.MessagePreviewAdapter
import com.telvono.travel.base.BaseActivity
import com.telvono.travel.callback.empty.EmptyCallback
import com.telvono.travel.databinding.ActivityMessageBinding
import com.telvono.travel.entity.empty.NormalData
import com.telvono.travel.entity.message.MessagePreview
import com.telvono.travel.viewmodel.activity.message.MessageViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickUtils
import unnamed.DialogUtils
import unnamed.ToastUtils2

@AndroidEntryPoint
class MessageActivity : Hilt_MessageActivity<ActivityMessageBinding>() {
    private val viewModel by viewModels<MessageViewModel>()
    private val previewAdapter = MessagePreviewAdapter()
    private var source: Int = 0

    override fun setupViews(savedInstanceState: Bundle?) {
        // The value defaults to 0 when the extra is absent. start() always sets it.
        source = intent.getIntExtra("SOURCE", 0)
        trackPageView()

        binding.firstImage.setOnClickListener(ClickUtils.throttleClick { finish() })
        binding.secondTextView.setOnClickListener(ClickUtils.throttleClick {
            // Mark-as-read works only while the badge is visible, that is, only when unreadLive
            // last reported a count above 0.
            if (binding.firstTextView.visibility == View.VISIBLE) {
                DialogUtils.showLoading(this)
                viewModel.loadSummary()
                trackPageClick("已读")
            }
        })
        binding.noPaddingText.setOnClickListener(ClickUtils.throttleClick {
            // This hands the user to the push SDK's notification settings. Because onResume checks
            // the permission again on return, the banner hides once notifications are enabled.
            PushManager.getInstance().openNotification(this)
            trackPageClick("去开启")
        })
        binding.secondImage.setOnClickListener(ClickUtils.throttleClick {
            trackPageClick("关闭")
            // Closing the banner hides it only until the next onResume, which shows it again if
            // notifications are still off.
            binding.linearLayout.visibility = View.GONE
        })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MessageActivity)
            addItemDecoration(LinearItemDecoration(this@MessageActivity).setSpacingDp(30f))
            adapter = previewAdapter
            previewAdapter.setLoadWhenEmpty(true).setOnItemClickListener { view, item, position ->
                item as MessagePreview
                // A messageType of 1 is logged as interaction messages and any other type as
                // system messages. The same type is passed on to the list screen.
                trackPageClick(if (item.messageType == 1) "互动消息" else "系统消息")
                MessageListActivity.start(
                    this@MessageActivity, item.messageType
                )
            }
        }
    }

    override fun setupListeners() {
        viewModel.unreadLive.observe(this) {
            // A count of 0 or less hides both the badge and the read button.
            if (it > 0) {
                binding.firstTextView.text = it.toString()
                binding.firstTextView.visibility = View.VISIBLE
                binding.secondTextView.visibility = View.VISIBLE
            } else {
                binding.firstTextView.visibility = View.GONE
                binding.secondTextView.visibility = View.GONE
            }
        }
        viewModel.messagesLive.observe(this) {
            // The loading dialog is hidden whatever the data is. The empty view and the refresh
            // happen only when setData returns true.
            DialogUtils.hideLoading(this)
            if (previewAdapter.setData(it)) {
                previewAdapter.setEmptyViewData(
                  EmptyCallback::class.java, NormalData(getString(R.string.no_data_here), null, false, null, 0, null, null, false)
                )
                previewAdapter.notifyDataSetChanged()
            }
        }
        viewModel.summaryLive.observe(this) {
            DialogUtils.hideLoading(this)
            // On success, the badge is hidden and each preview's unread count is set to 0 locally,
            // with no reload. The read button stays visible, but its click guard checks the badge,
            // so further taps do nothing.
            if (it.isSuccess) {
                binding.firstTextView.visibility = View.GONE
                previewAdapter.getData().forEach { item -> (item as MessagePreview).unReadNum = 0 }
                previewAdapter.notifyDataSetChanged()
                ToastUtils2.showToast(this, getString(R.string.success))
            } else {
                ToastUtils2.showToast(this, it.msg)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The permission is checked on every resume, so the banner follows changes the user makes
        // in system settings.
        val messageFlag = PushManager.getInstance().areNotificationsEnabled(this)
        binding.linearLayout.visibility = if (!messageFlag) View.VISIBLE else View.GONE
        DialogUtils.showLoading(this)
        // The previews reload on every resume, so unread counts are fresh again after returning
        // from MessageListActivity.
        viewModel.loadMessages()
    }

    companion object {
        fun start(context: Context?, source: Int = 0) {
            // A null context makes this a silent no-op.
            if (context == null) return
            val intent = Intent(context, MessageActivity::class.java)
            intent.putExtra("SOURCE", source)
            context.startActivity(intent)
        }
    }

    override fun getPageName(): String = "消息页面"
}

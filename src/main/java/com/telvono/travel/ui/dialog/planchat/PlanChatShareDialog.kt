/*
 * Lists the user's plan chats from PlanChatShareViewModel and sends the share to the one tapped.
 * newInstance sets type, content and travel as plain fields. initView shows the travel's name and
 * image when there is one, observes the chat list and the send result, and starts the first load.
 * Each send result is toasted, and only a success closes the dialog.
 */
package com.telvono.travel.ui.dialog.planchat

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.adapter.PlanChatShareTargetAdapter
import com.telvono.travel.databinding.DialogPlanChatShareBinding
import com.telvono.travel.entity.planchat.PlanChatTargetEntity
import com.telvono.travel.entity.recommend.RecommendTravel
import com.telvono.travel.viewmodel.dialog.planchat.PlanChatShareViewModel
import unnamed.loadImage
import unnamed.showToast

/**
 * Shares a guide (a recommended trip), a link or an image into one of the user's plan chats: the
 * chats are listed, and a tap on one sends the share there.
 */
class PlanChatShareDialog : Hilt_PlanChatShareDialog<DialogPlanChatShareBinding>() {
    private val viewModel by viewModels<PlanChatShareViewModel>()
    private val adapter = PlanChatShareTargetAdapter()
    private var type = ""
    private var content = ""
    private var travel: RecommendTravel? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Without a travel, the header keeps its layout content.
        travel?.let {
            binding.text.text = it.name
            binding.weiboIcon2.loadImage(it.img)
        }
        binding.wxShareRecycler.layoutManager = LinearLayoutManager(context)
        binding.wxShareRecycler.adapter = adapter
        adapter.setOnItemClickListener { _, item, _ ->
            viewModel.sendShare((item as PlanChatTargetEntity).planId, type, content, travel)
        }
        // The status line shows a failed load; a tap on it loads again.
        binding.weiboText2.setOnClickListener { viewModel.loadShareList() }
        viewModel.shareList.observe(this) { result ->
            binding.weiboText2.visibility = if (result.isSuccess) View.GONE else View.VISIBLE
            binding.weiboText2.text = result.msg
            // Null data gives an empty list, and items of any other type are dropped.
            adapter.setData(result.data.orEmpty().filterIsInstance<PlanChatTargetEntity>())
        }
        viewModel.sendResult.observe(this) { result ->
            if (result == null) return@observe
            // The result is cleared before it is used; the null check above skips the cleared
            // value.
            viewModel.clearSendResult()
            context.showToast(result.msg)
            // A failed send leaves the list open so another chat can be tried.
            if (result.isSuccess) dismissAllowingStateLoss()
        }
        viewModel.loadShareList()
    }

    companion object {
        fun newInstance(type: String, content: String = "", travel: RecommendTravel? = null) =
            PlanChatShareDialog().apply {
                this.type = type
                this.content = content
                this.travel = travel
            }
    }
}

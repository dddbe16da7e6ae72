/*
 * A dialog pinned to the bottom of the screen that shows a link passed in its arguments and offers
 * three actions on it: hand it to AI plan generation, run place recognition on it, or share it to
 * a group chat picked from a list. Clicks send requests to two view models, and the answers come
 * back through LiveData observers registered in afterViewCreated, which open follow-up screens and
 * dismiss the dialog. The link is read in initView before any click can use it. When text
 * recognition finds nothing, the user can pick one picture, and its URL goes through image
 * analysis, answered via analysisResult.
 */
package com.telvono.travel.ui.dialog.travel

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.PlanChatShareTargetAdapter
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.databinding.DialogAiRedbookRecognizeBinding
import com.telvono.travel.entity.plan.PlanParcelable
import com.telvono.travel.entity.planchat.PlanChatTargetEntity
import com.telvono.travel.entity.travel.ImageEntity
import com.telvono.travel.ui.activity.ai.PlanAIRouteActivity
import com.telvono.travel.ui.activity.map.RedBookRecognizeActivity
import com.telvono.travel.ui.activity.planchat.PlanChatActivity
import com.telvono.travel.viewmodel.activity.plan.XHSAnalyzeViewModel
import com.telvono.travel.viewmodel.dialog.planchat.PlanChatShareViewModel
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnalyticsTracker
import unnamed.AppPrefs
import unnamed.Callback2
import unnamed.ClickUtils
import unnamed.DialogUtils
import unnamed.ImageLoader
import unnamed.ImagePicker
import unnamed.SearchLauncher
import unnamed.dpToPx
import unnamed.showToast

@AndroidEntryPoint
class AiRedBookRecognizeDialog : Hilt_AiRedBookRecognizeDialog<DialogAiRedbookRecognizeBinding>() {

    private val analyzeViewModel by viewModels<XHSAnalyzeViewModel>()
    /**
     * Starts empty and is filled from the arguments in initView; an empty link makes both action
     * buttons show a toast and stop.
     */
    private var link = ""
    private val chatShareViewModel by viewModels<PlanChatShareViewModel>()
    private val shareTargetAdapter = PlanChatShareTargetAdapter()

    companion object {
        // The value is stored under the "link" key, which initView reads back, so the two keys
        // must stay identical.
        fun newInstance(topic: String): AiRedBookRecognizeDialog {
            val dialog = AiRedBookRecognizeDialog()
            val args = Bundle()
            args.putString("link", topic)
            dialog.arguments = args
            return dialog
        }
    }

    override fun getTagName(): String = "剪切板弹窗"

    /**
     * Only touches that land inside contentLayout are reported as inside the dialog.
     */
    override fun isTouchInDialog(event: MotionEvent): Boolean {
        return isPointInView(binding.contentLayout, event)
    }

    override fun getDialogAnimations(): Int = R.style.dialog_bottom_animation

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun isFullScreen(): Boolean = true

    override fun getDialogAmount(): Float = 0.6f

    override fun initView(savedInstanceState: Bundle?) {
        ImageLoader.load(binding.iconImage, R.drawable.ic_ai_small)
        // A missing argument leaves the link empty rather than null.
        link = arguments?.getString("link") ?: ""
        binding.timeText.text = link
        AppPrefs.setClipboardContent(link)
        TravelApplication.setKeepAliveEnabled(true)
        binding.listRecycler.layoutManager = LinearLayoutManager(context)
        binding.listRecycler.adapter = shareTargetAdapter
        // Every item is cast to PlanChatTargetEntity, so any other item type in the adapter would
        // throw a ClassCastException here.
        shareTargetAdapter.setOnItemClickListener { v, item, position ->
            item as PlanChatTargetEntity
            shareToGroupChat(v, item, position)
        }
        // The loaded list arrives through the shareList observer set up in afterViewCreated.
        chatShareViewModel.loadShareList()
        binding.subtitleText.setOnClickListener(ClickUtils.singleClick {
            trackPageClick("AI生成计划")
            if (link.isEmpty()){
                activity.showToast(getString(R.string.empty_content))
                return@singleClick
            }
            dismissAllowingStateLoss()
            val strategyEntity = AppPrefs.getRechargeStrategy()
            // The start event is tracked only when a recharge strategy is stored and its planing
            // value is 2.
            if (strategyEntity != null && strategyEntity.planing == 2) {
                AnalyticsTracker.track("add_travel_start", mapOf("source" to "小红书-Ai"))
            }
            // The link goes to the host screen's own input when the host is the AI route
            // activity. Otherwise it starts recognition from here.
            if (activity is PlanAIRouteActivity) {
                (activity as PlanAIRouteActivity).submitInput(link)
            } else {
                activity?.let { SearchLauncher.open(it, link, 2) }
            }
        })

        binding.countText.setOnClickListener(ClickUtils.singleClick {
            trackPageClick("景点识别")
            AnalyticsTracker.track(
                "itinerary_card_add_start",
                mapOf(
                    "source" to "小红书导入_链接",
                    "role" to "创建者"
                )
            )
            if (link.isEmpty()){
                activity.showToast(getString(R.string.empty_content))
                return@singleClick
            }
            // This loading indicator is dismissed by whichever observer answers first,
            // searchResults or analysisResult.
            DialogUtils.showLoading(this)
            analyzeViewModel.recognizeText(link)
        })
    }

    override fun afterViewCreated() {
        chatShareViewModel.shareList.observe(viewLifecycleOwner) { result ->
            val data = result.data ?: emptyList<Any>()
            val hasGroups = data.isNotEmpty()
            shareTargetAdapter.setData(data.toMutableList())
            binding.listRecycler.isVisible = hasGroups
            binding.titleText.isVisible = hasGroups
            if (hasGroups) {
                // Compact the action buttons when share targets are listed
                binding.actionDivider.isVisible = true
                // The cast requires actionsLayout to sit inside a RelativeLayout. With share
                // targets shown, the bar becomes 32dp tall, end-aligned, with a 19dp top margin
                // and no bottom margin.
                binding.actionsLayout.layoutParams = (binding.actionsLayout.layoutParams as RelativeLayout.LayoutParams).apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = requireContext().dpToPx(32f)
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                    topMargin = requireContext().dpToPx(19f)
                    bottomMargin = 0
                }
                // Zero weight with wrap_content keeps the buttons from stretching across the bar.
                // They also lose their background and drop to 12sp text.
                listOf(binding.countText, binding.subtitleText).forEach { btn ->
                    btn.layoutParams = (btn.layoutParams as LinearLayout.LayoutParams).apply {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        weight = 0f
                    }
                    btn.background = null
                    btn.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_394a6b))
                    btn.textSize = 12f
                }
            }
        }

        // While a share is being sent, the dialog cannot be cancelled, both action buttons are
        // disabled and the list is dimmed to half opacity.
        chatShareViewModel.sending.observe(viewLifecycleOwner) { sending ->
            isCancelable = !sending
            dialog?.setCanceledOnTouchOutside(!sending)
            binding.subtitleText.isEnabled = !sending
            binding.countText.isEnabled = !sending
            binding.listRecycler.alpha = if (sending) 0.5f else 1f
        }

        chatShareViewModel.sendResult.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            // LiveData hands its last value to a new observer, so the result is cleared once read,
            // and the null check above skips the cleared state.
            chatShareViewModel.clearSendResult()
            if (result.isSuccess) {
                // The payload is destructured into a plan id and a chat id, which open the chat
                // screen with the share pending.
                result.data?.let { (planId, chatId) ->
                    PlanChatActivity.launcher.startWithPendingSend(
                        requireContext(), planId, chatId,
                    )
                }
                dismissAllowingStateLoss()
            } else if (result.code != -10001) {
                context.showToast(result.msg)
            }
        }

        analyzeViewModel.searchResults.observe(viewLifecycleOwner){
            DialogUtils.dismissLoading(this)
            // A non-empty result opens the recognition screen with mode 1. An empty one offers
            // image recognition, whose callback starts pickImage.
            if (it.size > 0) {
                RedBookRecognizeActivity.launch(context, it, PlanParcelable(), 1)
                dismissAllowingStateLoss()
            } else {
                ImageRecognizeDialog.newInstance(object : Callback2<Any?> {
                    override fun onResult(t: Any?) {
                        pickImage()
                    }
                }).show(activity?.supportFragmentManager)
            }
        }
        analyzeViewModel.analysisResult.observe(viewLifecycleOwner){
            DialogUtils.dismissLoading(this)
            // Only codes 510 and 520 get handled. Any other code only clears the loading indicator
            // and leaves the dialog open, and so does 520 with null data.
            when(it.code) {
                510 -> {
                    activity.showToast(getString(R.string.no_match_scenic))
                    dismissAllowingStateLoss()
                }
                520 -> {
                    it.data?.let { places ->
                        AnalyticsTracker.track(
                            "itinerary_card_add_start",
                            mapOf(
                                "source" to "图片_剪贴板弹窗",
                                "role" to "创建者"
                            )
                        )
                        RedBookRecognizeActivity.launch(context, places, PlanParcelable(), 3)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The adapter is a field that outlives the view, so it is detached here before the view
        // hierarchy is torn down.
        binding.listRecycler.adapter = null
        super.onDestroyView()
    }

    /**
     * Sends the current link as a "link" share to the tapped entity's plan. Progress and outcome
     * come back through the sending and sendResult observers.
     */
    private fun shareToGroupChat(view: View, entity: PlanChatTargetEntity, position: Int) {
        trackPageClick("分享到群聊")
        chatShareViewModel.sendShare(entity.planId, "link", link)
    }

    private fun pickImage(){
        // Asks for a single image, with no camera, no cropping and no original file.
        ImagePicker.pick(activity, 1, showCamera = false, crop = false, origin = false, listener = object : OnResultCallbackListener<Any> {
            override fun onResult(result: ArrayList<Any>?) {
                if (result != null && result.isNotEmpty()) {
                    // After a 200 ms delay, the first picked image's URL is sent for analysis, and
                    // the answer arrives in the analysisResult observer. The result item is cast
                    // to ImageEntity.
                    binding.root.postDelayed({
                        DialogUtils.showLoading(this@AiRedBookRecognizeDialog)
                        analyzeViewModel.analyzeImage((result[0] as ImageEntity).url)
                    }, 200)
                    return
                }
                // Reached only for a null or empty pick; cancelling the picker does nothing.
                activity.showToast(getString(R.string.choice_photo_fail))
            }
            override fun onCancel() {
            }
        })
    }
}

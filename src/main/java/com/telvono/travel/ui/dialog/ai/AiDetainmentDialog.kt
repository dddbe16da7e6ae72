/*
 * Bottom sheet with a list of checkable reasons, used to report content (types 0 and 2) or to give
 * feedback on AI advice (type 1). newInstance stores the type and plan id before the dialog is
 * shown. initView builds the list through populateOutLines. onOutLineClick flips isChecked in the
 * shared outLines list, which the submit button later filters. Submitting with nothing checked
 * shows a toast and keeps the dialog open; otherwise it sends analytics and closes. The footer
 * link closes the dialog too, and opens the feedback web page.
 */
package com.telvono.travel.ui.dialog.ai

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.travel.R
import com.telvono.travel.adapter.AiOutLineAdapter
import com.telvono.travel.databinding.DialogAiReportBinding
import com.telvono.travel.databinding.FooterFeedbackDialogBinding
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.ai.AiOutLineEntity
import com.telvono.travel.ui.activity.WebViewActivity
import unnamed.Analytics
import unnamed.ClickDebounce
import unnamed.loadImage
import unnamed.showToastRes

class AiDetainmentDialog : Hilt_AiDetainmentDialog<DialogAiReportBinding>() {

    private var footerBinding: FooterFeedbackDialogBinding? = null

    private val outLineAdapter: AiOutLineAdapter = AiOutLineAdapter()

    /**
     * Replaced by populateOutLines, which returns this same list to the adapter, so outLines[i] is
     * the entry at adapter position i. The check state that submit reads is kept here.
     */
    private var outLines: MutableList<AiOutLineEntity> = mutableListOf()

    private var feedbackType = 0 //0 举报，1采纳意见,2路书结果页反馈入口

    private var planId: String? = null

    companion object {
        fun newInstance(type: Int, planId: String? = null): AiDetainmentDialog = AiDetainmentDialog().apply {
            this.feedbackType = type //0 举报，1采纳意见
            this.planId = planId
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Recreated by the system (rotation, process restore), it has lost its type and plan id, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        trackPageShown()
        binding.iconImage.loadImage(R.mipmap.ic_ai_detainment)
        binding.contentText.setText(if (feedbackType == 1) R.string.AI_detention_description1 else R.string.AI_detention_description)
        // Server-provided reasons, used only for type 1; types 0 and 2 ignore them and use the
        // fixed report list.
        val withoutReason = ServerConfig.instance.getWithoutReason()
        binding.listRecycler.also {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            it.adapter = outLineAdapter
        }
        outLineAdapter.setOnItemClickListener { view, data, position ->
            onOutLineClick(view, data as AiOutLineEntity, position)
        }
        binding.titleText.setOnClickListener(ClickDebounce {
            trackEvent("提交")
            val selectedOutLines = outLines.filter { it.isChecked }
            if (selectedOutLines.isEmpty()) {
                activity?.showToastRes(if (feedbackType == 1) R.string.back_not_tips else R.string.back_tips)
                return@ClickDebounce
            }
            // Type 1 sends one opinions_adopted event per checked reason. Every other type sends a
            // single report_content event.
            if (feedbackType == 1) {
                selectedOutLines.forEach {
                    Analytics.trackEvent("opinions_adopted", mapOf("type" to it.outLine))
                }
            } else {
                // filter keeps list order, not tap order: checking "赌博" then "色情" gives "色情;赌博".
                val typeString = selectedOutLines.joinToString(separator = ";") { it.outLine }
                Analytics.trackEvent("report_content", mapOf("action" to getPageLocation(), "type" to typeString, "plan_id" to planId))
            }
            activity?.showToastRes(if (feedbackType == 1) R.string.back_ok_tips else R.string.back_ok_tips1)
            dismissAllowingStateLoss()
        })
        // Inflated before populateOutLines so its text can be set there; not attached, because
        // addFooterView adds it to the list afterwards.
        footerBinding = FooterFeedbackDialogBinding.inflate(layoutInflater, binding.listRecycler, false)
        footerBinding?.textView?.setOnClickListener(ClickDebounce {
            val trackOpinionType = if (feedbackType == 1) "其他意见建议反馈" else "其他违规内容"
            trackEvent(trackOpinionType)
            WebViewActivity.launch(context, ServerConfig.instance.getUserFeedBackUrl())
            dismissAllowingStateLoss()
        })
        // This local shadows the field, but both refer to the list populateOutLines just built.
        val outLines = populateOutLines(withoutReason)
        outLineAdapter.setData(outLines)
        outLineAdapter.addFooterView(footerBinding?.root)
    }

    /**
     * Toggles one entry; the payload string lets the adapter redraw only that row. Type 1 taps are
     * not tracked.
     */
    private fun onOutLineClick(view: View, entity: AiOutLineEntity, i: Int) {
        if (feedbackType != 1) {
            trackEvent(entity.outLine)
        }
        if (entity.isChecked) {
            outLineAdapter.notifyItemChanged(i, "unChecked")
            outLines[i].isChecked = false
        } else {
            outLineAdapter.notifyItemChanged(i, "checked")
            outLines[i].isChecked = true
        }
    }

    /**
     * Clears every previous selection by building a new list, and sets the footer text for the
     * type; without a footer binding the text step is skipped.
     */
    fun populateOutLines(data: List<String>): List<AiOutLineEntity> {
        outLines = mutableListOf<AiOutLineEntity>()
        if (feedbackType == 1) {//AI采纳意见
            data.forEach {
                outLines.add(AiOutLineEntity(it, false))
            }
            footerBinding?.textView?.setText(getString(R.string.feedback_hint))
        } else {
            outLines.add(AiOutLineEntity("色情", false))
            outLines.add(AiOutLineEntity("政治谣言", false))
            outLines.add(AiOutLineEntity("暴恐血腥", false))
            outLines.add(AiOutLineEntity("赌博", false))
            outLines.add(AiOutLineEntity("自杀自残", false))
            footerBinding?.textView?.setText(getString(R.string.detainment_tips1))
        }
        return outLines
    }

    /**
     * A null item name is sent as an empty string.
     */
    private fun trackEvent(itemName: String?) {
        trackPageClick(itemName.orEmpty(), mapOf("page_location" to getPageLocation()))
    }

    fun trackPageShown() {
        trackPageView(mapOf("page_location" to getPageLocation()))
    }

    /**
     * Type 1 gets null, so its page events carry a null page_location.
     */
    private fun getPageLocation(): String? {
        return when (feedbackType) {
            0 -> {
                "AI聊天页"
            }
            2 -> {
                //路书结果页
                "路书结果页"
            }
            else -> {
                null
            }
        }
    }

    override fun getDialogAnimations(): Int {
        return R.style.BottomSheetDialogAnimFade4
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * For type 1, a touch outside logs "关闭". Only headerLayout counts as inside the
     * dialog.
     */
    override fun isTouchInDialog(event: MotionEvent): Boolean {
        val inDialog = isPointInView(binding.headerLayout, event)
        when (feedbackType) {
            1 -> {
                if (!inDialog) trackEvent("关闭") //AI采纳意见页专用弹窗事件
            }
        }
        return inDialog
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getTagName(): String {
        return if (feedbackType == 1) "AI采纳意见弹窗" else "举报内容弹窗"
    }
}

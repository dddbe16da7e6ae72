/*
 * Shows a full-screen, bottom-anchored dialog for reporting a travel plan. It lists reasons from a
 * string array that the user can tick, and a footer row can reveal a free-text field for another
 * reason. The outlines list holds the ticked state, and three parts share it: row clicks, the
 * footer's text watcher and the submit handler. Submit sends the picked labels through
 * SharePlanViewModel.sharePlan. The result observer then hides the loading indicator and either
 * closes the dialog or shows a toast.
 */
package com.telvono.travel.ui.dialog.travel

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.travel.R
import com.telvono.travel.adapter.ReportAdapter
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogReportBinding
import com.telvono.travel.databinding.FooterReportOtherDialogBinding
import com.telvono.travel.entity.ai.AiOutLineEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.viewmodel.dialog.plan.SharePlanViewModel
import com.evretec.library.recyclerview.decoration.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.min
import unnamed.Analytics2
import unnamed.ClickDebounce
import unnamed.DialogUtils
import unnamed.EmojiGraphemeSplitter
import unnamed.ToastUtils2

@AndroidEntryPoint
class ReportDialog : BaseDialog<DialogReportBinding>() {

    companion object {

        /**
         * 获取实例
         * @param detailEntity 行程信息
         */
        fun create(detailEntity:PlanDetailEntity): ReportDialog {
            // planDetail is set as a plain property, not through an arguments Bundle, so a
            // recreated instance has no plan; initView handles this by dismissing itself.
            val dialog = ReportDialog ()
            dialog.planDetail = detailEntity
            return dialog
        }
    }

    /**
     * Scoped to this dialog; sharePlan is called on submit and its sharePlanResultLiveData is
     * observed in afterViewCreated.
     */
    private val viewModel: SharePlanViewModel by viewModels()

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun getDialogAnimations(): Int {
        return R.style.dialogLeftInRightTopOut
    }

    val adapter = ReportAdapter ()
    private var outlines = mutableListOf<AiOutLineEntity> ()
    var planDetail:PlanDetailEntity? = null
    private var footerBinding: FooterReportOtherDialogBinding? = null

    override fun afterViewCreated() {
        super.afterViewCreated()
        // Each result pairs with the showLoading call made on submit. Success shows the
        // confirmation toast and closes; failure shows the returned msg, or a fallback string when
        // msg is empty.
        viewModel.sharePlanResultLiveData.observe (this){
            DialogUtils.hideLoading (this)
            if (it.isSuccess) {
                ToastUtils2.show(activity,getString(R.string.report_content_tip))
                dismissAllowingStateLoss ()
            } else {
                ToastUtils2.show(activity,it.msg.ifEmpty{
                    getString(R.string.share_plan_failed_tips)
                })
            }
        }
    }

    override fun isTouchInDialog(ev: MotionEvent): Boolean {
        // Only points inside binding.layout count as inside the dialog.
        return isPointInView (binding.layout, ev)
    }

    /**
     * Turns off clicks on the submit view and tints it c_32 when enabled or c_5C when disabled.
     */
    fun setSubmitEnabled(enabled: Boolean) {
        binding.textView.isEnabled = enabled
        binding.textView.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                if (enabled) R.color.c_32 else R.color.c_5C
            )
        )
    }

    /**
     * Each label becomes an unchecked entity in array order, so row index i in the adapter matches
     * outlines[i]. The field is replaced by the new list.
     */
    fun createOutlines(array: Array<out String>):MutableList<AiOutLineEntity> {
        outlines = array.mapTo (mutableListOf ()){
            AiOutLineEntity (it, false)
        }
        return outlines
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Recreated by the system (rotation, process restore), it has lost its plan, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        trackPageView ()
        // The order of the array is the order of the rows and of the labels sent on submit.
        val list = resources.getStringArray(R.array.report_content_list)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager (context, RecyclerView.VERTICAL, false
            )
            addItemDecoration(LinearItemDecoration(context).setSpacingDp(10.0F))
            adapter = this@ReportDialog.adapter
        }
        // Starts disabled because no reason is ticked and the footer has no text yet.
        setSubmitEnabled(false)

        // Flips the tapped row and passes "checked" or "unChecked" as the notifyItemChanged
        // payload. Submit is then enabled if any reason is ticked or the footer text, after
        // trimming, is not empty.
        adapter.setOnItemClickListener { view: View, item: AiOutLineEntity, i: Int ->
            trackPageClick(item.outLine)
            if (item.isChecked) {
                adapter.notifyItemChanged(i,"unChecked")
                outlines[i].isChecked = false
            } else {
                adapter.notifyItemChanged(i,"checked")
                outlines[i].isChecked = true
            }
            val checked = outlines.firstOrNull {
                it.isChecked
            }?.let {
                true
            }?: false
            // 没有选中项时，按其他原因输入内容决定是否可提交
            setSubmitEnabled(checked || footerBinding?.edit?.text.toString().trim().isNotEmpty())
        }


        binding.textView.setOnClickListener (ClickDebounce.debounce {
            trackPageClick("提交")
            val outlineList = mutableListOf<String> ()
            // Collects ticked labels in row order. For example, with rows A, B, C and A and C
            // ticked, the list starts as [A, C].
            outlines.onEach {
                if (it.isChecked) {
                    outlineList.add (it.outLine)
                }
            }
            val otherReason = footerBinding?.edit?.text.toString()

            // Free text counts only while the edit field is visible. Text typed and then hidden is
            // kept in the field but not sent. Continuing the example, visible text "x" gives [A,
            // C, x].
            if (otherReason.isNotEmpty() && footerBinding?.edit?.isVisible == true) {
                outlineList.add (otherReason)
            }
            // Nothing to send, so a hint toast is shown and no loading indicator or request
            // starts.
            if (outlineList.isEmpty()) {
                ToastUtils2.show(activity, getString(R.string.report_content_default_tip))
                return@debounce
            }

            // A local list that shadows the field and keeps only the ticked entries, used to build
            // the analytics labels.
            val outlines = outlines.filter {
                it.isChecked
            }
            val typeLabels = outlines.map {
                it.outLine
            }.toMutableList()
            // The fixed "其他" label is added whenever the field is open, even with blank text; in
            // that case "other" is reported as "无".
            if (footerBinding?.edit?.isVisible == true) {
                typeLabels.add("其他")
            }

            val track = mapOf (
                "action" to "推荐行程举报",
                "plan_id" to (planDetail?.id?:""),
                "type" to typeLabels.joinToString(";"),
                "other" to if (footerBinding?.edit?.isVisible != true || otherReason.isBlank()) "无" else otherReason,
            )
            Analytics2.onEvent ("report_content",track)
            DialogUtils.showLoading (this)
            // Sends the plan id, or an empty string when there is no plan, along with the
            // collected labels.
            viewModel.sharePlan (planDetail?.id.orEmpty(), outlineList)
        })
        // Inflated against the RecyclerView for layout params but not attached; it is added to the
        // adapter as a footer after the data is set.
        footerBinding = FooterReportOtherDialogBinding.inflate (layoutInflater, binding.recyclerView, false)

        // Opening or closing the free-text field swaps the title background. When it opens, the
        // list scrolls to position getDataSize() + 1, past the reason rows, so the footer comes
        // into view.
        footerBinding?.title?.setOnClickListener (ClickDebounce.debounce {
            if (footerBinding?.edit?.isVisible == true) {
                footerBinding?.edit?.isVisible = false
                footerBinding?.title?.setBackgroundResource (R.drawable.z_select_common_cancel_buttons_selected)
            } else {
                footerBinding?.edit?.isVisible = true
                footerBinding?.title?.setBackgroundResource (R.drawable.z_select_common_cancel_buttons)
                binding.recyclerView.smoothScrollToPosition (adapter.getDataSize() + 1)
            }
        })
        // lastString holds the text as it was before each edit.
        footerBinding?.edit?.apply {
            var lastString = ""
            val maxInput = 0
            addTextChangedListener (object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    lastString = s.toString()
                }


                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Length is counted in graphemes, so an emoji made of several chars counts as one.
                // Any visible text enables submit; empty text leaves it enabled only if a reason
                // is ticked.
                override fun afterTextChanged(s: Editable) {
                    var textEnableLength = 0
                    //如果输入框是空就不进入这里
                    if (s.isNotEmpty()) {
                        //获取到字符串可见数量
                        textEnableLength = EmojiGraphemeSplitter.countGraphemes (s)
                    }
                    if (textEnableLength <= 0) {
                        setSubmitEnabled(outlines.find {
                            it.isChecked
                        }!=null)
                    } else {
                        setSubmitEnabled(true)
                    }

                    //当输入框长度大于最大长度
                    if (maxInput != 0 && textEnableLength > maxInput) {
                        var selection = selectionStart
                        val index = selection - s.length + lastString.length
                        //防止光标位置为负数
                        selection = if (index > 0) index else 0
                        //输入框赋值上次的字符串
                        setText (lastString)
                        if (this@apply is EditText) {
                            //插入符回到上次的位置
                            this@apply.setSelection (min(selection, lastString.length))
                        }
                        return
                    }
                    // Records the accepted text as the new baseline.
                    lastString = s.toString()
                }
            })

        }
        // The rows are set first and the footer is appended after them, so the footer is always
        // the last item.
        adapter.setData (createOutlines(list))
        adapter.addFooterView (footerBinding?.root)
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun getTagName(): String = "举报内容弹窗"
}

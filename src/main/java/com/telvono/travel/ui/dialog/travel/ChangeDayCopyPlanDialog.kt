/*
 * Full-screen bottom dialog that asks the user to choose between keeping the original number of
 * days (option 0) and extending the days (option 1). Tapping a row stores the choice in
 * selectedOption and calls refreshSelection to update the row tints and check icons. The confirm
 * label sends the stored option to the listener and closes the dialog, and the cancel label only
 * closes it. Every click is tracked with a label. initView does not call refreshSelection, so the
 * layout supplies the first look until a row is tapped.
 */
package com.telvono.travel.ui.dialog.travel

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogChangeDayCopyPlanBinding
import unnamed.Callback2
import unnamed.ImageLoader
import unnamed.debounce

class ChangeDayCopyPlanDialog : BaseDialog<DialogChangeDayCopyPlanBinding>() {

    override fun isFullScreen(): Boolean = true
    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getDialogAnimations(): Int = R.style.BottomAnimation

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getTagName(): String = "计划_重复方式选择弹窗"

    /**
     * 0 matches secondRow and 1 matches thirdRow. If the user confirms without tapping a row, 0 is
     * sent.
     */
    private var selectedOption: Int = 0
    private var listener: Callback2<Int>? = null

    /**
     * Only touches on firstRow count as inside the dialog.
     */
    override fun isTouchInDialog(event: MotionEvent): Boolean {
        return isPointInView(binding.firstRow, event)
    }

    /**
     * The selected row gets a white tint and the other row an f8f8f8 tint. closeIcon shows the
     * check for option 0 and arrowIcon shows it for option 1.
     */
    private fun refreshSelection() {
        val inactiveTint = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.back_f8f8f8))
        val activeTint = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.back_ffffff))

        // 设置背景色
        binding.secondRow.backgroundTintList = if (selectedOption == 0) activeTint else inactiveTint
        binding.thirdRow.backgroundTintList = if (selectedOption == 1) activeTint else inactiveTint

        // 设置图标
        binding.closeIcon.setImageResource(if (selectedOption == 0) R.mipmap.icon_plan_check else R.mipmap.icon_plan_uncheck)
        binding.arrowIcon.setImageResource(if (selectedOption == 1) R.mipmap.icon_plan_check else R.mipmap.icon_plan_uncheck)
    }

    fun setListener(listener: Callback2<Int>?): ChangeDayCopyPlanDialog {
        this.listener = listener
        return this
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupWindow()
        ImageLoader.load(binding.iconView, R.mipmap.icon_plan_friendly)

        binding.secondRow.setOnClickListener(debounce {
            trackPageClick("原设定天数")
            selectedOption = 0
            refreshSelection()
        })

        binding.thirdRow.setOnClickListener(debounce {
            trackPageClick("延长天数")
            selectedOption = 1
            refreshSelection()
        })

        // dateLabel is the confirm action and dayLabel is the cancel action, as their tracking
        // labels show.
        binding.dateLabel.setOnClickListener(debounce {
            trackPageClick("确认")
            listener?.onResult(selectedOption)
            dismissAllowingStateLoss()
        })

        binding.dayLabel.setOnClickListener(debounce {
            trackPageClick("取消")
            dismissAllowingStateLoss()
        })
    }
}

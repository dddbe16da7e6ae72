/*
 * Shows a full-width bottom dialog where the user picks one of two download choices, kept in
 * downloadWay as 0 or 1. Tapping either option row writes downloadWay and repaints both rows
 * through updateSelectionUi, so that field alone decides the highlight. Tapping secondOptionText
 * hands the current downloadWay to the listener set by setSelectListener and closes the dialog,
 * while firstOptionText closes it without a result. If no listener has been set when the user
 * confirms, the choice is dropped and the dialog still closes.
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
import com.telvono.travel.databinding.DialogSelectDownloadWayBinding
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.ImageLoader

class SelectDownLoadWayDialog :
    BaseDialog<DialogSelectDownloadWayBinding>() {

    // 当前选中的下载方式：0 或 1
    private var downloadWay = 0
    private var selectListener: Callback2<Int>? = null

    // 根据downloadWay更新选中状态
    private fun updateSelectionUi() {
        val defaultColor =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white_fff))
        val selectedColor =
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.blue_5252FF))
        binding.secondOptionLayout.backgroundTintList =
            if (downloadWay == 0) selectedColor else defaultColor
        binding.thirdOptionLayout.backgroundTintList =
            if (downloadWay == 1) selectedColor else defaultColor
        binding.secondIcon.setImageResource(
            if (downloadWay == 0) R.drawable.ic_select_medal_gradient
            else R.drawable.ic_select_medal_grey
        )
        binding.thirdIcon.setImageResource(
            if (downloadWay == 1) R.drawable.ic_select_medal_gradient
            else R.drawable.ic_select_medal_grey
        )
    }

    override fun isTouchInDialog(event: MotionEvent): Boolean {
        // Only a touch inside firstOptionLayout counts as inside the dialog.
        return isPointInView(binding.firstOptionLayout, event)
    }

    fun setSelectListener(selectListener: Callback2<Int>?): SelectDownLoadWayDialog {
        this.selectListener = selectListener
        return this
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupWindow()
        ImageLoader.load(binding.firstIcon, R.drawable.ic_download_file)
        // 选择第二个和第三个
        binding.secondOptionLayout.setOnClickListener(
            ClickDebounce.wrap {
                // Each option tap only records the choice, and nothing is reported until the
                // confirm text is tapped.
                this.downloadWay = 0
                updateSelectionUi()
            }
        )
        binding.thirdOptionLayout.setOnClickListener(
            ClickDebounce.wrap {
                this.downloadWay = 1
                updateSelectionUi()
            }
        )
        // 确认选择
        binding.secondOptionText.setOnClickListener(
            ClickDebounce.wrap {
                // Reports whatever downloadWay holds now, which is 0 if no option was tapped.
                selectListener?.onResult(downloadWay)
                dismissAllowingStateLoss()
            }
        )
        // 处理取消按钮点击
        binding.firstOptionText.setOnClickListener(
            ClickDebounce.wrap {
                dismissAllowingStateLoss()
            }
        )
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogAnimations(): Int {
        return R.style.DialogBottom
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }
}

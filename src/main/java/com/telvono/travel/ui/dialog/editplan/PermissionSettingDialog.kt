/*
 * Shows a bottom sheet with two permission options, pre-checks the one passed to newInstance, and
 * reports the tapped option to the listener before closing. Callers create it with newInstance,
 * attach a callback with setListener, then show it. initView reads both fields, so they must be
 * set before it runs.
 */
package com.telvono.travel.ui.dialog.editplan

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogPermissionSettingBinding
import unnamed.Callback2
import unnamed.ClickDebounce

/**
 * 权限设置弹窗
 * 用于设置权限选择的弹窗
 */
class PermissionSettingDialog: BaseDialog<DialogPermissionSettingBinding>() {

    /**
     * Any value other than 1 is rendered as option 2, so newInstance(0) checks checkBox2.
     */
    private var selectedOption: Int = 1 // 当前选中的选项
    private var listener: Callback2<Int?>? = null

    companion object {
        fun newInstance(option: Int) = PermissionSettingDialog().apply {
            this.selectedOption = option
        }
    }

    /**
     * Returns the same dialog so it can be chained after newInstance. With a null listener, a tap
     * only dismisses the dialog.
     */
    fun setListener(listener: Callback2<Int?>?): PermissionSettingDialog {
        this.listener = listener
        return this
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 1. 初始渲染
        if (selectedOption == 1) {
            binding.checkBox1.isChecked = true
        } else {
            binding.checkBox2.isChecked = true
        }

        // 选项1
        binding.layout1.setOnClickListener(ClickDebounce.wrap {
            // Reports a fixed 1 whatever was pre-selected, because the checkboxes are never read
            // back.
            listener?.onResult(1)
            dismissAllowingStateLoss() // 关闭弹窗
        })

        // 选项2
        binding.layout2.setOnClickListener(ClickDebounce.wrap {
            listener?.onResult(2)
            dismissAllowingStateLoss() // 关闭弹窗
        })
    }

    /**
     * 是否点击在窗口外面，自动消失
     */
    override fun isCancelableOnTouchOutside(): Boolean = true

    /**
     * 宽
     */
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * 获取对话框高度
     */
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * 获取Dialog显示的位置
     */
    override fun getDialogGravity(): Int = Gravity.BOTTOM

    /**
     * 弹窗动画样式
     */
    override fun getDialogAnimations(): Int {
        return R.style.PopupAnimation
    }

    /**
     * 设置弹窗全屏
     */
    override fun isFullScreen(): Boolean = true
}

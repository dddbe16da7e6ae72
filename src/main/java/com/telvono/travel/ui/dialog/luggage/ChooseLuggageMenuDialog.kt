/*
 * A menu that sits at the bottom of the screen with two items, one for sort and one for save as
 * template. Callers attach listeners with the chaining setters before showing it. Each click
 * records a tracking event, calls the matching listener if one is set, and then dismisses the
 * menu.
 */
package com.telvono.travel.ui.dialog.luggage

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogChooseLuggageMemuBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickDebounce

@AndroidEntryPoint
class ChooseLuggageMenuDialog : BaseDialog<DialogChooseLuggageMemuBinding>() {

    /**
     * Both listeners are optional, and when one is null its item only records the click and closes
     * the menu.
     */
    private var sortListener: View.OnClickListener? = null
    private var saveTemplateListener: View.OnClickListener? = null

    override fun isTouchInDialog(ev: MotionEvent?): Boolean {
        // Touch checks use menuLayout, so the rest of the full-screen window counts as outside.
        return isPointInView(binding.menuLayout, ev)
    }

    fun setSaveTemplateListener(saveTemplateListener: View.OnClickListener?): ChooseLuggageMenuDialog {
        this.saveTemplateListener = saveTemplateListener
        return this
    }

    fun setSortListener(sortListener: View.OnClickListener?): ChooseLuggageMenuDialog {
        this.sortListener = sortListener
        return this
    }

    override fun initView(savedInstanceState: Bundle?) {
        trackPageView()
        binding.secondItem.setOnClickListener(ClickDebounce {
            trackPageClick("排序")
            sortListener?.onClick(view)
            // Dismisses after the listener runs, with state loss allowed, so a click after the
            // state is saved does not throw.
            dismissAllowingStateLoss()
        })
        binding.firstItem.setOnClickListener(ClickDebounce {
            trackPageClick("保存为模板")
            saveTemplateListener?.onClick(view)
            dismissAllowingStateLoss()
        })


    }

    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogAnimations(): Int {
        return R.style.DialogDownAnimStyle
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun getTagName(): String = "功能_行李清单tab弹窗"
}

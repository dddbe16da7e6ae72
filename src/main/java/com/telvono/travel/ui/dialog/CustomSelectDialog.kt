/*
 * Bottom picker dialog that shows a title and a list of strings in wvCity, starting at a chosen
 * index, and reports the picked position when textView is tapped. Callers chain setTitle, setItems
 * and setListener on the instance from newInstance before showing it, because initView reads those
 * fields only once.
 */
package com.telvono.travel.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogSelectCustomBinding
import unnamed.Callback2
import unnamed.debounceClickListener

class CustomSelectDialog : BaseDialog<DialogSelectCustomBinding>() {

    private var title: String = ""
    private var items: MutableList<String> = mutableListOf()
    private var selectedIndex: Int = 0
    private var hint: String = ""
    /**
     * Readable from outside but set only through setListener; while it is null, a confirm tap just
     * dismisses the dialog.
     */
    var listener: Callback2<Int?>? = null
        private set

    fun setListener(listener: Callback2<Int?>): CustomSelectDialog {
        this.listener = listener
        return this
    }


    /**
     * The list is stored by reference, and initView hands it to wvCity together with
     * selectedIndex.
     */
    fun setItems(items: MutableList<String>, selectedIndex: Int): CustomSelectDialog {
        this.items = items
        this.selectedIndex = selectedIndex
        return this
    }

    fun setTitle(title: String): CustomSelectDialog {
        this.title = title
        return this
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.txtConfirm.text = title
        binding.wvCity.setData(items, selectedIndex)
        binding.textView.setOnClickListener(debounceClickListener {
            // Reads wvCity's position at tap time, so the reported value reflects any scrolling
            // the user did after opening, not selectedIndex.
            val selectedPosition = binding.wvCity.currentPosition
            listener?.onResult(selectedPosition)
            this.dismissAllowingStateLoss()
        })
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return  ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun getDialogAnimations(): Int {
        return R.style.DialogSlideAnimFade
    }

    companion object Factory {
        fun newInstance(): CustomSelectDialog {
            return CustomSelectDialog()
        }
    }




}

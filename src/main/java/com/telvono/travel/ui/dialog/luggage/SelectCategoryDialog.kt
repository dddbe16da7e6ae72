/*
 * Shows a full-screen bottom dialog where the user either taps a luggage category or types a new
 * one into a footer field. The caller builds it with create and attaches a callback with
 * setCallback. The dialog then reports the chosen or typed name through that callback and
 * dismisses itself. initView wires the list, the footer and a keyboard listener, then asks the
 * view model to load names. afterViewCreated merges those names ahead of the passed-in list and
 * feeds a copy to the adapter.
 */
package com.telvono.travel.ui.dialog.luggage

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.travel.R
import com.telvono.travel.adapter.SelectCategoryAdapter
import com.telvono.travel.databinding.DialogSelectCategoryBinding
import com.telvono.travel.databinding.FooterSelectCategoryBinding
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.dialog.luggage.SelectCategoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.DensityUtils
import unnamed.ToastUtils

@AndroidEntryPoint
class SelectCategoryDialog: Hilt_SelectCategoryDialog<DialogSelectCategoryBinding>() {

    companion object{
        /**
         * Sets the fields directly on the new instance; a null list becomes empty, and
         * selectedCategory is handed to the adapter in initView.
         */
        fun create(categories: MutableList<String>?, selectedCategory: String): SelectCategoryDialog{
            val fragment = SelectCategoryDialog()
            fragment.categories = categories ?: mutableListOf()
            fragment.selectedName = selectedCategory
            return fragment
        }
    }

    private var callback: Callback2<Any?>? = null
    private val adapter = SelectCategoryAdapter()
    private val viewModel by viewModels<SelectCategoryViewModel>()
    /**
     * Merged list shown in the dialog; the footer's Done handler also checks it to reject names
     * that already exist.
     */
    private var categories: MutableList<String> = mutableListOf()
    private var selectedName = ""
    /**
     * Guards onShow so repeated keyboard-show events do not resize the list again until onDismiss
     * clears it.
     */
    private var keyboardShown = false
    private var listHeight = 0
    private var footerBinding: FooterSelectCategoryBinding? = null

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight()= ViewGroup.LayoutParams.MATCH_PARENT

    override fun isCancelableOnTouchOutside() = true

    override fun isFullScreen() = true

    override fun getDialogAnimations() = R.style.AnimationDialog

    override fun getDialogGravity() = Gravity.BOTTOM

    /**
     * A touch counts as inside the dialog only if it lands within binding.layout.
     */
    override fun isTouchInDialog(event: MotionEvent): Boolean {
        return isPointInView(binding.layout, event)
    }

    override fun getTagName(): String = "类别选择弹窗"


    /**
     * Returns this so it can be chained after create.
     */
    fun setCallback(block: Callback2<Any?>): SelectCategoryDialog {
        callback = block
        return this
    }

    override fun initView(savedInstanceState: Bundle?) {
        trackPageView()

        binding.recyclerView?.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@SelectCategoryDialog.adapter
        }
        adapter.setSelectedCategory(selectedName)
        viewModel.loadCategoryNames()
        // Inflated against the RecyclerView for layout params but not attached; afterViewCreated
        // adds it as the adapter footer.
        footerBinding = FooterSelectCategoryBinding.inflate(layoutInflater, binding.recyclerView, false).apply {
            etDetail.setOnClickListener(ClickDebounce.singleClick { _: View ->
                trackPageClick("自定义编辑")
            })
        }

        adapter.setOnItemClickListener { _, category, _ ->
            trackPageClick("选择类别")
            callback?.onResult(category)
            dismissAllowingStateLoss()
        }
        // Only the Done action is handled; an empty or already listed name shows a toast and
        // returns false, which leaves the dialog open.
        footerBinding?.etDetail?.setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_DONE){
                // Trimmed before checking, so " Shoes " is compared as "Shoes"; the contains check
                // is exact and case-sensitive.
                val input = footerBinding?.etDetail?.text.toString().trim()
                if(input.isEmpty()){
                    ToastUtils.showToast(activity, getString(R.string.select_category_edit_empty))
                    return@setOnEditorActionListener false
                }
                if(categories.contains(input)){
                    ToastUtils.showToast(activity, getString(R.string.select_category_exists))
                    return@setOnEditorActionListener false
                }

                callback?.onResult(input)
                dismissAllowingStateLoss()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // Screen height minus three 130dp blocks and one 55dp block; at 2000px with dp2px giving
        // 390 and 165, listHeight is 2000 - 1170 - 165 = 665.
        listHeight = metrics.heightPixels - DensityUtils.dp2px(this, 130f) * 3 - DensityUtils.dp2px(this, 55f)
        KeyboardUtils.registerKeyboardListener(dialog?.window, object : KeyboardUtils.OnKeyboardListener{
            override fun onShow() {
                if(!keyboardShown){
                    // 键盘显示
                    binding.recyclerView?.apply {
                        val params = layoutParams
                        params.height = listHeight
                        layoutParams = params
                        requestLayout()
                    }

                    keyboardShown = true
                }
            }

            override fun onDismiss() {
                binding.recyclerView?.apply {
                    val params = layoutParams
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams = params
                    requestLayout()
                }

                keyboardShown = false
            }
        })

    }

    override fun afterViewCreated() {
        viewModel.getCategoryNames().observe(this, fun(newData: List<String>) {
            val oldData = mutableListOf<String>()
            // Removing the loaded names first and then inserting them at index 0 moves them to the
            // front without duplicates: [A,B] with newData [B,C] becomes [B,C,A].
            categories.removeAll(newData)
            if(newData.isNotEmpty()){
                newData.forEach {
                    oldData.add(it)
                }
            }
            categories.addAll(0, oldData)
            val size = categories.size
            // Dismissal is requested here, but the method still goes on to set the data and footer
            // below.
            if(size <= 0){
                ToastUtils.showToast(activity, getString(R.string.select_category_empty))
                dismissAllowingStateLoss()
            }

            // Passes a copy, so later merges into categories do not change the adapter's list.
            adapter.setData(categories.toMutableList())

            // The observer can fire more than once, so the footer is added only if none exists
            // yet.
            if(adapter.getFooterCount() <= 0){
                adapter.addFooterView(footerBinding?.root)
            }
        })
    }

}

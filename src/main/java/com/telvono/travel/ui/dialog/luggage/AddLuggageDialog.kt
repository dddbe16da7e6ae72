/*
 * Shows a full-screen bottom sheet for adding a luggage item or editing an existing one, either in
 * a plan's luggage list (sourceType 0) or in a template (any other value). create sets the mode,
 * the target id, the category list and an optional JSON item; an item with a non-empty name
 * switches the dialog into edit mode. initView fills the form and wires the buttons, which show a
 * loading indicator and call the view model. The observers registered in afterViewCreated hide
 * that indicator, then report to the listener or EventBus and either dismiss the dialog or reset
 * the form for another item. The quantity, the pending action and the category list are shared
 * between the click handlers and those observers.
 */
package com.telvono.travel.ui.dialog.luggage

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogAddLuggageBinding
import com.telvono.travel.entity.event.UpdatePlanLuggage
import com.telvono.travel.entity.luggage.AddLuggageEntity
import com.telvono.travel.entity.travel.TravelLuggageEntity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.dialog.luggage.SelectCategoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppPrefs
import unnamed.Callback2
import unnamed.ClickDebounce
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.JsonHelper
import unnamed.OnLuggageEditListener
import unnamed.ResourceUtils
import unnamed.ToastUtils2
import org.greenrobot.eventbus.EventBus

/**
 * Hilt injects the view model; Hilt_AddLuggageDialog is the generated base that BaseDialog setup
 * runs through.
 */
@AndroidEntryPoint
class AddLuggageDialog : Hilt_AddLuggageDialog<DialogAddLuggageBinding>() {

    /**
     * In list mode this is the id passed to create. It is also the key for the remembered category
     * in AppPrefs, so in template mode that key is the empty string.
     */
    private var luggageId: String = ""
    private var categoryName: String = ""
    /**
     * Gets delete() after a successful delete and edit(name, quantity) after a successful edit; it
     * is not called after an add.
     */
    private var callback: OnLuggageEditListener? = null
    private var sourceType: Int = 1
    private var templateId: String = ""
    /**
     * Kept between 1 and 99 by the plus and minus handlers; it is reset to 1 after each "continue
     * adding" success.
     */
    private var quantity = 1
    // 0：添加后关闭弹窗，其他：继续添加
    private var pendingAction = 0
    private var loading = false
    /**
     * Parsed from the JSON given to create. A non-empty name means edit mode; a null entity or an
     * empty name means add mode.
     */
    private var luggageEntity: TravelLuggageEntity? = null
    /**
     * This is the caller's own list, not a copy, so the "Other" entry and any newly used
     * categories added here are also visible to the caller.
     */
    private var categories = mutableListOf<String>()
    private val viewModel by viewModels<SelectCategoryViewModel>()

    fun setOnEditListener(callback: OnLuggageEditListener): AddLuggageDialog {
        this.callback = callback
        return this
    }

    override fun isCancelableOnTouchOutside(): Boolean = true
    /**
     * A touch counts as inside the dialog only within linearLayout, the visible panel; the
     * full-screen area around it counts as outside.
     */
    override fun isTouchInDialog(event: MotionEvent): Boolean = isPointInView(binding.linearLayout,event)

    override fun getDialogAnimations(): Int = R.style.BottomSheetDialogAnimation2
    override fun getDialogGravity(): Int = Gravity.BOTTOM
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun isFullScreen(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        trackPageView(mapOf("page_location" to if (sourceType == 0) "行李清单tab" else "模板清单页面"))
        // Adds the catch-all category "Other" only once, at the end of the list, so reopening with
        // the same list does not duplicate it; with no categories given, a typed item goes there.
        if (!categories.contains(getString(R.string.luggage_edit_category))){
            categories.add(getString(R.string.luggage_edit_category))
        }
        // The name check runs only when a list id is given and there is no item name to show. Its
        // result toggles relativeLayout2 through getCheckResult.
        if (luggageId.isNotEmpty() && luggageEntity?.name.isNullOrEmpty()){
            viewModel.checkName(luggageId)
        }
        // Falls back to the first category when the remembered one is missing or no longer
        // offered. For example, with a remembered "Shoes" and categories ["Clothes", "Other"], the
        // label shows "Clothes".
        categoryName = AppPrefs.getCategoryName()[luggageId] as String? ?: ""
        if (!categories.contains(categoryName))
            categoryName = categories.firstOrNull() ?: ""

        if (categoryName.isEmpty()){
            categoryName = categories.firstOrNull() ?: ""
        }

        binding.textView2.text = categoryName
        luggageEntity?.let {
            binding.textView5.text =
                getString(if (it.name.isEmpty()) R.string.add_title else R.string.edit_title)
            // Edit mode shows the item's values and turns the two buttons into delete and
            // keep-editing.
            if (it.name.isNotEmpty()) {
                quantity = it.count
                binding.editText.setText(it.name)
                binding.textView2.text = it.categoryName
                // The minus icon starts in its active form only when the count can still go down.
                if (quantity > 1){
                    binding.imageView2.setImageResource(R.drawable.icon_minus)
                }
                binding.textView1.background = resources.getDrawable(R.drawable.shape_delete_button)
                binding.textView1.setTextColor(requireContext().getColor(R.color.color_ffffff))
                binding.textView1.text = getString(R.string.delete_button)

                binding.textView3.background = resources.getDrawable(R.drawable.shape_add_button)
                binding.textView3.setTextColor(requireContext().getColor(R.color.gray4))
                binding.textView3.text = getString(R.string.keep_edit)
            }
        }
        binding.textView4.text = quantity.toString()
        binding.imageView1.setOnClickListener {
            trackPageClick("编辑数量",
                mapOf(
                    "page_location" to if (sourceType == 0) "行李清单tab" else "模板清单页面"
                )
            )
            // The count is capped at 99: pressing plus at 99 gives 100, which is clamped back to
            // 99 with a toast, and the minus icon is not changed.
            quantity+=1
            if (quantity > 99){
                quantity = 99
                ToastUtils2.show(activity,getString(R.string.overflow_tips))
            } else{
                binding.imageView2.setImageResource(R.drawable.icon_minus)
            }
            binding.textView4.text = quantity.toString()
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.imageView2.setOnClickListener {
            trackPageClick("编辑数量",
                mapOf(
                    "page_location" to if (sourceType == 0) "行李清单tab" else "模板清单页面"
                )
            )
            // The floor is 1: pressing minus at 2 gives 1 and switches to the inactive minus icon.
            // Further presses keep it at 1.
            quantity-=1
            if (quantity <= 1) {
                quantity = 1
                binding.imageView2.setImageResource(R.drawable.icon_minus2)
            }
            binding.textView4.text = quantity.toString()
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.editText.setOnClickListener(ClickDebounce.singleClickListener {
            trackPageClick("编辑物品",
                mapOf(
                    "page_location" to if (sourceType == 0) "行李清单tab" else "模板清单页面"
                )
            )
        })
        binding.relativeLayout1.setOnClickListener(ClickDebounce.singleClickListener {
            trackPageClick("选择类别",
                mapOf(
                    "page_location" to if (sourceType == 0) "行李清单tab" else "模板清单页面"
                )
            )

            // Preselection uses the current category when adding. When editing it uses the
            // entity's category, or "Other" if that is null.
            SelectCategoryDialog.create(categories,if (luggageEntity?.name.isNullOrEmpty()) categoryName else (luggageEntity?.categoryName ?: getString(R.string.luggage_edit_category))).setCallback(CategorySelectCallback(this)).show(activity?.supportFragmentManager)
        })
        // When adding, this button adds the item and closes the dialog (pendingAction 0). When
        // editing, it asks for confirmation and then deletes.
        binding.textView1.setOnClickListener(ClickDebounce.singleClickListener {
            trackPageClick(
                if (luggageEntity?.name.isNullOrEmpty()) "确认添加" else "删除",
                mapOf("page_location" to if (sourceType == 0) "行李清单tab" else "模板清单页面")
            )

            if (luggageEntity?.name.isNullOrEmpty()){
                pendingAction = 0
                submitLuggageEntity()
            } else {
                DeleteConfirmDialog()
                    .setTitle(getString(R.string.delete_dialog_title))
                    .setMessage(ResourceUtils.getText(this@AddLuggageDialog, R.string.delete_dialog_content))
                    .setCancelText(getString(R.string.cancel_text))
                    .setConfirmText(getString(R.string.delete_text))
                    .setConfirmClickListener { view ->
                        DialogUtils.showLoading(this@AddLuggageDialog)
                        // The loading indicator shown just above is hidden by the getDeleteResult
                        // observer.
                        luggageEntity?.let { entity ->
                            viewModel.deleteLuggage(
                                entity,
                                templateId,
                                sourceType
                            )
                        }
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                    }
                    .show(childFragmentManager)
            }
        })
        binding.textView3.setOnClickListener(ClickDebounce.singleClickListener {
            trackPageClick(
                if (luggageEntity?.name.isNullOrEmpty()) "继续添加" else "保存修改",
                mapOf("page_location" to if (sourceType == 0) "行李清单tab" else "模板清单页面")
            )

            // When adding, this button adds the item and keeps the dialog open (pendingAction 1).
            // When editing, it saves the changes.
            if (luggageEntity?.name.isNullOrEmpty()){
                pendingAction = 1
                submitLuggageEntity()
            } else {
                val originalName = luggageEntity?.name ?: ""
                val originalCount = luggageEntity?.count
                val name = binding.editText.text.toString().trim()
                val category = binding.textView2.text.toString().trim()

                // Changes are validated before any request. An empty name only shows a toast. A
                // name, count and category that all match the item close the dialog without a
                // request.
                when {
                    // 名称为空校验
                    name.isEmpty() -> {
                        ToastUtils2.show(context, getString(R.string.not_empty_title))
                        return@singleClickListener
                    }

                    // 未修改检测（自动关闭弹窗）
                    name == originalName &&
                            quantity == originalCount &&
                            category == luggageEntity?.categoryName -> {
                        dismissAllowingStateLoss()
                        return@singleClickListener
                    }
                }

                DialogUtils.showLoading(this@AddLuggageDialog)
                // A list item is updated in place with the new name, count and category. A
                // template item is sent as the old entity plus a new entity that has empty ids,
                // the current user, and the edited name, category and count.
                if (sourceType == 0){ // 行李清单
                    val entity = luggageEntity
                    if (entity != null) {
                        viewModel.updateLuggage(entity,name,quantity,category)
                    } else {
                        dismissAllowingStateLoss()
                    }
                }else{ // 模板清单
                    luggageEntity?.let {
                        viewModel.modifyLuggage(
                            templateId,
                            it,
                            TravelLuggageEntity("", AppPrefs.getUserId(), "", name, 0, 0, category, quantity, false)
                        )
                    }
                }
            }
        })

        // Moves the panel up by 180dp while the soft keyboard is shown, so the text field stays
        // visible, and moves it back when the keyboard closes.
        KeyboardUtils.addKeyboardListener(dialog?.window, object: KeyboardUtils.KeyboardListener{
            override fun onShow() {
                animateKeyboardOffset(-DensityUtils.dp2px(this@AddLuggageDialog,180f))
            }

            override fun onDismiss() {
                animateKeyboardOffset(0)
            }
        })
    }

    override fun getTagName(): String = if (luggageEntity?.name.isNullOrEmpty()) "自定义添加弹窗" else "清单项编辑弹窗"
    override fun afterViewCreated() {

        // Handles the result of an add. On success the label's category is saved under luggageId,
        // so it is preselected next time. pendingAction then decides whether to close the dialog
        // or to clear the name and count for the next item.
        viewModel.getToastResult().observe(this) {
            DialogUtils.hideLoading(this)
            with(it) {
                if (isSuccess) {
                    categoryName = binding.textView2.text.toString().trim()
                    AppPrefs.setCategoryName(mapOf(luggageId to categoryName))
                    when (pendingAction) {
                        0 -> {
                            dismissAllowingStateLoss()
                        }
                        else -> {
                            quantity = 1
                            binding.editText.text = null
                            binding.textView4.text = quantity.toString()
                            if (!categories.contains(categoryName)){
                                // Inserts the new category ahead of the last two entries, so the
                                // "Other" entry that initView appends stays at the end. The
                                // list needs at least two entries here, or the index is negative
                                // and add throws.
                                categories.add(categories.size-2 , categoryName)
                            }
                        }
                    }
                } else {
                    ToastUtils2.show(activity, msg)
                }
            }
        }

        viewModel.getDeleteResult().observe(this) {
            DialogUtils.hideLoading(this)
            with(it) {
                if (isSuccess) {
                    callback?.delete()
                    ToastUtils2.show(context, getString(R.string.success_delete))
                    dismissAllowingStateLoss()
                } else {
                    ToastUtils2.show(context, msg)
                }
            }
        }

        viewModel.getCheckResult().observe(this) {
            // This flag only drives the visibility of relativeLayout2.
            loading = it
            binding.relativeLayout2.visibility = if (loading) View.VISIBLE else View.GONE
        }

        // On success, the listener receives the trimmed name and quantity from the form, and an
        // UpdatePlanLuggage event is posted before the dialog closes.
        viewModel.getEditResult().observe(this) {
            DialogUtils.hideLoading(this)
            with(it) {
                if (isSuccess) {
                    ToastUtils2.show(context, getString(R.string.success_update))
                    val name = binding.editText.text.toString().trim()

                    callback?.edit(name, quantity)

                    EventBus.getDefault().post(UpdatePlanLuggage())

                    dismissAllowingStateLoss()
                } else {
                    ToastUtils2.show(context, msg)
                }
            }
        }

        // Like the edit observer, except that it posts the result's data object on EventBus
        // instead of an UpdatePlanLuggage event.
        viewModel.modifyResult.observe(this){
            DialogUtils.hideLoading(this)
            with(it){
                if (isSuccess) {
                    ToastUtils2.show(context, getString(R.string.success_update))
                    val name = binding.editText.text.toString().trim()

                    callback?.edit(name, quantity)
                    EventBus.getDefault().post(this.data)
                    dismissAllowingStateLoss()
                } else {
                    ToastUtils2.show(context, msg)
                }
            }
        }
    }

    /**
     * Builds the add request from the form. Inside run, this is the trimmed name, and the early
     * return leaves submitLuggageEntity itself, before any loading indicator is shown. The item
     * goes to luggageId in list mode and to templateId otherwise. A count of 0 or less is sent as
     * 1, and the checkbox state is sent as the last field. The toast-result observer hides the
     * loading indicator.
     */
    private fun submitLuggageEntity() {
        binding.editText.text.toString().trim().run {
            val category = binding.textView2.text.toString().trim()
            if (isEmpty()) {
                ToastUtils2.show(activity, getString(R.string.not_empty_title))
                return
            }
            DialogUtils.showLoading(this@AddLuggageDialog)
            AddLuggageEntity(
                luggageId,
                toString(),
                0,
                category,
                AppPrefs.getUserId(),
                0,
                if(quantity<=0) 1 else quantity,
                binding.checkBox.isChecked
            ).let {
                viewModel.addLuggage(it, if (sourceType == 0) luggageId else templateId,sourceType)
            }
        }
    }

    /**
     * The offset is in pixels; a negative value lifts clContent above the keyboard. Each run
     * starts from the current offset.
     */
    private fun animateKeyboardOffset(offset: Int) {
        // Animating from the current translationY means a show that arrives during a hide
        // animation continues from the panel's present position instead of jumping.
        ObjectAnimator.ofFloat(binding.linearLayout, "translationY", binding.linearLayout.translationY, offset.toFloat()).apply {
            duration = 200
            start()
        }
    }

    /**
     * Holds the dialog so the category picker can write its choice into the label. The result is
     * expected to be a String or null; null leaves the label unchanged.
     */
    private class CategorySelectCallback(
        private val dialog: AddLuggageDialog
    ) : Callback2<Any?> {
        override fun onResult(category: Any?) {
            setCategoryText(category as String?)
        }

        fun setCategoryText(category: String?) {
            category?.let { dialog.binding.textView2.text = it }
        }
    }

    companion object {
        /**
         * type 0 treats id as the luggage list id; any other type treats it as the template id.
         * bundle is the item JSON that decides between add and edit mode.
         */
        fun create(
            id: String,
            type: Int,
            bundle: String? = null,
            categories: MutableList<String>? = null
        ) = AddLuggageDialog().apply {
            // A null list becomes an empty one; initView then adds the "Other" entry.
            this.categories = categories ?: arrayListOf()
            this.sourceType = type
            when (type) {
                0 -> this.luggageId = id
                else -> this.templateId = id
            }
            this.luggageEntity = JsonHelper.fromJson(bundle, TravelLuggageEntity::class.java)
        }
    }
}

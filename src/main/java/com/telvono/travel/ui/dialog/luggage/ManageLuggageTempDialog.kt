/*
 * Shows a full-screen dialog anchored to the bottom, where the user renames or deletes one luggage
 * template. It works on a copy of the entity given to newInstance. The name field holds at most 16
 * graphemes and rolls back to the last accepted text when a change goes over. Save and delete both
 * show a loading indicator and pass the entity to the view model. The observers set up in
 * afterViewCreated then hide the loading, notify the listener, show a toast and close the dialog
 * on success. While the soft keyboard is open, the sheet slides up 130 dp.
 */
package com.telvono.travel.ui.dialog.luggage

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogManageLuggageTempBinding
import com.telvono.travel.entity.luggage.LuggageTempEntity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.activity.luggage.LuggageTempViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickDebounce
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.EmojiGraphemeSplitter
import unnamed.OnLuggageTempChangeListener
import unnamed.ResourceUtils
import unnamed.ToastUtils2

@AndroidEntryPoint
class ManageLuggageTempDialog : BaseDialog<DialogManageLuggageTempBinding>() {

    /**
     * Gets edit with the saved name or delete, and only after the view model reports success; it
     * is assigned only in newInstance.
     */
    private var listener: OnLuggageTempChangeListener? = null
    /**
     * Stays null unless newInstance set it, and initView closes the dialog when it is null.
     */
    private var entity: LuggageTempEntity? = null

    private val viewModel by viewModels<LuggageTempViewModel>()

    companion object {
        fun newInstance(entity: LuggageTempEntity, listener: OnLuggageTempChangeListener): ManageLuggageTempDialog {
            val dialog = ManageLuggageTempDialog()
            dialog.listener = listener
            // A copy is stored so this dialog holds its own instance rather than the caller's.
            dialog.entity = entity.copy()
            return dialog
        }
    }

    override fun getDialogWidth(): Int = FrameLayout.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = FrameLayout.LayoutParams.MATCH_PARENT

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    /**
     * Touches count as inside only when they land on the sheet layout, not anywhere in the
     * full-screen window.
     */
    override fun isTouchInDialog(event: MotionEvent): Boolean =
        isPointInView(binding.layout, event)

    override fun getDialogAnimations(): Int = R.style.AnimDialog2

    override fun isDialogCancelable(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getTagName(): String = "管理模板_删除弹窗"

    override fun isFullScreen(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        trackPageView()
        if (entity == null) {
            dismissAllowingStateLoss()
            return
        }
        // The watcher is added after this call, so the prefilled name does not trigger it and the
        // count label stays unset until the first edit.
        binding.editText.setText(entity?.tempName)
        //监听文本变化
        val editText = binding.editText
        // Holds the last text that was within the limit; beforeTextChanged overwrites it with the
        // text as it was before each change.
        var oldString = ""
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                oldString = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // 统计字数并显示
                val emojiCount = if (s.isNotEmpty()) {
                    EmojiGraphemeSplitter.countGraphemes(s)
                } else 0
                context?.let {
                    binding.textView1.text = getString(R.string.update_edit_text_count, emojiCount, 16)
                    binding.textView1.setTextColor(ContextCompat.getColor(it, if (emojiCount > 0) R.color.textColor else R.color.black30))
                }
                // 处理字数限制
                if (emojiCount > 16) {
                    val editable: Editable = s
                    val selection = editText.getSelectionStart()
                    // Moves the caret back by the number of added characters. For example, with
                    // old text "abc" and 20 characters pasted at the end, the length is 23 and the
                    // caret is at 23, so 23 - 23 + 3 = 3, which is the end of the restored text.
                    // The next line clamps the result to between 0 and oldString.length.
                    val newIndex = selection - editable.length + oldString.length
                    editText.setText(oldString)
                    if (editText is EditText) {
                        editText.setSelection(if (newIndex > oldString.length) oldString.length else if (newIndex > 0) newIndex else 0)
                    }
                } else {
                    oldString = s.toString()
                }
            }
        })
        //删除
        binding.textView2.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("删除")
            KeyboardUtils.hideSoftInput(binding.editText)
            // The delete only runs on confirm in this child dialog; cancelling sends no request
            // and shows no loading.
            val confirmDialog = DeleteConfirmDialog()
                .setTitle(getString(R.string.mine_sure_remove))
                .setMessage(ResourceUtils.getString(this, R.string.mine_delete_message))
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.remove))
                .setConfirmBackground(1)
                .setConfirmClickListener(View.OnClickListener {
                    DialogUtils.showLoading(this@ManageLuggageTempDialog)
                    entity?.let { viewModel.delete(it) }
                })
            confirmDialog.show(childFragmentManager)
        })
        //保存修改
        binding.textView3.setOnClickListener(ClickDebounce.debounce {
            trackPageClick("保存修改")
            KeyboardUtils.hideSoftInput(binding.editText)
            val oldName = entity?.tempName
            // Trimming makes a name of only whitespace count as empty, so it is rejected below.
            val newName = binding.editText.text.toString().trim()

            //判空
            if (newName.isEmpty()) {
                ToastUtils2.show(context, getString(R.string.chat_input_not_null))
                return@debounce
            }
            //判断文本是否变化
            if (oldName == newName) {
                dismissAllowingStateLoss()
                return@debounce
            }
            // 保存模板名称
            DialogUtils.showLoading(this)
            // Sends a new copy with the new name, so the stored entity keeps its old name until
            // the insert result arrives.
            entity?.copy(tempName = newName)?.let { entity ->
                viewModel.insert(entity)
            }
        })

        initKeyBoardListener()

    }

    override fun afterViewCreated() {
        super.afterViewCreated()
        //保存
        viewModel.insertResult.observe(this) { result ->
            DialogUtils.dismissLoading(this)
            if (result.isSuccess) {
                // If data is null, the listener gets an empty string as the new name.
                val data = result.data as LuggageTempEntity?
                listener?.edit(data?.tempName ?: "")
                ToastUtils2.show(context, getString(R.string.update_save_success))
                dismissAllowingStateLoss()
            } else {
                // Shows the message from the result when it has one, and the generic failure text
                // when it is empty.
                ToastUtils2.show(context, result.msg.ifEmpty { getString(R.string.update_save_failed) })
            }
        }
        //删除
        viewModel.deleteResult.observe(this) { result ->
            DialogUtils.dismissLoading(this)
            if (result.isSuccess) {
                listener?.delete()
                ToastUtils2.show(context, getString(R.string.update_remove_success))
                dismissAllowingStateLoss()
            } else {
                ToastUtils2.show(context, result.msg.ifEmpty { getString(R.string.update_remove_failed) })
            }
        }
    }

    /**
     * 监听键盘状态
     */
    private fun initKeyBoardListener() {
        // 提升弹窗避免被键盘遮住
        val window = dialog?.window
        // onShow raises the sheet 130 dp so the keyboard does not hide the field, and onDismiss
        // brings it back to 0.
        val listener = object : KeyboardUtils.OnKeyboardChangeListener {
            override fun onShow() {
                animateSheetTranslation(distance = -DensityUtils.dp2px(this@ManageLuggageTempDialog, 130f))
            }

            override fun onDismiss() {
                animateSheetTranslation(distance = 0)
            }
        }
        KeyboardUtils.setOnKeyboardChangeListener(window, listener)
    }

    private fun animateSheetTranslation(distance: Int) {
        val sheetLayout = binding.layout
        // The animation starts from the current translationY, so a show or hide during a running
        // animation continues from where the sheet is; each move takes 200 ms.
        val animator = ObjectAnimator.ofFloat(sheetLayout, "translationY", sheetLayout.translationY, distance.toFloat())
        animator.duration = 200
        animator.start()
    }
}

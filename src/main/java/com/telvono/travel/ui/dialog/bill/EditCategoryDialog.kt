/*
 * A bottom-anchored, full-screen dialog that creates, renames or deletes a category within a plan.
 * Saving calls saveCategory, whose result code is handled by the cateResult observer; a 200 writes
 * the returned name into the entity and calls updateCategory, and the cateUpdate observer finishes
 * the flow. Deleting calls renameCategory; the list it returns decides which confirmation dialog
 * is shown, and a confirmed delete calls lookupCategory, whose result closes the dialog. The
 * creating-versus-editing mode is fixed in initView, so the observers rely on it having run first.
 */
package com.telvono.travel.ui.dialog.bill

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogEditCategoryBinding
import com.telvono.travel.entity.cate.CateEntity
import com.telvono.travel.entity.event.UpdatePlanBill
import com.telvono.travel.ui.activity.bill.DetailBillActivity
import com.telvono.travel.ui.activity.vip.VipDialogActivity
import com.telvono.travel.ui.dialog.DeleteConfirmDialog
import com.telvono.travel.utils.KeyboardUtils
import com.telvono.travel.viewmodel.dialog.bill.EditCategoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnalyticsTracker
import unnamed.CateCallback
import unnamed.DensityUtils
import unnamed.DialogUtils
import unnamed.ResourceUtils
import unnamed.TextLengthUtils
import unnamed.ToastUtils2
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class EditCategoryDialog : BaseDialog<DialogEditCategoryBinding>() {

    /**
     * A null value means creating; initView replaces it with a blank entity, so later code sees a
     * non-null category.
     */
    var category: CateEntity? = null
    private var planId: String = ""
    /**
     * Chooses the analytics action text and whether UpdatePlanBill is posted after a successful
     * save.
     */
    private var isCreating: Boolean = true
    private var listener: CateCallback? = null
    /**
     * Holds the entity's name from before an update so a failed update can put it back.
     */
    private var previousName: String? = null

    companion object{
        /**
         * The arguments are stored as plain fields rather than in a Bundle; when editing, initView
         * later overwrites planId with the entity's own planId.
         */
        fun getInstance(cate: CateEntity?,planId:String, sp: CateCallback): EditCategoryDialog {
            val dialog = EditCategoryDialog()
            dialog.category = cate;
            dialog.listener = sp;
            dialog.planId =planId
            return dialog
        }
    }


    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogAnimations(): Int {
        return R.style.BottomToTopAnim
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun getTagName(): String {
        return "分类_编辑删除弹窗"
    }

    override fun afterViewCreated() {
        // Ends the save flow started by a 200 from the result observer below; it hides the loading
        // shown there.
        viewModel.getCateUpdateLive().observe(this){
            DialogUtils.hideLoading(this)
            if(it.isSuccess){
                AnalyticsTracker.trackEvent("classification_management", mapOf(Pair("action",if(isCreating) "添加分类_成功" else "编辑-成功"),
                    Pair("classification_name",it.data?.name)
                    ))
                dismissAllowingStateLoss()
                ToastUtils2.showToast(context, getString(R.string.save_success))
                // Only edits post UpdatePlanBill; a newly created category just reaches the
                // listener.
                if (!isCreating) {
                    EventBus.getDefault().post(UpdatePlanBill())
                }
                listener?.onCateLoaded(it.data)
            }else {
                // The entity was renamed before the request, so a failure restores the old name in
                // the shared object.
                previousName?.let { prev -> category?.name = prev }
                ToastUtils2.showToast(context, it.msg)
            }
        }
        viewModel.getCateResultLive().observe(this){
            // 200 carries the checked name; 501 opens the VIP screen
            when(it.code){
                501->{
                    VipDialogActivity.start(context, 9)
                }
                // Codes other than 200, 501, 502 and 503 are ignored, and no loading is hidden
                // here.
                502->ToastUtils2.showToast(context, getString(R.string.remote_fail))
                503->ToastUtils2.showToast(context, getString(R.string.error_point_not_enough))

                200->{
                    // Nothing is sent if category is null, which cannot happen once initView has
                    // run.
                    category?.let{ cate->
                        val newName = it.data ?:""
                        // The checked name is written into the shared entity before the update is
                        // sent; the previous name is restored if the update fails.
                        previousName = cate.name
                        cate.name = newName
                        DialogUtils.showLoading(this)
                        viewModel.updateCategory(cate)
                    }
                }
            }
        }
        viewModel.getCateLookupLive().observe(this){
            DialogUtils.hideLoading(this)
            if (it.isSuccess) {
                dismissAllowingStateLoss()
                ToastUtils2.showToast(context, getString(R.string.category_deleted))
                listener?.delete()
            } else {
                ToastUtils2.showToast(context, it.msg)
            }
        }
        // A non-empty list leads to a warning whose confirm opens DetailBillActivity; a null or
        // empty list leads to the real delete confirmation.
        viewModel.getCateSaveLive().observe(this){list->
           if(!list.isNullOrEmpty() && list.size >0){
               DeleteConfirmDialog()
                   .setTitle(getString(R.string.do_you_want_to_delete_this_category))
                   .setMessage(getString(R.string.category_delete_warn_placeholder))
                   .setCancelText(getString(R.string.cancel))
                   .setConfirmText(getString(R.string.cha_kan_zhang_dan))
                   .setConfirmBackground(2)
                   .setCancelBackGround(1)
                   .setCancelClickListener {
                       AnalyticsTracker.trackPageEvent("分类_删除提示弹窗","取消")
                   }
                   .setConfirmClickListener {
                       AnalyticsTracker.trackPageEvent("分类_删除提示弹窗","账单详情")
                       category?.let { cate ->
                           dismissAllowingStateLoss()
                           // The dialog is dismissed before the activity starts, so nothing is
                           // deleted on this path.
                           DetailBillActivity.start(context,cate.planId,cate.name,cate.id)
                       }
                   }.show(childFragmentManager)
           }else {
               DeleteConfirmDialog()
                   .setTitle(getString(R.string.do_you_want_to_delete_this_category))
                   .setMessage(ResourceUtils.getString(this,R.string.category_delete_warn))
                   .setCancelText(getString(R.string.cancel))
                   .setConfirmText(getString(R.string.confirm_delete))
                   .setConfirmBackground(1)
                   .setConfirmClickListener{
                       category?. let { cate ->
                           DialogUtils.showLoading(this)
                           // The result comes back through the lookup observer above, which hides
                           // this loading.
                           viewModel.lookupCategory(cate)
                       }
                    }
                   .show(childFragmentManager)
           }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        trackPageView()
        // The limit counts graphemes, not chars, so an emoji made of several code units counts as
        // one.
        val maxLen = 4
        val editText: TextView = binding.etNewName
        var lastContent = ""
        // Counts the name length and restores the previous text once it exceeds maxLen
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                // Snapshot taken before each edit so an over-long edit can be rolled back.
                lastContent = charSequence.toString()
            }

            override fun afterTextChanged(editable: Editable) {
                var count = 0
                // Empty text skips the count call and reports 0.
                if (editable.isNotEmpty()) {
                    count = TextLengthUtils.countGraphemes(editable)
                }
                showNameCount(count)
                // A maxLen of 0 would turn the limit off.
                if (maxLen != 0 && count > maxLen) {
                    // Maps the cursor back into the old text, e.g. typing "e" at the end of "abcd"
                    // gives 5-5+4=4, and pasting "xy" at the start gives 2-6+4=0, clamped at 0.
                    var end = editText.selectionStart - editable.length + lastContent.length
                    if (end <= 0) end = 0
                    // This setText runs the watcher again; the restored text fits, so that nested
                    // pass sets lastContent back to it.
                    editText.setText(lastContent)
                    if (editText is EditText) {
                        editText.setSelection(if (end > lastContent.length) lastContent.length else end)
                    }
                    return
                }
                lastContent = editable.toString()
            }
        })
        // Create mode hides delete and builds a blank entity tied to planId, so the observers can
        // use category without a null check.
        if (category == null) {
            isCreating = true
            binding.txDelete.visibility = View.GONE
            binding.space.visibility = View.GONE
            binding.txAdd.text = getString(R.string.create)
            binding.txTitle.text = getString(R.string.add_category)
            category = CateEntity("", "", "", planId, 0L)
        } else {
            isCreating = false
            // Edit mode takes planId from the entity, overriding the value given to getInstance.
            planId = category?.planId ?:""
            binding.etNewName.setText(category?.name)
        }
        AnalyticsTracker.trackEvent("classification_management", mapOf(Pair("action",if(isCreating) "添加分类_发起" else "发起-编辑")))
        binding.txDelete.setOnClickListener(this::onDeleteClick)
        binding.txAdd.setOnClickListener(this::onSaveClick)
        KeyboardUtils.addKeyboardListener(
            dialog?.window,
            object : KeyboardUtils.KeyboardListener {
                override fun onKeyboardShow() {
                    // Lifts the panel 130dp so the keyboard does not cover the input; each run
                    // starts from the current translationY.
                    animatePanel(-DensityUtils.dpToPx(this@EditCategoryDialog, 130.0f))
                }

                override fun onDismiss() {
                    // Returns the panel to its resting position when the keyboard goes away.
                    animatePanel(0)
                }
            })
    }

    /**
     * Touches inside rlRoot count as inside the dialog.
     */
    override fun isTouchInDialog(ev: MotionEvent): Boolean {
        return isPointInView(binding.rlRoot,ev);
    }

    private val viewModel: EditCategoryViewModel by viewModels()

    /**
     * Starting from the current translationY keeps the panel from jumping if the keyboard toggles
     * mid-animation.
     */
    private fun animatePanel( y: Int) {
        val translationYAnimator = ObjectAnimator.ofFloat(
            binding.rlRoot,"translationY", binding.rlRoot.translationY, y.toFloat()
        )
        translationYAnimator.setDuration(200)
        translationYAnimator.start()
    }


    private fun onDeleteClick(v: View?) {
        trackPageClick("删除")
        category?.let {
            AnalyticsTracker.trackEvent("classification_management", mapOf(Pair("action","删除"),
                Pair("classification_name",it.name)))
            // Its result arrives through the cateSave observer, which picks the confirmation
            // dialog to show.
            viewModel.renameCategory(planId,it.name)
        }
    }


    private fun onSaveClick(v: View) {
        trackPageClick("编辑")
        // Whitespace is trimmed, so a name of only spaces counts as empty.
        val newName = binding.etNewName.text?.toString()?.trim()?:""
        if (newName.isEmpty()) {
            ToastUtils2.showResToast(context, R.string.error_empty_category_name)
            return
        }
        // An unchanged name closes without a request; in create mode the blank entity name never
        // matches a non-empty input.
        if (newName == category?.name){
            dismissAllowingStateLoss()
            return
        }
        // No loading is shown here; the code returned through cateResult decides what happens
        // next.
        viewModel.saveCategory(planId,newName,isCreating)
    }

    private fun showNameCount(count:Int){
        // Returns early when the fragment has no context, since the colour lookup needs one.
        val ctx = context?:return
        // The character count is shown in txCancel, turning red once any text is present.
        binding.txCancel.text=getString(R.string.total_plan_num, count)
        binding.txCancel.setTextColor(
            ContextCompat.getColor(
                ctx,
                if (count > 0) R.color.plan_add_red else R.color.text_light_gray
            )
        )
    }
}

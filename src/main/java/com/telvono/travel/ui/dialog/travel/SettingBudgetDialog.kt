/*
 * Lets the user set or clear a plan's budget with an on-screen keyboard in a bottom dialog. create
 * fills initialBudget and planId, initView seeds the label and keyboard from initialBudget, and
 * each keyboard change rewrites budget and the label. On confirm, the amount is read back from the
 * label, checked, and sent to SettingBudgetViewModel.saveBudget behind a loading indicator. The
 * budgetResultLiveData observer then hides the indicator and either reports budget to the result
 * listener and dismisses, or shows the returned message.
 */
package com.telvono.travel.ui.dialog.travel

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.telvono.travel.R
import com.telvono.travel.databinding.DialogSettingBudgetBinding
import com.telvono.travel.viewmodel.dialog.plan.SettingBudgetViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Analytics2
import unnamed.Callback2
import unnamed.DialogUtils
import unnamed.ToastUtils2

@AndroidEntryPoint
class SettingBudgetDialog :
    Hilt_SettingBudgetDialog<DialogSettingBudgetBinding>() {

    private val viewModel: SettingBudgetViewModel by viewModels()

    private var initialBudget = 0.0
    private var resultListener: Callback2<Double>? = null
    private var budget = 0.0
    private var planId = ""

    override fun afterViewCreated() {
        // Hides the loading shown by onConfirmClicked on every result, success or failure.
        viewModel.budgetResultLiveData.observe(this) {
            DialogUtils.hideLoading(this)
            if (it.isSuccess) {
                resultListener?.onResult(budget)
                dismissAllowingStateLoss()
            } else {
                ToastUtils2.show(activity, it.msg)
            }
        }
        super.afterViewCreated()
    }

    fun setResultListener(resultListener: Callback2<Double>?): SettingBudgetDialog {
        this.resultListener = resultListener
        return this
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The label appears only when the plan already has a positive budget.
        if (initialBudget > 0) {
            binding.budgetLabelText.visibility = View.VISIBLE
        }
        budget = initialBudget
        // 设置预算文本
        val defaultText = if (budget == 0.0) "0.00" else String.format("%.2f", budget)
        binding.budgetUnitText.text = getString(R.string.plan_setting_bugdet_content, defaultText)

        // 设置键盘数据
        binding.keyboard.apply {
            setData(initialBudget)
            setupAgainLabel()
            setAgainClickable(true)
            setOnChangeListener { value ->
                budget = value?.toDoubleOrNull() ?: 0.0
                this@SettingBudgetDialog.binding.budgetUnitText.text = getString(R.string.plan_setting_bugdet_content, value)
            }
            setConfirmClickListener { onConfirmClicked(it) }
        }
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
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

    private fun onConfirmClicked(view: View) {
        // The amount is taken from the label text, minus the str_rmb string and surrounding
        // spaces, and it overwrites budget; unparsable text gives 0.0.
        val amountString = binding.budgetUnitText.text?.toString()?.replace(
            getString(R.string.str_rmb), ""
        )?.trim()
        budget = amountString?.toDoubleOrNull() ?: 0.0
        // Zero is rejected only when there was no budget before. With an initial budget of 50,
        // entering 0 passes, is tracked as a deletion and is saved.
        if (initialBudget == 0.0 && budget == 0.0) {
            ToastUtils2.show(activity, getString(R.string.plan_setting_budget_input_hint))
            return
        }

        if (budget <= 0) {
            Analytics2.track(
                "budget",
                mapOf("action" to "删除预算")
            )
        }

        // The loading stays up until budgetResultLiveData delivers a result.
        DialogUtils.showLoading(this)
        viewModel.saveBudget(planId, budget)
    }

    companion object {
        fun create(initialBudget: Double = 0.0, planId: String): SettingBudgetDialog {
            val newDialog = SettingBudgetDialog()
            newDialog.initialBudget = initialBudget
            newDialog.planId = planId
            return newDialog
        }
    }
}

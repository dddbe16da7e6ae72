/*
 * A bottom-sheet dialog for editing a source amount, a target amount and the rate that links them
 * on an on-screen number keyboard, which then passes all three to a listener. newInstance seeds
 * the currencies, the amounts and the listener, and initView wires the keyboard and the clickable
 * labels. Tapping an amount label selects that side and loads its value into the keyboard.
 * Keyboard changes then update the amounts and the rate until confirm clears the selection. The
 * suppressChange and needsSync flags, shared by setExactDisplay and the keyboard listeners, keep
 * values written by code from being handled as user edits.
 */
package com.telvono.travel.ui.dialog.bill

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogCurrencyConversionBinding
import com.telvono.travel.entity.bill.CurrencyConversionResult
import com.telvono.travel.entity.bill.ExchangeRateEntity
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.Callback2
import unnamed.CircleCropTransform
import unnamed.MoneyFormatter
import unnamed.load
import unnamed.throttleClick
import unnamed.toast

class CurrencyConversionDialog : BaseDialog<DialogCurrencyConversionBinding>() {
    private var sourceEntity: ExchangeRateEntity = ExchangeRateEntity()
    private var targetEntity: ExchangeRateEntity = ExchangeRateEntity(shortName = "CNY", symbol = "¥")
    private var sourceAmount = 0.0
    private var targetAmount = 0.0
    /**
     * Source units per one target unit, so targetAmount = sourceAmount / exchangeRate; for example
     * 100 / 7.2 ≈ 13.89.
     */
    private var exchangeRate = 0.0
    /**
     * Null means no side is being edited, false means the source and true means the target; it
     * also decides which buttons and icons are shown.
     */
    private var sideSelected: Boolean? = null
    private var suppressChange = false
    private var needsSync = false
    private var resultListener: Callback2<CurrencyConversionResult>? = null

    override fun isTouchInDialog(event: MotionEvent): Boolean = isPointInView(binding.rootLayout, event)

    override fun initView(bundle: Bundle?) {
        // Recreated by the system (rotation, process restore), it has lost its currencies, amounts and listener, so it closes.
        if (bundle != null) {
            dismissAllowingStateLoss()
            return
        }
        // Empty parts are dropped so a missing name leaves no stray spaces.
        binding.textView1.text = listOf(sourceEntity.name, sourceEntity.shortName).filter { it.isNotEmpty() }.joinToString("  ")
        binding.textView3.text = listOf(targetEntity.name.ifEmpty { getString(R.string.simple_currency) }, targetEntity.shortName)
            .joinToString("  ")
        binding.imageFilterView1.load(sourceEntity.flag, transform = CircleCropTransform(binding.imageFilterView1))
        binding.imageFilterView2.load(targetEntity.flag, transform = CircleCropTransform(binding.imageFilterView2))
        binding.numberKeyboard.showConfirmLayout()
        // After a value was set programmatically, the next input rounds the keyboard value to two decimals once
        binding.numberKeyboard.setOnInputListener {
            if (sideSelected != null && needsSync) {
                suppressChange = true
                // For example, a loaded 13.8888… becomes 13.89, and suppressChange keeps this
                // rewrite out of the change listener.
                binding.numberKeyboard.setExactData(formatAmount(binding.numberKeyboard.getData()).toDouble())
                suppressChange = false
                needsSync = false
            }
        }
        // Editing the target amount recomputes the rate; editing the source amount recomputes the target amount
        binding.numberKeyboard.setOnChangeListener { text ->
            if (suppressChange || sideSelected == null) return@setOnChangeListener
            val amount = text?.toDoubleOrNull()
            if (amount != null) {
                if (sideSelected == true) {
                    if (amount != targetAmount) {
                        targetAmount = amount
                        // A zero target would divide by zero, so the entity's rate is used; a
                        // non-positive or non-finite quotient, such as a zero source, keeps the
                        // previous rate.
                        exchangeRate = if (amount == 0.0) {
                            sourceEntity.rate
                        } else {
                            (sourceAmount / amount).takeIf { it.isPositiveFinite() } ?: exchangeRate
                        }
                    }
                } else if (amount != sourceAmount) {
                    sourceAmount = amount
                    // A rate that is not positive and finite gives a target of 0 instead of an
                    // infinite or NaN value.
                    targetAmount = if (exchangeRate.isPositiveFinite() && amount.isFinite()) amount / exchangeRate else 0.0
                }
            }
            val fixLabel = if (text.isNullOrEmpty()) "0" else text
            // Text with more than two decimals is shown rounded ("3.14159" → "3.14"), while
            // shorter text such as "3." is shown as typed so a trailing dot stays visible.
            val formatted = if (amount != null && fixLabel.substringAfter('.', "").length > 2) formatAmount(amount) else fixLabel
            // Editing the target changes only its own label; editing the source also redraws the
            // target computed from it.
            if (sideSelected == true) {
                binding.appCompatTextView2.text = getString(R.string.simple_string_format, getTargetSymbol(), formatted)
            } else {
                binding.appCompatTextView1.text = getString(R.string.simple_string_format, getSourceSymbol(), formatted)
                binding.appCompatTextView2.text = getString(R.string.simple_string_format, getTargetSymbol(), formatAmount(targetAmount))
            }
            refreshRateLabel()
        }
        binding.appCompatTextView1.setOnClickListener { selectSide(false) }
        binding.appCompatTextView2.setOnClickListener { selectSide(true) }
        binding.numberKeyboard.setConfirmClickListener {
            // Confirm ends editing: the selection is cleared, the labels are redrawn from the
            // stored amounts and the done button returns.
            if (commitPendingInput()) {
                sideSelected = null
                refreshAmountLabels()
                refreshSideButtons()
            }
        }
        binding.imageView3.setOnClickListener(throttleClick {
            // Rejects a zero, negative or non-finite default rate, which would make the division
            // below infinite or NaN.
            if (sourceEntity.rate <= 0.0 || !sourceEntity.rate.isFinite()) {
                activity.toast(R.string.currency_exchange_rate_unavailable)
                return@throttleClick
            }
            if (!commitPendingInput()) return@throttleClick
            // Recomputes the target from the current source at the default rate, for example 100 /
            // 7.2 shown as 13.89.
            targetAmount = sourceAmount / sourceEntity.rate
            exchangeRate = sourceEntity.rate
            // Only the target is changed here, so the keyboard is reloaded only while the target
            // side is being edited.
            if (sideSelected == true) {
                setExactDisplay(targetAmount)
            }
            refreshAmountLabels()
        })
        binding.textView4.setOnClickListener(throttleClick {
            if (!commitPendingInput()) return@throttleClick
            // Both amounts must lie in (0, 10,000,000] and the rate must be positive and finite;
            // otherwise a toast shows and the dialog stays open.
            if (!sourceAmount.isValidSourceAmount() || !targetAmount.isValidSourceAmount() || !exchangeRate.isPositiveFinite()) {
                activity.toast(R.string.simple_exchange_rate_invalid)
                return@throttleClick
            }
            // The listener receives the unrounded doubles, not the two-decimal labels.
            resultListener?.onResult(CurrencyConversionResult(sourceAmount, targetAmount, exchangeRate))
            dismissAllowingStateLoss()
        })
        refreshAmountLabels()
        refreshSideButtons()
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogAnimations(): Int = R.style.bottomSheetAnim

    override fun isFullScreen(): Boolean = true

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getDialogAmount(): Float = 0.6f

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun onDestroyView() {
        // Detached first so keyboard callbacks no longer reach this dialog's state once its view
        // is gone.
        binding.numberKeyboard.setOnInputListener(null)
        binding.numberKeyboard.setOnChangeListener(null)
        super.onDestroyView()
        resultListener = null
    }

    private fun selectSide(isTargetSide: Boolean) {
        // Tapping the side already selected does nothing, so the current entry is kept.
        if (sideSelected == isTargetSide) return
        if (!commitPendingInput()) return
        sideSelected = isTargetSide
        // Loads the chosen side's unrounded amount; setExactDisplay also arms needsSync for
        // rounding on the next key.
        setExactDisplay(if (isTargetSide) targetAmount else sourceAmount)
        refreshAmountLabels()
        refreshSideButtons()
    }

    // Lets the keyboard finish its pending input before the selection changes
    private fun commitPendingInput(): Boolean {
        // calculate() is only called while a side is being edited; the result is true in both
        // cases, so callers always go on.
        if (sideSelected == null) return true
        binding.numberKeyboard.calculate()
        return true
    }

    /**
     * Writes a value into the keyboard without it counting as an edit, then marks it for rounding
     * on the next input.
     */
    private fun setExactDisplay(value: Double) {
        suppressChange = true
        binding.numberKeyboard.setExactData(value)
        suppressChange = false
        needsSync = true
    }

    private fun refreshAmountLabels() {
        binding.appCompatTextView1.text = getString(R.string.simple_string_format, getSourceSymbol(), formatAmount(sourceAmount))
        binding.appCompatTextView2.text = getString(R.string.simple_string_format, getTargetSymbol(), formatAmount(targetAmount))
        refreshRateLabel()
    }

    private fun refreshSideButtons() {
        // While a side is selected the keyboard's confirm area replaces the done button, and the
        // icons reflect which side is active.
        val selecting = sideSelected != null
        binding.dropShadowLayout.visibility = if (selecting) View.VISIBLE else View.GONE
        binding.textView4.visibility = if (selecting) View.GONE else View.VISIBLE
        binding.imageView1.setImageResource(if (sideSelected == false) R.drawable.pic_triangle_down else R.drawable.pic_triangle_up)
        binding.imageView2.setImageResource(if (sideSelected == true) R.drawable.pic_from_currency_selected else R.drawable.pic_from_currency_unselected)
    }

    // Shows the inverse of the current rate
    private fun refreshRateLabel() {
        // A rate of 7.2 shows about 0.1389 per source unit; a rate that is not positive and finite
        // shows a placeholder string instead.
        val reverseRate = if (exchangeRate.isPositiveFinite()) {
            MoneyFormatter.toPlainDecimal(1.0 / exchangeRate)
        } else {
            getString(R.string.simple_reverse_exchange_rate)
        }
        binding.textView2.text = getString(R.string.simple_string_format_1, "汇率", reverseRate)
    }

    private fun getSourceSymbol(): String = sourceEntity.symbol.ifEmpty { sourceEntity.shortName }

    /**
     * The target symbol falls back to a fixed symbol, while the source symbol falls back to its
     * short name.
     */
    private fun getTargetSymbol(): String = targetEntity.symbol.ifEmpty { "¥" }

    private fun formatAmount(value: Double): String =
        if (value.isFinite()) BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() else "0"

    /**
     * Applied to both amounts before the result is delivered, with 10,000,000 itself allowed.
     */
    private fun Double.isValidSourceAmount(): Boolean = isFinite() && this > 0 && this <= 10_000_000

    private fun Double.isPositiveFinite(): Boolean = isFinite() && this > 0

    companion object {
        fun newInstance(
            sourceEntity: ExchangeRateEntity,
            targetEntity: ExchangeRateEntity,
            sourceAmount: Double,
            targetAmount: Double,
            listener: Callback2<CurrencyConversionResult>
        ): CurrencyConversionDialog {
            // State is set on the instance, not in arguments, which is why a recreated dialog
            // closes itself in initView.
            return CurrencyConversionDialog().apply {
                this.sourceEntity = sourceEntity
                this.targetEntity = targetEntity
                this.sourceAmount = sourceAmount
                this.targetAmount = targetAmount
                // Derives the rate from the given amounts, for example 100 / 13.89 ≈ 7.2; a zero
                // target (infinity), a zero source or both zero (NaN) fall back to the entity's
                // rate.
                exchangeRate = (sourceAmount / targetAmount).takeIf { it.isPositiveFinite() } ?: sourceEntity.rate
                resultListener = listener
            }
        }
    }
}

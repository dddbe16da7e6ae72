/*
 * Applies a currency-conversion result to the bill. It updates the rate, both amounts and the
 * keyboard value, and it flags the bill when the converted amounts differ from the amounts
 * captured at construction.
 */
package com.telvono.travel.ui.activity.bill

import com.telvono.travel.entity.bill.CurrencyConversionResult
import unnamed.Callback2

class RateConversionCallback(
    private val realMoney: Double,
    private val baseMoney: Double,
    private val activity: BillEditActivity
) : Callback2<Any?> {
    override fun onResult(result: Any?) {
        onConversionResult(result as CurrencyConversionResult?)
    }

    /**
     * 汇率换算回调
     */
    fun onConversionResult(result: CurrencyConversionResult?) {
        // A null result leaves the bill and the views unchanged.
        if (result == null) return
        // 换算后的金额与原金额不一致时标记金额已变更
        if (result.realMoney != realMoney || result.baseMoney != baseMoney) {
            activity.bill.conversionAmountChanged = true
        }
        activity.updateRate(result.rate)
        activity.bill.realMoney = result.realMoney
        activity.bill.money = result.baseMoney
        activity.binding.numberKeyboard.setExactData(result.realMoney)
    }
}

/*
 * Shows a bottom sheet for a discount offer. The price counts down from the original to the
 * discounted value, and while the offer is still valid a countdown closes the sheet when it runs
 * out. newInstance stores the expiry time and both prices in fields that initView reads when the
 * view is built, so they must be set before the dialog is shown. animatePrice builds the fixed
 * decimal part once, and a ValueAnimator drives updateValueText on each frame until onDismiss ends
 * it.
 */
package com.telvono.travel.ui.dialog.vip

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.WindowManager
import androidx.core.view.isVisible
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogCouponBinding
import com.telvono.travel.ui.view.CountDownTextView
import unnamed.ClickDebounce
import unnamed.ServerClock
import java.util.Locale

class CouponDialog : BaseDialog<DialogCouponBinding>() {

    companion object {
        private fun setExpireTime(cd: CouponDialog, et: Long) = run { cd.expireTime = et }
        private fun setOriginalPrice(cd: CouponDialog, price: Double) = run { cd.originalPrice = price }
        private fun setDiscountPrice(cd: CouponDialog, price: Double) = run { cd.discountPrice = price }

        /**
         * The second argument is the discounted price and the third is the original price, so
         * callers must pass them in that order.
         */
        fun newInstance(et: Long, price: Double, op: Double): CouponDialog {
            return CouponDialog().apply {
                setExpireTime(this, et)
                setOriginalPrice(this, op)
                setDiscountPrice(this, price)
            }
        }

        /**
         * Writes the animated whole number, then a dot and the given digits, or the whole number
         * alone when the digits are empty; the digits are the same on every frame, so only the
         * integer part moves.
         */
        private fun updateValueText(prefix: String, dialog: CouponDialog, animation: ValueAnimator) {
            val animatedValue = animation.animatedValue as Int
            if (prefix.isEmpty()) {
                dialog.binding.noPaddingTextView.text = "$animatedValue"
            } else {
                dialog.binding.noPaddingTextView.text = "$animatedValue.$prefix"
            }
        }
    }

    private var expireTime = 0L
    private var originalPrice = 0.0
    private var discountPrice = 0.0
    private var animator: ValueAnimator? = null

    override fun getDialogAnimations() = R.style.AnimationBottomDialog

    override fun isFullScreen() = true

    override fun isCancelableOnTouchOutside() = true

    override fun getDialogGravity() = Gravity.BOTTOM

    override fun getDialogHeight() = WindowManager.LayoutParams.MATCH_PARENT

    override fun getTagName() = "立减金弹窗"

    override fun getDialogWidth() = WindowManager.LayoutParams.MATCH_PARENT

    override fun initView(savedInstanceState: Bundle?) {
        trackPageView()

        // The price only animates when there is a real discount. Otherwise binding.noPaddingTextView keeps its
        // layout text.
        if (originalPrice - discountPrice > 0) {
            animatePrice(originalPrice, discountPrice)
        }
        // The countdown row is shown only while expireTime lies ahead of the server clock; an
        // expired or zero time leaves it hidden and starts no timer.
        if (expireTime > ServerClock.now()) {
            binding.linearLayout.isVisible = true
            binding.countDownTextView.setOnFinishListener(object : CountDownTextView.OnCountDownFinishListener {
                override fun onFinish() {
                    dismissAllowingStateLoss()
                }
            }).startCountDown(expireTime)
        }

        binding.imageView.setOnClickListener(ClickDebounce.debounce {
            dismissAllowingStateLoss()
        })
    }

    override fun isTouchInDialog(event: MotionEvent?): Boolean {
        return isPointInView(binding.relativeLayout, event)
    }

    /**
     * Counts the characters after the dot in the Double's string form, so 9.9 gives 1 and 9.95
     * gives 2.
     */
    private fun countDecimalPlaces(value: Double): Int {
        val str = value.toString()
        return if (str.contains('.')) {
            str.substringAfter('.').length
        } else {
            0
        }
    }

    /**
     * Both ends are truncated to whole numbers, and the fraction of toValue becomes a fixed
     * suffix. For example, 29.9 to 9.9 gives a start of 29 and an end of 9; 9.9 has one decimal
     * place, so "%.1f" yields "9.9" and the suffix "9", and the text runs from 29.9 down to 9.9
     * over one second. A whole toValue such as 10.0 leaves the suffix empty, and plain integers
     * are shown.
     */
    private fun animatePrice(fromValue: Double, toValue: Double) {
        val start = fromValue.toInt()
        val end = toValue.toInt()

        val placesNumber = toValue % 1
        val suffix = if (placesNumber == 0.0) {
            ""
        } else {
            // 动态适配小数精度
            val places = countDecimalPlaces(toValue)
            String.format(Locale.US, "%.${places}f", toValue).substringAfter(".")
        }
        animator = ValueAnimator.ofInt(start, end).apply {
            duration = 1000
            addUpdateListener {
                updateValueText(suffix, this@CouponDialog, it)
            }
            start()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Ending rather than cancelling sets the animator to its final value before stopping it.
        animator?.end()
    }
}

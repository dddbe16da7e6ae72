/*
 * Builds a numeric keypad on top of BaseKeyboard. The init block inflates the key layout into this
 * view, passes maxValue to setMaxData, and wires the digit, '.', backspace, '+' and '-' keys to
 * BaseKeyboard's appendInput, backspace and calculate. Those built-in keys first run the optional
 * input listener, so a caller can react before the input changes. Public setters replace the click
 * handlers of firstLabel, secondLabel and the two operator icons. The layout methods hide keys for
 * simpler modes, and showing or hiding can slide the view vertically when animateEnabled is set.
 */
package com.telvono.travel.ui.view.keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.telvono.travel.R
import com.telvono.travel.databinding.LayoutNumKeypadBinding
import unnamed.DensityUtils
import unnamed.debounceClick

class NumberKeyboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseKeyboard(context, attrs, defStyleAttr) {

    /**
     * Handed to setMaxData once during init; the base class gets no later update from this field.
     */
    val maxValue = 10000000L
    /**
     * Assigned first in init, and every other member reads it, so no key can be touched before
     * inflation.
     */
    lateinit var binding: LayoutNumKeypadBinding
    /**
     * Runs before each built-in key press, backspace and operator. onDetachedFromWindow clears it,
     * so it must be set again after the view is reattached.
     */
    private var inputListener: (() -> Unit)? = null
    /** 是否在显示/隐藏时播放滑入/滑出动画 */
    var animateEnabled: Boolean = false

    init {
        // Inflating with this as parent adds the key views to the keyboard. It must run before
        // bindKeyListeners, which reads binding.
        binding = LayoutNumKeypadBinding.inflate(LayoutInflater.from(context), this)

        setMaxData(maxValue)

        bindKeyListeners()
    }

    /** 按键输入前的回调 */
    fun setOnInputListener(listener: (() -> Unit)?) {
        inputListener = listener
    }

    private fun pressKey(key: String) {
        // The listener runs before appendInput, so it sees the input as it was before this key.
        inputListener?.invoke()
        appendInput(key)
    }

    /**
     * Turns firstLabel into a debounced equals key that only runs calculate. setAgainClickListener
     * writes the same click slot, so whichever is called last wins.
     */
    fun setupAgainLabel() {
        binding.firstLabel.apply {
            setText(context.getString(R.string.num_keypad_equals))
            setTextSize(15f)
            setOnClickListener(debounceClick {
                calculate()
            })
        }
    }

    /**
     * Label names do not follow keypad order: ninthLabel enters 7, tenthLabel enters 0 and
     * thirdLabel enters '.'.
     */
    private fun bindKeyListeners() {
        // 数字
        binding.ninthLabel.setOnClickListener { pressKey("7") }
        binding.eighthLabel.setOnClickListener { pressKey("8") }
        binding.seventhLabel.setOnClickListener { pressKey("9") }
        binding.sixthLabel.setOnClickListener { pressKey("4") }
        binding.fifthLabel.setOnClickListener { pressKey("5") }
        binding.fourthLabel.setOnClickListener { pressKey("6") }
        binding.thirteenthLabel.setOnClickListener { pressKey("1") }
        binding.twelfthLabel.setOnClickListener { pressKey("2") }
        binding.eleventhLabel.setOnClickListener { pressKey("3") }
        binding.tenthLabel.setOnClickListener { pressKey("0") }

        // 删除
        binding.firstIcon.setOnClickListener {
            inputListener?.invoke()
            backspace()
        }
        // +
        binding.secondIcon.setOnClickListener {
            inputListener?.invoke()
            // calculate runs before the operator is appended, so whatever it does to the pending
            // input happens before the new '+' is added; the '-' key below follows the same order.
            calculate()
            appendInput("+")
        }
        // -
        binding.thirdIcon.setOnClickListener {
            inputListener?.invoke()
            calculate()
            appendInput("-")
        }
        // .
        binding.thirdLabel.setOnClickListener { pressKey(".") }
    }

    /**
     * Replaces the handler from setupAgainLabel. calculate runs before the caller's listener, and
     * the whole handler is wrapped in debounceClick.
     */
    fun setAgainClickListener(clickListener: OnClickListener) {
        binding.firstLabel.apply {
            setOnClickListener(debounceClick {
                calculate()
                clickListener.onClick(it)
            })
        }
    }

    fun setConfirmClickListener(clickListener: OnClickListener) {
        // Runs calculate before handing the click to the caller, debounced like the again key.
        binding.secondLabel.setOnClickListener(debounceClick {
            calculate()
            clickListener.onClick(it)
        })
    }

    fun setAgainClickable(clickable: Boolean) {
        binding.firstLabel.isClickable = clickable
    }

    /**
     * Replaces the '+' handler from bindKeyListeners. The new handler does not invoke
     * inputListener and is not wrapped in debounceClick.
     */
    fun setAddClickListener(clickListener: OnClickListener) {
        binding.secondIcon.apply {
            setOnClickListener {
                calculate()
                appendInput("+")
                clickListener.onClick(it)
            }
        }
    }
    /**
     * Same as setAddClickListener, for the '-' key on thirdIcon.
     */
    fun setMinusClickListener(clickListener: OnClickListener) {
        binding.thirdIcon.apply {
            setOnClickListener {
                calculate()
                appendInput("-")
                clickListener.onClick(it)
            }
        }
    }

    fun setIntData(data: Int) {
        val defaultLongValue = if (data == 0) {
            "0"
        } else {
            data.toString()
        }
        setExactData(defaultLongValue.toDouble())
    }

    fun setDoubleData(data: Double) {
        // Both 0.0 and -0.0 compare equal to 0.0 and take the "0.0" branch, so -0.0 arrives as
        // 0.0. A value such as 3.5 round-trips through "3.5" unchanged.
        val defaultLongValue = if (data == 0.0) {
            "0.0"
        } else {
            data.toString()
        }
        setExactData(defaultLongValue.toDouble())
    }

    /**
     * Hides both operator icons with isGone, which keeps no space, and makes '.' and firstLabel
     * invisible, which keeps their space. It then stretches secondLabel to 85 × 153 dp below
     * firstIcon at the end edge.
     */
    fun showDefaultLayout() {
        with(binding) {
            thirdIcon.isGone = true
            secondIcon.isGone = true
            thirdLabel.isInvisible = true
            firstLabel.isInvisible = true

            secondLabel.layoutParams = RelativeLayout.LayoutParams(
                    DensityUtils.dp2pxInt(context, 85F),
                    DensityUtils.dp2pxInt(context, 153F)
                ).apply {
                    addRule(RelativeLayout.BELOW, firstIcon.id)
                    addRule(RelativeLayout.ALIGN_PARENT_END)
                }
        }
    }

    /**
     * Differs from showDefaultLayout only in leaving the '.' key (thirdLabel) visible.
     */
    fun showConfirmLayout() {
        with(binding) {
            thirdIcon.isGone = true
            secondIcon.isGone = true
            thirdLabel.isInvisible = false
            firstLabel.isInvisible = true

            secondLabel.layoutParams = RelativeLayout.LayoutParams(
                DensityUtils.dp2pxInt(context, 85F),
                DensityUtils.dp2pxInt(context, 153F)
            ).apply {
                addRule(RelativeLayout.BELOW, firstIcon.id)
                addRule(RelativeLayout.ALIGN_PARENT_END)
            }
        }
    }

    override fun setVisibility(visibility: Int) {
        // super runs first, so the visibility change applies even when animateEnabled is false.
        // When it is true, each call replaces the view's animation with a fresh slide.
        super.setVisibility(visibility)
        if (!animateEnabled) return
        if (visibility == VISIBLE) {
            animation = createSlideInAnimation()
        } else {
            animation = createSlideOutAnimation()
        }
    }

    // 收起动画：向下滑出（隐藏时触发）
    private fun createSlideOutAnimation(): Animation {
        // Y moves from 0 to 1 of the view's own height, so a keyboard 200 px tall ends 200 px
        // lower.
        return TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, // 起点：当前位置
                Animation.RELATIVE_TO_SELF, 0f, // 终点：当前位置
                Animation.RELATIVE_TO_SELF, 0f, // 起点：当前位置
                Animation.RELATIVE_TO_SELF, 1f  // 终点：向下偏移整个高度
            ).apply {
                duration = 500  // 动画时长 0.5 秒
            }
    }

    // 弹出动画：从底部向上滑入（重新可见时触发）
    private fun createSlideInAnimation(): Animation {
        // Mirror of the slide-out: starts one full height below its place and ends in place.
        return TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,  // 起点：当前位置
            Animation.RELATIVE_TO_SELF, 0f,  // 终点：原位置
            Animation.RELATIVE_TO_SELF, 1f,  // 起点：向下偏移整个高度
            Animation.RELATIVE_TO_SELF, 0f   // 终点：原位置（确保内容从底部滑入）
        ).apply {
            duration = 500  // 动画时长 0.5 秒
        }
    }

    override fun onDetachedFromWindow() {
        // Drops the caller's lambda so the detached keyboard no longer holds it.
        inputListener = null
        super.onDetachedFromWindow()
    }
}

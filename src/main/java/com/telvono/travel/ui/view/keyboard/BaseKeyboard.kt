/*
 * Backs a numeric keypad that builds a text expression of numbers joined by + or - with at most
 * two decimals each, and reports every change as a string. appendInput, backspace, setData and
 * setExactData change the private text, and each passes it to updateValue, which calls
 * onValueChanged and then the listener, reporting "0.00" for null or empty text unless allowEmpty
 * is set. fromExternal marks text set from code, so the next key replaces it instead of extending
 * it. calculate and finishInput collapse an expression of one or two numbers to a rounded value
 * through formatDisplay, and detaching from the window runs finishInput before the listener is
 * dropped.
 */
package com.telvono.travel.ui.view.keyboard

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.RelativeLayout
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs
import kotlin.math.round
import unnamed.Callback2

open class BaseKeyboard : RelativeLayout {
    private var listener: Callback2<String?>? = null
    /**
     * Set by setData and setExactData; cleared at the end of appendInput and at the start of
     * backspace.
     */
    private var fromExternal = false  // 标记是否是外部设置的值

    private var text: String? = null
    protected var allowNegative = false
    protected var allowEmpty = false
    /**
     * appendInput refuses a key once the absolute integer part of the number being typed would
     * exceed this.
     */
    private var maxData = 10000000L
    /**
     * US symbols keep '.' as the separator on any device locale; "#.##" drops trailing zeros, so
     * 12.50 prints "12.5" and 3.0 prints "3".
     */
    private val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // 计算结果，去掉多余的0
    fun calculate() {
        formatDisplay(withDecimals = true)
    }

    /**
     * A minus sign is captured as the sign of the next number, so "12.5-3.25" yields 12.5 and
     * -3.25, which are summed to 9.25. Text with an operator but no numbers, such as "-", or with
     * three or more numbers stays as it is and updateValue is not called.
     */
    fun formatDisplay(withDecimals: Boolean) {
        if (text.isNullOrEmpty()) {
            updateValue(text)
            return
        }

        if (text!!.contains("+") || text!!.contains("-")) {
            val numbers = findNumbers(text!!)
            if (numbers.size == 1) {
                // kotlin.math.round rounds halves to even, so 0.125 gives 12.5 cents, rounds to 12
                // and becomes 0.12.
                val roundedValue = round(numbers[0] * 100).toLong() / 100.0
                text = if (withDecimals) {
                    decimalFormat.format(roundedValue)
                } else {
                    // Keeps exactly two decimals, e.g. 9.5 becomes "9.50".
                    String.format(Locale.US, "%.2f", roundedValue)
                }
                updateValue(text)
            } else if (numbers.size == 2) {
                val sum = numbers[0] + numbers[1]
                val roundedSum = round(sum * 100).toLong() / 100.0
                text = if (withDecimals) {
                    decimalFormat.format(roundedSum)
                } else {
                    String.format(Locale.US, "%.2f", roundedSum)
                }
                updateValue(text)
            }
        } else {
            // Without an operator only a trailing dot is removed ("12." becomes "12"); no rounding
            // happens, so "0.00" stays "0.00".
            val length = text!!.length
            if (text!!.endsWith(".")) {
                text = text!!.substring(0, length - 1)
            }
            updateValue(text)
        }
    }

    /**
     * "+" acts only as a separator while "-" joins the number after it: "5-3" gives [5.0, -3.0]
     * and "-5+3" gives [-5.0, 3.0]; a trailing dot is ignored, so "3." gives [3.0].
     */
    fun findNumbers(text: String): MutableList<Double> {
        val pattern = "-?\\d+(\\.\\d+)?".toRegex()
        val matches = pattern.findAll(text)
        return matches.map { it.value.toDoubleOrNull() ?: 0.0 }.toMutableList()
    }

    fun appendInput(input: String) {
        val isOperation = input == "+" || input == "-"
        val isDecimalPoint = input == "."
        // 外部设置值后的首次输入会替换原有内容
        val currentText = if (allowNegative && fromExternal && !isDecimalPoint) {
            // 负数模式下，初始化时清空
            ""
        } else if (fromExternal && !isOperation && !isDecimalPoint) {
            // 初始化数字时清空
            ""
        } else {
            text ?: ""
        }

        val done = SpannableStringBuilder(currentText).apply {
            // 是否以运算符结尾
            val endsWithOperationSymbol = endsWith("+") || endsWith("-")
            // 以运算符或小数点结尾时，输入运算符则替换最后一位
            val replaceLastChar =
                (endsWithOperationSymbol && isOperation) || (endsWith(".") && isOperation)

            // 内容为空时输入运算符
            if (isEmpty() && isOperation) {
                // On empty text only "-" with allowNegative is kept; any other operator leaves the
                // text empty.
                if (input == "-" && allowNegative) {
                    // 允许首位输入运算符
                    append(input)
                }
                return@apply
            }

            if (replaceLastChar) {
                replace(length - 1, length, input)
            } else {
                // "0.00" from setData(0.0) and a lone "0" are placeholders that the first digit
                // replaces, e.g. "0" then "7" gives "7".
                if (toString() == "0.00" && input in "0".."9") {
                    val deleteStart = 0
                    val deleteEnd = 4
                    delete(deleteStart, deleteEnd)
                }
                if (toString() == "0" && input in "0".."9") {
                    val deleteStart = 0
                    val deleteEnd = 1
                    delete(deleteStart, deleteEnd)
                }
                // 为空时输入点，变成0.
                if (input == "." && (endsWithOperationSymbol || isEmpty())) {
                    // "" then "." gives "0.", and "5+" then "." gives "5+0.".
                    append("0")
                }

                // 最后一个小数点的位置
                val decimalPointIndex = lastIndexOf(".")

                // 存在小数点（非首位）且输入不是运算符时，校验小数部分
                val isValidInput = if (decimalPointIndex != -1 && decimalPointIndex != 0 && input != "+" && input != "-") {
                    // 小数点后面部分
                    val subSequence = subSequence(decimalPointIndex, length)
                    // 最后一段数字不为正负数
                    val isNumber = subSequence.indexOf("+") == -1
                            && subSequence.indexOf("-") == -1
                    // 最后一段为正负数，或者小数不足两位且不是再次输入小数点
                    !isNumber || (isNumber && subSequence.length <= 2 && input != ".")
                } else {
                    true
                }

                // Parsed from the text before this edit plus the key, not from the builder, taking
                // the second number when there are two: "123+45" with "6" gives 456. After an
                // external value only the key itself counts. With the default limit, typing a
                // ninth "9" after "99999999" gives 999999999, which is refused.
                val secondNumber = if (endsWithOperationSymbol) {
                    0.0
                } else {
                    parseSecondNumber(if (fromExternal) "" else text.toString(), input)
                }
                val shouldAppend =
                    (endsWithOperationSymbol || abs(secondNumber).toLong() <= maxData) && isValidInput

                if (shouldAppend) {
                    append(input)
                }
            }
        }

        // A lone "+" can appear when "+" replaces a leading "-"; the next digit then gives "+5",
        // which is stored as "5".
        if (done.length > 1 && done.startsWith("+")) {
            text = done.removeRange(0, 1).toString()
            updateValue(text)
        } else {
            text = done.toString()
            updateValue(text)
        }
        // Only the first key after an external value gets the replacing behaviour.
        fromExternal = false
    }

    /**
     * Returns 0.0 when the combined text holds no digits, e.g. just "-".
     */
    fun parseSecondNumber(currentText: String, input: String): Double {
        val fullText = currentText + input

        val numbers = findNumbers(fullText)
        return if (numbers.size > 1) {
            numbers[1]
        } else if (numbers.size == 1) {
            numbers[0]
        } else {
            0.0
        }
    }

    /**
     * Removing the last character sets text to null, which updateValue reports as "0.00" unless
     * allowEmpty is set.
     */
    fun backspace() {
        fromExternal = false
        if (text.isNullOrEmpty()) {
            updateValue(text)
        } else {
            val length = text!!.length
            text = if (length <= 1) {
                null
            } else {
                text!!.removeRange(length - 1, length).toString()
            }
            updateValue(text)
        }
    }

    // 结束输入，保留两位小数
    open fun finishInput() {
        formatDisplay(withDecimals = false)
    }

    /**
     * Subclass hook, called with the same value just before the listener.
     */
    open fun onValueChanged(newValue: String?) {}

    override fun onDetachedFromWindow() {
        // Runs before the listener is cleared, so the listener still receives the final formatted
        // value.
        finishInput()
        super.onDetachedFromWindow()
        listener = null
    }

    /**
     * Any text that is not a plain number, such as "5+3" or "-", gives 0.0; calculate or
     * finishInput collapses an expression first.
     */
    fun getData(): Double {
        return text?.toDoubleOrNull() ?: 0.0
    }

    fun setMaxData(maxData: Long) {
        this.maxData = maxData
    }

    fun setOnChangeListener(listener: Callback2<String?>?) {
        this.listener = listener
    }

    fun setExactData(value: Double) {
        fromExternal = true
        // NaN and infinities fail this test and become "0"; finite values keep full precision
        // without trailing zeros, e.g. 2.50 gives "2.5" and 100.0 gives "100".
        val formattedString = if (abs(value) <= Double.MAX_VALUE) {
            BigDecimal.valueOf(value)
                .stripTrailingZeros()
                .toPlainString()
        } else {
            "0"
        }

        text = formattedString
        updateValue(text)
    }

    fun setData(data: Double) {
        fromExternal = true
        // Always two decimals: 0.0 and -0.0 give "0.00", and 3.4 gives "3.40".
        val formattedString = if (data == 0.0) {
            "0.00"
        } else {
            String.format(Locale.US, "%.2f", data)
        }
        text = formattedString
        updateValue(text)
    }

    fun updateValue(newValue: String?) {
        // Null or empty text is reported as "0.00" unless allowEmpty is set, in which case it is
        // passed on unchanged.
        if (!newValue.isNullOrEmpty() || allowEmpty) {
            onValueChanged(newValue)
            listener?.onResult(newValue)
        } else {
            onValueChanged("0.00")
            listener?.onResult("0.00")
        }
    }
}

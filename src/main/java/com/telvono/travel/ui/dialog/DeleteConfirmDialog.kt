/*
 * Builds a bottom-anchored confirmation sheet whose text, button styles and listeners are set
 * through chained setters. initView reads those fields once, so every setter must be called before
 * the dialog's view is built. Empty texts fall back to string resources, and message and tips are
 * joined into one link-clickable text view. Each button dismisses the dialog before its listener
 * runs. An optional countdown keeps the confirm button unclickable and relabels it every half
 * second until the deadline passes.
 */
package com.telvono.travel.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.os.SystemClock
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogDeleteConfirmBinding
import kotlin.math.ceil
import unnamed.ImageLoader
import unnamed.debounceClickListener

/**
 * Only the listed fields configure the sheet; none are saved in a Bundle, and each is read in
 * initView.
 */
class DeleteConfirmDialog : BaseDialog<DialogDeleteConfirmBinding>() {

    private var title: String? = null
    private var message: CharSequence? = null
    private var tips: CharSequence? = null
    private var confirmText: String? = null
    private var cancelText: String? = null
    private var isEnableCountDown: Boolean = false

    private var cancelListener: View.OnClickListener? = null
    private var confirmListener: View.OnClickListener? = null

    private var confirmBackground: Int = 0
    private var cancelBackground: Int = 0
    private var gravity: Int = Gravity.START

    // Countdown length in seconds before the confirm button becomes clickable
    private var countDownDuration = 3


    /**
     * Treats a touch as inside when it lands on the content block or on the separate close icon,
     * so tapping the icon is not taken as an outside tap.
     */
    override fun isTouchInDialog(event: MotionEvent): Boolean {
        return isPointInView(binding.relativeLayout, event) || isPointInView(binding.imageView, event)
    }

    fun setMessage(message: CharSequence?): DeleteConfirmDialog {
        this.message = message
        return this
    }

    /** A note shown on its own line under the message. */
    fun setTips(tips: CharSequence?): DeleteConfirmDialog {
        this.tips = tips
        return this
    }

    fun setGravity(gravity: Int): DeleteConfirmDialog {
        this.gravity = gravity
        return this
    }

    fun setEnableCountDown(enable: Boolean): DeleteConfirmDialog {
        this.isEnableCountDown = enable
        return this
    }

    fun setCancelText(cancelText: String?): DeleteConfirmDialog {
        this.cancelText = cancelText
        return this
    }

    fun setCancelBackGround(background: Int): DeleteConfirmDialog {
        this.cancelBackground = background
        return this
    }

    fun setCancelClickListener(listener: View.OnClickListener?): DeleteConfirmDialog {
        this.cancelListener = listener
        return this
    }

    fun setConfirmClickListener(listener: View.OnClickListener?): DeleteConfirmDialog {
        this.confirmListener = listener
        return this
    }

    fun setConfirmText(confirmText: String?): DeleteConfirmDialog {
        this.confirmText = confirmText
        return this
    }

    fun setConfirmBackground(background: Int): DeleteConfirmDialog {
        this.confirmBackground = background
        return this
    }

    fun setTitle(title: String?): DeleteConfirmDialog {
        this.title = title
        return this
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImageLoader.loadImage(binding.imageView, R.drawable.dialog_close)

        // The context?. calls leave a field null when no context is attached, and the text view
        // then shows nothing.
        if (confirmText.isNullOrEmpty()) {
            confirmText = context?.getString(R.string.ensure)
        }

        if (cancelText.isNullOrEmpty()) {
            cancelText = context?.getString(R.string.cancel)
        }

        if (title.isNullOrEmpty()) {
            title = context?.getString(R.string.delete_question)
        }

        // 确认按钮背景色
        if (confirmBackground == 1) {
            binding.textView2.setTextColor(
                requireContext().getColor(
                    R.color.color_text_special_500
                )
            )
            binding.textView2.background = resources.getDrawable(R.drawable.corners8_white)
        } else if (confirmBackground == 2) {
            binding.textView2.setTextColor(requireContext().getColor(R.color.color_text_primary))
            binding.textView2.background = resources.getDrawable(R.drawable.corners8_yellow)
        } else if (confirmBackground == 3) {
            binding.textView2.setTextColor(requireContext().getColor(R.color.color_text_primary))
            binding.textView2.background = resources.getDrawable(R.drawable.corners8_red)
        } else if (confirmBackground == 4) {
            binding.textView2.setTextColor(requireContext().getColor(R.color.color_text_primary))
            binding.textView2.background = resources.getDrawable(R.drawable.corners8_orange)
        }

        // 取消按钮背景色
        if (cancelBackground == 1) {
            binding.textView1.setTextColor(
                requireContext().getColor(
                    R.color.color_text_tertiary
                )
            )
            binding.textView1.background = resources.getDrawable(R.drawable.corners8_whiteff)
        }

        // 设置点击链接时，允许使用手机自带的浏览器app来打开网页
        binding.noPaddingTextView1.movementMethod = LinkMovementMethod.getInstance()

        binding.noPaddingTextView2.text = title
        // TextUtils.concat keeps spans from both parts; with null message and tips "x" the result
        // is a newline then "x", and with empty tips the message is shown as is.
        binding.noPaddingTextView1.text = if (tips.isNullOrEmpty()) message else TextUtils.concat(message ?: "", "\n", tips)
        binding.noPaddingTextView1.gravity = gravity

        binding.textView1.text = cancelText
        binding.textView2.text = confirmText

        // Dismissing first means the listener runs after the dialog has started to close, whatever
        // the listener does.
        binding.textView1.setOnClickListener(debounceClickListener {
            dismissAllowingStateLoss()
            cancelListener?.onClick(it)
        })

        binding.textView2.setOnClickListener(debounceClickListener {
            dismissAllowingStateLoss()
            confirmListener?.onClick(it)
        })

        if (!isEnableCountDown) {
            binding.textView2.text = confirmText
            return
        }

        // This must come after setOnClickListener above, because registering a click listener
        // makes a view clickable again.
        binding.textView2.isClickable = false
        // The deadline uses uptimeMillis, so a wall-clock change cannot shorten or stretch the
        // wait.
        val endTime = SystemClock.uptimeMillis() + countDownDuration * 1000L
        val runnable: Runnable = object : Runnable {
            override fun run() {
                // Stops the loop once the view is gone, so binding is never touched after
                // destruction.
                if (isViewDestroyed()) {
                    return
                }

                val remainDuration = endTime - SystemClock.uptimeMillis()
                if (remainDuration <= 0L) {
                    binding.textView2.isClickable = true
                    binding.textView2.text = confirmText
                    return // 退出循环
                }
                // Rounds up so the label never reads 0 while waiting: 3000 ms left gives 3, 2500
                // gives 3, 2000 gives 2, 400 gives 1. The modulo keeps only the part under a
                // minute, so it has no effect with the 3 s default.
                val second: Int = ceil((remainDuration % 60000.0 / 1000.0)).toInt()
                binding.textView2.text =
                    getString(R.string.confirm_down_count_waiting, confirmText, second)
                // Polling every 500 ms rather than 1000 ms keeps the label at most half a second
                // behind the real remaining time.
                binding.textView2.postDelayed(
                    this,
                    500
                )
            }
        }
        binding.textView2.post(runnable)
    }

    /**
     * Slides up from the bottom, matching the bottom gravity and full-width settings below.
     */
    override fun getDialogAnimations() = R.style.TransBottomToTopAnimation

    override fun isFullScreen() =
        true

    override fun isCancelableOnTouchOutside() =
        true

    override fun getDialogGravity() =
        Gravity.BOTTOM

    override fun getDialogWidth() =
        ViewGroup.LayoutParams.MATCH_PARENT

}

/*
 * Shows a screenshot bitmap full-screen at the bottom and closes itself when the user taps it or
 * after about six seconds. The factory hands over the bitmap and a listener. initView puts the
 * bitmap into the image view, sends a tap to the listener, and starts a polling Runnable on the
 * root view that dismisses once the deadline passes. The dialog recycles the bitmap in onDestroy.
 */
package com.telvono.travel.ui.dialog.travel

import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogScreenshotShareBinding
import unnamed.Callback2
import unnamed.ClickDebounce

class ScreenshotShareDialog : BaseDialog<DialogScreenshotShareBinding>() {

    companion object {
        // -----------------------------------------------
        @JvmField
        val FAC = Factory()

        // 创建实例的工厂
        class Factory {
            fun newInstance(
                bitmap: Bitmap?,
                listener: Callback2<Any?>,
            ): ScreenshotShareDialog {
                // Bitmap and listener are stored as plain fields after construction, not as
                // fragment arguments.
                return ScreenshotShareDialog().also {
                    it.screenshot = bitmap
                    it.listener = listener
                }
            }
        }
    }
    // -----------------------------------------------

    private var screenshot: Bitmap? = null
    private var listener: Callback2<Any?>? = null

    /**
     * Only touches inside binding.layout count as inside the dialog.
     */
    override fun isTouchInDialog(event: MotionEvent): Boolean {
        return isPointInView(binding.layout, event)
    }

    override fun getDialogAnimations(): Int = R.style.tab_text

    override fun isFullScreen(): Boolean = true

    override fun isCancelableOnTouchOutside(): Boolean = true

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogAmount(): Float = 0f

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun initView(savedInstanceState: Bundle?) {

        binding.imageView.setImageBitmap(screenshot)

        // A tap reports null as the result, then closes.
        binding.layout.setOnClickListener(ClickDebounce.debounce {
            listener?.onResult(null)

            dismissAllowingStateLoss()
        })

        // 6秒后自动关闭弹窗
        val delay = 6 * 1000L
        // The start time uses the uptime clock, so changes to the wall-clock time don't move the
        // deadline.
        val used = SystemClock.uptimeMillis()
        val checker = object : Runnable {
            override fun run() {
                // Ends the loop once the view is gone, so binding is not touched after
                // destruction.
                if (isViewDestroyed()) return
                // Remaining time: started at uptime 10,000 ms, a check at 16,000 ms gives 6000 -
                // 6000 = 0, so the dialog closes.
                val usedTime = delay - (SystemClock.uptimeMillis() - used)
                if (usedTime <= 0) {

                    dismissAllowingStateLoss()
                    return
                }
                // Checks again every 500 ms, so closing comes at most about half a second after
                // the six seconds pass.
                binding.root.postDelayed(this, 500)
            }
        }

        binding.root.post(checker)
    }

    override fun onDestroy() {
        // Recycling frees the pixel memory, so the caller must not draw the bitmap it passed in
        // once this dialog is destroyed.
        screenshot?.recycle()

        super.onDestroy()
    }
}

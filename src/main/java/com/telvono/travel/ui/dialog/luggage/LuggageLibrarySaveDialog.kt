/*
 * Offers two options in a full-screen, bottom-anchored dialog and reports the choice to a callback
 * as a Boolean. The only-sharing row checks ivLuggageShareVisible and sends true. The private row
 * checks ivLuggageShareShare and sends false. Either tap then dismisses. Only llLuggageShareOption
 * counts as the dialog's area for touch tests.
 */
package com.telvono.travel.ui.dialog.luggage

import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogLuggageShareBinding
import unnamed.Callback2
import unnamed.ClickDebounce

class LuggageLibrarySaveDialog : BaseDialog<DialogLuggageShareBinding>() {

    /**
     * Set only through Factory.create; an instance built with the plain constructor has no
     * callback, so its taps only swap icons and dismiss.
     */
    private var callback: Callback2<Any?>? = null

    companion object Factory {
        fun create(callback: Callback2<Any?>): LuggageLibrarySaveDialog {
            return LuggageLibrarySaveDialog().apply {
                this.callback = callback
            }
        }
    }

    /**
     * Each row swaps the two checkbox icons to mirror the choice before the callback runs and the
     * dialog closes, all in the same tap.
     */
    override fun initView(savedInstanceState: Bundle?) {
        this.binding.rlLuggageShareOnlySharing.setOnClickListener(
            ClickDebounce.debounce {
                this.binding.ivLuggageShareVisible.setImageResource(R.mipmap.ic_cb_luggage_share_checked)
                this.binding.ivLuggageShareShare.setImageResource(R.mipmap.ic_cb_luggage_share_normal)
                if (callback != null) {
                    // true marks the only-sharing row.
                    this.callback!!.onResult(true);
                }
                this.dismissAllowingStateLoss()
            }
        )
        this.binding.rlTravelTabPrivate.setOnClickListener(
            ClickDebounce.debounce {
                this.binding.ivLuggageShareVisible.setImageResource(R.mipmap.ic_cb_luggage_share_normal)
                this.binding.ivLuggageShareShare.setImageResource(R.mipmap.ic_cb_luggage_share_checked)
                if (callback != null) {
                    // false marks the private row.
                    this.callback!!.onResult(false);
                }
                this.dismissAllowingStateLoss()
            }
        )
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
        return R.style.dialog_from_right_anim
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    /**
     * Touches outside llLuggageShareOption count as outside the dialog, even though the window
     * fills the screen.
     */
    override fun isTouchInDialog(event: MotionEvent): Boolean {
        return isPointInView(binding.llLuggageShareOption, event)
    }
}

/*
 * Shows a bottom sheet with an image telling the user a plan was removed. Tapping the message
 * posts a `PlanRemoved` event on the default EventBus and then dismisses the dialog. Because
 * touching outside does not close it, that tap is the path that sends the event.
 */
package com.telvono.travel.ui.dialog.travel

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.telvono.travel.R
import com.telvono.travel.base.BaseDialog
import com.telvono.travel.databinding.DialogPlanRemovedBinding
import com.telvono.travel.entity.event.PlanRemoved
import unnamed.ClickDebounce
import unnamed.loadImage
import org.greenrobot.eventbus.EventBus

class TravelRemovedDialog: BaseDialog<DialogPlanRemovedBinding>() {

    companion object {
        fun newInstance() = TravelRemovedDialog()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.imageView.loadImage(R.drawable.icon_plan_removed)
        binding.messageText.setOnClickListener(ClickDebounce {
            // The event is posted before dismissing, so subscribers receive it whether or not the
            // dismissal completes.
            EventBus.getDefault().post(PlanRemoved())
            dismissAllowingStateLoss()
        })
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
        return R.style.fab_transition_from_bottom_right
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Returning false keeps outside touches from closing the dialog without the event being
     * posted.
     */
    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

}

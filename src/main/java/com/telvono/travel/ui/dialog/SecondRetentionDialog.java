/*
 * Shows a bottom-anchored dialog with two buttons. Each button runs an optional caller listener,
 * then dismisses the dialog and logs the click. Callers set the listeners through the chained
 * setters, and initView wires both buttons to read them.
 */
package com.telvono.travel.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.telvono.travel.R;
import com.telvono.travel.base.BaseDialog;
import com.telvono.travel.databinding.DialogSecondRetentionBinding;

import unnamed.ImageLoader;

public final class SecondRetentionDialog extends BaseDialog<DialogSecondRetentionBinding> {

    /**
     * Run by textView2; null means the button only dismisses and logs.
     */
    public View.OnClickListener secondaryListener;

    /**
     * Run by textView4; null means the button only dismisses and logs.
     */
    public View.OnClickListener primaryListener;

    @Override
    public boolean isTouchInDialog(@NonNull MotionEvent event) {
        // A touch on the content or the logo counts as inside the dialog.
        return isPointInView(this.getBinding().layout, event) || isPointInView(this.getBinding().imgHead, event);
    }

    public final SecondRetentionDialog setSecondaryListener(View.OnClickListener secondaryListener) {
        this.secondaryListener = secondaryListener;
        return this;
    }

    public final SecondRetentionDialog setPrimaryListener(View.OnClickListener primaryListener) {
        this.primaryListener = primaryListener;
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImageLoader.load(this.getBinding().imgHead, R.drawable.icon_solid,
                null, null, null,
                null, null, null, null, 254, null);
        // Listeners are read at click time, not when the handler is attached, so a setter called
        // after the view is built still takes effect.
        this.getBinding().textView4.setOnClickListener(view -> {
            if (this.primaryListener != null) {
                this.primaryListener.onClick(view);
            }
            this.dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        this.getBinding().textView2.setOnClickListener(view -> {
            if (this.secondaryListener != null) {
                this.secondaryListener.onClick(view);
            }
            this.dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public int getDialogAnimations() {
        return R.style.BottomToTopDialog;
    }

    @Override
    public int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    /**
     * Fixed at false, unlike BottomRemindDialog, where the same setting comes from a caller-set
     * field.
     */
    @Override
    public boolean isCancelable() {
        return false;
    }

}

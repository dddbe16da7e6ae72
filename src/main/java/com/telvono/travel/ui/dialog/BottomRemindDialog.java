/*
 * Shows a bottom-anchored reminder with a confirm button and a cancel button whose label can count
 * down before it accepts taps. Callers fill it through the chained setters before it is shown, and
 * initView then copies the texts, optional tint and listeners into the layout. Each button runs
 * its listener if one is set, dismisses the dialog and records the click for analytics. With the
 * countdown on, a runnable reposted every half second rewrites the cancel label until the deadline
 * passes.
 */
package com.telvono.travel.ui.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.Objects;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.telvono.travel.R;
import com.telvono.travel.base.BaseDialog;
import com.telvono.travel.databinding.DialogBottomRemindBinding;

import unnamed.ImageLoader;

public final class BottomRemindDialog extends BaseDialog<DialogBottomRemindBinding> {

    public CharSequence bodyText;
    public CharSequence messageText;
    public CharSequence confirmText;
    public CharSequence cancelText;
    public int confirmTintRes;
    public View.OnClickListener confirmListener;
    public View.OnClickListener cancelListener;
    /**
     * Returned by isCancelable; false unless a caller sets it.
     */
    public boolean cancelable;
    /**
     * The countdown is on by default, so the cancel button starts disabled for countdownSeconds
     * unless setCountdownEnabled(false) is called.
     */
    public boolean showCountdown = true;
    public int countdownSeconds = 3;

    @Override
    public boolean isTouchInDialog(@NonNull MotionEvent event) {
        // A touch on either the content or the icon counts as inside the dialog.
        return isPointInView(this.getBinding().contentLayout, event) || isPointInView(this.getBinding().iconView, event);
    }

    /**
     * Text setters reject null with a NullPointerException. Listener setters accept null, which
     * the click handlers treat as no extra action.
     */
    public final BottomRemindDialog setMessageText(CharSequence messageText) {
        Objects.requireNonNull(messageText);
        this.messageText = messageText;
        return this;
    }

    public final BottomRemindDialog setCountdownEnabled(boolean enabled) {
        this.showCountdown = enabled;
        return this;
    }

    public final BottomRemindDialog setCancelText(CharSequence cancelText) {
        Objects.requireNonNull(cancelText);
        this.cancelText = cancelText;
        return this;
    }

    public final BottomRemindDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public final BottomRemindDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public final BottomRemindDialog setBodyText(CharSequence bodyText) {
        Objects.requireNonNull(bodyText);
        this.bodyText = bodyText;
        return this;
    }

    /**
     * A value of 0 leaves the confirm button's background tint untouched; any other value is read
     * as a color resource in initView.
     */
    public final BottomRemindDialog setConfirmTintRes(int colorRes) {
        this.confirmTintRes = colorRes;
        return this;
    }

    public final BottomRemindDialog setConfirmText(CharSequence confirmText) {
        Objects.requireNonNull(confirmText);
        this.confirmText = confirmText;
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImageLoader.load(this.getBinding().iconView, R.drawable.icon_solid,
                null, null, null,
                null, null, null, null, 254, null);
        this.getBinding().bodyText.setText(this.bodyText);
        this.getBinding().confirmText.setText(this.confirmText);
        this.getBinding().titleView.setMovementMethod(LinkMovementMethod.getInstance());
        this.getBinding().titleView.setText(this.messageText);
        Context context = this.getContext();
        if (context != null && confirmTintRes != 0) {
            this.getBinding().confirmText.setBackgroundTintList(
                    ColorStateList.valueOf(ContextCompat.getColor(context, confirmTintRes)));
        }
        this.getBinding().confirmText.setOnClickListener(view -> {
            if (this.confirmListener != null) {
                this.confirmListener.onClick(view);
            }
            this.dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        // messageView serves as the cancel button. This listener must be attached before the
        // countdown disables clicks below, because setOnClickListener marks the view clickable
        // again.
        this.getBinding().messageView.setOnClickListener(view -> {
            if (this.cancelListener != null) {
                this.cancelListener.onClick(view);
            }
            this.dismissAllowingStateLoss();
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        if (!this.showCountdown) {
            this.getBinding().messageView.setText(this.cancelText);
            return;
        }
        // The cancel button stays disabled and shows the remaining seconds until the deadline passes
        this.getBinding().messageView.setClickable(false);
        // Uses uptime rather than wall-clock time, so changing the device clock does not shorten
        // or lengthen the wait. The 1000L keeps the product in long arithmetic.
        long deadline = SystemClock.uptimeMillis() + (this.countdownSeconds * 1000L);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Ends the repost loop once the dialog's view is destroyed.
                if (isViewDestroyed()) {
                    return;
                }
                long remaining = deadline - SystemClock.uptimeMillis();
                if (remaining <= 0L) {
                    getBinding().messageView.setClickable(true);
                    getBinding().messageView.setText(cancelText);
                    return;
                }
                // Rounds up so the label never shows 0 while time remains. With countdownSeconds
                // 3, at 1200 ms after start remaining is 1800 and the label shows 2; at 2900 ms
                // remaining is 100 and it still shows 1.
                int secondsLeft = (int) Math.ceil(remaining / 1000.0);
                getBinding().messageView.setText(getString(R.string.dialog_wait_to_cancel, cancelText, secondsLeft));
                // Polling twice per second means each change of the displayed number appears at
                // most half a second late.
                getBinding().messageView.postDelayed(this, 500L);
            }
        };
        // The first tick runs from the view's message queue rather than synchronously inside
        // initView.
        this.getBinding().messageView.post(runnable);
    }

    @Override
    public int getDialogAnimations() {
        return R.style.BottomToTopDialog;
    }

    @Override
    public int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isCancelable() {
        return this.cancelable;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }
}

/*
 * Bottom sheet for entering a day count on a NumberKeyboard. newInstance seeds days, and initView
 * shows that value in the label and the keyboard. Each keyboard change reparses the text into
 * days, caps it at 365 with a toast, and refreshes the label. Confirm reports days to the listener
 * only when it is positive, then always dismisses.
 */
package com.telvono.travel.ui.dialog.travel;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.telvono.travel.R;
import com.telvono.travel.databinding.DialogSettingDaysBinding;
import com.telvono.travel.ui.view.keyboard.NumberKeyboard;

import unnamed.Callback2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.NumberParser;
import unnamed.ToastUtils2;

public final class SettingCustomDayDialog extends Hilt_SettingCustomDayDialog<DialogSettingDaysBinding> {
    public static final SettingCustomDayDialog.Companion Companion = new SettingCustomDayDialog.Companion((DefaultConstructorMarker)null);
    /**
     * Current count. It is 0 after unparsable input and never above 365 after a keyboard change,
     * but newInstance stores its argument unchecked.
     */
    public int days;
    /**
     * Optional; a null listener means confirm just dismisses.
     */
    public Callback2<Integer> listener;

    public static void onConfirmClick(SettingCustomDayDialog dialog, View view) {
        int currentDays = dialog.days;
        // Zero or negative counts are not reported, e.g. after clearing the keyboard text, which
        // parses to 0.
        if (currentDays > 0) {
            Callback2<Integer> callback = dialog.listener;
            if (callback != null) {
                callback.onResult(currentDays);
            }
        }

        // Dismisses whether or not a value was reported; the state-loss variant avoids throwing
        // after state is saved.
        dialog.dismissAllowingStateLoss();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static final int getDays(SettingCustomDayDialog dialog) {
        return dialog.days;
    }

    public static final void setDays(SettingCustomDayDialog dialog, int value) {
        dialog.days = value;
    }

    /**
     * Static entry point that forwards to the companion factory.
     */
    public static SettingCustomDayDialog newInstance(int days) {
        return Companion.newInstance(days);
    }

    public final SettingCustomDayDialog setListener(Callback2<Integer> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Shows the seeded value before any typing; the keyboard starts from the same number.
        this.getBinding().daysLabelText.setText(String.valueOf(this.days));
        NumberKeyboard kb = this.getBinding().keyboard;
        kb.setIntData(this.days);
        kb.setupAgainLabel();
        kb.showDefaultLayout();
        // Disables the keyboard's again key.
        kb.setAgainClickable(false);
        kb.setOnChangeListener((text) -> {
            Integer parsed;
            int newDays;
            // Null or unparsable text falls back to 0 rather than keeping the previous count.
            if (text != null && (parsed = NumberParser.parseInteger(text)) != null) {
                newDays = parsed;
            } else {
                newDays = 0;
            }

            setDays(SettingCustomDayDialog.this, newDays);
            // At most one year can be set
            if (getDays(SettingCustomDayDialog.this) > 365) {
                // Example: typing 400 stores 400, which is clamped to 365; the toast explains the
                // cap and the label then shows 365.
                setDays(SettingCustomDayDialog.this, 365);
                ToastUtils2.showToast(getActivity(), kb.getContext().getString(R.string.set_days_max_application_error), 0, 2, null);
            }

            // Label is refreshed after clamping so it always shows the stored value.
            getBinding().daysLabelText.setText(String.valueOf(getDays(SettingCustomDayDialog.this)));
        });
        kb.setConfirmClickListener((v) -> onConfirmClick(this, v));
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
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
    public int getDialogAnimations() {
        return R.style.Animation_Dialog_BottomIn;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Builds the dialog with its day count set before it is shown; initView reads this value.
         */
        public final SettingCustomDayDialog newInstance(int days) {
            SettingCustomDayDialog dialog = new SettingCustomDayDialog();
            SettingCustomDayDialog.setDays(dialog, days);
            return dialog;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

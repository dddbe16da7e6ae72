/*
 * Bottom-anchored, full-width dialog where a number keyboard edits a budget amount, which is
 * handed to a caller's Callback2 on confirm. newInstance stores the starting amount and the
 * callback. initView writes the amount into the title and seeds the keyboard. Each keyboard change
 * updates selectedAmount and rewrites the title. On confirm the amount is read back from the title
 * text, stored, passed to the callback, and the dialog is dismissed, so the title carries the
 * amount from editing to confirm.
 */
package com.telvono.travel.ui.dialog.box;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;
import com.telvono.travel.R;

import com.telvono.travel.base.BaseDialog;
import com.telvono.travel.databinding.DialogBoxAiBudgetBinding;
import com.telvono.travel.ui.view.keyboard.NumberKeyboard;

import unnamed.Callback2;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BoxAiBudgetDialog extends BaseDialog<DialogBoxAiBudgetBinding> {
    public static final BoxAiBudgetDialog.Companion companion = new BoxAiBudgetDialog.Companion(null);
    /**
     * May be null; onConfirmClick then skips the call and only dismisses.
     */
    public Callback2 callback;
    /**
     * Seeds the keyboard and title in initView. The change listener and onConfirmClick overwrite
     * it.
     */
    public int selectedAmount;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Fills both fields on a new instance before it is shown, so initView can read the
         * starting amount.
         */
        public final BoxAiBudgetDialog newInstance(int amount, Callback2 listener) {
            BoxAiBudgetDialog dialog = new BoxAiBudgetDialog();
            BoxAiBudgetDialog.setSelectedAmount(dialog, amount);
            BoxAiBudgetDialog.setCallback(dialog, listener);
            return dialog;
        }
    }

    @Override
    public int getDialogAnimations() {
        return R.style.dialog_from_right_anim;
    }

    @Override
    public int getDialogHeight() {
        // With full width and bottom gravity the dialog spans the bottom edge.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        // An outside tap does not go through onConfirmClick, the only place in this class that
        // calls the callback.
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Example: a starting amount of 300 formats string_set_budget_money with "300".
        getBinding().titleView.setText(getString(R.string.string_set_budget_money, String.valueOf(this.selectedAmount)));
        NumberKeyboard numberKeyboard = getBinding().numberKeyboard;
        numberKeyboard.setupAgainLabel();
        numberKeyboard.showDefaultLayout();
        // Clickability is switched off while setIntData loads selectedAmount and switched back on
        // afterwards.
        numberKeyboard.setAgainClickable(false);
        numberKeyboard.setIntData(this.selectedAmount);
        numberKeyboard.setAgainClickable(true);
        numberKeyboard.setOnChangeListener(new Callback2() {
            @Override
            public void onResult(Object input) {
                // The keyboard reports its value as an Object, which is cast to String here.
                onValueChanged((String) input);
            }

            public void onValueChanged(String value) {
                Integer parsed;
                int amount;
                // When value is null or toIntOrNull yields null the amount becomes 0, yet the title
                // still shows the raw value.
                if (value != null && (parsed = StringsKt.toIntOrNull(value)) != null) {
                    amount = parsed;
                } else {
                    amount = 0;
                }
                // Example: "45" stores 45; an empty or non-numeric value stores 0.
                BoxAiBudgetDialog.setSelectedAmount(BoxAiBudgetDialog.this, amount);
                BoxAiBudgetDialog.this.getBinding().titleView.setText(BoxAiBudgetDialog.this.getString(R.string.string_set_budget_money, value));
            }
        });
        // Confirm goes through the static handler with this dialog and the clicked view.
        numberKeyboard.setConfirmClickListener(view -> onConfirmClick(this, view));
    }

    public static void onConfirmClick(BoxAiBudgetDialog dialog, View view) {
        String titleText;
        String trimmed;
        Integer parsed;
        // Read the amount back from the displayed text, falling back to 0 when it cannot be parsed
        CharSequence text = dialog.getBinding().titleView.getText();
        int amount = 0;
        // The title is parsed, not selectedAmount: the money symbol is removed and the rest
        // trimmed, so any other text left in the title yields 0.
        if (text != null && (titleText = text.toString()) != null) {
            String moneySymbol = dialog.getString(R.string.money_symbol);
            // Example: if removing the symbol and trimming leaves "250" the amount is 250, but
            // leftover words such as "Set 250" give 0.
            if ((titleText = StringsKt.replace(titleText, moneySymbol, "", false)) != null
                    && (trimmed = StringsKt.trim(titleText).toString()) != null
                    && (parsed = StringsKt.toIntOrNull(trimmed)) != null) {
                amount = parsed;
            }
        }
        // Written directly; same effect as setSelectedAmount.
        dialog.selectedAmount = amount;
        Callback2 callback = dialog.callback;
        if (callback != null) {
            // The int is boxed, so the callback receives an Integer.
            callback.onResult(amount);
        }
        // Called after the callback. dismissAllowingStateLoss does not throw when the host state
        // has already been saved.
        dialog.dismissAllowingStateLoss();
        // The click is tracked after the dismiss call.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Static setter used by the companion's newInstance.
     */
    public static final void setCallback(BoxAiBudgetDialog dialog, Callback2 callback) {
        dialog.callback = callback;
    }

    /**
     * Static setter used by newInstance and by the keyboard change listener.
     */
    public static final void setSelectedAmount(BoxAiBudgetDialog dialog, int amount) {
        dialog.selectedAmount = amount;
    }
}

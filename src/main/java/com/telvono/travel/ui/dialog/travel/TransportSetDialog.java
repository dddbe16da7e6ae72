/*
 * Bottom keyboard panel for editing a numeric value tied to an item index. Each keystroke parses
 * the text into value and reports it through onValueChanged. Confirm, or switching items through
 * update, reports the value and index through onValueCommitted. The window lets touches outside
 * pass to the screen behind. The dialog cannot be cancelled, so it closes through confirm or an
 * explicit dismiss. Dismissing resets the index to -1 and the value to 0.
 */
package com.telvono.travel.ui.dialog.travel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.telvono.travel.R;
import com.telvono.travel.databinding.DialogTransportSetBinding;
import com.telvono.travel.ui.view.keyboard.NumberKeyboard;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.NumberParser;
import unnamed.TransportSetCallback;

public final class TransportSetDialog extends Hilt_TransportSetDialog<DialogTransportSetBinding> {
    public static final TransportSetDialog.Companion Companion = new TransportSetDialog.Companion((DefaultConstructorMarker)null);

    /**
     * Commits the previously set value, if any, before showing the new one.
     */
    public final void update(double value, int index) {
        // The previous value counts as set unless the state still equals the reset pair of index
        // -1 and value 0.
        if (this.selectedIndex != -1 || this.value != (double) 0) {
            TransportSetCallback callback = this.listener;
            if (callback != null) {
                callback.onValueCommitted(this.value, this.selectedIndex);
            }
        }

        // Example: holding 8.0 at index 1, update(12.5, 3) commits (8.0, 1), then stores 12.5 and
        // 3 and shows 12.5 on the keyboard.
        this.value = value;
        this.selectedIndex = index;
        this.getBinding().numberKeyboard.setDoubleData(value);
    }

    /** Companion.newInstance as a static, the form the Kotlin caller uses. */
    public static TransportSetDialog newInstance(double value, int index) {
        return Companion.newInstance(value, index);
    }

    public final TransportSetDialog setListener(TransportSetCallback listener) {
        // Throws NullPointerException for a null listener.
        listener.getClass();
        this.listener = listener;
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Touches outside go to the window behind, and this window takes no input focus.
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        }

        // Seeds the keyboard with the value from newInstance before any edits.
        NumberKeyboard kb = this.getBinding().numberKeyboard;
        kb.setDoubleData(value);
        kb.setupAgainLabel();
        // Shows the confirm layout with the again key disabled.
        kb.showConfirmLayout();
        kb.setAgainClickable(false);
        kb.setOnChangeListener((text) -> {
            Double parsed;
            double parsedValue;
            // Null or unparsable text becomes 0.0, so clearing the keyboard reports 0.0 to
            // onValueChanged.
            if (text != null && (parsed = NumberParser.toDoubleOrNull(text)) != null) {
                parsedValue = parsed;
            } else {
                parsedValue = 0.0d;
            }

            setValue(TransportSetDialog.this, parsedValue);

            TransportSetCallback itemListener = getListener(TransportSetDialog.this);

            // Every parsed change is pushed at once; the commit happens only on confirm or update.
            if (itemListener != null) {
                itemListener.onValueChanged(getValue(TransportSetDialog.this));
            }
        });
        // Confirm commits the current value and index, then dismisses.
        kb.setConfirmClickListener((v)->onConfirmClick(this,v));
    }

    public static final double getValue(TransportSetDialog dialog) {
        return dialog.value;
    }

    public static final TransportSetCallback getListener(TransportSetDialog dialog) {
        return dialog.listener;
    }

    public static final void setValue(TransportSetDialog dialog, double value) {
        dialog.value = value;
    }

    public static final void setSelectedIndex(TransportSetDialog dialog, int index) {
        dialog.selectedIndex = index;
    }
    /**
     * -1 means no item; a dismiss puts it back to -1.
     */
    public int selectedIndex = -1;

    /**
     * Latest parsed keyboard value; 0 after dismiss.
     */
    public double value;

    /**
     * Optional receiver of change and commit events; each call site checks it for null.
     */
    public TransportSetCallback listener;

    public static void onConfirmClick(TransportSetDialog dialog, View view) {
        TransportSetCallback itemListener = dialog.listener;
        if (itemListener != null) {
            // Commits even when the index is -1, unlike update, which skips the reset state.
            itemListener.onValueCommitted(dialog.value, dialog.selectedIndex);
        }

        // onDismiss below runs after this and clears the value and index.
        dialog.dismissAllowingStateLoss();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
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
    public boolean isDialogCancelable() {
        // Back press and outside taps do not close the dialog.
        return false;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public int getDialogGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogAnimations() {
        return R.style.Animation_Dialog_BottomIn;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Throws NullPointerException if dialog is null.
        dialog.getClass();
        // Reset so a later update sees the -1/0 pair and does not commit stale data again.
        this.selectedIndex = -1;
        this.value = (double)0;
        super.onDismiss(dialog);
    }

    @Override
    public float getDialogAmount() {
        // Returns 0 for BaseDialog's getDialogAmount setting.
        return 0.0F;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Sets both fields before showing; initView then shows the value on the keyboard.
         */
        public final TransportSetDialog newInstance(double value, int index) {
            TransportSetDialog instance = new TransportSetDialog();
            setValue(instance, value);
            setSelectedIndex(instance, index);
            return instance;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

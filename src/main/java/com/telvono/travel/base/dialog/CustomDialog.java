/*
 * Dialog that keeps its own dismiss listener instead of handing it to the base Dialog, and runs
 * that listener from dismiss().
 */
package com.telvono.travel.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

/**
 * 自定义Dialog
 */
public final class CustomDialog extends Dialog {

    /**
     * Set only through setOnDismissListener; when it is null, dismiss runs nothing extra.
     */
    public DialogInterface.OnDismissListener onDismissListener;

    public CustomDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * After super.dismiss returns, the stored listener runs on every call of this method and
     * receives this dialog.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    /**
     * Does not call super, so the base Dialog never holds this listener and only the dismiss
     * override above invokes it.
     */
    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }
}

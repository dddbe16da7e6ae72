/*
 * Shows a bottom sheet that explains one feature, picked by an integer type, and offers a single
 * action button. The Companion factory creates the dialog and sets the type and action listener
 * through the static setters before it is shown. initView reads those fields, fills the title,
 * description and picture for that type, and wires the action button to run the listener, dismiss
 * the dialog and log the click. A negative type closes the dialog as soon as its view is built.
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
import com.telvono.travel.databinding.DialogFunctionDescriptionBinding;

import unnamed.ImageLoader;

public final class FunctionDescriptionDialog extends BaseDialog<DialogFunctionDescriptionBinding> {

    /**
     * Single shared factory instance; the static newInstance below only forwards to it.
     */
    public static final Companion Companion = new Companion();

    /**
     * Read only in initView, so it must be set before the view is created; changing it afterwards
     * does not change the shown content.
     */
    public int type;

    /**
     * May be null, in which case the action button only dismisses and logs.
     */
    public View.OnClickListener actionListener;

    public static FunctionDescriptionDialog newInstance(int type, @NonNull View.OnClickListener onClickListener) {
        return Companion.newInstance(type, onClickListener);
    }

    public static final void setActionListener(FunctionDescriptionDialog dialog, View.OnClickListener listener) {
        dialog.actionListener = listener;
    }

    public static final void setType(FunctionDescriptionDialog dialog, int type) {
        dialog.type = type;
    }

    @Override
    public boolean isTouchInDialog(@NonNull MotionEvent event) {
        // Only a touch on the content counts as inside the dialog.
        return isPointInView(this.getBinding().contentLayout, event);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Returns before any view setup, so a negative type never shows content or wires the
        // action button.
        if (type < 0) {
            this.dismissAllowingStateLoss();
            return;
        }
        // Maps the type to content. For example, type 2 picks the live-viewing title, description
        // and picture, while 7 lands in default and shows the same content as 0.
        switch (type) {
            case 0:
                this.getBinding().titleText.setText(getString(R.string.setting_blurry_text));
                this.getBinding().descriptionText.setText(getString(R.string.setting_blurry_desc_text));
                this.getBinding().iconView.setImageResource(R.drawable.img_blurry);
                break;
            case 1:
                this.getBinding().titleText.setText(getString(R.string.bottom_menu_remove_watermark));
                this.getBinding().descriptionText.setText(getString(R.string.bottom_menu_remove_watermark_desc));
                this.getBinding().iconView.setImageResource(R.drawable.img_watermark);
                break;
            case 2:
                this.getBinding().titleText.setText(getString(R.string.watch_live_title));
                this.getBinding().descriptionText.setText(getString(R.string.watch_live_desc));
                this.getBinding().iconView.setImageResource(R.drawable.img_watch_live);
                break;
            case 3:
                this.getBinding().titleText.setText(getString(R.string.picture_quality_text));
                this.getBinding().descriptionText.setText(getString(R.string.picture_quality_hint));
                this.getBinding().iconView.setImageResource(R.drawable.img_clear_quality);
                break;
            case 4:
                this.getBinding().titleText.setText(getString(R.string.remind_no_permission_title));
                this.getBinding().descriptionText.setText(getString(R.string.remind_no_permission_desc));
                this.getBinding().iconView.setImageResource(R.drawable.img_no_permission);
                break;
            default:
                this.getBinding().titleText.setText(getString(R.string.setting_blurry_text));
                this.getBinding().descriptionText.setText(getString(R.string.setting_blurry_desc_text));
                this.getBinding().iconView.setImageResource(R.drawable.img_blurry);
                break;
        }
        ImageLoader.load(this.getBinding().closeView, R.drawable.icon_solid,
                null, null, null,
                null, null, null, null, 254, null);
        // The listener is read at click time and runs before dismissal, and the analytics call
        // comes last.
        this.getBinding().actionText.setOnClickListener(view -> {
            if (this.actionListener != null) {
                this.actionListener.onClick(view);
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
    public int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogHeight() {
        // Height also fills the window, together with the full width above.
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
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    public static final class Companion {

        public Companion() {

        }

        /**
         * Builds a fresh dialog without an arguments bundle; type and listener live only in fields
         * of this instance.
         */
        public final FunctionDescriptionDialog newInstance(int type, @NonNull View.OnClickListener onClickListener) {
            FunctionDescriptionDialog fragment = new FunctionDescriptionDialog();
            FunctionDescriptionDialog.setType(fragment, type);
            FunctionDescriptionDialog.setActionListener(fragment, onClickListener);
            return fragment;
        }

    }

}

/*
 * Shows a small loading dialog holding a wait image, and reports a Y location of 15 dp converted
 * to pixels for the current screen.
 */
package com.telvono.travel.ui.dialog;

import android.os.Bundle;

import com.telvono.travel.R;
import com.telvono.travel.base.BaseDialog;
import com.telvono.travel.databinding.DialogLoadingBinding;

import unnamed.DensityUtils;
import unnamed.ImageLoader;

public final class LoadingDialog extends BaseDialog<DialogLoadingBinding> {

    @Override
    public void initView(Bundle savedInstanceState) {
        ImageLoader.load(this.getBinding().loadingImage, R.drawable.icon_wait_loading,
                null, null, null,
                null, null, null, null, 254, null);
    }

    @Override
    public float getDialogLocationY() {
        // Converting from dp keeps the offset the same physical size across screen densities.
        return DensityUtils.dpToPx(this.getContext(), 15.0f);
    }

    @Override
    public int getDialogAnimations() {
        return 0;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }
}

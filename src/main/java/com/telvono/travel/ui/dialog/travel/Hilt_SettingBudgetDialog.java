/*
 * On attach, after BaseDialog's onAttach, casts the hosting activity's component to
 * SettingBudgetDialogListener and calls onSettingBudget with this dialog.
 */
package com.telvono.travel.ui.dialog.travel;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.telvono.travel.base.BaseDialog;

import unnamed.ActivityComponentManager;
import unnamed.IdentityHelper;
import unnamed.SettingBudgetDialogListener;

/**
 * Base for SettingBudgetDialog. It injects the dialog once, on its first attach.
 */
public abstract class Hilt_SettingBudgetDialog<B extends ViewBinding> extends BaseDialog<B> {
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The flag is set before the call, so a later attach of this instance skips it, even if
        // the call threw.
        if (!injected) {
            injected = true;
            ((SettingBudgetDialogListener) new ActivityComponentManager(requireActivity()).generatedComponent()).onSettingBudget((SettingBudgetDialog) IdentityHelper.identity(this));
        }
    }
}

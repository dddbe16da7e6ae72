/*
 * Injects PlanTrafficPreferenceDialog on attach: after BaseDialog's onAttach, the hosting
 * activity's component, cast to PlanTrafficPreferenceDialogInjector, receives this dialog through
 * inject.
 */
package com.telvono.travel.ui.dialog.travel;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.telvono.travel.base.BaseDialog;

import unnamed.ActivityComponentManager;
import unnamed.IdentityHelper;
import unnamed.PlanTrafficPreferenceDialogInjector;

/**
 * Base for PlanTrafficPreferenceDialog. It injects the dialog once, on its first attach.
 */
public abstract class Hilt_PlanTrafficPreferenceDialog<B extends ViewBinding> extends BaseDialog<B> {
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Setting the flag first keeps any later attach of this instance from injecting again,
        // even after a failing call.
        if (!injected) {
            injected = true;
            ((PlanTrafficPreferenceDialogInjector) new ActivityComponentManager(requireActivity()).generatedComponent()).inject((PlanTrafficPreferenceDialog) IdentityHelper.identity(this));
        }
    }
}

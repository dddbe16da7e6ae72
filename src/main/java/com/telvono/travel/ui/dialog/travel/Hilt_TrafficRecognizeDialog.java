/*
 * Injects TrafficRecognizeDialog on attach: after BaseDialog's onAttach, the hosting activity's
 * component, cast to TrafficRecognizeDialogInjector, receives this dialog.
 */
package com.telvono.travel.ui.dialog.travel;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.telvono.travel.base.BaseDialog;

import unnamed.ActivityComponentManager;
import unnamed.IdentityHelper;
import unnamed.TrafficRecognizeDialogInjector;

/**
 * Base for TrafficRecognizeDialog. It injects the dialog once, on its first attach.
 */
public abstract class Hilt_TrafficRecognizeDialog<B extends ViewBinding> extends BaseDialog<B> {
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The flag is set before the call, so later attaches of this instance never inject again,
        // even after a failing call.
        if (!injected) {
            injected = true;
            ((TrafficRecognizeDialogInjector) new ActivityComponentManager(requireActivity()).generatedComponent()).injectTrafficRecognizeDialog((TrafficRecognizeDialog) IdentityHelper.identity(this));
        }
    }
}

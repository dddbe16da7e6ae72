package com.telvono.travel.ui.activity.plan;

import androidx.viewbinding.ViewBinding;

import com.telvono.travel.base.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.IdentityHelper;
import unnamed.QrcodeScanActivityInjector;

/**
 * Base for QrcodeScanActivity. It injects the activity once, when its context becomes available.
 */
public abstract class Hilt_QrcodeScanActivity<T extends ViewBinding> extends BaseActivity<T> {
    public boolean injected = false;

    public Hilt_QrcodeScanActivity() {
        super();
        addOnContextAvailableListener(context -> injectActivity());
    }

    public void injectActivity() {
        if (!injected) {
            injected = true;
            ((QrcodeScanActivityInjector) new ActivityComponentManager(this).generatedComponent())
                    .inject((QrcodeScanActivity) IdentityHelper.identity(this));
        }
    }
}

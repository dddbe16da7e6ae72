package com.telvono.travel.ui.activity.map;

import androidx.viewbinding.ViewBinding;

import com.telvono.travel.base.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.IdentityHelper;
import unnamed.DetailMapActivityInjector;

/**
 * Base for DetailMapActivity. It injects the activity once, when its context becomes available.
 */
public abstract class Hilt_DetailMapActivity<T extends ViewBinding> extends BaseActivity<T> {
    public boolean injected = false;

    public Hilt_DetailMapActivity() {
        super();
        addOnContextAvailableListener(context -> injectActivity());
    }

    public void injectActivity() {
        if (!injected) {
            injected = true;
            ((DetailMapActivityInjector) new ActivityComponentManager(this).generatedComponent())
                    .inject((DetailMapActivity) IdentityHelper.identity(this));
        }
    }
}

package com.telvono.travel.ui.activity.map;

import androidx.viewbinding.ViewBinding;

import com.telvono.travel.base.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.IdentityHelper;
import unnamed.DynamicTrajectoryActivityInjector;

/**
 * Base for DynamicTrajectoryActivity. It injects the activity once, when its context becomes available.
 */
public abstract class Hilt_DynamicTrajectoryActivity<T extends ViewBinding> extends BaseActivity<T> {
    public boolean injected = false;

    public Hilt_DynamicTrajectoryActivity() {
        super();
        addOnContextAvailableListener(context -> injectActivity());
    }

    public void injectActivity() {
        if (!injected) {
            injected = true;
            ((DynamicTrajectoryActivityInjector) new ActivityComponentManager(this).generatedComponent())
                    .inject((DynamicTrajectoryActivity) IdentityHelper.identity(this));
        }
    }
}

package com.telvono.travel.ui.activity.plan;

import androidx.viewbinding.ViewBinding;

import com.telvono.travel.base.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.IdentityHelper;
import unnamed.SmartCreatePlanActivityInjector;

/**
 * Base for SmartCreatePlanActivity. It injects the activity once, when its context becomes available.
 */
public abstract class Hilt_SmartCreatePlanActivity<T extends ViewBinding> extends BaseActivity<T> {
    public boolean injected = false;

    public Hilt_SmartCreatePlanActivity() {
        super();
        addOnContextAvailableListener(context -> injectActivity());
    }

    public void injectActivity() {
        if (!injected) {
            injected = true;
            ((SmartCreatePlanActivityInjector) new ActivityComponentManager(this).generatedComponent())
                    .inject((SmartCreatePlanActivity) IdentityHelper.identity(this));
        }
    }
}

package com.telvono.travel.ui.activity.plan;

import androidx.viewbinding.ViewBinding;

import com.telvono.travel.base.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.IdentityHelper;
import unnamed.TravelPlanDetailActivityInjector;

/**
 * Base for TravelPlanDetailActivity. It injects the activity once, when its context becomes available.
 */
public abstract class Hilt_TravelPlanDetailActivity<T extends ViewBinding> extends BaseActivity<T> {
    public boolean injected = false;

    public Hilt_TravelPlanDetailActivity() {
        super();
        addOnContextAvailableListener(context -> injectActivity());
    }

    public void injectActivity() {
        if (!injected) {
            injected = true;
            ((TravelPlanDetailActivityInjector) new ActivityComponentManager(this).generatedComponent())
                    .inject((TravelPlanDetailActivity) IdentityHelper.identity(this));
        }
    }
}

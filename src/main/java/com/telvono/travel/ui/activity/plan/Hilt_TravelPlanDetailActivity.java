package com.telvono.travel.ui.activity.plan;

import androidx.viewbinding.ViewBinding;

import com.telvono.travel.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.ActivityComponentManager;
import unnamed.IdentityHelper;
import unnamed.TravelPlanDetailActivityInjector;

/**
 * Base for TravelPlanDetailActivity. It injects the activity once, when its context becomes available.
 */
public abstract class Hilt_TravelPlanDetailActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
    public boolean injected = false;

    public Hilt_TravelPlanDetailActivity() {
        super();
        addOnContextAvailableListener(context -> injectActivity());
    }

    @Override
    public Object generatedComponent() {
        return new ActivityComponentManager(this).generatedComponent();
    }

    public void injectActivity() {
        if (!injected) {
            injected = true;
            ((TravelPlanDetailActivityInjector) generatedComponent())
                    .inject((TravelPlanDetailActivity) IdentityHelper.identity(this));
        }
    }
}

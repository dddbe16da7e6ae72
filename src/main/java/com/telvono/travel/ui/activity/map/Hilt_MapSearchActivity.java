package com.telvono.travel.ui.activity.map;

import androidx.viewbinding.ViewBinding;

import com.telvono.travel.base.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.IdentityHelper;
import unnamed.MapSearchActivityInjector;

/**
 * Base for MapSearchActivity. It injects the activity once, when its context becomes available.
 */
public abstract class Hilt_MapSearchActivity<T extends ViewBinding> extends BaseActivity<T> {
    public boolean injected = false;

    public Hilt_MapSearchActivity() {
        super();
        addOnContextAvailableListener(context -> injectActivity());
    }

    public void injectActivity() {
        if (!injected) {
            injected = true;
            ((MapSearchActivityInjector) new ActivityComponentManager(this).generatedComponent())
                    .inject((MapSearchActivity) IdentityHelper.identity(this));
        }
    }
}

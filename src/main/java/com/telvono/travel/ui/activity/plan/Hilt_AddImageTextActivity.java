/*
 * Injects dependencies into AddImageTextActivity through Hilt. A context listener added in the
 * constructor calls injectActivity, which asks the lazily created component manager for its
 * component and injects through AddImageTextActivityInjector. The same manager supplies the
 * retained component in onCreate, and that component is cleared in onDestroy. View model creation
 * goes through HiltViewModelFactory around the superclass factory.
 */
package com.telvono.travel.ui.activity.plan;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.ActivityComponentManager;
import unnamed.ActivityRetainedComponent;
import unnamed.AddImageTextActivityInjector;
import unnamed.HiltViewModelFactory;
import unnamed.IdentityHelper;

public abstract class Hilt_AddImageTextActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager {


    /**
     * The field is volatile so the unlocked read in activityComponentManager never sees a partly
     * built object. The lock object serialises the single creation.
     */
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();

    public ActivityRetainedComponent componentManager;

    /**
     * The flag is set before the inject call, so a repeated callback does not inject a second
     * time.
     */
    public boolean injected = false;


    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void initComponentManager() {
        this.componentManager = activityComponentManager().getRetainedComponent();
        // The extras are set only when the retained component reports itself invalid; otherwise
        // they are not passed again.
        if (componentManager.isInvalid()) {
            componentManager.setExtras(getDefaultViewModelCreationExtras());
        }

    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager activityComponentManager() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }

        return component;
    }

    public ActivityComponentManager createComponent() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        if (!injected) {
            injected = true;
            AddImageTextActivityInjector injector = ((AddImageTextActivityInjector) generatedComponent());
            // The cast requires the generated component to implement AddImageTextActivityInjector.
            // The cast of this object to AddImageTextActivity fails unless the runtime class
            // extends it.
            injector.inject((AddImageTextActivity) IdentityHelper.identity(this));


        }
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_AddImageTextActivity() {
        super();
        // The listener is registered in the constructor so it is in place before the activity gets
        // its context.
        registerContextListener();

    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initComponentManager();
    }

    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens without onCreate having assigned the
        // retained component.
        if (componentManager != null) {
            componentManager.clear();
        }
    }


}

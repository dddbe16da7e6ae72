/*
 * Connects AiAddTripActivity to a Dagger Hilt generated component on top of BaseActivity. A
 * listener added in the constructor calls inject() when the context becomes available. inject()
 * takes the component from the lazily built component manager and injects this activity cast to
 * AiAddTripActivity, which the concrete instance must be. In onCreate the retained component is
 * stored so onDestroy can clear it, and the ViewModel factory is HiltViewModelFactory wrapping the
 * superclass default.
 */
package com.telvono.travel.ui.activity.ai;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.ActivityComponentManager;
import unnamed.ActivityRetainedComponent;
import unnamed.AiAddTripActivityInjector;
import unnamed.HiltViewModelFactory;
import unnamed.IdentityHelper;

public abstract class Hilt_AiAddTripActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager {
    /**
     * Volatile so that when another thread reads it as non-null outside the lock, it also sees the
     * manager fully constructed.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public ActivityRetainedComponent savedStateHandleHolder;

    public Hilt_AiAddTripActivity() {
        // Registered at construction so the listener is in place before the activity's context
        // becomes available.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_AiAddTripActivity.this.inject();
            }
        });
    }

    // Lazily creates the component manager, guarded by double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        // The outer null check avoids synchronizing after creation; the inner check keeps two
        // threads that both saw null from each making a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private void initSavedStateHolder() {
        ActivityRetainedComponent retainedComponentBuilder = getComponentManager().getRetainedComponent();
        this.savedStateHandleHolder = retainedComponentBuilder;
        // Creation extras are supplied only when the retained component says it is invalid;
        // otherwise nothing more is done here.
        if (retainedComponentBuilder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public void inject() {
        if (!this.injected) {
            // Set before injection runs, so a second call to inject() returns at once, including
            // after a first call that threw.
            this.injected = true;
            ((AiAddTripActivityInjector) generatedComponent()).inject((AiAddTripActivity) IdentityHelper.identity(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips clearing when the activity is destroyed before onCreate stored the holder.
        ActivityRetainedComponent activityRetainedComponent = this.savedStateHandleHolder;
        if (activityRetainedComponent != null) {
            activityRetainedComponent.clear();
        }
    }
}

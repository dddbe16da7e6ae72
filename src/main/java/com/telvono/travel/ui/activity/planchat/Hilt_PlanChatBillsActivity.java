/*
 * Injects dependencies into PlanChatBillsActivity and manages its retained component. A
 * context-available listener registered in the constructor calls injectActivity, onCreate then
 * stores the retained component, and onDestroy clears it. Every access to the component manager in
 * this class goes through getComponentManager, which creates the manager on its first call and
 * then keeps returning it.
 */
package com.telvono.travel.ui.activity.planchat;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityComponentManager;
import unnamed.ActivityRetainedComponent;
import unnamed.HiltViewModelFactory;
import unnamed.PlanChatBillsActivityInjector;

public abstract class Hilt_PlanChatBillsActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager lazyComponentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;
    public ActivityRetainedComponent componentManager;

    public Hilt_PlanChatBillsActivity() {
        // Because the listener is added in the constructor, injection happens when
        // ComponentActivity dispatches the Context inside super.onCreate, before
        // initComponentManager runs.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {

                    @Override
                    public void onContextAvailable(Context context) {
                        injectActivity();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponentManager();
    }

    private void initComponentManager() {
        componentManager = getComponentManager().getRetainedComponent();
        // The default view model creation extras are handed over only when isInvalid() is true;
        // otherwise the component is kept unchanged.
        if (componentManager.isInvalid()) {
            componentManager.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an onDestroy that runs before initComponentManager has assigned
        // the field.
        if (componentManager != null) {
            componentManager.clear();
        }
    }


    public final ActivityComponentManager getComponentManager() {
        // The unlocked check avoids synchronizing once the manager exists. The locked re-check
        // ensures that two threads that both saw null do not each build a manager; the volatile
        // field lets them see the stored one.
        if (lazyComponentManager == null) {
            synchronized (componentManagerLock) {
                if (lazyComponentManager == null) {
                    lazyComponentManager = createComponentManager();
                }
            }
        }
        return lazyComponentManager;
    }

    /**
     * Creates a new component manager {@link ActivityComponentManager}.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects at most once per instance. generatedComponent() must return a
     * PlanChatBillsActivityInjector and UnsafeCasts.unsafeCast(this) a PlanChatBillsActivity, or
     * the casts throw ClassCastException.
     */
    public void injectActivity() {
        if (!injected) {
            // Marking the instance as injected before the call means a re-entrant or repeated call
            // returns immediately. A thrown exception leaves the flag set, so injection is not
            // retried.
            injected = true;
            ((PlanChatBillsActivityInjector) generatedComponent())
                    .injectPlanChatBillsActivity((PlanChatBillsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Return a wrapper around the default factory.
        return HiltViewModelFactory.create(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}

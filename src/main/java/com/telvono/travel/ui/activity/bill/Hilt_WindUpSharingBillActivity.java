/*
 * Abstract base, for any ViewBinding type T, that connects BaseActivity to dependency injection
 * and ViewModel creation. A listener registered at construction calls inject() when a context
 * becomes available; inject() fetches the component via the lazily created
 * ActivityComponentManager, casts it to WindUpSharingBillActivityInjector and injects this
 * activity cast to WindUpSharingBillActivity. In onCreate the retained component is stored and,
 * when it reports invalid, given the default ViewModel creation extras. onDestroy clears it, and
 * ViewModels are built by a factory from HiltViewModelFactory wrapping the superclass default.
 */
package com.telvono.travel.ui.activity.bill;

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
import unnamed.WindUpSharingBillActivityInjector;

public abstract class Hilt_WindUpSharingBillActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread that reads it without the lock never sees a partly initialised manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public Hilt_WindUpSharingBillActivity() {
        addInjectListener();
    }

    // Injects the activity as soon as a context is attached
    private void addInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WindUpSharingBillActivity.this.inject();
            }
        });
    }

    // Lazily creates the component manager with double-checked locking
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checking again inside the lock prevents a second manager when two threads both
                // passed the first null check.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set first, so a repeated context callback or a reentrant inject() call returns
            // without injecting again.
            injected = true;
            ((WindUpSharingBillActivityInjector) generatedComponent()).injectWindUpSharingBillActivity((WindUpSharingBillActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public ActivityRetainedComponent componentBuilder;

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolder() {
        componentBuilder = getComponentManager().getRetainedComponent();
        // setExtras runs only while the retained component reports invalid.
        if (componentBuilder.isInvalid()) {
            componentBuilder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate, so componentBuilder is left null if the superclass call
        // fails.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // componentBuilder is null when onCreate never reached initSavedStateHandleHolder, so
        // there is nothing to clear.
        if (componentBuilder != null) {
          componentBuilder.clear();
        }
    }

    public boolean injected = false;
}

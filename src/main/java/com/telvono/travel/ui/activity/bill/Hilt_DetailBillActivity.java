/*
 * Abstract base, for any ViewBinding type T, that gives BaseActivity dependency injection and
 * ViewModel creation. The constructor registers a listener that calls inject() once a context is
 * available; inject() obtains the component from the lazily built ActivityComponentManager, casts
 * it to DetailBillActivityInjector and injects this activity cast to DetailBillActivity. onCreate
 * keeps the retained component and hands it the default ViewModel creation extras when it reports
 * invalid. onDestroy clears it, and the default ViewModel factory is replaced by one from
 * HiltViewModelFactory.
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
import unnamed.DetailBillActivityInjector;
import unnamed.HiltViewModelFactory;

public abstract class Hilt_DetailBillActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked read in getComponentManager sees the manager only once it is fully
     * constructed.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public Hilt_DetailBillActivity() {
        addInjectListener();
    }

    // Injects the activity as soon as a context is attached
    private void addInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_DetailBillActivity.this.inject();
            }
        });
    }

    // Lazily creates the component manager with double-checked locking
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under componentLock so a waiting thread reuses the manager instead of
                // creating another.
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
            // Raised before the injector call so the activity is injected at most once, even if
            // the context callback repeats.
            injected = true;
            ((DetailBillActivityInjector) generatedComponent()).injectDetailBillActivity((DetailBillActivity) UnsafeCasts.unsafeCast(this));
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
        // The extras are supplied only when the retained component reports invalid.
        if (componentBuilder.isInvalid()) {
            componentBuilder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate; if that throws, componentBuilder remains null.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers an activity destroyed before onCreate stored the retained component.
        if (componentBuilder != null) {
          componentBuilder.clear();
        }
    }

    public boolean injected = false;
}

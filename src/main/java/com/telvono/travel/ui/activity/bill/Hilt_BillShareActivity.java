/*
 * Abstract base, for any ViewBinding type T, that wires BaseActivity into dependency injection and
 * ViewModel creation. A listener added in the constructor calls inject() when a context becomes
 * available; inject() takes the component from the lazily built ActivityComponentManager, casts it
 * to BillShareActivityInjector and hands it this activity cast to BillShareActivity. onCreate
 * stores the retained component and supplies default ViewModel creation extras when it reports
 * invalid. onDestroy clears it, and ViewModels are created through a factory built by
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
import unnamed.BillShareActivityInjector;
import unnamed.HiltViewModelFactory;

public abstract class Hilt_BillShareActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the lock-free first check cannot observe a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public Hilt_BillShareActivity() {
        addInjectListener();
    }

    // Injects the activity as soon as a context is attached
    private void addInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BillShareActivity.this.inject();
            }
        });
    }

    // Lazily creates the component manager with double-checked locking
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock so a thread that waited does not replace the
                // manager another thread created.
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
            // The flag goes up before the injector call, so a second context callback or nested
            // inject() returns immediately.
            injected = true;
            ((BillShareActivityInjector) generatedComponent()).injectBillShareActivity((BillShareActivity) UnsafeCasts.unsafeCast(this));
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
        // Extras are passed only when the retained component reports invalid.
        if (componentBuilder.isInvalid()) {
            componentBuilder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Follows super.onCreate, so componentBuilder stays null if the superclass call throws.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards destruction of an instance whose onCreate never assigned componentBuilder.
        if (componentBuilder != null) {
          componentBuilder.clear();
        }
    }

    public boolean injected = false;
}

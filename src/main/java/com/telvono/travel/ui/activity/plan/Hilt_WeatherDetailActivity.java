/*
 * Performs dependency injection for WeatherDetailActivity the first time the activity's context
 * becomes available, using a component manager that is built lazily and at most once per instance.
 * The constructor registers the injection listener. onCreate, after the superclass has run,
 * fetches the retained component from that same manager, and onDestroy clears it. The default
 * view-model factory is HiltViewModelFactory wrapped around the superclass factory.
 */
package com.telvono.travel.ui.activity.plan;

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
import unnamed.WeatherDetailActivityInjector;

public abstract class Hilt_WeatherDetailActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
    public ActivityRetainedComponent viewModelComponent;
    /**
     * Volatile together with componentLock gives double-checked creation: the outer null test
     * skips locking once the manager is set, and the inner test stops two threads from each
     * building a manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_WeatherDetailActivity() {
        // Registered in the constructor so the listener already exists when the context becomes
        // available.
        registerInjector();
    }

    private void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void initViewModelComponent() {
        this.viewModelComponent = getComponentManager().getRetainedComponent();
        // Creation extras are supplied only when the retained component reports itself invalid.
        if (viewModelComponent.isInvalid()) {
            this.viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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

    public void injectActivity() {
        if (!injected) {
            // The flag is set before inject runs, so a repeated context callback injects only
            // once, and an inject that throws is not retried.
            injected = true;
            ((WeatherDetailActivityInjector) generatedComponent()).inject((WeatherDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModelComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // viewModelComponent stays null if onCreate never reached initViewModelComponent, so
        // clear is skipped then.
        if (this.viewModelComponent != null) {
            this.viewModelComponent.clear();
        }
    }
}

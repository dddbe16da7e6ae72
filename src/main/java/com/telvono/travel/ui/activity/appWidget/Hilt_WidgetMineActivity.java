/*
 * Abstract base, for any ViewBinding type T, that gives BaseActivity dependency injection and
 * ViewModel wiring. Construction registers a listener that calls inject() once a context is
 * available; inject() obtains the component from the lazily built ActivityComponentManager, casts
 * it to WidgetMineActivityInjector and injects this activity cast to WidgetMineActivity. onCreate
 * keeps the retained component and passes default ViewModel creation extras when it reports
 * invalid. onDestroy clears it, and the default ViewModel factory is replaced by one from
 * HiltViewModelFactory.
 */
package com.telvono.travel.ui.activity.appWidget;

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
import unnamed.WidgetMineActivityInjector;

public abstract class Hilt_WidgetMineActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the first, unlocked null check reads a fully initialised manager once one has
     * been published.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public Hilt_WidgetMineActivity() {
        addInjectListener();
    }

    // Injects the activity as soon as a context is attached
    private void addInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WidgetMineActivity.this.inject();
            }
        });
    }

    // Lazily creates the component manager with double-checked locking
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // A thread that waited for componentLock sees the manager another thread just
                // created and does not build a second one.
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
            // Set ahead of the injector call so the injection happens at most once even if the
            // context callback fires again.
            injected = true;
            ((WidgetMineActivityInjector) generatedComponent()).injectWidgetMineActivity((WidgetMineActivity) UnsafeCasts.unsafeCast(this));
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
        // setExtras is called only when the retained component reports invalid.
        if (componentBuilder.isInvalid()) {
            componentBuilder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Follows super.onCreate, so a failure there leaves componentBuilder null.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips clear() for an instance whose onCreate never stored the retained component.
        if (componentBuilder != null) {
          componentBuilder.clear();
        }
    }

    public boolean injected = false;
}

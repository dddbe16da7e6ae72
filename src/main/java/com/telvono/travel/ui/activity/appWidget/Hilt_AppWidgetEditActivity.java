/*
 * Abstract base, for any ViewBinding type T, that adds dependency injection and ViewModel wiring
 * to BaseActivity. A listener registered in the constructor calls inject() when a context becomes
 * available; inject() fetches the component through the lazily created ActivityComponentManager,
 * casts it to AppWidgetEditActivityInjector and passes this activity cast to
 * AppWidgetEditActivity. onCreate stores the retained component and supplies default ViewModel
 * creation extras when it reports invalid. onDestroy clears that component, and the ViewModel
 * factory is built by HiltViewModelFactory around the superclass default.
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
import unnamed.AppWidgetEditActivityInjector;
import unnamed.HiltViewModelFactory;

public abstract class Hilt_AppWidgetEditActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first check in getComponentManager sees a manager only after it is
     * fully constructed.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public Hilt_AppWidgetEditActivity() {
        addInjectListener();
    }

    // Injects the activity as soon as a context is attached
    private void addInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_AppWidgetEditActivity.this.inject();
            }
        });
    }

    // Lazily creates the component manager with double-checked locking
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock stops a second manager being built by a
                // thread that waited on componentLock.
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
            // The flag is raised before injecting, so any later context callback or direct call
            // skips the injector.
            injected = true;
            ((AppWidgetEditActivityInjector) generatedComponent()).inject((AppWidgetEditActivity) UnsafeCasts.unsafeCast(this));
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
        // setExtras runs only when the retained component reports invalid.
        if (componentBuilder.isInvalid()) {
            componentBuilder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; if that throws, componentBuilder is never assigned.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards the case where onCreate never assigned componentBuilder before the activity is
        // destroyed.
        if (componentBuilder != null) {
          componentBuilder.clear();
        }
    }

    public boolean injected = false;
}

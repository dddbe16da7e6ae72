/*
 * Abstract base, for any ViewBinding type T, that hooks BaseActivity into dependency injection and
 * ViewModel creation. The constructor registers a context listener that calls inject(); inject()
 * gets the component through the lazily created ActivityComponentManager, casts it to
 * WidgetHomeListener and calls onWidgetHomeReady with this activity cast to WidgetHomeActivity.
 * During onCreate the retained component is stored and given the default ViewModel creation extras
 * when it reports invalid. onDestroy clears it, and ViewModels are built through a factory from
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
import unnamed.WidgetHomeListener;

public abstract class Hilt_WidgetHomeActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a reader outside the lock never sees a partly constructed manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public Hilt_WidgetHomeActivity() {
        addInjectListener();
    }

    // Injects the activity as soon as a context is attached
    private void addInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WidgetHomeActivity.this.inject();
            }
        });
    }

    // Lazily creates the component manager with double-checked locking
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked after taking componentLock so only the first thread to enter creates
                // the manager.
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
            // Marked before onWidgetHomeReady is called, so a second context callback or a
            // reentrant inject() does nothing.
            injected = true;
            ((WidgetHomeListener) generatedComponent())
                .onWidgetHomeReady((WidgetHomeActivity) UnsafeCasts.unsafeCast(this));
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
        // The extras are supplied only while the retained component reports invalid.
        if (componentBuilder.isInvalid()) {
            componentBuilder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate, so componentBuilder remains null if the superclass call
        // fails.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // componentBuilder is null when onCreate did not reach initSavedStateHandleHolder, so
        // clear() is skipped.
        if (componentBuilder != null) {
          componentBuilder.clear();
        }
    }

    public boolean injected = false;
}

/*
 * Abstract base, for any ViewBinding type T, that adds dependency injection and ViewModel wiring
 * to BaseActivity. The constructor registers a context listener that triggers inject(); inject()
 * gets the component through the lazily created ActivityComponentManager, casts it to
 * CategoryListActivityInjector and injects this activity cast to CategoryListActivity. During
 * onCreate the retained component is stored and receives the default ViewModel creation extras
 * when it reports invalid. onDestroy clears it again, and ViewModels come from a factory that
 * HiltViewModelFactory builds around the superclass default.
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
import unnamed.CategoryListActivityInjector;
import unnamed.HiltViewModelFactory;

public abstract class Hilt_CategoryListActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread taking the fast path outside the lock sees a completely constructed
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public Hilt_CategoryListActivity() {
        addInjectListener();
    }

    // Injects the activity as soon as a context is attached
    private void addInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CategoryListActivity.this.inject();
            }
        });
    }

    // Lazily creates the component manager with double-checked locking
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The inner check makes sure only one manager is created when several threads
                // reach the lock after seeing null.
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
            // Set before the injector runs, so any later context callback or direct inject() call
            // skips injection.
            injected = true;
            ((CategoryListActivityInjector) generatedComponent()).injectCategoryListActivity((CategoryListActivity) UnsafeCasts.unsafeCast(this));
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
        // setExtras is called only while the retained component reports invalid.
        if (componentBuilder.isInvalid()) {
            componentBuilder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ordered after super.onCreate; a failure there leaves componentBuilder unassigned.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if onCreate never reached initSavedStateHandleHolder, in which case clear() is
        // skipped.
        if (componentBuilder != null) {
          componentBuilder.clear();
        }
    }

    public boolean injected = false;
}

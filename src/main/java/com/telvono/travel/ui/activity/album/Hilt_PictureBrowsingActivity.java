/*
 * Abstract base that connects a GPreviewActivity subclass to dependency injection and ViewModel
 * creation. The constructor registers a listener so inject() runs once a context is available;
 * inject() takes the component from the lazily built ActivityComponentManager, casts it to
 * PictureBrowsingActivityInjector and hands it this activity cast to PictureBrowsingActivity. In
 * onCreate the retained component is fetched and, when it reports invalid, given the default
 * ViewModel creation extras. onDestroy clears it again, and the default ViewModel factory is
 * replaced by one from HiltViewModelFactory.
 */
package com.telvono.travel.ui.activity.album;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.evretec.library.imagepreview.GPreviewActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivityComponentManager;
import unnamed.ActivityRetainedComponent;
import unnamed.HiltViewModelFactory;
import unnamed.PictureBrowsingActivityInjector;

public abstract class Hilt_PictureBrowsingActivity extends GPreviewActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread that skips the lock still sees a fully built manager once another
     * thread has published it.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public Hilt_PictureBrowsingActivity() {
        addInjectListener();
    }

    // Injects the activity as soon as a context is attached
    private void addInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PictureBrowsingActivity.this.inject();
            }
        });
    }

    // Lazily creates the component manager with double-checked locking
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so two threads that both saw null create only one
                // manager.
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
            // Set before the injector call, so a repeated context callback or a nested inject()
            // call returns without injecting twice.
            injected = true;
            ((PictureBrowsingActivityInjector) generatedComponent()).injectPictureBrowsingActivity((PictureBrowsingActivity) UnsafeCasts.unsafeCast(this));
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
        // Extras are handed over only while the retained component reports invalid; otherwise
        // setExtras is skipped.
        if (componentBuilder.isInvalid()) {
            componentBuilder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so componentBuilder stays null if the superclass call
        // throws.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate never reached initSavedStateHandleHolder, leaving nothing to clear.
        if (componentBuilder != null) {
          componentBuilder.clear();
        }
    }

    public boolean injected = false;
}

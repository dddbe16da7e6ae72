/*
 * Adds dependency injection and a view-model factory to FindCityRecommendActivity on top of
 * BaseActivity. The constructor registers a context-available listener that injects the activity
 * once, using the component obtained from getComponentManager. In onCreate, after the superclass
 * runs, the same manager yields the retained component, which is given default view-model creation
 * extras when it reports itself invalid. onDestroy clears the retained component if it was set.
 */
package com.telvono.travel.ui.activity.find;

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
import unnamed.FindCityRecommendActivityComponent;
import unnamed.HiltViewModelFactory;

public abstract class Hilt_FindCityRecommendActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
    public ActivityRetainedComponent savedStateHandleHolder;
    /**
     * Volatile because getComponentManager reads it outside the lock. Without it, the
     * double-checked pattern could hand out a partly built object.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set to true by the first injectActivity call, which makes every later call a no-op.
     */
    public boolean injected = false;

    public Hilt_FindCityRecommendActivity() {
        addInjectListener();
    }

    private void addInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = getComponentManager().getRetainedComponent();
        // An invalid holder receives the activity's default view-model creation extras. A valid
        // one is left as it is.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // After the first creation this check returns at once. The inner check under the lock
        // stops concurrent callers from building two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
            // Marked before injecting, so an exception thrown by inject is not followed by a
            // second attempt.
            injected = true;
            ((FindCityRecommendActivityComponent) generatedComponent()).inject((FindCityRecommendActivity) UnsafeCasts.unsafeCast(this));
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // Null-guarded because onCreate may not have assigned the holder.
            savedStateHandleHolder.clear();
        }
    }

}

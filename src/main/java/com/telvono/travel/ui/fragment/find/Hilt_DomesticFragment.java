/*
 * Prepares a DomesticFragment for injection and hands it a wrapped context. On attach the base
 * context is wrapped once, and inject() passes this fragment to injectDomesticFragment on a
 * component fetched from a FragmentComponentManager. That manager is built lazily, under
 * componentLock, the first time generatedComponent() is reached. getContext, onGetLayoutInflater
 * and getDefaultViewModelProviderFactory draw on that wrapper, that manager or
 * HiltViewModelFactory. Repeated attaches reuse the wrapper and inject only once, and an attach to
 * a different activity fails a state check.
 */
package com.telvono.travel.ui.fragment.find;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.DomesticFragmentInjector;
import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFix;
import unnamed.HiltViewModelFactory;

public abstract class Hilt_DomesticFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    // Generated Component holder
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixDisabled = false;
    /**
     * Lock used only by getComponentManager; final so every thread synchronizes on the same
     * monitor.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void initComponentContext() {
        // Wraps only while componentContext is null, so the first attach fixes both the wrapper
        // and contextFixDisabled for this instance.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.wrapContext(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // Entered only while the manager is still null; once it is set, callers return without
            // locking.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called at most once per instance, under componentLock; overriding it changes the manager
     * that generatedComponent() delegates to.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Set before the injector runs, so a later onAttach call from either overload skips
            // injection.
            injected = true;
            ((DomesticFragmentInjector) generatedComponent()).injectDomesticFragment(
                    (DomesticFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Yields null only when the base context is null and contextFixDisabled is false; otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Example: attached to activity A and then again to A passes; attached to A and then to B
        // fails with the message below.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.unwrapContext(wrappedContext) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained."
        );
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        return cloned.cloneInContext(FragmentComponentManager.wrapInflater(cloned, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Both calls return early if onAttach(Activity) already ran them during this attach.
        inject();
    }
}

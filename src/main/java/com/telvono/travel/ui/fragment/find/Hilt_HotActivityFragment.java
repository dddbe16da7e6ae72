/*
 * Connects a HotActivityFragment to a component obtained through FragmentComponentManager and
 * gives it a wrapped context. Attaching wraps the base context once, checks that any repeat attach
 * uses the same activity, and runs inject(). inject() passes this fragment to
 * injectHotActivityFragment on the component. getComponentManager creates the manager on first
 * need under componentLock and reuses it afterward. getContext returns that stored wrapper, while
 * wrapInflater and HiltViewModelFactory rebuild the inflater and the default ViewModel factory.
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

import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFix;
import unnamed.HiltViewModelFactory;
import unnamed.HotActivityFragmentInjector;

public abstract class Hilt_HotActivityFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    // Generated Component holder
    public ContextWrapper componentContext;
    /**
     * Holds the one manager per instance; volatile pairs with the lock in getComponentManager for
     * the unlocked first read.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixDisabled = false;
    public final Object componentLock = new Object();
    /**
     * Set true on the first inject() and never reset here, so both onAttach overloads can call
     * inject() freely.
     */
    public boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            // Only the first call wraps; the wrapper and contextFixDisabled then stay fixed for
            // this instance, even if the base context changes.
            componentContext = FragmentComponentManager.wrapContext(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Runs at most once per instance: a thread that waited on the lock then finds
                    // the field already set.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        // The component must implement HotActivityFragmentInjector and this must be a
        // HotActivityFragment, else a cast throws ClassCastException.
        if (!injected) {
            injected = true;
            ((HotActivityFragmentInjector) generatedComponent()).injectHotActivityFragment(
                    (HotActivityFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach the condition holds and null is returned; after the first wrap
        // the result depends on the contextFixDisabled value read then.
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
        // Returns a fresh inflater on each call, bound to the context from wrapInflater; the
        // superclass inflater stays untouched.
        return cloned.cloneInContext(FragmentComponentManager.wrapInflater(cloned, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }
}

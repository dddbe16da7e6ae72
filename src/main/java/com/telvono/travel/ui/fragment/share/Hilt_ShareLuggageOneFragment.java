/*
 * Connects ShareLuggageOneFragment to Hilt on top of the share base page: attaching wraps the host
 * context once and injects the fragment through a ShareLuggageInjector from the component. The
 * component manager is created on first use under componentLock. The overridden getContext, layout
 * inflater and ViewModel factory all return component-aware objects, so everything the fragment
 * creates shares one context.
 */
package com.telvono.travel.ui.fragment.share;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFix;
import unnamed.HiltViewModelFactory;
import unnamed.IdentityHelper;
import unnamed.ShareLuggageInjector;

public abstract class Hilt_ShareLuggageOneFragment<T extends ViewBinding> extends BaseShareFragment<T> implements GeneratedComponentManager {
    /**
     * Built on the first attach; every later getContext returns this same object.
     */
    public ContextWrapper componentContext;
    /**
     * Set next to componentContext; while false, a null base context makes getContext return null.
     */
    public boolean contextAvailable = false;
    /**
     * Volatile so that creating the manager under the double null check publishes it safely to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.wrapContext(super.getContext(), this);
            this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A reattach to a different activity fails this check instead of keeping a wrapper around
        // the old host.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.unwrapContext(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // For an activity host, the super call has already run onAttach(Activity), so these two
        // calls do nothing.
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater carries the wrapInflater context into every view it inflates.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.wrapInflater(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // Raised before the injector call, so a later attach never injects twice and a failure
            // is not retried.
            this.injected = true;
            ((ShareLuggageInjector) generatedComponent()).injectShareLuggage((ShareLuggageOneFragment) IdentityHelper.identity(this));
        }
    }
}

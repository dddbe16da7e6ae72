/*
 * Gives GoohAiPreferenceSettingDialog Hilt field injection on top of BaseDialog. On attach it
 * wraps the host context once, builds a FragmentComponentManager on first request, casts that
 * manager's component to GoohAiPreferenceSettingDialogInjector and injects the concrete dialog.
 * The wrapped context is then what getContext returns and what the cloned layout inflater uses.
 * The wrapper, the lazily created manager and the injected flag are the state the methods share,
 * and initContextWrapper runs before inject in both attach paths.
 */
package com.telvono.travel.ui.dialog.ai;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.base.BaseDialog;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFix;
import unnamed.GoohAiPreferenceSettingDialogInjector;
import unnamed.HiltViewModelFactory;

public abstract class Hilt_GoohAiPreferenceSettingDialog<B extends ViewBinding> extends BaseDialog<B> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Written only inside the synchronized block in componentManager. Volatile makes the unlocked
     * read in that method see the finished object.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean needsContextFix = false;
    /**
     * Guards only the creation of componentManager, nothing else.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Makes inject act only on its first call for this instance.
     */
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.wrapContext(super.getContext(), this);
            // Computed only when the wrapper is first created, from the same host context that was
            // wrapped.
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override 
    final public Object generatedComponent() {
        // Calling this builds the component manager on first use through componentManager().
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        // Public and not final, so a subclass may supply another manager; componentManager() calls
        // it at most once per instance.
        return new FragmentComponentManager(this);
    }

    @Override 
    public Context getContext() {
        // A null host context means not attached. The flag decides whether null or a wrapper is
        // returned.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override 
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed in so HiltViewModelFactory can build on it.
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override 
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A first attach passes because no wrapper exists yet. A repeat attach must carry the same
        // activity the wrapper was built on.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override 
    public void onAttach(Context context) {
        // Unlike the Activity overload, this path does not compare an existing wrapper with the
        // new context.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((GoohAiPreferenceSettingDialogInjector) generatedComponent()).injectGoohAiPreferenceSettingDialog((GoohAiPreferenceSettingDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override 
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Inflates through a clone bound to the context from wrapInflater.
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.wrapInflater(layoutInflaterOnGetLayoutInflater, this));
    }
}

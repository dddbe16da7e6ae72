/*
 * Hooks WidgetCourseDialog into Hilt. Attaching wraps the host context, then injection goes
 * through WidgetCourseDialogInjector, obtained from the component of a FragmentComponentManager
 * created on first use. After that, getContext and the layout inflater both supply the wrapped
 * context instead of the host's own. The three pieces of state are set once each: contextWrapper
 * by initContextWrapper, componentManager under componentManagerLock, and injected by inject. Each
 * attach overload wraps the context before injecting.
 */
package com.telvono.travel.ui.dialog.appWidget;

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
import unnamed.HiltViewModelFactory;
import unnamed.WidgetCourseDialogInjector;

public abstract class Hilt_WidgetCourseDialog<B extends ViewBinding> extends BaseDialog<B> implements GeneratedComponentManager<Object> {
    /**
     * Holds the first wrapper for the life of the instance. onAttach(Activity) compares it with
     * any later activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile is what makes the double-checked creation in componentManager correct across
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean needsContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Raised on the first inject call; later calls skip injection.
     */
    public boolean injected = false;

    /**
     * Idempotent: once a wrapper exists, neither field is touched again.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.wrapContext(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override 
    final public Object generatedComponent() {
        // The component comes from the shared manager, which this call creates lazily if it is
        // still null.
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // The lock is taken only while no manager exists. The second null check inside it
            // keeps creation to a single instance.
            synchronized (this.componentManagerLock) {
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

    @Override 
    public Context getContext() {
        // Example: before onAttach with the flag false, the result is null, not a wrapper around a
        // null context.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initContextWrapper();
        // The wrapper is created here on demand if getContext is called before either onAttach has
        // run.
        return this.contextWrapper;
    }

    @Override 
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override 
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // checkState throws with this message when a second attach brings an activity that differs
        // from the one already wrapped.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override 
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The order is fixed: the wrapper is set up first, then fields are injected.
        inject();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((WidgetCourseDialogInjector) generatedComponent()).injectWidgetCourseDialog((WidgetCourseDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override 
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater from super is cloned, not changed, with the context from wrapInflater.
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.wrapInflater(layoutInflaterOnGetLayoutInflater, this));
    }
}

/*
 * Provides dependency-injection plumbing for the time-zone dialog. It wraps the fragment's
 * context, lazily creates one component manager, and injects the concrete ChooseTimeZoneDialog
 * once when it attaches. inject goes through generatedComponent, which reaches componentManager,
 * and hands the dialog to the injector. getContext, the layout inflater and the default ViewModel
 * factory all route through the same wrapper and manager.
 */
package com.telvono.travel.ui.dialog;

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

import unnamed.ChooseTimeZoneDialogInjector;
import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFix;
import unnamed.HiltViewModelFactory;

public abstract class Hilt_ChooseTimeZoneDialog<B extends ViewBinding> extends BaseDialog<B>
    implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;

    public boolean hasBaseContext = false;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Runs its body only once; later calls keep the first wrapper even if the underlying context
     * changes.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.wrapContext(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless hasBaseContext was set, so callers see no context
        // before onAttach.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Rejects reattachment to a different activity, since a wrapper built for one activity
        // must not be reused with another.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.unwrapContext(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Uses double-checked locking. The volatile field lets readers skip the lock once it is set,
     * and the second check inside the lock stops two threads from each creating a manager.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned so that views inflated for this dialog use the context returned by wrapInflater.
        return inflater.cloneInContext(FragmentComponentManager.wrapInflater(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before injecting so that a re-entrant call cannot inject twice.
            injected = true;
            ((ChooseTimeZoneDialogInjector) generatedComponent())
                .injectChooseTimeZoneDialog((ChooseTimeZoneDialog) UnsafeCasts.unsafeCast(this));
        }
    }
}

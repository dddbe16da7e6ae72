/*
 * Gives a BaseDialog dependency-injection wiring. The first attach wraps the fragment context and
 * then injects the dialog once through a component whose FragmentComponentManager is created
 * lazily under a lock. getContext returns that wrapped context. Inflation clones the inflater
 * around a wrapped one. HiltViewModelFactory sits over the default view-model factory.
 */
package com.telvono.travel.ui.dialog.travel;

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
import unnamed.TransportPreferenceDialogComponent;

public abstract class Hilt_TransportPreferenceDialog<B extends ViewBinding> extends BaseDialog<B> implements GeneratedComponentManager {
  /**
   * Created by the first ensureContext call and never replaced; onAttach compares re-attaches
   * against it.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile, so the lock-free null check in getComponentManager never sees a partly built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Taken from FragmentGetContextFix at wrap time. When true, getContext keeps returning the
   * wrapper even after super.getContext() is null.
   */
  public boolean hasHiltContext = false;

  public final Object componentManagerLock = new Object();

  /**
   * Lets inject run its body once, however many attaches happen.
   */
  public boolean injected = false;

  private void ensureContext() {
    if (componentContext == null) {
      // Guarded by the null check, so the wrapper and flag are computed once.
      componentContext = FragmentComponentManager.wrapContext(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager. This creates one if necessary.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check inside the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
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
    if (!injected) {
      // Flag flips before injecting, so a throwing injection is not retried on a later attach.
      injected = true;
      ((TransportPreferenceDialogComponent) generatedComponent()).injectDialog((TransportPreferenceDialog) UnsafeCasts.unsafeCast(this));
    }
  }



  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null when detached with the flag false; otherwise the wrapper is built on demand.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureContext();
    return componentContext;
  }


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory
        .create(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes on the first attach because componentContext is null. A later attach must unwrap to
    // the same activity or this throws.
    Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.unwrapContext(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone makes views inflated here see the wrapped inflater's context.
    return inflater.cloneInContext(FragmentComponentManager.wrapInflater(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Same setup for the Context overload; if both overloads run, the guards turn the second into
    // a no-op.
    ensureContext();
    inject();
  }
}

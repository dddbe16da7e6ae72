/*
 * Adds dependency-injection wiring to a BaseDialog. On attach it wraps the fragment context once,
 * builds a FragmentComponentManager lazily under a lock, and injects the dialog through the
 * generated component once. getContext hands out the wrapped context. Layout inflation uses a
 * clone of the inflater built from a wrapped inflater. View models come from HiltViewModelFactory
 * layered over the default factory.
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
import unnamed.TrafficTotalMoneyDialogComponent;

public abstract class Hilt_TrafficTotalMoneyDialog<B extends ViewBinding> extends BaseDialog<B> implements GeneratedComponentManager {
  /**
   * Built on the first ensureContext call and kept from then on; onAttach checks later attaches
   * against it.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so the unlocked first read in getComponentManager sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Set from FragmentGetContextFix when the context is first wrapped. When true, getContext still
   * returns the wrapper after super.getContext() becomes null.
   */
  public boolean hasHiltContext = false;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps repeated attaches from injecting more than once.
   */
  public boolean injected = false;

  private void ensureContext() {
    if (componentContext == null) {
      // Runs only while componentContext is null, so every later call reuses the first wrapper.
      componentContext = FragmentComponentManager.wrapContext(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager. This creates one if necessary.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // Checked again under the lock so two threads that both saw null cannot each create a
      // manager.
      synchronized (componentManagerLock) {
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
      // Set before the injection call, so if injection throws, later attaches do not retry it.
      injected = true;
      ((TrafficTotalMoneyDialogComponent) generatedComponent()).injectDialog((TrafficTotalMoneyDialog) UnsafeCasts.unsafeCast(this));
    }
  }



  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null when the fragment is detached and the flag is false; otherwise it creates the
    // wrapper if needed.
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
    // A first attach passes because componentContext is still null. A re-attach must unwrap to the
    // same activity.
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
    // The clone carries the wrapped inflater's context into views inflated for this dialog.
    return inflater.cloneInContext(FragmentComponentManager.wrapInflater(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If both onAttach overloads run for one attach, the guards in ensureContext and inject make
    // the second a no-op.
    ensureContext();
    inject();
  }
}

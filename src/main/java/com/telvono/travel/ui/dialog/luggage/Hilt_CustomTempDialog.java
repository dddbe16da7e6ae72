/*
 * Lets a BaseDialog subclass be injected by Hilt through CustomTempComponent. On attach the host
 * context is wrapped once. Then inject fetches the component from a FragmentComponentManager
 * created lazily with double-checked locking and injects the concrete CustomTempDialog. Shared
 * fields record whether each step already ran, so repeat attaches reuse the wrapper and skip
 * injection. getContext, layout inflation and view model creation go through the stored wrapper or
 * Hilt factories.
 */
package com.telvono.travel.ui.dialog.luggage;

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

import unnamed.CustomTempComponent;
import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFix;
import unnamed.HiltViewModelFactory;
import unnamed.IdentityHelper;

public abstract class Hilt_CustomTempDialog<B extends ViewBinding>
    extends BaseDialog<B> implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  /**
   * Before the wrapper is built it is false, so getContext returns null for a null host.
   */
  public boolean contextInjected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Once true it stays true, so a dialog instance is injected at most one time.
   */
  public boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      // Nothing runs once componentContext is non-null, so the first context seen is the one
      // wrapped.
      componentContext = FragmentComponentManager.wrapContext(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager; subclasses may override it.
   */
  public FragmentComponentManager createComponentManager() {
    // Each dialog gets its own manager bound to this fragment instance.
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  /**
   * Wraps the inherited default view model factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.create(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first means that if the component cast or injection throws, later
      // attaches do not retry it.
      injected = true;
      ((CustomTempComponent) generatedComponent()).inject((CustomTempDialog) IdentityHelper.identity(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // unwrapContext of the stored wrapper must be this activity. The first attach passes trivially.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.unwrapContext(componentContext) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(
        FragmentComponentManager.wrapInflater(layoutInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    // Does not compare hosts like the Activity overload; it just ensures the wrapper and
    // injection.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }
}

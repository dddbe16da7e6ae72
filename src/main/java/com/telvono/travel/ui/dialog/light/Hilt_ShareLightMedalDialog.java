/*
 * Ties a BaseShareDialog subclass into Hilt injection. Either onAttach overload wraps the host
 * context via ensureComponentContext and then calls inject. inject asks a lazily built
 * FragmentComponentManager for its component and injects the concrete ShareLightMedalDialog once.
 * After that, getContext, the layout inflater and the default view model factory hand out wrapped
 * versions built from this fragment.
 */
package com.telvono.travel.ui.dialog.light;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.ui.dialog.BaseShareDialog;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFix;
import unnamed.HiltViewModelFactory;
import unnamed.IdentityHelper;
import unnamed.ShareLightMedalComponent;

public abstract class Hilt_ShareLightMedalDialog<B extends ViewBinding>
    extends BaseShareDialog<B> implements GeneratedComponentManager<Object> {
  /**
   * Set once by ensureComponentContext and not cleared here; the Activity onAttach compares later
   * attaches against it.
   */
  public ContextWrapper componentContext;

  public boolean contextInjected = false;

  /**
   * Volatile so the lock-free first read in getComponentManager never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag makes the second call do nothing.
   */
  public boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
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
      // Double-checked locking: only the thread that still finds it null under the lock calls
      // createComponentManager.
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
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Returns null only while the host context is null and contextInjected is false, as before the
    // first attach; otherwise the wrapper is built if needed and returned.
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
      injected = true;
      ((ShareLightMedalComponent) generatedComponent()).inject((ShareLightMedalDialog) IdentityHelper.identity(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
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
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }
}

/*
 * Adds Hilt injection to a BaseDialog subclass via AddLuggageTempComponent. The first attach,
 * through either onAttach overload, wraps the host context and then injects the concrete
 * AddLuggageTempDialog. The component comes from a FragmentComponentManager that is created lazily
 * under a lock. Afterwards getContext returns the stored wrapper, and inflated views and default
 * view models go through Hilt's wrappers built from this fragment.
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

import unnamed.AddLuggageTempComponent;
import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFix;
import unnamed.HiltViewModelFactory;
import unnamed.IdentityHelper;

public abstract class Hilt_AddLuggageTempDialog<B extends ViewBinding>
    extends BaseDialog<B> implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  /**
   * Written alongside componentContext from isFragmentGetContextFixDisabled, then used by
   * getContext when the host context is null.
   */
  public boolean contextInjected = false;

  public volatile FragmentComponentManager componentManager;

  /**
   * Dedicated lock, so creation in getComponentManager does not synchronize on the dialog itself.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  private void ensureComponentContext() {
    // Guarded so the wrapper and flag are computed once; later calls keep the first values.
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
    if (super.getContext() == null && !contextInjected) {
      // Example: a call before attach sees a null host and contextInjected false, so it returns
      // null instead of building a wrapper.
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
    // Repeat calls return at once; only the first reaches AddLuggageTempComponent.
    if (!injected) {
      injected = true;
      ((AddLuggageTempComponent) generatedComponent()).inject((AddLuggageTempDialog) IdentityHelper.identity(this));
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
    // Only the clone carries wrapInflater's context; the inherited inflater is left as it was.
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

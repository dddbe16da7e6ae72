/*
 * Connects a BaseDialog subclass to Hilt, letting SelectCategoryComponent inject the concrete
 * SelectCategoryDialog. Attaching wraps the host context through ensureComponentContext. Then
 * inject pulls the component from a FragmentComponentManager built on first use. Because the
 * wrapper, manager and injected flag are each written once, repeated attaches reuse the first
 * wrapper and do not inject again.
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

import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFix;
import unnamed.HiltViewModelFactory;
import unnamed.IdentityHelper;
import unnamed.SelectCategoryComponent;

public abstract class Hilt_SelectCategoryDialog<B extends ViewBinding>
    extends BaseDialog<B> implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  /**
   * Captured together with the wrapper and consulted only by getContext for the null-host case.
   */
  public boolean contextInjected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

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
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Reached once per dialog: after this store the outer null check fails for every caller.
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
    // A null host with contextInjected false yields null, so callers must handle null before
    // attach.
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
      // Set before the injection so the second onAttach overload skips it; a throwing injection is
      // also not retried.
      injected = true;
      ((SelectCategoryComponent) generatedComponent()).inject((SelectCategoryDialog) IdentityHelper.identity(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On the first attach componentContext is null and the check passes; a later attach must
    // unwrap to the same activity or this throws.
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
    // This overload omits the host check and only builds the wrapper if missing and injects.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }
}

/*
 * Adds lazily built dependency-injection setup to a BaseDialog subclass. On attach, it wraps the
 * host context once and then injects the concrete CityWalkDialog through the component of a lazily
 * created FragmentComponentManager. After that, getContext, the layout inflater and the default
 * ViewModel factory all go through that wrapper or component. The injected flag limits injection
 * to a single pass.
 */
package com.telvono.travel.ui.dialog.map;

import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.telvono.travel.base.BaseDialog;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import unnamed.CityWalkDialogEntryPoint;
import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFix;
import unnamed.HiltViewModelFactory;
import unnamed.IdentityHelper;

public abstract class Hilt_CityWalkDialog<B extends ViewBinding> extends BaseDialog<B> implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  
  /**
   * Stays false until the wrapper is built. Until then, a missing base context makes getContext
   * return null.
   */
  public boolean contextFixDisabled = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.wrapContext(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Generated Component holder.
  public volatile FragmentComponentManager componentManager;

  // Lock used to get component lazily.
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  // Lazily creates the component manager.
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
    // check stops two threads from each creating a manager.
    if (componentManager == null) {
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

  // Injects the Fragment if this has not already happened.
  public void injectIfNeeded() {
    if (!injected) {
      // Set before the injection call, so a nested call made during injection returns at once. The
      // cast below throws unless this object is a CityWalkDialog.
      injected = true;
      ((CityWalkDialogEntryPoint) generatedComponent()).injectCityWalkDialog((CityWalkDialog) IdentityHelper.identity(this));
    }
  }
  

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public android.content.Context getContext() {
    // When the base context is null and the flag is still false, this returns null rather than
    // wrapping nothing. Otherwise the wrapper is built on first use and then returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.create(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws when a wrapper already exists for another activity, as with an instance kept and
    // reattached elsewhere. A first attach, or a repeat with the same activity, passes.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.unwrapContext(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around the context from wrapInflater, so views inflated for this dialog
    // see that context.
    return inflater.cloneInContext(
        FragmentComponentManager.wrapInflater(inflater, this));
  }
}

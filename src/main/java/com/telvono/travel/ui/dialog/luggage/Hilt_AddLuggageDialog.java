/*
 * Hooks a BaseDialog subclass into Hilt. On attach, either onAttach overload builds the host
 * context wrapper and then calls inject. inject takes the component from a lazily created
 * FragmentComponentManager, casts it to AddLuggageDialogCallback and passes the concrete
 * AddLuggageDialog to its bindTo. The injected flag limits that to one call, and getContext, the
 * inflater and the view model factory expose wrappers tied to this fragment.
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

import unnamed.AddLuggageDialogCallback;
import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFix;
import unnamed.HiltViewModelFactory;
import unnamed.IdentityHelper;

public abstract class Hilt_AddLuggageDialog<B extends ViewBinding> extends
    BaseDialog<B> implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach or getContext call that gets past the null check; never reset
   * afterwards.
   */
  public ContextWrapper componentContext;

  public boolean contextInjected = false;

  /**
   * Read without holding the lock on the fast path, which is why it is volatile.
   */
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
        // The second null check covers a thread that waited on the lock while another thread
        // created the manager.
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
      // The flag is set before bindTo, so a second attach skips it and a throwing call is not
      // retried.
      injected = true;
      ((AddLuggageDialogCallback) generatedComponent()).bindTo((AddLuggageDialog) IdentityHelper.identity(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A stored wrapper whose unwrapped context is not this activity means a second attach
    // elsewhere, and that throws.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.unwrapContext(componentContext) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.wrapInflater(layoutInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }
}

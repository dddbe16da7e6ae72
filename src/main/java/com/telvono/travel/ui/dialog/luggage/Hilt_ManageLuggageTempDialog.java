/*
 * Brings Hilt injection to a BaseDialog subclass, with ManageLuggageTempComponent injecting the
 * concrete ManageLuggageTempDialog. Either onAttach overload calls ensureComponentContext, which
 * wraps the host context once. It then calls inject, which obtains the component through
 * generatedComponent and a FragmentComponentManager made on first use. The wrapper and manager are
 * each set once and reused by later calls.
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
import unnamed.ManageLuggageTempComponent;

public abstract class Hilt_ManageLuggageTempDialog<B extends ViewBinding>
    extends BaseDialog<B> implements GeneratedComponentManager<Object> {
  /**
   * First set by an attach or getContext and then fixed; the Activity onAttach checks new hosts
   * against it.
   */
  public ContextWrapper componentContext;

  public boolean contextInjected = false;

  /**
   * Read outside the lock first, so volatile is needed for that read to see a fully constructed
   * manager.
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
      // Synchronizes on componentManagerLock rather than this dialog, and only when the manager is
      // still null.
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
    // For example, when queried before attach the host is null and contextInjected is false, so
    // the result is null; after attach the stored wrapper comes back.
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
    // The guard makes the second onAttach call a no-op even though both overloads reach here.
    if (!injected) {
      injected = true;
      ((ManageLuggageTempComponent) generatedComponent()).inject((ManageLuggageTempDialog) IdentityHelper.identity(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // This fails only when an earlier wrapper exists and unwrapContext of it differs from this activity.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.unwrapContext(componentContext) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones again, so every returned inflater carries a wrapInflater context.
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

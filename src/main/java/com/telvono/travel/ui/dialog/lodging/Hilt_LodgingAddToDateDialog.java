/*
 * Lets a BaseDialog subclass receive Hilt injection through a LodgingAddToDateComponent. Attaching
 * through either onAttach overload first builds the context wrapper with ensureComponentContext
 * and then runs inject. inject obtains the component from a FragmentComponentManager created on
 * first use. componentContext, componentManager and injected are each filled once, so repeat
 * attaches reuse the wrapper and manager and skip injection.
 */
package com.telvono.travel.ui.dialog.lodging;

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
import unnamed.LodgingAddToDateComponent;

/**
 * Implements the raw GeneratedComponentManager type, so generatedComponent returns a plain Object
 * that inject casts.
 */
public abstract class Hilt_LodgingAddToDateDialog<B extends ViewBinding>
    extends BaseDialog<B> implements GeneratedComponentManager {
  public ContextWrapper componentContext;

  /**
   * Read only by getContext, where it decides whether a null host context returns null or goes on
   * to the wrapper.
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
          // createComponentManager is overridable, so a subclass override decides the manager
          // built here, once per dialog.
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
      // Set before the component call, so a throwing injection is not retried on the next attach.
      injected = true;
      ((LodgingAddToDateComponent) generatedComponent()).inject((LodgingAddToDateDialog) IdentityHelper.identity(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach passes because no wrapper exists yet; reattaching to another activity fails
    // here before any wrapper reuse.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.unwrapContext(componentContext) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone get the component's context wrapper, and the inherited
    // inflater is left unchanged.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.wrapInflater(layoutInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    // Unlike the Activity overload, this path has no check that the host matches the stored
    // wrapper.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }
}

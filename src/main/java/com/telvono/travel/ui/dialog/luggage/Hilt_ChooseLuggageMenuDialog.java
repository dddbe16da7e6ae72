/*
 * Wires a BaseDialog subclass into Hilt so ChooseLuggageMenuComponent can inject the concrete
 * ChooseLuggageMenuDialog. Both onAttach overloads follow the same order, wrapping the host
 * context first and injecting second, and the injected flag stops a repeat. The
 * FragmentComponentManager is made on first request and kept. getContext and the view model
 * factory then hand out versions based on this fragment.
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

import unnamed.ChooseLuggageMenuComponent;
import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFix;
import unnamed.HiltViewModelFactory;
import unnamed.IdentityHelper;

public abstract class Hilt_ChooseLuggageMenuDialog<B extends ViewBinding>
    extends BaseDialog<B> implements GeneratedComponentManager<Object> {
  /**
   * Returned by getContext once set and not cleared by any method here.
   */
  public ContextWrapper componentContext;

  public boolean contextInjected = false;

  /**
   * Written once under componentManagerLock and read without it; volatile makes the unlocked read
   * see the finished object.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.wrapContext(super.getContext(), this);
      // Read together with the wrapper, so later host context changes leave it as is.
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
    // With no host context and contextInjected false, this returns null rather than calling
    // wrapContext.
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
      ((ChooseLuggageMenuComponent) generatedComponent()).inject((ChooseLuggageMenuDialog) IdentityHelper.identity(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach since componentContext is still null; later attaches must come
    // from the activity already wrapped.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.unwrapContext(componentContext) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the inherited inflater as is, and only the clone uses the wrapInflater context.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.wrapInflater(layoutInflater, this));
  }

  @Override
  public void onAttach(Context context) {
    // No host check runs in this overload; the wrapper from an earlier attach is kept as is.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }
}

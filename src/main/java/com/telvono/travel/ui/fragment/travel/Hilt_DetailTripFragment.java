/*
 * Connects the trip detail fragment to Hilt. The host context and the layout inflater are both
 * wrapped by FragmentComponentManager, and field injection runs the first time the fragment
 * attaches. Each onAttach overload calls initContext and then inject. inject casts the manager's
 * component to the trip injector and passes the fragment to it. The wrapper, the injected flag and
 * the lazily built manager are per-instance state, which ties a fragment object to a single host.
 */
package com.telvono.travel.ui.fragment.travel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.DetailTripFragment_GeneratedInjector;
import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFix;
import unnamed.HiltViewModelFactory;

public abstract class Hilt_DetailTripFragment<T extends ViewBinding> extends BaseFragment<T> implements
    GeneratedComponentManager {
  /**
   * Stores what FragmentGetContextFix.isFragmentGetContextFixDisabled returned. When it is true,
   * getContext still hands out the wrapper once the host context is null.
   */
  public boolean injectedContext = false;

  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null comes back only while there is no host context and the flag is false. In every other
    // case the wrapper is created if needed and returned.
    if (super.getContext() == null && !injectedContext) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
  }

  private void initContext() {
    if (componentContext == null) {
      // The wrapper is created once and kept, even if the underlying host context changes later.
      componentContext = FragmentComponentManager.wrapContext(super.getContext(), this);
      injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrappedCtx = componentContext;
    // Re-attaching is accepted only when the current wrapper unwraps to the same activity; a
    // different one fails checkState.
    Preconditions.checkState(wrappedCtx == null
     || FragmentComponentManager.unwrapContext(wrappedCtx) == activity, "onAttach called multiple times with different Context! "
     + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // The flag is flipped before injecting, so any further onAttach call, from either overload,
      // skips injection.
      injected = true;
      ((DetailTripFragment_GeneratedInjector) generatedComponent()).injectFragment((DetailTripFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cachedInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapped context, so views inflated here see the Hilt-aware
    // context.
    return cachedInflater.cloneInContext(FragmentComponentManager.wrapInflater(cachedInflater, this));
  }

  /**
   * @return The component manager used to inject the dependencies into this object, created once.
   */
  public final FragmentComponentManager componentManager() {
    // The volatile field lets the fast path skip locking once it is set. The second null check
    // under componentLock ensures only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of
   * {@link #componentManager()}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(
        this);
  }
}

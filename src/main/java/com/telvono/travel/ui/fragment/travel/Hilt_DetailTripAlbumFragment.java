/*
 * Hooks the album fragment into Hilt: it wraps the host context and layout inflater with
 * FragmentComponentManager, and it injects the fragment's fields on the first attach. Both
 * onAttach overloads call initContext and then inject. inject gets the component from the lazily
 * built component manager and hands the fragment to the album injector. The wrapper, the injected
 * flag and the manager are kept on the instance, so one fragment object is tied to one host.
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

import unnamed.DetailTripAlbumFragment_GeneratedInjector;
import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFix;
import unnamed.HiltViewModelFactory;

public abstract class Hilt_DetailTripAlbumFragment<T extends ViewBinding> extends BaseFragment<T> implements
    GeneratedComponentManager {
  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is true,
   * getContext keeps returning the wrapper after the host context is gone.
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
    // Returns null only when there is no host context and the flag above is false. Otherwise the
    // wrapper is built on demand and returned.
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
      // The wrapper is built once and reused, even if super.getContext() later changes.
      componentContext = FragmentComponentManager.wrapContext(super.getContext(), this);
      injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrappedCtx = componentContext;
    // A repeat attach passes only if the existing wrapper unwraps to this same activity; any other
    // activity fails checkState.
    Preconditions.checkState(wrappedCtx == null
     || FragmentComponentManager.unwrapContext(wrappedCtx) == activity, "onAttach called multiple times with different Context! "
     + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so later onAttach calls, from either overload, do not
      // inject again.
      injected = true;
      ((DetailTripAlbumFragment_GeneratedInjector) generatedComponent()).injectFragment((DetailTripAlbumFragment) UnsafeCasts.unsafeCast(this));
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
    // Clones onto the wrapped inflater so views inflated by this fragment receive the Hilt-aware
    // context.
    return cachedInflater.cloneInContext(FragmentComponentManager.wrapInflater(cachedInflater, this));
  }

  /**
   * @return The component manager used to inject the dependencies into this object, created once.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the field is set. The second
    // check under componentLock stops two threads from each creating a manager.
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

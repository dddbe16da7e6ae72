/*
 * Base class for RecommendFragment that hooks it into dependency injection. Either onAttach
 * overload builds a wrapped context once and then injects fields through the component that
 * getComponentManager creates lazily. getContext, the layout inflater and the ViewModel factory
 * all go through that wrapper or component, and the first attach fixes which host context is
 * wrapped.
 */
package com.telvono.travel.ui.fragment.find;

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

import unnamed.FragmentComponentManager;
import unnamed.FragmentGetContextFix;
import unnamed.HiltViewModelFactory;
import unnamed.IdentityHelper;
import unnamed.RecommendFragmentInjector;

public abstract class Hilt_RecommendFragment<T extends ViewBinding> extends BaseFragment<T>
    implements GeneratedComponentManager {
  public ContextWrapper hiltContext;

  public boolean fromHiltContext = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean membersInjected = false;

  /**
   * Runs only while hiltContext is null, so later calls keep the first wrapper; fromHiltContext is
   * set in the same step, so it is true only once a wrapper exists.
   */
  private void ensureComponentContext() {
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.wrapContext(super.getContext(), this);
      fromHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // return null if super.getContext() is null and this fragment does not have a hilt context
    if (super.getContext() == null && !fromHiltContext) {
      return null;
    }
    ensureComponentContext();
    return hiltContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.create(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrappedContext = hiltContext;
    // An existing wrapper must unwrap to the activity now being attached; attaching the same
    // instance to a different activity fails here.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.unwrapContext(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    ensureComponentContext();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.wrapInflater(inflater, this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // Double-checked locking: the volatile field lets callers skip the lock once it is set, and
      // the inner check stops two threads from each creating a manager.
      synchronized (componentLock) {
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

  public void injectMembers() {
    if (!membersInjected) {
      // The flag is set before injecting and is never cleared, so injection runs at most once even
      // though both onAttach overloads call this.
      membersInjected = true;
      ((RecommendFragmentInjector) generatedComponent()).inject(IdentityHelper.<RecommendFragment>identity(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectMembers();
  }
}

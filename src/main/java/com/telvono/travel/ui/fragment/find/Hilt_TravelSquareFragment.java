/*
 * Base class for TravelSquareFragment that connects it to dependency injection. Attaching wraps
 * the host context once and then injects fields through a component manager that is created on
 * first use. getContext, the inflater and the default ViewModel factory are all served from that
 * wrapper or component, so they only work as intended after onAttach.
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
import unnamed.TravelSquareFragmentInjector;

public abstract class Hilt_TravelSquareFragment<T extends ViewBinding> extends BaseFragment<T>
    implements GeneratedComponentManager {
  public ContextWrapper hiltContext;

  public boolean fromHiltContext = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean membersInjected = false;

  /**
   * The wrapper is built on the first call only; fromHiltContext is set together with it, so a
   * true flag always implies hiltContext is non-null.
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
    // Checks that a wrapper left by an earlier attach belongs to this same activity; a different
    // activity makes checkState throw.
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
      // The inner null check under componentLock keeps concurrent first callers from building two
      // managers, and volatile publishes the finished reference.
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
    // Flag first, inject second, and the flag never resets, so a repeated onAttach call skips
    // injection.
    if (!membersInjected) {
      membersInjected = true;
      ((TravelSquareFragmentInjector) generatedComponent()).inject(IdentityHelper.<TravelSquareFragment>identity(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectMembers();
  }
}

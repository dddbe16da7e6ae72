package com.telvono.travel.ui.fragment.light;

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
import unnamed.ProvinceLightFragmentInjector;

/**
 * Wraps this fragment's context, builds its component lazily, and injects ProvinceLightFragment
 * members once, on the first onAttach.
 */
public abstract class Hilt_ProvinceLightFragment<T extends ViewBinding> extends BaseFragment<T>
    implements GeneratedComponentManager {
  public ContextWrapper hiltContext;

  public boolean fromHiltContext = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean membersInjected = false;

  /**
   * Wraps only once; a later base context is ignored. fromHiltContext is written in the same
   * branch, so it is true only when a wrapper exists.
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

  /**
   * With fromHiltContext true, the stored wrapper is returned even when the base context is
   * already null, for example after detach.
   */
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
    // Taken before re-wrapping: attaching again to a different activity fails the check instead of
    // silently keeping a wrapper of the first one.
    final ContextWrapper wrappedContext = hiltContext;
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
    // Double-checked locking. volatile makes the first unlocked read safe, so at most one manager
    // is created.
    if (componentManager == null) {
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
      // Set before the inject call so that a repeated onAttach, or re-entry during injection, does
      // not inject twice.
      membersInjected = true;
      ((ProvinceLightFragmentInjector) generatedComponent()).inject(IdentityHelper.<ProvinceLightFragment>identity(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectMembers();
  }
}

/*
 * Ties the fragment to a dependency-injection component: on attach it wraps the host context once,
 * checks that a re-attach uses the same activity, and runs the SmartCreateRecommendFragment
 * injector at most once. The component manager is built lazily under a lock and reached through
 * generatedComponent. getContext, the layout inflater and the default ViewModel factory hand out
 * wrapped versions.
 */
package com.telvono.travel.ui.fragment.plan;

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
import unnamed.SmartCreateRecommendFragmentInjector;

public abstract class Hilt_SmartCreateRecommendFragment<T extends ViewBinding> extends BaseFragment<T>
    implements GeneratedComponentManager {
  /**
   * Built lazily by getComponentManager; volatile so a thread that reads it non-null also sees the
   * fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  public boolean needsContextFix;

  public boolean injected;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.wrapContext(super.getContext(), /*fragment=*/this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // componentContext is read before initComponentContext, so this compares against the wrapper
    // from an earlier attach; a different activity fails the check with the given message.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.unwrapContext(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with the context from wrapInflater, so views inflated for this fragment
    // see that context instead of the plain host one.
    return localInflater.cloneInContext(FragmentComponentManager.wrapInflater(localInflater, /*fragment=*/this));
  }

  /**
   * Returns the component manager to be used to provide the generated component.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/*fragment=*/ this);
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second null check inside the lock, so two threads racing here build a single manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectOnce() {
    if (!injected) {
      // Set before the injector runs, so repeated onAttach calls inject once and an inject that
      // throws is not retried.
      injected = true;
      SmartCreateRecommendFragmentInjector generatedInjector = ((SmartCreateRecommendFragmentInjector) generatedComponent());
      SmartCreateRecommendFragment fragment = (SmartCreateRecommendFragment) IdentityHelper.identity(this);
      generatedInjector.inject(fragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    // Either onAttach overload may run first; the null check in initComponentContext and the
    // injected flag make the second call a no-op.
    super.onAttach(context);
    initComponentContext();
    injectOnce();
  }
}
